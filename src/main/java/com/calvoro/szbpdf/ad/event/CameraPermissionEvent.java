package com.calvoro.szbpdf.ad.event;

/**
 * 相机权限申请结果回调事件
 */
public class CameraPermissionEvent {
}
