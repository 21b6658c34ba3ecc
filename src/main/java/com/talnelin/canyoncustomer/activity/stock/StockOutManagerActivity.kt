/*
 * Shows a paged list of stock-out orders with pull-to-refresh, load-more, and delete. The activity
 * builds a query map from the paging state in `query`, the saved org and canteen values, and the
 * intent's status filter, then passes it to the view model. Results arrive on LiveDataBus channels
 * whose keys start with `moduleTitle`, and the observers replace or append adapter items.
 * `query.pageNo` is shared by `resetAndLoad`, `loadNextPage` and the list observer, which uses it
 * to choose between replacing and appending. Deleting goes from the item's delete channel to a
 * confirm dialog, then `deleteStockOut`, and a success channel triggers a reload from page 1.
 */
package com.talnelin.canyoncustomer.activity.stock

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nalan.swipeitem.recyclerview.SwipeItemLayout
import com.talnelin.base.BaseApplication
import com.talnelin.base.MvvmActivity
import com.talnelin.base.dialog.DialogBuilder
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.SpUtils
import com.talnelin.base.utils.ToastUtils
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.databinding.ActivityStockOutManagerBinding
import com.talnelin.canyoncustomer.viewmodel.StockOutViewModel
import com.talnelin.common.TitleBarHelper
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel
import com.talnelin.network.common.api.bean.request.BasePageQueryBean

class StockOutManagerActivity : MvvmActivity<ActivityStockOutManagerBinding, StockOutViewModel>() {

    /**
     * Prefixes every bus key here and is given to the adapter and the view-model factory, so all
     * of them must use the same string.
     */
    private val moduleTitle = BaseApplication.getmContext().resources.getString(R.string.stock_out_manager_module_title)
    val query: BasePageQueryBean = BasePageQueryBean()
    val adapter = RecyclerViewAdapter<StockInManagerItemViewModel>(moduleTitle)

    private var canteenId: String? = SpUtils.getString("CANTEEN_ID")
    private var orgCode: String? = SpUtils.getString("ORG_CODE")

    /**
     * A null intent extra leaves `stockOutStatus` out of the query entirely, while any non-null
     * value, including this initial one, is sent as a filter.
     */
    private var stockOutStatus: String? = ""

    /**
     * Resets paging to page 1 and clears the refresh layout's no-more-data state before loading,
     * so the list observer replaces the items instead of appending. Refresh, retry, resume and a
     * successful delete all use this path.
     */
    private fun resetAndLoad() {
        query.pageNo = 1
        query.isLastPage = false
        viewDataBinding.refreshLayout.setNoMoreData(false)
        loadStockOuts()
    }

    /**
     * After the last page is flagged, this only stops the load-more spinner and sends no request.
     * Otherwise it increments `pageNo`, so the results are appended.
     */
    private fun loadNextPage() {
        if (query.isLastPage) {
            viewDataBinding.refreshLayout.finishLoadMore()
        } else {
            query.pageNo++
            loadStockOuts()
        }
    }

    override fun getViewModel(): StockOutViewModel {
        val viewModelFactory = StockOutViewModel.StockOutViewModelFactory(moduleTitle)
        return ViewModelProvider(this, viewModelFactory).get(StockOutViewModel::class.java)
    }

    override fun getIntentData() {
        if (intent != null) {
            stockOutStatus = intent.getStringExtra("INTENT_DATA")
        }
    }

    override fun initParameters() {
        viewDataBinding.apply {
            titleModel = CommonTitleModel.Builder().setTitleName(moduleTitle).create()
            commonData = TitleBarHelper()
            activity = this@StockOutManagerActivity
            listview.let {
                it.layoutManager = LinearLayoutManager(this@StockOutManagerActivity)
                it.adapter = adapter
                it.addOnItemTouchListener(object : SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getmContext()) {})
            }
            setLoadSir(refreshLayout)
        }

