/*
 * Repeats an interstitial ad on a timer while the app is used. appLooperAd reads the on/off flag,
 * interval and ad id from SPUtils and schedules one TimerTask. Each tick posts message 1 to
 * MyHandler, which calls showAd. The isAdClose flag then skips ticks while an earlier ad is still
 * loading or on screen.
 */
package com.calvoro.szbpdf.ad.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.calvoro.szbpdf.ad.listener.OnAdChaPingAppLooperListener;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

/**
 * App循环插屏
 */
public class AdAppLooperUtils {

    private static Activity activity;
    private static AdAppLooperUtils utils;
    private boolean isTaskRuning;
    private Timer timer;
    private TimerTask task;
    private static MyHandler myHandler;
    private boolean isAdClose = true;

    /**
     * Each call replaces the shared static activity, so the next ad and SPUtils reads use the
     * newest one. The handler is created once and keeps the first instance.
     */
    public static AdAppLooperUtils getInstance(Activity aty) {
        activity = aty;
        if (utils == null) {
            synchronized (AdAppLooperUtils.class) {
                utils = new AdAppLooperUtils();
            }
        }
        if (myHandler == null) {
            myHandler = new MyHandler(utils);
        }
        return utils;
    }

    /**
     * 循环插屏，时长从本地配置获取
     */
    public void appLooperAd() {
        Log.d("looper_ad", "appLooperAd() --> "
                +"ad_id "+ SPUtils.getInstance(activity).getAppLooperAdId()+" , "
                +"ad_show "+ SPUtils.getInstance(activity).getAppLooperAdShow());
        if (!SPUtils.getInstance(activity).getAppLooperAdShow()) {
            return;
        }
        // java.util.Timer throws IllegalStateException when a task that is already scheduled is
        // scheduled again, so repeat calls stop here.
        if (isTaskRuning) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
        }
        if (task == null) {
            task = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread, so it only posts a message and leaves
                    // the ad work to the handler.
                    myHandler.obtainMessage(1).sendToTarget();
                }
            };
        }
        // Delay and period both equal the stored interval in seconds times 1000. For 30, the first
        // ad comes after 30000 ms and then every 30000 ms. An interval of 0 or less makes Timer
        // throw IllegalArgumentException.
        timer.schedule(task, SPUtils.getInstance(activity).getAppLooperAdTime() * 1000L, 1000L * SPUtils.getInstance(activity).getAppLooperAdTime());
        isTaskRuning = true;
    }

    private void showAd() {
        if (!isAdClose) {   // 如果广告没有关闭，则不请求广告
            return;
        }
        Log.e("looper_ad", "showAd()");
        AdChaPingAppLooperUtils.getInstance(new OnAdChaPingAppLooperListener() {
            @Override
            public void onAdClose() {
                isAdClose = true;
            }
        }).showAD(activity, SPUtils.getInstance(activity).getAppLooperAdId());
        // onAdClose sets this back to true, after the user's close or a failed load.
        isAdClose = false;
    }

    private static class MyHandler extends Handler {

        WeakReference<AdAppLooperUtils> weakReference;

        public MyHandler(AdAppLooperUtils utils) {
            weakReference = new WeakReference<>(utils);
        }

        @Override
        public void handleMessage(Message msg) {
            AdAppLooperUtils utils = weakReference.get();
            switch (msg.what) {
                case 1:
                    utils.showAd();
                    break;
            }
        }
    }

}
