/*
 * Lets the user choose purchasable SKUs for the ingredients of the dishes passed in, then hands
 * the dishes with their chosen quantities to PurchaseReceiptActivity. buildLeftOptions turns the
 * ticked dishes into one tab per distinct ingredient name plus a trailing 其他 tab. It also totals
 * each ingredient's use times intentCode and requests the SKU list for the page's delivery date.
 * The response, and taps on tabs, SKU rows and spec cells, all arrive through LiveDataBus keys
 * prefixed with pageTitle; these update displayedSkus, selectedIngredients and the spec dialog.
 * onSubmit writes the choices back into the incoming ingredient objects or into one new dish, and
 * a RESULT_OK from the receipt screen becomes this page's result.
 */
package com.talnelin.canyoncustomer.activity.menu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.DialogBuilder;
import com.talnelin.base.dialog.DialogInitializer;
import com.talnelin.base.dialog.DialogManager;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivitySelectIngredientsBinding;
import com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity;
import com.talnelin.canyoncustomer.viewmodel.MenuAndDishViewModel;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;
import com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel;
import com.talnelin.common.views.listItem.menu.FoodIngredientLeftOptionItemViewModel;
import com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel;
import com.talnelin.common.views.listItem.menu.SkuMulSpecItemViewModel;
import com.talnelin.network.common.api.bean.response.MenuSkuResponseBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import wheelpicker.library.widget.picker.DatePicker;
import wheelpicker.library.widget.util.ConvertUtils;

/**
 * 菜单管理模块的选择食材页面
 */
public class SelectIngredientsActivity extends MvvmActivity<ActivitySelectIngredientsBinding, MenuAndDishViewModel> {

    /******参数*******/
    private String pageTitle = "选择食材";//页面标题
    /**
     * Delivery date string that showDatePicker parses as yyyy-MM-dd; when it is empty,
     * initParameters falls back to tomorrow.
     */
    private String intentId;//这是进来的页面的时间列表参数
    /**
     * Decimal string multiplied into every dish's per-ingredient use in buildLeftOptions, so it
     * must parse as a BigDecimal; it is also forwarded unchanged to the receipt screen.
     */
    private String intentCode;//食材用量的倍数
    private String intentDate;//传入的日期参数
    /**
     * Its category holds the current delivery date string, its search content holds the search box
     * text, and its has-SKU flag is set whenever the visible list changes.
     */
    private ChooseDishesPageEntity pageEntity;//这个是时间选择的列表实体对象
    private ArrayList<DishesInforItemViewModel> dishes;
    private ArrayList<FoodIngredientLeftOptionItemViewModel> leftOptions;//每个SPU选项卡的分类
    /**
     * Distinct ingredient names in first-seen order across the ticked dishes; they are sent with
     * the request and used at submit to name ingredients left without a SKU.
     */
    private ArrayList<String> skuNames;//选择的食采名称列表
    private FoodIngredientLeftOptionItemViewModel selectedLeftOption;//左侧当前选择的分类
    /**
     * Maps each ingredient name to the first goods object carrying it in the incoming dishes;
     * onSubmit writes the chosen SKU into that same object.
     */
    private HashMap<String, FoodIngredientItemViewModel> ingredientByName = new HashMap<>();//选择过的全部食材
    /**
     * Maps a SKU's normalized goodsName to the ingredient tab name it first matched in
     * refreshSkuList; onSubmit puts SKUs without an entry into the new dish.
     */
    private HashMap<String, String> searchKeyByGoods = new HashMap<>();//搜索字段
    /**
     * Total use per ingredient name: the sum over ticked dishes of dishUseNum times intentCode.
     */
    private HashMap<String, BigDecimal> totalUseByGoods = new HashMap<>();//计算的全部选择食材的数量
    /**
     * Rows of the current tab before any search filter; filterSkus reads from it, and an empty
     * search puts it back on screen.
     */
    private ArrayList<SelectFoodIngredientItemViewModel> displayedSkus = new ArrayList<>();//本页面显示SKU选择列表
    /**
     * SKU rows ticked across all tabs; onSubmit reads only this list.
     */
    private ArrayList<SelectFoodIngredientItemViewModel> selectedIngredients = new ArrayList<>();//当前选择的项目
    private MenuSkuResponseBean menuSkuResponse;//本条数据接口实体对象
    /**
     * Row whose spec is being edited in the spec dialog; applySelectedSpec writes into it.
     */
    private SelectFoodIngredientItemViewModel currentIngredient;//当前点击修改的实体行对象
    private SkuMulSpecItemViewModel selectedSku;//当前选择的规格
    /**
     * Whether the 其他 list of the current response already has its default quantities; each new
     * response resets it.
     */
    private volatile boolean otherSkuInitialized;

