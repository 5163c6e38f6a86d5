/*
 * Both methods post on the default EventBus with an address inside the app's packaged assets; if
 * no ProxyEvent subscriber is registered at that moment, no page opens.
 */
package com.calvoro.szbpdf.ad.utils;

import android.content.Context;

import com.calvoro.szbpdf.ad.event.ProxyEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens the app's own pages by posting a ProxyEvent; the About screen's subscriber shows it in
 * WebActivity.
 */
public class AppUtils {

    private static AppUtils utils;

    public static AppUtils getInstance() {
        if (utils == null) {
            synchronized (AppUtils.class) {
                utils = new AppUtils();
            }
        }
        return utils;
    }

    /**
     * 隐私政策
     */
    public void yinSiZhengCe(Context context) {
        // The About screen test opens this asset to check it is packaged.
        EventBus.getDefault().post(new ProxyEvent("file:///android_asset/privacy.html"));
    }

    /**
     * 用户协议
     */
    public void yongHuXieYi(Context context) {
        EventBus.getDefault().post(new ProxyEvent("file:///android_asset/agreement.html"));
    }
}
