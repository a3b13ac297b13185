/*
 * Reads the app's own package info to build the version text. If the platform cannot find the
 * package, an empty string comes back instead of an exception.
 */
package helpers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The app's version as the drawer header shows it. */
public final class AppInfo {

    private AppInfo() {
    }

    /** "versionName (versionCode)", as "12.0.0 (12)". */
    public static String describe(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName + " (" + info.getLongVersionCode() + ")";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
