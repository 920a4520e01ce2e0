/*
 * Lets a list item hold and report its own selected flag.
 */
package com.baseframework.interfaces;

/**
 * SelectDeleteView 的数据项：记录是否被选中
 */
public interface SelectDeleteListener {
    boolean isSelect();

    void setSelect(boolean select);
}
