/*
 * Shows one stock-in list row. setDataToView picks the icon from the stock-in type and fills in a
 * default supplier name before binding. A click on the row or its button posts the row's view
 * model on a LiveDataBus channel keyed by the module name. Two copy actions put an order code on
 * the clipboard.
 */
package com.talnelin.common.views.listItem.stock

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.talnelin.base.BaseApplication
import com.talnelin.base.customview.BaseCustomView
import com.talnelin.base.utils.CommonUtils
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.ToastUtils
import com.talnelin.common.R
import com.talnelin.common.databinding.StockInManagerItemViewBinding

open class StockInManagerItemView : BaseCustomView<StockInManagerItemViewBinding,StockInManagerItemViewModel>{
    /**
     * 每个页面都有一个模块名称
     */
    var mModuleName: String? = null
    constructor(context: Context) : super(context) {}
    constructor(context: Context, moduleName :String) : this(context) { mModuleName = moduleName }
    /**
     * With this constructor the channel key becomes " click_stock_in_btn". The context-only
     * constructor leaves the name null, so the key there starts with "null".
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { mModuleName = "" }
    /**
     * defStyleAttr is not passed on; this behaves like the two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs) {}

    override fun onRootClick(v: View?) {

        LiveDataBus.get().with(mModuleName+" click_stock_in_btn", StockInManagerItemViewModel::class.java).postValue(getViewModel())
    }

    override fun setViewLayoutId(): Int {
        return com.talnelin.common.R.layout.stock_in_manager_item_view
    }

    override fun setDataToView(data: StockInManagerItemViewModel) {
        // Type 19 gets the other-stock icon. A null type or any other value gets the stock-in
        // icon.
        if (data.stockInType == 19) {
            data.drawable = R.drawable.icon_stock_other
        } else {
            data.drawable = R.drawable.icon_stock_in
        }
        // The default name is written into the data object itself, so it stays in place after this
        // row is bound.
        if(TextUtils.isEmpty(data.supplierName)){
            data.supplierName = "示例供应商"
        }
        // The view is bound as well as the model so the layout can call clickBtn and the clipboard
        // methods.
        dataBinding.setView(this)
        dataBinding.setModel(data)
    }

    /**
     * Posts on the same channel as a root click, so observers treat both the same way.
     */
    open fun clickBtn(view: View){
        LiveDataBus.get().with(mModuleName+" click_stock_in_btn", StockInManagerItemViewModel::class.java).postValue(getViewModel())
    }

    //复制关联单号
    open fun clipboardAssociatedNumber(view: View?){
        // The toast appears before the copy runs.
        ToastUtils.showAppToast("复制成功")
        CommonUtils.copyToClipboard(getViewModel().sourceOrderCode,BaseApplication.getContext())
    }

    //复制单据号
    open fun clipboardDocumentNumber(view: View?){
        ToastUtils.showAppToast("复制成功")
        CommonUtils.copyToClipboard(getViewModel().stockInOrderCode,BaseApplication.getContext())
    }


}
