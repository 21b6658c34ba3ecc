/*
 * Shows a paged, pull-to-refresh list of stock-out records and opens CreateOrStockOutInforActivity
 * either blank or for a tapped record. getListData sends each request to StockOutViewModel, and
 * the results come back later on LiveDataBus channels whose keys start with mModuleName. The
 * shared pageQueryBean ties together three paths: the refresh path resets it, the load-more path
 * advances it, and the list observer reads pageNo to decide whether to replace the rows or append
 * to them.
 */
package com.talnelin.canyoncustomer.activity

import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnelin.base.BaseApplication
import com.talnelin.base.MvvmActivity
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.SPUtils
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.databinding.ActivityStockOutManagerBinding
import com.talnelin.canyoncustomer.viewmodel.StockOutViewModel
import com.talnelin.common.CommonHandler
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel
import com.talnelin.network.common.api.bean.request.BasePageQueryBean

class StockOutManagerActivity : MvvmActivity<ActivityStockOutManagerBinding, StockOutViewModel>() {

    /**
     * Built once from the application context, this string also names the view-model factory, the
     * adapter and every LiveDataBus key, so all of them must use the same value.
     */
    val mModuleName = BaseApplication.getmContext().resources.getString(R.string.stock_out_manager_module_title)

    /**
     * pageNo is 1 on a fresh query and grows by one with each load-more, while isLastPage blocks
     * any further load-more requests.
     */
    val pageQueryBean = BasePageQueryBean()
    val mAdapter = RecyclerViewAdapter<StockInManagerItemViewModel>(mModuleName)

    /**
     * Read once when the activity is constructed, and a null value leaves this key out of the
     * request map.
     */
    var mCanteenId: String ?= SPUtils.getStringValue("CANTEEN_ID")
    var mOrgCode: String ?= SPUtils.getStringValue("ORG_CODE")

    override fun getLayoutId(): Int {
        return R.layout.activity_stock_out_manager
    }

    override fun getViewModel(): StockOutViewModel {
        return ViewModelProvider(this, StockOutViewModel.StockOutViewModelFactory(mModuleName)).get(
            StockOutViewModel::class.java)
    }

    override fun onRetryBtnClick() {
        queryDataForFirstPage()
    }

    override fun initParameters() {
        viewDataBinding.entity = CommonTitleModel.Builder()
            .setTitleName(mModuleName)
            .create()
        viewDataBinding.myClickHandler = CommonHandler()
        viewDataBinding.eventHandler = this
        viewDataBinding.listview.layoutManager = LinearLayoutManager(this)
        viewDataBinding.listview.adapter = mAdapter
        setLoadSir(viewDataBinding.refreshLayout)
        showEmpty()
    }


    /**
     * Every resume, including a return from CreateOrStockOutInforActivity, re-queries page 1 and
     * replaces the rows.
     */
    override fun onResume() {
        super.onResume()
        queryDataForFirstPage()
    }

    override fun setLiveDataObserve() {
        LiveDataBus.getInstance()
            .with("$mModuleName isLastPage", Boolean::class.java)
            .observe(this, {
                // Only a true value is acted on: it marks the last page and tells the refresh
                // layout there is no more data.
                if (it) {
                    pageQueryBean.isLastPage = true
                    viewDataBinding.refreshLayout.setNoMoreData(it)
                    finishListReFreshLoadMore()
                }
            })

        LiveDataBus.getInstance()
            .with("$mModuleName stock_out_manager_item_list_data", List::class.java)
            .observe(this, { item ->
                if (item.isNullOrEmpty()) {
                    // An empty page 1 shows the empty view, while an empty later page keeps the
                    // rows already shown.
                    if (pageQueryBean.pageNo == 1) {
                        showEmpty()
                    }
                } else {
                    showContent()
                    // After two load-mores pageNo is 3, so a 10-item result is appended to the
                    // list, whereas on page 1 setData replaces everything.
                    if (pageQueryBean.pageNo > 1) {
                        mAdapter.getmItems()?.addAll(item as MutableList<StockInManagerItemViewModel>)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mAdapter.setData(item as MutableList<StockInManagerItemViewModel>)
                    }
                }
                // This also runs for empty results, so no spinner stays open.
                finishListReFreshLoadMore()
            })

        LiveDataBus.getInstance()
            .with("$mModuleName click_stock_out_btn", StockOutManagerItemViewModel::class.java)
            .observe(this, {
                // Passes the tapped record as INTENT_DATA, whereas clickBtn opens the same screen
                // without it.
                it?.let {
                    val intent = (Intent(this, CreateOrStockOutInforActivity::class.java))
                    intent.putExtra("INTENT_DATA", it)
                    startActivity(intent)
                }
            })
    }

    override fun setClickListener() {
        viewDataBinding?.refreshLayout?.setOnLoadMoreListener {
            handlerRefresh()
        }
        viewDataBinding?.refreshLayout?.setOnRefreshListener {
            queryDataForFirstPage()
        }
    }

    /**
     * Once isLastPage is set this only closes the spinner; otherwise pageNo advances before the
     * fetch, so the observer appends the new rows.
     */
    private fun handlerRefresh() {
        if (pageQueryBean.isLastPage) {
            viewDataBinding.refreshLayout.finishLoadMore()
        } else {
            pageQueryBean.pageNo++
            getListData()
        }
    }

    private fun queryDataForFirstPage() {
        pageQueryBean.pageNo = 1
        pageQueryBean.isLastPage = false
        // Re-enables load-more after an earlier last-page event turned it off.
        viewDataBinding.refreshLayout.setNoMoreData(false)
        getListData()
    }

    fun getListData() {
        hashMapOf<String, String>().apply {
            put("limit", pageQueryBean.limit.toString())
            put("page", pageQueryBean.pageNo.toString())
            mOrgCode?.let { put("orgCode", it) }
            mCanteenId?.let { put("canteenId", it) }
            // Here this refers to the parameter map, and the result arrives through the
            // LiveDataBus observers rather than as a return value.
            viewModel?.queryStockOutManagerItem(this)
        }
    }

    override fun finishListReFreshLoadMore() {
        viewDataBinding.refreshLayout.finishLoadMore()
        viewDataBinding.refreshLayout.finishRefresh()
    }


    open fun clickBtn(view: View) {
        if (isValidClick(view)) {
            startActivity(Intent(this, CreateOrStockOutInforActivity::class.java))
        }
    }

    /**
     * Uses the same three keys as setLiveDataObserve, prefix included, to unhook this activity's
     * observers.
     */
    override fun recyclePageParameters() {
        LiveDataBus.getInstance().removeObserver("$mModuleName isLastPage", this)
        LiveDataBus.getInstance().removeObserver("$mModuleName stock_out_manager_item_list_data", this)
        LiveDataBus.getInstance().removeObserver("$mModuleName click_stock_out_btn", this)
    }
}
