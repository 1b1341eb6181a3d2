/* Stand-in for AppLovin MAX's rewarded ad (see MaxFullscreenAd): a show also pays a reward. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/**
 * getInstance builds a new ad on each call; MAX shares one per ad unit.
 */
public class MaxRewardedAd extends MaxFullscreenAd<MaxRewardedAdListener> {

    private MaxRewardedAd(String adUnitId, Activity activity) {
        super(adUnitId, activity);
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId, activity);
    }

    @Override
    void shown(MaxAd ad) {
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, new MaxReward() { });
    }
}