        // The empty state stays visible until a non-empty first page arrives.
        showEmpty()
    }

    override fun setLiveDataObserve() {

        // Only `true` is acted on. The flag is cleared by `resetAndLoad`, not by a `false` event.
        LiveDataBus.get().with("$moduleTitle isLastPage", Boolean::class.java)
                .observe(this, Observer<Boolean> {
                    if (it) {
                        query.isLastPage = true
                        viewDataBinding.refreshLayout.setNoMoreData(it)
                        finishListReFreshLoadMore();
                    }
                })

        // Replaces or appends items based on the current `pageNo`. For example, ten items arriving
        // while `pageNo` is 3 are added after the existing rows, while at page 1 they replace
        // them. An empty result on a later page keeps the current content. Refresh and load-more
        // are finished in every case.
        LiveDataBus.get().with("$moduleTitle stock_out_manager_item_list_data", List::class.java).observe(this, Observer<List<StockInManagerItemViewModel>> { list ->
            if (list.isNullOrEmpty()) {
                if (query.pageNo == 1) {
                    showEmpty();
                }
            } else {
                showContent();
                if (query.pageNo > 1) {
                    val oldData = adapter.getItems()
                    // If `getItems` returns null, the new page is not added anywhere.
                    oldData?.addAll(list)

                    adapter.notifyDataSetChanged()
                } else {
                    adapter.setItems(list)
                }
            }

            finishListReFreshLoadMore();
        })

        LiveDataBus.get().with("$moduleTitle click_stock_out_btn", StockOutManagerItemViewModel::class.java)
                .observe(this, Observer<StockOutManagerItemViewModel> {
                    if (it != null) {
                        // Opens the detail screen with the tapped item as the extra. `clickBtn`
                        // opens the same screen with no extra.
                        val intent = Intent(this, CreateOrStockOutInforActivity::class.java)
                        intent.putExtra("INTENT_DATA", it)
                        startActivity(intent)
                    }
                })

        LiveDataBus.get().with("$moduleTitle on_del_item", StockOutManagerItemViewModel::class.java)
            .observe(this, Observer<StockOutManagerItemViewModel> {
                if (it != null) {
                    showDeleteDialog(it)
                }
            })

        LiveDataBus.get().with("$moduleTitle del_stock_out_order", Boolean::class.java)
            .observe(this, Observer<Boolean> {
                if (it) {
                    ToastUtils.showAppToast("删除成功")
                    // A successful delete reloads from page 1 so the removed order drops out of
                    // the list.
                    resetAndLoad()
                }
            })

    }

    fun clickBtn(view: View) {
        // Nothing starts when `isValidClick` rejects the click.
        if (isValidClick(view)) {
            startActivity(Intent(this, CreateOrStockOutInforActivity::class.java))
        }
    }

    override fun setClickListener() {
        viewDataBinding?.refreshLayout?.setOnLoadMoreListener {
            loadNextPage()
        }
        viewDataBinding?.refreshLayout?.setOnRefreshListener {
            resetAndLoad()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_stock_out_manager;
    }

    override fun onRetryBtnClick() {
        resetAndLoad()
    }

    override fun finishListReFreshLoadMore() {
        viewDataBinding.refreshLayout.finishLoadMore();
        viewDataBinding.refreshLayout.finishRefresh();
    }

    override fun onResume() {
        super.onResume()
        // The list is reloaded from page 1 every time the activity resumes, including when
        // returning from the detail screen.
        resetAndLoad()
    }

    fun loadStockOuts() {

        val queryMap = HashMap<String, String>()
        // `limit` and `page` are always sent. `orgCode`, `canteenId` and `stockOutStatus` are
        // added only when they are non-null.
        queryMap["limit"] = query.limit.toString()
        queryMap["page"] = query.pageNo.toString()
        orgCode?.run {
            queryMap["orgCode"] = this
        }
        canteenId?.run {
            queryMap["canteenId"] = this
        }
        stockOutStatus?.run {
            queryMap["stockOutStatus"] = this
        }

        viewModel?.loadStockOutList(queryMap)
    }

    fun deleteOrder(orderId: StockOutManagerItemViewModel?) {
        viewModel?.let {
            val queryMap = HashMap<String, String>()
            // When the item or its `id` is null, `deleteStockOut` is called with an empty map.
            orderId?.id?.run {
                queryMap["id"] = this
            }

            it.deleteStockOut(queryMap)
        }
    }

    fun showDeleteDialog(orderId: StockOutManagerItemViewModel?) {
        // Skips the dialog while the activity is finishing. Cancel uses `NoOpClickListener`, so it
        // does nothing beyond the dialog's own handling.
        if (!this@StockOutManagerActivity.isFinishing) {
            var dialog = DialogBuilder(this)
            dialog.build();
            dialog.setTitle(resources.getString(R.string.hint))
            dialog.setSubTitleText("是否删除该出库单！", resources.getColor(R.color._222222))
            dialog.setSureButton("确定", resources.getColor(R.color._ff7700)) {
                deleteOrder(orderId)
            }
            dialog.setCancelButton("取消", resources.getColor(R.color._b88550), NoOpClickListener)
            dialog.show()
        }
    }

    override fun recyclePageParameters() {
        // Removes the same five keys that `setLiveDataObserve` registers, so both lists must be
        // changed together.
        LiveDataBus.get().remove("$moduleTitle isLastPage", this)
        LiveDataBus.get().remove("$moduleTitle stock_out_manager_item_list_data", this)
        LiveDataBus.get().remove("$moduleTitle click_stock_out_btn", this)
        LiveDataBus.get().remove("$moduleTitle on_del_item", this)
        LiveDataBus.get().remove("$moduleTitle del_stock_out_order", this)
    }
}
