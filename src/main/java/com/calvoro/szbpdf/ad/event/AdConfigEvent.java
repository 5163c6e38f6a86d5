package com.calvoro.szbpdf.ad.event;

/**
 * 广告配置通知事件
 */
public class AdConfigEvent {
}
