/* Stand-in for Google Mobile Ads' LoadAdError: a request that could not be served. */
package com.google.android.gms.ads;

public class LoadAdError {
}
