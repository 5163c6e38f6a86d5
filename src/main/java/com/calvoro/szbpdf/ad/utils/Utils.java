/*
 * Reads the CHANNEL string from the application's manifest meta-data through a lazily made shared
 * instance; a failed package lookup is printed and gives null.
 */
package com.calvoro.szbpdf.ad.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Utils {

    private static Utils utils;

    public static Utils getInstance() {
        if (utils == null) {
            synchronized (Utils.class) {
                utils = new Utils();
            }
        }
        return utils;
    }

    /**
     * 渠道名，取自清单文件的 meta-data CHANNEL
     */
    public String getChannelName(Context context) {
        try {
            // Without GET_META_DATA the returned metaData bundle is not filled in.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return ai.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
