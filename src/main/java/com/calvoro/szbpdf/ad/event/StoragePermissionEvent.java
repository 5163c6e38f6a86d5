package com.calvoro.szbpdf.ad.event;

/**
 * 存储权限申请结果回调事件
 */
public class StoragePermissionEvent {
}
