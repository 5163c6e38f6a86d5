/*
 * Exercises the splash and interstitial helpers in a started MainActivity, each test with a fresh
 * container. Splash helpers must put one view into the container and report a close on click or on
 * a failed load. They report through EventBus for AdKaiPingUtils and through the listener given to
 * getInstance for the others. Interstitial helpers must show one dialog, log an empty id and pass
 * a close to their listener.
 */
package com.calvoro.szbpdf.ad.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvoro.szbpdf.MainActivity;
import com.calvoro.szbpdf.ad.event.SplashAdCloseEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The splash and interstitial helpers, called in the app's running activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private FrameLayout container;
    private int closes;
    /**
     * Starts at -1 so a listener that never runs cannot pass the check for 0.
     */
    private int childrenAtClose = -1;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        container = new FrameLayout(activity);
        // EventBus refuses to register an object with no @Subscribe method; onSplashAdClose is
        // that method here.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered so this instance does not count events posted by later tests.
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
    }

    @Subscribe
    public void onSplashAdClose(SplashAdCloseEvent event) {
        closes++;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(start));
    }

    private static long showingAds() {
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
    }

    /**
     * Package-private so the looper test can use it too: clicking the first child of the dialog's
     * content view closes the ad, and the idle runs the work the close posts.
     */
    static void closeAd(Dialog ad) {
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        idle();
    }

    @Test
    public void splashAdSkipPostsCloseEvent() {
        AdKaiPingUtils.getInstance().showAd(activity, "splash_1", container);
        idle();
        assertEquals(1, container.getChildCount());
        // The view's text carries the ad id, showing the id reached the load.
        assertTrue(((TextView) container.getChildAt(0)).getText().toString().contains("splash_1"));
        assertEquals(0, closes);

        container.getChildAt(0).performClick();
        // Counted with no idle, so the skip click delivers its close event at once.
        assertEquals(1, closes);
    }

    @Test
    public void splashAdLoadFailurePostsCloseEvent() {
        AdKaiPingUtils.getInstance().showAd(activity, "", container);
        idle();
        assertTrue(logged("ad_kai_ping_utils", "onSplashLoadFail"));
        assertEquals(1, closes);
        // A failed load counts as one close and leaves nothing in the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void secondSplashAdReportsCloseAndLoadFailureToListener() {
        AdKaiPingSecondUtils.getInstance(() -> closes++).showAd(activity, "splash_2", container);
        idle();
        container.getChildAt(0).performClick();
        assertEquals(1, closes);

        // A second getInstance with a new listener; this show's failure is counted as well.
        AdKaiPingSecondUtils.getInstance(() -> closes++).showAd(activity, "", container);
        idle();
        assertEquals(2, closes);
    }

    @Test
    public void exitAppSplashAdIsDestroyedBeforeClose() {
        AdKaiPingExitAppUtils.getInstance(() -> {
            closes++;
            childrenAtClose = container.getChildCount();
        }).showAd(activity, "splash_3", container);
        idle();
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(1, closes);
        // 0 means the ad view had left the container before the listener ran.
        assertEquals(0, childrenAtClose);

        AdKaiPingExitAppUtils.getInstance(() -> closes++).showAd(activity, "", container);
        idle();
        assertEquals(2, closes);
    }

    @Test
    public void interstitialIsShownOnce() {
        AdChaPingUtils.getInstance().showAD(activity, "inter_1");
        idle();
        assertEquals(1, showingAds());
        // Counts every dialog ever shown, so a duplicate show fails even if dismissed.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void interstitialWithEmptyIdLogsError() {
        AdChaPingUtils.getInstance().showAD(activity, "");
        idle();
        assertTrue(logged("ad_cha_ping_utils", "onError"));
        assertEquals(0, showingAds());
    }

    @Test
    public void interstitialCloseReachesListener() {
        AdChaPingAppLooperUtils.getInstance(() -> closes++).showAD(activity, "inter_2");
        idle();
        assertEquals(1, showingAds());
        assertEquals(0, closes);

        closeAd(ShadowDialog.getLatestDialog());
        assertEquals(0, showingAds());
        assertEquals(1, closes);
    }
}
