/*
 * Detail of one stock-in order. It holds identifiers, canteen, supplier, creator and stock-in
 * user, with the type, status and amount as ints and the times as strings. Pictures and
 * attachments are lists of strings. Goods are held directly as item view models from the stock
 * list UI.
 */
package com.talnelin.network.common.api.bean.response;

import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are public; unset object fields stay null and stockInType, totalAmount and
 * stockInStatus stay 0, so callers should check the three lists for null before iterating.
 */
public class StockInDetailInforBean{
       /**入库单名称*/
        public String stockInOrderName;
        /**id*/
        public String id;

        /**入库单号*/
        public String stockInOrderCode;

        /**餐厅id*/
        public String canteenId;

        /**餐厅名称*/
        public String canteenName;

        /**机构id*/
        public String orgCode;

        /**供应商id*/
        public String supplierId;

        /**供应商名称*/
        public String supplierName;
        /**创建人*/
        public String createUser;

        /**创建人姓名*/
        public String createUserName;

        /** 入库方式*/
        public int stockInType;

        /** 入库人员*/
        public String stockInUser;

        /** 入库人名称*/
        public String stockInUserName;

        /**期望入库时间*/
        public String stockInTime;

        /** 描述*/
        public String memo;

        /** 上游单号*/
        public String sourceOrderCode;

        /**创建时间*/
        public String createTime;

        /**金额*/
        public int totalAmount;

        /**更新时间*/
        public String upStringTime;

        /**更新人*/
        public String upStringUser;

        /**入库状态*/
        public int stockInStatus;

        /**入库图*/
       public ArrayList<String> stockInPictureList;

        /** 商品列表*/
        public List<CreateStockInItemViewModel> goodsList;

       /** 凭证列表*/
       public ArrayList<String> attachmentList;
}
