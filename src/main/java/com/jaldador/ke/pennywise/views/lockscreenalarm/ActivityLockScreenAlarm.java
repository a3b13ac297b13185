/*
 * Shows a screen meant for the lock screen that appends the text from the launching intent's
 * SmplrText extra to its label. LockScreenHelper is attached in onCreate and detached in
 * onDestroy, so the two calls stay paired over the activity's life.
 */
package com.jaldador.ke.pennywise.views.lockscreenalarm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ConstraintLayoutBinding;

import util.LockScreenHelper;

public final class ActivityLockScreenAlarm extends AppCompatActivity {

    private ConstraintLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ConstraintLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final String smplrText = getIntent().getStringExtra("SmplrText");
        binding.textView.append(smplrText);

        LockScreenHelper.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LockScreenHelper.detach(this);
    }
}
