package com.ralvario.info;

import java.util.ArrayList;

/**
 * 一个订单：主单和它的商品行。select 只在订单列表里标记被点中的订单，不来自服务端。
 */
public class OrderInfo {
    public boolean select;
    private OrderMainInfo mainOrder;
    private ArrayList<OrderChildInfo> orderItemList;

    public OrderMainInfo getMainOrder() {
        return mainOrder;
    }

    public void setMainOrder(OrderMainInfo mainOrder) {
        this.mainOrder = mainOrder;
    }

    /**
     * Never null: a missing list is replaced by a new empty one, which is kept.
     */
    public ArrayList<OrderChildInfo> getOrderItemList() {
        if (orderItemList == null) {
            orderItemList = new ArrayList<>();
        }
        return orderItemList;
    }

    public void setOrderItemList(ArrayList<OrderChildInfo> orderItemList) {
        this.orderItemList = orderItemList;
    }
}
