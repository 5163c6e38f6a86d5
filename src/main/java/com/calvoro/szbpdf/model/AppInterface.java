package com.calvoro.szbpdf.model;

/**
 * APP接口信息
 */
public class AppInterface {
}
