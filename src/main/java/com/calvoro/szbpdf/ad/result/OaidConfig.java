package com.calvoro.szbpdf.ad.result;

/**
 * OAID配置
 */
public class OaidConfig {
}
