/* Stand-in for AppLovin MAX's banner and MREC view: it loads through MaxLoader and shows nothing. */
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends View {

    private MaxAdViewAdListener listener;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** The layout names no ad unit, so failures report none. */
    public void loadAd() {
        MaxLoader.load(getContext(), null, listener, () -> { });
    }
}
