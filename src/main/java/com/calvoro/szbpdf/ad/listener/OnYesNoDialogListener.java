package com.calvoro.szbpdf.ad.listener;

/**
 * 展示弹窗的回调
 */
public interface OnYesNoDialogListener {
    /**
     * 点击确定
     */
    void onYes();
}
