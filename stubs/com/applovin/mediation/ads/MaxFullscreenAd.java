/*
 * Stand-in for what AppLovin MAX's full-screen ads share: a show of a ready ad reports it
 * displayed, then hidden, on the main thread, and leaves it not ready until it loads again.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

abstract class MaxFullscreenAd<L extends MaxAdListener> {

    private final String adUnitId;
    private final Activity activity;
    L listener;
    private boolean ready;

    MaxFullscreenAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxLoader.load(activity, adUnitId, listener, () -> ready = true);
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        MaxAd ad = new MaxAd() { };
        MaxLoader.post(() -> {
            listener.onAdDisplayed(ad);
            shown(ad);
            listener.onAdHidden(ad);
        });
    }

    /** What a kind of ad reports between displayed and hidden. */
    void shown(MaxAd ad) {
    }
}
