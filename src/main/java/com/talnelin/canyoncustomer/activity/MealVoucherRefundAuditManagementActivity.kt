/*
 * Shows a paged list of meal voucher refund requests and lets the user approve or reject each one.
 * The activity asks the view model for pages, and the results come back on LiveDataBus channels
 * whose keys start with titleName, the same title given to the view model factory and the adapter.
 * pageQueryBean holds the page number and last-page flag that the load-more, refresh and list
 * observers share. Approving and rejecting both end in postRefundStatus, and a true value on the
 * status channel reloads page 1.
 */
package com.talnelin.canyoncustomer.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talnelin.base.BaseApplication
import com.talnelin.base.MvvmActivity
import com.talnelin.base.dialog.CustomDialog
import com.talnelin.base.dialog.DialogBuilder
import com.talnelin.base.utils.KeyboardUtils
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.SpUtils
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.activity.stock.CreateOrStockInInforActivity
import com.talnelin.canyoncustomer.databinding.ActivityMealVoucherRefundAuditManagementBinding
import com.talnelin.canyoncustomer.viewmodel.MealVoucherRefundManagementViewModel
import com.talnelin.common.TitleBarHelper
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.listItem.review.MealVoucherRefundItemViewModel
import com.talnelin.network.common.api.bean.request.BasePageQueryBean

/**
 * @describe: 餐券审核管理 ----餐券退款申请列表管理
 */
class MealVoucherRefundAuditManagementActivity : MvvmActivity<ActivityMealVoucherRefundAuditManagementBinding?, MealVoucherRefundManagementViewModel>() {
    /**
     * Holds pageNo, limit and isLastPage; loadNextPage increments pageNo before requesting, so the
     * list observer compares against the page most recently asked for.
     */
    val pageQueryBean =BasePageQueryBean()
    /**
     * At most one reject dialog exists at a time: showRejectDialog does nothing while this is
     * non-null, and both dialog buttons set it back to null.
     */
    var rejectReasonDialog:CustomDialog? = null
    /**
     * Prefix of every LiveDataBus key in this activity; the view model factory and adapter get the
     * same value, so all of them must stay aligned.
     */
    private val titleName = BaseApplication.getmContext().resources.getString(R.string.title_name_meal_refund_audit)
    private val CanteenId = SpUtils.getString("CANTEEN_ID")
    private val orgCode = SpUtils.getString("ORG_CODE")
    val adapter:RecyclerViewAdapter<MealVoucherRefundItemViewModel> = RecyclerViewAdapter<MealVoucherRefundItemViewModel>(titleName)

