/*
 * Runs one screen that creates, edits as a draft, or views a stock-out order. An optional list
 * item passed in the intent supplies the order id, status and code, and these decide whether the
 * page can be edited, which buttons show and whether the detail is fetched. Goods are chosen in a
 * web view. The chosen sku ids are read back from SharedPreferences in onResume and requested
 * through the view model. Results for goods, detail, save, draft save and delete arrive on
 * LiveDataBus keys made of the module name plus a suffix, and each updates the adapter and the
 * bound page entity. Item and quantity totals are recomputed from the adapter's own list after
 * every add, count change or delete.
 */
package com.talnelin.canyoncustomer.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.google.gson.Gson;
import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.SDEnsureDialog;
import com.talnelin.base.utils.DateUtil;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.RxKeyboardTool;
import com.talnelin.base.utils.SPUtils;
import com.talnelin.base.utils.ToastUtil;
import com.talnelin.base.utils.Utils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityCreateOrStockOutInforBinding;
import com.talnelin.canyoncustomer.pageentity.StockOutPageEntity;
import com.talnelin.canyoncustomer.viewmodel.StockOutViewModel;
import com.talnelin.common.CommonHandler;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;
import com.talnelin.network.common.api.bean.request.stock.StockOutInforBean;
import com.talnelin.network.common.api.bean.response.StockOutDetailInforBean;
import com.talnelin.webview.view.JsBridgeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Description：新建或查看出库单
 * <br/>
 */
