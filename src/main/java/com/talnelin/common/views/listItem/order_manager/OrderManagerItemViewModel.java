/*
 * Holds one order list entry. The @Expose and @SerializedName fields map to JSON keys, and when
 * Gson is built to honour @Expose, only those fields are read or written. The unannotated fields
 * carry display state with no JSON mapping.
 */
package com.talnelin.common.views.listItem.order_manager;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.common.bean.order.OrderDeliveryInfo;
import com.talnelin.common.bean.order.OrderInfo;

import java.util.ArrayList;

public class OrderManagerItemViewModel extends BaseCustomViewModel {
	//商品主图片
	@Expose
	@SerializedName("mainPictures")
	public ArrayList<String> mainPictures;


	@Expose
	@SerializedName("orderItems")
	public ArrayList<OrderDetailItemViewModel> orderItems;

	@Expose
	@SerializedName("orderId")
	public String orderId;

	@Expose
	@SerializedName("orderInfo")
	public OrderInfo orderInfo;

	@Expose
	@SerializedName("orderDelivery")
	public OrderDeliveryInfo orderDelivery;

	/**
	 * Held as text here, whereas the line-item views compare orderStatus as a number.
	 */
	public String orderStatus;

	/**
	 * The three picture slots start as empty strings rather than null.
	 */
	public String picUrlOne = "";//第1张图片地址
	public String picUrlTwo = "";//第2张图片地址
	public String picUrlThree = "";//第3张图片地址
	public boolean isShowImgLayout;
	public boolean isAppendAddressFlag; //订单邮寄电子邮箱
	public boolean showBtnFlag; //是否显示按钮
	public boolean showExportBtnFlag; //是否显示导出电子对账单按钮
	public String btnContent;
	public String emailAddress;

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
}
