/*
 * Shows a paged, pull-to-refresh list of quotation records, and for accounts flagged SPEC_ACCOUNT
 * it adds a filter panel with a status list and a customer drop-down. Each load sends a page/limit
 * map to the view model. Results come back on LiveDataBus channels whose names start with the
 * title string, the same string handed to the view model factory. pageQuery holds the paging state
 * that refresh, loadNextPage and the list observer share. The filter widget is built only once
 * customer options arrive, so it exists only on the special-account path.
 */
package com.talnelin.canyoncustomer.activity.inquiry

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.talnelin.base.BaseApplication
import com.talnelin.base.MvvmActivity
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.KeyboardUtils
import com.talnelin.base.utils.SpUtils
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.databinding.ActivityInquiryManagerBinding
import com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity
import com.talnelin.canyoncustomer.viewmodel.QutotationManagerViewModel
import com.talnelin.common.TitleBarHelper
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.filter.FilterWidget
import com.talnelin.common.views.filter.entiy.FilterParam
import com.talnelin.common.views.filter.entiy.FilterType
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel
import com.talnelin.network.common.api.bean.option.CustomerOptionBean
import com.talnelin.network.common.api.bean.request.BasePageQueryBean

import java.util.ArrayList
import java.util.HashMap

/**询价单管理*/
class InquiryManagerActivity : MvvmActivity<ActivityInquiryManagerBinding, QutotationManagerViewModel>() {
    /**
     * Used as the header text and as the prefix of every LiveDataBus channel name here, so
     * setLiveDataObserve and recyclePageParameters must build their keys from it the same way.
     */
    private val title = BaseApplication.getmContext().resources.getString(R.string.inquiry_manager_module_title)
    private val canteenId = SpUtils.getString("CANTEEN_ID")
    private val org = SpUtils.getString("ORG_CODE")
    val adapter: RecyclerViewAdapter<QuotationManagerItemViewModel> = RecyclerViewAdapter(title);
    //是否特殊账号
    private val specAccount = SpUtils.getBoolean("SPEC_ACCOUNT")
    //管理人员自定下拉条件列表数据
    private val dropDownList: ArrayList<FilterType> = arrayListOf()
    //筛选条件列表数据
    private val firstList: ArrayList<FilterType> = arrayListOf()
    /**
     * refresh resets pageNo to 1 and loadNextPage increments it. isLastPage, once set by its
     * channel, stops further increments until the next refresh.
     */
    val pageQuery = BasePageQueryBean()
    //筛选条件
    val pageEntity = QuotationManagerPageEntity()
    /**
     * Null until setupFilter runs, and toggleFilter does nothing while it is null.
     */
    private var filterWidget: FilterWidget? = null

    override fun getLayoutId(): Int = R.layout.activity_inquiry_manager

    override fun initParameters() {
        // The guard keeps the status options from being appended twice if initParameters runs
        // again.
        if (firstList.isEmpty()) {
            val ints = resources.getStringArray(R.array.quotation_type)
            val codes = resources.getStringArray(R.array.quotation_type_code)
            val size = ints.size
            // Labels and codes are paired by index, so quotation_type_code must have at least as
            // many entries as quotation_type.
            for (i in 0 until size) {
                val filterType = FilterType(ints[i], codes[i])
                filterType.setSelect(false)
                firstList.add(filterType)
            }
        }
        viewDataBinding.titleHandler = TitleBarHelper(object : TitleBarHelper.RightBtnCallback {
            override fun rightBtnCallBack(v: View) {
                showFilter(v)
            }
        })
        // The filter button is shown and clickable only for special accounts.
        viewDataBinding.titleModel = CommonTitleModel.Builder().setShowBackBtn(true).setTitleName(title)
                .setRightBtnName("筛选").setShowRightBtn(specAccount).setRightBtnClickable(specAccount).create()
        viewDataBinding.activity = this
        viewDataBinding.listview.adapter = adapter
        viewDataBinding.listview.layoutManager = LinearLayoutManager(this)
        setLoadSir(viewDataBinding.refreshLayout)
        // The list starts in the empty state until the first page arrives.
        showEmpty()
        // Customer options are requested only here, and their arrival is what triggers
        // setupFilter.
        if (specAccount) {
            loadCustomerOptions()
        }
    }

    protected fun toggleFilter() {
        filterWidget?.let {
            if (it.isShow) {
                it.hide()
            } else {
                // The keyboard is hidden before the panel opens so the two do not overlap.
                KeyboardUtils.hideKeyboard(this)
                it.show()
            }
        }
    }

    fun showFilter(v: View) {
        if (isValidClick(v)) {
            toggleFilter()
        }
    }

    fun clickBtn(v: View) {
        if (isValidClick(v)) {
            startActivity(Intent(this, CreateOrEditIngredientInquiryInforActivity::class.java))
        }
    }

