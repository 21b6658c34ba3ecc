/*
 * Acts as a menu page with no view model that routes to three screens: inventory search in a web
 * view, the stock-in manager list and the stock-out manager list. Each entry method checks
 * isValidClick first. The inventory page is opened through JsBridgeActivity with a URL that
 * carries the token and the stored canteen id.
 */
package com.talnelin.canyoncustomer.activity.stock

import android.content.Intent
import android.view.View
import com.talnelin.base.BaseApplication
import com.talnelin.base.MvvmActivity
import com.talnelin.base.utils.CommonUtils
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.SpUtils
import com.talnelin.base.viewmodel.MvvmBaseViewModel
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.databinding.ActivityStockManagerBinding
import com.talnelin.common.TitleBarHelper
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.webview.entity.WebViewPageEntity
import com.talnelin.webview.view.JsBridgeActivity

/**
 *进销存页
 */
class StockManagerActivity:MvvmActivity<ActivityStockManagerBinding,MvvmBaseViewModel<*,*>>(){

    private val moduleTitle:String = "进销存"
    private var adapter:RecyclerViewAdapter<*>? = RecyclerViewAdapter<Nothing>(moduleTitle)

    override fun getLayoutId(): Int = R.layout.activity_stock_manager

    /**
     * No view model is created for this page.
     */
    override fun getViewModel(): MvvmBaseViewModel<*, *>? = null

    override fun initParameters() {
        viewDataBinding.titleModel = CommonTitleModel.Builder().setTitleName(moduleTitle).create()
        viewDataBinding.commonData = TitleBarHelper()
        viewDataBinding.activity = this
    }

    override fun setLiveDataObserve() {

    }

    override fun recyclePageParameters() {
        LiveDataBus.getInstance().unregister(moduleTitle + " left_content_right_arrow_click",this)
    }

    override fun setClickListener() {
    }

    override fun onRetryBtnClick() {
    }

    fun jumpToInventoryInquiry(view: View){
        if(isValidClick(view)){
           openInventoryWebView()
        }
    }

    private fun openInventoryWebView() {
        // Inside apply, this refers to the WebViewPageEntity, so the activity context has to be
        // passed as this@StockManagerActivity.
        WebViewPageEntity().apply {
            title = "库存查询"
            url = buildInventoryUrl()
            isSetTitleFromWeb = true
            isShowThemeColor = false
            isSetStatusBarDarkFlag = true
            JsBridgeActivity.startJsBridgeWebView(this@StockManagerActivity, this)
        }
    }

    /**
     * Example: with CANTEEN_ID stored as 12, the URL ends in &canteenId=12. The '&' join forms a
     * valid query only if the token part has already opened one.
     */
    protected fun buildInventoryUrl(): String = StringBuilder(BaseApplication.webBaseUrl)
        .append(CommonUtils.buildUrlWithToken("stockSearch"))
        .append("&canteenId=" + SpUtils.getString("CANTEEN_ID"))
        .toString()


    fun jumpToStockInManager(view: View){
        if(isValidClick(view))
        {
            // Starts the stock-in list with no INTENT_DATA extra, so its status filter is left
            // out.
            startActivity(Intent(this,StockInManagerActivity::class.java))
        }
    }
    fun jumpToStockOutManager(view: View){
        if(isValidClick(view))
        {
            startActivity(Intent(this,StockOutManagerActivity::class.java))
        }
    }


}
