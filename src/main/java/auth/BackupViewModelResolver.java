package auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BackupViewModelResolver implements Factory<String> {

    /**
     * Passes the name through Preconditions.checkNotNullFromProvides and casts the result back to String.
     */
    public static String resolveBackupViewModelName() {
        return (String) Preconditions.checkNotNullFromProvides(BackupViewModelName.getBackupViewModelName());
    }
}
