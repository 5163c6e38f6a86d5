package com.calvoro.szbpdf.ad.result;

/**
 * 接口返回的公共部分
 */
public class BaseResult {
}
