/*
 * Shows a paged list of stock-in records, optionally narrowed to one order by the id passed in the
 * intent. getListData builds a query map from pageQueryBean and shared-preference values and hands
 * it to StockInViewModel.queryStockRecordList. Results come back on LiveDataBus keys prefixed with
 * mModuleName, which setLiveDataObserve watches to fill the adapter, set the total count and stop
 * load-more on the last page. pageQueryBean is state shared by these paths: queryDataForFirstPage
 * resets it, load-more advances it, and the list observer reads pageNo to decide whether to append
 * or replace.
 */
package com.talnelin.canyoncustomer.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnelin.base.MvvmActivity
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.SPUtils
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.databinding.ActivityStockInRecordBinding
import com.talnelin.canyoncustomer.viewmodel.StockInViewModel
import com.talnelin.common.CommonHandler
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel
import com.talnelin.network.common.api.bean.request.BasePageQueryBean

class StockInRecordActivity : MvvmActivity<ActivityStockInRecordBinding, StockInViewModel>() {

    /**
     * Filled from the "INTENT_ID" extra; when it stays null, getListData leaves out the
     * stockInOrderCode entry, so the query is not narrowed to one order.
     */
    var mDetailId: String? = null
    /**
     * Carries the page number, page size and last-page flag between the refresh, load-more and
     * list-observer paths.
     */
    val pageQueryBean = BasePageQueryBean()

    /**
     * Prefixes every LiveDataBus key observed here and is passed to the view model factory, so the
     * keys only match when both sides use this same name.
     */
    val mModuleName = "入库记录"
    val mAdapter = RecyclerViewAdapter<MainPartStockRecordItemModel>(mModuleName)

    override fun getLayoutId(): Int {
        return R.layout.activity_stock_in_record
    }

    override fun getViewModel(): StockInViewModel {
        return ViewModelProvider(
            this,
            StockInViewModel.StockInViewModelFactory(mModuleName)
        ).get(StockInViewModel::class.java)
    }

    override fun getIntentData() {
        if (intent != null) {
            mDetailId = intent.getStringExtra("INTENT_ID")
        }
    }

    override fun onRetryBtnClick() {
        queryDataForFirstPage()
    }

    override fun initParameters() {
        viewDataBinding.myClickHandler = CommonHandler()
        viewDataBinding.entity = CommonTitleModel.Builder().setTitleName(mModuleName).create()
        viewDataBinding.eventHandler = this
        viewDataBinding.listview.adapter = mAdapter
        viewDataBinding.listview.layoutManager = LinearLayoutManager(this)
        // 开启上拉加载更多
        viewDataBinding.refreshLayout.setEnableLoadMore(true)
        // 开启刷新功能
        viewDataBinding.refreshLayout.setEnableRefresh(true)
        setLoadSir(viewDataBinding.refreshLayout)
        // The empty state stays up until a non-empty first page arrives and the observer calls
        // showContent.
        showEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the create screen reloads the list from page
        // 1.
        queryDataForFirstPage()
    }

    private fun initListData() {
        val stockInRecordList: MutableList<MainPartStockRecordItemModel> =
            mutableListOf(
                MainPartStockRecordItemModel(),
                MainPartStockRecordItemModel(),
                MainPartStockRecordItemModel()
            )
        mAdapter.data = stockInRecordList
        showContent()
    }

    override fun setLiveDataObserve() {
        LiveDataBus.getInstance().with(
            "$mModuleName isLastPage",
            Boolean::class.java
        ).observe(this, Observer {
            // Only a true value acts; a false posting leaves isLastPage unchanged, and only
            // queryDataForFirstPage clears it.
            if (it) {
                pageQueryBean.isLastPage = true
                viewDataBinding.refreshLayout.setNoMoreData(it)
                finishListReFreshLoadMore()
            }
        })
        // The count text shows the total the server reports, not the rows of the page just received.
        LiveDataBus.getInstance().with("$mModuleName stock_record_total", Integer::class.java)
            .observe(this, Observer { viewDataBinding.itemCountTv.text = "共" + it + "条入库记录" })
        LiveDataBus.getInstance().with(
            "$mModuleName stock_record_item_list_data",
            List::class.java
        ).observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                showContent()
                // With pageNo 2 or more the new rows are appended to the adapter's current list;
                // on page 1 the list is replaced, so a pull-to-refresh drops rows loaded earlier.
                if (pageQueryBean.pageNo > 1) {
                    val data: MutableList<MainPartStockRecordItemModel>? =
                        mAdapter.getmItems()
                    data?.addAll(it as Collection<MainPartStockRecordItemModel>)
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.data = it as MutableList<MainPartStockRecordItemModel>
                }
            } else {
                // An empty later page keeps the rows already shown; only an empty first page
                // switches to the empty state.
                if (pageQueryBean.pageNo == 1) {
                    showEmpty()
                }
            }
            // Runs on both branches so the refresh and load-more indicators stop even when no rows
            // come back.
            finishListReFreshLoadMore()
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

    private fun handlerRefresh() {
        // Once the last page is known, the load-more indicator is closed without a request;
        // otherwise pageNo goes, for example, from 1 to 2 first, so the observer appends the
        // result.
        if (pageQueryBean.isLastPage) {
            viewDataBinding.refreshLayout.finishLoadMore()
        } else {
            pageQueryBean.pageNo += 1
            getListData()
        }
    }

    private fun queryDataForFirstPage() {
        // Clearing isLastPage and the no-more-data state lets load-more work again after an
        // earlier last-page signal.
        pageQueryBean.pageNo = 1
        pageQueryBean.isLastPage = false
        viewDataBinding.refreshLayout.setNoMoreData(false)
        getListData()
    }

    fun getListData() {
        val haspMap = HashMap<String, String>()
        haspMap.put("limit", pageQueryBean.limit.toString())
        haspMap.put("page", pageQueryBean.pageNo.toString())
        // The org code and canteen id are read from shared preferences on each request.
        haspMap.put("orgCode", SPUtils.getStringValue("ORG_CODE"))
        mDetailId?.let { haspMap.put("stockInOrderCode", it) }
        haspMap.put("canteenId", SPUtils.getStringValue("CANTEEN_ID"))
        viewModel?.queryStockRecordList(haspMap)
    }

    override fun finishListReFreshLoadMore() {
        viewDataBinding.refreshLayout.finishLoadMore()
        viewDataBinding.refreshLayout.finishRefresh()
    }

    fun clickBtn(view: View) {
        // Bound to the layout through eventHandler; isValidClick must pass before the create
        // screen is opened.
        if (isValidClick(view)) {
            val intent = Intent(this, CreateOrStockInInforActivity::class.java)
            startActivity(intent)
        }
    }

    override fun recyclePageParameters() {
        // Removes observers by the same key strings that setLiveDataObserve registered them under.
        LiveDataBus.getInstance().removeObserver("$mModuleName isLastPage", this)
        LiveDataBus.getInstance().removeObserver("$mModuleName stock_record_item_list_data", this)
        LiveDataBus.getInstance().removeObserver("$mModuleName stock_record_total", this)
    }
}
