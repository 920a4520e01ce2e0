/*
 * Serializable holder for a service agreement's sign status, so it can be put into an Intent or
 * Bundle.
 */
package com.ralvario.info;

import java.io.Serializable;

/**
 * 产品/订单的服务协议签署情况；未签署时打开协议页去签。
 */
public class AgreementInfo implements Serializable {
    private int id;
    private int ordId;
    private String title;
    private String content;


    /**
     * Defaults to false, which reads as already signed, whenever nothing sets it.
     */
    private boolean noSign;

    /**
     * true：协议还未签署。
     */
    public boolean isNoSign() {
        return noSign;
    }

    public void setNoSign(boolean noSign) {
        this.noSign = noSign;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrdId() {
        return ordId;
    }

    public void setOrdId(int ordId) {
        this.ordId = ordId;
    }

    /**
     * The title and content read as empty strings when null.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
