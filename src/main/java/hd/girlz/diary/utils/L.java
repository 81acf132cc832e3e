package hd.girlz.diary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Small helpers shared by the screens: toasts, sharing the app, the network check and the
 * date-only format that the first date is stored in.
 */
public class L {

    /** Date only, so two dates parsed back differ by whole days. */
    private static final DateTimeFormatter DATE_FORMAT = DateTimeFormat.forPattern("dd-MM-yyyy");

    public static void t(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void appShare(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, "Share app"));
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static String getFormattedDate(long timeInMillis) {
        return DATE_FORMAT.print(timeInMillis);
    }

    public static String getFormattedCurrentDate() {
        return getFormattedDate(System.currentTimeMillis());
    }

    public static DateTime getFromDateString(String date) {
        return DATE_FORMAT.parseDateTime(date);
    }
}
