/*
 * Gives display sizes in pixels: the width from the context's resources and the real height,
 * system bars included, from the default display. getScreenWidth goes through the shared instance,
 * while getScreenRealHeight is static.
 */
package com.calvoro.szbpdf.ad.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    private static ScreenUtils utils;

    public static ScreenUtils getInstance() {
        if (utils == null) {
            synchronized (ScreenUtils.class) {
                utils = new ScreenUtils();
            }
        }
        return utils;
    }

    /**
     * 屏幕宽度，单位px
     */
    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕真实高度（含状态栏和导航栏），单位px
     */
    public static int getScreenRealHeight(Context context) {
        // getRealMetrics fills the object passed in, hence a fresh one per call.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }
}
