/*
 * attach and detach switch the same three window settings in opposite directions, so an activity
 * should call attach when it begins showing and detach when it is done. The keep-screen-on flag
 * stays set until detach clears it.
 */
package util;

import android.app.Activity;
import android.view.WindowManager;

/** Lets an activity show over the lock screen and turn the screen on while it is open. */
public final class LockScreenHelper {

    private LockScreenHelper() {
    }

    public static void attach(Activity activity) {
        activity.setShowWhenLocked(true);
        activity.setTurnScreenOn(true);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void detach(Activity activity) {
        activity.setShowWhenLocked(false);
        activity.setTurnScreenOn(false);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