    override fun getViewModel(): MealVoucherRefundManagementViewModel {
        return ViewModelProvider(this,MealVoucherRefundManagementViewModel.MealVoucherRefundManagementViewModelFactory(titleName))
            .get(MealVoucherRefundManagementViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_meal_voucher_refund_audit_management
    }

    override fun initParameters() {
        viewDataBinding!!.handler = TitleBarHelper()
        viewDataBinding!!.titleModel = CommonTitleModel.Builder().setTitleName(titleName).create()
        viewDataBinding!!.activity = this

        viewDataBinding!!.listview.adapter = adapter
        viewDataBinding!!.listview.layoutManager = LinearLayoutManager(this)

        // The screen starts in the empty state; the list observer switches to content once a
        // non-empty page arrives.
        setLoadSir(viewDataBinding!!.refreshLayout)
        showEmpty()
    }

    override fun setClickListener() {
        viewDataBinding?.refreshLayout?.setOnLoadMoreListener{
            loadNextPage()
        }

        viewDataBinding?.refreshLayout?.setOnRefreshListener {
            reloadFirstPage()
        }
    }

    /**
     * Called after every list delivery and on the last-page signal, so whichever spinner (refresh
     * or load more) is running gets stopped.
     */
    override fun finishListReFreshLoadMore() {
        viewDataBinding!!.refreshLayout.finishLoadMore()
        viewDataBinding!!.refreshLayout.finishRefresh()
    }

    /**
     * Each key here must match the key used in setLiveDataObserve exactly, or that observer stays
     * registered.
     */
    override fun recyclePageParameters() {
        LiveDataBus.getInstance().removeObserver("$titleName isLastPage", this)
        LiveDataBus.getInstance().removeObserver("$titleName meal_voucher_refund_manager_item_list_data", this)
        LiveDataBus.getInstance().removeObserver("$titleName click_reject", this)
        LiveDataBus.getInstance().removeObserver("$titleName click_agree", this)
        LiveDataBus.getInstance().removeObserver("$titleName update_voucher_refund_status", this)
    }

    override fun setLiveDataObserve() {
        // Only true is acted on; the flag is cleared solely by reloadFirstPage.
        LiveDataBus.getInstance().with("$titleName isLastPage", Boolean::class.java)!!.observe(this, Observer{ isLastPage: Boolean ->
            if (isLastPage) {
                pageQueryBean.isLastPage = isLastPage
                viewDataBinding!!.refreshLayout.setNoMoreData(isLastPage)
                finishListReFreshLoadMore()
            }
        })

        // A true value reloads the list from page 1; the lambda parameter name is reused from the
        // observer above and does not describe this value.
        LiveDataBus.getInstance().with("$titleName update_voucher_refund_status", Boolean::class.java)!!.observe(this, Observer{ isLastPage: Boolean ->
            if (isLastPage) {
                reloadFirstPage()
            }
        })

        // For example, with pageNo 1 a delivered list replaces the adapter items, and with pageNo
        // 3 it is appended. An empty result on page 1 shows the empty state, but on later pages
        // the existing items stay.
        LiveDataBus.getInstance().with("$titleName meal_voucher_refund_manager_item_list_data", List::class.java)!!.observe(this, Observer{ viewModelList: List<MealVoucherRefundItemViewModel>? ->
            if (viewModelList==null||viewModelList.isEmpty()) {
                if (pageQueryBean.pageNo == 1) {
                    showEmpty()
                }
            } else {
                showContent()
                if (pageQueryBean.pageNo > 1) {
                    // Appends in place to the adapter's current list; if items is null the new
                    // page is not shown.
                    val items = adapter.items
                    items?.addAll(viewModelList)
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.items = viewModelList
                }
            }
            // Runs for both empty and non-empty results.
            finishListReFreshLoadMore()
        })

        LiveDataBus.getInstance().with("$titleName click_reject", MealVoucherRefundItemViewModel::class.java)!!.observe(this, Observer{ selectModel: MealVoucherRefundItemViewModel? ->
            if(selectModel!=null){
                showRejectDialog(selectModel)
            }
        })

        LiveDataBus.getInstance().with("$titleName click_agree", MealVoucherRefundItemViewModel::class.java)!!.observe(this, Observer{ selectModel: MealVoucherRefundItemViewModel? ->
            if(selectModel!=null){
                showAgreeDialog(selectModel)
            }
        })
    }

    fun clickBtn(view: View){
        if(isValidClick(view)){
            startActivity(Intent(this, CreateOrStockInInforActivity::class.java))
        }
    }

    /**
     * When the last page has been reached, only the load-more spinner is stopped and no request is
     * sent.
     */
    private fun loadNextPage(){
        if(pageQueryBean.isLastPage){
            viewDataBinding!!.refreshLayout.finishLoadMore()
        }else{
            pageQueryBean.pageNo++
            requestList()
        }
    }

    /**
     * Resets paging state and the no-more-data footer before requesting. This runs on every
     * resume, on pull-to-refresh, on retry, and after a true status update.
     */
    private fun reloadFirstPage(){
        pageQueryBean.pageNo =1
        pageQueryBean.isLastPage = false
        viewDataBinding!!.refreshLayout.setNoMoreData(false)
        requestList()
    }

    /**
     * Reloading on each resume also performs the initial load.
     */
    override fun onResume() {
        super.onResume()
        reloadFirstPage()
    }

    override fun onRetryBtnClick() {
        reloadFirstPage()
    }

    fun requestList() {
        // Page and limit are sent as strings taken from pageQueryBean.
        val map: HashMap<String,String?> = HashMap()
        map["limit"] = pageQueryBean.limit.toString()
        map["page"] = pageQueryBean.pageNo.toString()
        viewModel?.loadMealVoucherList(map)
    }

    fun showAgreeDialog(itemViewModel: MealVoucherRefundItemViewModel){
        val dialogBuilder = DialogBuilder(this)
        dialogBuilder.build()
        dialogBuilder.setTitleWithColor("确定同意该退款申请？",resources.getColor(R.color.transparent_black88))
        dialogBuilder.setSureButton("确定",resources.getColor(R.color.colorPrimary),View.OnClickListener {
            // Approval sends status "1" with no remark.
            postRefundStatus(itemViewModel,null,"1")
        })
        dialogBuilder.setCancelButton("取消",resources.getColor(R.color.default_bg_color),CancelClickListener())
        dialogBuilder.show()
    }

    fun showRejectDialog(itemViewModel: MealVoucherRefundItemViewModel){
        // Repeated reject clicks while the dialog is open are ignored.
        if(rejectReasonDialog==null){
            val builder = CustomDialog.Builder(this, R.layout.dialog_with_edittext)
            builder.setClickIds(intArrayOf(R.id.tv_cancel, R.id.tv_confirm))
            builder.setEditTextId(R.id.et_content)
            builder.setEditText("")
            builder.setListener(object : CustomDialog.OnButtonClickListener{
                override fun onClick2(c: CustomDialog?, view: View?) {
                    if (!isValidClick(view)) return
                    if(view!!.id==R.id.tv_confirm){
                        // The text is read before the dialog is dismissed and its reference
                        // cleared.
                        val input = rejectReasonDialog!!.inputText
                        KeyboardUtils.hideKeyboard(this@MealVoucherRefundAuditManagementActivity, rejectReasonDialog?.editText)
                        rejectReasonDialog?.dismiss()
                        rejectReasonDialog =null
                        // Rejection sends status "4" with the typed text as the remark; an empty
                        // string is still sent. If inputText is null, no remark key is added.
                        postRefundStatus(itemViewModel,input,"4")
                    }else if(view.id==R.id.tv_cancel){
                        if(rejectReasonDialog!=null) {
                            rejectReasonDialog?.dismiss()
                            rejectReasonDialog =null
                        }
                    }
                }
            })
            // Dismiss-on-click and cancelling are turned off, so the dialog closes only through
            // the handlers above, which keep rejectReasonDialog in step.
            builder.setInterceptBack(false).setDismissOnClick(false)
                .setCancelable(false).setCanceledOnTouchOutside2(false)
            rejectReasonDialog = builder.show()
        }
    }

    /**
     * Its body is empty, so the cancel button of the approve dialog performs no action of its own.
     */
    internal class CancelClickListener : View.OnClickListener{
        override fun onClick(v: View?) {
        }
    }

    /**
     * Builds the request with the item id and refundStatus, plus remark only when a reason is
     * passed; the view model sends the update.
     */
    private fun postRefundStatus(itemViewModel:MealVoucherRefundItemViewModel,rejectReason : String?,status:String){
        val request: HashMap<String,String?> = HashMap()
        request["id"] = itemViewModel.id
        request["refundStatus"] = status
        if(rejectReason!=null){
            request["remark"] = rejectReason
        }
        viewModel?.updateRefundStatus(request)
    }
}
