/*
 * Stand-in for AppLovin MAX's ad loading: an ad loads while the device has an active connected
 * network and fails to load otherwise, as the real SDK does offline, on the main thread.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

final class MaxLoader {

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    static void load(Context context, String adUnitId, MaxAdListener listener, Runnable loaded) {
        post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (network != null && network.isConnected()) {
                loaded.run();
                listener.onAdLoaded(new MaxAd() { });
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError() { });
            }
        });
    }
}
