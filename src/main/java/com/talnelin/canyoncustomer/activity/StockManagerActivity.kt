/*
 * Acts as a menu screen whose two entries open the stock-in and stock-out management screens. The
 * binding's clickHandler is set to this activity, which lets the layout call jumpToStockInManager
 * and jumpToStockOutManager. Each of those opens its screen only when isValidClick passes. No data
 * is loaded here, and getViewModel returns null.
 */
package com.talnelin.canyoncustomer.activity

import android.content.Intent
import android.view.View
import com.talnelin.base.MvvmActivity
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.viewmodel.MvvmBaseViewModel
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.databinding.ActivityStockManagerBinding
import com.talnelin.common.CommonHandler
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.listItem.LeftContentRightArrowItemViewModel

class StockManagerActivity : MvvmActivity<ActivityStockManagerBinding, MvvmBaseViewModel<*, *>>() {

    val mModuleName = "进销存"
    val mAdaper = RecyclerViewAdapter<LeftContentRightArrowItemViewModel>(mModuleName)


    override fun getLayoutId(): Int {
        return R.layout.activity_stock_manager
    }

    override fun onRetryBtnClick() {

    }

    override fun initParameters() {
        viewDataBinding.entity = CommonTitleModel.Builder().setTitleName(mModuleName).create()
        viewDataBinding.myClickHandler = CommonHandler()
        // Exposes this activity to the layout so the two jump methods can be bound as click
        // handlers.
        viewDataBinding.clickHandler = this
    }

    override fun setLiveDataObserve() {
    }

    fun jumpToStockInManager(view: View) {
        // isValidClick must pass before the stock-in management screen is opened.
        if (isValidClick(view)) {
            val intent = Intent(this, StockInManagerActivity::class.java)
            startActivity(intent)
        }

    }

    fun jumpToStockOutManager(view: View) {
        // isValidClick must pass before the stock-out management screen is opened.
        if (isValidClick(view)) {
            val intent = Intent(this, StockOutManagerActivity::class.java)
           startActivity(intent)
        }
    }

    override fun setClickListener() {

    }

    override fun recyclePageParameters() {
        LiveDataBus.getInstance().removeObserver("$mModuleName left_content_right_arrow_click", this)
    }

    override fun getViewModel(): MvvmBaseViewModel<*, *>? {
        // The screen loads no data, so no view model is created for it.
        return null
    }
}
