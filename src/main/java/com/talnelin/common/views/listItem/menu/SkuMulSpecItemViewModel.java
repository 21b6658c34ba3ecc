/*
 * Data for one spec option; selctFlag is bindable, and its setter notifies the layout only on an
 * actual change.
 */
package com.talnelin.common.views.listItem.menu;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

/**
 * @Description 品项多规格列表项
 */
public class SkuMulSpecItemViewModel extends BaseCustomViewModel {

    /**
     * 品名
     * */
    public String skuName;

    /**
     * 末销售价
     * */
    public String quotationAmount;

    /**
     * 规格名
     * */
    public String specName;

    /**
     * 规格值
     * */
    public String specValue;


    /**
     * 品项报价code
     * */
    public String quotationCode;


    public String quotationAmountStr;

    /**
     * 一级供应商ID
     * */
    public String firstSupplierId;

    /**
     * 二级供应商ID
     * */
    public String secondSupplierId;

    /**
     * 商品sku的code码
     * */
    public String goodsCode;

    /**
     * 品名
     * */
    public String goodsName;

    /**
     * 商品sku的code码
     * */
    public String skuCode;

    /**
     * 主图
     * */
    public String mainPicture;

    /**
     * 是否选中
     * */
    public boolean selctFlag;

    /**
     * 是否默认选中
     * */
    public int isDefaultSelect;

    /**
     * The layout reads this through BR.selctFlag, which this annotation generates.
     */
    @Bindable
    public boolean isSelctFlag() {
        return selctFlag;
    }


    public void setSelctFlag(boolean selctFlag) {
        // The same value returns early, so setting true twice refreshes the layout once.
        if (selctFlag == this.selctFlag) {
            return;
        }
        // The field changes before notifyPropertyChanged so the re-read getter returns the new
        // value.
        this.selctFlag = selctFlag;
        notifyPropertyChanged(BR.selctFlag);
    }
}
