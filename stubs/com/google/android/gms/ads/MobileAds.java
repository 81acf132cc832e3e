/*
 * Stand-in for the Mobile Ads SDK, which is an ad service and is not rebuilt here.
 * Initializing does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
