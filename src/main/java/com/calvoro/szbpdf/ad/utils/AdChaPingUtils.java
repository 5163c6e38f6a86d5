/*
 * Loads a portrait full-screen video interstitial through TTAdSdk for a given code id and shows it
 * once the SDK reports it cached. It follows the same load, cache and show path as
 * AdChaPingAppLooperUtils but reports nothing back. Load errors and ad closes are only logged, so
 * callers cannot learn when an attempt ends.
 */
package com.calvoro.szbpdf.ad.utils;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class AdChaPingUtils {

    private final String TAG = "ad_cha_ping_utils";
    private static AdChaPingUtils utils;
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    private String mMediaId;

    public AdChaPingUtils() {

    }

    /**
     * Lazily creates one shared instance, and each showAD call overwrites its code id and
     * listeners.
     */
    public static AdChaPingUtils getInstance() {
        if (utils == null) {
            synchronized (AdChaPingUtils.class) {
                utils = new AdChaPingUtils();
            }
        }
        return utils;
    }

    /**
     * 展示广告
     */
    public void showAD(Activity activity, String adId) {
        mMediaId = adId;
        loadInterstitialFullAd(activity);
    }

    /**
     * 加载插屏全屏广告
     */
    private void loadInterstitialFullAd(Activity activity) {
        // 创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setOrientation(1)  // 竖屏
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Rebuilds both listeners around this call's activity before the request. The load
        // listener field is passed to loadFullScreenVideoAd, and the cached callback later shows
        // the ad in that activity.
        initListeners(activity);
        // 请求广告
        adNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }

    /**
     * 展示插屏全屏广告
     */
    private void showInterstitialFullAd(Activity activity) {
        // Called only from the cached callback right after assignment, so the check stops a null
        // ad from the SDK being shown.
        if (mTTFullScreenVideoAd == null) {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // Attaching the interaction listener first routes show, click, skip, complete and close
        // events to the logging callbacks below.
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(mFullScreenVideoAdInteractionListener);
        mTTFullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    /**
     * 初始化全屏广告的监听回调
     */
    private void initListeners(Activity activity) {
        mFullScreenVideoListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load ends the attempt here with only a log line: no retry is made and
                // no caller is told.
                Log.e(TAG, "onError code = " + code + " msg = " + message);
            }

            /**
             * 视频广告素材已经准备好之后，开发者可在回调中得到广告对象TTFullScreenVideoAd，
             * 调用其相关API即可展示广告。
             */
            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoLoaded");
                // Only stored here; onFullScreenVideoCached(ad) shows it, once per load.
                mTTFullScreenVideoAd = ad;
            }

            /**
             * 广告视频缓存完成回调
             */
            @Override
            public void onFullScreenVideoCached() {
                // Only logs; the overload that receives the ad does the show.
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
                // Stores the cached ad and shows it.
                mTTFullScreenVideoAd = ad;
                showInterstitialFullAd(activity); // 展示广告
            }
        };

        // 广告播放控制回调
        mFullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d("home_ad", "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d(TAG, "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                // Closing only logs, unlike the loop variant, which forwards the close to its
                // listener.
                Log.d(TAG, "首页插图广告关闭");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "InterstitialFull onSkippedVideo");
            }
        };
    }
}
