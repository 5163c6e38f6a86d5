/*
 * Loads and shows a portrait full-screen video interstitial through TTAdSdk for the app-wide loop.
 * showAD stores the code id, and loadInterstitialFullAd rebuilds both listeners around the given
 * activity before requesting the ad. The cached callback shows the ad with the interaction
 * listener attached. Both a load error and a user close call onAdClose on the current
 * OnAdChaPingAppLooperListener, which lets AdAppLooperUtils allow its next request.
 */
package com.calvoro.szbpdf.ad.utils;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.calvoro.szbpdf.ad.listener.OnAdChaPingAppLooperListener;

/**
 * App使用时的循环操作
 */
public class AdChaPingAppLooperUtils {

    private final String TAG = "ad_cha_ping_utils";
    private static AdChaPingAppLooperUtils utils;
    private static OnAdChaPingAppLooperListener onAdChaPingAppLooperListener;
    private TTFullScreenVideoAd mTTFullScreenVideoAd;
    private TTAdNative.FullScreenVideoAdListener mFullScreenVideoListener;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener mFullScreenVideoAdInteractionListener;
    private String mMediaId;

    public AdChaPingAppLooperUtils() {

    }

    /**
     * The listener is static and replaced on every call, so only the most recent caller hears
     * onAdClose. This holds even for an ad that was requested before the replacement.
     */
    public static AdChaPingAppLooperUtils getInstance(OnAdChaPingAppLooperListener listener) {
        onAdChaPingAppLooperListener = listener;
        if (utils == null) {
            synchronized (AdChaPingAppLooperUtils.class) {
                utils = new AdChaPingAppLooperUtils();
            }
        }
        return utils;
    }

    /**
     * 展示广告
     */
    public void showAD(Activity activity, String adId) {
        // mMediaId is shared instance state read when the AdSlot is built, so it has to be set
        // before loading starts.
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
        // Must run before the request below, because loadFullScreenVideoAd receives the
        // mFullScreenVideoListener field as it stands at that moment. Rebuilding here also makes
        // the later show use this call's activity.
        initListeners(activity);
        // 请求广告
        adNative.loadFullScreenVideoAd(adSlot, mFullScreenVideoListener);
    }

    /**
     * 展示插屏全屏广告
     */
    private void showInterstitialFullAd(Activity activity) {
        // Reached only from the cached callback, which assigns the ad just before the call, so
        // this check stops a null ad handed over by the SDK.
        if (mTTFullScreenVideoAd == null) {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        // The interaction listener is attached before showing so that a user close reaches
        // onAdClose and is forwarded to the loop listener.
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
                // A failed load ends like a close, so the listener can request the next ad.
                Log.e(TAG, "onError code = " + code + " msg = " + message);
                if (onAdChaPingAppLooperListener != null) {
                    onAdChaPingAppLooperListener.onAdClose();
                }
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
                // The no-argument cache callback only logs; the show happens in the overload that
                // receives the ad.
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
                Log.d(TAG, "首页插图广告关闭");
                if (onAdChaPingAppLooperListener != null) {
                    onAdChaPingAppLooperListener.onAdClose();   // 广告关闭回调
                }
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
