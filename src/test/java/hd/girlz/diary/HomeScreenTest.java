/*
 * Checks the home screen, which setUp builds fresh for each test. It covers the profile pager's
 * count and contents, including after recreation, the first-run tip and the stored first date,
 * what each drawer item starts and that the drawer closes, the toolbar item, and the two-press
 * back exit. Robolectric starts each test with empty preferences, so the first build in a test
 * counts as the first run. Drawer checks go through pickFromDrawer, which lets the close animation
 * finish before it reads the next started activity.
 */
package hd.girlz.diary;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import hd.girlz.diary.activity.DcmaActivity;
import hd.girlz.diary.activity.GroupCategoryActivity;
import hd.girlz.diary.activity.firstActivity;
import hd.girlz.diary.sharedpreference.TipPref;
import hd.girlz.diary.utils.L;

import static hd.girlz.diary.Ui.idle;
import static hd.girlz.diary.Ui.page;
import static hd.girlz.diary.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: its pager, first-run tip, drawer, toolbar menu and back handling. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private ActivityController<firstActivity> controller;
    private firstActivity home;

    @Before
    public void setUp() {
        // After setup, idle runs posted main-looper work so the pager has built its pages before a
        // test reads them.
        controller = Robolectric.buildActivity(firstActivity.class).setup();
        home = controller.get();
        idle();
    }

    @Test
    public void pagerShowsEachProfileOnceAcrossRecreation() {
        ViewPager pager = home.findViewById(R.id.dataPager);
        // The same count of 33 is asserted after recreate, so rebuilding the activity must not
        // leave the pager with more profiles than before.
        assertEquals(33, pager.getAdapter().getCount());
        View first = page(pager, 0);
        assertEquals("avira mumbai 22 Online Dating", text(first, R.id.tvName) + " " + text(first, R.id.tvCity)
                + " " + text(first, R.id.tvAge) + " " + text(first, R.id.tvHobby));
        // Position 8 is the ninth page.
        View ninth = page(pager, 8);
        assertEquals("ilsa london", text(ninth, R.id.tvName) + " " + text(ninth, R.id.tvCity));

        controller.recreate();
        idle();
        assertEquals(33, ((ViewPager) controller.get().findViewById(R.id.dataPager)).getAdapter().getCount());
    }

    @Test
    public void tipShowsOnTheFirstRunOnly() {
        View tip = home.findViewById(R.id.tip_layout);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The stored first date is parsed back with the date-only format and compared as a
        // LocalDate with today, so the time of day plays no part.
        assertEquals(LocalDate.now(), L.getFromDateString(TipPref.getFirstDate(home)).toLocalDate());
        // Tapping the tip hides it. The second activity below shares this test's preferences, so
        // it must not show the tip at all.
        tip.performClick();
        assertEquals(View.GONE, tip.getVisibility());

        firstActivity second = Robolectric.buildActivity(firstActivity.class).setup().get();
        assertEquals(View.GONE, second.findViewById(R.id.tip_layout).getVisibility());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        // Home is the screen already shown, so picking it starts nothing and the helper returns
        // null.
        assertNull(pickFromDrawer(R.id.menuHome));
        assertEquals(GroupCategoryActivity.class.getName(), pickFromDrawer(R.id.menuGroups).getComponent().getClassName());

        // Share wraps a plain-text intent in a chooser. The text is the store link built from the
        // package name.
        Intent chooser = pickFromDrawer(R.id.menuShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=hd.girlz.diary", share.getStringExtra(Intent.EXTRA_TEXT));

        // By default Rate us starts the market-scheme link. The next test covers the web fallback.
        assertEquals("market://details?id=hd.girlz.diary", pickFromDrawer(R.id.menuRateUs).getDataString());
        Intent privacy = pickFromDrawer(R.id.menuPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // startsWith lets the privacy link carry anything after that prefix.
        assertTrue(privacy.getDataString().startsWith("http://policy-site.example/privacy-policy"));
    }

    @Test
    public void rateUsFallsBackToTheWebStoreWithoutAMarketApp() {
        String web = "https://play.google.com/store/apps/details?id=hd.girlz.diary";
        // With checkActivities(true), Robolectric refuses to start an intent that nothing
        // resolves, so the market link fails. Only the web store link, registered here to a
        // browser entry, can start, and the activity is expected to fall back to it.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(home.getApplication()).checkActivities(true);

        assertEquals(web, pickFromDrawer(R.id.menuRateUs).getDataString());
    }

    @Test
    public void dcmaScreenShowsItsNoticeAndUpCloses() {
        Intent intent = pickFromDrawer(R.id.menuDcma);
        DcmaActivity dcma = Robolectric.buildActivity(DcmaActivity.class, intent).setup().get();
        // Child 0 of the content frame is the inflated layout root, and its child at index 1 must
        // be the notice's TextView. Reordering the layout breaks this cast.
        ViewGroup root = (ViewGroup) ((ViewGroup) dcma.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(dcma.getString(R.string.dcma_notice), ((TextView) root.getChildAt(1)).getText().toString());

        shadowOf(dcma).clickMenuItem(android.R.id.home);
        assertTrue(dcma.isFinishing());
    }

    @Test
    public void toolbarMenuOpensTheGroups() {
        shadowOf(home).clickMenuItem(R.id.menuHome);
        assertEquals(GroupCategoryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The first press only shows the hint. After 2.1 s the two-second window has passed, so
        // the next press again only shows the hint. A third press right after that one finishes
        // the screen.
        String hint = home.getString(R.string.msg_click_to_exit);
        home.onBackPressed();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // 2100 ms goes past the two-second window by 100 ms.
        Ui.idleFor(2100);
        // Clearing the earlier toast makes sure the next assertion sees a new hint.
        ShadowToast.reset();
        home.onBackPressed();
        assertEquals(hint, ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** Picks a drawer item from the open drawer; returns what it started, after checking the drawer closed. */
    private Intent pickFromDrawer(int id) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is already open when the item
        // fires.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) home.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(id, 0);
        // One second lets the close animation and any delayed start run. computeScroll then
        // applies the drawer's final position, and idle runs whatever that posts.
        Ui.idleFor(1000);
        drawer.computeScroll();
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(home).getNextStartedActivity();
    }
}
