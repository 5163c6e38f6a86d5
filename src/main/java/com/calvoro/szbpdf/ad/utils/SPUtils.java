/*
 * Reads and writes the app's private preferences file, shared by the About screen and the ad
 * helpers. Getters fall back to fixed defaults when a key was never stored: empty strings, false
 * flags and a 30-second looper interval. Only the push flag is written here; the other keys come
 * from whatever else writes this file under the same names, as the tests do.
 */
package com.calvoro.szbpdf.ad.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置，存放在一个SharedPreferences文件中
 */
public class SPUtils {

    /**
     * The tests open this same file name directly, so a rename would break them.
     */
    private static final String SP_NAME = "szbpdf_config";
    private static SPUtils utils;
    private SharedPreferences sp;

    public static SPUtils getInstance(Context context) {
        if (utils == null) {
            synchronized (SPUtils.class) {
                utils = new SPUtils();
            }
        }
        // The prefs file is taken from the given context on every call.
        utils.sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return utils;
    }

    /**
     * 循环插屏广告位id
     */
    public String getAppLooperAdId() {
        return sp.getString("app_looper_ad_id", "");
    }

    /**
     * 循环插屏是否展示
     */
    public boolean getAppLooperAdShow() {
        return sp.getBoolean("app_looper_ad_show", false);
    }

    /**
     * 循环插屏间隔，单位秒
     */
    public int getAppLooperAdTime() {
        return sp.getInt("app_looper_ad_time", 30);
    }

    public String getAdsparkId() {
        return sp.getString("adspark_id", "");
    }

    public String getOaid() {
        return sp.getString("oaid", "");
    }

    /**
     * 推送开关
     */
    public boolean getTuiSongSwitchOpen() {
        return sp.getBoolean("tui_song_switch_open", false);
    }

    public void setTuiSongSwitchOpen(boolean open) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        sp.edit().putBoolean("tui_song_switch_open", open).apply();
    }

    /**
     * 备案号
     */
    public String getRegisterCode() {
        return sp.getString("register_code", "");
    }

    /**
     * 信息流广告是否展示
     */
    public boolean getXinXiLiuAdShow() {
        return sp.getBoolean("xin_xi_liu_ad_show", false);
    }

    /**
     * 信息流广告位id
     */
    public String getXinXiLiuAdId() {
        return sp.getString("xin_xi_liu_ad_id", "");
    }
}
