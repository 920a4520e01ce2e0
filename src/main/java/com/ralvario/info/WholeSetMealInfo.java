package com.ralvario.info;

/**
 * 直播套餐里整套购买的一项，LiveSetMealInfo.zhiboComb 的元素类型。
 * No caller reads a member of it yet.
 */
public class WholeSetMealInfo {
}
