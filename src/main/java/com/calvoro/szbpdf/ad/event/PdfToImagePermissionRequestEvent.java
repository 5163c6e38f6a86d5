package com.calvoro.szbpdf.ad.event;

/**
 * PDF转图片权限申请结果回调事件
 */
public class PdfToImagePermissionRequestEvent {
}
