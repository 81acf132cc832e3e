/*
 * Shows one profile from firstActivity.listData, chosen by the position passed to newInstance, and
 * offers two actions. The number button shows an interstitial, logs an analytics event and opens a
 * dialog. That dialog either reveals the profile's number or, for a later profile that is still
 * locked, runs a countdown whose timer is kept in the shared countDownTimer field. The share
 * button shows an interstitial and logs an event, then goes through the storage-permission check.
 * shareImage runs only once both storage permissions are held, either straight away or after the
 * permission result arrives.
 */
package hd.girlz.diary.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import hd.girlz.diary.R;
import hd.girlz.diary.activity.firstActivity;
import hd.girlz.diary.advertisement.BannerInterstitialAd;
import hd.girlz.diary.models.data;
import hd.girlz.diary.sharedpreference.TipPref;
import hd.girlz.diary.utils.L;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class FirstFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores the position and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Index into firstActivity.listData; it stays 0 when the fragment has no arguments, and it
     * also decides the unlock rule in showNumberDialog.
     */
    int position;
    /**
     * The profile at position is set in onCreateView and read later by the dialog and by
     * shareImage, so those can only run after the view has been created.
     */
    private data details;
    /**
     * Holds only the most recent dialog's timer; the dismiss listener cancels whatever this field
     * holds at that moment.
     */
    private CountDownTimer countDownTimer;


    /**
     * Passing the position through arguments instead of a constructor lets the system recreate the
     * fragment with the same profile.
     */
    public static FirstFragment newInstance(int param1) {
        FirstFragment fragment = new FirstFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM1);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

