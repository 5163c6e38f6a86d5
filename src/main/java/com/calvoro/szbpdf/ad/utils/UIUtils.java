/*
 * Detaches a view for re-adding elsewhere; null views and ones without a ViewGroup parent are left
 * alone.
 */
package com.calvoro.szbpdf.ad.utils;

import android.view.View;
import android.view.ViewGroup;

public class UIUtils {

    /**
     * 把view从它的父布局中移除
     */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
