package com.calvoro.szbpdf.ad.event;

/**
 * 启动页面拉取OAID配置信息
 */
public class SplashOaidEvent {
}
