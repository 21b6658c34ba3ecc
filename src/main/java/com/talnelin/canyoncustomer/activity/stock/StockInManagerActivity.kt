/*
 * Shows a paged list of stock-in orders, filtered by organisation, canteen and an optional status
 * taken from the launching intent. Queries go through StockInViewModel with a parameter map built
 * from pageQuery. Rows and the last-page signal come back over LiveDataBus channels whose names
 * start with moduleTitle, the same string given to the view model factory. pageQuery is the shared
 * paging state: reloadFirstPage resets it, loadNextPage advances it, and the list observer reads
 * pageNo to decide whether to replace or append rows.
 */
package com.talnelin.canyoncustomer.activity.stock

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnelin.base.BaseApplication
import com.talnelin.base.MvvmActivity
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.SpUtils
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.databinding.ActivityStockInManagerBinding
import com.talnelin.canyoncustomer.viewmodel.StockInViewModel
import com.talnelin.common.TitleBarHelper
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel
import com.talnelin.network.common.api.bean.request.BasePageQueryBean

open class StockInManagerActivity():MvvmActivity<ActivityStockInManagerBinding, StockInViewModel>(){

    private val pageQuery = BasePageQueryBean()
    /**
     * Prefixes every LiveDataBus channel name here, so the observers and the unregister calls in
     * recyclePageParameters match only while they share this exact string.
     */
    private val moduleTitle = BaseApplication.getmContext().resources.getString(R.string.stock_in_manager_module_title)
    private val adapter :RecyclerViewAdapter<StockInManagerItemViewModel> = RecyclerViewAdapter(moduleTitle)
    /**
     * Read once when the activity is constructed, so a change to the stored canteen or
     * organisation applies only to a new instance.
     */
    private var canteenId:String? = SpUtils.getString("CANTEEN_ID")
    private var orgCode:String? = SpUtils.getString("ORG_CODE")
    private var stockInStatus:String? = ""

    override fun getLayoutId(): Int = R.layout.activity_stock_in_manager

    override fun getViewModel(): StockInViewModel {
        return ViewModelProvider(this, StockInViewModel.StockInViewModelFactory(moduleTitle)).get(StockInViewModel::class.java)
    }

    override fun getIntentData() {
        intent?.let {
            // When the INTENT_DATA extra is absent, getStringExtra returns null and
            // queryStockInList then leaves out the status filter.
            stockInStatus = it?.getStringExtra("INTENT_DATA")
        }
    }

    override fun initParameters() {
        viewDataBinding.commonHandler =  TitleBarHelper()
        viewDataBinding.title =  CommonTitleModel.Builder().setTitleName(moduleTitle).create()
        viewDataBinding.activity = this
        viewDataBinding.listview.adapter = adapter
        viewDataBinding.listview.layoutManager = LinearLayoutManager(this)
        setLoadSir(viewDataBinding.refreshLayout)
        showEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, such as after CreateOrStockInInforActivity closes,
        // so the list restarts from page 1.
        reloadFirstPage()
    }

    override fun onRetryBtnClick() {
        reloadFirstPage()
    }

    override fun setClickListener() {
        viewDataBinding?.refreshLayout?.setOnLoadMoreListener {
            loadNextPage()
        }
        viewDataBinding?.refreshLayout?.setOnRefreshListener{
            reloadFirstPage()
        }
    }

