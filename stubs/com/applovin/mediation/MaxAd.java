/* Stand-in for AppLovin MAX's MaxAd: the ad that a listener's callbacks are about. */
package com.applovin.mediation;

public interface MaxAd {
}
