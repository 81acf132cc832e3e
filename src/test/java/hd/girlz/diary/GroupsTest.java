/*
 * Drives the group screens through Robolectric. It reaches the category grid from the home
 * screen's toolbar item, checks its labels, and checks that a tap starts the links screen with the
 * tapped index as "id". It then checks the links list for each id and its Join buttons. The ad
 * click counter is read straight from the "AppPref" shared preferences, so each asserted count
 * depends on the clicks made earlier in the same test. Two helpers open a links screen from a set
 * of extras and collect one text view from every adapter row.
 */
package hd.girlz.diary;

import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hd.girlz.diary.activity.GroupCategoryActivity;
import hd.girlz.diary.activity.GroupLinksActivity;
import hd.girlz.diary.activity.firstActivity;
import hd.girlz.diary.adapters.GroupLinksAdapter;

import static hd.girlz.diary.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The group categories grid and the group links list with its Join buttons. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {

    @Test
    public void categoriesListTheLabelsAndATapOpensThatIndex() {
        // setup() runs create, start and resume, so the toolbar menu exists before it is clicked.
        firstActivity home = Robolectric.buildActivity(firstActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.menuHome);
        // The categories screen is built from the exact intent that home started, so it gets the
        // same extras a real launch would.
        GroupCategoryActivity categories = Robolectric.buildActivity(GroupCategoryActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        GridView grid = categories.findViewById(R.id.grid_view);
        // The fifth label ends in a non-breaking space, U+00A0, so the expected string must carry
        // that character and not a plain trailing space.
        assertEquals(Arrays.asList("fun group", "movie groups", "songs whatsapp groups", "Actor-Actress Fans",
                "Cricket Lovers\u00a0", "Friendship Whatsapp Group", "tricks and tips", "GK study groups", "shayari",
                "adult"), rows(grid.getAdapter(), R.id.tv_category));

        // Position 3 must come back as "id" 3. The tap raises the counter from 0 to 1, and the Up
        // press below raises it to 2.
        grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
        Intent links = shadowOf(categories).getNextStartedActivity();
        assertEquals(GroupLinksActivity.class.getName(), links.getComponent().getClassName());
        assertEquals(3, links.getIntExtra("id", -1));
        assertEquals(1, adClicks(categories));

        shadowOf(categories).clickMenuItem(android.R.id.home);
        assertTrue(categories.isFinishing());
        assertEquals(2, adClicks(categories));
    }

    @Test
    public void linksListTheSetOfTheIdAndSetZeroOtherwise() {
        // id 1 must give exactly these five rows and id 12 a list that starts with "Fun Group". An
        // intent with no "id" at all must list the same rows as id 0.
        List<String> movies = rows(open(new Intent().putExtra("id", 1)).getAdapter(), R.id.tv_name);
        assertEquals(Arrays.asList("Movies", "Movie Links", "Vidmat Movies", "Raees Fans", "Only Movies"), movies);

        assertEquals("Fun Group", rows(open(new Intent().putExtra("id", 12)).getAdapter(), R.id.tv_name).get(0));
        assertEquals(rows(open(new Intent().putExtra("id", 0)).getAdapter(), R.id.tv_name),
                rows(open(new Intent()).getAdapter(), R.id.tv_name));
    }

    @Test
    public void joinShowsTheInterstitialThenOpensThatRowsLinkOrAtOnceWithoutAnAd() throws Exception {
        // The first two clicks use whatever the adapter already holds in mInterstitialAd. The
        // third click runs after a fresh, never-loaded InterstitialAd is put in by reflection, and
        // row 1's link is still expected to start right away.
        ListView list = open(new Intent().putExtra("id", 1));
        GroupLinksActivity links = (GroupLinksActivity) list.getContext();
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_join).performClick();
        Intent first = shadowOf(links).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, first.getAction());
        assertEquals("https://chat.whatsapp.com/5uiYLyhJttR4WMRJEXABgk", first.getDataString());

        list.getAdapter().getView(2, null, list).findViewById(R.id.btn_join).performClick();
        assertEquals("https://chat.whatsapp.com/I6oZ7taWqEB4hzBXxJU3iP",
                shadowOf(links).getNextStartedActivity().getDataString());

        // getDeclaredField finds the private field and setAccessible lets the test write it.
        // Renaming that field makes this test fail with NoSuchFieldException.
        Field ad = GroupLinksAdapter.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        ad.set(list.getAdapter(), new InterstitialAd(links));
        list.getAdapter().getView(1, null, list).findViewById(R.id.btn_join).performClick();
        assertEquals("https://chat.whatsapp.com/4sNkfYKhpNYHA5yxhI77Ol",
                shadowOf(links).getNextStartedActivity().getDataString());
    }

    /**
     * Copies the given extras onto an explicit intent for GroupLinksActivity, so an empty Intent
     * means no "id" extra at all. The returned list's getContext() is the activity itself, and the
     * Join test casts it back to one.
     */
    private static ListView open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupLinksActivity.class).putExtras(extras);
        return Robolectric.buildActivity(GroupLinksActivity.class, intent).setup().get().findViewById(R.id.list_links);
    }

    /**
     * Builds each row with no convertView and no parent, then reads one TextView by id. A row
     * layout without that id fails with a NullPointerException inside text.
     */
    private static List<String> rows(ListAdapter adapter, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.add(text(adapter.getView(i, null, null), textId));
        }
        return texts;
    }

    /**
     * Reads with a default of 0, so a counter that was never written counts as no clicks.
     */
    private static int adClicks(Context context) {
        return context.getSharedPreferences("AppPref", Context.MODE_PRIVATE).getInt("shdisplayInterstitialCounter", 0);
    }
}
