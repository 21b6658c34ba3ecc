/*
 * Shows a paged, searchable list of temporary meal code requests and lets the user approve,
 * reject, revoke, enable or disable each one, or preview its QR code. Requests go through the
 * ViewModel. Results and row clicks come back as LiveDataBus events whose keys start with the
 * screen title. The same title is given to the adapter and the ViewModel factory, so all three use
 * the same channels. Paging state lives in pageQuery: refreshList resets it to page 1,
 * loadNextPage moves it forward, and the list observer replaces or appends rows depending on
 * pageNo. Approval opens a dialog where meal types and an end date are chosen, and each successful
 * action reloads the list from page 1.
 */
package com.talnelin.canyoncustomer.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.qqtheme.framework.picker.DatePicker
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.talnelin.base.BaseApplication
import com.talnelin.base.MvvmActivity
import com.talnelin.base.dialog.CustomDialog
import com.talnelin.base.dialog.DialogBuilder
import com.talnelin.base.dialog.DialogInitializer
import com.talnelin.base.dialog.DialogManager
import com.talnelin.base.utils.DateUtil
import com.talnelin.base.utils.KeyboardUtils
import com.talnelin.base.utils.LiveDataBus
import com.talnelin.base.utils.ScreenUtil
import com.talnelin.base.utils.SpUtils
import com.talnelin.base.utils.ToastUtils
import com.talnelin.canyoncustomer.R
import com.talnelin.canyoncustomer.activity.stock.CreateOrStockInInforActivity
import com.talnelin.canyoncustomer.databinding.ActivityTemporaryMealCodeReviewBinding
import com.talnelin.canyoncustomer.pageentity.TemporaryMealCodeReviewPageEntity
import com.talnelin.canyoncustomer.viewmodel.TemporaryMealCodeReviewViewModel
import com.talnelin.common.TitleBarHelper
import com.talnelin.common.adapter.RecyclerViewAdapter
import com.talnelin.common.entity.CommonTitleModel
import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel
import com.talnelin.network.common.api.bean.request.BasePageQueryBean
import com.talnelin.network.common.api.bean.response.MealTypeBean

