/*
 * Holds a membership status code and an expiry time as text, and derives two flags from the code.
 */
package com.ralvario.info;

/**
 * 会员时间
 */
public class VipTimeInfo {
    String isVip;
    String expireTime;

    /**
     * 是否是vip
     */
    public boolean isVip() {
        // Reads through getIsVip, which returns "" for null, so equals never runs on null; only
        // exactly "Y" gives true, so "y" or "" give false.
        if (getIsVip().equals("Y")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isGuoQi() {
        // True only for exactly "U"; a status of "Y" makes this false and isVip true, and any
        // other value makes both false.
        if (getIsVip().equals("U")) {
            return true;
        } else {
            return false;
        }
    }

    public String getExpireTime() {
        if (null == expireTime) {
            return "";
        }
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = null == expireTime ? "" : expireTime;
    }

    public String getIsVip() {
        if (null == isVip) {
            return "";
        }
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = null == isVip ? "" : isVip;
    }
}
