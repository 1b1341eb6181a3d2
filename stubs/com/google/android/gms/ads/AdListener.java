/* Stand-in for Google Mobile Ads' AdListener: what an AdView reports of its load. */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
