/*
 * Holds one stock-out order for a list row. The read-only fields are initialised to null. The var
 * fields are the ones the row views fill in or overwrite in setDataToView, along with the
 * inherited drawable.
 */
package com.talnelin.common.views.listItem.stockout

import com.talnelin.base.customview.BaseCustomViewModel
import java.math.BigDecimal

open class StockOutManagerItemViewModel : BaseCustomViewModel() {
    val stockOutOrderCode: String? = null

    val stockOutTypeName: String? = null
    /**
     * Set by setDataToView to a fixed label. stockOutTypeName is not read there.
     */
    var stockOutTypeNameStr: String? = null

    /**
     * 1, 2 and 3 are the only values the row views map to a status label and icon.
     */
    val stockOutStatus: Int? = null
    var stockOutStatusName: String? = null

    val stockOutOrderName: String? = null

    val stockOutQuantity: BigDecimal? = null
    /**
     * Two-decimal text of stockOutQuantity, or null when the quantity is null.
     */
    var stockOutQuantityStr: String? = null
    val supplierId: String? = null
    /**
     * Replaced by a fixed default when empty or null at bind time.
     */
    var supplierName: String? = null
    val totalActualQuantity: BigDecimal? = null
    val totalEstimateQuantity: BigDecimal? = null
    val totalAmount: Int? = null
    val stockOutTime: String? = null
    val memo: String? = null
    val attachment: String? = null
    val createUser: String? = null
    val createTime: String? = null
    val updateUser: String? = null
    val updateTime: String? = null
    val id: String? = null

    val sourceOrderCode: String? = null
    val canteenName: String? = null
    val canteenId: String? = null
    val stockOutDesc: String? = null

    val orgCodeName: String? = null
    val orgCode: String? = null

    val stockInUserName: String? = null
    val stockInUser: String? = null

    val stockInType: Int? = null
}
