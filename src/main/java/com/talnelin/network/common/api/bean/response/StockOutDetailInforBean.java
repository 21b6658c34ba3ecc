/*
 * Detail of one stock-out order: ids, time, description and numeric status.
 */
package com.talnelin.network.common.api.bean.response;

import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;

import java.util.List;

/**
 * Goods lines are held directly as stock-out item view models and stay null until set.
 */
public class StockOutDetailInforBean{
    /**出库单id*/
    public String id;

    /**出库单号*/
    public String stockOutOrderCode;

    /**餐厅id*/
    public String canteenId;

    /**机构id*/
    public String orgCode;

    /**出库时间*/
    public String stockOutTime;

    /**描述*/
    public String stockOutDesc;

    /**出库状态*/
    public int stockOutStatus;

    /**出库单商品信息List*/
    public List<StockOutInforItemViewModel> orderGoodsList;

}
