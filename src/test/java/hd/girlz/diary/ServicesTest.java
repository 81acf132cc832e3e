/*
 * Covers three parts that run outside a single screen. These are BannerInterstitialAd's persisted
 * click counter and the interstitial it shows past its limit, the no-connection alert raised after
 * a connectivity broadcast, and MyFirebaseMessagingService turning a data message into a
 * notification. The ad test reaches the static mInterstitialAd by reflection so it can count
 * closes. The network test switches the shadow ConnectivityManager between no active network and
 * the original one.
 */
package hd.girlz.diary;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.List;

import hd.girlz.diary.activity.SplashActivity;
import hd.girlz.diary.activity.firstActivity;
import hd.girlz.diary.advertisement.BannerInterstitialAd;
import hd.girlz.diary.notification.MyFirebaseMessagingService;

import static hd.girlz.diary.Ui.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The ad click counter, the network alert and push messages. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void adClicksPersistAndTheClickPastTheLimitShowsTheInterstitial() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The ad must be loaded first so the static field holds an instance to attach the listener
        // to.
        BannerInterstitialAd.loadInterStitialAd(app);
        Field field = BannerInterstitialAd.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        final int[] shown = {0};
        ((InterstitialAd) field.get(null)).setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shown[0]++;
            }
        });
        SharedPreferences prefs = app.getSharedPreferences("AppPref", Context.MODE_PRIVATE);

        // Starting from an empty store, the first click stores 1.
        BannerInterstitialAd.increaseClickCounterForAd(app);
        assertEquals(1, prefs.getInt("shdisplayInterstitialCounter", 0));
        // With the counter set to exactly intstlAdCounter, the next click stores limit plus one
        // and shows nothing. The click after that shows the ad once and resets the counter to 0.
        // For a limit N the sequence is N, then N+1 with no ad, then the ad and 0.
        prefs.edit().putInt("shdisplayInterstitialCounter", BannerInterstitialAd.intstlAdCounter).apply();
        BannerInterstitialAd.increaseClickCounterForAd(app);
        assertEquals(BannerInterstitialAd.intstlAdCounter + 1, prefs.getInt("shdisplayInterstitialCounter", 0));
        assertEquals(0, shown[0]);

        BannerInterstitialAd.increaseClickCounterForAd(app);
        assertEquals(1, shown[0]);
        assertEquals(0, prefs.getInt("shdisplayInterstitialCounter", 0));
    }

    @Test
    public void offlineBroadcastShowsTheAlertAgainUntilOnline() {
        firstActivity home = Robolectric.buildActivity(firstActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // A broadcast with no extras, and then one with EXTRA_NO_CONNECTIVITY, both raise nothing
        // while a network is still active. The alert follows the live network check, not that
        // extra.
        home.sendBroadcast(change);
        idle();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        change.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        home.sendBroadcast(change);
        idle();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // With no active network, the same broadcast shows a non-cancelable "Error" alert.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        home.sendBroadcast(change);
        idle();
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(alert).getTitle().toString());
        assertEquals("No Internet Connection Please Try Again....!!", shadowOf(alert).getMessage().toString());
        assertFalse(shadowOf(alert).isCancelable());

        // The positive button checks again. Still offline, it shows a new dialog, not the same
        // one.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(alert, again);

        // Once the network is back, the button closes the dialog without opening another, so the
        // latest dialog stays the same object.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void dataMessagePostsANotificationThatOpensTheSplash() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // A message with no data must post nothing.
        service.onMessageReceived(new RemoteMessage.Builder("app@push").build());
        assertEquals(0, shadowOf(manager).size());

        // With title and message data, exactly one notification is posted on channel "default".
        // Its content intent opens SplashActivity.
        service.onMessageReceived(new RemoteMessage.Builder("app@push")
                .addData("title", "New profiles").addData("message", "Come and see").build());
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("New profiles", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Come and see", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("default", notification.getChannelId());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
