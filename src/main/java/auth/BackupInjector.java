/*
 * Declares a single method that takes a BackUpFragment to inject.
 */
package auth;

import com.jaldador.ke.pennywise.views.backup.BackUpFragment;

public interface BackupInjector {

    void inject(BackUpFragment backUpFragment);
}
