package com.ralvario.info;

/**
 * 广告（cms/adInfo/loadByPKs.do 的一项）。调用方只按类型传递，不读取其中的字段。
 */
public class ADInfo {
}
