/*
 * A mutable holder of five strings that describe the running app and device. They are set one by
 * one through setters and read through getters. Every field stays null until its setter runs, and
 * nothing validates the values, so versionCode is kept as text rather than a number.
 */
package tracking;

/** What this run of the app is: app name, package, version and the device id. */
public class Session {

    private String appName;
    private String packageName;
    private String versionName;
    private String versionCode;
    private String deviceId;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
