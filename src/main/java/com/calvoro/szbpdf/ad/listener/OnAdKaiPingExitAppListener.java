package com.calvoro.szbpdf.ad.listener;

/**
 * 展示穿山甲自定义开屏广告广告关闭回调
 */
public interface OnAdKaiPingExitAppListener {
    /**
     * 广告关闭回调
     */
    void onAdClose();
}
