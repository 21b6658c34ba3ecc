/*
 * Runs one stock-out order screen, which builds a new order, edits a saved one or shows a closed
 * one read-only. initParameters chooses the mode from the id and status taken from the launch
 * intent. Goods rows live in a RecyclerViewAdapter. Rows are picked in a web page that is opened
 * with the current sku ids, come back through SpUtils on resume, and are fetched through
 * StockOutViewModel. Results come back through LiveDataBus keys prefixed with stockOutTitle, and
 * each observer updates pageEntity, which the layout binds for time, description, totals and edit
 * flags. Draft save, final save and delete each turn the rows and pageEntity into a flat string
 * map for the view model; only final save rejects zero quantities.
 */
package com.talnelin.canyoncustomer.activity.stock;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.google.gson.Gson;
import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.DialogBuilder;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityCreateOrStockOutInforBinding;
import com.talnelin.canyoncustomer.pageentity.StockOutPageEntity;
import com.talnelin.canyoncustomer.viewmodel.StockOutViewModel;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;
import com.talnelin.network.common.api.bean.request.stock.StockOutInforBean;
import com.talnelin.network.common.api.bean.response.StockOutDetailInforBean;
import com.talnelin.webview.view.JsBridgeActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The activity is both the subscriber to every bus key below and the data-binding target for the
 * click handlers such as saveAllStock and jumpToDetail.
 */
public class CreateOrStockOutInforActivity extends MvvmActivity<ActivityCreateOrStockOutInforBinding, StockOutViewModel> {
    /**
     * Holds the goods rows and is the only source read for totals, save payloads and sku ids; it
     * is created in initParameters, so code that runs earlier sees null.
     */
    private RecyclerViewAdapter adapter;
    /**
     * Starts from SpUtils and is replaced by the detail response when that carries a non-empty
     * value; buildSaveParams sends this field, while loadStockOutDetail reads SpUtils directly.
     */
    private String orgCode;
    private String canteenId;
    /**
     * Scratch reference to the adapter's row list, refreshed by updateSummary, buildSkuIds and the
     * goods_list observer.
     */
    private List<StockOutInforItemViewModel> goodsItems;
    /**
     * Prefix of every LiveDataBus key subscribed and unregistered here; the same string is also
     * handed to the adapter and to the view model factory.
     */
    private String stockOutTitle = "出库单";
    /**
     * True for a new order, or for status 1 with no print flag; it decides whether the title
     * button adds food or opens the record page.
     */
    private boolean isAddMode;
    /**
     * True for status 2 or 3, the two statuses this page treats as closed and not editable.
     */
    private boolean isCompleted;
    private CommonTitleModel titleModel;
    private String addFoodTitle = "添加食材";
    /**
     * Row passed from the list screen; it is null when the page creates a new order, which leaves
     * stockOutId null and stockOutStatus 0.
     */
    private StockOutManagerItemViewModel selectedItem;
    private String stockOutId;
    /**
     * Compared only against 1 (editable, swipeable, rows marked with status 1) and 2 or 3
     * (closed); 0 means no row was passed.
     */
    private int stockOutStatus;
    /**
     * Bound to the layout. skuCode carries the stock-out time, location carries the description,
     * and stockQty and quantity carry the totals.
     */
    private StockOutPageEntity pageEntity;
    /**
     * Read only to set pageEntity.printed in initParameters.
     */
    private String stockOutOrderCode;
    /**
     * Set only when rows may be swiped; it is kept so jumpToDetail can detach it when the page
     * turns read-only.
     */
    private RecyclerView.OnItemTouchListener swipeTouchListener;

    /**
     * Runs before onCreate, so orgCode and canteenId reflect SpUtils at construction time rather
     * than any later change.
     */
    public CreateOrStockOutInforActivity() {
        this.orgCode = SpUtils.getString("ORG_CODE");
        this.canteenId = SpUtils.getString("CANTEEN_ID");
    }

