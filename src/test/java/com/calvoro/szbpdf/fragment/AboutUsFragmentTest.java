/*
 * Drives the About screen through a real MainActivity start, with settings written first into the
 * same preferences file the app reads. It covers the version and filing text, the push switch and
 * its stored flag, and the feed ad shown or skipped by the stored flag and id. It also covers the
 * pages and feedback screen opened from its rows, the filing link, and attribution set up from
 * stored ids.
 */
package com.calvoro.szbpdf.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bytedance.applog.AppLog;
import com.calvoro.szbpdf.MainActivity;
import com.calvoro.szbpdf.R;
import com.calvoro.szbpdf.ad.activity.FeedbackActivity;
import com.calvoro.szbpdf.ad.activity.WebActivity;
import com.calvoro.szbpdf.ad.event.ProxyEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The About screen as the app starts it, from MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsFragmentTest {

    /**
     * Kept so tearDown can take each test's activity through pause, stop and destroy.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Gives an editor, so callers chain puts and commit them, before start() in these tests, so
     * the values are in place when the screen is built.
     */
    static SharedPreferences.Editor prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("szbpdf_config", Context.MODE_PRIVATE).edit();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Idles so anything the start posted to the main looper has run before views are checked.
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static int switchIcon(MainActivity activity) {
        ImageView icon = activity.findViewById(R.id.ts_switch_iv);
        // Compares by the resource id the drawable was created from, since Drawable objects have
        // no useful equality.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void startsOnAboutScreen() {
        // Stored before start so the filing text and switch icon take these values as the screen
        // is built.
        prefs().putString("register_code", "ICP 12345678").putBoolean("tui_song_switch_open", true).commit();
        MainActivity activity = start();

        String version = ((TextView) activity.findViewById(R.id.version_value)).getText().toString();
        String filing = ((TextView) activity.findViewById(R.id.bah_tv)).getText().toString();
        System.out.println("About screen: " + version + " | " + filing + " | push "
                + (switchIcon(activity) == R.mipmap.switch_open ? "open" : "closed"));
        assertEquals("版本：v 1.0.0", version);
        assertEquals("ICP 12345678", filing);
        assertEquals(R.mipmap.switch_open, switchIcon(activity));
    }

    @Test
    public void pushSwitchFlipsStoredFlagAndIcon() {
        MainActivity activity = start();
        // With nothing stored the push flag reads false, so the closed icon shows first.
        assertEquals(R.mipmap.switch_close, switchIcon(activity));

        tap(activity, R.id.ts_switch_iv);
        // The tap writes the flag into the same file the test reads here.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("szbpdf_config", Context.MODE_PRIVATE).getBoolean("tui_song_switch_open", false));
        assertEquals(R.mipmap.switch_open, switchIcon(activity));

        tap(activity, R.id.ts_switch_iv);
        assertEquals(R.mipmap.switch_close, switchIcon(activity));
    }

    @Test
    public void feedAdLoadsStoredIdWhenFlagOn() {
        prefs().putBoolean("xin_xi_liu_ad_show", true).putString("xin_xi_liu_ad_id", "feed_1").commit();
        FrameLayout adLayout = start().findViewById(R.id.ad_layout);
        assertEquals(1, adLayout.getChildCount());
        // The feed ad view here is a TextView carrying the ad id, so the stored id reached the
        // load.
        assertTrue(((TextView) adLayout.getChildAt(0)).getText().toString().contains("feed_1"));
    }

    @Test
    public void feedAdNotLoadedWhenFlagOff() {
        // An id alone is not enough: the show flag reads false and keeps the ad out.
        prefs().putString("xin_xi_liu_ad_id", "feed_1").commit();
        FrameLayout adLayout = start().findViewById(R.id.ad_layout);
        assertEquals(0, adLayout.getChildCount());
    }

    @Test
    public void feedAdWithEmptyIdLogsErrorAndShowsNothing() {
        // Flag on but no id stored: the load with the empty default id fails, which is only
        // logged, so the layout stays empty.
        prefs().putBoolean("xin_xi_liu_ad_show", true).commit();
        FrameLayout adLayout = start().findViewById(R.id.ad_layout);
        assertEquals(0, adLayout.getChildCount());
        assertTrue(ShadowLog.getLogsForTag("ad_xin_xi_liu_utils").stream().anyMatch(l -> l.msg.startsWith("onError")));
    }

    @Test
    public void pagesOpenInWebActivity() throws Exception {
        MainActivity activity = start();

        tap(activity, R.id.yszc_layout);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        // The row ends in WebActivity with the same asset address that AppUtils posts as a
        // ProxyEvent.
        assertEquals(WebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy.html", privacy.getStringExtra("url"));
        assertNotNull(activity.getAssets().open("privacy.html"));

        tap(activity, R.id.yhxy_layout);
        assertEquals("file:///android_asset/agreement.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        assertNotNull(activity.getAssets().open("agreement.html"));

        // Back from another screen, the About view is made again and still opens each page once.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, new Fragment())
                .addToBackStack(null).commit();
        idle();
        // The pop is immediate, so the restored fragment is in place before the event is posted.
        activity.getSupportFragmentManager().popBackStackImmediate();
        EventBus.getDefault().post(new ProxyEvent("https://example.com/page"));
        Intent posted = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), posted.getComponent().getClassName());
        // A second start here would mean a subscriber left from the earlier view is still
        // receiving.
        assertNull(shadowOf(activity).getNextStartedActivity());

        WebActivity web = Robolectric.buildActivity(WebActivity.class, posted).setup().get();
        // The WebView is the content frame's only child, as WebActivity sets it as the whole
        // content view.
        WebView webView = (WebView) ((FrameLayout) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsText() {
        MainActivity activity = start();
        tap(activity, R.id.wtfk_layout);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), opened.getComponent().getClassName());

        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, opened).setup().get();
        View send = feedback.findViewById(R.id.send_btn);
        // Empty input only toasts; nothing is started.
        send.performClick();
        assertEquals("请输入反馈内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(feedback).getNextStartedActivity());

        ((TextView) feedback.findViewById(R.id.feedback_et)).setText("页面打不开");
        send.performClick();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        // The chooser wraps the share intent in EXTRA_INTENT, so the action and text are read from
        // there.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("页面打不开", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void filingNumberOpensFilingSite() {
        MainActivity activity = start();
        tap(activity, R.id.bah_tv);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The filing text opens the filing site as an ACTION_VIEW intent with that address as
        // data.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://beian.miit.gov.cn/", intent.getDataString());
    }

    @Test
    public void startInitialisesAttributionWithStoredIds() {
        // Stored before start, since MainActivity sets up attribution while it is created.
        prefs().putString("adspark_id", "600123").putString("oaid", "oaid-42").commit();
        start();
        assertEquals("600123", AppLog.getInitConfig().getAid());
        assertEquals("official", AppLog.getInitConfig().getChannel());
        // The stored OAID ends up as an AppLog header value under this key.
        assertEquals("oaid-42", AppLog.getHeaderValue("user_add_oaid"));
    }
}
