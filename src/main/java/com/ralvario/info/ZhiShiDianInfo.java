/*
 * Holds three display strings for one item of a result. The setters store them as given, including
 * null, and each getter returns an empty string in place of null.
 */
package com.ralvario.info;

/**
 * 测评结果里的一个知识点：名称、完成情况、正确率（都是服务端给好的显示串）。
 */
public class ZhiShiDianInfo {
    private String name;
    private String complte;
    private String rate;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComplte() {
        return complte == null ? "" : complte;
    }

    public void setComplte(String complte) {
        this.complte = complte;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
