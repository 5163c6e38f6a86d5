package com.calvoro.szbpdf.ad.event;

/**
 * 添加图片权限申请结果回调事件
 */
public class AddImagePermissionRequestEvent {
}
