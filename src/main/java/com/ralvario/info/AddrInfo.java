/*
 * Province or city entry for the region wheel, which labels it by name.
 */
package com.ralvario.info;

import com.baseframework.interfaces.WheelListener;

/**
 * 地区（省/市），地区选择滚轮的数据项，滚轮上显示名称。
 */
public class AddrInfo implements WheelListener {

    private String code;
    private String name;

    /**
     * A null code or name reads as an empty string, so the wheel shows a blank label for an entry
     * with no name.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getString() {
        return getName();
    }
}