open class TemporaryMealCodeReviewActivity
    : MvvmActivity<ActivityTemporaryMealCodeReviewBinding, TemporaryMealCodeReviewViewModel>() {

    // Paging state shared by requestList, loadNextPage, refreshList and the list observers. pageNo
    // decides whether a received page replaces the adapter's rows or extends them.
    val pageQuery = BasePageQueryBean()


    // Read from the application context when the activity is constructed, so it is ready before
    // onCreate. It prefixes every LiveDataBus key used below and is passed to the adapter and the
    // ViewModel factory, so changing it changes every channel at once.
    private val title = BaseApplication.getmContext().resources
            .getString(R.string.str_temporary_meal_code_review_title)


    // Holds the rows. For pages after the first, its item list is appended to in place.
    val adapter: RecyclerViewAdapter<TemporaryMealCodeReviewItemViewModel> =
            RecyclerViewAdapter(title)

    // Bound into the layout in initParameters. requestList reads its searchContent as the search
    // keyword.
    private val pageEntity = TemporaryMealCodeReviewPageEntity()
    // Holds the date last picked in the date picker. It is reset to the same DateUtil value after
    // a successful approval.
    var selectedDate: String = DateUtil.getFutureOrLastDate(7)
    private val reviewItemModel = TemporaryMealCodeReviewItemViewModel()

    private val orgCode = SpUtils.getString("ORG_CODE")
    private val canteenId = SpUtils.getString("CANTEEN_ID")
    var mQrCodeValidateParentView: View? = null

    // The current approve/edit dialog. It is replaced on every showAgreeDialog call and dismissed
    // by that dialog's cancel and confirm buttons.
    var mealDialog: Dialog? = null
        private set
    // Selection flags for the four meal-type options of the approve dialog. They are activity
    // fields, so each time the dialog opens they are set again only for types present in
    // mealTypes.
    var breakfastSelected = false
    var launchSelected = false
    var dinnerSelected = false
    var midnightSelected = false
    // Non-null only while a reject dialog is open. showRejectDialog builds a new dialog only when
    // this is null.
    var rejectReasonDialog: CustomDialog? = null
    // Filled by the meal_type_data event. Until it arrives, the approve dialog makes no option
    // visible and preselects none.
    var mealTypes: ArrayList<MealTypeBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_temporary_meal_code_review
    }

    // Binds the title bar, page entity and this activity into the layout and attaches the adapter.
    // It then shows the empty state and requests page 1 and the meal types.
    @SuppressLint("WrongConstant")
    override fun initParameters() {
        viewDataBinding.apply {
            handler = TitleBarHelper()
            titleModel = CommonTitleModel.Builder()
                    .setTitleName(title)
                    .setWhiteColorFlag(false)
                    .create()
            pageEntity = this@TemporaryMealCodeReviewActivity.pageEntity
            activity = this@TemporaryMealCodeReviewActivity

            listview.adapter = adapter
            listview.layoutManager = LinearLayoutManager(this@TemporaryMealCodeReviewActivity)
        }
        setLoadSir(viewDataBinding.refreshLayout)
        // The empty state is shown first. The list observer switches to content only when a
        // non-empty page arrives.
        showEmpty()
        refreshList()

        // The result reaches mealTypes through the meal_type_data event, not through a return
        // value.
        queryMealTypes()
    }

    override fun setClickListener() {
        viewDataBinding?.apply {
            // Pulling up asks for the next page; pulling down reloads from page 1.
            refreshLayout?.setOnLoadMoreListener { loadNextPage() }
            refreshLayout?.setOnRefreshListener { refreshList() }
            // Only a change to empty text triggers a reload. Typing text does not start a search;
            // that waits for the keyboard action or the search button.
            searchEditText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (TextUtils.isEmpty(s?.toString())) {
                        //重新进行搜索
                        refreshList()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })

            // The keyboard's search action reloads only for non-blank input and consumes the
            // event. Other actions return false so the default handling still runs.
            searchEditText?.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val content = viewDataBinding?.searchEditText?.text.toString()
                    if (!TextUtils.isEmpty(content.trim())) {
                        refreshList()
                    } else {
                        ToastUtils.showAppToast("请输入搜索内容！")
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun setLiveDataObserve() {
        // The ViewModel reports the last page here. A true value blocks further load-more
        // requests, marks the layout as having no more data and stops both spinners.
        LiveDataBus.get().with(title + " isLastPage",
                Boolean::class.javaPrimitiveType).observe(this, Observer<Boolean> {
            if (it) {
                pageQuery.apply {
                    isLastPage = true
                }
                viewDataBinding.refreshLayout.setNoMoreData(it)
                finishListReFreshLoadMore()
            }

        })

        //临时就餐码审核列表
        LiveDataBus.get().with(title + " temporary_meal_code_review_item_list_data",
                List::class.java).observe(this, Observer<List<TemporaryMealCodeReviewItemViewModel>> {
            // An empty page shows the empty state only when it is page 1. An empty later page
            // leaves the current rows as they are.
            if (it.isNullOrEmpty()) {
                if (pageQuery.pageNo == 1)
                    showEmpty()
            } else {
                // Rows with auditStatus 3 or 7 get a 500 by 500 QR bitmap, built from
                // outMealQrCode, before they reach the adapter.
                for (item in it) {
                    if (item.auditStatus == 3 || item.auditStatus == 7) {
                        item.qrcodeBitmap = CodeUtils.createImage(item.outMealQrCode,
                                500, 500,
                                null)
                    }
                }

                showContent()
                // Pages after the first are appended to the adapter's current list and the whole
                // list is redrawn. Page 1 replaces the list, so a refresh drops the old rows.
                if (pageQuery.pageNo > 1) {
                    adapter.getItems()?.addAll(it)
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.setItems(it)
                }
            }
            // Runs for empty and non-empty pages alike, so the spinners always stop.
            finishListReFreshLoadMore()
        })


        //显示选择日期弹框
        LiveDataBus.get().with(title + " show_select_datetime_dialog",
                TemporaryMealCodeReviewItemViewModel::class.java).observe(this,
                Observer<TemporaryMealCodeReviewItemViewModel> {
                    // For editing, the dialog starts at the later of today and the stored end
                    // date: if the stored date is already past, today is used instead. Because the
                    // date passed on is never empty here, the confirm button sends an update
                    // rather than a new approval.
                    val todayDate = DateUtil.formatCurrentDate("yyyy-MM-dd")
                    val dateStr = if (DateUtil.isFirstDateNotBefore(todayDate,
                                    it.mealEffectiveTime)) {
                        todayDate
                    } else {
                        it.mealEffectiveTime
                    }
                    showAgreeDialog(it, dateStr, it.mealTypeLimit)
                })

        //点击驳回
        LiveDataBus.get().with(title + " click_reject",
                TemporaryMealCodeReviewItemViewModel::class.java).observe(this, Observer<TemporaryMealCodeReviewItemViewModel> {
            // The reject dialog captures this row and sends its id with the typed reason on
            // confirm.
            showRejectDialog(it)
        })

        //点击撤销就餐码
        LiveDataBus.get().with(title + " click_revoke",
                TemporaryMealCodeReviewItemViewModel::class.java).observe(this, Observer<TemporaryMealCodeReviewItemViewModel> {
            // Revoking asks for confirmation first; only the confirm button calls revokeMealCode.
            DialogBuilder(this).apply {
                build()
                setTitleWithColor("是否撤销临时就餐码？",
                        this@TemporaryMealCodeReviewActivity.resources.getColor(R.color.color_333))
                setSureButton("确定",
                        this@TemporaryMealCodeReviewActivity.resources.getColor(R.color.color_main),
                        View.OnClickListener { _ ->
                            revokeMealCode(it)
                        })
                setCancelButton("取消",
                        this@TemporaryMealCodeReviewActivity.resources.getColor(R.color.color_999),
                        NoOpClickListener)
                show()
            }

        })

        //点击同意
        LiveDataBus.get().with(title + " click_agree",
                TemporaryMealCodeReviewItemViewModel::class.java).observe(this, Observer<TemporaryMealCodeReviewItemViewModel> {
            // An empty date and an empty limit mark this as a new approval. The dialog starts at
            // the default date, preselects every loaded meal type, and confirm sends the agree
            // request.
            showAgreeDialog(it, "", "")
        })

        //点击立即禁用
        LiveDataBus.get().with(title + " click_immediate_disable",
                TemporaryMealCodeReviewItemViewModel::class.java).observe(this, Observer<TemporaryMealCodeReviewItemViewModel> {
            // Disable and enable send only the row id. Their results arrive on the status keys
            // observed further down.
            viewModel?.disableTemporaryMealCode(hashMapOf("id" to it.id))
        })

        //点击启用
        LiveDataBus.get().with(title + " click_enable",
                TemporaryMealCodeReviewItemViewModel::class.java).observe(this, Observer<TemporaryMealCodeReviewItemViewModel> {
            viewModel?.enableTemporaryMealCode(hashMapOf("id" to it.id))
        })

        //点击显示二维码
        LiveDataBus.get().with(title + " preview_qrcode",
                TemporaryMealCodeReviewItemViewModel::class.java).observe(this, Observer<TemporaryMealCodeReviewItemViewModel> {
            // Passes the row's code content, name, photo and canteen name to the preview screen as
            // intent extras.
            val intent = Intent(this, PreviewMealQrcodeActivity::class.java).apply {
                putExtra("INTENT_DATA", it.mealCodeContent)
                putExtra("USER_NAME", it.respondentName)
                putExtra("INTENT_CODE", it.respondentPhoto)
                putExtra("CANTEEN_NAME", it.canteenName)
            }
            startActivity(intent)
        })

        //启用成功
        LiveDataBus.get().with(title + " enable_temporary_meal_code_status",
                Boolean::class.javaPrimitiveType).observe(this, Observer<Boolean> {
            // Each success event from here on reloads the list from page 1. Only some of them also
            // show a toast.
            ToastUtils.showAppToast("启用成功！")
            refreshList()
        })

        //同意成功
        LiveDataBus.get().with(title + " agree_temporary_meal_code_status",
                Boolean::class.javaPrimitiveType).observe(this, Observer<Boolean> {
            // Resets the remembered date before the reload, ready for the next approval.
            selectedDate = DateUtil.getFutureOrLastDate(7)
            refreshList()
        })

        LiveDataBus.get().with(title + " disable_temporary_meal_code_status",
                Boolean::class.javaPrimitiveType).observe(this, Observer<Boolean> {
            ToastUtils.showAppToast("禁用成功！")
            refreshList()
        })

        LiveDataBus.get().with(title + " refuse_temporary_meal_code_status",
                Boolean::class.javaPrimitiveType).observe(this, Observer<Boolean> {
            refreshList()
        })

        LiveDataBus.get().with(title + " revoke_temporary_meal_code_status",
                Boolean::class.javaPrimitiveType).observe(this, Observer<Boolean> {
            refreshList()
        })

        LiveDataBus.get().with(title + " update_meal_effective_time_status",
                Boolean::class.javaPrimitiveType).observe(this, Observer<Boolean> {
            ToastUtils.showAppToast("修改成功！")
            refreshList()
        })

        //就餐类型
        LiveDataBus.get().with(title + " meal_type_data",
                ArrayList::class.java).observe(this, Observer<ArrayList<MealTypeBean>> {
            // Keeps the meal types so the next approve dialog can show and preselect its options.
            mealTypes = it
        })
    }

    // Detaches observers from the bus by key and owner when the page's parameters are recycled.
    override fun recyclePageParameters() {
        LiveDataBus.get().removeObserver(title + " isLastPage", this)
        LiveDataBus.get().removeObserver(title + " temporary_meal_code_review_item_list_data", this)
        LiveDataBus.get().removeObserver(title + " click_stock_in_btn", this)
        LiveDataBus.get().removeObserver(title + " show_select_datetime_dialog", this)
        LiveDataBus.get().removeObserver(title + " click_reject", this)
        LiveDataBus.get().removeObserver(title + " click_agree", this)
        LiveDataBus.get().removeObserver(title + " click_immediate_disable", this)
        LiveDataBus.get().removeObserver(title + " click_enable", this)
        LiveDataBus.get().removeObserver(title + " update_meal_effective_time_status", this)

        LiveDataBus.get().removeObserver(title + " enable_temporary_meal_code_status", this)
        LiveDataBus.get().removeObserver(title + " agree_temporary_meal_code_status", this)
        LiveDataBus.get().removeObserver(title + " disable_temporary_meal_code_status", this)
        LiveDataBus.get().removeObserver(title + " refuse_temporary_meal_code_status", this)
        LiveDataBus.get().removeObserver(title + " revoke_temporary_meal_code_status", this)
        LiveDataBus.get().removeObserver(title + " preview_qrcode", this)
    }

    // Builds the approve/edit dialog. Meal types are preselected from mealTypeLimit, and the date
    // field starts from dateTime or a default. Confirm sends the chosen types and date, either as
    // a new approval or, when dateTime was non-empty, as an update of the existing code.
    @SuppressLint("WrongConstant", "InflateParams")
    open fun showAgreeDialog(model: TemporaryMealCodeReviewItemViewModel,
                             dateTime: String,
                             mealTypeLimit: String
    ) {
        mealDialog = DialogManager.createDialog(this,
                object : DialogInitializer {
                    @SuppressLint("ResourceType")
                    override fun initDiaViewAndEvent(dialogView: View, builder: AlertDialog.Builder?) {
                        val tvBreakfast = dialogView.findViewById<TextView>(R.id.breakfast_tv)!!
                        val tvLaunch = dialogView.findViewById<TextView>(R.id.launch_tv)!!
                        val tvDinner = dialogView.findViewById<TextView>(R.id.dinner_tv)!!
                        val tvMidnight = dialogView.findViewById<TextView>(R.id.midnight_tv)!!

                        // Each loaded type makes its option visible and starts it selected. When a
                        // limit is given, types whose digit is missing from it start unselected.
                        // Example: limit "0,2" with types 0 to 3 loaded leaves 0 and 2 selected
                        // and 1 and 3 unselected; an empty limit leaves all four selected.
                        mealTypes?.forEach {
                            if (it.mealType == 0) {
                                breakfastSelected = true
                                tvBreakfast.visibility = View.VISIBLE
                                if (!TextUtils.isEmpty(mealTypeLimit) && !mealTypeLimit.contains("0")) {
                                    breakfastSelected = false
                                    tvBreakfast.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_not_selected,
                                            0, 0, 0)
                                }
                            }
                            if (it.mealType == 1) {
                                launchSelected = true
                                tvLaunch.visibility = View.VISIBLE
                                if (!TextUtils.isEmpty(mealTypeLimit) && !mealTypeLimit.contains("1")) {
                                    launchSelected = false
                                    tvLaunch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_not_selected,
                                            0, 0, 0)
                                }
                            }
                            if (it.mealType == 2) {
                                dinnerSelected = true
                                tvDinner.visibility = View.VISIBLE
                                if (!TextUtils.isEmpty(mealTypeLimit) && !mealTypeLimit.contains("2")) {
                                    dinnerSelected = false
                                    tvDinner.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_not_selected,
                                            0, 0, 0)
                                }
                            }
                            if (it.mealType == 3) {
                                midnightSelected = true
                                tvMidnight.visibility = View.VISIBLE
                                if (!TextUtils.isEmpty(mealTypeLimit) && !mealTypeLimit.contains("3")) {
                                    midnightSelected = false
                                    tvMidnight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_not_selected,
                                            0, 0, 0)
                                }
                            }
                        }

                        // Each option toggles its own flag and swaps its icon between the selected
                        // and not-selected drawables.
                        tvBreakfast.setOnClickListener {
                            if (breakfastSelected) {
                                tvBreakfast.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_not_selected,
                                        0, 0, 0)
                            } else {
                                tvBreakfast.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_selected,
                                        0, 0, 0)
                            }
                            breakfastSelected = !breakfastSelected
                        }

                        tvLaunch.setOnClickListener {
                            if (launchSelected) {
                                tvLaunch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_not_selected,
                                        0, 0, 0)
                            } else {
                                tvLaunch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_selected,
                                        0, 0, 0)
                            }
                            launchSelected = !launchSelected
                        }

                        tvDinner.setOnClickListener {
                            if (dinnerSelected) {
                                tvDinner.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_not_selected,
                                        0, 0, 0)
                            } else {
                                tvDinner.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_selected,
                                        0, 0, 0)
                            }
                            dinnerSelected = !dinnerSelected
                        }

                        tvMidnight.setOnClickListener {
                            if (midnightSelected) {
                                tvMidnight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_not_selected,
                                        0, 0, 0)
                            } else {
                                tvMidnight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_selected,
                                        0, 0, 0)
                            }
                            midnightSelected = !midnightSelected
                        }

                        val dateInput = dialogView.findViewById<EditText>(R.id.et_content)!!
                        // An empty dateTime, as in a new approval, falls back to the DateUtil
                        // default.
                        var dateStr = if (TextUtils.isEmpty(dateTime)) {
                            DateUtil.getFutureOrLastDate(7)
                        } else {
                            dateTime
                        }
                        if (!TextUtils.isEmpty(dateStr)) {
                            // Any non-empty value is reformatted to yyyy-MM-dd before it is shown,
                            // so a stored value that includes a time appears as a plain day.
                            dateStr = DateUtil.getStringByFormat(dateStr,
                                    "yyyy-MM-dd")
                        }
                        dateInput.setText(dateStr)
                        // The field never takes typed input. Touches are consumed, and they open
                        // the date picker at most once per second instead.
                        dateInput.setOnTouchListener(object : View.OnTouchListener {

                            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                                if (System.currentTimeMillis() - lastClickTimeStamp > 1000) {
                                    lastClickTimeStamp = System.currentTimeMillis()
                                    showDatePicker(model, dateStr, dateInput)
                                }
                                return true
                            }
                        })

                        dialogView.findViewById<Button>(R.id.cancel_button)!!
                                .setOnClickListener {
                                    mealDialog?.dismiss()
                                }

                        dialogView.findViewById<Button>(R.id.sure_button)!!.setOnClickListener {
                            // Confirm is refused while no meal type is selected, and the dialog
                            // stays open so the user can pick one.
                            if (!breakfastSelected && !launchSelected && !dinnerSelected && !midnightSelected) {
                                ToastUtils.showAppToast("请选择就餐类型")
                                return@setOnClickListener
                            }
                            mealDialog?.dismiss()

                            // Builds the limit as comma-separated digits in a fixed order, then
                            // drops a trailing comma. Example: breakfast and dinner give "0,2,"
                            // which becomes "0,2"; all four give "0,1,2,3".
                            var mealTypeLimit = StringBuilder()
                            if (breakfastSelected) {
                                mealTypeLimit.append("0,")
                            }
                            if (launchSelected) {
                                mealTypeLimit.append("1,")
                            }
                            if (dinnerSelected) {
                                mealTypeLimit.append("2,")
                            }
                            if (midnightSelected) {
                                mealTypeLimit.append("3")
                            }
                            var mealTypeLimitStr = mealTypeLimit.toString()
                            if (mealTypeLimitStr.endsWith(",")) {
                                mealTypeLimitStr = mealTypeLimitStr.substring(0,
                                        mealTypeLimitStr.length - 1)
                            }

                            // A picked day is sent as the end of that day: 23:59:59 is appended
                            // once, and a value that already has it is left as is. An empty field
                            // is sent empty.
                            var selectDate = dateInput.text.toString()
                            if (!TextUtils.isEmpty(selectDate) &&
                                    !selectDate.contains("23:59:59")) {
                                selectDate += " 23:59:59"
                            }
                            submitMealPeriod(model, selectDate, mealTypeLimitStr,
                                    !TextUtils.isEmpty(dateTime))
                        }
                        // Stored so that, after the dialog is shown, the window's content can be
                        // set to this same view.
                        mQrCodeValidateParentView = dialogView
                    }
                }, R.layout.dialog_enable_self_pick_code)

        mealDialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }

        // After show, the window content is set to the dialog view, centred, and widened to nine
        // tenths of the screen. Example: a screen width of 1080 gives 972.
        val window = mealDialog?.window
        mQrCodeValidateParentView?.let {
            window?.setContentView(it)
            window?.setGravity(Gravity.CENTER)
        }
        val params = window?.attributes
        params?.width = ScreenUtil.screenWidth * 9 / 10
        window?.attributes = params
    }

    /**
     * 显示时间选择器
     */
    @SuppressLint("ResNotFindType")
    open fun showDatePicker(model: TemporaryMealCodeReviewItemViewModel,
                            dateTime: String,
                            dateInput: EditText) {
        // The wheel starts at dateTime, or at today when dateTime is empty or cannot be split. The
        // split gives year, month and day in that order.
        var dates = if (TextUtils.isEmpty(dateTime)) {
            DateUtil.splitDateWithFormat(
                    DateUtil.formatCurrentDate("yyyy-MM-dd"),
                    "yyyy-MM-dd")

        } else {
            DateUtil.splitDateWithFormat(dateTime,
                    "yyyy-MM-dd")
        }
        if (dates == null) {
            dates = DateUtil.splitDateWithFormat(
                    DateUtil.formatCurrentDate("yyyy-MM-dd"),
                    "yyyy-MM-dd")
        }
        DatePicker(this).apply {
            setCanceledOnTouchOutside(true)
            setUseWeight(true)
            setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(BaseApplication.getmContext(), 10.0F))
            val dateTimes = DateUtil.splitDateWithFormat(
                    DateUtil.formatCurrentDate("yyyy-MM-dd"),
                    "yyyy-MM-dd")
            // The selectable range runs from today to December 31 of next year. The end is set
            // before the start.
            setRangeEnd(dateTimes[0] + 1, 12, 31)
            setRangeStart(dateTimes[0], dateTimes[1], dateTimes[2])
            setSelectedItem(dates[0], dates[1], dates[2])
            setResetWhileWheel(false)
            setLineSpaceMultiplier(3.0F)
            setTextSize(14)
            setSubmitTextSize(16)
            setCancelTextSize(16)

            setCancelTextColor(BaseApplication.getmContext().resources.getColor(R.color.color_main))
            setSubmitTextColor(BaseApplication.getmContext().resources.getColor(R.color.color_main))
            setTopLineColor(BaseApplication.getmContext().resources.getColor(R.color.color_main))
            setLabelTextColor(BaseApplication.getmContext().resources.getColor(R.color.color_main))
            setTextColor(BaseApplication.getmContext().resources.getColor(R.color.color_main))
            setDividerColor(BaseApplication.getmContext().resources.getColor(R.color.color_main))
            setDividerRatio(0.0F)
            setTitleText("就餐有效期")
            // Picking a date writes year-month-day into both selectedDate and the dialog's field.
            // The confirm button reads the field, not selectedDate.
            setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
                override fun onDatePicked(year: String?, month: String?, day: String?) {
                    val resultDate = "$year-$month-$day"
                    this@TemporaryMealCodeReviewActivity.selectedDate = resultDate
                    dateInput.setText(resultDate)
                }
            })

            // While the wheels turn, the title shows the date currently under selection in place
            // of the fixed title.
            setOnWheelListener(object : DatePicker.OnWheelListener {
                override fun onYearWheeled(index: Int, year: String) {
                    setTitleText("$year-${getSelectedMonth()}-${getSelectedDay()}")
                }

                override fun onMonthWheeled(index: Int, month: String) {
                    setTitleText("${getSelectedYear()}-$month-${getSelectedDay()}")
                }

                override fun onDayWheeled(index: Int, day: String) {
                    setTitleText("${getSelectedYear()}-${getSelectedMonth()}-$day")
                }
            })
            show()
        }
    }

    // Opens the reject-reason dialog unless one is already open. A second call while it is open
    // does nothing, so the row captured by the first call is the one rejected.
    @SuppressLint("WrongConstant")
    open fun showRejectDialog(item: TemporaryMealCodeReviewItemViewModel) {
        if (rejectReasonDialog == null) {
            rejectReasonDialog = CustomDialog.Builder(this,
                    R.layout.dialog_enable_reject_reason).apply {
                setClickIds(intArrayOf(R.id.cancel_text, R.id.sure_text))
                setEditTextId(R.id.reason_edit_text)
                setEditText("")
                setListener(object : CustomDialog.OnButtonClickListener {
                    override fun onClick2(dialog: CustomDialog, view: View) {

                        // Both buttons dismiss the dialog and clear the field, so the next call
                        // builds a fresh dialog for the new row. Confirm also hides the keyboard
                        // and sends the typed reason.
                        if (!isValidClick(view)) {
                            return
                        }

                        if (view.id == R.id.sure_text) {
                            val msg = rejectReasonDialog!!.inputText
                            KeyboardUtils.hideKeyboard(this@TemporaryMealCodeReviewActivity,
                                    rejectReasonDialog?.editText)
                            rejectReasonDialog?.dismiss()
                            rejectReasonDialog = null
                            rejectMealCode(item, msg)

                        } else if (view.id == R.id.cancel_text) {
                            if (rejectReasonDialog != null) {
                                rejectReasonDialog?.dismiss()
                                rejectReasonDialog = null
                            }
                        }
                    }
                })
                // The dialog is not cancelable and ignores outside touches, so in practice it
                // closes only through its two buttons.
                setCanceledOnTouchOutside2(false)
                setDismissOnClick(false)
                setCancelable(false)
                setInterceptBack(false)
            }.show()
        }
    }

    // Opens the stock-in screen. isValidClick filters out repeated clicks before it does.
    open fun clickBtn(v: View) {
        if (!isValidClick(v)) {
            return
        }

        startActivity(Intent(this,
                CreateOrStockInInforActivity::class.java))
    }

    /**
     * 获取就餐类型
     */
    private fun queryMealTypes() {
        // The result arrives later through the meal_type_data event and is stored in mealTypes.
        viewModel?.loadMealTypes(null)
    }

    // Builds the query for pageQuery's current page and limit. The keyword is added only when the
    // search content is non-empty, and pageFlag is always sent as true.
    fun requestList() {
        val map = HashMap<String, String>().apply {
            put("limit", pageQuery.limit.toString())
            put("page", pageQuery.pageNo.toString())
            put("pageFlag", "true")
            if (!TextUtils.isEmpty(pageEntity.searchContent)) {
                put("keyword", pageEntity.searchContent)
            }
        }

        viewModel?.loadMealCodeList(map)
    }

    /**
     * 搜索条件
     */
    fun clickSearch(view: View) {
        // Searching needs non-blank content. Whitespace alone gets a toast and sends no request.
        if (!isValidClick(view)) {
            return
        }
        if (!TextUtils.isEmpty(pageEntity.getSearchContent()) &&
                !TextUtils.isEmpty(pageEntity.getSearchContent().trim())) {
            refresh()
        } else {
            ToastUtils.showAppToast("请先输入要搜索的内容！")
        }
    }

    /**
     * @Description: 驳回就餐码
     */
    private fun rejectMealCode(item: TemporaryMealCodeReviewItemViewModel, msg: String) {
        // The reason is sent only when it is non-empty; an empty reason sends just the id.
        val map = hashMapOf("id" to item.id).apply {
            if (!TextUtils.isEmpty(msg)) {
                put("auditRejectReason", msg)
            }
        }
        viewModel?.refuseTemporaryMealCode(map)
    }

    /**
     * @Description: 撤销就餐码
     */
    private fun revokeMealCode(item: TemporaryMealCodeReviewItemViewModel) {
        val map = hashMapOf("id" to item.id)
        viewModel?.revokeTemporaryMealCode(map)
    }

    /**
     * @Description: 提交就餐码
     */
    private fun submitMealPeriod(model: TemporaryMealCodeReviewItemViewModel,
                                 selectDate: String,
                                 mealTypeLimitStr: String,
                                 isUpdate: Boolean
    ) {
        // isUpdate is true when the dialog was opened with a date. Editing an existing code then
        // uses the update request, while a new approval uses agree. Both send the same three
        // fields.
        val map = hashMapOf("id" to model.id,
                "mealEffectiveTime" to selectDate,
                "mealTypeLimit" to mealTypeLimitStr)
        if (isUpdate) {
            viewModel?.updateMealEffectiveTime(map)
        } else {
            viewModel?.agreeTemporaryMealCode(map)
        }
    }

    // Stops both spinners whatever started them, since this same call follows both refreshes and
    // load-mores.
    override fun finishListReFreshLoadMore() {
        viewDataBinding.apply {
            refreshLayout.finishLoadMore()
            refreshLayout.finishRefresh()
        }
    }

    private fun loadNextPage() {
        // Once the last page is known, load-more only stops its spinner and sends no request.
        // Otherwise pageNo goes up by one before the request.
        if (pageQuery.isLastPage) {
            viewDataBinding.refreshLayout.finishLoadMore()
        } else {
            pageQuery.apply {
                pageNo += 1
            }
            requestList()
        }
    }

    /**
     * 刷新列表
     */
    fun refresh() {
        refreshList()
    }

    // Resets to page 1 and clears both the last-page flag and the no-more-data mark before
    // requesting, so load-more works again after a refresh.
    private fun refreshList() {
        pageQuery.apply {
            pageNo = 1
            isLastPage = false
        }
        viewDataBinding.refreshLayout.setNoMoreData(false)
        requestList()
    }

    // The retry button on the error state reloads the list from page 1.
    override fun onRetryBtnClick() {
        refreshList()
    }

    // The ViewModel is built with the same title that prefixes the bus keys observed in this
    // activity.
    override fun getViewModel(): TemporaryMealCodeReviewViewModel =
            ViewModelProvider(this,
                    TemporaryMealCodeReviewViewModel.TemporaryMealCodeReviewViewModelFactory(
                            title))
                    .get(TemporaryMealCodeReviewViewModel::class.java)

    // The flag is set before super.onCreate so the base class already has it when its own onCreate
    // runs.
    override fun onCreate(savedInstanceState: Bundle?) {
        isSetThemeColorFlag = true
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    // A click listener that does nothing. It is used for the revoke dialog's cancel button.
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }
}