public class CreateOrStockOutInforActivity extends MvvmActivity<ActivityCreateOrStockOutInforBinding, StockOutViewModel> {
    /**
     * Shared prefix: the view model factory and the adapter receive it, and every LiveDataBus key
     * observed or removed here is this name plus a suffix.
     */
    private String mModuleName = "出库单";
    private String rightBtnName = "添加食材";
    private String mDetailId;
    /**
     * Org code and canteen id are read once when the activity is built. A non-empty value in a
     * loaded detail replaces them, and they are then sent with save requests.
     */
    private String mOrgCode = SPUtils.getStringValue("ORG_CODE");
    private String mCanteenId = SPUtils.getStringValue("CANTEEN_ID");
    /**
     * When true, the title's right control opens the goods picker. When false, it opens the record
     * screen.
     */
    private boolean isShowAddFlag;
    /**
     * True only for status 2, where the title's right control is still shown but leads to the
     * record screen.
     */
    private boolean isRecordFlag;
    private boolean isTemporaryStorageFlag;
    private boolean isPartStockInFlag;
    private StockOutPageEntity mPageEntity;
    private List<StockOutInforItemViewModel> mList;
    private RecyclerViewAdapter mAdapter;
    private CommonTitleModel commonTitleModel;
    /**
     * Stays 0 when no item was passed. Status 1 keeps the page editable with draft controls.
     * Status 2 locks editing.
     */
    private int mStockStaus;
    private String mStockOutOrderCode;
    private StockOutManagerItemViewModel mItem;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_or_stock_out_infor;
    }

    @Override
    protected StockOutViewModel getViewModel() {
        // The factory receives the module name, so the view model is built for this page's bus
        // keys.
        return new ViewModelProvider(this, new StockOutViewModel.StockOutViewModelFactory(mModuleName)).get(StockOutViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            // Without this extra the page acts as a new order: mDetailId stays null and the status
            // stays 0.
            mItem = (StockOutManagerItemViewModel) getIntent().getSerializableExtra("INTENT_DATA");
            if (mItem != null) {
                mDetailId = mItem.getId();
                mStockStaus = mItem.getStockOutStatus();
                mStockOutOrderCode = mItem.getStockOutOrderCode();
            }
        }
    }

    @Override
    protected void initParameters() {
        mPageEntity = new StockOutPageEntity();
        // For a new order (empty id) this is true, for an existing status-1 order it is true, and
        // for status 2 it is false.
        mPageEntity.isShowTemporaryBtnFlag = mStockStaus == 1 || TextUtils.isEmpty(mDetailId);
        // The temporary flag is already true whenever the id is empty, so this always ends up
        // equal to isShowTemporaryBtnFlag.
        isShowAddFlag = TextUtils.isEmpty(mDetailId) || mPageEntity.isShowTemporaryBtnFlag;
        isRecordFlag = mStockStaus == 2;
        mPageEntity.setCanEditFlag(mStockStaus != 2);
        // The delete button needs both status 1 and a known order code, so a new order never shows
        // it.
        mPageEntity.isShowDelBtnFlag = mStockStaus == 1 && !TextUtils.isEmpty(mStockOutOrderCode);
        // For a status-2 order, time and note are filled from the list item so the fields show
        // values before the detail request returns.
        if (mItem != null && mItem.getStockOutStatus() == 2) {
            mPageEntity.setStackOutTime(TextUtils.isEmpty(mItem.getStockOutTime()) ? "" : mItem.getStockOutTime());
            mPageEntity.setNote(TextUtils.isEmpty(mItem.getStockOutDesc()) ? "" : mItem.getStockOutDesc());
        }

        viewDataBinding.setPageEntity(mPageEntity);
        // The right button has text only when adding is allowed. In the status-2 case it is shown
        // and clickable with an empty name, and clicks go to the record screen.
        commonTitleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setRightBtnName(isShowAddFlag ? rightBtnName : "")
                .setRightBtnClickable(isShowAddFlag || isRecordFlag)
                .setShowRightBtn(isShowAddFlag || isRecordFlag)
                .setShowRightPic(isShowAddFlag || isRecordFlag)
                .setTitleName(mPageEntity.isCanEditFlag ? mModuleName : "出库单详情")
                .create();
        viewDataBinding.setEntity(commonTitleModel);
        // The text button and the picture both route to the same handler, so they behave
        // identically.
        viewDataBinding.setMyClickHandler(new CommonHandler(new CommonHandler.RightBtnCallBack() {
            @Override
            public void rightBtnCallBack(View view) {
                handlerTopRightOperation();

            }
        }, new CommonHandler.IRightPicCallBack() {
            @Override
            public void rightPicCallBack(View view) {
                handlerTopRightOperation();
            }
        }));
        // Passes this activity as the second click handler, giving the layout access to the public
        // methods below that take a View.
        viewDataBinding.setClickHandler(this);

        mAdapter = new RecyclerViewAdapter(mModuleName);
        viewDataBinding.listview.setHasFixedSize(false);
        viewDataBinding.listview.setLayoutManager(new LinearLayoutManager(this));
        // Swipe-to-delete rows are enabled only when the temporary-save controls show, that is,
        // when the order is new or at status 1.
        if (mPageEntity.isShowTemporaryBtnFlag) {
            viewDataBinding.listview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getmContext()));
        }
        viewDataBinding.listview.setAdapter(mAdapter);
        initPagePageParameters();

        // Only an existing order has an id to fetch. A new order starts with an empty list.
        if (!TextUtils.isEmpty(mDetailId)) {
            getDetailInfor();
        }
    }

    /**
     * Opens the goods-selection web view with the current sku ids while adding is allowed.
     * Otherwise it opens the record screen keyed by the order code.
     */
    private void handlerTopRightOperation() {
        if (isShowAddFlag) {
            JsBridgeActivity.startJsBridgeWebView(this, BaseApplication.getmContext().getResources().getString(R.string.add_sku_name), getUrl(), true, false, true);
        } else {
            Intent intent = new Intent(CreateOrStockOutInforActivity.this, StockInRecordActivity.class);
            intent.putExtra("INTENT_ID", mStockOutOrderCode);
            CreateOrStockOutInforActivity.this.startActivity(intent);
        }
    }

    /**
     * Org code and canteen id are read again from SPUtils rather than from the fields, which a
     * loaded detail may have replaced. The answer arrives on the stock_out_detail_infor key.
     */
    private void getDetailInfor() {
        if (viewModel != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("orgCode", SPUtils.getStringValue("ORG_CODE"));
            hashMap.put("canteenId", SPUtils.getStringValue("CANTEEN_ID"));
            hashMap.put("id", mDetailId);
            viewModel.queryStockOutDetail(hashMap);
        }
    }

    /**
     * Builds the picker URL as the base URL, then the packaged path, then the "&ids=" part, then
     * "&type=2", then the stock token. The id string is also stored under INTENT_ID.
     */
    protected String getUrl() {
        StringBuilder stringBuilder = new StringBuilder(BaseApplication.addSkuWebviewUrl);
        String ids = getAllGoodIdUrl();
        stringBuilder.append(Utils.packageParamsForWebView("fodder/select"));
        stringBuilder.append(ids);
        stringBuilder.append("&type=2");
        stringBuilder.append("&stockToken=" + SPUtils.getStringValue("USER_TOKEN_THIRD"));
        SPUtils.saveStringValue("INTENT_ID", ids);
        return stringBuilder.toString();
    }

    /**
     * Joins the non-empty skuIds of the adapter items with commas. The counter advances only for
     * non-empty ids, so no comma precedes the first id. For skuIds [null, "7", "9"] the result is
     * "&ids=7,9". With no items it returns "". If every id is empty it returns "&ids=".
     */
    protected String getAllGoodIdUrl() {
        if (mAdapter != null && mAdapter.getmItems() != null && mAdapter.getmItems().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder("&ids=");
            mList = mAdapter.getmItems();
            int index = 0;
            for (StockOutInforItemViewModel bean : mList) {
                if (!TextUtils.isEmpty(bean.skuId)) {
                    stringBuilder.append(++index > 1 ? "," + bean.skuId : bean.skuId);
                }
            }
            return stringBuilder.toString();
        }
        return "";
    }


    private void initPagePageParameters() {

    }

    @Override
    protected void setLiveDataObserve() {
        // New goods from the picker are appended to whatever is already listed, without removing
        // duplicates. On a status-1 order each incoming item is first marked status 1.
        LiveDataBus.getInstance().with(mModuleName + " goods_list", ArrayList.class).observe(this, new Observer<ArrayList<StockOutInforItemViewModel>>() {
            @Override
            public void onChanged(ArrayList<StockOutInforItemViewModel> list) {
                if (mStockStaus == 1) {
                    for (StockOutInforItemViewModel bean : list) {
                        bean.stockOutStatus = 1;
                    }
                }
                if (list != null && list.size() > 0) {
                    int size = list.size();
                    mPageEntity.setHasSkuFlag(size > 0);
                    if (mAdapter != null) {
                        if (mAdapter.getmItems() != null && mAdapter.getmItems().size() > 0) {
                            // getmItems returns the adapter's own list, so addAll grows it
                            // directly, and setData then refreshes the view with it.
                            mList = mAdapter.getmItems();
                            mList.addAll(list);
                            mAdapter.setData(mList);
                        } else {
                            mAdapter.setData(list);
                        }
                    }
                    // Totals are recomputed over the merged list, not over the incoming batch
                    // alone.
                    setSkuAmoutAndPrice();
                }
            }
        });

        // Fired when an item's quantity changes. Only the totals are recomputed, because the item
        // is already in the adapter's list.
        LiveDataBus.getInstance().with(mModuleName + " count_item_update", StockOutInforItemViewModel.class).observe(this, new Observer<StockOutInforItemViewModel>() {
            @Override
            public void onChanged(StockOutInforItemViewModel inforBean) {
                if (inforBean != null) {
                    setSkuAmoutAndPrice();
                }
            }
        });

        // Applies a loaded detail. The editable state follows the server status. The goods list
        // replaces the adapter contents only when it is non-empty.
        LiveDataBus.getInstance().with(mModuleName + " stock_out_detail_infor", StockOutDetailInforBean.class).observe(this, new Observer<StockOutDetailInforBean>() {
            @Override
            public void onChanged(StockOutDetailInforBean bean) {
                if (bean != null) {
                    mPageEntity.setCanEditFlag(bean.stockOutStatus != 2);
                    if (bean.orderGoodsList != null && bean.orderGoodsList.size() > 0) {
                        mAdapter.setData(bean.orderGoodsList);
                        mPageEntity.setHasSkuFlag(true);
                        mPageEntity.setItemCount(bean.orderGoodsList.size());
                    }
                    if (!TextUtils.isEmpty(bean.canteenId)) {
                        mCanteenId = bean.canteenId;
                    }
                    if (!TextUtils.isEmpty(bean.orgCode)) {
                        mOrgCode = bean.orgCode;
                    }
                    if (bean.stockOutStatus == 2) {
                        // A locked order with no stored time shows "无" instead of an empty field.
                        mPageEntity.setStackOutTime(TextUtils.isEmpty(bean.stockOutTime) ? "无" : bean.stockOutTime);
                    }
                    // An empty description shows as "" while editable and as "无" once locked. For
                    // example, at status 2 an empty description becomes "无".
                    mPageEntity.setNote(TextUtils.isEmpty(bean.stockOutDesc) ? (mPageEntity.isCanEditFlag ? "" : "无") : bean.stockOutDesc);
                }
            }
        });

        // A successful save sends back the new order id. The page switches to the read-only
        // success state, hides the title controls and reloads the detail by that id.
        LiveDataBus.getInstance().with(mModuleName + " save_stock_out_stutas", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String inforBean) {
                if (!TextUtils.isEmpty(inforBean)) {
                    commonTitleModel.setTitleName("出库单详情");
                    mDetailId = inforBean;
                    commonTitleModel.setShowRightBtn(false);
                    commonTitleModel.setShowRightPic(false);
                    mPageEntity.setCanEditFlag(false);
                    mPageEntity.setStockSuccessFlag(true);
                    getDetailInfor();
                }
            }
        });

        // After a successful draft save the screen closes, so the list that opened it is shown
        // again.
        LiveDataBus.getInstance().with(mModuleName + " save_temp_stock_out_stutas", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean inforBean) {
                if (inforBean) {
                    ToastUtil.show("保存成功！");
                    finish();
                }
            }
        });

        // A swipe-delete request asks for confirmation first. Nothing is removed until the user
        // confirms.
        LiveDataBus.getInstance().with(mModuleName + " on_del_item", StockOutInforItemViewModel.class).observe(this, new Observer<StockOutInforItemViewModel>() {
            @Override
            public void onChanged(StockOutInforItemViewModel delItem) {
                showDelNoteDialogForLeftDel(delItem);
            }
        });
        // A successful draft delete closes the screen.
        LiveDataBus.getInstance().with(mModuleName + " del_stock_out_draft_record", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dexChildItem) {
                if (dexChildItem) {
                    ToastUtil.show("删除成功！");
                    finish();
                }
            }
        });

    }

    /**
     * Confirm removes the item and recomputes totals. Cancel calls updateItem on the adapter for
     * that item instead of deleting it.
     */
    public void showDelNoteDialogForLeftDel(StockOutInforItemViewModel delItem) {
        if (!isFinishing()) {
            new SDEnsureDialog(this).builder().setTitle(getResources().getString(R.string.over_time_dialog_title)).setSubTitle("是否删除该商品！", getResources().getColor(R.color.dialog_sub_title_color)).setPositiveButton("确定", getResources().getColor(R.color.theme_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleLeftDel(delItem);
                }
            }).setNegativeButton("取消", getResources().getColor(R.color.btn_cancle_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAdapter != null) {
                        mAdapter.updateItem(delItem);
                    }

                }
            }).show();
        }
    }

    private void handleLeftDel(StockOutInforItemViewModel delItem) {
        if (delItem != null) {
            if (mAdapter != null) {
                mAdapter.deleteItem(delItem);
            }
            setSkuAmoutAndPrice();
        }
    }

    /**
     * Sums stockOutQuantityCount over all items and divides by 100. For counts 150 and 275 the
     * total is 425 / 100, shown as "4.25", with an item count of 2.
     */
    private void setSkuAmoutAndPrice() {
        if (isHasSkuInfor()) {
            double totalCount = 0;
            int count = 0;
            mList = mAdapter.getmItems();
            for (StockOutInforItemViewModel itemBean : mList) {
                totalCount += (double) (itemBean.stockOutQuantityCount);
                count++;
            }
            mPageEntity.setSkuCount(String.format("%.2f", totalCount / 100));
            mPageEntity.setItemCount(count);
        } else {
            mPageEntity.setSkuCount("0.00");
            mPageEntity.setItemCount(0);
            mPageEntity.setHasSkuFlag(false);
        }
    }

    /**
     * Opens the same picker as the title's add button, with the current ids so the picker can tell
     * what is already chosen.
     */
    public void onAddSpu(View view) {
        if (isValidClick(view)) {
            JsBridgeActivity.startJsBridgeWebView(this, BaseApplication.getmContext().getResources().getString(R.string.add_sku_name), getUrl(), true, false, true);
        }
    }

    @Override
    protected void setClickListener() {
    }

    /**
     * Optional fields are added only when non-empty, so a new order sends no id. Goods are sent as
     * a JSON string built with Gson, or "[]" when there are none. The quantity sent is
     * operateQuantity, while the totals shown use stockOutQuantityCount.
     */
    private HashMap<String, String> getStringStringHashMap() {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(mPageEntity.getNote())) {
            params.put("stockOutDesc", mPageEntity.getNote());
        }
        if (!TextUtils.isEmpty(mDetailId)) {
            params.put("id", mDetailId);
        }

        if (!TextUtils.isEmpty(mCanteenId)) {
            params.put("canteenId", mCanteenId);
        }
        if (!TextUtils.isEmpty(mOrgCode)) {
            params.put("orgCode", mOrgCode);
        }
        if (!TextUtils.isEmpty(mPageEntity.getStackOutTime())) {
            params.put("stockOutTime", mPageEntity.getStackOutTime());
        }
        if (isHasSkuInfor()) {
            List<StockOutInforItemViewModel> goodList = mAdapter.getmItems();
            List<StockOutInforBean> orderGoodsList = new ArrayList<>();
            for (StockOutInforItemViewModel itemViewModel : goodList) {
                StockOutInforBean bean = new StockOutInforBean(itemViewModel.goodsCode, itemViewModel.goodsName, itemViewModel.goodsUnit, itemViewModel.operateQuantity + "", itemViewModel.mainPicture, itemViewModel.specName, itemViewModel.specValue, itemViewModel.skuId);
                orderGoodsList.add(bean);
            }
            params.put("orderGoodsList", new Gson().toJson(orderGoodsList));
        } else {
            params.put("orderGoodsList", "[]");
        }

        return params;
    }

    /**
     * A final save checks for goods first and then for a stock-out time. Only after both pass does
     * it hide the keyboard and send. The result arrives on save_stock_out_stutas.
     */
    public void saveAllStock(View view) {
        if (isValidClick(view)) {
            if (!isHasSkuInfor()) {
                ToastUtil.show("请先添加商品！");
                return;
            }
            // This check returns true when the page is invalid, so true means stop.
            if (validatePageParameters()) {
                return;
            }
            RxKeyboardTool.hideSoftInput(CreateOrStockOutInforActivity.this);
            if (viewModel != null) {
                //封装参数
                HashMap<String, String> params = getStringStringHashMap();
                viewModel.saveStockOutInfor(params);
            }
        }
    }

    /**
     * A draft save requires goods but no stock-out time. Success arrives on
     * save_temp_stock_out_stutas.
     */
    public void temporaryStock(View view) {
        if (isValidClick(view)) {
            //验证参数
            if (!isHasSkuInfor()) {
                ToastUtil.show("请添加食材！");
                return;
            }
            RxKeyboardTool.hideSoftInput(CreateOrStockOutInforActivity.this);
            if (viewModel != null) {
                //封装参数
                HashMap<String, String> params = getStringStringHashMap();
                viewModel.saveTempStoForStockOut(params);
            }
        }
    }

    /**
     * Hides the keyboard before the confirmation dialog so the dialog is not hidden under it.
     */
    public void delStockInDraft(View view) {
        if (isValidClick(view)) {
            RxKeyboardTool.hideSoftInput(this);
            showDelNoteDialog();
        }
    }

    public void showDelNoteDialog() {
        if (!isFinishing()) {
            new SDEnsureDialog(this).builder().setTitle(getResources().getString(R.string.over_time_dialog_title)).setSubTitle("是否删除该出库单！", getResources().getColor(R.color.dialog_sub_title_color)).setPositiveButton("确定", getResources().getColor(R.color.theme_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delStockOutDraftRec();
                }
            }).setNegativeButton("取消", getResources().getColor(R.color.btn_cancle_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        }
    }

    /**
     * The request is sent even when no id is known. In that case the map is simply empty.
     */
    private void delStockOutDraftRec() {

        if (viewModel != null) {
            //封装参数
            HashMap<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(mDetailId)) {
                params.put("id", mDetailId);
            }
            viewModel.delStockOutDraftRecord(params);
        }
    }

    /**
     * Returns true on failure, so callers must return when it is true. An empty time shows a
     * prompt.
     */
    protected boolean validatePageParameters() {

        if (TextUtils.isEmpty(mPageEntity.getStackOutTime())) {
            ToastUtil.show("请先选择出库时间");
            return true;
        }

        return false;
    }

    protected boolean validatePageParametersForSubmit() {
        if (mAdapter == null || mAdapter.getmItems() == null || mAdapter.getmItems().size() == 0) {
            ToastUtil.show("请添加入库商品");
            return false;
        }
        return false;
    }

    /**
     * Used as the guard for totals, parameter building and both save paths. A null adapter or list
     * counts as no goods.
     */
    private boolean isHasSkuInfor() {
        return mAdapter != null && mAdapter.getmItems() != null && mAdapter.getmItems().size() > 0;
    }

    /**
     * Sku ids left under H5_2_NATIVE_DATA are requested through the view model, and the result
     * comes back on goods_list. The key is then cleared so the same selection is not added again
     * on the next resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String addSkuInfor = SPUtils.getStringValue("H5_2_NATIVE_DATA");
        if (!TextUtils.isEmpty(addSkuInfor)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("skuIds", addSkuInfor);
            viewModel.queryGoodsBySkuCode(params);
            SPUtils.saveStringValue("H5_2_NATIVE_DATA", "");

        }
    }

    /**
     * The picker opens only while the page is editable, so a locked order's time cannot change.
     */
    public void selectStockOutTime(View view) {
        if (isValidClick(view)) {
            if (mPageEntity.isCanEditFlag()) {
                selectDateTime(view, mPageEntity.getStackOutTime());
            }
        }
    }


    /**
     * The current value seeds the picker unless it is empty or ends with 时间, which is treated as
     * placeholder text. In those cases the current time is used.
     */
    public void selectDateTime(View mDateTimeView, String date) {
        String pattern1 = "yyyy-MM-dd HH:mm";
        String currentDate = DateUtil.getCurrentDate(pattern1);
        StringBuilder builder;
        if (!TextUtils.isEmpty(date) && !date.endsWith("时间")) {
            builder = new StringBuilder(date);
        } else {
            builder = new StringBuilder(currentDate);
        }


        int[] startYMDAry;
        if (TextUtils.isEmpty(builder.toString())) {
            startYMDAry = DateUtil.getYMDMSFromStr(DateUtil.getCurrentDate(pattern1), pattern1);
        } else {
            startYMDAry = DateUtil.getYMDMSFromStr(builder.toString(), pattern1);
        }

        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(mDateTimeView.getContext(), 10));
        DateUtil.getYMDFromStr(DateUtil.getFutureOrLastDate(3));
        // Limits the year wheel to the seed year and the one after it. For seed year Y the range
        // runs from 1 January Y to 1 January Y+1.
        picker.setDateRangeEnd(startYMDAry[0] + 1, 1, 1);
        picker.setDateRangeStart(startYMDAry[0], 1, 1);
        picker.setSelectedItem(startYMDAry[0], startYMDAry[1], startYMDAry[2], startYMDAry[3], startYMDAry[4]);

        picker.setResetWhileWheel(false);
        picker.setLineSpaceMultiplier(3.0f);
        picker.setTextSize(14);
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setCancelTextColor(mDateTimeView.getContext().getResources().getColor(R.color.btn_cancle_color));
        picker.setSubmitTextColor(mDateTimeView.getContext().getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(mDateTimeView.getContext().getResources().getColor(R.color.theme_color));
        picker.setLabelTextColor(mDateTimeView.getContext().getResources().getColor(R.color.theme_color));
        picker.setTextColor(mDateTimeView.getContext().getResources().getColor(R.color.theme_color));
        picker.setDividerColor(mDateTimeView.getContext().getResources().getColor(R.color.theme_color));
        picker.setDividerRatio(0);
        picker.setTitleText("选择时间");

        // The stored value has the form year-month-day hour:minute:seconds, with the seconds taken
        // from the clock at the moment of picking. For example, picking 09 and 05 while the clock
        // shows 42 seconds gives "... 09:05:42".
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour,
                                         String minute) {
                Date date = DateUtil.getDateByFormat(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String time = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
                String sec = time.substring(time.lastIndexOf(":") + 1, time.length());
                // 拼接最新的设置时间
                String selectTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":"
                        + sec;
                mPageEntity.setStackOutTime(selectTime);
            }
        });
        // Each wheel handler rebuilds the title from the changed wheel's value plus the picker's
        // other current selections, so the title tracks the choice as it changes.
        picker.setOnWheelListener(new DateTimePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(final int index, final String year) {
                String title = year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay()
                        + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(title);
            }

            @Override
            public void onMonthWheeled(final int index, final String month) {
                String title = picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay()
                        + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(title);
            }

            @Override
            public void onDayWheeled(final int index, final String day) {
                String title = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day
                        + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(title);
            }

            @Override
            public void onHourWheeled(final int index, final String hour) {
                String title = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-"
                        + picker.getSelectedDay() + " " + hour + ":" + picker.getSelectedMinute();
                picker.setTitleText(title);
            }

            @Override
            public void onMinuteWheeled(final int index, final String minute) {
                String title = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-"
                        + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + minute;
                picker.setTitleText(title);
            }
        });
        picker.show();
    }

    /**
     * Leaves the success state for the read-only detail: it shows the scroll view, hides the title
     * controls, locks editing and fetches the detail again.
     */
    public void jumpToDetail(View view) {
        if (isValidClick(view)) {
            viewDataBinding.scrollView.setVisibility(View.VISIBLE);
            mPageEntity.setStockSuccessFlag(false);
            commonTitleModel.setShowRightPic(false);
            commonTitleModel.setShowRightBtn(false);
            commonTitleModel.setTitleName("出库单详情");
            mPageEntity.setCanEditFlag(false);
            getDetailInfor();
        }
    }

    /**
     * Detaches this activity from the listed bus keys when the page's parameters are released.
     */
    @Override
    protected void recyclePageParameters() {
        LiveDataBus.getInstance().removeObserver(mModuleName + " goods_list", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + " save_stock_out_stutas", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + " save_temp_stock_out_stutas", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + " del_draft_for_stock_out", this);
    }


}
