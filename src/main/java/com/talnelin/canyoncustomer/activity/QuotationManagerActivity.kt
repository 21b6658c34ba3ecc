/*
 * Shows a paged list of quotations in a pull-to-refresh list and opens a detail screen when an
 * item is clicked. Loading restarts from page 1 on every resume, pull-to-refresh or retry, and
 * load-more raises pageQueryBean.pageNo before asking the view model for the next page. Results
 * come back on LiveDataBus keys prefixed with mModuleName, the same name given to the view model
 * factory and the adapter. One key carries a page of items, one flags the last page and one
 * carries a clicked item. pageQueryBean is the paging state shared by the request builder and the
 * list observer.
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
import com.talnelin.canyoncustomer.databinding.ActivityQuotationManagerBinding
import com.talnelin.canyoncustomer.viewmodel.QutotationManagerViewModel
import com.talnelin.common.CommonHandler
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel
import com.talnelin.network.common.api.bean.request.BasePageQueryBean

class QuotationManagerActivity : MvvmActivity<ActivityQuotationManagerBinding, QutotationManagerViewModel>() {
    val pageQueryBean = BasePageQueryBean()
    /**
     * Read from resources when the activity object is built. It must stay above mAdapter, because
     * Kotlin runs property initializers in order and the adapter is constructed with it.
     */
    val mModuleName: String =
        BaseApplication.getmContext().resources.getString(R.string.quotation_manager_module_title)
    var mCanteenId = SPUtils.getStringValue("CANTEEN_ID")
    var mOrgCode = SPUtils.getStringValue("ORG_CODE")

    val mAdapter: RecyclerViewAdapter<QuotationManagerItemViewModel> =
        RecyclerViewAdapter<QuotationManagerItemViewModel>(mModuleName)


    override fun getLayoutId(): Int {
        return R.layout.activity_quotation_manager
    }

    /**
     * The factory is given mModuleName, the same prefix used for the bus keys observed below.
     */
    override fun getViewModel(): QutotationManagerViewModel {
        return ViewModelProvider(this, QutotationManagerViewModel.QutotationManagerViewModelFactory(mModuleName))
            .get(QutotationManagerViewModel::class.java)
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
        // Reloads from page 1 each time the screen comes back to the foreground, so the list is
        // rebuilt after returning from screens started here.
        queryDataForFirstPage()
    }

    override fun setLiveDataObserve() {
        //是否是最后一页
        LiveDataBus.getInstance().with("$mModuleName isLastPage", Boolean::class.java)
            .observe(this, Observer {
                // Only a true value is acted on. The flag is cleared again by
                // queryDataForFirstPage, not by this observer.
                if (it) {
                    pageQueryBean.isLastPage = true
                    viewDataBinding.refreshLayout.setNoMoreData(it)
                    finishListReFreshLoadMore()
                }
            })

        //列表数据
        LiveDataBus.getInstance()
            .with("$mModuleName quotation_manager_item_list_data", List::class.java)
            .observe(this@QuotationManagerActivity, Observer {
                // An empty result switches to the empty state only on page 1. On later pages it
                // just ends the load-more gesture and keeps the rows already shown.
                if (it == null || it.isEmpty()) {
                    if (pageQueryBean.pageNo == 1) {
                        showEmpty()
                    }
                } else {
                    showContent()
                    // Example: after a refresh pageNo is 1, so setData replaces the list. One
                    // load-more makes pageNo 2, and the new items are appended.
                    if (pageQueryBean.pageNo > 1) {
                        mAdapter.getmItems()?.addAll(it)
                        mAdapter.notifyDataSetChanged()
                    } else {
                        mAdapter.setData(it as List<QuotationManagerItemViewModel>)
                    }
                }
                // Runs for every result, empty or not, so neither the refresh indicator nor the
                // load-more indicator is left spinning.
                finishListReFreshLoadMore()
            })

        LiveDataBus.getInstance().with(
            "$mModuleName click_quotation_manager_item",
            QuotationManagerItemViewModel::class.java
        ).observe(this, Observer {
            if (it != null) {
                val intent = Intent(this, QuotationDetatilInforActivity::class.java)
                intent.putExtra("INTENT_ID", it.id)
                intent.putExtra("INTENT_CODE", it.quotationCode)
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
        // Once the last page is known, no request is sent and the gesture is simply ended.
        if (pageQueryBean.isLastPage) {
            viewDataBinding.refreshLayout.finishLoadMore()
        } else {
            pageQueryBean.pageNo++
            getListData()
        }
    }

    private fun queryDataForFirstPage() {
        // Resets paging and re-enables load-more before requesting. A last-page flag left over
        // from an earlier load would otherwise make handlerRefresh skip every request.
        pageQueryBean.pageNo = 1
        pageQueryBean.isLastPage = false
        viewDataBinding.refreshLayout.setNoMoreData(false)
        getListData()

    }

    fun getListData() {
        // Both paging values are sent as strings under the keys limit and page.
        var haspMap = HashMap<String, String>()
        haspMap["limit"] = pageQueryBean.limit.toString()
        haspMap["page"] = pageQueryBean.pageNo.toString()
        viewModel?.queryQuotationManagerListData(haspMap)
    }

    /**
     * 完成刷新
     */
    override fun finishListReFreshLoadMore() {
        // Both indicators are ended because this one routine closes whichever gesture started the
        // request.
        viewDataBinding.refreshLayout.finishLoadMore()
        viewDataBinding.refreshLayout.finishRefresh()
    }

    fun clickBtn(view: View) {
        if (isValidClick(view)) {
            val intent = Intent(this, CreateOrStockInInforActivity::class.java)
            startActivity(intent)
        }
    }

    override fun recyclePageParameters() {
        // These keys must match the ones in setLiveDataObserve exactly, including the mModuleName
        // prefix.
        LiveDataBus.getInstance().removeObserver("$mModuleName isLastPage", this)
        LiveDataBus.getInstance()
            .removeObserver("$mModuleName quotation_manager_item_list_data", this)
        LiveDataBus.getInstance().removeObserver("$mModuleName click_quotation_manager_item", this)

    }

}
