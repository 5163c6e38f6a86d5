package com.calvoro.szbpdf.ad.event;

/**
 * 删除页面权限申请结果回调事件
 */
public class RemovePagesPermissionRequestEvent {
}
