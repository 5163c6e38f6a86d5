/*
 * Loads one splash ad through the ad SDK into a caller's FrameLayout and reports its end, after a
 * failure or a close, to a single static OnAdKaiPingExitAppListener. getInstance stores the
 * listener and returns the shared instance, and showAd builds the ad slot, rebuilds both SDK
 * callbacks around the given container and starts the load. On render success the load callback
 * keeps the ad, attaches the interaction callback and swaps the ad view into the container. Both
 * failure paths and the close path destroy an ad when one is held, then call onAdClose.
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
import com.calvoro.szbpdf.ad.listener.OnAdKaiPingExitAppListener;

public class AdKaiPingExitAppUtils {

    private final String TAG = "ad_exit_app_utils";


    private static AdKaiPingExitAppUtils utils;

    /**
     * The static listener is replaced on every call, even when the instance already exists, so the
     * listener passed last gets onAdClose, even for an ad started by an earlier showAd.
     */
    public static AdKaiPingExitAppUtils getInstance(OnAdKaiPingExitAppListener listener){
        onAdKaiPingExitAppListener = listener;
        if(utils==null){
            synchronized (AdKaiPingExitAppUtils.class){
                utils = new AdKaiPingExitAppUtils();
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

        // The accepted image size is the full screen width by the real screen height from
        // ScreenUtils, not the container's size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ad_id) //广告位id
                .setMediationAdSlot(mediationSplashSlot)
                .setImageAcceptedSize(ScreenUtils.getInstance().getScreenWidth(context), ScreenUtils.getScreenRealHeight(context))
                .build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        // initListeners has to run before loadSplashAd: mCSJSplashAdListener is null until the
        // first call builds it, and each call binds fresh callbacks to this call's container.
        initListeners(container);
        // 3500 is the SDK's load timeout in milliseconds.
        adNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);
    }

    /**
     * Set only in onSplashRenderSuccess and cleared by nothing shown, so it holds the most
     * recently rendered ad across showAd calls.
     */
    private CSJSplashAd mCsjSplashAd;
    private void initListeners(FrameLayout container){
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Log.d(TAG, "onSplashRenderSuccess");
                mCsjSplashAd = csjSplashAd;
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener);
                View ad_view = csjSplashAd.getSplashView();

                int screenWidth = container.getWidth();
                int screenHeight = container.getHeight();
                Log.d("ad_kp", "width "+screenWidth+" , height "+screenHeight);

                // Android's addView throws IllegalStateException for a view that still has a
                // parent, so the ad view goes through UIUtils.removeFromParent first;
                // removeAllViews leaves the ad as the container's only child.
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
                // A failed load brings no ad object, so the held mCsjSplashAd, if any, is
                // destroyed before the listener is told.
                if(mCsjSplashAd!=null){
                    mCsjSplashAd.getMediationManager().destroy();
                }
                // With a null listener, set by getInstance(null), the failure is only logged.
                if(onAdKaiPingExitAppListener!=null){
                    onAdKaiPingExitAppListener.onAdClose();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.e(TAG, "onSplashRenderFail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                // The failed ad is released, not the last rendered one.
                if(csjSplashAd!=null){
                    csjSplashAd.getMediationManager().destroy();
                }
                if(onAdKaiPingExitAppListener!=null){
                    onAdKaiPingExitAppListener.onAdClose();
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
                // The stored ad is destroyed before onAdClose runs, so the listener sees the ad
                // already released.
                if(mCsjSplashAd!=null){
                    mCsjSplashAd.getMediationManager().destroy();
                }
                if(onAdKaiPingExitAppListener!=null){
                    onAdKaiPingExitAppListener.onAdClose();
                }
            }

        };

    }

    private static OnAdKaiPingExitAppListener onAdKaiPingExitAppListener;

    /**
     * Both callbacks are rebuilt on each showAd; an earlier load keeps its own load callback and
     * container, but on render attaches whatever interaction callback this field then holds.
     */
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;

}
