/*
 * Public field bag for one rejected-quotation SKU row, read by the bound layout and by
 * RejectQuotationSkuItemView. That view replaces id with quotationGoodsId at bind time and passes
 * mainPicture to the image preview.
 */
package com.talnelin.common.views.listItem.quotation;

import com.talnelin.base.customview.BaseCustomViewModel;

public class RejectQuotationSkuItemViewModel extends BaseCustomViewModel {
    public String id;


    public String quotationId;
    public String supplierQuotationCode;
    public String quotationGoodsId;
    public String goodsCode;
    public String goodsName;
    public String goodsNameAlias;
    public String categoryId;
    public String categoryName;

    public String goodsSpec;
    public String quotationUnit;

    public String saleAmountStr;
    public String supplierQuotationAmountYuan;

    /**
     * Passed as the only entry of the image preview opened by previewPic.
     */
    public String mainPicture;


    public String skuId;
    public String skuName;

    public String specName;
    public String specValue;
    public String saleAmountYuan;
    public String quotationCode;
    public String publishStatus;


}
