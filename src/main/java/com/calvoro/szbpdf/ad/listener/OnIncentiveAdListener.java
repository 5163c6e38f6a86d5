package com.calvoro.szbpdf.ad.listener;

/**
 * 激励视频广告回调接口
 */
public interface OnIncentiveAdListener {
    /**
     * 广告关闭回调
     * @param playCompleted 播放是否完成
     */
    void onIncentiveAdClose(boolean playCompleted);
}
