package com.jaldador.ke.pennywise.views.alarm;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.jaldador.ke.pennywise.R;

import core.AppPreferences;

/** Asks whether to snooze or dismiss the alarm that went off. */
public final class SnoozeDialogActivity extends AlarmBaseActivity {

    public AppPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("title"))
                .setPositiveButton(R.string.snooze, (dialog, which) -> finish())
                .setNegativeButton(R.string.dismiss, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }
}
