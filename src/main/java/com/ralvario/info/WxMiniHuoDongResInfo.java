package com.ralvario.info;

/**
 * 小程序活动的一条资源，WxMiniHuoDongDetailInfo.resList 的元素。
 * No caller reads a member of it yet.
 */
public class WxMiniHuoDongResInfo {
}
