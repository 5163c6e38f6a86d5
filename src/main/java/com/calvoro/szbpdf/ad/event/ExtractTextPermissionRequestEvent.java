package com.calvoro.szbpdf.ad.event;

/**
 * PDF提取文本权限申请结果回调事件
 */
public class ExtractTextPermissionRequestEvent {
}