    override fun setLiveDataObserve() {
        LiveDataBus.getInstance().getChannel(moduleTitle + " isLastPage", Boolean::class.java).observe(this,
            Observer<Boolean>{
                // Only a true value acts here; isLastPage is cleared again only by
                // reloadFirstPage.
                if(it){
                    pageQuery.isLastPage = true
                    viewDataBinding.refreshLayout.setNoMoreData(it)
                    finishListReFreshLoadMore()
                }

            })
        // Fired by an item's button. The id, status, order code and type are passed under these
        // exact extra keys.
        LiveDataBus.getInstance().getChannel(moduleTitle + " click_stock_in_btn", StockInManagerItemViewModel::class.java).observe(this, Observer<StockInManagerItemViewModel>{
            it?.let {
                val intent = Intent(this,CreateOrStockInInforActivity::class.java)
                intent.putExtra("INTENT_ID",it.id)
                intent.putExtra("INTENT_DATA",it.stockInStatus)
                intent.putExtra("INTENT_CODE",it.stockInOrderCode)
                intent.putExtra("STOCK_INT_YPE",it.stockInType)
                startActivity(intent)
            }
        })

        LiveDataBus.getInstance().getChannel(moduleTitle + " stock_in_manager_item_list_data", List::class.java).observe(this,
            Observer<List<StockInManagerItemViewModel>> {list->
                if(list.isNullOrEmpty()){
                    // An empty result on a later page changes nothing, and pageNo keeps the number
                    // already requested.
                    if(pageQuery.pageNo == 1){
                        showEmpty()
                    }
                }else{
                    showContent()
                    // Example: page 1 rows replace the list; after loadNextPage raises pageNo to
                    // 2, page 2 rows are appended after them.
                    if (pageQuery.pageNo > 1){
                        adapter.items?.addAll(list)
                        adapter.notifyDataSetChanged()
                    }else{
                        adapter.items = list
                    }
                }
                // Runs for empty and non-empty results alike, so every answered query releases the
                // refresh or load-more indicator.
                finishListReFreshLoadMore()
            })
    }

    /**
     * 刷新、加载更多完成
     */
    override fun finishListReFreshLoadMore() {
        viewDataBinding.refreshLayout.finishLoadMore()
        viewDataBinding.refreshLayout.finishRefresh()
    }

    /**
     *重新加载首页
     */
    private fun reloadFirstPage(){
        pageQuery.pageNo = 1
        pageQuery.isLastPage = false
        viewDataBinding.refreshLayout.setNoMoreData(false)
        queryStockInList()
    }
    /**
     *加载下一页
     */
    private fun loadNextPage(){
        // No request is sent after the last page, so the indicator is finished here, because no
        // list result will arrive to finish it.
        if(pageQuery.isLastPage){
            viewDataBinding.refreshLayout.finishLoadMore()
        }else{
            pageQuery.pageNo++
            queryStockInList()
        }
    }


    /**
     *查询入库单列表
     */
    fun queryStockInList(){
        // limit and page are always sent; orgCode, canteenId and stockInStatus are added only when
        // non-null.
        val params = HashMap<String,String>()
        params.put("limit",pageQuery.limit.toString())
        params.put("page",pageQuery.pageNo.toString())
        orgCode?.let {
            params.put("orgCode",it)
        }
        canteenId?.let {
            params.put("canteenId",it)
        }
        stockInStatus?.let {
            params.put("stockInStatus",it)
        }
        // Nothing is returned here; the results arrive later through the channels observed in
        // setLiveDataObserve.
        viewModel?.queryStockInManagerList(params)
    }


    /**
     *解绑事件
     */
    override fun recyclePageParameters() {
        LiveDataBus.getInstance().unregister(moduleTitle + " isLastPage",this)
        LiveDataBus.getInstance().unregister(moduleTitle + " stock_in_manager_item_list_data",this)
        LiveDataBus.getInstance().unregister(moduleTitle + " click_stock_in_btn",this)

    }

    /**
     * Opens CreateOrStockInInforActivity with no extras, unlike the item-click path, and only if
     * isValidClick accepts the view.
     */
    fun clickBtn(view: View){
        if(isValidClick(view))
            startActivity(Intent(this,CreateOrStockInInforActivity::class.java))
    }

    /**
     *获取列表适配器
     */
    fun getAdapter(): RecyclerViewAdapter<StockInManagerItemViewModel> = adapter
    /**
     *获取页面查询参数
     */
    fun getPageQuery():BasePageQueryBean = pageQuery
}
