// Stand-in for the ad SDK (not served by any reachable registry); ad services are not rebuilt.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A splash ad whose view is a placeholder; tapping it is the user's skip.
 */
public class CSJSplashAd {

    private static final int CLOSE_TYPE_SKIP = 1;
    private View splashView;
    private SplashAdListener listener;

    CSJSplashAd(Context context, String codeId) {
        splashView = TTAdNative.placeholder(context, codeId + " 跳过");
        splashView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSplashAdClose(this, CLOSE_TYPE_SKIP);
            }
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }

    /**
     * destroy() releases the ad: its view leaves the screen and no longer reports.
     */
    public MediationManager getMediationManager() {
        return () -> {
            if (splashView != null && splashView.getParent() instanceof ViewGroup) {
                ((ViewGroup) splashView.getParent()).removeView(splashView);
            }
            splashView = null;
            listener = null;
        };
    }

    public interface MediationManager {
        void destroy();
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
