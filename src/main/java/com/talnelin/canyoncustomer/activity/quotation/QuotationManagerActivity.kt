/*
 * Shows a paged list of quotations with filters for status, validity dates, canteen and SKU, and
 * opens a quotation's detail when a row is tapped. Every filter change goes through resetQuery,
 * which goes back to page 1 and calls queryQuotations. queryQuotations turns the fields of
 * pageEntity into request parameters for the view model. Results come back on LiveDataBus keys
 * that all start with title, and setLiveDataObserve binds them to the list, the paging flags and
 * the SKU suggestion list. For special accounts the customer list must load before the filter bar
 * is built, so the canteen drop-down has entries.
 */
package com.talnelin.canyoncustomer.activity.quotation

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnelin.base.BaseApplication
import com.talnelin.base.MvvmActivity
import com.talnelin.base.utils.KeyboardUtils
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.SpUtils
import com.talnelin.base.utils.ToastUtils
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.activity.stock.CreateOrStockInInforActivity
import com.talnelin.canyoncustomer.databinding.ActivityQuotationManagerBinding
import com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity
import com.talnelin.canyoncustomer.viewmodel.QutotationManagerViewModel
import com.talnelin.common.TitleBarHelper
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.filter.FilterWidget
import com.talnelin.common.views.filter.entiy.FilterParam
import com.talnelin.common.views.filter.entiy.FilterType
import com.talnelin.common.views.listItem.SingleOptionItemViewModel
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel
import com.talnelin.network.common.api.bean.option.CustomerOptionBean
import com.talnelin.network.common.api.bean.request.BasePageQueryBean

/**
 * The base class calls getIntentData, initParameters, setClickListener and setLiveDataObserve.
 * onResume then calls resetQuery, which loads the first page.
 */
class QuotationManagerActivity : MvvmActivity<ActivityQuotationManagerBinding, QutotationManagerViewModel>() {

    init {
        SpUtils.getString("CANTEEN_ID")
        SpUtils.getString("ORG_CODE")
    }

    /**
     * 是否是专户
     */
    private val specAccount = SpUtils.getBoolean("SPEC_ACCOUNT")

    /**
     * 分页查询条件
     */
    val pageQuery = BasePageQueryBean()
    /**
     * Stays null until buildFilterWidget runs, so toggleFilter does nothing before that.
     */
    private var filterWidget: FilterWidget? = null
    /**
     * Prefixes every LiveDataBus key observed and removed here. The same title is also passed to
     * the view model factory and to both adapters.
     */
    private val title = BaseApplication.getmContext().resources.getString(2131820821)

    /**
     * Intent 携带过来的数据
     */
    private var intentData: String? = ""

    /**
     * 报价列表
     */
    val quotationAdapter = RecyclerViewAdapter<QuotationManagerItemViewModel>(title)
    /**
     * SKU列表
     */
    val skuAdapter = RecyclerViewAdapter<SingleOptionItemViewModel>(title)

    /**
     * 客户列表
     */
    private val dropDownList = arrayListOf<FilterType>()
    /**
     * 状态列表
     */
    private val firstList = arrayListOf<FilterType>()

    /**
     * Holds the current filters, which are read by use rather than by field name. quotationNo
     * carries the canteen code, customerName the status code, startDate the SKU code, endDate the
     * start date and status the end date.
     */
    val pageEntity = QuotationManagerPageEntity()
    /**
     * Set when a SKU suggestion is picked, so the next text change of two or more characters does
     * not start another SKU search.
     */
    private var skipSearch: Boolean = false

    /**
     * On load-more, asks for the next page unless the last page was already reported. In that case
     * it only stops the spinner.
     */
    private fun loadNextPage() {
        if (pageQuery.isLastPage) {
            viewDataBinding.refreshLayout.finishLoadMore()
        } else {
            pageQuery.pageNo++
            queryQuotations()
        }
    }

