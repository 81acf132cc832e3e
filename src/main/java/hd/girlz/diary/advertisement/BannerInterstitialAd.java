/*
 * Static helpers for ads used across the app. One shared InterstitialAd is created by
 * loadInterStitialAd, loaded again by reloadAds and after each close, and shown by
 * displayInterstitialAd, which does nothing until loadInterStitialAd has run.
 * increaseClickCounterForAd keeps a click count in the AppPref preferences and shows the
 * interstitial once that count passes intstlAdCounter. loadBannerAd loads the AdView with id
 * adView inside a given view.
 */
package hd.girlz.diary.advertisement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import hd.girlz.diary.R;

public class BannerInterstitialAd {

    /**
     * Static, so each call to loadInterStitialAd replaces the instance every caller uses.
     */
    private static InterstitialAd mInterstitialAd;
    public static String testerDeviceId="YOUR_TEST_DEVICE_ID";
    public static int intstlAdCounter = 50;

    public static void loadBannerAd(Context context, View view){
        try{
            // If the view has no adView child, the resulting exception is caught and logged.
            AdView mAdView = view.findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }catch (Exception e){
            Log.e("loadBannerAd",""+e);
        }
    }

    public static void loadInterStitialAd(Context context){
        try{
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(context.getString(R.string.Interstitial_id));
            AdRequest adRequest=new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    AdRequest add=new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(add);
                }
            });
        }catch (Exception e){
            Log.e("loadInterstitialAd",""+e);
        }
    }

    public static void reloadAds()
    {
        // Requests only when the ad isn't already loaded, so a ready ad is kept; with no instance
        // yet, nothing happens.
        if ((mInterstitialAd != null) && (!mInterstitialAd.isLoaded())) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    public static void increaseClickCounterForAd(Context context){
        SharedPreferences preferences = context.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // With a threshold of 50, calls 1 to 51 raise the stored count from 0 to 51, and call 52
        // sees 51 > 50, shows the ad and stores 0.
        int clickCount=preferences.getInt("shdisplayInterstitialCounter",0);

        // show an interstitial once the stored click count passes the threshold, then reset it
        if(clickCount>intstlAdCounter){
            displayInterstitialAd();
            // Reset to 0 so the count starts over after each display attempt.
            editor.putInt("shdisplayInterstitialCounter", 0).apply();
        }else{
            clickCount++;
            editor.putInt("shdisplayInterstitialCounter", clickCount).apply();
        }
    }
    public static void displayInterstitialAd(){
        try{
            // Without an instance from loadInterStitialAd, this returns silently; exceptions from
            // show are logged.
            if (mInterstitialAd != null) {
                mInterstitialAd.show();
            }
        }catch (Exception e){
            Log.e("BannerIntrestial","displayInterstitialAd "+e);
        }
    }
}
