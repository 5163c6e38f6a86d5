package com.calvoro.szbpdf.ad.event;

/**
 * 翻转PDF权限申请结果回调事件
 */
public class InvertPdfPermissionRequestEvent {
}
