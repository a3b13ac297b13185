package auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class BackupViewModelResolver implements Factory<String> {

    /**
     * Passes the name through Preconditions.checkNotNullFromProvides, which rejects null.
     */
    public static String resolveBackupViewModelName() {
        return Preconditions.checkNotNullFromProvides(BackupViewModelName.getBackupViewModelName());
    }
}
