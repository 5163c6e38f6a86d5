/*
 * Loads a splash ad into a caller's FrameLayout and signals its end by posting a
 * SplashAdCloseEvent on the default EventBus, so whichever subscribers are registered react
 * instead of a single listener. getInstance returns the shared instance without taking any
 * listener, and showAd builds the slot, rebuilds the two callbacks around the container and starts
 * the load. On render success the load callback stores the ad, attaches the interaction callback
 * and swaps the ad view into the container.
 */
package com.calvoro.szbpdf.ad.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.calvoro.szbpdf.ad.event.SplashAdCloseEvent;

import org.greenrobot.eventbus.EventBus;

public class AdKaiPingUtils {

    private final String TAG = "ad_kai_ping_utils";


    private static AdKaiPingUtils utils;

    /**
     * Unlike the listener-based variants, nothing is passed in; callers learn of the ad's end only
     * from the event.
     */
    public static AdKaiPingUtils getInstance(){
        if(utils==null){
            synchronized (AdKaiPingUtils.class){
                utils = new AdKaiPingUtils();
            }
        }
        return utils;
    }

    /**
     * 展示开屏广告
     * */
    public void showAd(Context context, String ad_id, FrameLayout container){
        MediationAdSlot mediationSplashSlot = new MediationAdSlot.Builder()
                .setSplashPreLoad(true)
                .build();
        Log.d(TAG, "ad_id "+ad_id);
        Log.d("ad_gromore", "启动页广告位id "+ad_id);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ad_id) //广告位id
                .setMediationAdSlot(mediationSplashSlot)
                .setImageAcceptedSize(ScreenUtils.getInstance().getScreenWidth(context), ScreenUtils.getScreenRealHeight(context))
                .build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        initListeners(container);
        // The load callback must exist before loadSplashAd is called, hence initListeners first;
        // 3500 is the SDK timeout in milliseconds.
        adNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    private CSJSplashAd mCsjSplashAd;
    private void initListeners(FrameLayout container){
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashRenderSuccess");
                mCsjSplashAd = csjSplashAd;
                // Attaching the interaction callback here is what lets a user close reach
                // onSplashAdClose and post the event.
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View ad_view = csjSplashAd.getSplashView();

                int screenWidth = container.getWidth();
                int screenHeight = container.getHeight();
                Log.d("ad_kp", "width "+screenWidth+" , height "+screenHeight);

                // Detaching the ad view before addView avoids Android's exception for a child that
                // already has a parent; removeAllViews makes the ad the container's only child.
                UIUtils.removeFromParent(ad_view);
                container.removeAllViews();
                container.addView(ad_view);

                int adWidth = ad_view.getWidth();
                int adHeight = ad_view.getHeight();
                Log.d("ad_kp", "adWidth "+adWidth+" , adHeight "+adHeight);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashLoadSuccess");
            }

            // A load failure, a render failure and a close each post SplashAdCloseEvent.
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.e(TAG, "onSplashLoadFail "+csjAdError.getCode()+" , "+csjAdError.getMsg());
                // The event carries no error, so subscribers cannot tell a failed load from a user
                // close; they only learn the splash is over.
                EventBus.getDefault().post(new SplashAdCloseEvent());
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.e(TAG, "onSplashRenderFail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                EventBus.getDefault().post(new SplashAdCloseEvent());
            }
        };

        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashAdShow");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashAdClick");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                Log.d(TAG, "onSplashAdClose");
                // The int close type i is ignored; every close posts the same event.
                EventBus.getDefault().post(new SplashAdCloseEvent());
            }

        };

    }

    /**
     * Rebuilt on each showAd; an earlier load keeps its own load callback and container but
     * attaches the interaction callback this field holds when it renders.
     */
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

}