    /**
     * Runs once from initParameters for ordinary accounts, or from the customer-data observer for
     * special accounts. The canteen drop-down gets data only for special accounts.
     */
    private fun buildFilterWidget() {
        filterWidget = FilterWidget.Builder(this@QuotationManagerActivity, viewDataBinding.searchLayout)
            .setDateFilterTitle("")
            .setDateFilterTitle("报价有效期")
            .setShowFirstListFlag(true)
            .setFirstListData(firstList)
            .setDropDownTitle("食堂")
            .setDropDownTvHint("全部食堂")
            .setDropDownListData(if (specAccount) dropDownList else null)
            .setOnClickViewCallBack(object : FilterWidget.IClickFilterBtnCallBack {
                // Copies the chosen filters into pageEntity. A filter the user did not pick is set
                // to null, so queryQuotations leaves its parameter out.
                override fun onConfirm(filterParam: FilterParam) {
                    if (filterParam.getmSelectDropDonwType() != null) {
                        pageEntity.quotationNo = (filterParam.getmSelectDropDonwType().code)
                    } else {
                        pageEntity.quotationNo = null
                    }

                    if (filterParam.getmFirstListType() != null) {
                        pageEntity.customerName = (filterParam.getmFirstListType().code)
                    } else {
                        pageEntity.customerName = null
                    }
                    // The two dates are swapped between fields. queryQuotations sends endDate as
                    // quotationStartDate and status as quotationEndDate, so the request still gets
                    // start and end in the right places.
                    pageEntity.endDate = filterParam.getStartTime()
                    pageEntity.status = filterParam.getEndTime()
                    resetQuery()
                }

                override fun onCancel() {
                }
            })
            .onCreate()
    }

    /**
     * Restarts paging at page 1. Setting no-more-data to false turns load-more back on after a
     * previous query hit its last page.
     */
    private fun resetQuery() {
        pageQuery.pageNo = 1
        pageQuery.isLastPage = false
        viewDataBinding.refreshLayout.setNoMoreData(false)
        queryQuotations()
    }

    /**
     * Hides the keyboard and asks the view model for SKU suggestions matching the text. The answer
     * arrives on the query_sku_infor_list key. Setting startDate to "" is still non-null, so a
     * later quotation query sends an empty skuCode.
     */
    fun searchSku(searchContent: String) {
        viewModel?.run {
            KeyboardUtils.hideSoftInput(this@QuotationManagerActivity, viewDataBinding.searchEditText)
            pageEntity.startDate = ""
            val params = hashMapOf(Pair("skuName", searchContent))
            this.loadSkuInfoList(params)
        }
    }

    /**
     * The factory passes title into the view model. ViewModelProvider returns the same instance
     * for this activity on repeated calls.
     */
    override fun getViewModel(): QutotationManagerViewModel {
        return ViewModelProvider(this@QuotationManagerActivity, QutotationManagerViewModel.QutotationManagerViewModelFactory(title)).get(QutotationManagerViewModel::class.java)
    }

    /**
     * Rejects blank input: "   " passes the first check but fails the trimmed one, so only the
     * toast is shown.
     */
    fun search() {
        if (TextUtils.isEmpty(pageEntity.getSearchContent()) || TextUtils.isEmpty(pageEntity.getSearchContent().trim())) {
            ToastUtils.showAppToast("请先输入要商品名称或别名！")
            return
        }
        searchSku(pageEntity.getSearchContent())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_quotation_manager
    }

    /**
     * A string passed as INTENT_DATA starts the list filtered by that status code, because
     * customerName is sent as quotationStatus.
     */
    override fun getIntentData() {
        if (intent != null) {
            intentData = intent.getStringExtra("INTENT_DATA")
            intentData?.let {
                pageEntity.customerName = it
            }
        }
    }

    override fun initParameters() {

        // The guard keeps entries from being added twice if this runs again. Labels and codes are
        // paired by index, so the code array must be at least as long as the label array.
        if (firstList.isEmpty()) {
            val stateTextArray = resources.getStringArray(2130903043)
            val stateArray = resources.getStringArray(2130903042)
            for (i in stateTextArray.indices) {
                val type = FilterType(stateTextArray[i], stateArray[i])
                type.setSelect(false)
                firstList.add(type)
            }
        }
        viewDataBinding.handler = TitleBarHelper(object : TitleBarHelper.RightBtnCallback {
            override fun rightBtnCallBack(view: View) {
                showFilter(view)
            }
        })
        viewDataBinding.titleModel = CommonTitleModel.Builder()
            .setShowBackBtn(true)
            .setTitleName(title)
            .setRightBtnName("筛选")
            .setShowRightBtn(true)
            .setRightBtnClickable(true)
            .create()
        viewDataBinding.activity = this
        viewDataBinding.listview.adapter = quotationAdapter
        viewDataBinding.listview.layoutManager = LinearLayoutManager(this@QuotationManagerActivity)
        viewDataBinding.pageEntity = pageEntity
        setLoadSir(viewDataBinding.refreshLayout)
        // The empty view stays until the first page with items arrives.
        showEmpty()
        //是专户才显示食堂
        if (specAccount) {
            // Loads the canteens first. The filter bar is built later, in the query_customer_data
            // observer.
            queryCustomers()
        } else {
            buildFilterWidget()
        }
    }

