/*
 * Shows a purchase receipt built from the dish list passed in the launching Intent, and submits
 * that order through MenuAndDishViewModel. getIntentData fills the fields that initParameters
 * turns into receipt rows and a page entity holding the total. onConfirm calls submitOrder, which
 * sends the map to the view model. The outcome comes back on two LiveDataBus channels whose keys
 * are prefixed with pageTitle. A true status finishes the page with a result, and an SKU error
 * bean opens a modal list dialog.
 */
package com.talnelin.canyoncustomer.activity.menu;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.DialogInitializer;
import com.talnelin.base.dialog.DialogManager;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.DensityUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.ScreenUtil;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityPurchaseReceiptBinding;
import com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity;
import com.talnelin.canyoncustomer.viewmodel.MenuAndDishViewModel;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;
import com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel;
import com.talnelin.common.views.listItem.menu.PurchaseReceiptItemViewModel;
import com.talnelin.common.views.listItem.menu.SkuErrorNoteItemViewModel;
import com.talnelin.network.common.api.bean.response.SkuErrorBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class PurchaseReceiptActivity extends MvvmActivity<ActivityPurchaseReceiptBinding, MenuAndDishViewModel> {



    private RecyclerViewAdapter receiptAdapter;
    private Dialog errorDialog;
    private View dialogView = null;
    private   RecyclerView errorRecyclerView;
    private RecyclerViewAdapter errorAdapter;
    /**
     * Serves as the screen title, the receipt adapter's argument, the view model factory argument
     * and the prefix of both LiveDataBus keys, so changing it changes which channels this page
     * observes and removes.
     */
    private String pageTitle = "采购回单";
    /**
     * Holds the error rows of the dialog currently shown; it is replaced on every new error bean
     * and read by adjustErrorListHeight.
     */
    public ArrayList<SkuErrorNoteItemViewModel> skuErrorList;
    private ArrayList<DishesInforItemViewModel> dishList;
    private ChooseDishesPageEntity pageEntity;
    private String deliveryDate;
    private String orderDate;
    private String dinnersNum;
    /**
     * Defaults to true when the Intent omits INTENT_FLAG and is copied into pageEntity.editable.
     */
    private boolean showFlag;

    @Override
    protected void initParameters() {
        viewDataBinding.setTitleModel(new CommonTitleModel.Builder().setTitleName(pageTitle).create());
        viewDataBinding.setClickHandler(new TitleBarHelper());
        viewDataBinding.setActivity(this);

        pageEntity = new ChooseDishesPageEntity();
        pageEntity.editable = showFlag;
        // Category holds the delivery date when one was passed, otherwise tomorrow's date; submitOrder
        // appends the current clock time to it.
        pageEntity.setCategory(TextUtils.isEmpty(deliveryDate)?DateUtils.getDateAfterDays(1):deliveryDate);
        pageEntity.dishName = TextUtils.isEmpty(dinnersNum)?"0":dinnersNum;
        pageEntity.dishCode = TextUtils.isEmpty(orderDate)?DateUtils.getDateAfterDays(1):orderDate;
        receiptAdapter = new RecyclerViewAdapter<>(pageTitle);
        viewDataBinding.dishList.setHasFixedSize(false);
        viewDataBinding.dishList.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.dishList.setAdapter(receiptAdapter);
        // With no dishes the total shows "0" and no rows are set on the adapter.
        if(dishList!=null && dishList.size()>0){
            BigDecimal totalMoney= new BigDecimal(0);
            ArrayList<PurchaseReceiptItemViewModel> infoList= new ArrayList<>();
            boolean flag= true;
            for(DishesInforItemViewModel item : dishList){
                if(item.goodsList!=null && item.goodsList.size()>0 ){
                    for (FoodIngredientItemViewModel info : item.goodsList){
                        // Ingredients whose purchaseNum is empty or exactly "0" get no row, so a
                        // value such as "0.0" still produces a row.
                        if(!TextUtils.isEmpty(info.purchaseNum) && !"0".equals(info.purchaseNum)){
                            PurchaseReceiptItemViewModel infoItem = new PurchaseReceiptItemViewModel();
                            // The SKU name wins over the goods name when present.
                            infoItem.goodName = TextUtils.isEmpty(info.skuName)?info.goodsName:info.skuName;
                            infoItem.goodCount = info.purchaseNum;
                            infoItem.goodPrice = info.unitAmountStr;
                            // flag starts true and flips only after a row is added, so the rows
                            // alternate true, false, true regardless of how many ingredients were
                            // skipped.
                            infoItem.setSelctFlag(flag);
                            // Both strings must be numeric, or the BigDecimal constructor throws
                            // NumberFormatException. ROUND_UP rounds away from zero at two
                            // decimals, so 3 × 1.333 = 3.999 becomes 4.00, and 2.5 × 1.001 =
                            // 2.5025 becomes 2.51. The page total is the sum of these rounded line
                            // totals.
                            BigDecimal temp = new BigDecimal(info.purchaseNum).multiply(new BigDecimal(info.unitAmountStr)).setScale(2, BigDecimal.ROUND_UP);
                            infoItem.goodTotalPrice = temp.toString();
                            totalMoney = totalMoney.add(temp);
                            infoList.add(infoItem);
                            flag = !flag;
                        }

                    }
                }
            }

            // The flag is true only when at least one ingredient passed the quantity filter.
            pageEntity.setHasSkuFlag(!infoList.isEmpty());

            receiptAdapter.setItems(infoList);
            pageEntity.dishUnit = totalMoney.toString();
        }else{
            pageEntity.dishUnit = "0";
        }
        viewDataBinding.setPageEntity(pageEntity);
    }

    @Override
    protected void setClickListener() {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    public void goBackToAdjust(View view) {
        //返回采购单修改页面
        if(isValidClick(view)){
            finish();
        }
    }

    public void onConfirm(View view) {
        //调用服务提交采购单信息
        if(isValidClick(view)){
            submitOrder();
        }
    }

    private void showSkuErrorDialog(SkuErrorBean bean){
        // A fresh adapter is made per error bean. skuErrorList is assigned before the dialog is
        // built because adjustErrorListHeight, called from the initializer, reads it.
        errorAdapter = new RecyclerViewAdapter<>();
        skuErrorList = bean.goodsErrorVoData;
        errorAdapter.setItems(skuErrorList);
        errorDialog = DialogManager.createDialog(PurchaseReceiptActivity.this, new DialogInitializer() {
            @Override
            public void initDiaViewAndEvent(View inflate, AlertDialog.Builder builder) {
                errorRecyclerView = (RecyclerView) inflate.findViewById(R.id.sku_error_info_list);
                TextView tipsMessage = inflate.findViewById(R.id.tipsText);
                // A blank server message falls back to a generic prompt title.
                tipsMessage.setText(TextUtils.isEmpty(bean.errorMsg)?"提示":bean.errorMsg);
                adjustErrorListHeight();
                errorRecyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getAppContext()));
                TextView btnView = inflate.findViewById(R.id.btn_know);
                btnView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This button is the only way out, since back press and outside touches
                        // are disabled below.
                        errorDialog.dismiss();
                    }
                });
                errorRecyclerView.setAdapter(errorAdapter);
                dialogView = inflate;
            }
        }, R.layout.layout_dish_info_tips);
        errorDialog.setCancelable(false);
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.show();
        Window window = errorDialog.getWindow();
        // When the initializer has captured the inflated view, it replaces the window content and
        // is centred. The attributes are read after show(), so the window exists.
        if (dialogView != null) {
            window.setContentView(dialogView);
            window.setGravity(Gravity.CENTER);
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Sets the dialog to 80% of the screen width; for example, a 1080 px screen gives 864 px.
        layoutParams.width = (int) (ScreenUtil.getScreenWidth() * 0.8);
        window.setAttributes(layoutParams);
    }

    private void submitOrder(){
        if(viewModel!=null){
            // Store IDs come from SpUtils, dinnersNum is sent as received (unlike the "0" default
            // shown on screen), and sourceType is a fixed code.
            HashMap jsonDataMap = new HashMap<>();
            jsonDataMap.put("orgCode", SpUtils.getString("ORG_CODE"));
            jsonDataMap.put("canteenId", SpUtils.getString("CANTEEN_ID"));
            jsonDataMap.put("customerId", SpUtils.getString("CUSTOMER_ID"));
            // Combines the date with the clock time at submission, so a category "D" submitted at
            // 14:05:09 sends "D 14:05:09".
            jsonDataMap.put("deliveryTime", pageEntity.getCategory() +" "+ DateUtils.formatCurrentDate("HH:mm:ss"));
            jsonDataMap.put("dinnersNum", dinnersNum);
            jsonDataMap.put("sourceType", "103");
            Gson gson= new Gson();
            // dishList is embedded as a JSON string value inside the map rather than as a nested
            // object.
            jsonDataMap.put("dishList", gson.toJson(dishList));
            viewModel.submitDishInfo(jsonDataMap);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_receipt;
    }

    @Override
    protected MenuAndDishViewModel getViewModel() {
        // The factory receives pageTitle, which keeps the view model's bus keys in step with the
        // ones observed here.
        return new ViewModelProvider(this,new MenuAndDishViewModel.MenuAndDishViewModelFactory(pageTitle)).get(MenuAndDishViewModel.class);
    }

    @Override
    protected void recyclePageParameters() {
        // Drops this page's observers from both channels registered in setLiveDataObserve.
        LiveDataBus.getInstance().remove(pageTitle+"submit_dish_infor_status",this);
        LiveDataBus.getInstance().remove(pageTitle+"exist_sku_infor_list_data",this);
    }

    @Override
    protected void setLiveDataObserve() {
        LiveDataBus.getInstance().with(pageTitle+"submit_dish_infor_status",Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // Only a true status reacts; false leaves the page open. Success returns RESULT_OK
                // with INTENT_FLAG set to false to the caller.
                if(flag){
                    ToastUtils.showAppToast("提交成功");
                    Intent intent = new Intent();
                    intent.putExtra("INTENT_FLAG", false);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        LiveDataBus.getInstance().with(pageTitle+"exist_sku_infor_list_data",SkuErrorBean.class).observe(this, new Observer<SkuErrorBean>() {
            @Override
            public void onChanged(SkuErrorBean bean) {
                if(bean!=null){
                    // An empty or missing error list shows no dialog. The last entry is flagged
                    // before display so its row can be told apart.
                    if(bean.goodsErrorVoData!=null && bean.goodsErrorVoData.size()>0){
                        bean.goodsErrorVoData.get(bean.goodsErrorVoData.size()-1).isLastFlag = true;
                        showSkuErrorDialog(bean);
                    }
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void getIntentData(){
        Intent intent = getIntent();
        if(intent!=null){
            // INTENT_DATA must be a serializable ArrayList of DishesInforItemViewModel, or the
            // cast fails. With no Intent, every field keeps its default.
            dishList= (ArrayList<DishesInforItemViewModel>) intent.getSerializableExtra("INTENT_DATA");
            deliveryDate= intent.getStringExtra("INTENT_ID");
            orderDate= intent.getStringExtra("INTENT_DATE");
            dinnersNum= intent.getStringExtra("INTENT_CODE");
            showFlag = intent.getBooleanExtra("INTENT_FLAG",true);
        }
    }

    @Override
    public void setStatusOrNavigationBar(){
        // Makes the status bar transparent, lets content draw beneath it and uses light status bar
        // icons.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.fitsSystemWindows(false);
        immersionBar.statusBarDarkFont(false);
        immersionBar.init();
    }

    private void adjustErrorListHeight(){
        // Lists of four or more errors are capped at 200 dp so the dialog stays bounded; shorter
        // lists keep the layout's own height. The cast requires the list's parent to be a
        // LinearLayout.
        if(skuErrorList !=null && skuErrorList.size()>=4){
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) errorRecyclerView.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(BaseApplication.getAppContext(), 200.0F);
            errorRecyclerView.setLayoutParams(layoutParams);
        }
    }
}
