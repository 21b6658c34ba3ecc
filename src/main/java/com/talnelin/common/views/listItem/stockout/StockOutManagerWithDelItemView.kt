/*
 * Shows the same stock-out row as StockOutManagerItemView, bound to its own layout. The class and
 * its handlers cannot be overridden. Its setDataToView sets no badge background on typeName, so
 * the status only chooses the label and the icon. The delete, click and copy handlers post or copy
 * the bound viewModel in the same way, using keys prefixed with mModuleName.
 */
package com.talnelin.common.views.listItem.stockout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.talnelin.base.BaseApplication
import com.talnelin.base.customview.BaseCustomView
import com.talnelin.base.utils.CommonUtils
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.ToastUtils
import com.talnelin.common.R
import com.talnelin.common.databinding.StockOutManagerWithDelItemViewBinding

class StockOutManagerWithDelItemView(context: Context) :
    BaseCustomView<StockOutManagerWithDelItemViewBinding, StockOutManagerItemViewModel>(context) {

    /**
     * Prefix of every LiveDataBus key posted here. It is empty when the view is built through the
     * AttributeSet constructors.
     */
    var mModuleName: String? = null
    override fun isNeedSetRootClick(): Boolean = false
    override fun setViewLayoutId(): Int {
        return R.layout.stock_out_manager_with_del_item_view
    }

    override fun setDataToView(data: StockOutManagerItemViewModel) {
        // Always the same fixed label, whatever type the order has.
        data.stockOutTypeNameStr = "其他出库"

        // Only statuses 1, 2 and 3 set the label and icon. Other values, null included, keep what
        // the model already held.
        if (data.stockOutStatus != null && data.stockOutStatus == 1) {
            data.stockOutStatusName = "待出库"
            data.drawable = R.drawable.icon_stock_out_other
        } else if (data.stockOutStatus != null && data.stockOutStatus == 2) {
            data.stockOutStatusName = "已出库"
            data.drawable = R.drawable.icon_stock_out
        } else if (data.stockOutStatus != null && data.stockOutStatus == 3) {
            data.stockOutStatusName = "已关闭"
            data.drawable = R.drawable.icon_stock_out
        }
        // Fills in a default supplier name on the model itself when the name is empty or null.
        if (data.supplierName == "" || data.supplierName == null) {
            data.supplierName = "黄金峡谷"
        }
        val stockOutQuantity = data.stockOutQuantity
        // Two decimals in the default locale, e.g. 3 becomes "3.00". A null quantity stays null.
        data.stockOutQuantityStr = stockOutQuantity?.let { String.format("%.2f", it) }
        dataBinding.setItemView(this)
        dataBinding.setViewModel(data)
    }

    @Suppress("UNUSED_PARAMETER")
    fun onDel(view: View?) {
        // The key is mModuleName plus " on_del_item", e.g. "A on_del_item" for module "A". The
        // observer receives this row's model.
        val singleLiveEvent = LiveDataBus.getInstance().with(mModuleName + " on_del_item", StockOutManagerItemViewModel::class.java)
        singleLiveEvent.postValue(viewModel)

    }

    constructor(context: Context, moduleName: String): this(context = context) {
        this.mModuleName = moduleName
    }


    @Suppress("UNUSED_PARAMETER")
    fun onClickItem(view: View?) {
        // Shares its key with clickBtn, so both clicks reach the same observer.
        val singleLiveEvent = LiveDataBus.getInstance().with(mModuleName + " click_stock_out_btn", StockOutManagerItemViewModel::class.java)
        singleLiveEvent.postValue(viewModel)
    }

    override fun onRootClick(view: View?) {

    }

    @Suppress("UNUSED_PARAMETER")
    fun clipboardAssociatedNumber(view: View?) {
        // Copies sourceOrderCode, while clipboardDocumentNumber copies stockOutOrderCode.
        ToastUtils.showAppToast("复制成功")
        CommonUtils.copyToClipboard(viewModel.sourceOrderCode, BaseApplication.getInstance())
    }

    @Suppress("UNUSED_PARAMETER")
    fun clipboardDocumentNumber(view: View?) {
        ToastUtils.showAppToast("复制成功")
        CommonUtils.copyToClipboard(viewModel.stockOutOrderCode, BaseApplication.getInstance())
    }

    @Suppress("UNUSED_PARAMETER")
    fun clickBtn(view: View) {
        val singleLiveEvent = LiveDataBus.getInstance().with(mModuleName + " click_stock_out_btn", StockOutManagerItemViewModel::class.java)
        singleLiveEvent.postValue(viewModel)
    }


    /**
     * Inflation constructor. The module name is empty, so keys start with a space.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context, "")

    /**
     * Delegates to the two-argument AttributeSet constructor.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : this(
            context = context,
            attributeSet = attributeSet
    )


}
