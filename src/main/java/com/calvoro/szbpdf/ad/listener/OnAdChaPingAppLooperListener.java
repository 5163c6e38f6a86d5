package com.calvoro.szbpdf.ad.listener;

/**
 * 展示穿山甲应用循环 插屏 关闭回调
 */
public interface OnAdChaPingAppLooperListener {
    /**
     * 广告关闭回调
     */
    void onAdClose();
}