// Inflate the layout for this fragment.....
        View rootView = inflater.inflate(R.layout.layout_fragment_activity, container, false);

        TextView tvName = rootView.findViewById(R.id.tvName);
        TextView tvCity = rootView.findViewById(R.id.tvCity);
        TextView tvAge = rootView.findViewById(R.id.tvAge);
        TextView tvHobby = rootView.findViewById(R.id.tvHobby);

        ImageView ivPic = rootView.findViewById(R.id.ivpic);
        Button getNumberButton = rootView.findViewById(R.id.btn_get_number);
        // The list is read when the view is created, so it must already hold an entry at this
        // position.
        details = firstActivity.listData.get(position);

        tvName.setText(details.getName());
        tvAge.setText(details.getAge());
        tvHobby.setText(details.getHobby());
        tvCity.setText(details.getCity());
        ivPic.setImageResource(details.getImg_id());
       getNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BannerInterstitialAd.displayInterstitialAd();
                showNumberDialog();
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

                Bundle bundle = new Bundle();
                bundle.putString("getNumber", "getNumber");
                mFirebaseAnalytics.logEvent("get_number", bundle);
            }
        });
        rootView.findViewById(R.id.btn_prank_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BannerInterstitialAd.displayInterstitialAd();


                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

                Bundle bundle = new Bundle();
                bundle.putString("prankFriend", "prankFriend");
                mFirebaseAnalytics.logEvent("prank_friend", bundle);
                checkPermission();

            }
        });
        return rootView;
    }
    /**
     * Below API 23, storage permissions are granted at install time, so sharing goes ahead at
     * once. From API 23 on, a missing write or read permission triggers a request with code 152,
     * and the answer arrives in onRequestPermissionsResult.
     */
    public void checkPermission() {

        if (Build.VERSION.SDK_INT < 23) {
            shareImage();

        } else {

            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        },
                        152);

            } else {
                shareImage();
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from an interrupted request, is ignored; only code 152 is
        // handled, which matches both requestPermissions calls in this class.
        if (grantResults.length > 0) {
            if (requestCode == 152) {
                goWithStoragePermission(grantResults);
            }
        }
    }

    /**
     * Results follow the order of the requested array: index 0 is the write permission and index 1
     * is the read permission. When both are granted, sharing proceeds. Otherwise a new request is
     * made only if the system still offers a rationale for either permission; when it offers none,
     * nothing happens.
     */
    private void goWithStoragePermission(int[] grantResults) {
        if (grantResults[1] == PackageManager.PERMISSION_GRANTED &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareImage();

        } else if ((grantResults[1] == PackageManager.PERMISSION_DENIED ||
                grantResults[0] == PackageManager.PERMISSION_DENIED)
                && (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE))) {

            // A denial asks for both permissions again with the same request code, until the user
            // picks "don't ask again", when the system would refuse at once without asking.
            requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    },
                    152);

        }
    }

    /**
     * Positions 0 to 2 always show the number. Later positions compare the current date with the
     * stored first date plus an offset, then either start the countdown or show the number.
     */
    public void showNumberDialog() {
        LinearLayout alertDialogview = new LinearLayout(getActivity());
        LayoutInflater inf = LayoutInflater.from(getActivity());

        inf.inflate(R.layout.layout_dialog_add_appointment, alertDialogview);

        TextView tvText = alertDialogview.findViewById(R.id.tv_text);
        TextView tvDay = alertDialogview.findViewById(R.id.tv_day);
        TextView tvMinute = alertDialogview.findViewById(R.id.tv_minute);
        TextView tvHour = alertDialogview.findViewById(R.id.tv_hour);
        TextView tvSeconds = alertDialogview.findViewById(R.id.tv_seconds);
        LinearLayout llTime = alertDialogview.findViewById(R.id.ll_time);

        ImageView ivLogo = alertDialogview.findViewById(R.id.iv_logo);
        if (position < 3) {
            ivLogo.setImageResource(R.drawable.ic_whatsapp);
            llTime.setVisibility(View.GONE);
            tvText.setText("My Whatsapp Number " + details.getNumber());
        } else {
            String dateString = TipPref.getFirstDate(getActivity());

            DateTime dateTime = L.getFromDateString(dateString);

            // each further profile unlocks one day later than the previous one
            DateTime unlockDate = dateTime.plusDays(position - 2);
            // The lock test uses the current date parsed from its formatted string, while the
            // countdown length uses the exact time in currentTimeStamp. For example, at position 5
            // with first date D, the profile stays locked until D plus 3 days.
            String currentDateString = L.getFormattedCurrentDate();
            DateTime currentDate = L.getFromDateString(currentDateString);
            final Calendar cal = Calendar.getInstance();
            long currentTimeStamp = cal.getTimeInMillis();
            if (currentDate.getMillis() < unlockDate.getMillis()) {
                ivLogo.setImageResource(R.drawable.ic_time);
                llTime.setVisibility(View.VISIBLE);

                // The timer runs for unlockDate minus the present instant, so it reaches zero at
                // the unlock moment.
                countDown(tvDay, tvHour, tvMinute, tvSeconds, currentTimeStamp, unlockDate.getMillis());
            } else {
                ivLogo.setImageResource(R.drawable.ic_whatsapp);
                llTime.setVisibility(View.GONE);
                tvText.setText("My Whatsapp Number " + details.getNumber());
            }
        }

        // OK gets a null listener here and is rewired after show(), because getButton only returns
        // the button once the dialog has been shown.
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.LightDialogTheme)
                .setTitle("")
                .setPositiveButton("OK", null)
                .setView(alertDialogview).create();

        // Closing the dialog in any way stops its countdown.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        });
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.show();
        Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts the OK press toward the ad click counter before closing; dismissing fires
                // the listener above, which stops any running countdown.
                BannerInterstitialAd.increaseClickCounterForAd(getActivity());
                dialog.cancel();
                dialog.dismiss();
            }
        });

    }


    /**
     * Stores the new timer in countDownTimer so the dialog's dismiss listener can cancel it; each
     * one-second tick rewrites the four fields.
     */
    private void countDown(final TextView tvDay, final TextView tvHour, final TextView tvMinute,
                           final TextView tvSecond, final long currentTimeStamp, final long endTimeStamp) {

        countDownTimer = new CountDownTimer((endTimeStamp - currentTimeStamp), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    long days, hours, minutes, seconds;
                    long remaining = millisUntilFinished;
                    // Splits the remaining time one unit at a time. For example, 90061000 ms gives
                    // 1 day and leaves 3661000 ms, then 1 hour leaves 61000 ms, then 1 minute
                    // leaves 1000 ms, which is 1 second.
                    days = TimeUnit.MILLISECONDS.toDays(remaining);
                    remaining = remaining - TimeUnit.DAYS.toMillis(days);

                    hours = TimeUnit.MILLISECONDS.toHours(remaining);
                    remaining = remaining - TimeUnit.HOURS.toMillis(hours);
                    minutes = TimeUnit.MILLISECONDS.toMinutes(remaining);
                    remaining = remaining - TimeUnit.MINUTES.toMillis(minutes);

                    seconds = TimeUnit.MILLISECONDS.toSeconds(remaining);
                    tvDay.setText("" + days);
                    tvHour.setText("" + hours);
                    tvMinute.setText("" + minutes);
                    tvSecond.setText("" + seconds);

                } catch (Exception e) {
                    Log.e("mye", "onTick" + e);
                }
            }

            // Nothing happens when the timer ends: the fields keep the last tick's values, and the
            // number is shown only when the dialog is opened again.
            @Override
            public void onFinish() {

            }
        }.start();

    }

    /**
     * Counts toward the ad click counter, writes the profile's picture into the shared image store
     * under the title Design, and opens an ACTION_SEND chooser whose text carries the profile name
     * and a store link built from this app's package name.
     */
    private void shareImage() {
        BannerInterstitialAd.increaseClickCounterForAd(getActivity());
            Bitmap bitmap  = BitmapFactory.decodeResource(getResources(), details.getImg_id());

         // Writing to the image store is why checkPermission asks for storage permissions first;
         // the returned string is parsed into a content URI below.
         String path = MediaStore.Images.Media.insertImage(
                    getActivity().getContentResolver(), bitmap, "Design", null);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);

            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, details.getName()+" ka real number.. chat with "+details.getName()+" on whatsapp.  install this app \n https://play.google.com/store/apps/details?id="+getActivity().getPackageName());
            // insertImage gives null when the store refuses the image; the text is then shared alone.
            if (path != null) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
            }
            startActivity(Intent.createChooser(intent, "Share Image"));

    }



}
