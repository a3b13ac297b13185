"""Copies each exploded AAR's res into a folder that Debian's aapt (API 29 framework) accepts,
and prints each library's package. Usage: fix-aar-res.py <exploded dir> <output dir>"""
import os, re, shutil, sys

src_root, out_root = sys.argv[1], sys.argv[2]
MAX_API = 29

for name in sorted(os.listdir(src_root)):
    d = os.path.join(src_root, name)
    manifest = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        continue
    pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    if not pkg:
        continue
    print(pkg.group(1))
    res = os.path.join(d, 'res')
    if not os.path.isdir(res):
        continue
    out = os.path.join(out_root, name, 'res')
    macros = {}
    for folder in os.listdir(res):
        if any(int(m) > MAX_API for m in re.findall(r'-v(\d+)', folder)):
            continue
        shutil.copytree(os.path.join(res, folder), os.path.join(out, folder))
    for folder, _, files in os.walk(out):
        for f in files:
            if f.endswith('.xml'):
                s = open(os.path.join(folder, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                    macros[m.group(1)] = m.group(2).strip()
    for folder, _, files in os.walk(out):
        in_values = os.path.basename(folder).startswith('values')
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(folder, f)
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', t)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
            t = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                       r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
            if not in_values:
                declared = set(re.findall(r'@\+id/([A-Za-z0-9_]+)', t))
                for m in set(re.findall(r'@id/([A-Za-z0-9_]+)', t)):
                    first_use = t.find('@id/' + m)
                    first_decl = t.find('@+id/' + m)
                    if m in declared and first_use < first_decl:
                        t = t.replace('@id/' + m, '@+id/' + m, 1)
                    elif m not in declared:
                        t = t.replace('@id/' + m, '@+id/' + m, 1)
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)
