/*
 * Runs the looper interstitial that MainActivity starts, with a 1-second interval stored first. It
 * checks in turn that nothing shows while the show flag is off and that an empty id only logs an
 * error. It then checks that a stored id brings exactly one dialog and no more while it stays
 * open, and that closing it lets a new one appear.
 */
package com.calvoro.szbpdf.ad.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import com.calvoro.szbpdf.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The looper interstitial as MainActivity starts it. Its Timer runs in real time.
 */
@RunWith(RobolectricTestRunner.class)
public class AdAppLooperUtilsTest {

    private static long showingAds() {
        // Counts dialogs still on screen, not all ever shown.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
    }

    /** Lets the timer tick for the given real time, running what it hands to the main thread. */
    private static void run(long millis) throws InterruptedException {
        // Real time, since the timer ticks on its own thread by the wall clock; idling the paused
        // main looper every 50 ms runs what it posts.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Dialog awaitAd() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Five seconds spans several 1-second ticks, so a late tick does not fail the wait.
        while (showingAds() == 0 && System.currentTimeMillis() < end) {
            run(100);
        }
        assertEquals(1, showingAds());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void looperShowsStoredAdEveryStoredSecondsOneAtATime() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("szbpdf_config", Context.MODE_PRIVATE).edit()
                .putInt("app_looper_ad_time", 1).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        run(1600);
        assertEquals(0, showingAds());

        // A failed load must not stop later ads.
        RuntimeEnvironment.getApplication().getSharedPreferences("szbpdf_config", Context.MODE_PRIVATE).edit()
                .putBoolean("app_looper_ad_show", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        run(1600);
        assertTrue(ShadowLog.getLogsForTag("ad_cha_ping_utils").stream().anyMatch(l -> l.msg.startsWith("onError")));
        assertEquals(0, showingAds());

        // No new activity: an already running timer picks up this id on a later tick.
        RuntimeEnvironment.getApplication().getSharedPreferences("szbpdf_config", Context.MODE_PRIVATE).edit()
                .putString("app_looper_ad_id", "looper_1").commit();
        Dialog first = awaitAd();
        run(2500);
        // Over two more ticks passed with the first ad open, yet only one dialog was ever shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        AdHelpersTest.closeAd(first);
        Dialog second = awaitAd();
        assertNotSame(first, second);
        // The second ad is left open: the timer lives on with the app, and an open ad keeps it
        // from showing more in later tests.
    }
}
