/*
 * Reacts to broadcasts that carry extras by running a connectivity check and, when
 * L.isNetworkConnected returns false, showing a modal alert. Pressing OK runs the same check
 * again, so the alert keeps coming back for as long as the check fails.
 */
package hd.girlz.diary.broadcastReceivers;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import hd.girlz.diary.R;
import hd.girlz.diary.utils.L;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Intents without extras are ignored entirely, so no check runs for them.
        if (intent.getExtras() != null) {
            checkNetwork(context);
        }
    }

    public void checkNetwork(Context context) {
        if (!L.isNetworkConnected(context)) {
            displayAlert(context, "Error", "No Internet Connection Please Try Again....!!");


        }
    }


    public void displayAlert(final Context context, String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        // setCancelable(false) blocks back presses and outside taps, leaving OK as the only way
        // out of the alert.
        alertDialogBuilder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.text_ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // re-check and show the alert again while still offline
                                checkNetwork(context);
                                dialog.cancel();
                            }
                        });
        alertDialogBuilder.show();
    }
}
