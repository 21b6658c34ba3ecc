/*
 * Shows a paged list of stock-in records, optionally narrowed to one order by the INTENT_ID extra,
 * together with the total record count. It follows the same paging flow as StockInManagerActivity:
 * pageQuery holds the page state and queries go through StockInViewModel's queryStockRecordList.
 * The results, the last-page signal and the total arrive over LiveDataBus channels prefixed with
 * moduleTitle.
 */
package com.talnelin.canyoncustomer.activity.stock

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnelin.base.MvvmActivity
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.SpUtils
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.databinding.ActivityStockInRecordBinding
import com.talnelin.canyoncustomer.viewmodel.StockInViewModel
import com.talnelin.common.TitleBarHelper
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel
import com.talnelin.network.common.api.bean.request.BasePageQueryBean

class StockInRecordActivity:MvvmActivity<ActivityStockInRecordBinding,StockInViewModel>(){
    /**
     * Used as the title, as the view model factory argument and as the channel prefix, so all
     * three stay in step only while they use this same literal.
     */
    private val moduleTitle = "入库记录"
    private val adapter: RecyclerViewAdapter<MainPartStockRecordItemModel> = RecyclerViewAdapter(moduleTitle)
    private val pageQuery = BasePageQueryBean()
    private var stockInOrderCode:String? = null

    override fun getLayoutId(): Int = R.layout.activity_stock_in_record

    override fun getViewModel(): StockInViewModel {
        return ViewModelProvider(this, StockInViewModel.StockInViewModelFactory(moduleTitle)).get(StockInViewModel::class.java)
    }

    override fun getIntentData() {
        intent?.let {
            // The INTENT_ID extra is stored as an order code and sent as stockInOrderCode. When
            // the extra is absent the value stays null and the order filter is left out.
            stockInOrderCode = it.getStringExtra("INTENT_ID")
        }
    }

    override fun initParameters() {
        viewDataBinding.commonData = TitleBarHelper()
        viewDataBinding.titleModel =CommonTitleModel.Builder().setTitleName(moduleTitle).create()
        viewDataBinding.activity  =this
        viewDataBinding.listview.adapter = adapter
        viewDataBinding.listview.layoutManager = LinearLayoutManager(this)
        // Both gestures are enabled explicitly here; setClickListener then binds them to the
        // paging methods.
        viewDataBinding.refreshLayout.isEnableLoadMore = true
        viewDataBinding.refreshLayout.isEnableRefresh = true
        setLoadSir(viewDataBinding.refreshLayout)
        showEmpty()
    }

    override fun recyclePageParameters() {
        LiveDataBus.getInstance().unregister(moduleTitle + " isLastPage",this)
        // Must match the channels observed in setLiveDataObserve.
        LiveDataBus.getInstance().unregister(moduleTitle + " stock_record_item_list_data",this)
        LiveDataBus.getInstance().unregister(moduleTitle + " stock_record_total",this)

    }

    override fun setClickListener() {
        viewDataBinding?.refreshLayout?.setOnLoadMoreListener {
            loadNextPage()
        }
        viewDataBinding?.refreshLayout?.setOnRefreshListener {
            reloadFirstPage()
        }

    }

    override fun setLiveDataObserve() {
        LiveDataBus.getInstance().getChannel(moduleTitle + " isLastPage", Boolean::class.java).observe(this,
            Observer<Boolean>{
                // Only a true value acts; pageQuery.isLastPage is cleared again only in
                // reloadFirstPage.
                if(it){
                    pageQuery.isLastPage = true
                    viewDataBinding.refreshLayout.setNoMoreData(it)
                    finishListReFreshLoadMore()
                }

            })
        // The count text shows the total the server reports, not the rows of the page just received.
        LiveDataBus.getInstance().getChannel(moduleTitle + " stock_record_total", Integer::class.java).observe(this,
            Observer<Int> { viewDataBinding.itemCountTv.setText("共"+it+"条入库记录") })
        // The channel is typed with the raw List class, so the MainPartStockRecordItemModel
        // element type is assumed, not checked.
        LiveDataBus.getInstance().getChannel(moduleTitle + " stock_record_item_list_data", List::class.java).observe(this,
            Observer<List<MainPartStockRecordItemModel>> {list->
                if(list.isNullOrEmpty()){
                    // Example: an empty page 1 shows the empty state, while an empty page 3 leaves
                    // the two pages already loaded in place.
                    if(pageQuery.pageNo == 1){
                        showEmpty()
                    }
                }else{
                    showContent()
                    // Pages after the first are appended in the order they arrive; a page 1 result
                    // replaces the adapter's list.
                    if (pageQuery.pageNo > 1){
                        adapter.items?.addAll(list)
                        adapter.notifyDataSetChanged()
                    }else{
                        adapter.items = list
                    }
                }
                finishListReFreshLoadMore()
            })

    }

    /**
     *重新加载首页
     */
    private fun reloadFirstPage(){
        // Also clears the no-more-data flag, so a list that reached its end can load more again
        // after a refresh.
        pageQuery.pageNo = 1
        pageQuery.isLastPage = false
        viewDataBinding.refreshLayout.setNoMoreData(false)
        queryStockRecordList()
    }
    /**
     *加载下一页
     */
    private fun loadNextPage(){
        if(pageQuery.isLastPage){
            // No query is issued after the last page, so the load-more indicator has to be
            // finished here directly.
            viewDataBinding.refreshLayout.finishLoadMore()
        }else{
            pageQuery.pageNo++
            queryStockRecordList()
        }
    }
    override fun onResume() {
        super.onResume()
        // Every return to this screen re-queries page 1.
        reloadFirstPage()
    }

    override fun onRetryBtnClick() {
        reloadFirstPage()
    }

    override fun finishListReFreshLoadMore(){
        viewDataBinding.refreshLayout.finishLoadMore()
        viewDataBinding.refreshLayout.finishRefresh()
    }

     fun queryStockRecordList(){
         val params = HashMap<String,String>()
         params.put("limit",pageQuery.limit.toString())
         params.put("page",pageQuery.pageNo.toString())
         // Unlike StockInManagerActivity, the organisation and canteen are read again from SpUtils
         // on each query and are always sent.
         params.put("orgCode",SpUtils.getString("ORG_CODE"))
         stockInOrderCode?.let { params.put("stockInOrderCode",it) }
         params.put("canteenId",SpUtils.getString("CANTEEN_ID"))
        // Results are delivered asynchronously through the channels observed in
        // setLiveDataObserve.
        viewModel?.queryStockRecordList(params)

    }

    fun getAdapter(): RecyclerViewAdapter<MainPartStockRecordItemModel> = adapter

    fun getPageQuery(): BasePageQueryBean{
        return pageQuery
    }


    /**
     * Opens CreateOrStockInInforActivity without passing the current order code, and only if
     * isValidClick accepts the view.
     */
    fun clickBtn(view: View){
        if(isValidClick(view))
            startActivity(Intent(this,CreateOrStockInInforActivity::class.java))
    }
}