    /**
     * Reloads from page 1 each time the screen comes back to the front, for example after
     * returning from a detail or create screen.
     */
    override fun onResume() {
        super.onResume()
        resetQuery()
    }

    override fun onRetryBtnClick() {
        resetQuery()
    }

    /**
     * These key names must match those observed in setLiveDataObserve, or observers stay
     * registered.
     */
    override fun recyclePageParameters() {
        LiveDataBus.get().remove(title + " isLastPage", this)
        LiveDataBus.get().remove(title + " quotation_manager_item_list_data", this)
        LiveDataBus.get().remove(title + " click_quotation_manager_item", this)
        LiveDataBus.get().remove(title + " query_customer_data", this)
        LiveDataBus.get().remove(title + " query_sku_infor_list", this)
        LiveDataBus.get().remove(title + " single_option_item_click", this)
    }

    override fun setClickListener() {

        viewDataBinding?.refreshLayout?.run {
            setOnLoadMoreListener { loadNextPage() }
            setOnRefreshListener {
                resetQuery()
            }
        }

        viewDataBinding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Searches only from two characters on: "r" does nothing, "ri" searches. A single
                // character takes neither branch, so the list and suggestions stay as they were.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length >= 2) {
                    if (!skipSearch) {
                        searchSku(s.toString())
                    }
                    // Cleared after one qualifying change, so searching resumes on the next edit.
                    skipSearch = false
                } else if (TextUtils.isEmpty(s.toString())) {
                    // Clearing the text drops the SKU filter, hides the suggestions and reloads
                    // the full list.
                    pageEntity.startDate = null
                    viewDataBinding.skuInforList.visibility = View.GONE
                    resetQuery()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        // Handles the keyboard search key with trimmed text, so a field of spaces only shows the
        // toast.
        viewDataBinding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = viewDataBinding.searchEditText.text.toString().trim()
                if (!TextUtils.isEmpty(content)) {
                    searchSku(content)
                } else {
                    ToastUtils.showAppToast("请先输入商品名称或别名！")
                }
                // Returning true consumes the search action. Other actions return false and keep
                // their default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        // Brings back the suggestion list on focus if search text is still present.
        viewDataBinding.searchEditText.setOnFocusChangeListener { v, hasFocus -> if (hasFocus && !TextUtils.isEmpty(pageEntity.getSearchContent())) viewDataBinding.skuInforList.visibility = View.VISIBLE }
    }

    override fun setLiveDataObserve() {
        //是否是最后一页
        LiveDataBus.get().with(title + " isLastPage", Boolean::class.java).observe(this, Observer<Boolean> { isLastPage ->
            if (isLastPage) {
                // Blocks further load-more calls until resetQuery clears the flag.
                pageQuery.isLastPage = true
                viewDataBinding.refreshLayout.setNoMoreData(isLastPage)
                finishListReFreshLoadMore()
            }
        })

        //绑定搜索列表
        LiveDataBus.get().with(title + " quotation_manager_item_list_data", List::class.java).observe(this, Observer<List<*>> { list ->
            if (!list.isNullOrEmpty()) {
                showContent()
                // Pages after the first are appended to the current items. Page 1 replaces them,
                // so a new query does not mix with old results.
                if (pageQuery.pageNo > 1) {
                    quotationAdapter.items?.addAll(list as List<QuotationManagerItemViewModel>)
                    quotationAdapter.notifyDataSetChanged()
                } else {
                    quotationAdapter.setItems(list as List<QuotationManagerItemViewModel>)
                }
            } else if (pageQuery.pageNo == 1) {
                // An empty later page leaves the loaded items visible. Only an empty first page
                // shows the empty view.
                showEmpty()
            }
            // Runs for every result, empty or not, so the refresh or load-more spinner always
            // stops.
            finishListReFreshLoadMore()
        })

        //点击报价列表的某一条
        LiveDataBus.get().with(title + " click_quotation_manager_item", QuotationManagerItemViewModel::class.java).observe(this, Observer<QuotationManagerItemViewModel> {
            it?.let {
                // Passes the quotation's id and code to the detail screen.
                val intent = Intent(this@QuotationManagerActivity, QuotationDetatilInforActivity::class.java)
                intent.putExtra("INTENT_ID", it.id)
                intent.putExtra("INTENT_CODE", it.quotationCode)
                startActivity(intent)
            }
        })

        //查询到客户的数据
        LiveDataBus.get().with(title + " query_customer_data", ArrayList::class.java).observe(this, Observer<ArrayList<*>> {
            // A null payload is treated as an empty list, so the filter bar is still built even
            // with no canteens.
            val customers: ArrayList<CustomerOptionBean> = (it as ArrayList<CustomerOptionBean>?) ?: arrayListOf()
            if (!customers.isNullOrEmpty()) {
                for (customer in customers) {
                    dropDownList.add(FilterType(customer.customerName, customer.customerId))
                }
            }
            //都加载完成后才加载筛选栏
            buildFilterWidget()
        })

        //查询到sku的数据
        LiveDataBus.get().with(title + " query_sku_infor_list", ArrayList::class.java).observe(this, Observer<ArrayList<*>> {
            // The adapter and layout manager are set again on each non-empty result. An empty or
            // null result hides the list.
            if (it != null && it.size > 0) {
                viewDataBinding.skuInforList.visibility = View.VISIBLE
                skuAdapter.setItems(it as ArrayList<SingleOptionItemViewModel>)
                viewDataBinding.skuInforList.layoutManager = LinearLayoutManager(this@QuotationManagerActivity)
                viewDataBinding.skuInforList.adapter = skuAdapter
            } else {
                viewDataBinding.skuInforList.visibility = View.GONE
            }
        })

        //点击sku的items
        LiveDataBus.get().with(title + " single_option_item_click", SingleOptionItemViewModel::class.java).observe(this, Observer<SingleOptionItemViewModel> { item ->
            item?.let {
                // Stops the text change from the chosen name, which is at least two characters,
                // from starting another SKU search.
                skipSearch = true
                viewDataBinding.skuInforList.visibility = View.GONE
                KeyboardUtils.closeKeyboard(this, viewDataBinding.searchEditText)
                // Builds the shown text from name, spec value and spec name. For example, "Rice",
                // "5" and "kg" give "Rice(5kg)".
                pageEntity.setSearchContent(item.skuName + "(" + item.specValue + item.specName + ")")
                // The SKU code becomes the skuCode filter for the reload that follows.
                pageEntity.startDate = item.skuCode
                resetQuery()
            }
        })
    }

