/*
 * Full-screen activity that hosts MyPagerAdapter's pages in a ViewPager, opening at the page index
 * passed in the "id" extra. It listens for connectivity changes through NetworkChangeReceiver from
 * init until onDestroy. Back must be pressed twice within two seconds, and the second press calls
 * finishAffinity.
 */
package hd.girlz.diary.activity;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import hd.girlz.diary.R;
import hd.girlz.diary.adapters.MyPagerAdapter;
import hd.girlz.diary.broadcastReceivers.NetworkChangeReceiver;
import hd.girlz.diary.utils.L;

public class MainActivity extends AppCompatActivity
{
    /**
     * Starting page index, read from the intent in onCreate before init passes it to the pager.
     */
    private int position = 0;
    private ViewPager vpPager;

    private boolean doubleBackToExitPressedOnce;

    FragmentPagerAdapter adapterViewPager;

    NetworkChangeReceiver networkChangeReceiver;
    RelativeLayout relTipLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because requesting a window feature after content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.layout_main_activity);
        // The launching intent must carry an extras bundle. A bundle without the "id" key falls
        // back to page 0.
        position = getIntent().getExtras().getInt("id", 0);
        init();

    }

    public void init()
    {
        networkChangeReceiver = new NetworkChangeReceiver();
        // The receiver is registered here and removed in onDestroy, so init must run once per
        // instance. A second call would replace the field and leave the first receiver registered.
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        relTipLayout = findViewById(R.id.tip_layout);
        vpPager = findViewById(R.id.dataPager);
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        vpPager.setAdapter(adapterViewPager);
        vpPager.setCurrentItem(position);
        vpPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onDestroy() {
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Worked timing: a press at 0 ms shows the toast. A press at 1500 ms still sees the flag
        // set and exits. A press at 2500 ms comes after the reset, so it shows the toast again.
        if (doubleBackToExitPressedOnce) {
            finishAffinity();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        L.t(this,getResources().getString(R.string.msg_click_to_exit));

        // The Handler binds to the main looper here, so the reset runs on the same UI thread that
        // reads the flag.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

}
