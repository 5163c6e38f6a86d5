package com.calvoro.szbpdf.ad.event;

/**
 * 压缩包转PDF权限申请结果回调事件
 */
public class ZipToPdfPermissionRequestEvent {
}
