/*
 * Turns incoming Firebase data messages into system notifications that open the splash screen when
 * tapped. onMessageReceived takes the title and message entries and passes them to
 * setNotification. That method first makes sure the default channel exists, then posts a
 * notification whose id and request code come from one random integer.
 */
package hd.girlz.diary.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import hd.girlz.diary.R;
import hd.girlz.diary.activity.SplashActivity;

import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Logs the raw values even when the map is empty, in which case both show as null.
        Log.e(TAG, " " + remoteMessage.getData().get("title") +
                remoteMessage.getData().get("message"));
        // A message with no data entries produces no notification; a missing title or message key
        // is passed on as null.
        if (remoteMessage.getData().size() > 0) {

            setNotification(MyFirebaseMessagingService.this,
                    remoteMessage.getData().get("title"),
                    remoteMessage.getData().get("message")
            );

        }


    }

    /**
     * Any failure while building or posting is logged and swallowed, so callers never see an
     * exception.
     */
    public static void setNotification(Context context, String title, String msg) {
        try {
            initChannels(context);
            Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Intent i = new Intent(context, SplashActivity.class);
            // One random value serves as both request code and notification id, so separate
            // messages don't replace one another unless two draws collide.
            int requestCode = generateRandomInt();
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, requestCode, i, 0);

            // The channel id "default" must match the one created in initChannels.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "default");
            mBuilder.setSound(alarmSound);
            mBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(msg);
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo));
            mBuilder.setSmallIcon(R.drawable.ic_logo);
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setAutoCancel(true);
            // Max priority applies only on platforms before channels; from Android 8 on, the
            // channel's importance governs instead.
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.notify(requestCode, mBuilder.build());
        } catch (Exception e) {
            Log.e("setNotification", e.toString());
        }
    }

    public static int generateRandomInt() {
        Random r = new Random();
        return r.nextInt();
    }


    /**
     * Creating a channel with an id that already exists leaves it in place, so running this before
     * every notification doesn't reset it.
     */
    private static void initChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel channel = new NotificationChannel("default",
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription("Channel for incoming invitations");

        notificationManager.createNotificationChannel(channel);
    }

}
