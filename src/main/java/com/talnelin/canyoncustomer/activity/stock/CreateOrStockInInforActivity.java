/*
 * Drives one stock-in order screen that creates a new order, edits a draft or shows a finished
 * one. initParameters picks the mode from the intent extras and the status. A detail query then
 * refills the goods list, memo, time and picture tiles through LiveDataBus observers whose keys
 * all start with stockInModuleName. Goods ids found under H5_2_NATIVE_DATA on resume are queried
 * and appended, and compressed pictures become tiles and are uploaded. currentItemModel is the
 * shared switch: while a goods item's picture dialog is open, picture taps, deletions, compressed
 * files and uploaded PicEntity events go to that item, otherwise to the order-level pictures.
 * Saving, part saving, draft saving and deleting each build a parameter map and pass it to
 * StockInViewModel.
 */
package com.talnelin.canyoncustomer.activity.stock;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.DialogBuilder;
import com.talnelin.base.dialog.DialogInitializer;
import com.talnelin.base.dialog.DialogManager;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityCreateStockInBinding;
import com.talnelin.canyoncustomer.pageentity.StockInPageEntity;
import com.talnelin.canyoncustomer.viewmodel.StockInViewModel;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.PicEntity;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean;
import com.talnelin.webview.view.JsBridgeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * MvvmActivity subclass bound to ActivityCreateStockInBinding; its hooks (getIntentData,
 * initParameters, setLiveDataObserve, recyclePageParameters, getSelectPicNum,
 * handlePicAfterCompress) are overridden here and driven by the base class.
 */
public class CreateOrStockInInforActivity extends MvvmActivity<ActivityCreateStockInBinding,StockInViewModel> {

    //是否可添加食材
    private boolean  isViewMode;
    //当前是否有入库记录
    private boolean  hasStockInRecord;
    /**
     * Raw-typed adapter for the goods rows; its items are always treated as
     * CreateStockInItemViewModel and are cast or iterated as such throughout.
     */
    private RecyclerViewAdapter goodsAdapter;
    /**
     * Order-level picture grid; its items are the same tiles held in takePicList, and the last
     * tile is an empty add tile while room remains.
     */
    private RecyclerViewAdapter<TakePicViewModel> picAdapter;
    /**
     * Picture grid inside the per-item dialog; it is created with the dialog and is replaced in
     * the delete handler, so it is only valid after showPicDialog has run once.
     */
    private RecyclerViewAdapter<TakePicViewModel>  dialogPicAdapter;
    /**
     * Backing list of order-level tiles; handlePicAfterCompress reassigns it to the adapter's own
     * list so later additions reach the grid.
     */
    private ArrayList<TakePicViewModel> takePicList = new ArrayList<>();
    private CommonTitleModel  titleModel;
    private String stockInId;
    private String purchaseOrderId;
    private int    stockInStatus;
    private String stockInOrderCode;
    private int    stockInType;
    /**
     * Order-level tile the user last tapped; handlePicAfterCompress writes the compressed file
     * into it, and it is then replaced by the newly appended add tile.
     */
    private TakePicViewModel pendingPicModel;
    /**
     * Trailing empty tile of the order-level grid; its selectIndex is kept equal to its position
     * when pictures are removed.
     */
    private TakePicViewModel addPicModel;
    /**
     * Read once when the activity object is built; a detail response with a non-empty orgCode or
     * canteenId overwrites these two, and buildSubmitParams sends whichever value is current.
     */
    private String  orgCode = SpUtils.getString("ORG_CODE");
    private String  canteenId = SpUtils.getString("CANTEEN_ID");
    private StockInDetailInforBean  stockInDetail;
    private List<PicEntity> picEntityList = new ArrayList<>();
    /**
     * Prefix of every LiveDataBus key and adapter name used here, and the module name that
     * incoming PicEntity events must carry to be accepted.
     */
    private String stockInModuleName = "入库单";
    private List<CreateStockInItemViewModel>  stockInItemList;
    private Dialog picDialog;
    private View dialogView;
    private RecyclerView dialogRecyclerView;
    /**
     * Non-null only while a goods item's picture dialog is open; every picture path checks it to
     * decide between that item and the order-level lists.
     */
    private CreateStockInItemViewModel currentItemModel;
    private String  addFoodTitle = "添加食材";
    private RecyclerView.OnItemTouchListener  swipeItemTouchListener;
    /**
     * Set when the delete handler re-adds an add tile, cleared when handlePicAfterCompress fills
     * the grid, so a second delete in a row does not append another add tile.
     */
    private boolean picAddEnabled;

    /**
     * Bound to the layout; holds the flags that show or hide controls plus the displayed time
     * (skuCode), memo (location), totals and picture bookkeeping lists.
     */
    private StockInPageEntity pageEntity;

    @Override
    protected void initParameters() {
        // Starts the time field at the current second; a detail response for a status 3 or 5 order
        // replaces it with the server's stockInTime.
        pageEntity = new StockInPageEntity();
        pageEntity.setSkuCode(DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        // True for status 4, or when neither a stock-in id nor a purchase order id was passed (a
        // brand-new order); this flag also picks submitStockIn over saveAllStockIn in
        // saveAllStock.
        pageEntity.addGoodsFlag = stockInStatus == 4 || !(!TextUtils.isEmpty(stockInId)||!TextUtils.isEmpty(purchaseOrderId));
        pageEntity.checkedFlag = stockInType == 10 && (stockInStatus == 2 || stockInStatus == 1);
        isViewMode = pageEntity.addGoodsFlag;
        // Only statuses 2 and 3 show the record button; for example status 2 without view mode
        // gives a right button labelled as the record entry.
        hasStockInRecord = (stockInStatus == 2 || stockInStatus == 3);
        // Statuses 3 and 5 are read-only; every other value, including the default 0, leaves
        // editing on.
        pageEntity.setCanEditFlag(!(stockInStatus == 3 || stockInStatus == 5));
        pageEntity.inventoryFlag = stockInStatus == 4 && !TextUtils.isEmpty(stockInOrderCode);
        viewDataBinding.setStockInEntity(pageEntity);

        // The right button and picture are shown and clickable only in view mode or when records
        // exist; the label is the add-food text in view mode, the record text otherwise, or empty.
        titleModel = new CommonTitleModel.Builder().setShowBackBtn(true)
                .setRightBtnName(isViewMode?addFoodTitle:hasStockInRecord?"入库记录":"").setRightBtnClickable(isViewMode || hasStockInRecord)
                .setShowRightBtn(isViewMode || hasStockInRecord).setShowRightPic(isViewMode || hasStockInRecord)
                .setTitleName(pageEntity.canEdit?stockInModuleName:"入库单详情").create();

        viewDataBinding.setTitleModel(titleModel);
        // Both the right text button and the right picture lead to the same place, chosen by
        // isViewMode at click time.
        viewDataBinding.setCommonModel(new TitleBarHelper(new TitleBarHelper.RightBtnCallback() {
            @Override
            public void rightBtnCallBack(View view) {
                openRecordPage();
            }
        }, new TitleBarHelper.RightPicCallback() {
            @Override
            public void rightPicCallBack(View view) {
                openRecordPage();
            }
        }));
        viewDataBinding.setActivity(this);
        goodsAdapter = new RecyclerViewAdapter(stockInModuleName);
        // Swipe-to-reveal rows are enabled only in view mode; jumpToDetail removes this listener
        // again when leaving that mode.
        if(isViewMode){
            swipeItemTouchListener = new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getInstance());
            viewDataBinding.skuRecyclerView.addOnItemTouchListener(swipeItemTouchListener);
        }
        viewDataBinding.skuRecyclerView.setHasFixedSize(false);
        viewDataBinding.skuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.skuRecyclerView.setAdapter(goodsAdapter);


        initPicAdapter();
        // A detail request is made only for an existing order or a purchase order; a new order
        // starts empty with just the add tile.
        if(!TextUtils.isEmpty(stockInId)||!TextUtils.isEmpty(purchaseOrderId)){
            requestStockInDetail();
        }
    }

