/*
 * Carries one page address, fixed at construction, for posting on EventBus.
 */
package com.calvoro.szbpdf.ad.event;

/**
 * 打开网页事件
 */
public class ProxyEvent {

    private String url;

    public ProxyEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
