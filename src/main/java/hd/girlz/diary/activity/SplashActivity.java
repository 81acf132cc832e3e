/*
 * Full-screen launch screen that initializes the Mobile Ads SDK with the app id resource and
 * starts loading an interstitial ad. After about 1.5 seconds it opens firstActivity and finishes
 * itself.
 */
package hd.girlz.diary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.MobileAds;

import hd.girlz.diary.R;
import hd.girlz.diary.advertisement.BannerInterstitialAd;

public class SplashActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this,getString(R.string.admob_app_id));

        // Loading starts here so that it overlaps the splash delay instead of following it.
        BannerInterstitialAd.loadInterStitialAd(this);

        goToDashBoard();
    }

    private void goToDashBoard() {
        // A plain background thread does the waiting so the UI thread is never blocked.
        // startActivity and finish are then called from that background thread.
        new Thread() {
            public void run() {
                try {
                    sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Inside finally, so the next screen still opens if the sleep is interrupted,
                    // unless the user has left the splash with back meanwhile.
                    if (!isFinishing()) {
                        startActivity(new Intent(SplashActivity.this, firstActivity.class));
                        finish();
                    }
                }
            }
        }.start();
    }


}
