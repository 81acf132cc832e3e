/*
 * Runs the launch path end to end. It resolves the launcher intent for the package and builds that
 * activity, then waits in real time for the splash to start its next screen. That screen is built
 * from the started intent, and the test checks the first pager page. The printed line reports the
 * opened class and the first profile, and the two assertions pin both of them.
 */
package hd.girlz.diary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way the launcher does: the splash, its 1.5 s, then the screen it opens.
 * The README's start command runs this test and shows what it prints.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensHomeWithFirstProfile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);

        Intent next = null;
        // Polls every 50 ms, at most 200 times, about ten seconds in all, and stops at the first
        // started intent. The main looper is not idled inside this loop.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", next);
        Activity home = start(next);
        Ui.idle();

        View page = Ui.page((ViewPager) home.findViewById(R.id.dataPager), 0);
        String profile = Ui.text(page, R.id.tvName) + ", " + Ui.text(page, R.id.tvCity) + ", "
                + Ui.text(page, R.id.tvAge) + ", " + Ui.text(page, R.id.tvHobby);
        System.out.println("Splash opened " + home.getClass().getSimpleName() + "; first profile: " + profile);
        assertEquals("firstActivity", home.getClass().getSimpleName());
        assertEquals("avira, mumbai, 22, Online Dating", profile);
    }

    /**
     * Loads the class named by the intent's component and builds it with that same intent. An
     * intent with no component fails here with a NullPointerException.
     */
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

}
