package com.calvoro.szbpdf.ad.event;

/**
 * 启动页面检测VPN
 */
public class SplashVpnEvent {
}
