/*
 * Describes a customer-service contact prompt made of a popup type, a status string and a map of
 * reminder texts.
 */
package com.ralvario.info;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * 联系客服
 */

public class ContactWayInfo {
    /*
     * popType	string
     * 弹窗类型
     */
    private String popType;
    /*
     * warn	Map
     * 弹窗提醒
     */
    private Map<String, String> warn;
    /*
     * 状态
     */
    private String status;

    /** 弹窗提醒 */
    @Nullable
    public Map<String, String> getWarn() {
        // Unlike the String getters, this may return null, as @Nullable marks. It returns the
        // stored map itself, so changes the caller makes to it are visible through this object.
        return warn;
    }

    /** 弹窗提醒 */
    public void setWarn(Map<String, String> warn) {
        this.warn = warn;
    }

    /** 弹窗类型 */
    @NonNull
    public String getPopType() {
        return popType != null ? popType : "";
    }

    /** 弹窗类型 */
    public void setPopType(String popType) {
        this.popType = popType != null ? popType : "";
    }

    /** 状态 */
    @NonNull
    public String getStatus() {
        // A null status reads as "", so an equals check on the result cannot throw.
        return status != null ? status : "";
    }

    /** 状态 */
    public void setStatus(String status) {
        this.status = status != null ? status : "";
    }
}
