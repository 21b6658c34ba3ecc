/*
 * Shows one stock-out order as a list row. setDataToView works out display text and an icon from
 * the StockOutManagerItemViewModel and writes them back into that same model. It then gives the
 * row and the model to the data binding. The delete, click and copy handlers read the bound
 * viewModel. They either copy one of its order codes or post it on LiveDataBus under a key built
 * from mModuleName, so a listener must subscribe with the same module name.
 */
package com.talnelin.common.views.listItem.stockout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.talnelin.base.BaseApplication
import com.talnelin.base.customview.BaseCustomView
import com.talnelin.base.utils.CommonUtils
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.ToastUtils
import com.talnelin.common.R
import com.talnelin.common.databinding.StockOutManagerItemViewBinding

open class StockOutManagerItemView(context: Context) :
    BaseCustomView<StockOutManagerItemViewBinding, StockOutManagerItemViewModel>(context) {

    /**
     * Prefix of every LiveDataBus key this row posts to. The moduleName constructor sets it, and
     * the AttributeSet constructors set it to an empty string.
     */
    var mModuleName: String? = null
    override fun isNeedSetRootClick(): Boolean = false
    override fun setViewLayoutId(): Int {
        return R.layout.stock_out_manager_item_view
    }

    @SuppressLint("ResourceAsColor")
    override fun setDataToView(data: StockOutManagerItemViewModel) {
        // The type label is always this fixed text, whatever stockOutTypeName holds.
        data.stockOutTypeNameStr = "其他出库"

        // Status 1, 2 and 3 each pick a label, a badge background for typeName and an icon. Any
        // other status, null included, leaves all three as they were before this call.
        if (data.stockOutStatus != null && data.stockOutStatus == 1) {
            data.stockOutStatusName = "待出库"
            dataBinding.typeName.setBackgroundResource(R.drawable.wait_stock_shape)
            data.drawable = R.drawable.icon_stock_out_other
        } else if (data.stockOutStatus != null && data.stockOutStatus == 2) {
            data.stockOutStatusName = "已出库"
            dataBinding.typeName.setBackgroundResource(R.drawable.stock_success_shape)
            data.drawable = R.drawable.icon_stock_out
        } else if (data.stockOutStatus != null && data.stockOutStatus == 3) {
            data.stockOutStatusName = "已关闭"
            dataBinding.typeName.setBackgroundResource(R.drawable.stock_out_close_shape)
            data.drawable = R.drawable.icon_stock_out
        }
        // An empty or null supplier name is replaced in the model itself, so later binds of the
        // same model see the default.
        if (data.supplierName == "" || data.supplierName == null) {
            data.supplierName = "黄金峡谷"
        }
        val stockOutQuantity = data.stockOutQuantity
        // Formats to two decimals in the default locale, e.g. 12.5 becomes "12.50". A null
        // quantity gives a null string.
        data.stockOutQuantityStr = stockOutQuantity?.let { String.format("%.2f", it) }
        // Binding comes last so the layout reads the fields filled in above.
        dataBinding.setItemView(this)
        dataBinding.setViewModel(data)
    }

    @Suppress("UNUSED_PARAMETER")
    open fun onDel(view: View?) {
        // The key is the module name, a space, then on_del_item, e.g. module "A" gives "A
        // on_del_item". postValue hands the model to observers on the main thread later.
        val singleLiveEvent = LiveDataBus.getInstance().with(mModuleName + " on_del_item", StockOutManagerItemViewModel::class.java)
        singleLiveEvent.postValue(viewModel)

    }

    constructor(context: Context, moduleName: String): this(context = context) {
        this.mModuleName = moduleName
    }


    @Suppress("UNUSED_PARAMETER")
    fun onClickItem(view: View?) {
        // Posts to the same key as clickBtn, so listeners receive a row click and a button click
        // as the same event.
        val singleLiveEvent = LiveDataBus.getInstance().with(mModuleName + " click_stock_out_btn", StockOutManagerItemViewModel::class.java)
        singleLiveEvent.postValue(viewModel)
    }

    override fun onRootClick(view: View?) {

    }

    @Suppress("UNUSED_PARAMETER")
    open fun clipboardAssociatedNumber(view: View?) {
        // The toast is shown before the copy is made.
        ToastUtils.showAppToast("复制成功")
        CommonUtils.copyToClipboard(viewModel.sourceOrderCode, BaseApplication.getInstance())
    }

    @Suppress("UNUSED_PARAMETER")
    open fun clipboardDocumentNumber(view: View?) {
        ToastUtils.showAppToast("复制成功")
        CommonUtils.copyToClipboard(viewModel.stockOutOrderCode, BaseApplication.getInstance())
    }

    @Suppress("UNUSED_PARAMETER")
    open fun clickBtn(view: View) {
        val singleLiveEvent = LiveDataBus.getInstance().with(mModuleName + " click_stock_out_btn", StockOutManagerItemViewModel::class.java)
        singleLiveEvent.postValue(viewModel)
    }


    /**
     * Inflation constructor. It sets the module name to an empty string, so keys look like "
     * on_del_item".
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
