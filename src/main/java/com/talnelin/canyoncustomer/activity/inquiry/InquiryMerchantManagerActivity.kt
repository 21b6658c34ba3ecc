/*
 * Shows a paged, searchable list of inquiry merchants, with actions to add, open, edit and
 * swipe-delete them. Loads and deletes go out through the view model's loadMerchantList and
 * deleteInquiry. Results and item clicks come back as LiveDataBus events whose keys start with
 * mModuleName, and the observers in setLiveDataObserve turn them into adapter updates and
 * navigation. pageQueryBean is the paging state these parts share: queryDataForFirstPage resets it
 * to page 1, load-more advances it, and the list observer reads pageNo to choose between replacing
 * and appending. onResume reloads page 1 each time the screen returns.
 */
package com.talnelin.canyoncustomer.activity.inquiry

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.nalan.swipeitem.recyclerview.SwipeItemLayout
import com.talnelin.base.BaseApplication
import com.talnelin.base.MvvmActivity
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.SPUtils
import com.talnelin.base.utils.ToastUtil
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.databinding.ActivityInquiryMerchantManagerBinding
import com.talnelin.canyoncustomer.viewmodel.InquiryMerchantViewModel
import com.talnelin.common.CommonHandler
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.bean.SearchPageEntity
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel
import com.talnelin.network.common.api.bean.request.BasePageQueryBean

/**
 *询价商管理Activity
 */
class InquiryMerchantManagerActivity : MvvmActivity<ActivityInquiryMerchantManagerBinding, InquiryMerchantViewModel>() {
    /**
     * Paging state shared by the refresh handlers, getListData and the list-data observer; pageNo
     * starts over at 1 on every fresh query.
     */
    val pageQueryBean = BasePageQueryBean()
    /**
     * Bound to the layout in initParameters; getListData and clickSearch read its searchContent as
     * the name filter.
     */
    val searchPageEntity = SearchPageEntity()
    /**
     * Used as the adapter name, passed to the view model factory and used as the prefix of every
     * LiveDataBus key here, so these keys only match events posted under the same prefix.
     */
    val mModuleName: String = "询价商管理"
    var mCanteenId = SPUtils.getStringValue("CANTEEN_ID")
    var mOrgCode = SPUtils.getStringValue("ORG_CODE")
    val mAdapter: RecyclerViewAdapter<InquiryMerchantManagerItemViewModel> = RecyclerViewAdapter(mModuleName)

    override fun getLayoutId(): Int {
        return R.layout.activity_inquiry_merchant_manager
    }

    override fun getViewModel(): InquiryMerchantViewModel {
        // The factory receives mModuleName, so the view model is built with the same module name
        // that prefixes the bus keys observed below.
        return ViewModelProvider(this, InquiryMerchantViewModel.InquiryMerchantViewModelFactory(mModuleName))[InquiryMerchantViewModel::class.java]
    }

    /**
     * A retry restarts from page 1 rather than retrying the page that failed.
     */
    override fun onRetryBtnClick() {
        queryDataForFirstPage()
    }

