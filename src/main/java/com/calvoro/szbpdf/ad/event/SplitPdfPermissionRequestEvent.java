package com.calvoro.szbpdf.ad.event;

/**
 * 拆分PDF权限申请结果回调事件
 */
public class SplitPdfPermissionRequestEvent {
}
