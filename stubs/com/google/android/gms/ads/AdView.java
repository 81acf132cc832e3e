/*
 * Stand-in for the Mobile Ads SDK's banner view, which is an ad service and is not rebuilt here.
 * An empty view that layouts can hold; loading shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