    override fun initParameters() {
        viewDataBinding.apply {
            setSearchEntity(searchPageEntity)
            // The title's right button is the add button; it opens an empty merchant form.
            setPresenter(CommonHandler(CommonHandler.RightBtnCallBack { clickBtn(it) }, null))
            setTitleModel(CommonTitleModel.Builder().setShowRightBtn(true).setRightBtnClickable(true).setRightBtnName("新增").setTitleName(mModuleName).create())

            setActivity(this@InquiryMerchantManagerActivity)
            // Attaches the swipe touch handling for the SwipeItemLayout rows, through which the
            // left_scroll_del event can be reached.
            recyclerView.addOnItemTouchListener(object : SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getmContext()) {
            })
            recyclerView.adapter = mAdapter as RecyclerViewAdapter<*>
            recyclerView.layoutManager = LinearLayoutManager(this@InquiryMerchantManagerActivity)

            // Hands the refresh layout to the base class's load-state handling used by showEmpty
            // and showContent.
            setLoadSir(refreshLayout)
        }
        // The screen starts in the empty state until the query started in onResume delivers data.
        showEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means changes saved in the detail screen show up when the user
        // returns.
        queryDataForFirstPage()
    }

    private fun initListData() {
        val list =
                mutableListOf(InquiryMerchantManagerItemViewModel(), InquiryMerchantManagerItemViewModel(), InquiryMerchantManagerItemViewModel())
        mAdapter.setData(list)
        showContent()
    }

    override fun setLiveDataObserve() {
        // Once the last page is reported, later load-more gestures only stop the spinner and fetch
        // nothing (see handlerRefresh).
        LiveDataBus.getInstance().with("$mModuleName isLastPage", Boolean::class.java)
                .observe(this, Observer<Boolean> {
                    if (it) {
                        pageQueryBean.isLastPage = true
                        viewDataBinding.refreshLayout.setNoMoreData(it)
                        finishListReFreshLoadMore()
                    }
                })
        // A successful delete reloads from page 1 rather than removing the row locally.
        LiveDataBus.getInstance().with("$mModuleName del_inquiry_infor_status", Boolean::class.java)
                .observe(this, Observer<Boolean> {
                    if (it) {
                        queryDataForFirstPage()
                    }
                })
        // On page 1 the list is replaced; on later pages new items are appended. For example, with
        // 10 rows shown, a page-2 result of 10 gives 20 rows. An empty result on page 1 shows the
        // empty state, while an empty later page leaves the current rows as they are. The spinners
        // are stopped in every case.
        LiveDataBus.getInstance().with("$mModuleName inquiry_merchant_manager_item_list_data", List::class.java)
                .observe(this, Observer<List<*>> {
                    if (it != null && it.isNotEmpty()) {
                        showContent()
                        if (pageQueryBean.pageNo > 1) {
                            mAdapter.getmItems()?.let { list ->
                                it.forEach { item ->
                                    list.add(item as InquiryMerchantManagerItemViewModel)
                                }
                            }
                            mAdapter.notifyDataSetChanged()
                        } else {
                            mAdapter.setData(it as List<InquiryMerchantManagerItemViewModel>)
                        }
                    } else {
                        if (pageQueryBean.pageNo == 1) {
                            showEmpty()
                        }
                    }
                    finishListReFreshLoadMore()
                })
        // A plain item click opens the detail screen with only the id; the edit action below also
        // sets INTENT_FLAG to true.
        LiveDataBus.getInstance().with("$mModuleName click_inquiry_merchant_manager_item", InquiryMerchantManagerItemViewModel::class.java)
                .observe(this, Observer<InquiryMerchantManagerItemViewModel> {
                    it?.let {
                        val intent = Intent(this, InquiryMerchantInforActivity::class.java)
                        intent.putExtra("INTENT_ID", it.inquirerId)
                        startActivity(intent)
                    }
                })
        // Sends only the inquirerId to be deleted; the outcome comes back through the
        // del_inquiry_infor_status event.
        LiveDataBus.getInstance().with("$mModuleName left_scroll_del", InquiryMerchantManagerItemViewModel::class.java)
                .observe(this, Observer<InquiryMerchantManagerItemViewModel> {
                    it?.let {
                        val haspMap = HashMap<String, String>()
                        haspMap.put("inquirerId", it.inquirerId)
                        viewModel.deleteInquiry(haspMap)
                    }
                })
        LiveDataBus.getInstance().with("$mModuleName click_edit_label", InquiryMerchantManagerItemViewModel::class.java)
                .observe(this, Observer<InquiryMerchantManagerItemViewModel> {
                    it?.let {
                        val intent = Intent(this, InquiryMerchantInforActivity::class.java)
                        intent.putExtra("INTENT_FLAG", true)
                        intent.putExtra("INTENT_ID", it.inquirerId)
                        startActivity(intent)
                    }
                })
    }

    override fun setClickListener() {
        // Pulling up advances the page through handlerRefresh, and pulling down restarts from page
        // 1.
        viewDataBinding?.refreshLayout?.setOnLoadMoreListener {
            handlerRefresh()
        }
        viewDataBinding?.refreshLayout?.setOnRefreshListener {
            queryDataForFirstPage()
        }
        viewDataBinding?.searchInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Clearing the search box reloads the unfiltered first page right away, with no search
            // action needed.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s?.toString())) {
                    queryDataForFirstPage()
                }
            }
        })
        // The IME search key runs a query only for non-blank, trimmed input and shows a toast
        // otherwise. Returning true consumes the action; other actions return false and fall
        // through.
        viewDataBinding?.searchInput?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchContent = viewDataBinding?.searchInput?.text.toString().trim()
                if (!TextUtils.isEmpty(searchContent)) {
                    queryDataForFirstPage()
                } else {
                    ToastUtil.show("请输入询价商名称！")
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun handlerRefresh() {
        // Example: with pageNo at 1 and more data available, pageNo becomes 2 and that page is
        // requested; after the last page, only the loading indicator is closed.
        if (pageQueryBean.isLastPage) {
            viewDataBinding.refreshLayout.finishLoadMore()
        } else {
            pageQueryBean.pageNo++
            getListData()
        }
    }

    /**
     * Clearing isLastPage and the layout's no-more-data flag together lets load-more work again
     * after a list that had reached its end.
     */
    private fun queryDataForFirstPage() {
        pageQueryBean.pageNo = 1
        pageQueryBean.isLastPage = false
        viewDataBinding.refreshLayout.setNoMoreData(false)
        getListData()
    }

    /**
     * Builds the query map: limit, page and the customerId stored under ORG_ID, plus inquirerName
     * only when a search term is present. For example, page 2 with no term sends just the first
     * three keys.
     */
    fun getListData() {
        val haspMap = HashMap<String, String>()
        haspMap.put("limit", "" + pageQueryBean.limit)
        haspMap.put("page", "" + pageQueryBean.pageNo)
        haspMap.put("customerId", SPUtils.getStringValue("ORG_ID"))

        if (!TextUtils.isEmpty(searchPageEntity.searchContent)) {
            haspMap.put("inquirerName", "" + searchPageEntity.searchContent)
        }
        viewModel?.loadMerchantList(haspMap)
    }


    /**
     * Both are called because a single data event may answer either a refresh or a load-more.
     */
    override fun finishListReFreshLoadMore() {
        viewDataBinding.refreshLayout.finishLoadMore()
        viewDataBinding.refreshLayout.finishRefresh()
    }

    /**
     * isValidClick gates the add button before the empty merchant form is opened.
     */
    fun clickBtn(view: View) {
        if (isValidClick(view)) {
            val intent = Intent(this, InquiryMerchantInforActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Unlike the IME path, this search reads searchPageEntity and does not trim the text.
     */
    fun clickSearch(view: View) {
        if (!isValidClick(view)) return
        if (TextUtils.isEmpty(searchPageEntity.searchContent)) {
            ToastUtil.show("请输入询价商名称")
            return
        }
        queryDataForFirstPage()
    }

    /**
     * Detaches this activity from the listed bus keys as part of the page clean-up.
     */
    override fun recyclePageParameters() {
        LiveDataBus.getInstance().removeObserver("$mModuleName isLastPage", this)
        LiveDataBus.getInstance().removeObserver("$mModuleName inquiry_merchant_manager_item_list_data", this)
        LiveDataBus.getInstance().removeObserver("$mModuleName click_inquiry_merchant_manager_item", this)
        LiveDataBus.getInstance().removeObserver("$mModuleName left_scroll_del", this)
        LiveDataBus.getInstance().removeObserver("$mModuleName click_edit_label", this)
    }
}
