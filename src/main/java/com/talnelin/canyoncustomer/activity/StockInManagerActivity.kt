/*
 * Shows a paged list of stock-in orders with pull-to-refresh and load-more. It opens the create or
 * stock-in screen either from an item's stock-in action or from a plain button. Paging follows one
 * flow: pageQueryBean.pageNo resets to 1 on resume, refresh or retry, rises by one on load-more,
 * and decides whether incoming items replace or extend the adapter's list. Requests also carry the
 * ORG_CODE and CANTEEN_ID values read from SPUtils when the activity is built. Results and clicks
 * arrive on LiveDataBus keys prefixed with mModuleName, and recyclePageParameters detaches the
 * same three keys.
 */
package com.talnelin.canyoncustomer.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnelin.base.BaseApplication
import com.talnelin.base.MvvmActivity
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.SPUtils
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.databinding.ActivityStockInManagerBinding
import com.talnelin.canyoncustomer.viewmodel.StockInViewModel
import com.talnelin.common.CommonHandler
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel
import com.talnelin.network.common.api.bean.request.BasePageQueryBean

/**
 * Declared open so it can be subclassed with this paging and observer setup.
 */
open class StockInManagerActivity :
    MvvmActivity<ActivityStockInManagerBinding, StockInViewModel>() {
    val pageQueryBean = BasePageQueryBean()
    val mModuleName: String =
        BaseApplication.getmContext().resources.getString(R.string.stock_in_manager_module_title)
    /**
     * Read once when the activity object is created. getListData adds each one to the request only
     * when it is non-null.
     */
    var mCanteenId = SPUtils.getStringValue("CANTEEN_ID")
    var mOrgCode = SPUtils.getStringValue("ORG_CODE")
    /**
     * Must come after mModuleName, since Kotlin runs property initializers in declaration order
     * and the adapter is built with that name.
     */
    val mAdapter: RecyclerViewAdapter<StockInManagerItemViewModel> =
        RecyclerViewAdapter<StockInManagerItemViewModel>(mModuleName)

    override fun getLayoutId(): Int {
        return R.layout.activity_stock_in_manager
    }

    override fun getViewModel(): StockInViewModel {
        return ViewModelProvider(this, StockInViewModel.StockInViewModelFactory(mModuleName)).get(
            StockInViewModel::class.java
        )
    }

    override fun onRetryBtnClick() {
        queryDataForFirstPage()
    }

    override fun initParameters() {
        viewDataBinding.setMyClickHandler(CommonHandler())
        viewDataBinding.entity = CommonTitleModel.Builder().setTitleName(mModuleName).create()

        viewDataBinding.eventHandler = this
        viewDataBinding.listview.adapter = mAdapter
        viewDataBinding.listview.layoutManager = LinearLayoutManager(this)
        //支持自定义缺省页
        setLoadSir(viewDataBinding.refreshLayout)
        // The empty state stays until a first page arrives with items.
        showEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 whenever the screen returns to the foreground, so the list is
        // rebuilt after coming back from the stock-in screen.
        queryDataForFirstPage()
    }

    /**
     * 假数据
     */
    private fun initListData() {
        var tempList = mutableListOf<StockInManagerItemViewModel>()
        tempList.add(StockInManagerItemViewModel())
        tempList.add(StockInManagerItemViewModel())
        tempList.add(StockInManagerItemViewModel())
        mAdapter.setData(tempList)
        showContent()
    }

    override fun setLiveDataObserve() {
        //是否是最后一页
        LiveDataBus.getInstance().with("$mModuleName isLastPage", Boolean::class.java)
            .observe(this@StockInManagerActivity, Observer {
                // Only true is acted on. queryDataForFirstPage is what clears the flag again.
                if (it) {
                    pageQueryBean.isLastPage = true
                    viewDataBinding.refreshLayout.setNoMoreData(it)
                    finishListReFreshLoadMore()
                }
            })

        //列表数据
        LiveDataBus.getInstance()
            .with("$mModuleName stock_in_manager_item_list_data", List::class.java)
            .observe(this, Observer {
                // An empty result shows the empty state only on page 1. On later pages the rows
                // already loaded stay and only the gesture is ended.
                if (it == null || it.isEmpty()) {
                    if (pageQueryBean.pageNo == 1) {
                        showEmpty()
                    }
                } else {
                    showContent()
                    // Example: with pageNo 2 after one load-more, items are appended and the
                    // adapter is told to redraw. With pageNo 1, setData replaces the whole list.
                    if (pageQueryBean.pageNo > 1) {
                        mAdapter.getmItems()?.addAll(it as List<StockInManagerItemViewModel>)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mAdapter.setData(it as List<StockInManagerItemViewModel>)
                    }
                }
                // Runs for every result, empty or not, so both the refresh and load-more
                // indicators always stop.
                finishListReFreshLoadMore()
            })

        LiveDataBus.getInstance()
            .with("$mModuleName click_stock_in_btn", StockInManagerItemViewModel::class.java)
            .observe(this@StockInManagerActivity, Observer {
                if (it != null) {
                    // The clicked item's id, stockInStatus, stockInOrderCode and stockInType are
                    // passed as extras. The status is cast to
                    // CreateOrStockInActivity.InStockState, and the type to a nullable
                    // QuickOpenShopActivity.StockInType, under the key STOCK_INT_YPE.
                    val intent = Intent(this, CreateOrStockInInforActivity::class.java)
                    intent.putExtra("INTENT_ID", it.id)
                    intent.putExtra(
                        "INTENT_DATA",
                        it.stockInStatus as CreateOrStockInActivity.InStockState
                    )
                    intent.putExtra("INTENT_CODE", it.stockInOrderCode)
                    intent.putExtra(
                        "STOCK_INT_YPE",
                        it.stockInType as QuickOpenShopActivity.StockInType?
                    )
                    startActivity(intent)
                }
            })

    }

    override fun setClickListener() {
        //添加上拉加载更多
        viewDataBinding?.refreshLayout?.setOnLoadMoreListener { handlerRefresh() }
        //刷新
        viewDataBinding?.refreshLayout?.setOnRefreshListener { queryDataForFirstPage() }
    }

    private fun handlerRefresh() {
        // Once the last page has been flagged, no request is sent and load-more just ends.
        if (pageQueryBean.isLastPage) {
            viewDataBinding.refreshLayout.finishLoadMore()
        } else {
            pageQueryBean.pageNo++
            getListData()
        }
    }

    private fun queryDataForFirstPage() {
        // Resets paging and re-enables load-more first. Otherwise a last-page flag from an earlier
        // load would block every later load-more.
        pageQueryBean.pageNo = 1
        pageQueryBean.isLastPage = false
        viewDataBinding.refreshLayout.setNoMoreData(false)
        getListData()

    }

    fun getListData() {
        var haspMap = HashMap<String, String>()
        haspMap["limit"] = pageQueryBean.limit.toString()
        haspMap["page"] = pageQueryBean.pageNo.toString()
        // Each filter is added only when its stored value is non-null, so a missing value drops
        // the key from the request.
        mOrgCode?.let {
            haspMap["orgCode"] = it
        }
        mCanteenId?.let { haspMap["canteenId"] = it }
        viewModel?.queryStockInManagerItem(haspMap)
    }

    /**
     * 完成刷新
     */
    override fun finishListReFreshLoadMore() {
        // Both indicators are ended because this routine closes whichever gesture triggered the
        // load.
        viewDataBinding.refreshLayout.finishLoadMore()
        viewDataBinding.refreshLayout.finishRefresh()
    }

    fun clickBtn(view: View) {
        if (isValidClick(view)) {
            // Opens the same screen as an item click but with no extras, so it starts without an
            // id, state, code or type.
            val intent = Intent(this, CreateOrStockInInforActivity::class.java)
            startActivity(intent)
        }
    }

    override fun recyclePageParameters() {
        // The keys must match those in setLiveDataObserve exactly, including the mModuleName
        // prefix.
        LiveDataBus.getInstance().removeObserver("$mModuleName isLastPage", this)
        LiveDataBus.getInstance()
            .removeObserver("$mModuleName stock_in_manager_item_list_data", this)
        LiveDataBus.getInstance().removeObserver("$mModuleName click_stock_in_btn", this)

    }


}
