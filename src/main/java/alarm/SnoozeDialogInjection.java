/*
 * Fills the snooze dialog's public preferences field from outside the activity; the private
 * constructor leaves only the static method.
 */
package alarm;

import com.jaldador.ke.pennywise.views.alarm.SnoozeDialogActivity;

import core.AppPreferences;

/** Sets the snooze dialog's injected fields. */
public final class SnoozeDialogInjection {

    private SnoozeDialogInjection() {
    }

    public static void injectPreferences(SnoozeDialogActivity instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
