/* Stand-in for Google Mobile Ads' RewardedAdCallback: what a shown RewardedAd reports. */
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);
}
