// Stand-in for the attribution SDK (not served by any reachable registry); attribution services are not rebuilt.
package com.bytedance.applog;

public class InitConfig {

    private final String aid;
    private final String channel;
    private int uriConfig;
    private boolean logEnable;
    private boolean oaidEnabled;
    private boolean autoStart;
    private boolean autoTrackEnabled;
    private boolean deferredALink;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    public String getAid() {
        return aid;
    }

    public String getChannel() {
        return channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogEnable(boolean logEnable) {
        this.logEnable = logEnable;
    }

    public void setOaidEnabled(boolean oaidEnabled) {
        this.oaidEnabled = oaidEnabled;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
    }

    public void enableDeferredALink() {
        this.deferredALink = true;
    }
}