    /**
     * Sends the id only when one is known; the del_stock_out_draft_record observer is what toasts
     * and closes the page on a true result.
     */
    private void deleteStockOut() {
        if (viewModel != null) {
            HashMap<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(stockOutId)) {
                params.put("id", stockOutId);
            }
            viewModel.deleteStockOutDraft(params);
        }
    }


    /**
     * The id is put even when null, because HashMap accepts null values. Org and canteen come from
     * SpUtils, not from the fields the detail response may have changed.
     */
    private void loadStockOutDetail() {
        if (viewModel != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("orgCode", SpUtils.getString("ORG_CODE"));
            params.put("canteenId", SpUtils.getString("CANTEEN_ID"));
            params.put("id", stockOutId);
            viewModel.loadStockOutDetail(params);
        }
    }

    /**
     * Empty values are left out rather than sent blank, but orderGoodsList is always present; an
     * empty bean list serialises as "[]". Needs pageEntity, so it must run after initParameters.
     */
    private HashMap<String, String> buildSaveParams(List<StockOutInforBean> beans) {
        HashMap<String, String> saveParams = new HashMap<>();
        if (!TextUtils.isEmpty(pageEntity.getLocation())) {
            saveParams.put("stockOutDesc", pageEntity.getLocation());
        }
        if (!TextUtils.isEmpty(stockOutId)) {
            saveParams.put("id", stockOutId);
        }
        if (!TextUtils.isEmpty(canteenId)) {
            saveParams.put("canteenId", canteenId);
        }
        if (!TextUtils.isEmpty(orgCode)) {
            saveParams.put("orgCode", orgCode);
        }
        if (!TextUtils.isEmpty(pageEntity.getSkuCode())) {
            // The stock-out time lives in pageEntity's skuCode, filled by default in
            // initParameters and by the time picker.
            saveParams.put("stockOutTime", pageEntity.getSkuCode());
        }
        Gson tempGson = new Gson();
        saveParams.put("orderGoodsList", tempGson.toJson(beans));
        return saveParams;
    }

    /**
     * A null row is ignored; otherwise the totals are recomputed, and removing the last row also
     * clears hasSkuFlag in updateSummary.
     */
    private void removeGoodsItem(StockOutInforItemViewModel itemViewModel) {
        if (itemViewModel != null) {
            if (adapter != null) {
                adapter.removeItem(itemViewModel);
            }
            updateSummary();
        }
    }

    /**
     * The intent row is the only input for the mode choice in initParameters, so it must be read
     * before that runs.
     */
    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            selectedItem = (StockOutManagerItemViewModel) getIntent().getSerializableExtra("INTENT_DATA");
            if (selectedItem != null) {
                stockOutId = selectedItem.getId();
                stockOutStatus = selectedItem.getStockOutStatus();
                stockOutOrderCode = selectedItem.getStockOutOrderCode();
            }
        }
    }

    private void onRightButtonClick() {
        // Outside add mode the right button is only shown for completed orders. It then opens the
        // record page unfiltered: that page filters by stock-in order code, not stock-out code.
        if (isAddMode) {
            // Same target as onAddSpu: the web goods picker, given the sku ids already on the
            // page.
            JsBridgeActivity.startJsBridgeWebView(CreateOrStockOutInforActivity.this,
                    BaseApplication.getInstance().getResources().getString(R.string.title_web_add_fodder),
                    buildGoodsUrl(), true, false, true);
        } else {
            Intent intent = new Intent(CreateOrStockOutInforActivity.this,
                    StockInRecordActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Null-safe check used as the guard before every walk of the adapter's rows.
     */
    private boolean hasGoods() {
        return adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0;
    }

    /**
     * 重新统计出库数量合计与商品种类数
     */
    private void updateSummary() {
        // stockOutQuantityCount is kept in hundredths, so rows of 150 and 25 give 175 / 100, shown
        // as "1.75", with a quantity of 2 rows. The empty branch resets the totals and also clears
        // hasSkuFlag, which the non-empty branch never sets.
        if (hasGoods()) {
            goodsItems = adapter.getItems();
            double sumQuantity = 0;
            int amount = 0;
            for (StockOutInforItemViewModel item : goodsItems) {
                sumQuantity += item.stockOutQuantityCount;
                amount++;
            }
            pageEntity.setStockQty(String.format("%.2f", sumQuantity / 100));
            pageEntity.setQuantity(amount);
        } else {
            pageEntity.setStockQty("0.00");
            pageEntity.setQuantity(0);
            pageEntity.setHasSkuFlag(false);
        }
    }

    /**
     * Returns one bean per row, or an empty list when validation stops; both save paths treat an
     * empty result as "abort".
     */
    private List<StockOutInforBean> buildGoodsBeans(boolean checkQuantity) {
        List<StockOutInforBean> tempGoods = new ArrayList<>();
        if (hasGoods()) {
            StockOutInforItemViewModel errorItem;
            List<StockOutInforItemViewModel> datas = adapter.getItems();
            int i = 0;
            for (StockOutInforItemViewModel itemT : datas) {
                // A row never edited has no operateQuantity, so it falls back to its loaded
                // stockOutQuantity; this writes the value back into the row itself.
                if (itemT.operateQuantity == null) {
                    itemT.operateQuantity = BigDecimal.valueOf(itemT.stockOutQuantity);
                }

                // compareTo ignores scale, so 0, 0.0 and 0.00 all count as zero here, which equals
                // would not. Only the first zero row is reported.
                if (checkQuantity && itemT.operateQuantity.compareTo(BigDecimal.ZERO) == 0) {
                    errorItem = itemT;
                    ToastUtils.showAppToast("请输入" + errorItem.goodsName + "的出库数量！");
                    // Clearing makes the caller abort. The container then scrolls to the top and
                    // on to the bad row's offset, i times the row height, so the third row (i = 2)
                    // lands at two row heights.
                    tempGoods.clear();
                    ((ActivityCreateOrStockOutInforBinding) viewDataBinding).scrollContainer.scrollTo(0, 0);
                    ((ActivityCreateOrStockOutInforBinding) viewDataBinding).scrollContainer.scrollTo(0,
                            (int) BaseApplication.getInstance().getResources()
                                    .getDimension(R.dimen.stock_page_sku_item_layout_height) * i);
                    return tempGoods;
                }
                // The quantity is sent as the BigDecimal's string form.
                tempGoods.add(new StockOutInforBean(itemT.goodsCode,
                        itemT.goodsName, itemT.goodsUnit, "" + itemT.operateQuantity,
                        itemT.mainPicture, itemT.specName, itemT.specValue, itemT.skuId));
                i++;
            }
        }
        return tempGoods;
    }

    /**
     * Joins the non-empty sku ids behind "&ids=", adding a comma only from the second id on: ids
     * A, empty and C give "&ids=A,C". No rows give ""; rows that all lack a sku id give a bare
     * "&ids=".
     */
    protected String buildSkuIds() {
        String idsUrl = "";
        int amount = 0;
        if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0) {
            StringBuilder skuUrlBuilder = new StringBuilder("&ids=");
            List<StockOutInforItemViewModel> datas = adapter.getItems();
            goodsItems = datas;
            for (StockOutInforItemViewModel itemT : datas) {
                if (!TextUtils.isEmpty(itemT.skuId)) {
                    amount++;
                    skuUrlBuilder.append(amount > 1 ? "," + itemT.skuId : itemT.skuId);
                }
            }
            idsUrl = skuUrlBuilder.toString();
        }
        return idsUrl;
    }

    /**
     * Concatenates the H5 base URL, the tokenised fodder/select path, the ids fragment, type=2 and
     * the third-party stock token.
     */
    protected String buildGoodsUrl() {
        StringBuilder urlBuilder = new StringBuilder(BaseApplication.h5BaseUrl);
        String idsUrl = buildSkuIds();
        urlBuilder.append(CommonUtils.buildUrlWithToken("fodder/select")).append(idsUrl).append("&type=2").
                append("&stockToken=" + SpUtils.getString("USER_TOKEN_THIRD"));
        // Stores the whole "&ids=..." fragment, not the bare ids.
        SpUtils.putString("INTENT_ID", idsUrl);
        return urlBuilder.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_or_stock_out_infor;
    }

    @Override
    protected void initParameters() {
        // The order matters: pageEntity must exist before the flags, the binding and the detail
        // load below use it, and the default time of now (with seconds) is overwritten later for
        // closed orders.
        pageEntity = new StockOutPageEntity();
        pageEntity.setSkuCode(DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        // New orders and status 1 allow row swiping; a new order has stockOutId null, so it passes
        // even with status 0.
        pageEntity.checkedFlag = (stockOutStatus == 1 || TextUtils.isEmpty(stockOutId));
        // The print flag needs a source order code that is neither empty nor the "--" placeholder;
        // when set, a status 1 order is not in add mode.
        pageEntity.setPrintFlag(selectedItem != null
                && !TextUtils.isEmpty(selectedItem.getSourceOrderCode())
                && !"--".equals(selectedItem.getSourceOrderCode()));
        // Example: status 1 with source code "--" has no print flag, so it is in add mode with
        // title "出库单" and an "添加食材" button. Status 2 is not in add mode but is completed, so the
        // button shows with no label and opens the record page.
        isAddMode = TextUtils.isEmpty(stockOutId) || (stockOutStatus == 1 && !pageEntity.printFlag);
        isCompleted = stockOutStatus == 2 || stockOutStatus == 3;
        pageEntity.setCanEditFlag(stockOutStatus != 2 && stockOutStatus != 3);
        pageEntity.printed = stockOutStatus == 1 && !TextUtils.isEmpty(stockOutOrderCode);
        // For closed orders the list row already has the time and description, so they replace the
        // default time before the detail response arrives; empty values become "".
        if (selectedItem != null && (selectedItem.getStockOutStatus() == 2 || selectedItem.getStockOutStatus() == 3)) {
            pageEntity.setSkuCode(TextUtils.isEmpty(selectedItem.getStockOutTime()) ? "" : selectedItem.getStockOutTime());
            pageEntity.setLocation(TextUtils.isEmpty(selectedItem.getStockOutDesc()) ? "" : selectedItem.getStockOutDesc());
        }
        viewDataBinding.setStockOutEntity(pageEntity);
        // The right button and picture show and respond only in add mode or for closed orders, and
        // the title follows pageEntity.canEdit as just set.
        titleModel = new CommonTitleModel.Builder().setShowBackBtn(true)
                .setRightBtnName(isAddMode ? addFoodTitle : "")
                .setRightBtnClickable(isAddMode || isCompleted)
                .setShowRightBtn(isAddMode || isCompleted)
                .setShowRightPic(isAddMode || isCompleted)
                .setTitleName(pageEntity.canEdit ? stockOutTitle : "出库单详情").create();
        viewDataBinding.setTitleModel(titleModel);
        // The button and the picture in the title bar both lead to onRightButtonClick.
        viewDataBinding.setCommonModel(new TitleBarHelper(new TitleBarHelper.RightBtnCallback() {
            @Override
            public void rightBtnCallBack(View view) {
                onRightButtonClick();
            }
        }, new TitleBarHelper.RightPicCallback() {
            @Override
            public void rightPicCallBack(View view) {
                onRightButtonClick();
            }
        }));
        viewDataBinding.setActivity(this);
        adapter = new RecyclerViewAdapter(stockOutTitle);
        ((ActivityCreateOrStockOutInforBinding) viewDataBinding).skuRecyclerView.setHasFixedSize(false);
        ((ActivityCreateOrStockOutInforBinding) viewDataBinding).skuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Swipe gestures are attached only when rows may be edited or removed; they stay off for
        // closed orders.
        if (pageEntity.checkedFlag) {
            swipeTouchListener = new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getInstance());
            ((ActivityCreateOrStockOutInforBinding) viewDataBinding).skuRecyclerView.addOnItemTouchListener((SwipeItemLayout.OnSwipeItemTouchListener) swipeTouchListener);
        }
        ((ActivityCreateOrStockOutInforBinding) viewDataBinding).skuRecyclerView.setAdapter(adapter);
        initViews();
        // A new order has nothing to fetch; an existing one is filled by the
        // stock_out_detail_infor observer.
        if (!TextUtils.isEmpty(stockOutId)) {
            loadStockOutDetail();
        }
    }

    @Override
    protected StockOutViewModel getViewModel() {
        // The factory receives stockOutTitle; ViewModelProvider scopes the instance to this
        // activity, so it survives configuration changes.
        return new ViewModelProvider(this, new StockOutViewModel.StockOutViewModelFactory(stockOutTitle))
                .get(StockOutViewModel.class);
    }

    @Override
    protected void setLiveDataObserve() {
        // Rows from the web picker are appended to those already shown; no de-duplication happens
        // here.
        LiveDataBus.getInstance().with(stockOutTitle + " goods_list", ArrayList.class)
                .observe(this, new Observer<ArrayList<StockOutInforItemViewModel>>() {
                    @Override
                    public void onChanged(ArrayList<StockOutInforItemViewModel> items) {
                        // For status 1 each incoming row is marked with status 1 before it is
                        // added.
                        if (stockOutStatus == 1) {
                            for (StockOutInforItemViewModel itemVM : items) {
                                itemVM.stockOutStatus = 1;
                            }
                        }
                        if (items != null && items.size() > 0) {
                            int amount = items.size();
                            pageEntity.setHasSkuFlag(amount > 0);
                            if (adapter != null) {
                                if (adapter.getItems() != null && adapter.getItems().size() > 0) {
                                    goodsItems = adapter.getItems();
                                    // Adds the new rows to the list taken from the adapter and
                                    // sets it back, so the old rows come first.
                                    goodsItems.addAll(items);
                                    adapter.setItems(goodsItems);
                                } else {
                                    adapter.setItems(items);
                                }
                            }
                            updateSummary();
                        }
                    }
                });

        // Any non-null row change triggers a full recount over all rows, not an adjustment for
        // that one row.
        LiveDataBus.getInstance().with(stockOutTitle + " count_item_update", StockOutInforItemViewModel.class)
                .observe(this, new Observer<StockOutInforItemViewModel>() {
                    @Override
                    public void onChanged(StockOutInforItemViewModel updateItem) {
                        if (updateItem != null) {
                            updateSummary();
                        }
                    }
                });

        // Fills an existing order: edit flag, rows, totals, org and canteen for later saves, time
        // for closed orders and the description.
        LiveDataBus.getInstance().with(stockOutTitle + " stock_out_detail_infor", StockOutDetailInforBean.class)
                .observe(this, new Observer<StockOutDetailInforBean>() {
                    @Override
                    public void onChanged(StockOutDetailInforBean data) {
                        if (data != null) {
                            // Uses the server's status, which may differ from the one in the
                            // launch intent.
                            pageEntity.setCanEditFlag(data.stockOutStatus != 2 && data.stockOutStatus != 3);
                            List<StockOutInforItemViewModel> itemsVM = data.orderGoodsList;
                            if (itemsVM != null && itemsVM.size() > 0) {
                                // Each row gets its count in hundredths as StockOutInforItemView
                                // computes it, so the total holds rows not laid out yet.
                                for (StockOutInforItemViewModel item : itemsVM) {
                                    // BigDecimal.valueOf goes through the double's shortest string
                                    // form, so 1.1 becomes exactly 110; intValue drops any further
                                    // fraction, so 1.255 gives 125.
                                    item.stockOutQuantityCount = BigDecimal.valueOf(item.stockOutQuantity).multiply(BigDecimal.valueOf(100)).intValue();
                                }
                                // Replaces, rather than appends to, whatever rows were shown.
                                adapter.setItems(data.orderGoodsList);
                                pageEntity.setHasSkuFlag(true);
                                updateSummary();
                            }
                            if (!TextUtils.isEmpty(data.canteenId)) {
                                canteenId = data.canteenId;
                            }
                            if (!TextUtils.isEmpty(data.orgCode)) {
                                orgCode = data.orgCode;
                            }
                            // Only closed orders take the server time, shown as "无" when empty;
                            // open orders keep the default or picked time.
                            if (data.stockOutStatus == 2 || data.stockOutStatus == 3) {
                                pageEntity.setSkuCode(TextUtils.isEmpty(data.stockOutTime) ? "无" : data.stockOutTime);
                            }
                            // An empty description stays blank while editable so the field can be
                            // typed into, and shows "无" when read-only.
                            pageEntity.setLocation(TextUtils.isEmpty(data.stockOutDesc) ? (pageEntity.canEdit ? "" : "无") : data.stockOutDesc);
                        }

                    }
                });

        // A non-empty string turns the page read-only: the title switches, the buttons hide, and
        // the value is stored as stockOutId and used as the id for reloading the detail.
        LiveDataBus.getInstance().with(stockOutTitle + " save_stock_out_stutas", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String orderCode) {
                        if (!TextUtils.isEmpty(orderCode)) {
                            titleModel.setTitleName("出库单详情");
                            stockOutId = orderCode;
                            titleModel.setShowRightBtn(false);
                            titleModel.setShowRightPic(false);
                            pageEntity.setCanEditFlag(false);
                            pageEntity.setEnabledFlag(true);
                            loadStockOutDetail();
                        }
                    }
                });

        // Unboxed directly; on true the draft counts as saved and the page closes.
        LiveDataBus.getInstance().with(stockOutTitle + " save_temp_stock_out_stutas", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean saveResult) {
                        if (saveResult) {
                            ToastUtils.showAppToast("保存成功！");
                            finish();
                        }
                    }
                });

        // Removal is always confirmed through a dialog first.
        LiveDataBus.getInstance().with(stockOutTitle + " on_del_item", StockOutInforItemViewModel.class)
                .observe(this, new Observer<StockOutInforItemViewModel>() {
                    @Override
                    public void onChanged(StockOutInforItemViewModel itemViewModel) {
                        showDeleteGoodsDialog(itemViewModel);
                    }
                });

        // On true the deleted order's page closes.
        LiveDataBus.getInstance().with(stockOutTitle + " del_stock_out_draft_record", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean data) {
                        if (data) {
                            ToastUtils.showAppToast("删除成功！");
                            CreateOrStockOutInforActivity.this.finish();
                        }
                    }
                });
    }

    private void initViews() {
    }

    /**
     * Opens the picker only when the order is editable, starting from the time already shown.
     */
    public void selectStockOutTime(View view) {
        if (isValidClick(view)) {
            if (pageEntity.isCanEditFlag()) {
                showTimePicker(view, pageEntity.getSkuCode());
            }
        }
    }

    /**
     * Text ending with "时间" is treated as a placeholder, so the picker starts at the current time
     * instead.
     */
    public void showTimePicker(View btnView, String timeContent) {
        String defaultTime = DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm");
        StringBuilder dateTime = null;
        if (!TextUtils.isEmpty(timeContent) && !timeContent.endsWith("时间")) {
            dateTime = new StringBuilder(timeContent);
        } else {
            dateTime = new StringBuilder(defaultTime);
        }
        int[] selectDate = null;
        if (TextUtils.isEmpty(dateTime.toString())) {
            selectDate = DateUtils.splitDateTime(DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm")
                    , "yyyy-MM-dd HH:mm");
        } else {
            selectDate = DateUtils.splitDateTime(dateTime.toString(), "yyyy-MM-dd HH:mm");
        }
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(btnView.getContext(), 10.0F));
        DateUtils.splitDate(DateUtils.getDateAfterDays(3));
        // The selectable range runs from 1 January of the selected year to 1 January of the next
        // year, and the wheels start on the parsed year, month, day, hour and minute.
        picker.setDateRangeEnd(selectDate[0] + 1, 1, 1);
        picker.setDateRangeStart(selectDate[0], 1, 1);
        picker.setSelectedItem(selectDate[0], selectDate[1], selectDate[2], selectDate[3], selectDate[4]);
        picker.setResetWhileWheel(false);
        picker.setLineSpaceMultiplier(3f);
        picker.setTextSize(14);
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setCancelTextColor(btnView.getContext().getResources().getColor(R.color.white_color));
        picker.setSubmitTextColor(btnView.getContext().getResources().getColor(R.color.primary_color));
        picker.setTopLineColor(btnView.getContext().getResources().getColor(R.color.primary_color));
        picker.setLabelTextColor(btnView.getContext().getResources().getColor(R.color.primary_color));
        picker.setTextColor(btnView.getContext().getResources().getColor(R.color.primary_color));
        picker.setDividerColor(btnView.getContext().getResources().getColor(R.color.primary_color));
        picker.setDividerRatio(0.0F);
        picker.setTitleText("选择时间");
        // The picked value is written to skuCode, which buildSaveParams sends as stockOutTime.
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                Date tempNow = DateUtils.parseDate(DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                Calendar tempCal = Calendar.getInstance();
                tempCal.setTime(tempNow);
                String tempNDateTime = DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss");
                // 秒取当前时间的秒数
                String formatterStr = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" +
                        tempNDateTime.substring(tempNDateTime.lastIndexOf(":") + 1, tempNDateTime.length());
                pageEntity.setSkuCode(formatterStr);
            }
        });

        // While the wheels turn, the title shows the date and time that would be picked: the moved
        // wheel's new value joined with the others' current selections, without seconds.
        picker.setOnWheelListener(new DateTimePicker.OnWheelListener() {
            @Override
            public void onDayWheeled(int index, String day) {
                String tempSelectDateTime = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(tempSelectDateTime);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                String tempSelectDateTime = picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(tempSelectDateTime);
            }

            @Override
            public void onYearWheeled(int index, String year) {
                String tempSelectDateTime = year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(tempSelectDateTime);
            }

            @Override
            public void onHourWheeled(int index, String hour) {
                String tempSelectDateTime = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay() + " " + hour + ":" + picker.getSelectedMinute();
                picker.setTitleText(tempSelectDateTime);
            }

            @Override
            public void onMinuteWheeled(int index, String minute) {
                String tempSelectDateTime = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + minute;
                picker.setTitleText(tempSelectDateTime);
            }
        });
        picker.show();
    }

    /**
     * The web picker hands its choice back through SpUtils. Clearing the key after the request
     * stops a later resume from asking again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String intentData = SpUtils.getString("H5_2_NATIVE_DATA");
        if (!TextUtils.isEmpty(intentData)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("skuIds", intentData);
            viewModel.loadGoodsList(params);
            SpUtils.putString("H5_2_NATIVE_DATA", "");
        }
    }

    /**
     * Turns the page read-only on the spot: hides the title buttons, detaches swiping, clears the
     * edit flag and reloads the detail.
     */
    public void jumpToDetail(View view) {
        if (isValidClick(view)) {
            ((ActivityCreateOrStockOutInforBinding) viewDataBinding).scrollContainer.setVisibility(View.VISIBLE);
            pageEntity.setEnabledFlag(false);
            titleModel.setShowRightPic(false);
            titleModel.setShowRightBtn(false);
            titleModel.setTitleName("出库单详情");
            if (swipeTouchListener != null) {
                ((ActivityCreateOrStockOutInforBinding) viewDataBinding).skuRecyclerView.removeOnItemTouchListener(swipeTouchListener);
            }
            pageEntity.setCanEditFlag(false);
            loadStockOutDetail();
        }
    }

    /**
     * Hides the keyboard first so it does not sit over the confirmation dialog.
     */
    public void delStockInDraft(View view) {
        if (isValidClick(view)) {
            KeyboardUtils.hideKeyboard(this);
            showDeleteOrderDialog();
        }
    }

    public void showDeleteOrderDialog() {
        // Skipped while the activity is finishing, since showing a dialog on a finishing activity
        // can fail.
        if (!isFinishing()) {
            DialogBuilder builder = new DialogBuilder(this);
            builder.build();
            builder.setTitle(getResources().getString(R.string.text_common_hint));
            builder.setSubTitleText("是否删除该出库单！", getResources().getColor(R.color.textColorGray));
            builder.setSureButton("确定", getResources().getColor(R.color.primary_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateOrStockOutInforActivity.this.deleteStockOut();
                }
            });
            builder.setCancelButton("取消", getResources().getColor(R.color.button_gray_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            builder.show();
        }
    }

    /**
     * Confirm deletes the row and recounts. Cancel redraws the row through adapter.updateItem
     * instead of removing it.
     */
    public void showDeleteGoodsDialog(StockOutInforItemViewModel itemViewModel) {
        if (!isFinishing()) {
            DialogBuilder builder = new DialogBuilder(CreateOrStockOutInforActivity.this);
            builder.build();
            builder.setTitle(getResources().getString(R.string.text_common_hint));
            builder.setSubTitleText("是否删除该商品！", getResources().getColor(R.color.textColorGray));
            builder.setSureButton("确定", getResources().getColor(R.color.primary_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeGoodsItem(itemViewModel);
                }
            });
            builder.setCancelButton("取消", getResources().getColor(R.color.button_gray_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter != null) {
                        adapter.updateItem(itemViewModel);
                    }
                }
            });
            builder.show();
        }
    }

    /**
     * Draft save needs at least one row but checks neither quantities nor time;
     * buildGoodsBeans(false) never returns empty here, so the size check below does not stop it.
     */
    public void temporaryStock(View view) {
        if (isValidClick(view)) {
            if (!hasGoods()) {
                ToastUtils.showAppToast("请添加食材！");
                return;
            }
            List<StockOutInforBean> temGoods = buildGoodsBeans(false);
            if (temGoods != null && temGoods.size() == 0) {
                return;
            }
            KeyboardUtils.hideKeyboard(this);
            if (viewModel != null) {
                HashMap<String, String> saveParams = buildSaveParams(temGoods);
                // The outcome arrives through save_temp_stock_out_stutas, which closes the page on
                // success.
                viewModel.saveTempStockOut(saveParams);
            }
        }
    }

    /**
     * Final save runs its checks in order: rows exist, a time is set, then every quantity is
     * non-zero; the first failure toasts and stops.
     */
    public void saveAllStock(View view) {
        if (isValidClick(view)) {
            if (!hasGoods()) {
                ToastUtils.showAppToast("请先添加商品！");
                return;
            }

            if (checkTimeSelected()) {
                return;
            }

            KeyboardUtils.hideKeyboard(CreateOrStockOutInforActivity.this);
            List<StockOutInforBean> temGoods = buildGoodsBeans(true);
            if (temGoods != null && temGoods.size() == 0) {
                return;
            }
            if (viewModel != null) {
                HashMap<String, String> saveParams = buildSaveParams(temGoods);
                viewModel.saveStockOut(saveParams);
            }
        }
    }

    /**
     * Returns true when the save must stop. The time is defaulted in initParameters, so this fires
     * only if skuCode was later left empty.
     */
    protected boolean checkTimeSelected() {
        if (TextUtils.isEmpty(pageEntity.getSkuCode())) {
            ToastUtils.showAppToast("请先选择出库时间");
            return true;
        }
        return false;
    }

    /**
     * Reuses buildGoodsUrl, which also records the current ids fragment in SpUtils under
     * INTENT_ID.
     */
    public void onAddSpu(View view) {
        if (isValidClick(view)) {
            JsBridgeActivity.startJsBridgeWebView(CreateOrStockOutInforActivity.this,
                    BaseApplication.getInstance().getResources().getString(R.string.title_web_add_fodder),
                    buildGoodsUrl(), true, false, true);
        }
    }

    /**
     * Unregisters each of the seven keys observed in setLiveDataObserve; a new subscription there
     * needs a matching line here.
     */
    @Override
    protected void recyclePageParameters() {
        LiveDataBus.getInstance().unregister(stockOutTitle + " goods_list", this);
        LiveDataBus.getInstance().unregister(stockOutTitle + " save_stock_out_stutas", this);
        LiveDataBus.getInstance().unregister(stockOutTitle + " save_temp_stock_out_stutas", this);
        LiveDataBus.getInstance().unregister(stockOutTitle + " del_stock_out_draft_record", this);
        LiveDataBus.getInstance().unregister(stockOutTitle + " stock_out_detail_infor", this);
        LiveDataBus.getInstance().unregister(stockOutTitle + " count_item_update", this);
        LiveDataBus.getInstance().unregister(stockOutTitle + " on_del_item", this);
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    protected void setClickListener() {

    }
}
