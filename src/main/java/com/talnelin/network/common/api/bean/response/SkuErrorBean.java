/*
 * A per-goods list of error note view models plus one overall error message.
 */
package com.talnelin.network.common.api.bean.response;

import com.talnelin.common.views.listItem.menu.SkuErrorNoteItemViewModel;

import java.util.ArrayList;

public class SkuErrorBean {
    /** 获取列表 */
    public ArrayList<SkuErrorNoteItemViewModel> goodsErrorVoData;
    /** 错误信息  */
    public String errorMsg;
}
