/*
 * Holds the data of one purchasable ingredient row. Most fields are plain public values read by
 * the layout, while purchaseNum and subCheck go through bindable accessors whose setters notify
 * the binding. Both setters return early when the value is unchanged, so repeated taps or rebinds
 * with the same value trigger no refresh.
 */
package com.talnelin.common.views.listItem.menu;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

import java.util.List;

/**
 * @Description 采购已选定可选的品项项视图模型
 */
public class SelectFoodIngredientItemViewModel extends BaseCustomViewModel {

    /**
     * 供应商报价Code
     * */
    public String supplierQuotationCode;

    /**
     * 报价品名
     * */
    public String goodsName;

    /**
     * 末销售价
     * */
    public String quotationAmount;

    /**
     * 报价名称
     * */
    public String quotationName;

    /**
     * SPU编码
     * */
    public String spuCode;

    /**
     * 品项报价Code
     * */
    public String quotationCode;

    /**
     * 商品规格sku名称
     * */
    public String skuName;

    /**
     * 品项名称
     * */
    public String spuAlias;
    /**
     * 商品sku的code码
     * */
    public String goodsCode;

    /**
     * 规格描述
     * */
    public String goodsSpec;

    /**
     * 品项报价状态
     * */
    public String quotationStatus;

    /**
     * 报价状态
     * */
    public String publishStatus;

    /**
     * 供应商报价名称
     * */
    public String supplierQuotationName;

    /**
     * 供应商手机号
     * */
    public String supplierMobile;


    public int startingQuantity;


    /**
     * 采购数量
     * */
    public String purchaseNum;


    /**
     * 是否为初始化采购数量默认成功
     * */
    public boolean isInitPurchaseNumFlag;

    /**
     * 是否勾选
     * */
    public boolean subCheck;

    /**
     * 申购数量
     * */
    public String quantityRequired;

    /**
     * 末销售价（尾水价）
     * */
    public String quotationAmountStr;

    /**
     * 供应商报价末销售价（尾水价）
     * */
    public String supplierQuotationAmountStr;

    /**
     * 供应商报价末销售价
     * */
    public String supplierQuotationAmount;

    /**
     * 一级供应商ID
     * */
    public String firstSupplierId;

    /**
     * 外部供应商编码
     * */
    public String outSupplierId;

    /**
     * 二级供应商ID
     * */
    public String secondSupplierId;

    /**
     * 单位描述
     * */
    public String description;


    /**
     * 供应商末销价
     * */
    public String supplierOrderQuotationAmount;

    /**
     * 供应商名称
     * */
    public String supplierName;
    /**
     * 品项Code
     * */
    public String skuCode;

    /**
     * 分类名称
     * */
    public String categoryName;

    /**
     * 其他图片
     * */
    public String otherPictures;

    /**
     * 是否限购
     * */
    public String stockLimit;

    /**
     * 主图
     * */
    public String mainPicture;

    /**
     * 图片地址列表
     * */
    public List<String> picUrlList;


    /**
     * 外部商品SKU编码
     * */
    public String outerSkuCode;

    /**
     * 限购数量
     * */
    public String stockLimitQuantity;

    /**
     * SKU ID
     * */
    public String skuId;

    /**
     * 规格信息
     * */
    public List<SkuMulSpecItemViewModel> skuList;

    /**
     * 规格名
     * */
    public String specName;


    /**
     * 规格值
     * */
    public String specValue;

    /**
     * 单份主图片
     * */
    public String singleMainPicture;

    /**
     * The generated BR.purchaseNum id used by setPurchaseNum comes from this annotation.
     */
    @Bindable
    public String getPurchaseNum() {
        return purchaseNum;
    }

    /**
     * Code that writes the public field directly, as SelectFoodIngredientItemView.setDataToView
     * does, skips this notification.
     */
    public void setPurchaseNum(String purchaseNum) {
        // equals is called on the argument, so it must be non-null; a null current value just
        // counts as different. Equal strings skip the notify, so setting "4" twice refreshes the
        // view once.
        if (purchaseNum.equals(this.purchaseNum)) {
            return;
        }
        // The field is updated before notifying so the binding reads the new value when it
        // re-queries the getter.
        this.purchaseNum = purchaseNum;
        notifyPropertyChanged(BR.purchaseNum);
    }

    /**
     * Source of BR.subCheck; the item view toggles the flag through this getter and setSubCheck.
     */
    @Bindable
    public boolean isSubCheck() {
        return subCheck;
    }

    public void setSubCheck(boolean subCheck) {
        // Only a real change updates the field and notifies, so setting the same flag again is a
        // no-op.
        if (this.subCheck != subCheck) {
            this.subCheck = subCheck;
            notifyPropertyChanged(BR.subCheck);
        }
    }
}
