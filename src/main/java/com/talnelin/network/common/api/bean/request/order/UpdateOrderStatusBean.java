/*
 * Payload for an order status update, with the status as a number.
 */
package com.talnelin.network.common.api.bean.request.order;

public class UpdateOrderStatusBean {
    /** 订单id*/
    public String id;
    /** 订单编号*/
    public String orderId;
    /** 订单状态*/
    public int orderStatus;
}
