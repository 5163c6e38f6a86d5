package com.calvoro.szbpdf.ad.event;

/**
 * 启动页面拉取APP接口信息
 */
public class SplashAppInterfaceEvent {
}
