// Stand-in for the ad SDK (not served by any reachable registry); ad services are not rebuilt.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

/**
 * A feed ad; render() makes its placeholder view and hands it to the listener.
 */
public class TTNativeExpressAd {

    private final Context context;
    private final String codeId;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The stub never calls onAdShow or onAdClicked, which the SDK sends once the ad is shown or
     * tapped.
     */
    public void render() {
        View view = TTAdNative.placeholder(context, codeId + " 广告");
        view.measure(0, 0);
        listener.onRenderSuccess(view, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