    /******控件*******/
    private Dialog skuDialog;//规格选择弹框
    private TextView selectedNameView;//弹出框选态字段
    private TextView priceView;//价格显示字段
    private ImageView pictureView;
    private RecyclerViewAdapter ingredientListAdapter;//食材的适配器
    private RecyclerViewAdapter leftOptionAdapter;//食材左侧分类适配器
    private RecyclerViewAdapter skuSpecAdapter;//规格的适配器
    /**
     * Root view handed to the dialog initializer and reused as the dialog window's content.
     */
    private View dialogView;

    @Override
    public int getLayoutId() {
        return 2131492927;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * The same pageTitle is passed to this factory and to every adapter, and it prefixes each
     * LiveDataBus key this class observes and removes.
     */
    @Override
    protected MenuAndDishViewModel getViewModel() {
        MenuAndDishViewModel.MenuAndDishViewModelFactory viewModelFactory = new MenuAndDishViewModel.MenuAndDishViewModelFactory(pageTitle);
        return new ViewModelProvider(this, viewModelFactory).get(MenuAndDishViewModel.class);
    }

    /**
     * Reads the incoming dishes, delivery date, multiplier and INTENT_DATE; openPurchaseReceipt
     * forwards all of them again.
     */
    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            this.dishes = (ArrayList<DishesInforItemViewModel>) getIntent().getSerializableExtra("INTENT_DATA");
            this.intentId = getIntent().getStringExtra("INTENT_ID");
            this.intentCode = getIntent().getStringExtra("INTENT_CODE");
            this.intentDate = getIntent().getStringExtra("INTENT_DATE");
        }
    }

    @Override
    public void setStatusOrNavigationBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Reads intentId and intentCode, so the intent fields must already be filled when this runs.
     */
    @Override
    protected void initParameters() {
        viewDataBinding.setTitleModel(new CommonTitleModel.Builder().setTitleName(pageTitle).create());
        viewDataBinding.setHandler(new TitleBarHelper());
        viewDataBinding.setActivity(this);
        pageEntity = new ChooseDishesPageEntity();
        // Without a delivery date from the caller, the page uses tomorrow's date from DateUtils.
        pageEntity.setCategory(TextUtils.isEmpty(intentId) ? DateUtils.getDateAfterDays(1) : intentId);
        pageEntity.dishName = intentCode;
        viewDataBinding.setEntity(pageEntity);
        ingredientListAdapter = new RecyclerViewAdapter(pageTitle);
        viewDataBinding.selectedList.setHasFixedSize(false);
        viewDataBinding.selectedList.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.selectedList.setAdapter(ingredientListAdapter);
        leftOptionAdapter = new RecyclerViewAdapter(pageTitle);
        viewDataBinding.ingredientsList.setHasFixedSize(false);
        viewDataBinding.ingredientsList.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.ingredientsList.setAdapter(leftOptionAdapter);
        // Builds the tabs and sends the first SKU request, so both adapters must be created before
        // this call.
        buildLeftOptions();
    }

    /**
     * Any RESULT_OK from a started activity, whatever the request code, is passed straight back as
     * this page's result and the page closes; other result codes leave it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    /**
     * 点击重试按钮的操作
     */
    public void onClickRetry(View v) {
        // Repeats the SKU request with the current delivery date and ingredient names.
        if (isValidClick(v)) {
            requestSkuList();
        }
    }

    /*提交菜品选择采购的食材*/
    public void onSubmit(View v) {
        if (isValidClick(v)) {
            // With nothing ticked there is nothing to submit.
            if (this.selectedIngredients == null || this.selectedIngredients.size() == 0) {
                ToastUtils.showAppToast("请先选购食材！");
                return;
            }
            // Ticked SKUs that belong to no ingredient tab are gathered into this one new dish,
            // which goes into newDishes only once, when its first goods entry is added.
            ArrayList<DishesInforItemViewModel> newDishes = new ArrayList<>();
            DishesInforItemViewModel newDish = new DishesInforItemViewModel();
            newDish.goodsList = new ArrayList<>();
            ArrayList<String> checkIds = new ArrayList<>();
            for (SelectFoodIngredientItemViewModel goods : selectedIngredients) {
                // Rows whose quantity is empty or exactly the string "0" are left out of the
                // submission.
                if (TextUtils.isEmpty(goods.purchaseNum) || "0".equals(goods.purchaseNum)) {
                    continue;
                }
                // The tab name recorded for this SKU decides whether it updates an existing
                // ingredient or becomes an extra goods entry.
                String subName = searchKeyByGoods.get(goods.goodsName);
                if (TextUtils.isEmpty(subName)) {
                    // Extra item: a fresh goods object whose names fall back from skuName to
                    // goodsName, and whose empty spec and second-supplier fields become empty
                    // strings.
                    FoodIngredientItemViewModel ingredientItem = new FoodIngredientItemViewModel();
                    ingredientItem.skuName = TextUtils.isEmpty(goods.skuName) ? goods.goodsName : goods.skuName;
                    ingredientItem.goodsName = TextUtils.isEmpty(goods.skuName) ? goods.goodsName : goods.skuName;
                    ingredientItem.purchaseNum = TextUtils.isEmpty(goods.purchaseNum) ? "0" : goods.purchaseNum;
                    ingredientItem.specName = TextUtils.isEmpty(goods.specName) ? "" : goods.specName;
                    ingredientItem.specValue = TextUtils.isEmpty(goods.specValue) ? "" : goods.specValue;
                    ingredientItem.unitAmount = goods.quotationAmount;
                    ingredientItem.unitAmountStr = goods.quotationAmountStr;
                    ingredientItem.supplierId = goods.firstSupplierId;
                    ingredientItem.secondSupplierId = TextUtils.isEmpty(goods.secondSupplierId) ? "" : goods.secondSupplierId;
                    ingredientItem.quotationCode = goods.quotationCode;
                    ingredientItem.skuCode = TextUtils.isEmpty(goods.goodsCode) ? goods.skuCode : goods.goodsCode;
                    newDish.goodsList.add(ingredientItem);
                    if (newDishes.isEmpty()) {
                        newDishes.add(newDish);
                    }
                } else {
                    // Records each ingredient tab that received at least one SKU, ignoring
                    // repeats.
                    if (!checkIds.contains(subName)) {
                        checkIds.add(subName);
                    }
                    // Updates the object shared with the incoming dishes in place, so the dishes
                    // added to selectedDishes below already carry the chosen SKU; only the first
                    // object with that name changes, because ingredientByName keeps the first one.
                    FoodIngredientItemViewModel ingredientItem = ingredientByName.get(subName);
                    ingredientItem.purchaseNum = TextUtils.isEmpty(goods.purchaseNum) ? "0" : goods.purchaseNum;
                    ingredientItem.goodsName = TextUtils.isEmpty(goods.skuName) ? goods.goodsName : goods.skuName;
                    ingredientItem.skuCode = TextUtils.isEmpty(goods.goodsCode) ? goods.skuCode : goods.goodsCode;
                    ingredientItem.skuName = TextUtils.isEmpty(goods.skuName) ? goods.goodsName : goods.skuName;
                    ingredientItem.specName = TextUtils.isEmpty(goods.specName) ? "" : goods.specName;
                    ingredientItem.specValue = TextUtils.isEmpty(goods.specValue) ? "" : goods.specValue;
                    ingredientItem.supplierId = goods.firstSupplierId;
                    ingredientItem.secondSupplierId = TextUtils.isEmpty(goods.secondSupplierId) ? "" : goods.secondSupplierId;
                    ingredientItem.quotationCode = goods.quotationCode;
                    ingredientItem.unitAmount = goods.quotationAmount;
                    ingredientItem.unitAmountStr = goods.quotationAmountStr;
                }
            }

            // Joins the ingredient names without a chosen SKU using 、. For skuNames A, B, C and
            // checkIds [A] the result is "B、C"; with no checkIds every name is listed.
            StringBuilder uncheckedPart = new StringBuilder();

            if (checkIds.size() > 0) {
                for (String name : skuNames) {
                    if (!checkIds.contains(name)) {
                        if (!TextUtils.isEmpty(uncheckedPart.toString())) {
                            uncheckedPart.append("、").append(name);
                        } else {
                            uncheckedPart.append(name);
                        }
                    }
                }
            } else {
                for (String name : skuNames) {
                    if (!TextUtils.isEmpty(uncheckedPart.toString())) {
                        uncheckedPart.append("、").append(name);
                    } else {
                        uncheckedPart.append(name);
                    }
                }
            }
            // The incoming dishes, already updated in place, come first, followed by the new dish
            // if there is one.
            ArrayList<DishesInforItemViewModel> selectedDishes = new ArrayList<>();
            selectedDishes.addAll(dishes);
            if (!newDishes.isEmpty()) {
                selectedDishes.addAll(newDishes);
            }
            // When every ingredient got a SKU the receipt opens at once; otherwise a dialog names
            // the missing ones, and only its confirm button opens the receipt.
            if (TextUtils.isEmpty(uncheckedPart.toString())) {
                openPurchaseReceipt(selectedDishes);
            } else {
                DialogBuilder dialogBuilder = new DialogBuilder(this);
                dialogBuilder.build();
                dialogBuilder.setTitle(getResources().getString(2131820754));
                dialogBuilder.setSubTitleText(uncheckedPart.toString() + "等食材未选购，确定提交?", getResources().getColor(2131099849));
                dialogBuilder.setSureButton("确定", getResources().getColor(2131100027), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPurchaseReceipt(selectedDishes);
                    }
                });
                dialogBuilder.setCancelButton("取消", getResources().getColor(2131099769), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                dialogBuilder.show();
            }
        }
    }

    /**
     * 打开产品提交的页面
     */
    public void openPurchaseReceipt(ArrayList<DishesInforItemViewModel> selectedDishes) {
        // Nothing opens for a null or empty list.
        if (selectedDishes == null || selectedDishes.size() <= 0) {
            return;
        }
        // Forwards the dishes with the current delivery date, intentCode, intentDate and
        // INTENT_FLAG true; the outcome returns through onActivityResult.
        Intent intent = new Intent(SelectIngredientsActivity.this, PurchaseReceiptActivity.class);
        intent.putExtra("INTENT_DATA", selectedDishes);
        intent.putExtra("INTENT_ID", pageEntity.getCategory());
        intent.putExtra("INTENT_FLAG", true);
        intent.putExtra("INTENT_CODE", intentCode);
        intent.putExtra("INTENT_DATE", intentDate);
        startActivityForResult(intent, 10001);
    }

    @Override
    protected void recyclePageParameters() {
        // Removes this page's four LiveDataBus observers and dismisses the reused spec dialog,
        // which hideSkuDialog only hides.
        LiveDataBus.getInstance().remove(pageTitle + "food_ingredient_left_option_item_click", this);
        LiveDataBus.getInstance().remove(pageTitle + "query_sku_list_data_with_name", this);
        LiveDataBus.getInstance().remove(pageTitle + "selected_food_ingredient_item_view_click", this);
        LiveDataBus.getInstance().remove(pageTitle + "sku_mul_spec_click_item", this);
        if (skuDialog != null) {
            skuDialog.dismiss();
            skuDialog = null;
        }
        if (dialogView != null) {
            dialogView = null;
        }
        if (selectedSku != null) {
            selectedSku = null;
        }
    }

    @Override
    protected void setClickListener() {
        /*搜索关键字变化*/
        viewDataBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty search shows the current tab's full list again and sets the has-SKU
                // flag from it.
                if (TextUtils.isEmpty(s.toString())) {
                    ingredientListAdapter.setData(displayedSkus);
                    pageEntity.setHasSkuFlag(displayedSkus.size() > 0);
                    return;
                }
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 1) {
                    // Filters the current tab's rows without changing displayedSkus.
                    filterSkus(s.toString());
                }
            }
        });
    }

    @Override
    protected void setLiveDataObserve() {
        /**查询列表数据*/
        LiveDataBus.getInstance().with(pageTitle + "query_sku_list_data_with_name", MenuSkuResponseBean.class).observe(this, new Observer<MenuSkuResponseBean>() {
            @Override
            public void onChanged(MenuSkuResponseBean o) {
                // A new response replaces the old one and resets the 其他 defaults; the current tab
                // is then rebuilt from it.
                if (o != null) {
                    menuSkuResponse = o;
                    otherSkuInitialized = false;
                    if (selectedLeftOption != null) {
                        refreshSkuList(selectedLeftOption.skuName, selectedLeftOption.isOtherSkuFlag);
                    }
                }
            }
        });

        /**左侧分类列表的点击事件 选择SKU*/
        LiveDataBus.getInstance().with(pageTitle + "food_ingredient_left_option_item_click", FoodIngredientLeftOptionItemViewModel.class).observe(this, new Observer<FoodIngredientLeftOptionItemViewModel>() {
            @Override
            public void onChanged(FoodIngredientLeftOptionItemViewModel o) {
                if (o != null) {
                    // Only one tab stays marked: the previous one is cleared before switching.
                    if (selectedLeftOption != null) {
                        selectedLeftOption.setSelctFlag(false);
                    }
                    selectedLeftOption = o;
                    refreshSkuList(selectedLeftOption.skuName, selectedLeftOption.isOtherSkuFlag);
                    // A search term still in the box is applied again to the new tab's rows.
                    if (!TextUtils.isEmpty(pageEntity.getSearchContent())) {
                        filterSkus(pageEntity.getSearchContent());
                    }
                }
            }
        });

        /**食材选择列表点击事件*/
        LiveDataBus.getInstance().with(pageTitle + "selected_food_ingredient_item_view_click",
                SelectFoodIngredientItemViewModel.class).observe(this, new Observer<SelectFoodIngredientItemViewModel>() {
            @Override
            public void onChanged(SelectFoodIngredientItemViewModel o) {
                if (o != null) {
                    // When a row is ticked, rows of an ingredient tab act as a single choice,
                    // while 其他 rows can be ticked together.
                    if (o.isSubCheck()) {
                        String subName = searchKeyByGoods.get(o.goodsName);
                        if (!TextUtils.isEmpty(subName)) {
                            // Drops the first ticked row whose names contain the same ingredient
                            // name and unticks it, so each ingredient keeps one SKU; the loop
                            // stops after one removal.
                            for (Iterator<SelectFoodIngredientItemViewModel> it = selectedIngredients.iterator(); it.hasNext(); ) {
                                SelectFoodIngredientItemViewModel item = it.next();
                                if ((!TextUtils.isEmpty(item.goodsName) && item.goodsName.contains(subName))
                                        || (!TextUtils.isEmpty(item.skuName) && item.skuName.contains(subName))
                                        || (!TextUtils.isEmpty(item.spuAlias) && item.spuAlias.contains(subName))) {
                                    item.setSubCheck(false);
                                    it.remove();
                                    break;
                                }
                            }
                        } else {
                            // A 其他 row with no quantity gets 1, and a row with more than one spec
                            // opens the spec dialog.
                            if (TextUtils.isEmpty(o.purchaseNum) || "0".equals(o.purchaseNum)) {
                                o.purchaseNum = "1";
                            }
                            if (o.skuList != null && o.skuList.size() > 1) {
                                showSpecDialog(o);
                            }
                        }
                        // Skips adding a row that is already in the list when it is ticked again.
                        if (!selectedIngredients.contains(o)) {
                            selectedIngredients.add(o);
                        }
                    } else {
                        // Unticking removes the row from the selection; it stays in displayedSkus
                        // with its quantity.
                        selectedIngredients.remove(o);
                    }
                }
            }
        });

        /*SKU规格字段改变*/
        LiveDataBus.getInstance().with(pageTitle + "sku_mul_spec_click_item",
                SkuMulSpecItemViewModel.class).observe(this, new Observer<SkuMulSpecItemViewModel>() {
            @Override
            public void onChanged(SkuMulSpecItemViewModel o) {
                if (o != null) {
                    // Keeps a single spec marked in the dialog before copying the tapped one into
                    // the edited row.
                    if (selectedSku != null) {
                        selectedSku.setSelctFlag(false);
                    }
                    selectedSku = o;
                    applySelectedSpec();
                }
            }
        });
    }

    /**
     * 申请SKU列表
     */
    private void requestSkuList() {
        // Sends only when a view model exists. No value comes back here; this class reads
        // responses only in the observer on the query_sku_list_data_with_name key.
        if (viewModel != null) {
            HashMap param = new HashMap();
            if (!TextUtils.isEmpty(pageEntity.getCategory())) {
                // The page's delivery date (the one received, tomorrow without one, or one picked
                // later) is sent as the start of that day.
                param.put("expectedDeliveryTime", pageEntity.getCategory() + " 00:00:00");
            }
            if (skuNames != null && skuNames.size() > 0) {
                // The names go as a JSON array string, for example ["A","B"]; with no names the
                // key is left out.
                param.put("skuNames", new Gson().toJson(skuNames));
            }
            viewModel.querySkuListWithName(param);
        }
    }

    /**
     * 根据选择的分类，刷新数据
     */
    private void refreshSkuList(String searchKey, boolean isOtherSkuFlag) {
        boolean isShow = false;
        // Starts from an empty list, so a tab with no matching SKUs shows up as empty in the
        // has-SKU flag.
        displayedSkus = new ArrayList<>();
        // Ingredient tabs match SKUs from cattySkuList by a substring test on the tab name; the 其他
        // tab uses otherSkuList as it is.
        if (menuSkuResponse != null && menuSkuResponse.cattySkuList != null && menuSkuResponse.cattySkuList.size() > 0 && !isOtherSkuFlag) {
            for (SelectFoodIngredientItemViewModel item : menuSkuResponse.cattySkuList) {
                // Normalizes goodsName first to skuName if set, else goodsName, else spuAlias;
                // this is the name later used as the searchKeyByGoods key.
                item.goodsName = TextUtils.isEmpty(item.skuName) ? (TextUtils.isEmpty(item.goodsName) ? item.spuAlias : item.goodsName) : item.skuName;
                if ((!TextUtils.isEmpty(item.goodsName) && item.goodsName.contains(searchKey))
                        || (!TextUtils.isEmpty(item.skuName) && item.skuName.contains(searchKey))
                        || (!TextUtils.isEmpty(item.spuAlias) && item.spuAlias.contains(searchKey))) {
                    // The first time a SKU matches, its quantity becomes the ingredient's total
                    // use rounded up to a whole number: 17 stays "17" and 2.3 becomes "3". The
                    // flag keeps later refreshes from overwriting quantities changed since then.
                    if (!item.isInitPurchaseNumFlag) {
                        BigDecimal price = totalUseByGoods.get(searchKey);
                        if (price != null) {
                            item.purchaseNum = price.setScale(0, BigDecimal.ROUND_CEILING).toString();
                        }
                        item.isInitPurchaseNumFlag = true;
                    }
                    // A SKU that matches several tabs keeps the first tab name it matched.
                    if (!searchKeyByGoods.containsKey(item.goodsName)) {
                        searchKeyByGoods.put(item.goodsName, searchKey);
                    }
                    displayedSkus.add(item);
                }
            }
            ingredientListAdapter.setData(displayedSkus);
        } else if (menuSkuResponse != null && isOtherSkuFlag && menuSkuResponse.otherSkuList != null && menuSkuResponse.otherSkuList.size() > 0) {
            // This is the response's own list, not a copy. Its default quantity of "1" is set only
            // on the first visit to the tab after each response.
            displayedSkus = menuSkuResponse.otherSkuList;
            if (!otherSkuInitialized) {
                for (SelectFoodIngredientItemViewModel item : displayedSkus) {
                    if (!item.isInitPurchaseNumFlag) {
                        item.purchaseNum = "1";
                        item.isInitPurchaseNumFlag = true;
                    }
                }
                otherSkuInitialized = true;
            }
            ingredientListAdapter.setData(displayedSkus);
        }
        // The flag follows displayedSkus; when neither branch ran, the adapter keeps its previous
        // rows while the flag is false.
        pageEntity.setHasSkuFlag(displayedSkus.size() > 0 ? true : isShow);
    }

    /**
     * 构建赛选器分类
     */
    private void buildLeftOptions() {
        // Does nothing without dishes, which leaves the tab list, skuNames and the first request
        // unset.
        if (dishes != null && dishes.size() > 0) {
            leftOptions = new ArrayList<>();
            skuNames = new ArrayList<>();
            ArrayList<String> chooseShopIds = new ArrayList<>();
            for (DishesInforItemViewModel item : dishes) {
                // Parsed once per dish; intentCode, like each dishUseNum, must be a decimal string
                // or the BigDecimal constructor throws.
                BigDecimal num = new BigDecimal(intentCode);
                // Only dishes that are ticked and have goods contribute tabs and totals.
                if (item.isSubCheck() && item.goodsList != null && item.goodsList.size() > 0) {
                    for (FoodIngredientItemViewModel goods : item.goodsList) {
                        // First sighting of a name starts its total, keeps this goods object as
                        // the one updated on submit, and adds a tab; the first tab overall starts
                        // selected.
                        if (!skuNames.contains(goods.goodsName)) {
                            BigDecimal unitUse = new BigDecimal(goods.dishUseNum);
                            totalUseByGoods.put(goods.goodsName, unitUse.multiply(num));
                            ingredientByName.put(goods.goodsName, goods);
                            skuNames.add(goods.goodsName);
                            if (selectedLeftOption == null) {
                                selectedLeftOption = new FoodIngredientLeftOptionItemViewModel(goods.goodsName, true);
                                leftOptions.add(selectedLeftOption);
                            } else {
                                leftOptions.add(new FoodIngredientLeftOptionItemViewModel(goods.goodsName, false));
                            }
                        } else {
                            // Later sightings add to the total: goods A with dishUseNum 0.5 and
                            // 1.2 in two dishes and intentCode 10 gives 5 + 12 = 17.
                            BigDecimal addUnitUse = totalUseByGoods.get(goods.goodsName);
                            totalUseByGoods.put(goods.goodsName, addUnitUse.add(new BigDecimal(goods.dishUseNum).multiply(num)));
                        }
                    }
                }
            }
            // Always appended after all ingredient tabs.
            leftOptions.add(new FoodIngredientLeftOptionItemViewModel("其他", false, true));
            leftOptionAdapter.setData(leftOptions);
            // The first request is sent only after skuNames is complete, since it carries the
            // names.
            requestSkuList();
        }
    }

    /**
     * 来点搜索关键字筛选SKU列表
     */
    private void filterSkus(String key) {
        // Uses the same three-field substring match as refreshSkuList on the current tab only;
        // with an empty tab neither the list nor the flag changes.
        if (displayedSkus != null && displayedSkus.size() > 0) {
            ArrayList<SelectFoodIngredientItemViewModel> filterSkus = new ArrayList<>();
            for (SelectFoodIngredientItemViewModel model : displayedSkus) {
                if ((!TextUtils.isEmpty(model.goodsName) && model.goodsName.contains(key))
                        || (!TextUtils.isEmpty(model.skuName) && model.skuName.contains(key))
                        || (!TextUtils.isEmpty(model.spuAlias) && model.spuAlias.contains(key))) {
                    filterSkus.add(model);
                }
            }
            pageEntity.setHasSkuFlag(filterSkus.size() > 0 ? true : false);
            ingredientListAdapter.setData(filterSkus);
        }
    }

    /**
     * 显示修改多规格弹框
     */
    private void showSpecDialog(SelectFoodIngredientItemViewModel model) {
        if (model == null) {
            return;
        }
        // Kept so that spec taps and the header below refer to this row.
        currentIngredient = model;
        if (model.skuList != null && model.skuList.size() > 0) {
            for (SkuMulSpecItemViewModel item : model.skuList) {
                // A server default (isDefaultSelect 1) becomes a selection once and is then
                // cleared, so reopening keeps the last chosen spec; when several qualify, the last
                // becomes selectedSku. This preselection does not copy spec fields into the row,
                // which only a tap does.
                if (item.isDefaultSelect == 1 || item.isSelctFlag()) {
                    item.isDefaultSelect = 0;
                    item.setSelctFlag(true);
                    selectedSku = item;
                }
            }
        }
        // The dialog is built once and reused; later calls only swap in the new row's specs.
        if (skuDialog == null) {
            skuDialog = DialogManager.createDialog(SelectIngredientsActivity.this, new DialogInitializer() {
                @Override
                public void initDiaViewAndEvent(View dialogView, AlertDialog.Builder dialog) {
                    RecyclerView skuSpecList = dialogView.findViewById(R.id.skuSpecList);
                    skuSpecAdapter = new RecyclerViewAdapter(pageTitle);
                    skuSpecList.setHasFixedSize(false);
                    skuSpecList.setLayoutManager(new GridLayoutManager(SelectIngredientsActivity.this, 3));
                    skuSpecList.setAdapter(skuSpecAdapter);
                    skuSpecAdapter.setData(model.skuList);
                    selectedNameView = dialogView.findViewById(R.id.selectedName);
                    priceView = dialogView.findViewById(R.id.price);
                    pictureView = dialogView.findViewById(R.id.image);
                    Button button = dialogView.findViewById(R.id.commit_new_order);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideSkuDialog();
                        }
                    });
                    LinearLayout layout = dialogView.findViewById(R.id.choiseShop);
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hideSkuDialog();
                        }
                    });
                    // Kept so that the window content can be set from it right after show.
                    SelectIngredientsActivity.this.dialogView = dialogView;
                }
            }, 2131493119);
            // Back and outside touches do not close it; only the commit button and the choiseShop
            // layout do.
            skuDialog.setCancelable(false);
            skuDialog.setCanceledOnTouchOutside(false);
            skuDialog.show();
            Window dialogWindow = skuDialog.getWindow();
            // Anchors the dialog to the bottom and stretches it to full width.
            if (dialogView != null) {
                dialogWindow.setContentView(dialogView);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        } else {
            skuSpecAdapter.setData(model.skuList);
        }
        // The header shows the row's skuName or goodsName and its price; with an empty mainPicture
        // the image view keeps whatever it showed before.
        selectedNameView.setText(TextUtils.isEmpty(currentIngredient.skuName) ? currentIngredient.goodsName : currentIngredient.skuName);
        priceView.setText(TextUtils.isEmpty(currentIngredient.quotationAmountStr) ? "" : currentIngredient.quotationAmountStr);
        if (!TextUtils.isEmpty(currentIngredient.mainPicture)) {
            com.bumptech.glide.Glide.with(pictureView.getContext())
                    .load(currentIngredient.mainPicture)
                    .placeholder(2131231211)
                    .error(2131231211)
                    .fallback(2131231211)
                    .dontAnimate()
                    .into(pictureView);
        }
        skuDialog.show();
    }

    /**
     * 隐藏sku规格弹框
     */
    private void hideSkuDialog() {
        // Hides rather than dismisses, so the same dialog and adapter serve the next row.
        skuDialog.hide();
    }

    /**
     * 应用SKU选中到页面
     */
    private void applySelectedSpec() {
        // Copies the tapped spec into the edited row and redraws it. goodsName takes the spec's
        // skuName, so the searchKeyByGoods lookup in onSubmit uses the new name; nothing happens
        // while no row or no spec is set.
        if (selectedSku != null && currentIngredient != null) {
            currentIngredient.goodsName = selectedSku.skuName;
            currentIngredient.skuCode = selectedSku.skuCode;
            currentIngredient.goodsCode = selectedSku.goodsCode;
            currentIngredient.skuName = currentIngredient.goodsName;
            currentIngredient.specName = selectedSku.specName;
            currentIngredient.specValue = selectedSku.specValue;
            currentIngredient.quotationAmount = selectedSku.quotationAmount;
            currentIngredient.quotationAmountStr = selectedSku.quotationAmountStr;
            currentIngredient.firstSupplierId = selectedSku.firstSupplierId;
            currentIngredient.secondSupplierId = selectedSku.secondSupplierId;
            currentIngredient.quotationCode = selectedSku.quotationCode;
            ingredientListAdapter.updateItem(currentIngredient);
            if (priceView != null) {
                priceView.setText(selectedSku.quotationAmountStr);
            }
        }
    }

    /**
     * 选择时间
     */
    public void showDatePicker(View view) {
        if (isValidClick(view)) {
            String category = pageEntity.getCategory();
            int[] years;
            // A category that contains 日期, or an empty one, opens on today; one that fails to
            // parse also falls back to today.
            if (category.contains("日期") || TextUtils.isEmpty(category)) {
                years = DateUtils.splitDateWithFormat(DateUtils.formatCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
            } else {
                years = DateUtils.splitDateWithFormat(category, "yyyy-MM-dd");
            }
            if (years == null) {
                years = DateUtils.splitDateWithFormat(DateUtils.formatCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
            }


            final DatePicker picker = new DatePicker(this);
            picker.setCanceledOnTouchOutside(true);
            picker.setUseWeight(true);
            picker.setTopPadding(ConvertUtils.toPx(BaseApplication.getInstance(), 10f));

            //设置可选择的起始时间、结束时间
            int[] startDate  = DateUtils.splitDateWithFormat(DateUtils.getDateAfterDays(1), "yyyy-MM-dd");
            // From the start (tomorrow) to December of the following year on tomorrow's day of
            // month: if tomorrow is Y-3-15, the range ends at (Y+1)-12-15.
            picker.setRangeEnd(startDate[0] + 1, 12, startDate[2]);
            picker.setRangeStart(startDate[0], startDate[1], startDate[2]);
            // Opens on the page's current date, or on today from the fallback above.
            picker.setSelectedItem(years[0], years[1], years[2]);

            picker.setResetWhileWheel(false);

            picker.setLineSpaceMultiplier(3f);
            picker.setTextSize(14);
            picker.setCancelTextSize(16);
            picker.setSubmitTextSize(16);
            picker.setCancelTextColor(BaseApplication.getInstance().getResources().getColor(2131100027));
            picker.setSubmitTextColor(BaseApplication.getInstance().getResources().getColor(2131100027));
            picker.setTitleTextColor(BaseApplication.getInstance().getResources().getColor(2131100027));
            picker.setLabelTextColor(BaseApplication.getInstance().getResources().getColor(2131100027));
            picker.setTextColor(BaseApplication.getInstance().getResources().getColor(2131100027));
            picker.setDividerColor(BaseApplication.getInstance().getResources().getColor(2131100027));
            picker.setDividerRatio(0f);
            picker.setTitleText("选择日期");
            picker.setOnDatePickListener(new DatePicker.OnDatePickListener() {
                @Override
                public void onDatePicked(String year, String month, String day) {
                    // The picked date replaces the category with its parts joined as the picker
                    // gives them, and the SKU list is requested again for that date.
                    String dateTime = year + "-" + month + "-" + day;
                    pageEntity.setCategory(dateTime);
                    requestSkuList();
                }
            });
            picker.setOnWheelListener(new DatePicker.OnWheelListener() {
                @Override
                public void onYearWheeled(int index, String year) {
                    // While the wheels turn, the title shows the date being formed in place of
                    // 选择日期.
                    String dateTime = year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay();
                    picker.setTitleText(dateTime);
                }

                @Override
                public void onMonthWheeled(int index, String month) {
                    String dateTime = picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay();
                    picker.setTitleText(dateTime);
                }

                @Override
                public void onDayWheeled(int index, String day) {
                    String dateTime = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day;
                    picker.setTitleText(dateTime);
                }
            });
            picker.show();
        }
    }
}