    fun showFilter(view: View) {
        // Drops the click when isValidClick rejects it.
        if (!isValidClick(view)) {
            return
        }
        toggleFilter()
    }

    fun clickBtn(view: View) {
        if (!isValidClick(view)) {
            return
        }
        startActivity(Intent(this, CreateOrStockInInforActivity::class.java))
    }

    fun clickSearch(view: View) {
        if (!isValidClick(view)) {
            return
        }
        search()
    }

    /**
     * Stops both spinners, because this is called whether the call came from refresh or load-more.
     */
    override fun finishListReFreshLoadMore() {
        viewDataBinding.refreshLayout.finishLoadMore()
        viewDataBinding.refreshLayout.finishRefresh()
    }

    /**
     * Hides the keyboard before showing the filter panel, so the panel is not covered.
     */
    protected fun toggleFilter() {
        filterWidget?.let {
            if (it.isShow) {
                filterWidget?.hide()
            } else {
                KeyboardUtils.hideKeyboard(this@QuotationManagerActivity)
                filterWidget?.show()
            }
        }
    }

    /**
     * Sends an empty parameter map, so no filter is applied to the canteen list.
     */
    fun queryCustomers() {
        val params = HashMap<String, String>()
        viewModel?.run {
            this.loadCustomerData(params)
        }
    }

    /**
     * Always sends limit and page. Each other parameter is added only when its field is set.
     */
    fun queryQuotations() {
        //查询报价列表
        val params = HashMap<String, String>()
        params["limit"] = pageQuery.limit.toString()
        params["page"] = pageQuery.pageNo.toString()
        // The canteen filter is sent only for special accounts, where the drop-down exists.
        if (specAccount) {
            pageEntity.quotationNo?.let {
                params["customerId"] = it
            }
        }

        pageEntity.customerName?.let {
            params["quotationStatus"] = it
        }

        // Only null is skipped here, so an empty skuCode is still sent. The two dates below are
        // also skipped when empty.
        pageEntity.startDate?.let {
            params["skuCode"] = it
        }

        if (!TextUtils.isEmpty(pageEntity.status)) {
            pageEntity.status?.let {
                params["quotationEndDate"] = it
            }
        }

        if (!TextUtils.isEmpty(pageEntity.endDate)) {
            pageEntity.endDate?.let {
                params["quotationStartDate"] = it
            }
        }
        // Special accounts load through loadManagerList and others through loadQuotationList. Both
        // results are expected on the same list key.
        if (specAccount) {
            viewModel?.run {
                this.loadManagerList(params)
            }
        } else {
            viewModel?.run {
                this.loadQuotationList(params)
            }
        }
    }
}
