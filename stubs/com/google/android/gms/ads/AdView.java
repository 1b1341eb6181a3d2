/* Stand-in for Google Mobile Ads' banner view: it loads through AdRequest and shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.serve(getContext(), () -> listener.onAdLoaded(), error -> listener.onAdFailedToLoad(error));
    }
}
