/*
 * Event object holding a single initSuccess flag, set by the constructor and replaceable through
 * its setter.
 */
package com.calvoro.szbpdf.ad.event;

/**
 * 聚合广告渠道初始化结果回调事件
 */
public class GromoreInitEvent {

    private boolean initSuccess;

    public GromoreInitEvent(boolean initSuccess) {
        this.initSuccess = initSuccess;
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }

    public void setInitSuccess(boolean initSuccess) {
        this.initSuccess = initSuccess;
    }
}
