/*
 * Shows a RecyclerView list whose rows can be any of many custom item views, chosen by the runtime
 * class of each model in one shared list. getItemViewType maps the model at a position to an
 * integer through an instanceof chain. onCreateViewHolder turns that integer back into a newly
 * built view wrapped in a BaseViewHolder, and onBindViewHolder hands the model to holder.bind. The
 * two methods must agree on every number, because one returns it and the other branches on it. The
 * list and the optional scene string are shared state: scene goes into nearly every view
 * constructor, and the update helpers find items by equality before notifying RecyclerView.
 */
package com.talnelin.common.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.base.recyclerview.BaseViewHolder;
import com.talnelin.common.views.listItem.CommonItemView;
import com.talnelin.common.views.listItem.CommonItemViewModel;
import com.talnelin.common.views.listItem.LeftContentRightArrowItemView;
import com.talnelin.common.views.listItem.LeftContentRightArrowItemViewModel;
import com.talnelin.common.views.listItem.SingleOptionItemView;
import com.talnelin.common.views.listItem.SingleOptionItemViewModel;
import com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel;
import com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew;
import com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemView;
import com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemViewModel;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemView;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemViewModel;
import com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemView;
import com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView;
import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView;
import com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemView;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemView;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemView;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemView;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel;
import com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemView;
import com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemViewModel;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;
import com.talnelin.common.views.listItem.menu.DishTypeItemView;
import com.talnelin.common.views.listItem.menu.DishTypeItemViewModel;
import com.talnelin.common.views.listItem.menu.DishesInforItemView;
import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;
import com.talnelin.common.views.listItem.menu.FoodIngredientItemView;
import com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel;
import com.talnelin.common.views.listItem.menu.FoodIngredientLeftOptionItemView;
import com.talnelin.common.views.listItem.menu.FoodIngredientLeftOptionItemViewModel;
import com.talnelin.common.views.listItem.menu.MealTypeItemView;
import com.talnelin.common.views.listItem.menu.MealTypeItemViewModel;
import com.talnelin.common.views.listItem.menu.PurchaseReceiptItemView;
import com.talnelin.common.views.listItem.menu.PurchaseReceiptItemViewModel;
import com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView;
import com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel;
import com.talnelin.common.views.listItem.menu.SelectedDishesInforItemView;
import com.talnelin.common.views.listItem.menu.SelectedDishesInforItemViewModel;
import com.talnelin.common.views.listItem.menu.SkuErrorNoteItemView;
import com.talnelin.common.views.listItem.menu.SkuErrorNoteItemViewModel;
import com.talnelin.common.views.listItem.menu.SkuMulSpecItemView;
import com.talnelin.common.views.listItem.menu.SkuMulSpecItemViewModel;
import com.talnelin.common.views.listItem.menu.WeekAndDateItemView;
import com.talnelin.common.views.listItem.menu.WeekAndDateItemViewModel;
import com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemView;
import com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemViewModel;
import com.talnelin.common.views.listItem.pic.TakePicView;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;
import com.talnelin.common.views.listItem.quotation.QuotationCategoryItemView;
import com.talnelin.common.views.listItem.quotation.QuotationCategoryItemViewModel;
import com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemView;
import com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemViewModel;
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemView;
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel;
import com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemView;
import com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemViewModel;
import com.talnelin.common.views.listItem.review.MealVoucherRefundItemView;
import com.talnelin.common.views.listItem.review.MealVoucherRefundItemViewModel;
import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView;
import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel;
import com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemView;
import com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel;
import com.talnelin.common.views.listItem.stock.CreateStockInItemView;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItem;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemView;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.common.views.listItem.stock.StockInManagerItemView;
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel;
import com.talnelin.common.views.listItem.stock.SubStockRecordItemView;
import com.talnelin.common.views.listItem.stock.SubStockRecordItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemView;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemView;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * T is bounded by BaseCustomViewModel so that any row model can sit in the same list. The concrete
 * subclass of each element, not T, picks the row view. In infinite mode the adapter reports
 * Integer.MAX_VALUE rows and wraps each position back into the list with a modulo.
 */
