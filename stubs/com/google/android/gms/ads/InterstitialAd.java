/*
 * Stand-in for the Mobile Ads SDK's interstitial, which is an ad service and is not rebuilt here.
 * Loading marks the ad loaded at once; showing a loaded ad ends at once as if the user closed it:
 * it is no longer loaded and the listener's onAdClosed runs. Showing an unloaded ad does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private boolean loaded;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        loaded = true;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
