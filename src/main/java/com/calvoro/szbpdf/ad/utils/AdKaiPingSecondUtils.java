/*
 * Loads a splash ad through the ad SDK, places its view in the caller's FrameLayout and signals
 * the end through the static OnAdKaiPingSecondListener. getInstance sets the listener and returns
 * the shared instance, and showAd builds the slot, rebuilds the two callbacks around the
 * container, then starts the load. A load failure notifies with nothing destroyed, a render
 * failure destroys the failed ad, and a close destroys the stored rendered ad before notifying.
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
import com.calvoro.szbpdf.ad.listener.OnAdKaiPingSecondListener;

/**
 * Same splash flow as the exit-app variant, reporting to its own static listener. A closed or
 * failed ad is destroyed before the listener is told.
 */
public class AdKaiPingSecondUtils {

    /**
     * Same tag string as AdKaiPingUtils, so log lines from the two classes share one tag.
     */
    private final String TAG = "ad_kai_ping_utils";


    private static AdKaiPingSecondUtils utils;

    /**
     * Each call overwrites the listener even when the instance exists, so the latest caller's
     * listener gets onAdClose for any ad still loading or showing.
     */
    public static AdKaiPingSecondUtils getInstance(OnAdKaiPingSecondListener listener){
        onAdKaiPingSecondListener = listener;
        if(utils==null){
            synchronized (AdKaiPingSecondUtils.class){
                utils = new AdKaiPingSecondUtils();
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

        // The ad size requested is the full screen width and real screen height, independent of
        // the container.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ad_id) //广告位id
                .setMediationAdSlot(mediationSplashSlot)
                .setImageAcceptedSize(ScreenUtils.getInstance().getScreenWidth(context), ScreenUtils.getScreenRealHeight(context))
                .build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        // Callbacks are rebuilt before the load starts so the load callback already exists and
        // captures this container.
        initListeners(container);
        adNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    private CSJSplashAd mCsjSplashAd;
    private void initListeners(FrameLayout container){
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashRenderSuccess");
                // Kept so the close callback can destroy this ad; it stays set after closing, as
                // nothing shown resets it.
                mCsjSplashAd = csjSplashAd;
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View ad_view = csjSplashAd.getSplashView();

                int screenWidth = container.getWidth();
                int screenHeight = container.getHeight();
                Log.d("ad_kp", "width "+screenWidth+" , height "+screenHeight);

                // The view is detached first because addView rejects a child that still has a
                // parent, and the container is emptied so the ad is its only child.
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

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.e(TAG, "onSplashLoadFail "+csjAdError.getCode()+" , "+csjAdError.getMsg());
                // A load failure destroys nothing here and goes straight to the listener, if one
                // is set.
                if(onAdKaiPingSecondListener!=null){
                    onAdKaiPingSecondListener.onAdClose();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.e(TAG, "onSplashRenderFail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                // The argument is the ad that failed to render, which this path does not store in
                // mCsjSplashAd.
                if(csjSplashAd!=null){
                    csjSplashAd.getMediationManager().destroy();
                }
                if(onAdKaiPingSecondListener!=null){
                    onAdKaiPingSecondListener.onAdClose();
                }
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
                // Destroying precedes onAdClose, so the listener runs with the ad already
                // released; the int close type is not read.
                if(mCsjSplashAd!=null){
                    mCsjSplashAd.getMediationManager().destroy();
                }
                if(onAdKaiPingSecondListener!=null){
                    onAdKaiPingSecondListener.onAdClose();
                }
            }

        };

    }

    /**
     * Static and written only in getInstance, so it is shared by every showAd call.
     */
    private static OnAdKaiPingSecondListener onAdKaiPingSecondListener;

    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

}
