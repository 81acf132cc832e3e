/*
 * Exercises the profile pages of the home pager and the two profile adapters. Get number opens an
 * alert whose content depends on the page position and on the first date stored through TipPref.
 * Position 0 shows a number at once, while position 5 shows a countdown in days until that date is
 * far enough back. Prank friend needs storage permission, and the tests answer its request as
 * granted, as denied with a rationale, and as denied for good, then read the shared chooser
 * intent. One test covers MainActivity opening at the page named by "id" and exiting on two back
 * presses.
 */
package hd.girlz.diary;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.concurrent.TimeUnit;

import hd.girlz.diary.activity.MainActivity;
import hd.girlz.diary.activity.firstActivity;
import hd.girlz.diary.adapters.ImageAdapter;
import hd.girlz.diary.adapters.ItemAdapter;
import hd.girlz.diary.sharedpreference.TipPref;
import hd.girlz.diary.utils.L;

import static hd.girlz.diary.Ui.idle;
import static hd.girlz.diary.Ui.page;
import static hd.girlz.diary.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A profile page's Get number and Prank friend, MainActivity's pager, and the profile adapters. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePageTest {

    private firstActivity home;
    private ViewPager pager;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(firstActivity.class).setup().get();
        pager = home.findViewById(R.id.dataPager);
        idle();
    }

    @Test
    public void firstProfilesShowTheirNumberAndOkCountsAnAdClick() {
        // Position 0 is the first page. Its dialog shows the number straight away and hides the
        // ll_time row.
        AlertDialog dialog = getNumber(0);
        assertEquals("My Whatsapp Number 5550100001", text(dialog.getWindow().getDecorView(), R.id.tv_text));
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_time).getVisibility());

        // Confirming closes the dialog and raises the "AppPref" counter from 0 to 1.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, home.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getInt("shdisplayInterstitialCounter", 0));
    }

    @Test
    public void laterProfileCountsDownToItsDayFromTheFirstDate() {
        // setUp left the first date at today, so position 5 is still locked and shows its
        // countdown. Either 2 or 3 is accepted as the days left.
        AlertDialog dialog = getNumber(5);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_time).getVisibility());
        String days = text(dialog.getWindow().getDecorView(), R.id.tv_day);
        assertTrue(days, days.equals("2") || days.equals("3"));
    }

    @Test
    public void laterProfileShowsItsNumberOnceItsDayHasCome() {
        // Moving the first date seven days back puts position 5's day in the past. Before, 2 or 3
        // days remained; now none do, so the number shows and the countdown row is hidden.
        TipPref.saveFirstDate(home, L.getFormattedDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)));
        AlertDialog dialog = getNumber(5);
        assertEquals("My Whatsapp Number 1 555 010 0006", text(dialog.getWindow().getDecorView(), R.id.tv_text));
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_time).getVisibility());
    }

    @Test
    public void prankSharesThePhotoWhenStorageIsGrantedAndTheTextAloneWhenTheStoreRefusesIt() {
        // Both storage permissions are granted up front, so no request is made and the share
        // carries the photo as EXTRA_STREAM.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        page(pager, 1).findViewById(R.id.btn_prank_friend).performClick();
        assertNotNull(assertShared("belora").getParcelableExtra(Intent.EXTRA_STREAM));

        // This MediaStore provider returns null from every insert, so saving the photo fails. The
        // second share must then carry only the text.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        page(pager, 2).findViewById(R.id.btn_prank_friend).performClick();
        assertNull(assertShared("cenita").getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void prankAsksForStorageAgainOnDenialUnlessNeverAskAgainAndSharesOnGrant() {
        // With the rationale flag on, a denial must lead to a new request, and answering that one
        // as granted shares the photo.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        page(pager, 1).findViewById(R.id.btn_prank_friend).performClick();
        PermissionsRequest denied = answerStorage(PackageManager.PERMISSION_DENIED);
        // assertNotSame shows that the second answer went to a new request object, not to the
        // denied one.
        assertNotSame(denied, answerStorage(PackageManager.PERMISSION_GRANTED));
        assertNotNull(assertShared("belora").getParcelableExtra(Intent.EXTRA_STREAM));

        // Denied permissions together with no rationale act as "never ask again". After one
        // denial, the last request stays the same object and nothing else is started.
        shadowOf(home.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        page(pager, 2).findViewById(R.id.btn_prank_friend).performClick();
        PermissionsRequest refused = answerStorage(PackageManager.PERMISSION_DENIED);
        assertSame(refused, shadowOf(home).getLastRequestedPermission());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void mainActivityOpensAtTheGivenProfileAndExitsOnBackTwice() {
        // "id" 4 must become the pager's current item, the fifth profile.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(home, MainActivity.class).putExtra("id", 4)).setup().get();
        idle();
        ViewPager mainPager = main.findViewById(R.id.dataPager);
        assertEquals(4, mainPager.getCurrentItem());
        assertEquals("elora", text(page(mainPager, 4), R.id.tvName));

        // Two presses with no time passing between them: the first keeps the screen and the second
        // finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void adaptersBindAProfileIntoTheirRows() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(home, MainActivity.class).putExtra("id", 0)).setup().get();
        // ItemAdapter is given the static firstActivity.listData. Position 1, the second profile,
        // must bind all five text fields and the picture.
        View row = new ItemAdapter(main, R.layout.layout_fragment_activity, firstActivity.listData)
                .getView(1, null, new FrameLayout(main));
        assertEquals("belora 19 ahmedabad True love 5550100002", text(row, R.id.tvName) + " " + text(row, R.id.tvAge)
                + " " + text(row, R.id.tvCity) + " " + text(row, R.id.tvHobby) + " " + text(row, R.id.tvNumber));
        assertNotNull(((ImageView) row.findViewById(R.id.ivpic)).getDrawable());

        // The cell's photo is not set yet when getView returns. The loop below polls up to 250
        // times at 20 ms, about five seconds, and runs main-looper work each time until a drawable
        // appears.
        View cell = new ImageAdapter(home).getView(1, null, new GridView(home));
        assertEquals("belora ahmedabad True love", text(cell, R.id.tv_name) + " " + text(cell, R.id.tvCity)
                + " " + text(cell, R.id.tvHobby));
        ImageView photo = cell.findViewById(R.id.iv_item);
        for (int i = 0; i < 250 && photo.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(photo.getDrawable());
    }

    /**
     * Selects the page without animation, clicks its Get number button, runs posted work, and
     * returns the last alert dialog that Robolectric recorded.
     */
    private AlertDialog getNumber(int position) {
        page(pager, position).findViewById(R.id.btn_get_number).performClick();
        idle();
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Answers the pending storage request (code 152) the way the system's permission screen does. */
    private PermissionsRequest answerStorage(int result) {
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // Only the low 16 bits of the request code are compared, so 152 still matches when higher
        // bits are set.
        assertEquals(152, request.requestCode & 0xffff);
        // The permission screen is itself a started activity. Returning its result with the
        // permission names and one result per entry lets the activity handle the answer as it
        // would on a device. The two-entry array assumes both storage permissions were requested
        // together.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result, result}));
        return request;
    }

    /** The share intent inside the chooser that was started last, after checking its text names the profile. */
    private Intent assertShared(String name) {
        // The chooser must be the most recent started activity, and its EXTRA_INTENT holds the
        // actual share.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(name + " ka real number"));
        return share;
    }
}
