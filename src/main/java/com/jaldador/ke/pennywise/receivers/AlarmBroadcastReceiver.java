/*
 * Receives alarm broadcasts and only logs them: it reads the integer request id from the incoming
 * intent and writes it to the Timber log, doing nothing else with the alarm.
 */
package com.jaldador.ke.pennywise.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // -1 marks an intent sent without this extra, so such a broadcast is logged with id -1.
        int id = intent.getIntExtra("smplr_alarm_request_id", -1);
        Timber.i("SmplrAlarm received with id: " + id);
    }
}
