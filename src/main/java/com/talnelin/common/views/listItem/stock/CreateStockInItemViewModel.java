/*
 * Mutable state of one stock-in row, shared by CreateStockInItemView, its layout, and the host
 * observers that receive it through LiveDataBus. Raw server values (quantities as doubles,
 * unitAmount in fen) sit beside the display strings the view derives on bind. The view's text
 * watcher fills operateQuantity, stockInQuantityCount and lastInputString as the user types.
 * stockInQuantityStr is the only property with a notifying setter.
 */
package com.talnelin.common.views.listItem.stock;

import androidx.databinding.Bindable;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.BR;
import com.talnelin.common.bean.PicEntity;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CreateStockInItemViewModel extends BaseCustomViewModel {

    public String mainPicture;
    public String canteenId;
    public int isDisabled;//数据是否被禁用。0：未禁用。1，禁用
    public String estimateQuantityStr;
    public String unitAmountStr;
    public boolean showDividerFlag = true;
    public String id;
    public String stockInOrderId;
    public String stockInOrderCode;
    public String orgCode;
    public String skuCode;//商品编码
    public String goodsName;//商品名称
    public String goodsCode;//商品编码
    public String skuName;//商品名称
    public String skuId;
    public String skuUnit;
    public double originStocksQuantity;
    public String thirdCategoryId;
    public int stockInStatus;
    public int stockInType;
    public String supplierId;
    public int totalAmount;
    public double estimateQuantity;//预计签收数量
    public String specName;
    public String specValue;
    public double unitAmount;//单价，单位：分
    public double stockInQuantity;//实际签收数量
    public String remainingQuantity;
    /**
     * Entered quantity in hundredths as an int; for example 3.75 is stored as 375. It is 0 for an
     * empty box or a zero quantity.
     */
    public int stockInQuantityCount;
    public String createTime;
    public String updateTime;
    public Long updateUser;
    public Long createUser;
    public String stockInQuantityHint;
    public boolean isUserCreateStockFlag;
    public boolean isEditFlag;
    /**
     * transient keeps these picture-state fields out of any serializer that honours the keyword.
     */
    public transient List<PicEntity> stockInPicEntityList = new ArrayList<>();
    public transient TakePicViewModel mAddTackPicModel;
    public transient TakePicViewModel mUserClickPicModel;
    public transient ArrayList<TakePicViewModel> takePicList = new ArrayList<>();
    public ArrayList<String> signPictureList;
    public ArrayList<String> showPictureList;

    /**
     * 输入数量
     */
    public String stockInQuantityStr = "";
    public BigDecimal operateQuantity;
    public String lastInputString;
    public String stockInQuantityOldStr = "";

    @Bindable
    public String getStockInQuantityStr() {
        return stockInQuantityStr;
    }

    /**
     * Plain field writes, such as those in the item view's bind, send no notification; only this
     * setter does. The argument must be non-null, because equals is called on it.
     */
    public void setStockInQuantityStr(String stockInQuantityStr) {
        if (!stockInQuantityStr.equals(this.stockInQuantityStr)) {
            this.stockInQuantityStr = stockInQuantityStr;
            notifyPropertyChanged(BR.stockInQuantityStr);
        }
    }
}
