package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served): the ad events; no ad ever loads. */
public abstract class AdListener {

    /**
     * Never called here.
     */
    public void onAdLoaded() {
    }
}
