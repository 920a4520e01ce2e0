/*
 * Lets a data item supply the single string shown for it.
 */
package com.baseframework.interfaces;

/**
 * WheelView 的数据项：滚轮上显示的文字
 */
public interface WheelListener {
    String getString();
}
