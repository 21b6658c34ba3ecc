/*
 * Holds one stock-in record for a list row. Almost every property has a private setter, so outside
 * code can only read it. Only stockInTypeNameStr and supplierName can be changed from outside, and
 * the item view uses this to put in a default supplier name. Quantities are BigDecimal, while
 * totalAmount is an Int.
 */
package com.talnelin.common.views.listItem.stock

import com.talnelin.base.customview.BaseCustomViewModel
import java.math.BigDecimal

open class StockInManagerItemViewModel : BaseCustomViewModel() {

    var attachment: String? = null
        private set

    var canteenId: String? = null
        private set

    var canteenName: String? = null
        private set

    var createTime: String? = null
        private set

    var createUser: String? = null
        private set

    var id: String? = null
        private set

    var memo: String? = null
        private set

    var orgCode: String? = null
        private set

    var orgCodeName: String? = null
        private set

    var sourceOrderCode: String? = null
        private set

    var stockInOrderCode: String? = null
        private set

    var stockInOrderName: String? = null
        private set

    var stockInStatus: Int? = null
        private set

    var stockInStatusName: String? = null
        private set

    var stockInTime: String? = null
        private set

    /**
     * The item view compares this with 19 to choose the icon; null selects the default icon.
     */
    var stockInType: Int? = null
        private set

    var stockInTypeName: String? = null
        private set
    var stockInTypeNameStr: String? = null

    var stockInUser: String? = null
        private set

    var stockInUserName: String? = null
        private set

    var supplierId: String? = null
        private set

    /**
     * This has a public setter because StockInManagerItemView replaces an empty value with a
     * default name before binding.
     */
    var supplierName: String? = null

    var totalActualQuantity: BigDecimal? = null
        private set

    var totalAmount:Int? = null
        private set

    var totalEstimateQuantity: BigDecimal? = null
        private set

    var updateTime: String? = null
        private set

    var updateUser: String? = null
        private set

}
