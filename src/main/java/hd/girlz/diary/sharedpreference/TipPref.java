/*
 * Static helpers that keep small user settings in app-private SharedPreferences: a tip favourite
 * flag in one file, and a first-date string with a first-time flag sharing a second file. Each
 * call reopens its file, so the class holds no state, and apply() updates the in-memory copy at
 * once, so a read right after a save sees the new value.
 */
package hd.girlz.diary.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

public class TipPref {
    public static void saveFavTip(Context context, boolean isFav) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("prefTipFav", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("tip", isFav);
        editor.apply();
    }

    public static boolean getFavTip(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("prefTipFav", Context.MODE_PRIVATE);
        // Yields false when no flag was ever saved.
        return sharedPreferences.getBoolean("tip", false);
    }

    public static void saveFirstDate(Context context, String date) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("prefFirstDate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("first_date", date);
        editor.apply();
    }

    public static String getFirstDate(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("prefFirstDate", Context.MODE_PRIVATE);
        // Yields an empty string until a date is saved, so callers must treat "" as unset.
        return sharedPreferences.getString("first_date", "");
    }

    public static void saveIsFirstTime(Context context, Boolean isFirstTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("prefFirstDate", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("first", isFirstTime);
        editor.apply();
    }

    public static Boolean getIsFirstTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("prefFirstDate", Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install reads as first time until false is saved.
        return sharedPreferences.getBoolean("first", true);

    }
}
