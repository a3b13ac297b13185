package auth;

import qb.b_2;

public abstract class BackupViewModelResolver implements jc.a_2 {

    /**
     * Passes the name through b_2.d and casts the result back to String.
     */
    public static String resolveBackupViewModelName() {
        return (String) b_2.d(BackupViewModelName.getBackupViewModelName());
    }
}
