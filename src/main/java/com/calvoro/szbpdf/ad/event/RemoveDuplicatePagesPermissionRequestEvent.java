package com.calvoro.szbpdf.ad.event;

/**
 * 去除重复页权限申请结果回调事件
 */
public class RemoveDuplicatePagesPermissionRequestEvent {
}
