package com.calvoro.szbpdf.ad.event;

/**
 * 启动页广告关闭事件
 */
public class SplashAdCloseEvent {
}
