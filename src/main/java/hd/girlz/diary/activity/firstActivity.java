/*
 * Home screen: a full-screen activity with a toolbar, a navigation drawer, a banner ad and a
 * ViewPager backed by MyPagerAdapter. During onCreate, init registers NetworkChangeReceiver and
 * fills the static listData with a fixed set of entries, all before the pager adapter is created.
 * Drawer items lead to sharing, store rating, DcmaActivity, GroupCategoryActivity or a privacy
 * policy page, and a toolbar menu item also opens GroupCategoryActivity. A tip overlay appears on
 * first launch only, and back must be pressed twice within two seconds to exit.
 */
package hd.girlz.diary.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import hd.girlz.diary.R;
import hd.girlz.diary.adapters.MyPagerAdapter;
import hd.girlz.diary.advertisement.BannerInterstitialAd;
import hd.girlz.diary.broadcastReceivers.NetworkChangeReceiver;
import hd.girlz.diary.models.data;
import hd.girlz.diary.sharedpreference.TipPref;
import hd.girlz.diary.utils.L;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;

public class firstActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static, so it survives activity recreation. prepareData clears it before filling, so it
     * holds each profile once.
     */
    public static ArrayList<data> listData = new ArrayList<>();
    private ViewPager vpPager;

    FragmentPagerAdapter adapterViewPager;

    /**
     * Set by the first back press and cleared by a delayed runnable two seconds later.
     */
    private boolean doubleBackToExitPressedOnce;
    NetworkChangeReceiver networkChangeReceiver;

    private ActionBarDrawerToggle drawerToggle;
    private DrawerLayout mDrawerLayout;
    private NavigationView mDrawer;
    /**
     * Tip overlay, made visible only on first launch and hidden when it is tapped.
     */
    RelativeLayout relTipLayout;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must precede setContentView, or the window feature request throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_first);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Toolbar toolbar = findViewById(R.id.toolbar_top);
        toolbar.setNavigationIcon(R.drawable.ic_drawer_24dp);
        setSupportActionBar(toolbar);

        relTipLayout = findViewById(R.id.tip_layout);

        relTipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                relTipLayout.setVisibility(View.GONE);
            }
        });


        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawer = findViewById(R.id.navigationView);
        // The toggle ties the drawer to the toolbar's navigation button. syncState then matches
        // the indicator to whether the drawer is currently open or closed.
        drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        toolbar.setNavigationIcon(R.drawable.ic_drawer_24dp);
        mDrawerLayout.setDrawerListener(drawerToggle);
        mDrawer.setNavigationItemSelectedListener(this);
        drawerToggle.syncState();

        // init runs before the pager is set up, so listData already holds its entries by the time
        // MyPagerAdapter is constructed.
        init();

        BannerInterstitialAd.loadBannerAd(this,findViewById(android.R.id.content));
        vpPager = findViewById(R.id.dataPager);
        adapterViewPager = new MyPagerAdapter(getSupportFragmentManager());
        vpPager.setAdapter(adapterViewPager);
        adapterViewPager.notifyDataSetChanged();
        vpPager.setCurrentItem(0);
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

        // The first-time flag is cleared at once, so the overlay shows on the first launch only,
        // even if the user never taps it. The current time, formatted by L.getFormattedDate, is
        // saved as the first date.
        if(TipPref.getIsFirstTime(this))
        {
            Calendar calendar = Calendar.getInstance();
            long timeInMillis = calendar.getTimeInMillis();
            String formattedDate = L.getFormattedDate(timeInMillis);
            TipPref.saveFirstDate(firstActivity.this, formattedDate);
            TipPref.saveIsFirstTime(firstActivity.this, false);
            relTipLayout.setVisibility(View.VISIBLE);
        }

    }

    public void init() {
        networkChangeReceiver = new NetworkChangeReceiver();
        // This registration pairs with unregisterReceiver in onDestroy, so init must run once per
        // instance.
        registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        prepareData();
    }




    /**
     * Rebuilds listData from literals, 33 entries in insertion order, so list index n holds the
     * entry from the (n+1)th add call. Some entries share the same first argument and cannot be
     * told apart by it, so callers should address entries by index.
     */
    public void prepareData() {
        listData.clear();

        listData.add(new data("avira", "5550100001", "mumbai", R.drawable.ind5, "22", "Online Dating"));
        listData.add(new data("belora", "5550100002", "ahmedabad", R.drawable.ind3, "19", "True love"));
        listData.add(new data("cenita", "5550100003", "delhi", R.drawable.ind2, "21", "Friendship"));
        listData.add(new data("dalvi", "5550100004", "surat", R.drawable.ind4, "24", "Dating partner"));
        listData.add(new data("elora", "5550100005", "mumbai", R.drawable.ind1, "20", "Online Dating"));
        listData.add(new data("farin", "1 555 010 0006", "new york", R.drawable.ind6, "20", "Whatsapp friend"));
        listData.add(new data("galiya", "number removed", "channai", R.drawable.ind7, "19", "Pay and online fun"));
        listData.add(new data("hemira", "5550100008", "delhi", R.drawable.ind8, "21", "Whatsapp friend"));
        listData.add(new data("ilsa", "1 555 010 0009", "london", R.drawable.ind9, "22", "Dating fun"));
        listData.add(new data("jovira", "number removed", "mumbai", R.drawable.ind10, "20", "Online friend"));
        listData.add(new data("kelani", "555010011", "delhi", R.drawable.ind11, "21", "Friendship"));
        listData.add(new data("lumira", "555010012", "mumbai", R.drawable.ind12, "19", "Dating fun"));
        listData.add(new data("maveli", "555010013", "delhi", R.drawable.ind13, "22", "Friendship"));
        listData.add(new data("nerissa", "555010014", "mumbai", R.drawable.ind14, "25", "Pay and online fun"));
        listData.add(new data("orvila", "number removed", "ahmedabad", R.drawable.ind15, "21", "Dating fun"));
        listData.add(new data("pavani", "555010016", "ahmedabad", R.drawable.ind16, "22", "Dating fun"));
        listData.add(new data("quinta", "555010017", "mumbai", R.drawable.ind17, "21", "Dating partner"));
        listData.add(new data("rivela", "555010018", "ahmedabad", R.drawable.ind18, "24", "Pay and online fun"));
        listData.add(new data("sarina", "555010019", "delhi", R.drawable.ind19, "23", "Dating partner"));
        listData.add(new data("cenita", "555010020", "surat", R.drawable.ind20, "22", "Pay and online fun"));
        listData.add(new data("tavira", "555010021", "surat", R.drawable.ind21, "20", "Friendship"));
        listData.add(new data("ulina", "555010022", "delhi", R.drawable.ind22, "20", "Online Dating"));
        listData.add(new data("velani", "number removed", "surat", R.drawable.ind23, "21", "Dating partner"));
        listData.add(new data("wenira", "555010024", "channai", R.drawable.ind24, "21", "Online Dating"));
        listData.add(new data("xalia", "", "number removed", R.drawable.ind25, "19", "Online Dating"));
        listData.add(new data("yavina", "555010026", "delhi", R.drawable.ind26, "26", "Friendship"));
        listData.add(new data("nerissa", "", "number removed", R.drawable.ind27, "26", "Dating partner"));
        listData.add(new data("zelira", "555010028", "channai", R.drawable.ind28, "20", "Online Dating"));
        listData.add(new data("amora", "", "number removed", R.drawable.ind29, "21", "Pay and online fun"));
        listData.add(new data("bravina", "555010030", "channai", R.drawable.ind30, "20", "Online Dating"));
        listData.add(new data("celvira", "555010031", "delhi", R.drawable.ind31, "23", "Dating partner"));
        listData.add(new data("dorela", "number removed", "delhi", R.drawable.ind32, "20", "Online Dating"));
        listData.add(new data("evalina", "555010033", "channai", R.drawable.ind33, "21", "Online Dating"));

    }


    @Override
    public void onBackPressed() {
        // Worked timing: presses at 0 ms and 1800 ms exit, because the second press finds the flag
        // still set. finishAffinity then finishes this activity and those below it in the task
        // that share its affinity.
        if (doubleBackToExitPressedOnce) {
            finishAffinity();
            return;
        }

        this.doubleBackToExitPressedOnce = true;

        L.t(this, getResources().getString(R.string.msg_click_to_exit));

        // The Handler binds to the main looper, so the flag is reset on the UI thread that
        // onBackPressed runs on.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


    /**
     * Returns the lowercase hex MD5 digest of s, taken over its bytes in the platform default
     * charset. The result is 32 characters for the 16-byte digest, or an empty string if MD5 is
     * unavailable.
     */
    final static String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF maps the signed byte to 0–255. For example, byte -1 becomes
                // 255, giving "ff". Byte 10 gives "a", which the loop below pads to "0a" so every
                // byte yields two digits.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    @Override
    public void onDestroy() {
        // This pairs with the registration in init, since unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(networkChangeReceiver);
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        final int id = item.getItemId();
        // The drawer closes first for every item, including ids that match no branch below.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        if (id == R.id.menuHome) {
            // Already on the home screen
        } else if (id == R.id.menuShare) {

            L.appShare(firstActivity.this);
        } else if (id == R.id.menuRateUs)
        {
            try {
                // The market: scheme targets the store app. If no app handles it,
                // ActivityNotFoundException switches to the store's web page for the same package.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            }
            catch (ActivityNotFoundException exception)
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }

        } else if (id == R.id.menuDcma)
        {
            startActivity(new Intent(firstActivity.this, DcmaActivity.class));
        } else if (id == R.id.menuGroups)
        {
            startActivity(new Intent(firstActivity.this, GroupCategoryActivity.class));
        }
        else if (id == R.id.menuPrivacyPolicy)
        {
            // Opens the policy page in whichever app handles the http link.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse("http://policy-site.example/privacy-policy-girls-phone-number-for-whats-prank-android-app/"));
            startActivity(browserIntent);
        }
        // Returning true for every item, matched or not, tells NavigationView to show it as the
        // selected item.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating main_menu puts its items on the toolbar, and their clicks arrive in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In the toolbar menu, R.id.menuHome opens GroupCategoryActivity, whereas the same id in
        // the drawer does nothing.
        if (item.getItemId() == R.id.menuHome) {
            startActivity(new Intent(firstActivity.this, GroupCategoryActivity.class));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
