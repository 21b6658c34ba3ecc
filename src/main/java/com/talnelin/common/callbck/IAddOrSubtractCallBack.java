package com.talnelin.common.callbck;

/**
 * @Description: 报价单添加商品或删除商品CallBack
 */

public interface IAddOrSubtractCallBack {
    /**
     * 增加或减少商品指定价格
     * @param modifyValue 改变的值
     * @param isRemovePrice 是否移除
     */
    void addOrSubtractAppointPrice(float modifyValue , boolean isRemovePrice);

}
