/*
 * Holds one SKU search result in public fields. Only the check state is observable: isSubCheck is
 * @Bindable, and setSubCheck fires BR.subCheck. Assigning the subCheck field directly skips that
 * notification, so bound views would not update.
 */
package com.talnelin.common.views.listItem.stock;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;

/**
 * @Description SKU搜索结果项视图模型
 */
public class SearchSkuInforItemViewModel extends BaseCustomViewModel {

    /**
     * SKU ID
     * */
    public String skuId;

    /**
     * 商品规格sku名称
     * */
    public String skuName;

    /**
     * 规格名
     * */
    public String specName;

    /**
     * 规格值
     * */
    public String specValue;

    /**
     * 主图
     * */
    public String mainPicture;

    /**
     * 库存数量
     * */
    public String stocksQuantity;

    /**
     * 是否已添加（已选过的商品）
     * */
    public boolean isAddedFlag;

    /**
     * 是否勾选
     * */
    public boolean subCheck;

    @Bindable
    public boolean isSubCheck() {
        return subCheck;
    }

    /**
     * Notifies BR.subCheck only on a real change.
     */
    public void setSubCheck(boolean subCheck) {
        if (this.subCheck != subCheck) {
            // The field is written before notifying, so listeners that read isSubCheck see the new
            // value.
            this.subCheck = subCheck;
            notifyPropertyChanged(BR.subCheck);
        }
    }
}