    @Override
    protected void recyclePageParameters() {
        LiveDataBus.get().removeObserver(stockInModuleName+" goods_list",this);
        LiveDataBus.get().removeObserver(stockInModuleName+" save_all_stock_in_stutas",this);
        LiveDataBus.get().removeObserver(stockInModuleName+" save_part_stock_in_stutas",this);
        LiveDataBus.get().removeObserver(stockInModuleName+" save_temp_stock_in_stutas",this);
        LiveDataBus.get().removeObserver(stockInModuleName+" del_draft_for_stock_in",this);
        LiveDataBus.get().removeObserver(stockInModuleName+" stock_in_detail_infor",this);
        LiveDataBus.get().removeObserver(stockInModuleName+" count_item_update",this);
        LiveDataBus.get().removeObserver(stockInModuleName+" on_del_item",this);
        LiveDataBus.get().removeObserver(stockInModuleName+"show_stock_in_pic_dialog",this);
        LiveDataBus.get().removeObserver(stockInModuleName+"TakePic",this);
        LiveDataBus.get().removeObserver(stockInModuleName+"clickDelPicImg",this);
    }



    private void requestStockInDetail(){
        // The stock-in id wins over the purchase order id; with neither, the query is sent with
        // only the org and canteen values.
        if(viewModel != null){
            HashMap<String, String> params = new HashMap<>();
            params.put("orgCode", SpUtils.getString("ORG_CODE"));
            params.put("canteenId", SpUtils.getString("CANTEEN_ID"));
            if(!TextUtils.isEmpty(stockInId)){
                params.put("id",stockInId);
            }else if(!TextUtils.isEmpty(purchaseOrderId)){
                params.put("purchaseOrderId",purchaseOrderId);
            }
            viewModel.queryStockInDetail(params);
        }
    }

    /**
     * With no stock-in id the map is sent empty to deleteDraftStockIn.
     */
    private void deleteStockInOrder(){
        if(viewModel != null){
            HashMap<String, String> params = new HashMap<>();
            if(!TextUtils.isEmpty(stockInId)){
                params.put("id",stockInId);
            }
            viewModel.deleteDraftStockIn(params);
        }
    }
    private  void  openRecordPage(){
        // In view mode the right button opens the H5 food selection page with the current sku ids;
        // otherwise it opens StockInRecordActivity for the order code.
        if(isViewMode){
            JsBridgeActivity.startJsBridgeWebView(this, BaseApplication.getInstance().getResources().getString(R.string.str_home_fuck),buildFodderUrl() , true, false,true);
        }else {
            Intent intent = new Intent(this, StockInRecordActivity.class);
            intent.putExtra("INTENT_ID", stockInOrderCode);
            startActivity(intent);
        }
    }

    /**
     * Pictures are shown three per row; for a new order an add tile is placed first, while
     * existing orders get their tiles from the detail response instead.
     */
    private void initPicAdapter() {
        picAdapter = new RecyclerViewAdapter<>(stockInModuleName);
        viewDataBinding.listRecyclerView.setHasFixedSize(false);
        viewDataBinding.listRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        viewDataBinding.listRecyclerView.setAdapter(picAdapter);

        if (TextUtils.isEmpty(stockInId)) {
            addPicModel = new TakePicViewModel();
            takePicList.add(addPicModel);
        }
        picAdapter.setItems(takePicList);
    }

