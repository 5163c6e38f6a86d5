package com.calvoro.szbpdf.ad.event;

/**
 * Excel转PDF权限申请结果回调事件
 */
public class ExcelToPdfPermissionRequestEvent {
}
