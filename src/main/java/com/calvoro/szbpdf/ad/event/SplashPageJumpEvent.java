package com.calvoro.szbpdf.ad.event;

/**
 * 启动页面可以跳转到首页
 */
public class SplashPageJumpEvent {
}
