/*
 * Represents one payment option in two roles. Server data fills payment, name and descp, while the
 * page builds its own entries through the constructors with an icon, a numeric type, a selection
 * state and an inline description. Only name is shared by both roles.
 */
package com.ralvario.info;

/**
 * 一种支付方式。服务端给 payment（"0"…"5"）、name、descp；页面用图标、type、选中状态和说明另建一份显示用的。
 */
public class PayWayInfo {
    /**
     * Public and changed directly. Nothing in this class ensures that only one option is selected.
     */
    public boolean select;
    /**
     * 支付方式编码：0 微信 1 支付宝 2 花呗分期 3 咖啡 4 京东 5 白条
     */
    private String payment;
    private String name;
    /**
     * 服务端的说明
     */
    private String descp;
    /**
     * 图标
     */
    private int drawable;
    /**
     * 同 payment 的编码
     */
    private int type;
    /**
     * 行内显示的说明
     */
    private String desc;

    /**
     * Leaves payment, descp and desc null, so their getters return "".
     */
    public PayWayInfo(int drawable, int type, boolean select, String name) {
        this.drawable = drawable;
        this.type = type;
        this.select = select;
        this.name = name;
    }

    public PayWayInfo(int drawable, int type, boolean select, String name, String desc) {
        // Delegates so the four shared fields are set in one place, then adds the inline
        // description.
        this(drawable, type, select, name);
        this.desc = desc;
    }

    public String getPayment() {
        return payment == null ? "" : payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescp() {
        return descp == null ? "" : descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public int getType() {
        // The int type and the String payment are never converted into each other here.
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
