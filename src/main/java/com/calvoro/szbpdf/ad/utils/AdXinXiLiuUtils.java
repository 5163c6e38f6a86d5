/*
 * Loads one template feed ad for a code id and, once it renders, puts it into the caller's
 * container. showAd builds the slot and gets a loader for the activity from the SDK's ad manager.
 * The load callback takes the first ad returned, sets its listeners and starts rendering. The view
 * reaches the container only from onRenderSuccess, so a failed load or render leaves the container
 * as it was; failures are only logged.
 */
package com.calvoro.szbpdf.ad.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 信息流广告：加载一条模板信息流广告，渲染成功后放入调用方的容器
 */
public class AdXinXiLiuUtils {

    /**
     * Log tag the About screen test reads to check for load errors.
     */
    private final String TAG = "ad_xin_xi_liu_utils";

    private static AdXinXiLiuUtils utils;

    public static AdXinXiLiuUtils getInstance(){
        if(utils==null){
            synchronized (AdXinXiLiuUtils.class){
                utils = new AdXinXiLiuUtils();
            }
        }
        return utils;
    }

    /**
     * 展示信息流广告
     * */
    public void showAd(Activity activity, String ad_id, FrameLayout container){
        Log.d(TAG, "ad_id "+ad_id);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ad_id) //广告位id
                .build();

        // A new loader per call, so each showAd is its own request.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "onError code = " + code + " msg = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.d(TAG, "onNativeExpressAdLoad");
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.e(TAG, "onRenderFail, errCode: " + code + ", errMsg: " + msg);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.d(TAG, "onRenderSuccess");
                        // Detach first, because addView throws for a view that still has a parent.
                        UIUtils.removeFromParent(view);
                        // Clears whatever an earlier showAd added, so the container holds just
                        // this ad.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                ad.render();
            }
        });
    }

}
