package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads (not served, and an ad service is not rebuilt): does nothing. */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
