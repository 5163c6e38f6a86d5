package com.calvoro.szbpdf.ad.event;

/**
 * 合并PDF权限申请结果回调事件
 */
public class MergePdfPermissionRequestEvent {
}
