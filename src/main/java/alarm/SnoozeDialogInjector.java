/*
 * A component exposing this method can inject a SnoozeDialogActivity instance.
 */
package alarm;

import com.jaldador.ke.pennywise.views.alarm.SnoozeDialogActivity;

public interface SnoozeDialogInjector {
    void injectSnooze(SnoozeDialogActivity activity);
}
