package com.ralvario.info;

/**
 * 直播套餐中的一组（单科班次或整套组合），T 为组内项的类型。
 * 调用方只按类型使用，不读取其中的字段。
 */
public class LiveClassSetMealInfo<T> {
}
