// Stand-in for the attribution SDK (not served by any reachable registry); attribution services are not rebuilt.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps what it is given. init() takes the config and starts: the custom params of the active
 * event are asked for then and kept with the header.
 */
public class AppLog {

    private static InitConfig initConfig;
    private static boolean encryptAndCompress;
    private static IALinkListener aLinkListener;
    private static IOaidObserver oaidObserver;
    private static IActiveCustomParamsCallback activeCustomParams;
    private static final List<IDataObserver> dataObservers = new ArrayList<>();
    private static final Map<String, Object> header = new HashMap<>();

    /**
     * Only stores the config and copies the active custom params into the header; unlike the SDK,
     * whose init starts collecting and reporting events, nothing is recorded or sent.
     */
    public static void init(Context context, InitConfig config, Activity activity) {
        initConfig = config;
        if (activeCustomParams != null) {
            header.putAll(activeCustomParams.getParams());
        }
    }

    public static InitConfig getInitConfig() {
        return initConfig;
    }

    public static Object getHeaderValue(String key) {
        return header.get(key);
    }

    public static void setHeaderInfo(String key, Object value) {
        header.put(key, value);
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void setALinkListener(IALinkListener listener) {
        aLinkListener = listener;
    }

    public static void addDataObserver(IDataObserver observer) {
        dataObservers.add(observer);
    }

    public static void setActiveCustomParams(IActiveCustomParamsCallback callback) {
        activeCustomParams = callback;
    }

    public static void setOaidObserver(IOaidObserver observer) {
        oaidObserver = observer;
    }

    /**
     * No device is registered by this stand-in, so there is no device id.
     */
    public static String getDid() {
        return "";
    }
}
