/*
 * Shows a snooze or dismiss dialog for an alarm that went off. Snooze reschedules the same alarm
 * id through SmplrAlarm, while dismiss and back only close the activity.
 */
package com.jaldador.ke.pennywise.views.alarm;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.jaldador.ke.pennywise.R;

import alarm.SmplrAlarm;
import core.AppPreferences;

import java.time.LocalDateTime;
import java.util.Collections;

/** Asks whether to snooze or dismiss the alarm that went off. */
public final class SnoozeDialogActivity extends AlarmBaseActivity {

    private static final int SNOOZE_MINUTES = 10;

    public AppPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title comes from the intent that SmplrAlarm.fire builds.
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("title"))
                .setPositiveButton(R.string.snooze, (dialog, which) -> snooze())
                .setNegativeButton(R.string.dismiss, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    /** Sets the alarm that went off again, ten minutes from now, and closes. */
    private void snooze() {
        LocalDateTime at = LocalDateTime.now().plusMinutes(SNOOZE_MINUTES);
        int id = getIntent().getIntExtra(SmplrAlarm.EXTRA_ALARM_ID, -1);
        // Only schedule is called, so the stored title and message are reused. The hour, minute
        // and date all come from now plus ten minutes, so a snooze at 23:55 moves the date to the
        // next day at 00:05.
        SmplrAlarm.INSTANCE.schedule(this, id, at.getHour(), at.getMinute(), at.toLocalDate(), Collections.emptyList());
        finish();
    }
}
