/*
 * Configures and starts the AppLog attribution and analytics SDK for an Activity. An InitConfig is
 * built from an ID and channel name stored by the app, AppLog-wide options and callbacks that only
 * log are registered, and AppLog.init then starts the SDK. The header value and OAID observer are
 * set only after init.
 */
package com.calvoro.szbpdf.ad.utils;

import android.app.Activity;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IActiveCustomParamsCallback;
import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.alink.IALinkListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AdSparkUtils {

    private static AdSparkUtils utils;

    /**
     * Lazily created shared instance; it holds no state, so all work happens in initAdSpark.
     */
    public static AdSparkUtils getInstance(){
        if(utils==null){
            synchronized (AdSparkUtils.class){
                utils = new AdSparkUtils();
            }
        }
        return utils;
    }

    public void initAdSpark(Activity activity) {
        // The app ID comes from the value SPUtils stores and the channel from
        // Utils.getChannelName; both are read once per call.
        InitConfig initConfig = new InitConfig(SPUtils.getInstance(activity).getAdsparkId(),
                Utils.getInstance().getChannelName(activity));
        initConfig.setUriConfig(0);
        // This and the listener and observer registrations are static AppLog calls, so they apply
        // to AppLog as a whole rather than through initConfig.
        AppLog.setEncryptAndCompress(true);
        initConfig.setLogEnable(true);
        initConfig.setOaidEnabled(true);

        // The attribution callbacks only log; the map data they receive is never read.
        AppLog.setALinkListener(new IALinkListener() {
            @Override
            public void onAttributionFailedCallback(Exception e) {
                Log.e("ad_spark", "联调初始化配置 onAttributionFailedCallback "+e.toString());
            }

            @Override
            public void onALinkData(Map<String, String> map, Exception e) {
                Log.e("ad_spark", "联调初始化配置 onALinkData "+e);
            }

            @Override
            public void onAttributionData(Map<String, String> map, Exception e) {
                Log.e("ad_spark", "联调初始化配置 onAttributionData "+e);
            }
        });
        AppLog.addDataObserver(new IDataObserver() {
            //本地的id数据加载结果通知
            @Override
            public void onIdLoaded(String did, String iid, String ssid) {
                Log.d("ad_spark", "本地的id数据加载结果通知 onIdLoaded did"+did+" , iid "+iid+" , ssid "+ssid);
            }

            //server 和 本地的id数据对比有变化的通知
            @Override
            public void onRemoteIdGet(boolean changed, String oldDid, String newDid, String oldIid, String newIid, String oldSsid, String newSsid) {
                AppLog.getDid();
                Log.d("ad_spark", "通知注册结果，以及id变化情况 onRemoteIdGet changed "+changed+" , oldDid "+oldDid+" , newDid "+newDid
                +" , oldIid "+oldIid+" , newIid "+newIid+" , oldSsid "+oldSsid+" , newSsid "+newSsid);
            }

            //server拉取Config数据，和本地数据对比有变化的通知
            @Override
            public void onRemoteConfigGet(boolean changed,
                                          JSONObject config) {
                Log.d("ad_spark", "Config拉取数据，和本地数据对比有变化的通知 onRemoteConfigGet "+config.toString());
            }

            //server拉取AbConfig数据，和本地数据对比有变化的通知
            @Override
            public void onRemoteAbConfigGet(boolean changed,
                                            JSONObject abConfig) {
                Log.i("ad_spark", "server拉取AbConfig数据，和本地数据对比有变化的通知 onRemoteAbConfigGet changed "+changed+" , "+abConfig.toString());
            }

            // Vid变化通知
            @Override
            public void onAbVidsChange(String vids, String extVids) {
                Log.d("ad_spark", "Vid变化通知 onAbVidsChange s "+vids+" , s1 "+extVids );
            }
        });
        initConfig.setAutoStart(true);// 打开自启埋点
        initConfig.setAutoTrackEnabled(false);// 关闭全埋点
        initConfig.enableDeferredALink();// 延迟归因生效
        // 注册自定义参数
        AppLog.setActiveCustomParams(new IActiveCustomParamsCallback() {
            @Override
            public Map<String, String> getParams() {
                // A new map is built on each getParams call, so the OAID is read from SPUtils when
                // AppLog asks, not when the callback is registered.
                Map<String, String> map = new HashMap<>();
                map.put("user_add_oaid", SPUtils.getInstance(activity).getOaid());
                return map;
            }
        });

        // Runs after every InitConfig setter and the custom-params callback, so those are in place
        // when AppLog starts; activity is passed both as the context and as the third argument.
        AppLog.init(activity, initConfig, activity);
        AppLog.setHeaderInfo("csj_attribution", 1);

        // The OAID observer is registered last and only logs the loaded id.
        AppLog.setOaidObserver(new IOaidObserver() {
            @Override
            public void onOaidLoaded(Oaid oa_id) {
                Log.d("ad_spark", "oa_id.id "+oa_id.id);
            }
        });
    }

}
