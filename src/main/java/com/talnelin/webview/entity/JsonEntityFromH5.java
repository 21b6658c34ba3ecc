/*
 * Flat set of optional fields a web page may send. Each request fills only the fields it uses and
 * leaves the rest at Java defaults of null, 0 or false. ShareTypeEntity extends it with sharing
 * fields.
 */
package com.talnelin.webview.entity;

import java.util.List;

public class JsonEntityFromH5 {

    public String fileUrl;

    public String fileName;

    public String screenShotsName;

    public String picBase64;
    public String quotationId;//商品询价id

    public List<String> skuIdList;//商品id
    public String purchaseOrderId;//采购单Id
    public int searchType;

    public boolean showTopRightFlag;//是否展示标题栏右上角按钮
    public int showTopRightType;//具体展示哪一种右上角图标


    /**
     * h5是否显示主页底tab
     */
    public boolean isShowHomeBottomTab;
    /**
     * h5是否显示标题栏
     */
    public boolean isShowNativeTitleLayout;

    /**
     * h5是否重置标题栏
     */
    public boolean isH5RedrawTitleFlag;

    public String from;
    public String phone;
    public String waybillNo;
    public String empCode;
    public String empId;
    public boolean isShowNativeBack;//标记是否显示返回按钮

}