public class RecyclerViewAdapter<T extends BaseCustomViewModel> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Backing list read by getItemCount, getItemViewType and onBindViewHolder. setItems stores the
     * caller's reference as it is, so edits made through getItems or the caller's own reference
     * show up here. Those edits reach the screen only after a notify call.
     */
    private List<T> items;
    /**
     * When true, getItemCount reports Integer.MAX_VALUE, and getItemViewType and onBindViewHolder
     * both use position % items.size(). This mode needs a non-empty list, because position % 0
     * throws ArithmeticException.
     */
    private boolean infiniteScroll = false;
    /**
     * Passed as the second constructor argument to every item view built in onCreateViewHolder
     * except CommonItemView. It stays null when the no-argument constructor is used.
     */
    private String scene;


    /**
     * Starts with an empty list and a null scene, so getItemCount returns 0 until setItems
     * supplies data.
     */
    public RecyclerViewAdapter() {
        items = new ArrayList<>();
    }


    /**
     * Same empty list as the default constructor, but records scene so that it reaches the item
     * views.
     */
    public RecyclerViewAdapter(String scene){
        items = new ArrayList<>();
        this.scene = scene;
    }



    /**
     * Sets the same state as the one-argument constructor: an empty list and the given scene.
     */
    public RecyclerViewAdapter(String scene,String type){
        items = new ArrayList<>();
        this.scene = scene;
    }
    /**
     * Builds a new item view for a viewType produced by getItemViewType, gives it RecyclerView
     * layout params and wraps it in a BaseViewHolder. RecyclerView calls this only when it has no
     * recycled holder of that type, so each view is created once per holder and then rebound to
     * other positions through onBindViewHolder. A viewType with no branch here leaves
     * baseViewHolder null, so each number getItemViewType can return needs a matching branch.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // CommonItemView is the only view here constructed without scene.
        if (viewType == 1) {
            CommonItemView commonItemView = new CommonItemView(parent.getContext());
            // Most rows fill the parent's width and size their height to their content. Branches
            // that size differently are noted where they occur.
            commonItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(commonItemView);
        } else if (viewType == 3) {
            // From this branch on, each view receives the adapter's scene, which is null when the
            // no-argument constructor was used.
            CreateStockInItemView createStockInItemView = new CreateStockInItemView(parent.getContext(),scene);
            createStockInItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(createStockInItemView);
        } else if (viewType == 4) {
            StockInManagerItemView inStockManagerItemView = new StockInManagerItemView(parent.getContext(),scene);
            inStockManagerItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(inStockManagerItemView);
        } else if (viewType == 6) {
            LeftContentRightArrowItemView singleOptionItemView = new LeftContentRightArrowItemView(parent.getContext(), scene);
            singleOptionItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(singleOptionItemView);
        } else if (viewType == 7) {
            SearchSkuInforItemView searchResultItemView = new SearchSkuInforItemView(parent.getContext(), scene);
            searchResultItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(searchResultItemView);
        } else if (viewType == 8) {
            MainPartStockRecordItem mainPartStockRecordItem = new MainPartStockRecordItem(parent.getContext(), scene);
            mainPartStockRecordItem.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(mainPartStockRecordItem);
        } else if (viewType == 9) {
            SubStockRecordItemView subStockRecordItemView = new SubStockRecordItemView(parent.getContext(), scene);
            subStockRecordItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(subStockRecordItemView);
        } else if (viewType == 10) {
            // Types 10 and 43 both come from StockOutManagerItemViewModel. getItemViewType picks
            // 43 when the stock-out status equals 1, so the same model class can get either this
            // view or the with-delete view below.
            StockOutManagerItemView outStockManagerItemView = new StockOutManagerItemView(
                    parent.getContext(), scene);
            outStockManagerItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(outStockManagerItemView);
        } else if (viewType == 43) {
            // Built only for stock-out rows whose status is 1, as decided in getItemViewType.
            StockOutManagerWithDelItemView outStockManagerWithDelItemView = new StockOutManagerWithDelItemView(
                    parent.getContext(), scene);
            outStockManagerWithDelItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(outStockManagerWithDelItemView);
        } else if (viewType == 11) {
            StockOutInforItemView outStockInforItemView = new StockOutInforItemView(
                    parent.getContext(), scene
            );
            outStockInforItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(outStockInforItemView);
        } else if (viewType == 12) {
            // Unlike most rows, picture cells wrap their width as well as their height.
            TakePicView takePicView = new TakePicView(parent.getContext(), scene);
            takePicView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(takePicView);
        } else if (viewType == 13) {
            QuotationManagerItemView quotationManagerItemView = new QuotationManagerItemView(parent.getContext(), scene);
            quotationManagerItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(quotationManagerItemView);
        } else if (viewType == 14) {
            QuotationCategoryItemView quotationCategoryItemView = new QuotationCategoryItemView(parent.getContext(), scene);
            quotationCategoryItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(quotationCategoryItemView);
        } else if (viewType == 16) {
            InquiryRecordItemView inquiryRecordItemView = new InquiryRecordItemView(parent.getContext(), scene);
            inquiryRecordItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(inquiryRecordItemView);
        } else if (viewType == 17) {
            InquiryRecordInforItemView inquiryRecordInforItemView = new InquiryRecordInforItemView(parent.getContext(), scene);
            inquiryRecordInforItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(inquiryRecordInforItemView);
        } else if (viewType == 18) {
            WaitInquiryItemView waitInquiryItemView = new WaitInquiryItemView(parent.getContext(), scene);
            waitInquiryItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(waitInquiryItemView);
        } else if (viewType == 19) {
            InputInquiryPriceItemView inputInquiryPriceItemView = new InputInquiryPriceItemView(parent.getContext(), scene);
            inputInquiryPriceItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(inputInquiryPriceItemView);
        } else if (viewType == 15) {
            // Type 15 comes after 19 in this chain. The order does not matter here, because each
            // branch tests for one exact number.
            QuotationCategorySkuItemView quotationCategorySkuItemView = new QuotationCategorySkuItemView(parent.getContext(), scene);
            quotationCategorySkuItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(quotationCategorySkuItemView);
        } else if (viewType == 20) {
            InquiryMerchantManagerItemView inquiryMerchantManagerItemView = new InquiryMerchantManagerItemView(parent.getContext(), scene);
            inquiryMerchantManagerItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(inquiryMerchantManagerItemView);
        } else if (viewType == 21) {
            // BillManagerItemViewModel (type 21) is shown with BillManagerItemViewNew, so the view
            // class name does not mirror the model class name for this type.
            BillManagerItemViewNew billManagerItemView = new BillManagerItemViewNew(parent.getContext(), scene);
            billManagerItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(billManagerItemView);
        } else if (viewType == 22) {
            BillManagerSubItemView billManagerSubItemView = new BillManagerSubItemView(parent.getContext(), scene);
            billManagerSubItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(billManagerSubItemView);
        } else if (viewType == 23) {
            OrderDetailForBillItemView orderDetailForBillItemView = new OrderDetailForBillItemView(parent.getContext(), scene);
            orderDetailForBillItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(orderDetailForBillItemView);
        } else if (viewType == 24) {
            CancleQrcodeRecordItemView cancleQrcodeRecordItemView = new CancleQrcodeRecordItemView(parent.getContext(), scene);
            cancleQrcodeRecordItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(cancleQrcodeRecordItemView);
        } else if (viewType == 25) {
            TemporaryMealCodeReviewItemView temporaryMealCodeReviewItemView = new TemporaryMealCodeReviewItemView(parent.getContext(), scene);
            temporaryMealCodeReviewItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(temporaryMealCodeReviewItemView);
        } else if (viewType == 26) {
            MealVoucherRefundItemView mealVoucherRefundItemView = new MealVoucherRefundItemView(parent.getContext(), scene);
            mealVoucherRefundItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(mealVoucherRefundItemView);
        } else if (viewType == 27) {
            RejectQuotationSkuItemView rejectQuotationSkuItemView = new RejectQuotationSkuItemView(parent.getContext(), scene);
            rejectQuotationSkuItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(rejectQuotationSkuItemView);
        }else if (viewType == 28){
        //创建询盘明细
        CreatedInquiryPriceDetailItemView createdInquiryPriceDetailItemView = new CreatedInquiryPriceDetailItemView(parent.getContext(),scene);
        createdInquiryPriceDetailItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        baseViewHolder=new BaseViewHolder(createdInquiryPriceDetailItemView);
        }else if (viewType==29){
            //创建询盘
            CreateInquiryItemView createInquiryItemView = new CreateInquiryItemView(parent.getContext(),scene);
            createInquiryItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder=new BaseViewHolder(createInquiryItemView);
        }else if (viewType == 30){
            //议价
            NegotiatePriceItemView negotiatePriceItemView = new NegotiatePriceItemView(parent.getContext(),scene);
            negotiatePriceItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(negotiatePriceItemView);
        }else if (viewType == 31){
            //询盘的sku item
            InquiryPriceCategorySkuItemView inquiryPriceCategorySkuItemView = new InquiryPriceCategorySkuItemView(parent.getContext(),scene);
            inquiryPriceCategorySkuItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(inquiryPriceCategorySkuItemView);
        }else if (viewType == 32){
            //询盘明细的item
            InquiryPriceDetailItemView inquiryPriceDetailItemView = new InquiryPriceDetailItemView(parent.getContext(),scene);
            inquiryPriceDetailItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(inquiryPriceDetailItemView);
        }else if (viewType==33){
            //菜单 选择菜品
            DishesInforItemView dishesInforItemView = new DishesInforItemView(parent.getContext(), scene);
            dishesInforItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(dishesInforItemView);
        }else if (viewType==34){
            //菜单 已选菜品
            SelectedDishesInforItemView selectedDishesInforItemView = new SelectedDishesInforItemView(parent.getContext(), scene);
            selectedDishesInforItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(selectedDishesInforItemView);
        }else if (viewType==35){
            //菜单 单选列表型
            SingleOptionItemView singleOptionItemView = new SingleOptionItemView(parent.getContext(), scene);
            singleOptionItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(singleOptionItemView);
        }else if (viewType==36){
            //菜单 自动排菜  星期和选择
            WeekAndDateItemView weekAndDateItemView = new WeekAndDateItemView(parent.getContext(), scene);
            weekAndDateItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(weekAndDateItemView);
        }else if (viewType==37){
            //菜单 食材
            FoodIngredientItemView foodIngredientItemView = new FoodIngredientItemView(parent.getContext(), scene);
            foodIngredientItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(foodIngredientItemView);
        } else if (viewType==38){
            //菜单 餐别
            MealTypeItemView mealTypeItemView = new MealTypeItemView(parent.getContext(), scene);
            // Meal type cells fill both the width and the height of the parent.
            mealTypeItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
            baseViewHolder = new BaseViewHolder(mealTypeItemView);
        }else if (viewType==39){
            //菜单 菜品分类
            DishTypeItemView dishTypeItemView = new DishTypeItemView(parent.getContext(), scene);
            // Dish type cells wrap their width but fill the parent's height.
            dishTypeItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.MATCH_PARENT));
            baseViewHolder = new BaseViewHolder(dishTypeItemView);
        }else if (viewType==40) {
            //菜单 食材 左侧选项
            FoodIngredientLeftOptionItemView foodIngredientLeftOptionItemView = new FoodIngredientLeftOptionItemView(parent.getContext(), scene);
            // Left-side ingredient option cells wrap both their width and their height.
            foodIngredientLeftOptionItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(foodIngredientLeftOptionItemView);
        }else if (viewType==41){
            //菜单 进货单
            PurchaseReceiptItemView purchaseReceiptItemView = new PurchaseReceiptItemView(parent.getContext(), scene);
            purchaseReceiptItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(purchaseReceiptItemView);
        }else if (viewType==42){
            //菜单 选择食材
            SelectFoodIngredientItemView selectFoodIngredientItemView = new SelectFoodIngredientItemView(parent.getContext(), scene);
            selectFoodIngredientItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(selectFoodIngredientItemView);
        }else if (viewType == 44){
            //sku多规格item
            SkuMulSpecItemView skuMulSpecItemView = new SkuMulSpecItemView(parent.getContext(),scene);
            skuMulSpecItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(skuMulSpecItemView);
        }else if (viewType == 45){
            //sku错误提示item
            SkuErrorNoteItemView skuErrorNoteItemView = new SkuErrorNoteItemView(parent.getContext(),scene);
            skuErrorNoteItemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
            baseViewHolder = new BaseViewHolder(skuErrorNoteItemView);
        }
        // This is null only when viewType matched no branch, which includes the -1 that
        // getItemViewType returns for an unknown model class.
        return baseViewHolder;
    }

    /**
     * Returns the live list, not a copy. Changing it directly must be followed by a notify call,
     * such as updateItem, insertItem or setItems, or the screen falls out of step with the data.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * Replaces the list reference and redraws every row, without per-item animations. Null is
     * accepted: getItemCount then returns 0 in finite mode, so the bind and view-type lookups are
     * not reached.
     */
    public void setItems(List<T> items) {
        this.items = items;
        // The notify must come after the assignment so that RecyclerView re-reads getItemCount
        // from the new list.
        notifyDataSetChanged();
    }

    /**
     * Meant for a model already in the list whose fields changed in place. indexOf finds the first
     * element equal to item by equals, and only that position is rebound. An item not found in the
     * list, or a null list, causes no change.
     */
    public void updateItem(T item){
        if (items != null) {
            final int index = items.indexOf(item);
            if (index != -1) {
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Looks up the position first, because notifyItemRemoved needs the index the item had before
     * removal. For example, with [A, B, C], removeItem(B) gets index 1, the list becomes [A, C],
     * and row 1 animates away. With duplicates, remove(Object) and indexOf both act on the first
     * equal element, so the index still matches.
     */
    public void removeItem(T item){
        if (items != null) {
            final int index = items.indexOf(item);
            if (index != -1) {
                //先删除再notify
                items.remove(item);
                // Notifying after the list has already shrunk keeps getItemCount consistent with
                // the removal when RecyclerView queries it during the animation.
                notifyItemRemoved(index);
            }
        }
    }

    /**
     * Adds nothing itself: the caller must first put item into the list, and this method then
     * finds its position and announces the insertion. For example, after items.add(1, X) on [A,
     * B], insertItem(X) finds index 1 and a new row animates in between A and B. If item was never
     * added, indexOf returns -1 and nothing happens. If an equal element sits earlier in the list,
     * that earlier index is the one announced.
     */
    public void insertItem(T item){
        if (items != null) {
            final int index = items.indexOf(item);
            if (index != -1) {
                notifyItemInserted(index);
            }
        }
    }

    /**
     * Older names of getItems, setItems, removeItem and insertItem, kept for the screens that call
     * them.
     */
    public List<T> getmItems() {
        // Returns the same live list as getItems.
        return getItems();
    }

    public List<T> getData() {
        // Also returns the same live list as getItems, not a copy.
        return getItems();
    }

    public void setData(List<T> items) {
        // Behaves like setItems, including the full redraw and acceptance of null.
        setItems(items);
    }

    public void deleteItem(T item) {
        // Behaves like removeItem: the first element equal to item is removed and its row animates
        // away.
        removeItem(item);
    }

    public void updateItemForInsert(T item) {
        // Behaves like insertItem, so the item must already be in the list before this call.
        insertItem(item);
    }




    /**
     * 将数据绑定到item视图，无限滚动时按数据长度取模
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // In finite mode the position stays below items.size(), because that is what getItemCount
        // reported. In infinite mode with 3 items, position 7 binds items.get(7 % 3), which is
        // items.get(1).
        if (infiniteScroll) {
            holder.bind(items.get(position % items.size()));
        } else {
            // The holder was created for the view type computed from this same element, so the
            // view kind and the model kind passed to bind match.
            holder.bind(items.get(position));
        }

    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Adds nothing beyond the default recycling behaviour of RecyclerView.Adapter.
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // Infinite mode ignores the list entirely, so even an empty list reports Integer.MAX_VALUE
        // here. Positions are wrapped back into range by the modulo in getItemViewType and
        // onBindViewHolder.
        if (infiniteScroll) {
            return Integer.MAX_VALUE;
        } else if (items != null && items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }


    /**
     * 根据数据源和position 确定使用哪个item
     */
    @Override
    public int getItemViewType(int position) {
        int realPosition;
        // Wraps the position the same way onBindViewHolder does, so the view type and the bound
        // model refer to the same element. Example: with 4 items, position 9 maps to element 1 in
        // both methods.
        if (infiniteScroll) {
            realPosition = position % items.size();
        } else {
            realPosition = position;
        }

        // The instanceof tests run in order and the first match wins. If one model class extends
        // another listed class, whichever test appears earlier decides its view. Every number
        // returned here must have a branch in onCreateViewHolder that builds the view expecting
        // that model.
        if (items.get(realPosition) instanceof CommonItemViewModel) {
            return 1;
        } else if (items.get(realPosition) instanceof CreateStockInItemViewModel) {
            return 3;
        } else if (items.get(realPosition) instanceof StockInManagerItemViewModel) {
            return 4;
        } else if (items.get(realPosition) instanceof LeftContentRightArrowItemViewModel) {
            return 6;
        } else if (items.get(realPosition) instanceof SearchSkuInforItemViewModel) {
            return 7;
        } else if (items.get(realPosition) instanceof MainPartStockRecordItemModel) {
            return 8;
        } else if (items.get(realPosition) instanceof SubStockRecordItemViewModel) {
            return 9;
        } else if (items.get(realPosition) instanceof StockOutManagerItemViewModel) {
            // Comparing with Integer.valueOf(1).equals means any status other than 1, including
            // null, gives type 10 instead of throwing. Example: status 1 gives 43, the with-delete
            // view; status 0 gives 10.
            if (Integer.valueOf(1).equals(((StockOutManagerItemViewModel) items.get(realPosition)).getStockOutStatus())) {
                return 43;
            } else {
                return 10;
            }
        } else if (items.get(realPosition) instanceof StockOutInforItemViewModel) {
            return 11;
        } else if (items.get(realPosition) instanceof TakePicViewModel) {
            return 12;
        } else if(items.get(realPosition) instanceof InquiryMerchantManagerItemViewModel){
            // Merchant manager rows are tested before the quotation and inquiry price models. The
            // returned numbers need not follow any order here; they only need to match the
            // branches of onCreateViewHolder.
            return 20;
        }
        else if (items.get(realPosition) instanceof QuotationManagerItemViewModel) {
            return 13;
        }
        else if (items.get(realPosition) instanceof InquiryPriceCategorySkuItemViewModel){
            return 31;
        }
        else if (items.get(realPosition) instanceof InquiryPriceDetailItemViewModel){
            return 32;
        }
        else if (items.get(realPosition) instanceof QuotationCategoryItemViewModel) {
            return 14;
        }
        else if (items.get(realPosition) instanceof CreatedInquiryPriceDetailItemViewModel){
            return 28;
        }
       else if (items.get(realPosition) instanceof InquiryRecordItemViewModel) {
            return 16;
        } else if (items.get(realPosition) instanceof InquiryRecordInforItemViewModel) {
            return 17;
        }
        else if (items.get(realPosition) instanceof NegotiatePriceItemViewModel){
            //议价
            return 30;
        }else if (items.get(realPosition) instanceof CreateInquiryItemViewModel){
            //创建询盘
            return 29;
        }
        else if (items.get(realPosition) instanceof WaitInquiryItemViewModel) {
            return 18;
        } else if (items.get(realPosition) instanceof InputInquiryPriceItemViewModel) {
            return 19;
        } else if (items.get(realPosition) instanceof QuotationCategorySkuItemViewModel) {
            return 15;
        } else if (items.get(realPosition) instanceof BillManagerItemViewModel) {
            return 21;
        } else if (items.get(realPosition) instanceof BillManagerSubItemViewModel) {
            return 22;
        } else if (items.get(realPosition) instanceof OrderDetailForBillItemViewModel) {
            return 23;
        } else if (items.get(realPosition) instanceof CancleQrcodeRecordItemViewModel) {
            return 24;
        } else if (items.get(realPosition) instanceof TemporaryMealCodeReviewItemViewModel) {
            return 25;
        } else if (items.get(realPosition) instanceof MealVoucherRefundItemViewModel) {
            return 26;
        } else if (items.get(realPosition) instanceof RejectQuotationSkuItemViewModel) {
            return 27;
        } else if (items.get(realPosition) instanceof DishesInforItemViewModel) {
            return 33;
        } else if (items.get(realPosition) instanceof SelectedDishesInforItemViewModel) {
            return 34;
        } else if (items.get(realPosition) instanceof SingleOptionItemViewModel) {
            return 35;
        } else if (items.get(realPosition) instanceof WeekAndDateItemViewModel) {
            return 36;
        } else if (items.get(realPosition) instanceof FoodIngredientItemViewModel) {
            return 37;
        } else if (items.get(realPosition) instanceof MealTypeItemViewModel) {
            return 38;
        } else if (items.get(realPosition) instanceof DishTypeItemViewModel) {
            return 39;
        } else if (items.get(realPosition) instanceof FoodIngredientLeftOptionItemViewModel) {
            return 40;
        } else if (items.get(realPosition) instanceof PurchaseReceiptItemViewModel) {
            return 41;
        } else if (items.get(realPosition) instanceof SelectFoodIngredientItemViewModel) {
            return 42;
        }else if (items.get(realPosition) instanceof SkuMulSpecItemViewModel){
            return 44;
        }else if (items.get(realPosition) instanceof SkuErrorNoteItemViewModel){
            return 45;
        }
        // -1 means the element's class matched none of the tests. onCreateViewHolder has no branch
        // for -1 and returns null for it, so each new model class needs a test here and a view
        // branch there.
        return -1;


    }

}