    @Override
    protected void setLiveDataObserve() {
        // Picture taps are ignored on read-only orders; the tapped tile is remembered on the open
        // item's dialog or as the order-level pending tile before the camera or gallery is opened,
        // and handlePicAfterCompress later writes the result into it.
        LiveDataBus.get().with(stockInModuleName+"TakePic", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel takePicViewModel) {
                if(takePicViewModel != null && pageEntity.isCanEditFlag()){
                    if(currentItemModel != null){
                        currentItemModel.mUserClickPicModel = takePicViewModel;
                    }else {
                        pendingPicModel = takePicViewModel;
                    }
                    takeOrSelctPicture();
                }
            }
        });

        /**
         * 删除图片的回调
         */
        LiveDataBus.get().with(stockInModuleName+"clickDelPicImg", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel takePicViewModel) {
                // Deletion removes the picture's uploaded entity, its tile and, at order level,
                // its bookkeeping entries, then decides whether a fresh add tile is needed.
                if(takePicViewModel != null){
                    if(currentItemModel != null ){
                        if(currentItemModel.stockInPicEntityList != null && currentItemModel.stockInPicEntityList.size() > 0){
                            // Matches by local path or uploaded address, as a tile may show
                            // either; break stops the loop right after removal so the for-each
                            // iterator is not advanced over a modified list.
                            for(PicEntity picEntity:currentItemModel.stockInPicEntityList){
                                if(takePicViewModel.getPictureUrl().equals(picEntity.picSourcesUrl) || takePicViewModel.getPictureUrl().equals(picEntity.aliYunUrl)){
                                    currentItemModel.stockInPicEntityList.remove(picEntity);
                                    break;
                                }
                            }
                        }
                        // Read before the tile is removed: a picture in the last slot means the
                        // grid had no add tile, i.e. it was full, so one must be appended after
                        // this removal.
                        boolean isHavePic = !TextUtils.isEmpty(dialogPicAdapter.getItems().get(dialogPicAdapter.getItems().size() - 1).getPictureUrl());
                        if(currentItemModel.takePicList != null && currentItemModel.takePicList.contains(takePicViewModel)){

                            // Detaching and re-attaching the adapter around the removal forces the
                            // grid to rebind every tile.
                            dialogRecyclerView.setAdapter(null);
                            currentItemModel.takePicList.remove(takePicViewModel);
                            dialogPicAdapter.setItems(currentItemModel.takePicList);
                            dialogRecyclerView.setAdapter(dialogPicAdapter);

                        }
                        // New add tile index equals the list size after removal; for example
                        // removing one of three full tiles leaves size 2, so the add tile gets
                        // index 2 at position 2.
                        int size = dialogPicAdapter.getItems().size();
                        if(isHavePic){
                            if(dialogPicAdapter != null){
                                dialogPicAdapter = null;
                            }
                            dialogPicAdapter = new RecyclerViewAdapter<>(stockInModuleName);
                            currentItemModel.mAddTackPicModel = new TakePicViewModel();
                            currentItemModel.mAddTackPicModel.selectIndex = size;
                            currentItemModel.takePicList.add(currentItemModel.mAddTackPicModel);
                            dialogPicAdapter.setItems(currentItemModel.takePicList);
                            dialogRecyclerView.setAdapter(dialogPicAdapter);
                        }
                    }else {
                        if(picEntityList != null && picEntityList.size() > 0){
                            for(PicEntity picEntity:picEntityList){
                                if(takePicViewModel.getPictureUrl().equals(picEntity.picSourcesUrl) || takePicViewModel.getPictureUrl().equals(picEntity.aliYunUrl)){
                                    picEntityList.remove(picEntity);
                                    break;
                                }
                            }
                        }
                        boolean isHavePic = !TextUtils.isEmpty(picAdapter.getItems().get(picAdapter.getItems().size() - 1).getPictureUrl());
                        if(takePicList != null && takePicList.contains(takePicViewModel)){

                            viewDataBinding.listRecyclerView.setAdapter(null);
                            takePicList.remove(takePicViewModel);
                            picAdapter.setItems(takePicList);
                            viewDataBinding.listRecyclerView.setAdapter(picAdapter);

                        }
                        String pictureUrl = takePicViewModel.getPictureUrl();
                        File   picFile = new File(pictureUrl);
                        if(pageEntity != null){
                            // The order-level picture is also tracked by path in skuNameList, by
                            // File in picFiles and by tile index in skuIdList; all three are
                            // cleared of this picture.
                            if(pageEntity.skuNameList != null && pageEntity.skuNameList.contains(pictureUrl)){
                                pageEntity.skuNameList.remove(pictureUrl);
                            }
                            if(pageEntity.picFiles != null && pageEntity.picFiles.contains(picFile)){
                                pageEntity.picFiles.remove(picFile);
                            }
                            if(pageEntity.skuIdList != null && pageEntity.skuIdList.contains(takePicViewModel.selectIndex)){
                                // Integer.valueOf makes List.remove drop the matching value;
                                // passing the bare int would remove by position instead.
                                pageEntity.skuIdList.remove(Integer.valueOf(takePicViewModel.selectIndex));
                            }
                        }
                        int size = picAdapter.getItems().size();
                        // An add tile is appended only when below takeOrSelectPicNum, no add tile
                        // was re-added since the last fill, and the last slot held a picture.
                        if(size < takeOrSelectPicNum && !picAddEnabled && isHavePic){
                            if(picAdapter != null){
                                picAdapter = null;
                            }
                            picAdapter = new RecyclerViewAdapter<>(stockInModuleName);
                            addPicModel = new TakePicViewModel();
                            addPicModel.selectIndex = size;
                            takePicList.add(addPicModel);
                            picAdapter.setItems(takePicList);
                            viewDataBinding.listRecyclerView.setAdapter(picAdapter);
                            picAddEnabled = true;
                        }else {
                            if(addPicModel != null){
                                // Otherwise the existing add tile is last, so its index becomes
                                // size - 1; for example four tiles left give it index 3.
                                addPicModel.selectIndex = size - 1;
                            }
                        }
                    }
                }
            }
        });

        LiveDataBus.get().with(stockInModuleName+" goods_list", ArrayList.class).observe(this, new Observer<ArrayList<CreateStockInItemViewModel>>() {
            @Override
            public void onChanged(ArrayList<CreateStockInItemViewModel> createStockInItemViewModels) {
                // Goods from the selection query are appended to the rows already shown rather
                // than replacing them, and totals are recomputed afterwards.
                if(createStockInItemViewModels != null && createStockInItemViewModels.size() > 0){
                    int size = createStockInItemViewModels.size();
                    pageEntity.setHasSkuFlag(size > 0);
                    if(goodsAdapter != null){
                        if(goodsAdapter.getItems() != null && goodsAdapter.getItems().size() > 0){
                            // The adapter's own list is extended in place and set back, so
                            // stockInItemList and the adapter share one list.
                            stockInItemList = goodsAdapter.getItems();
                            stockInItemList.addAll(createStockInItemViewModels);
                            goodsAdapter.setItems(stockInItemList);
                        }else{
                            goodsAdapter.setItems(createStockInItemViewModels);
                        }
                    }
                    refreshTotals();
                }
            }
        });

        /**
         * 商品入库数量变化时重新统计
         */
        LiveDataBus.get().with(stockInModuleName+" count_item_update", CreateStockInItemViewModel.class).observe(this, new Observer<CreateStockInItemViewModel>() {
            @Override
            public void onChanged(CreateStockInItemViewModel createStockInItemViewModel) {
                if(createStockInItemViewModel != null){
                    refreshTotals();
                }
            }
        });

        /**
         * 详情数据
         */
        LiveDataBus.get().with(stockInModuleName+" stock_in_detail_infor", StockInDetailInforBean.class).observe(this, new Observer<StockInDetailInforBean>() {
            @Override
            public void onChanged(StockInDetailInforBean stockInDetailInforBean) {
                // Copies the server's order state over the intent values; code, id, canteen and
                // org are only overwritten when the response has them, while type and status
                // always are.
                if(stockInDetailInforBean != null){
                    stockInDetail = stockInDetailInforBean;
                    if(!TextUtils.isEmpty(stockInDetailInforBean.stockInOrderCode)){
                        stockInOrderCode = stockInDetailInforBean.stockInOrderCode;
                    }
                    if(!TextUtils.isEmpty(stockInDetailInforBean.id)){
                        stockInId = stockInDetailInforBean.id;
                    }
                    stockInType = stockInDetailInforBean.stockInType;
                    stockInStatus = stockInDetailInforBean.stockInStatus;
                    pageEntity.setCanEditFlag(!(stockInStatus == 3 || stockInStatus == 5));
                    if(!TextUtils.isEmpty(stockInDetailInforBean.canteenId)){
                        canteenId = stockInDetailInforBean.canteenId;
                    }
                    if(!TextUtils.isEmpty(stockInDetailInforBean.orgCode)){
                        orgCode = stockInDetailInforBean.orgCode;
                    }
                    if(stockInStatus == 3 || stockInStatus == 5){
                        pageEntity.setSkuCode(TextUtils.isEmpty(stockInDetailInforBean.stockInTime)?"无":stockInDetailInforBean.stockInTime);
                    }
                    // An empty memo shows as blank while editable, so the field can be filled, and
                    // as the no-value text when read-only.
                    pageEntity.setLocation(TextUtils.isEmpty(stockInDetailInforBean.memo)?(pageEntity.canEdit?"":"无"):stockInDetailInforBean.memo);
                    if(stockInDetailInforBean.goodsList != null && stockInDetailInforBean.goodsList.size() > 0){
                        // Status 4 orders force every goods row's stockInType to 19 before the
                        // rows are bound.
                        if(stockInStatus == 4){
                            for(CreateStockInItemViewModel itemModel:stockInDetailInforBean.goodsList){
                                itemModel.stockInType = 19;
                            }
                        }
                        goodsAdapter.setItems(stockInDetailInforBean.goodsList);
                        pageEntity.setHasSkuFlag(stockInDetailInforBean.goodsList.size() > 0);
                        pageEntity.setQuantity(stockInDetailInforBean.goodsList.size());
                    }
                    // Only the label and clickability are refreshed here; whether the right button
                    // is shown stays as set at start.
                    if(titleModel != null){
                        hasStockInRecord = (stockInStatus == 2 || stockInStatus == 3);
                        titleModel.setRightBtnName(isViewMode?addFoodTitle:hasStockInRecord?"入库记录":"");
                        titleModel.setRightBtnClickable(isViewMode || hasStockInRecord);
                    }
                    pageEntity.setCheckedFlag(stockInType == 10 && (stockInStatus == 2 || stockInStatus == 1));
                    // Picture tiles and uploaded entities are rebuilt from the response on every
                    // detail refresh, so earlier local tiles are discarded.
                    if(takePicList != null && takePicList.size() > 0){
                        takePicList.clear();
                    }
                    picEntityList.clear();
                    // Read-only orders show the stored attachments as preview-only tiles with no
                    // delete mark and no add tile; each tile knows the full URL list for paging
                    // through previews.
                    if(!pageEntity.isCanEditFlag()){
                        if(stockInDetailInforBean.attachmentList != null && stockInDetailInforBean.attachmentList.size() > 0){
                            int index = 0;
                            for(String url:stockInDetailInforBean.attachmentList){
                                PicEntity picEntity = new PicEntity();
                                picEntity.aliYunUrl = url;
                                picEntity.picSourcesUrl = "";
                                picEntityList.add(picEntity);

                                TakePicViewModel model = new TakePicViewModel();
                                model.selectIndex = index;
                                model.isCanPreviewPicFlag = true;
                                model.showDelFlag = false;
                                model.allPicUrlList = stockInDetailInforBean.attachmentList;
                                model.setPictureUrl(url);
                                takePicList.add(model);
                                index = index + 1;
                            }
                        }
                    }else {
                        // New orders and statuses 1 and 2 start with a single empty add tile at
                        // index 0 and turn on the print flag.
                        if(TextUtils.isEmpty(stockInId) || stockInStatus == 2 || stockInStatus == 1){
                            pageEntity.setPrintFlag(true);
                            TakePicViewModel model = new TakePicViewModel();
                            model.selectIndex = 0;
                            model.setPictureUrl("");
                            takePicList.add(model);
                        }else if(stockInStatus == 4){
                            if(stockInDetailInforBean.attachmentList != null && stockInDetailInforBean.attachmentList.size() > 0){
                                int index = 0;
                                for(String url:stockInDetailInforBean.attachmentList){
                                    PicEntity picEntity = new PicEntity();
                                    picEntity.aliYunUrl = url;
                                    picEntity.picSourcesUrl = "";
                                    picEntityList.add(picEntity);

                                    TakePicViewModel model = new TakePicViewModel();
                                    model.selectIndex = index;
                                    model.showDelFlag = true;
                                    model.setPictureUrl(url);
                                    takePicList.add(model);
                                    index = index + 1;
                                }
                                TakePicViewModel model = new TakePicViewModel();
                                model.selectIndex = index;
                                takePicList.add(model);
                            }else{
                                addPicModel = new TakePicViewModel();
                                takePicList.add(new TakePicViewModel());
                            }
                            pageEntity.setPrintFlag(stockInDetailInforBean.attachmentList != null && stockInDetailInforBean.attachmentList.size() > 0);
                        }
                    }

                    // The grid is only rebound when tiles were produced; other statuses with an id
                    // leave the grid untouched.
                    if(takePicList != null && takePicList.size() > 0){
                        picAdapter.setItems(takePicList);
                    }
                }
            }
        });

        /**
         * 保存全部商品状态
         */
        LiveDataBus.get().with(stockInModuleName+" save_all_stock_in_stutas", StockInDetailInforBean.class).observe(this, new Observer<StockInDetailInforBean>() {
            @Override
            public void onChanged(StockInDetailInforBean stockInDetailInforBean) {
                // A full save switches the page to its finished state in place rather than closing
                // it, and keeps the returned id.
                if(stockInDetailInforBean != null){
                    stockInId = stockInDetailInforBean.id;
                    titleModel.setTitleName("入库成功");
                    titleModel.setShowRightBtn(false);
                    titleModel.setShowRightPic(false);
                    pageEntity.setCanEditFlag(false);
                    pageEntity.setEnabledFlag(true);
                }
            }
        });

        /**
         * 部分入库
         */
        LiveDataBus.get().with(stockInModuleName+" save_part_stock_in_stutas", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Part save, draft save and delete all end the screen after a toast, but only on a
                // true value.
                if(aBoolean){
                    ToastUtils.showAppToast("入库成功！");
                    finish();
                }
            }
        });

        /**
         * 保存草稿
         */
        LiveDataBus.get().with(stockInModuleName+" save_temp_stock_in_stutas", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    ToastUtils.showAppToast("保存成功！");
                    finish();
                }
            }
        });

        /**
         * 在列表处点击删除商品
         */
        LiveDataBus.get().with(stockInModuleName+" on_del_item", CreateStockInItemViewModel.class).observe(this, new Observer<CreateStockInItemViewModel>() {
            @Override
            public void onChanged(CreateStockInItemViewModel createStockInItemViewModel) {
                showDeleteGoodsDialog(createStockInItemViewModel);
            }
        });

        /**
         * 删除入库单
         */
        LiveDataBus.get().with(stockInModuleName+" del_draft_for_stock_in", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    ToastUtils.showAppToast("删除成功！");
                    finish();
                }
            }
        });

        // Opens the per-item picture dialog, which makes that item the target of later picture
        // events until it is closed.
        LiveDataBus.get().with(stockInModuleName+"show_stock_in_pic_dialog", CreateStockInItemViewModel.class).observe(this, new Observer<CreateStockInItemViewModel>() {
            @Override
            public void onChanged(CreateStockInItemViewModel createStockInItemViewModel) {
                showPicDialog(createStockInItemViewModel);
            }
        });


    }

    @Override
    protected StockInViewModel getViewModel() {
        // The factory receives the same module name that prefixes every bus key observed here.
        StockInViewModel.StockInViewModelFactory factory = new StockInViewModel.StockInViewModelFactory(stockInModuleName);
        return new ViewModelProvider(this,factory).get(StockInViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_stock_in;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void getIntentData() {
        //获取入库单参数
        if(getIntent() != null){
            // Missing extras leave the ids null, the type at -1 and the status at 0, which
            // initParameters treats as a new editable order.
            stockInId    = getIntent().getStringExtra("INTENT_ID");
            purchaseOrderId = getIntent().getStringExtra("PURCHASE_ORDER_ID");
            stockInType  = getIntent().getIntExtra("STOCK_INT_YPE",-1);
            stockInStatus  = getIntent().getIntExtra("INTENT_DATA",0);
            stockInOrderCode  = getIntent().getStringExtra("INTENT_CODE");
        }
    }

    @Override
    protected void setClickListener() {

    }

    private void refreshTotals(){
            // Totals count only rows not disabled, but the goods count includes every row.
            if(hasGoodsItems()) {
                stockInItemList = goodsAdapter.getItems();
                double totalPrice = 0;
                int    totalCount = 0;
                int    goodSpuCount = 0;
                for(CreateStockInItemViewModel item : stockInItemList) {
                    //当前总入库数，入库总金额
                    if(item.isDisabled != 1){
                        // Quantities are kept in hundredths; for example 250 becomes the text
                        // 2.50.
                        int currentQuantity = item.stockInQuantityCount;
                        totalPrice += currentQuantity * item.unitAmount;
                        totalCount += currentQuantity;
                    }
                    goodSpuCount++;
                }
                pageEntity.setStockQty(String.format("%.2f", totalCount / 100.0));
                // Price sums are in ten-thousandths and formatted to three places, then cut to two
                // without further rounding; a sum of 12345 becomes 1.2345, formats as 1.235 and
                // shows as 1.23.
                String sPrice = String.format(Locale.US, "%.3f", totalPrice / 10000.0);
                String scutPrice =  sPrice.substring(0, sPrice.indexOf(".") + 3);
                pageEntity.setTotalPrice(scutPrice);
                pageEntity.setQuantity(goodSpuCount);
            }else {
                pageEntity.setStockQty("0.00");
                pageEntity.setTotalPrice("0.00");
                pageEntity.setQuantity(0);
                // With no rows the totals reset to zero and the goods section is hidden.
                pageEntity.setHasSkuFlag(false);
            }
    }

    private boolean hasGoodsItems(){
        return goodsAdapter != null && goodsAdapter.getItems() != null && goodsAdapter.getItems().size() > 0;
    }

    public  void  showTimePicker(View view, String skuCode){
        // The picker starts at the current minute unless skuCode already holds a chosen time; a
        // value ending in the placeholder word for time counts as not chosen.
        String timeTemp = DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm");
        StringBuilder time = new StringBuilder();
        if(!TextUtils.isEmpty(skuCode) && !skuCode.endsWith("时间")){
            time.append(skuCode);
        }else{
            time.append(timeTemp);
        }
        int[] currentTime;
        if(TextUtils.isEmpty(time.toString())){
            currentTime = DateUtils.splitDateTime(DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm"),"yyyy-MM-dd HH:mm" );
        }else{
            // The split array is read as year, month, day, hour and minute in that order, matching
            // the argument order of setSelectedItem.
            currentTime = DateUtils.splitDateTime(time.toString(),"yyyy-MM-dd HH:mm" );
        }
        final  cn.qqtheme.framework.picker.DateTimePicker picker = new cn.qqtheme.framework.picker.DateTimePicker(this,3);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(view.getContext(), 10f));

        //设置滚轮的时间范围
        DateUtils.splitDate(DateUtils.getDateAfterDays(3));
        // The year wheel runs from the first day of the current year to the first day of the next.
        picker.setDateRangeEnd(currentTime[0]+1, 1, 1);
        picker.setDateRangeStart(currentTime[0], 1, 1);
        picker.setSelectedItem(currentTime[0], currentTime[1], currentTime[2], currentTime[3], currentTime[4]);

        picker.setResetWhileWheel(false);
        picker.setLineSpaceMultiplier(3f);
        picker.setTextSize(14);
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setCancelTextColor(view.getContext().getResources().getColor(R.color.base_color_gray_light));
        picker.setSubmitTextColor(view.getContext().getResources().getColor(R.color.base_color_blue));
        picker.setTopLineColor(view.getContext().getResources().getColor(R.color.base_color_blue));
        picker.setLabelTextColor(view.getContext().getResources().getColor(R.color.base_color_blue));
        picker.setTextColor(view.getContext().getResources().getColor(R.color.base_color_blue));
        picker.setDividerColor(view.getContext().getResources().getColor(R.color.base_color_blue));
        picker.setDividerRatio(0f);
        picker.setTitleText("选择时间");
        picker.setOnDateTimePickListener(new cn.qqtheme.framework.picker.DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
               // The wheels have no seconds, so the current second is appended; for example hour
               // 09, minute 05 at a current time ending in :37 gives a value ending in 09:05:37.
               String temp = DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss");
                StringBuilder builder = new StringBuilder();
                builder.append(year);
                builder.append("-");
                builder.append(month);
                builder.append("-");
                builder.append(day);
                builder.append(" ");
                builder.append(hour);
                builder.append(":");
                builder.append(minute);
                builder.append(":");
                builder.append(temp.substring(temp.lastIndexOf(":")+1,temp.length()));
                pageEntity.setSkuCode(builder.toString());
            }
        });

        //设置滚轮变动回调
        picker.setOnWheelListener(new cn.qqtheme.framework.picker.DateTimePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                StringBuilder builder = new StringBuilder();
                builder.append(year);
                builder.append("-");
                builder.append(picker.getSelectedMonth());
                builder.append("-");
                builder.append(picker.getSelectedDay());
                builder.append(" ");
                builder.append(picker.getSelectedHour());
                builder.append(":");
                builder.append(picker.getSelectedMinute());
                picker.setTitleText(builder.toString());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                StringBuilder builder = new StringBuilder();
                builder.append(picker.getSelectedYear());
                builder.append("-");
                builder.append(month);
                builder.append("-");
                builder.append(picker.getSelectedDay());
                builder.append(" ");
                builder.append(picker.getSelectedHour());
                builder.append(":");
                builder.append(picker.getSelectedMinute());
                picker.setTitleText(builder.toString());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                StringBuilder builder = new StringBuilder();
                builder.append(picker.getSelectedYear());
                builder.append("-");
                builder.append(picker.getSelectedMonth());
                builder.append("-");
                builder.append(day);
                builder.append(" ");
                builder.append(picker.getSelectedHour());
                builder.append(":");
                builder.append(picker.getSelectedMinute());
                picker.setTitleText(builder.toString());
            }

            @Override
            public void onHourWheeled(int index, String hour) {
                StringBuilder builder = new StringBuilder();
                builder.append(picker.getSelectedYear());
                builder.append("-");
                builder.append(picker.getSelectedMonth());
                builder.append("-");
                builder.append(picker.getSelectedDay());
                builder.append(" ");
                builder.append(hour);
                builder.append(":");
                builder.append(picker.getSelectedMinute());
                picker.setTitleText(builder.toString());
            }

            @Override
            public void onMinuteWheeled(int index, String minute) {
                StringBuilder builder = new StringBuilder();
                builder.append(picker.getSelectedYear());
                builder.append("-");
                builder.append(picker.getSelectedMonth());
                builder.append("-");
                builder.append(picker.getSelectedDay());
                builder.append(" ");
                builder.append(picker.getSelectedHour());
                builder.append(":");
                builder.append(minute);
                picker.setTitleText(builder.toString());
            }
        });
        picker.show();
    }

    public void  showDeleteGoodsDialog(CreateStockInItemViewModel itemModel){
        // No dialog is built once the activity is finishing, which would otherwise attach a window
        // to a closing activity.
        if (isFinishing()) return;
        final DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.build();
        dialogBuilder.setTitle(getResources().getString(R.string.str_sure_to_lgout));
        dialogBuilder.setSubTitleText("是否删除该商品！", getResources().getColor(R.color.base_color_red));
        dialogBuilder.setSureButton("确定", getResources().getColor(R.color.base_color_blue), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeGoodsItem(itemModel);
            }
        });
        dialogBuilder.setCancelButton("取消", getResources().getColor(R.color.base_color_gray), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
            }
        });
        dialogBuilder.show();
    }

    /**
     * Removes the row, hides the goods section if none remain, and recomputes totals.
     */
    private  void removeGoodsItem(CreateStockInItemViewModel itemViewModel){
        if(itemViewModel != null ){
            if(goodsAdapter != null){
                goodsAdapter.removeItem(itemViewModel);
            }
            if(!hasGoodsItems()){
                pageEntity.setHasSkuFlag(false);
            }
            refreshTotals();
        }
    }

    /**
     *添加食材
     *
     */
    public  void  onAddSpu(View view){
        // Opens the H5 food selection page with the ids of goods already listed, so the page can
        // mark them.
        if(isValidClick(view)){
            JsBridgeActivity.startJsBridgeWebView(this, BaseApplication.getInstance().getResources().getString(R.string.str_home_fuck), buildFodderUrl(), true, false,true);
        }
    }

    /**
     * 切换到入库单详情
     * @param view
     */
    public  void  jumpToDetail(View view){
        if(isValidClick(view)){
            // Leaves view mode in place: shows the form, drops the swipe gesture, retitles the
            // page as details and reloads the order from the server.
            isViewMode = false;
            viewDataBinding.scrollContainer.setVisibility(View.VISIBLE);
            pageEntity.setEnabledFlag(false);
            titleModel.setRightBtnName(hasStockInRecord?"入库记录":"");
            titleModel.setRightBtnClickable(true);
            titleModel.setShowRightBtn(true);
            titleModel.setTitleName("入库单详情");
            if(swipeItemTouchListener != null){
                viewDataBinding.skuRecyclerView.removeOnItemTouchListener(swipeItemTouchListener);
            }
            requestStockInDetail();
        }
    }

    protected String buildSkuIdsParam(){
        // Builds the ids query part from rows that have a skuId; rows abc, empty and xyz give
        // &ids=abc,xyz, and no rows gives an empty string.
        if(goodsAdapter != null && goodsAdapter.getItems() != null && goodsAdapter.getItems().size() > 0){
            StringBuilder builder = new StringBuilder("&ids=");
            stockInItemList = goodsAdapter.getItems();
            int index = 0;
            for(CreateStockInItemViewModel item : stockInItemList) {
                if(!TextUtils.isEmpty(item.skuId)){
                    index++;
                    builder.append(index > 1?","+item.skuId:item.skuId);
                }
            }
            return builder.toString();
        }
        return "";
    }

    protected String buildFodderUrl(){
        // The URL is the H5 base plus the tokenized fodder/select path, the ids part and type=1;
        // the ids part is also stored under INTENT_ID in SpUtils.
        StringBuilder builder = new StringBuilder(BaseApplication.h5BaseUrl);
        String skeIdStr = buildSkuIdsParam();
        builder.append(CommonUtils.buildUrlWithToken("fodder/select")).append(skeIdStr).append("&type=1");
        SpUtils.putString("INTENT_ID",skeIdStr);
        return  builder.toString();
    }

    /**
     * 暂存
     * @param view
     */
    public  void  temporaryStock(View view){
        if(isValidClick(view)){
            // A draft needs at least one row but skips validateBeforeSave, so it can be stored
            // without a time or pictures.
            if(!hasGoodsItems()){
                ToastUtils.showAppToast("请添加食材！");
                return;
            }
            KeyboardUtils.hideKeyboard(this);
            if(viewModel != null){
                HashMap<String,String> params = buildSubmitParams();
                viewModel.saveTempStockIn(params);
            }
        }
    }

    /**
     * 删除草稿
     * @param view
     */
    public  void  delStockInDraft(View view){
        if(isValidClick(view)){
            KeyboardUtils.hideKeyboard(this);
            showDeleteDraftDialog();
        }
    }

    public  void  showDeleteDraftDialog(){
        if (isFinishing()) return;
        final DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.build();
        dialogBuilder.setTitle(getResources().getString(R.string.str_sure_to_lgout));
        dialogBuilder.setSubTitleText("是否删除该入库单！", getResources().getColor(R.color.base_color_red));
        dialogBuilder.setSureButton("确定", getResources().getColor(R.color.base_color_blue), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteStockInOrder();
            }
        });
        dialogBuilder.setCancelButton("取消", getResources().getColor(R.color.base_color_gray), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
            }
        });
        dialogBuilder.show();
    }


    /**
     * Returns true when the save must stop, after showing the reason; a missing time is checked
     * first.
     */
    protected boolean  validateBeforeSave(){
        if(TextUtils.isEmpty(pageEntity.getSkuCode())){
            ToastUtils.showAppToast("请先选择入库时间");
            return  true;
        }
        if(hasGoodsItems()){
            for(CreateStockInItemViewModel item : (List<CreateStockInItemViewModel>) goodsAdapter.getItems()) {
               // A row with a positive quantity that is not disabled and has an empty picture list
               // blocks the save and names that row.
               if(item.stockInQuantityCount > 0 && item.isDisabled != 1 && (item.stockInPicEntityList != null && item.stockInPicEntityList.size() == 0)){
                   ToastUtils.showAppToast("请上传"+item.goodsName+"的签收图片");
                   return true;
               }
            }
        }
        return false;
    }

    /**
     * 保存全部
     * @param view
     */
    public  void  saveAllStock(View view){
        if(isValidClick(view)){
            if(!hasGoodsItems()){
                ToastUtils.showAppToast("请先添加商品！");
                return;
            }
            if(validateBeforeSave()){
                return;
            }
            KeyboardUtils.hideKeyboard(this);
            if(viewModel != null){
                HashMap<String,String> params = buildSubmitParams();
                // A new order (or status 4) is submitted; an existing order is saved in full
                // through saveAllStockIn.
                if(pageEntity.addGoodsFlag){
                    viewModel.submitStockIn(params);
                }else {
                    viewModel.saveAllStockIn(params);
                }
            }
        }
    }

    /**
     * 部分入库
     * @param view
     */
    public  void  savePartStock(View view){
        if(isValidClick(view)){
            if(!hasGoodsItems()){
                ToastUtils.showAppToast("请先添加商品！");
                return;
            }
            if(validateBeforeSave()){
                return;
            }
            KeyboardUtils.hideKeyboard(this);
            if(viewModel != null){
                HashMap<String,String> params = buildSubmitParams();
                viewModel.savePartStockIn(params);
            }
        }
    }

    public  void   selectStockInTime(View view){
        // The time can only be changed while the order is editable.
        if(isValidClick(view) && pageEntity.isCanEditFlag()){
            showTimePicker(view, pageEntity.getSkuCode());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty value is queried as skuIds and then cleared, so coming back to the page
        // again does not append the same goods a second time.
        String h5StockIds = SpUtils.getString("H5_2_NATIVE_DATA");
        if(!TextUtils.isEmpty(h5StockIds)){
            HashMap<String,String> params = new HashMap<>();
            params.put("skuIds",h5StockIds);
            viewModel.queryGoodsList(params);
            SpUtils.putString("H5_2_NATIVE_DATA","");
        }
        if(viewModel != null){
            // A fresh OSS token is requested on every resume.
            viewModel.getOssToken();
        }
    }

    @Subscriber(tag= "upload_file_with_oss")
    private void subItemCheckOrUncheck(PicEntity picEntity) {
        // Only events carrying this page's module name are accepted; the entity is added to the
        // open item's pictures, creating that list if needed, or else to the order-level list.
        if( picEntity != null && picEntity.moduleName.equals(stockInModuleName)){
            if(currentItemModel != null){
                if(currentItemModel.stockInPicEntityList == null){
                    currentItemModel.stockInPicEntityList = new ArrayList<>();
                }
                currentItemModel.stockInPicEntityList.add(picEntity);
            }else {
                picEntityList.add(picEntity);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismissing the reused picture dialog here keeps its window from outliving the activity;
        // the dialog-related references are then released.
        if(picDialog != null){
            picDialog.dismiss();
            picDialog = null;
        }
        if(currentItemModel != null){
            currentItemModel = null;
        }
        if(dialogRecyclerView != null){
            dialogRecyclerView = null;
        }
        if(dialogView != null){
            dialogView = null;
        }
    }

    /**
     * Not a pure builder. It copies each item's uploaded picture URLs into signPictureList; the
     * per-item dialog state is transient, so Gson leaves it out of goodsList and a refused save
     * keeps the pictures. Items with isDisabled == 1 are left out of a copy, so they stay on screen.
     */
    private HashMap<String,String> buildSubmitParams() {
        // Only non-empty values are sent; memo comes from the location field and stockInTime from
        // skuCode.
        HashMap<String,String> params = new HashMap<>();
        if(!TextUtils.isEmpty(pageEntity.getLocation())){
            params.put("memo",pageEntity.getLocation());
        }
        if(!TextUtils.isEmpty(stockInId)){
            params.put("id",stockInId);
        }
        if(!TextUtils.isEmpty(canteenId)){
            params.put("canteenId",canteenId);
        }
        if(!TextUtils.isEmpty(orgCode)){
            params.put("orgCode",orgCode);
        }
        if(!TextUtils.isEmpty(pageEntity.getSkuCode())){
            params.put("stockInTime",pageEntity.getSkuCode());
        }
        // Order-level attachments are sent as a JSON array of their uploaded addresses.
        if(picEntityList != null && picEntityList.size() > 0){
            List<String> fileList = new ArrayList<>();
            for(PicEntity picEntity:picEntityList){
                fileList.add(picEntity.aliYunUrl);
            }
            params.put("attachmentList",new Gson().toJson(fileList));
        }
        if(hasGoodsItems()) {
            List<CreateStockInItemViewModel> goodsItems = new ArrayList<>(goodsAdapter.getItems());
            List<String> stockInSkuNameList = new ArrayList<>();
            //汇总签收图片并清理临时图片数据，移除已禁用的商品
            Iterator<CreateStockInItemViewModel> iterator = goodsItems.iterator();
            while (iterator.hasNext()){

                CreateStockInItemViewModel item = iterator.next();
                // The uploaded URLs of the item's pictures become signPictureList.
                if(item.stockInPicEntityList != null && item.stockInPicEntityList.size() > 0){
                    ArrayList<String> picFileList = new ArrayList<>();
                    for(PicEntity picEntity:item.stockInPicEntityList){
                        picFileList.add(picEntity.aliYunUrl);
                    }
                    item.signPictureList = picFileList;
                }

                // Pictures are collected before disabled rows are dropped; for example an enabled
                // row with 2 pictures and a disabled row with 1 give 3 URLs in stockInPictureList
                // but only the first row in goodsList.
                if(item.signPictureList != null && item.signPictureList.size() > 0){
                    stockInSkuNameList.addAll(item.signPictureList);
                }
                if(item.isDisabled == 1){
                    iterator.remove();
                }
            }
            if(stockInSkuNameList.size() > 0){
                params.put("stockInPictureList",new Gson().toJson(stockInSkuNameList));
            }
            params.put("goodsList",new Gson().toJson(goodsItems));
        }
        return params;
    }

    private void showPicDialog(CreateStockInItemViewModel itemModel){
        if(itemModel == null){
            return;
        }
        if(currentItemModel == null){
            currentItemModel = itemModel;
        }

        // Tiles for an item are built only the first time its dialog opens; later openings reuse
        // the item's existing tiles and edits.
        if(itemModel.takePicList == null || itemModel.takePicList.size() == 0){
            // Same tile rules as the order-level pictures in the detail observer: read-only orders
            // get preview-only tiles, new orders and statuses 1 and 2 one add tile, status 4 the
            // stored pictures plus an add tile.
            if(!pageEntity.isCanEditFlag()){
                if(itemModel.showPictureList != null && itemModel.showPictureList.size() > 0){
                    int index = 0;
                    for(String url:itemModel.showPictureList){
                        PicEntity picEntity = new PicEntity();
                        picEntity.aliYunUrl = url;
                        picEntity.picSourcesUrl = "";
                        itemModel.stockInPicEntityList.add(picEntity);

                        TakePicViewModel model = new TakePicViewModel();
                        model.selectIndex = index;
                        model.isCanPreviewPicFlag = true;
                        model.showDelFlag = false;
                        model.allPicUrlList = itemModel.showPictureList;
                        model.setPictureUrl(url);
                        itemModel.takePicList.add(model);
                        index = index + 1;
                    }
                }
            }else {
                if(TextUtils.isEmpty(stockInId) || stockInStatus == 2 || stockInStatus == 1){
                    TakePicViewModel  model = new TakePicViewModel();
                    model.selectIndex = 0;
                    model.setPictureUrl("");
                    itemModel.takePicList.add(model);
                }else if(stockInStatus == 4){
                    if(itemModel.showPictureList != null && itemModel.showPictureList.size() > 0){
                        int index = 0;
                        for(String url:itemModel.showPictureList){
                            PicEntity picEntity = new PicEntity();
                            picEntity.aliYunUrl = url;
                            picEntity.picSourcesUrl = "";
                            itemModel.stockInPicEntityList.add(picEntity);

                            TakePicViewModel model = new TakePicViewModel();
                            model.selectIndex = index;
                            model.showDelFlag = true;
                            model.setPictureUrl(url);
                            itemModel.takePicList.add(model);
                            index = index + 1;
                        }
                        TakePicViewModel model = new TakePicViewModel();
                        model.selectIndex = index;
                        itemModel.takePicList.add(model);
                    }else{
                        itemModel.mAddTackPicModel = new TakePicViewModel();
                        itemModel.takePicList.add(new TakePicViewModel());
                    }
                }
            }
        }

        // The dialog is created once and reused; later calls only swap in the new item's tiles.
        if(picDialog == null){
            picDialog = DialogManager.createDialog(this, new DialogInitializer() {
                @Override
                public void initDiaViewAndEvent(View view, AlertDialog.Builder builder) {
                    dialogRecyclerView = view.findViewById(R.id.item_recycler_view);
                    dialogPicAdapter = new RecyclerViewAdapter<>(stockInModuleName);
                    dialogRecyclerView.setHasFixedSize(false);
                    dialogRecyclerView.setLayoutManager(new GridLayoutManager(CreateOrStockInInforActivity.this, 3));
                    dialogRecyclerView.setAdapter(dialogPicAdapter);
                    dialogPicAdapter.setItems(itemModel.takePicList);
                    LinearLayout mCancelLayout = view.findViewById(R.id.cancel_layout);
                    mCancelLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //关闭对话框
                            picDialog.hide();
                            // Clearing currentItemModel on close sends later picture events back
                            // to the order-level lists.
                            currentItemModel = null;
                        }
                    });
                    dialogView = view;
                }
            },2131493122);

            // The dialog can only be closed through the cancel layout, which is the one path that
            // clears currentItemModel.
            picDialog.setCancelable(false);
            picDialog.setCanceledOnTouchOutside(false);
            picDialog.show();
            Window window = picDialog.getWindow();
            // The content view and bottom gravity are applied after show, and the width is
            // stretched to the full screen.
            if(dialogView != null){
                window.setContentView(dialogView);
                window.setGravity(Gravity.BOTTOM);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }else{
            dialogPicAdapter.setItems(itemModel.takePicList);
        }
        picDialog.show();
    }

    @Override
    public int getSelectPicNum() {
        // Returns how many pictures may be picked: 1 when the tapped tile already holds a picture
        // and will be replaced, otherwise the free slots.
        if(currentItemModel == null){
            if(pendingPicModel != null && !TextUtils.isEmpty(pendingPicModel.getPictureUrl())){
                return 1;
            }
            if(picAdapter != null){
                int size = picAdapter.getItems().size();
                if(size == takeOrSelectPicNum){
                    return 1;
                }
                // The list includes the add tile, hence the + 1; for example a takeOrSelectPicNum
                // of 9 with 4 tiles (3 pictures and the add tile) gives 9 - 4 + 1 = 6 free slots.
                return takeOrSelectPicNum - size + 1;
            }
        }else {
            if(currentItemModel.mUserClickPicModel != null && !TextUtils.isEmpty(currentItemModel.mUserClickPicModel.getPictureUrl())){
                return 1;
            }
            //已经有几张图片
            if(dialogPicAdapter != null){
                int size = dialogPicAdapter.getItems().size();
                if(size == takeOrSelectPicNum){
                    return 1;
                }
                return takeOrSelectPicNum - size + 1;
            }
        }
        // Reached only when there is no item and no order-level adapter.
        return 0;
    }

    @Override
    public void handlePicAfterCompress(File file) {
        // The file goes to the tapped tile in the open item's dialog when there is one, otherwise
        // to the order-level pending tile.
        if(currentItemModel != null && dialogPicAdapter != null){
            int size = dialogPicAdapter.getItems().size();
            // A grid already above takeOrSelectPicNum accepts no more files.
            if(size > takeOrSelectPicNum){
                return;
            }
            // True when the tapped tile already had an image. That image is replaced in place and
            // no new add tile is appended; its uploaded entry is dropped and the new file uploaded.
            String oldUrl = currentItemModel.mUserClickPicModel.getPictureUrl();
            boolean isHaveThisUrl = !TextUtils.isEmpty(oldUrl);
            currentItemModel.mUserClickPicModel.setPictureUrl(file.toString());
            currentItemModel.mUserClickPicModel.showDelFlag = true;
            dialogPicAdapter.updateItem(currentItemModel.mUserClickPicModel);
            // A new add tile is appended only when an empty tile was filled and room remains; for
            // example filling index 2 of a 3-tile grid appends an add tile with index 3.
            if(size < takeOrSelectPicNum && !isHaveThisUrl){
                int selectIndex = currentItemModel.mUserClickPicModel.selectIndex;
                currentItemModel.mUserClickPicModel = new TakePicViewModel();
                currentItemModel.mUserClickPicModel.setPictureUrl("");
                currentItemModel.mUserClickPicModel.selectIndex = selectIndex + 1;
                currentItemModel.mAddTackPicModel = currentItemModel.mUserClickPicModel;
                // The adapter's own list is reused, so the item's takePicList and the dialog grid
                // stay one list.
                currentItemModel.takePicList = (ArrayList<TakePicViewModel>) dialogPicAdapter.getItems();
                currentItemModel.takePicList.add(currentItemModel.mUserClickPicModel);
                dialogPicAdapter.setItems(currentItemModel.takePicList);
            }
            if(isHaveThisUrl){
                removePicEntity(currentItemModel.stockInPicEntityList, oldUrl);
            }
            // The upload result comes back as a PicEntity to subItemCheckOrUncheck, which routes
            // it by currentItemModel at that moment.
            if (viewModel != null) {
                viewModel.uploadStockInImage(file);
            }
        }else if(picAdapter != null){
            int size = picAdapter.getItems().size();
            if(size > takeOrSelectPicNum){
                return;
            }
            String oldUrl = pendingPicModel.getPictureUrl();
            boolean isHaveThisUrl = !TextUtils.isEmpty(oldUrl);
            pendingPicModel.setPictureUrl(file.toString());
            // The tile index is recorded in skuIdList so the delete handler can drop it again by
            // value.
            pageEntity.skuIdList.add(pendingPicModel.selectIndex);
            pendingPicModel.showDelFlag = true;
            picAdapter.updateItem(pendingPicModel);
            if(size < takeOrSelectPicNum && !isHaveThisUrl){
                int selectIndex = pendingPicModel.selectIndex;
                pendingPicModel = new TakePicViewModel();
                pendingPicModel.setPictureUrl("");
                pendingPicModel.selectIndex = selectIndex + 1;
                addPicModel = pendingPicModel;
                takePicList = (ArrayList<TakePicViewModel>) picAdapter.getItems();
                takePicList.add(pendingPicModel);
                picAdapter.setItems(takePicList);
            }
            // A grid at takeOrSelectPicNum has no add tile left, so the re-add flag used by the
            // delete handler is reset.
            if(size == takeOrSelectPicNum){
                picAddEnabled = false;
            }
            // Once picFiles holds takeOrSelectPicNum files, a new file replaces the one at the
            // pending tile's index instead of growing the list.
            if(pageEntity.picFiles.size() == takeOrSelectPicNum){
                //覆盖指定图片
                pageEntity.picFiles.set(pendingPicModel.selectIndex,file);
            }else{
                //加到尾部
                pageEntity.picFiles.add(file);
            }

            // With more than three tiles the grid has a second row, so the page scrolls to the
            // bottom to show it.
            if(size > 3){
                viewDataBinding.scrollContainer.fullScroll(ScrollView.FOCUS_DOWN);
            }
            if(isHaveThisUrl){
                removePicEntity(picEntityList, oldUrl);
            }
            if (viewModel != null) {
                viewModel.uploadStockInImage(file);
            }
        }
    }

    /**
     * Drops the uploaded entry of a replaced picture, found by its local path or its address.
     */
    private void removePicEntity(List<PicEntity> picEntities, String url) {
        // The first entry matching by local path or uploaded address is removed; break ends the
        // loop right after, before the iterator moves on over the changed list.
        for(PicEntity picEntity : picEntities){
            if(url.equals(picEntity.picSourcesUrl) || url.equals(picEntity.aliYunUrl)){
                picEntities.remove(picEntity);
                break;
            }
        }
    }

}
