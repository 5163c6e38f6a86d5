package com.calvoro.szbpdf.ad.event;

/**
 * 聚合广告前台关闭事件
 */
public class MediationForegroundCloseEvent {
}