    override fun setLiveDataObserve() {
        // A true value marks the end of paging, so loadNextPage stops requesting and the footer
        // shows no more data. A false value is ignored, and refresh is what clears the flag.
        LiveDataBus.getInstance().getChannel("$title isLastPage", Boolean::class.java).observe(this, Observer<Boolean> {
            if (it) {
                pageQuery.isLastPage = true
                viewDataBinding.refreshLayout.setNoMoreData(it)
                finishListReFreshLoadMore()
            }
        })

        LiveDataBus.getInstance().getChannel("$title quotation_manager_item_list_data", List::class.java).observe(this, Observer<List<QuotationManagerItemViewModel>> {
            // An empty result on page 1 shows the empty state. On a later page it keeps the rows
            // already loaded.
            if (it.isNullOrEmpty()) {
                if (pageQuery.pageNo == 1) {
                    showEmpty()
                }
            } else {
                showContent()
                // Example: after two load-mores pageNo is 3, so the new rows are appended after
                // pages 1 and 2. After a refresh pageNo is 1 and the list is replaced.
                if (pageQuery.pageNo > 1) {
                    adapter.items?.addAll(it)
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.setItems(it)
                }
            }
            // Runs on every branch so neither the refresh nor the load-more spinner is left
            // running.
            finishListReFreshLoadMore()
        })


        LiveDataBus.getInstance().getChannel("$title click_quotation_manager_item", QuotationManagerItemViewModel::class.java).observe(this, Observer<QuotationManagerItemViewModel> {
            it?.let {
                val intent = Intent(this, InquiryDetailInforActivity::class.java)
                intent.putExtra("INTENT_ID", it.id)
                intent.putExtra("INTENT_CODE", it.quotationCode)
                startActivity(intent)
            }

        })

        // Each emission appends customers to dropDownList and rebuilds the filter widget. A null
        // list still builds the widget with the options already present.
        LiveDataBus.getInstance().getChannel("$title query_customer_data", ArrayList::class.java).observe(this, Observer<ArrayList<CustomerOptionBean>> {
            var customerList = it
            if (customerList == null) {
                customerList = arrayListOf()
            }
            if (!customerList.isNullOrEmpty()) {
                for (info in customerList) {
                    dropDownList.add(FilterType(info.customerName, info.customerId))
                }
            }
            setupFilter()
        })
    }

    private fun setupFilter() {
        filterWidget = FilterWidget.Builder(this, viewDataBinding.contentLayout)
                .setDateFilterTitle("")
                .setDropDownListData(dropDownList)
                .setShowFirstListFlag(true)
                .setFirstListData(firstList)
                .setDropDownTitle("食堂")
                .setDropDownTvHint("全部食堂")
                .setOnClickViewCallBack(object : FilterWidget.IClickFilterBtnCallBack {
                    override fun onCancel() {

                    }

                    // The drop-down selection's code is stored in pageEntity.quotationNo and the
                    // first-list selection's code in pageEntity.customerName. loadQuotations later
                    // sends them as customerId and quotationStatus. A cleared selection sets the
                    // field to null, so that parameter is left out.
                    override fun onConfirm(filterParam: FilterParam) {
                        if (filterParam.getmSelectDropDonwType() != null) {
                            pageEntity.quotationNo = filterParam.getmSelectDropDonwType().code
                        } else {
                            pageEntity.quotationNo = null
                        }
                        if (filterParam.getmFirstListType() != null) {
                            pageEntity.customerName = filterParam.getmFirstListType().code
                        } else {
                            pageEntity.customerName = null
                        }
                        // A new filter restarts from page 1 rather than appending to the current
                        // pages.
                        refresh()
                    }
                }).onCreate()
    }

    override fun setClickListener() {
        viewDataBinding?.refreshLayout?.setOnLoadMoreListener { loadNextPage() }
        viewDataBinding?.refreshLayout?.setOnRefreshListener { refresh() }
    }

    /**
     * 加载下一页，如果是分页加载的有用
     */
    private fun loadNextPage() {
        // At the last page only the footer spinner is closed. Otherwise pageNo is incremented
        // before the request so the new number is sent.
        if (pageQuery.isLastPage) {
            viewDataBinding.refreshLayout.finishLoadMore()
        } else {
            pageQuery.pageNo++
            loadQuotations()
        }
    }

    private fun refresh() {
        // The paging state and the footer flag are reset before the request so a stale last-page
        // state cannot block load-more.
        pageQuery.pageNo = 1
        pageQuery.isLastPage = false
        viewDataBinding.refreshLayout.setNoMoreData(false)
        loadQuotations()
    }

    override fun finishListReFreshLoadMore() {
        viewDataBinding.refreshLayout.finishLoadMore()
        viewDataBinding.refreshLayout.finishRefresh()
    }

    fun loadCustomerOptions() {
        val params = HashMap<String, String>()
        viewModel?.loadCustomerData(params)
    }

    fun loadQuotations() {
        val params = HashMap<String, String>()
        // Example: limit 20 on page 2 sends limit=20 and page=2.
        params["limit"] = pageQuery.limit.toString()
        params["page"] = pageQuery.pageNo.toString()
        // Filters are applied only for special accounts. Other accounts ignore pageEntity
        // entirely.
        if (specAccount) {
            pageEntity.customerName?.apply {
                params["quotationStatus"] = this
            }
            pageEntity.quotationNo?.apply {
                params["customerId"] = this
            }
        }
        // The account type selects between two different view model loads.
        if (specAccount) {
            viewModel?.loadManagerList(params)
        } else {
            viewModel?.loadQuotationList(params)
        }
    }

    override fun onRetryBtnClick() {
        refresh()
    }

    /**
     * Page 1 reloads on every resume, so returning from the create or detail screen shows fresh
     * data but drops any extra pages already loaded.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Removes the four channels registered in setLiveDataObserve. Each name must match its
     * registration exactly.
     */
    override fun recyclePageParameters() {
        LiveDataBus.getInstance().remove("$title isLastPage", this)
        LiveDataBus.getInstance().remove("$title quotation_manager_item_list_data", this)
        LiveDataBus.getInstance().remove("$title click_quotation_manager_item", this)
        LiveDataBus.getInstance().remove("$title query_customer_data", this)
    }

    override fun getViewModel(): QutotationManagerViewModel {
        // The factory receives title, the same prefix the observers use for channel names.
        return ViewModelProvider(this, QutotationManagerViewModel.QutotationManagerViewModelFactory(title)).get(QutotationManagerViewModel::class.java)
    }

}
