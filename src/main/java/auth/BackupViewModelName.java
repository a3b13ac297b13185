/*
 * Returns a constant, fully qualified class name string.
 */
package auth;

public abstract class BackupViewModelName {

    public static String getBackupViewModelName() {
        return "com.jaldador.ke.pennywise.views.backup.BackupViewModel";
    }
}
