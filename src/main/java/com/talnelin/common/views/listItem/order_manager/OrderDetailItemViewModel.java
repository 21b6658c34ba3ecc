/*
 * Order line item that adds UI state flags to the order item fields.
 */
package com.talnelin.common.views.listItem.order_manager;

import com.talnelin.common.bean.order.OrderItem;

public class OrderDetailItemViewModel extends OrderItem {
	public boolean isUpdateFlag;

	public boolean isEditFlag;

	public boolean isLastFlag = false;
}
