#!/usr/bin/env bash
# Puts the AARs' classes on the class paths and compiles the app's resources with the libraries'
# resources through Debian's aapt, making R for the app and each library package and the
# resource table that Robolectric loads (see README: Build).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-exploded" "$T/aar-res" "$T/generated-sources/r" "$T/generated-sources/r-libs" "$T/classes" "$T/kotlin-classes"
mkdir -p "$T/aar-exploded" "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

explode() { # $1 aar file, $2 class output folder
  local name d
  name=$(basename "$1" .aar); d="$T/aar-exploded/$name"
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$2" || [ $? -eq 11 ]; fi
  done
  return 0
}
for a in "$T"/aars/*.aar; do explode "$a" "$T/classes"; done
for a in "$T"/aars-test/*.aar; do
  [ -f "$T/aars/$(basename "$a")" ] || explode "$a" "$T/test-classes"
done

python3 scripts/fix-aar-res.py "$T/aar-exploded" "$T/aar-res" > "$T/aar-res/packages.txt"

# aapt 1 has no navigation type: the graphs are compiled as xml resources.
APPRES="$T/app-res"; rm -rf "$APPRES"; cp -r src/main/res "$APPRES"
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"
  for f in "$APPRES"/navigation/*.xml; do sed 's/@navigation\//@xml\//g' "$f" > "$APPRES/xml/$(basename "$f")"; done
  rm -rf "$APPRES/navigation"
  grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's/@navigation\//@xml\//g'
fi

args=()
for r in "$T"/aar-res/*/res; do args+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S "$APPRES" "${args[@]}" -I "$FW" -J "$T/generated-sources/r" \
  --extra-packages "$( (cat "$T/aar-res/packages.txt"; echo app; echo de.lanrimex.smplr.smplralarm) | paste -sd:)" -F "$T/resources.ap_"

# Library packages' R classes go to r-libs, which only javac reads: Kotlin resolves library classes
# wrongly when their packages also have sources.
GEN="$T/generated-sources"; rm -rf "$GEN/r-libs"; mkdir -p "$GEN/r-libs"
(cd "$GEN/r" && find . -name R.java | grep -vE '^\./(com/jaldador/ke/pennywise|app|de/lanrimex/smplr/smplralarm)/R\.java$' \
  | while read -r f; do mkdir -p "../r-libs/$(dirname "$f")"; mv "$f" "../r-libs/$f"; done)

# R.navigation.NAME aliases R.xml.NAME in the app's R
RJ="$T/generated-sources/r/com/jaldador/ke/pennywise/R.java"
if [ -d src/main/res/navigation ]; then
  nav="    public static final class navigation {\n"
  for f in src/main/res/navigation/*.xml; do n=$(basename "$f" .xml); nav+="        public static final int $n = xml.$n;\n"; done
  nav+="    }\n"
  python3 - "$RJ" "$nav" <<'PY'
import sys
p, nav = sys.argv[1], sys.argv[2].replace('\\n', '\n')
s = open(p).read().rstrip()
assert s.endswith('}')
open(p, 'w').write(s[:-1] + nav + '}\n')
PY
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.jaldador.ke.pennywise
PROPS
