/*
 * Checks the shared RecyclerViewAdapter together with the item views many screens put in it. View
 * models are built from short JSON with Gson, or by setting public fields for models Gson cannot
 * build. They are put into an adapter created with a scene name and laid out on a Robolectric
 * activity 1080 px wide. Each row's visible texts are then compared with what the screen should
 * show. rebind binds several models in turn to one row view, imitating recycling. clickText taps
 * inside a row and lays the list out again. observe listens on LiveDataBus keys, which in these
 * tests begin with the scene name the adapter was given.
 */
package com.talnelin.common.adapter;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.customview.BaseCustomViewModel;
import com.talnelin.base.recyclerview.BaseViewHolder;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.views.listItem.CommonItemViewModel;
import com.talnelin.common.views.listItem.LeftContentRightArrowItemViewModel;
import com.talnelin.common.views.listItem.SingleOptionItemViewModel;
import com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel;
import com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew;
import com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemViewModel;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemViewModel;
import com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemView;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordInforItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel;
import com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemViewModel;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;
import com.talnelin.common.views.listItem.menu.DishTypeItemViewModel;
import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;
import com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel;
import com.talnelin.common.views.listItem.menu.FoodIngredientLeftOptionItemViewModel;
import com.talnelin.common.views.listItem.menu.MealTypeItemViewModel;
import com.talnelin.common.views.listItem.menu.PurchaseReceiptItemViewModel;
import com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel;
import com.talnelin.common.views.listItem.menu.SkuErrorNoteItemViewModel;
import com.talnelin.common.views.listItem.menu.SkuMulSpecItemViewModel;
import com.talnelin.common.views.listItem.menu.WeekAndDateItemViewModel;
import com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemViewModel;
import com.talnelin.common.views.listItem.quotation.QuotationCategoryItemView;
import com.talnelin.common.views.listItem.quotation.QuotationCategoryItemViewModel;
import com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemViewModel;
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel;
import com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemViewModel;
import com.talnelin.common.views.listItem.review.MealVoucherRefundItemViewModel;
import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel;
import com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel;
import com.talnelin.common.views.listItem.stock.CreateStockInItemView;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItem;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel;
import com.talnelin.common.views.listItem.stock.SubStockRecordItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutInforItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import com.talnelin.canyoncustomer.StandIn;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shared list adapter with the item views the screens put in it: each row shows its view
 * model's data, the view type follows the model class, and the rows' taps reach the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewAdapterTest {
    @Rule
    public final TestRule session = StandIn.session();

    /**
     * Gson reads strings leniently, so the JSON here leaves keys unquoted and quotes strings with
     * single quotes.
     */
    private static final Gson GSON = new Gson();
    /** The list the last show() laid out. */
    private RecyclerView list;

    @Test
    public void quotationRowsShowTheirData() {
        // Kept in a variable because binding writes isLastFlag into its goods, checked further
        // down.
        QuotationCategoryItemViewModel category = model(QuotationCategoryItemViewModel.class, "{categoryName:'蔬菜',goodsList:["
                + "{goodsName:'白菜',goodsNameAlias:'大白菜',goodsSpec:'500g',quotationAmountYuan:'2.50',quotationUnit:'斤',saleAmountYuan:'3.00',isRejected:1},"
                + "{goodsName:'土豆',goodsSpec:'1kg',quotationAmountYuan:'1.20',quotationUnit:'斤',saleAmountYuan:'1.50'}]}");
        List<List<String>> rows = show(
                model(QuotationManagerItemViewModel.class, "{quotationName:'三月报价',quotationStatusName:'待确认',quotationStatus:3,quotationCode:'BJ001',"
                        + "customerName:'阳光学校',goodsQuantity:'2',quotationStartDate:'2024-03-01',quotationEndDate:'2024-03-31'}"),
                category,
                model(RejectQuotationSkuItemViewModel.class, "{goodsName:'白菜',goodsSpec:'500g',supplierQuotationAmountYuan:'2.50',quotationUnit:'斤',saleAmountStr:'3.00元/斤'}"),
                model(SingleOptionItemViewModel.class, "{skuName:'大米',specValue:'5',specName:'kg',skuCode:'SKU1'}"),
                model(InquiryPriceDetailItemViewModel.class, "{categoryName:'肉类',goodsList:[{goodsName:'猪肉',goodsSpec:'1kg',quotationAmountYuan:'30.00',"
                        + "inquiryPictureList:['http://p/1.png'],inquiryDtoList:[{inquirerName:'农贸市场',inquiryAmountYuan:'28.00'}]}]}"));
        // The manager row puts labels before the code, customer and goods count, and joins the
        // validity dates with " ~ ".
        assertEquals(Arrays.asList("三月报价", "待确认", "报价单号：BJ001", "客户：阳光学校", "商品数量：2", "有效期：2024-03-01 ~ 2024-03-31"), rows.get(0));
        // The alias follows the goods name in full-width brackets, prices get ￥, and units get a
        // leading slash. Only the goods with isRejected 1 adds 已驳回.
        assertEquals(Arrays.asList("蔬菜", "白菜（大白菜）", "500g", "￥2.50", "/斤", "销售价：￥3.00", "已驳回",
                "土豆", "1kg", "￥1.20", "/斤", "销售价：￥1.50"), rows.get(1));
        // Binding marks the second goods entry, the last one, with isLastFlag.
        assertTrue(category.goodsList.get(1).isLastFlag);
        // Here the sale price string is shown as given after its label, with no ￥ added.
        assertEquals(Arrays.asList("白菜", "500g", "￥2.50", "/斤", "销售价：3.00元/斤", "删除"), rows.get(2));
        // A single option shows skuName followed by specValue and specName in half-width brackets:
        // 大米(5kg).
        assertEquals(Arrays.asList("大米(5kg)"), rows.get(3));
        // The sheet's goods row stays folded until 展开 is tapped; the records then show.
        assertEquals(Arrays.asList("肉类", "猪肉", "1kg", "￥30.00", "展开"), rows.get(4));
        clickText(list.getChildAt(4), "展开");
        // Once unfolded, the toggle reads 收起 and the inquiry record shows its inquirer and a ￥
        // price.
        assertTrue(texts(list.getChildAt(4)).containsAll(Arrays.asList("收起", "农贸市场", "￥28.00")));
    }

    @Test
    public void inquiryRowsShowTheirData() {
        List<List<String>> rows = show(
                model(InquiryMerchantManagerItemViewModel.class, "{inquirerName:'农贸市场',contactPerson:'张三',mobile:'13800000000',provinceName:'广东省',"
                        + "cityName:'广州市',areaName:'天河区',address:'体育西路1号'}"),
                model(WaitInquiryItemViewModel.class, "{goodsName:'白菜',specValue:'500',specName:'g',saleAmountStr:'3.00',"
                        + "inquiryDtoList:[{inquirerName:'菜市场',inquiryAmountYuan:'2.80'}]}"),
                model(CreateInquiryItemViewModel.class, "{goodsName:'土豆',specValue:'1',specName:'kg',saleAmountStr:'1.50'}"),
                model(NegotiatePriceItemViewModel.class, "{goodsName:'猪肉',specValue:'1',specName:'kg'}"),
                model(InquiryRecordItemViewModel.class, "{goodsName:'牛肉',specValue:'1',specName:'kg',saleAmountYuan:'60.00'}"),
                model(CreatedInquiryPriceDetailItemViewModel.class, "{goodsName:'鸡蛋',specValue:'30',specName:'枚'}"),
                model(InquiryRecordInforItemViewModel.class, "{inquirerName:'菜市场',inquiryAmountYuan:'2.80'}"));
        // Contact person and mobile share one text separated by a space, and the address parts are
        // joined with no separator.
        assertTrue(rows.get(0).containsAll(Arrays.asList("农贸市场", "张三 13800000000", "广东省广州市天河区体育西路1号")));
        // The row's texts serve as the failure message. The inquiry amount 2.80 shows without ￥ in
        // this row.
        assertTrue(rows.get(1).toString(), rows.get(1).containsAll(Arrays.asList("白菜", "500g", "￥3.00", "菜市场", "2.80")));
        // specValue 1 and specName kg are joined as 1kg; the sale price gets ￥.
        assertTrue(rows.get(2).containsAll(Arrays.asList("土豆", "1kg", "￥1.50")));
        assertTrue(rows.get(3).containsAll(Arrays.asList("猪肉", "1kg")));
        assertTrue(rows.get(4).containsAll(Arrays.asList("牛肉", "1kg", "￥60.00")));
        assertTrue(rows.get(5).containsAll(Arrays.asList("鸡蛋", "30枚")));
        // In the inquiry record row the same amount 2.80 does get ￥.
        assertTrue(rows.get(6).containsAll(Arrays.asList("菜市场", "￥2.80")));
    }

    @Test
    public void stockRowsShowTheirData() {
        List<List<String>> rows = show(
                model(CreateStockInItemViewModel.class, "{goodsName:'面粉',specValue:'25',specName:'kg',unitAmountStr:'80.00',estimateQuantityStr:'10'}"),
                model(StockInManagerItemViewModel.class, "{supplierName:'粮油公司',stockInStatusName:'已入库',stockInTypeName:'采购入库',stockInOrderCode:'RK001'}"),
                model(SearchSkuInforItemViewModel.class, "{skuName:'面粉',specValue:'25',specName:'kg',stocksQuantity:'12.00'}"),
                model(MainPartStockRecordItemModel.class, "{operateUserName:'管理员',operateTime:'2024-03-01 10:00',operateAmountYuan:'800.00',goodsQuantity:'10'}"),
                model(SubStockRecordItemViewModel.class, "{goodsName:'面粉',specValue:'25',specName:'kg',unitAmountYuan:'80.00',operateQuantity:'10'}"),
                model(StockOutManagerItemViewModel.class, "{stockOutStatusName:'已出库',stockOutStatus:2}"),
                model(StockOutInforItemViewModel.class, "{skuName:'大米',stockOutQuantityStr:'3',unitAmountStr:'5.00'}"));
        assertTrue(rows.get(0).containsAll(Arrays.asList("面粉", "25kg")));
        // Only the supplier gets a label, 供应商：; status, type and code show bare.
        assertTrue(rows.get(1).containsAll(Arrays.asList("供应商：粮油公司", "已入库", "采购入库", "RK001")));
        assertTrue(rows.get(2).containsAll(Arrays.asList("面粉", "25kg", "12.00")));
        // The amount gets ￥, while the quantity 10 stays bare.
        assertTrue(rows.get(3).containsAll(Arrays.asList("管理员", "￥800.00", "10")));
        assertTrue(rows.get(4).containsAll(Arrays.asList("面粉", "25kg", "￥80.00", "10")));
        // With only the status fields set, the row is checked for its status name alone.
        assertTrue(rows.get(5).contains("已出库"));
        assertTrue(rows.get(6).toString(), rows.get(6).containsAll(Arrays.asList("大米", "3")));
    }

    @Test
    public void menuRowsShowTheirDataAndSelection() {
        // Kept in variables so the same instances can be shown again for the selection part of the
        // test.
        WeekAndDateItemViewModel monday = model(WeekAndDateItemViewModel.class, "{weekAndDateStr:'周一',dateStr:'03-04'}");
        SkuMulSpecItemViewModel spec = model(SkuMulSpecItemViewModel.class, "{specValue:'5',specName:'kg',quotationAmountStr:'￥20.00'}");
        List<List<String>> rows = show(
                model(DishesInforItemViewModel.class, "{dishName:'番茄炒蛋'}"),
                monday,
                model(FoodIngredientItemViewModel.class, "{goodsName:'番茄',dishUseNum:'2'}"),
                model(FoodIngredientLeftOptionItemViewModel.class, "{skuName:'全部食材'}"),
                model(PurchaseReceiptItemViewModel.class, "{goodName:'番茄',goodCount:'10',goodPrice:'3.00',goodTotalPrice:'30.00'}"),
                model(SelectFoodIngredientItemViewModel.class, "{skuName:'番茄',specValue:'500',specName:'g',quotationAmountStr:'3.00'}"),
                spec,
                model(SkuErrorNoteItemViewModel.class, "{goodsName:'鸡蛋',specStr:'30枚',isLastFlag:true}"));
        assertTrue(rows.get(0).contains("番茄炒蛋"));
        assertEquals(Arrays.asList("周一", "03-04"), rows.get(1));
        // The ingredient name ends in a full-width colon, and the use amount gets 斤 appended: 2
        // becomes 2斤.
        assertTrue(rows.get(2).containsAll(Arrays.asList("番茄：", "2斤")));
        assertTrue(rows.get(3).contains("全部食材"));
        assertTrue(rows.get(4).containsAll(Arrays.asList("番茄", "10", "3.00", "30.00")));
        assertTrue(rows.get(5).containsAll(Arrays.asList("番茄", "500g", "￥3.00")));
        // The spec row shows exactly two texts: 5kg and the price string as given.
        assertEquals(Arrays.asList("5kg", "￥20.00"), rows.get(6));
        // The error note shows one combined text with half-width brackets.
        assertEquals(Arrays.asList("鸡蛋(30枚)"), rows.get(7));
        // Meal and dish types fill the height of their tab bars, so they are shown one at a time.
        assertTrue(show(fields(new MealTypeItemViewModel(), "typeName", "午餐")).get(0).contains("午餐"));
        assertTrue(show(model(DishTypeItemViewModel.class, "{typeName:'热菜'}")).get(0).contains("热菜"));

        // A tap selects the week day and the spec: the row changes at once and the screen hears it.
        AtomicReference<Object> week = observe("菜单week_and_date_click_item", WeekAndDateItemViewModel.class);
        AtomicReference<Object> picked = observe("菜单sku_mul_spec_click_item", SkuMulSpecItemViewModel.class);
        show(monday, spec);
        // The week row view is the first child of the first list row. Its child 0 holds the day
        // text, and child 2 is the mark that shows on selection.
        ViewGroup weekRow = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        // The text colour before the tap, compared with the colour after it.
        int before = ((TextView) weekRow.getChildAt(0)).getCurrentTextColor();
        assertEquals(View.INVISIBLE, weekRow.getChildAt(2).getVisibility());
        weekRow.performClick();
        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
        // LiveData posts are delivered on the main looper, so idle lets the observers receive
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame: the observers get the very instances that were shown, not copies.
        assertSame(monday, week.get());
        assertSame(spec, picked.get());
        assertEquals(View.VISIBLE, weekRow.getChildAt(2).getVisibility());
        assertFalse(before == ((TextView) weekRow.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void billAndMealRowsShowTheirData() {
        List<List<String>> rows = show(
                model(BillManagerItemViewModel.class, "{billName:'三月账单',billOrder:'ZD1',statementState:1,showPayableAmount:'100.00',supplierName:'粮油公司'}"),
                model(BillManagerSubItemViewModel.class, "{subOrder:'DD1',expectDeliveryTime:'2024-03-01',signAmount:'50.00'}"),
                model(OrderDetailForBillItemViewModel.class, "{skuName:'大米',specValue:'5',specName:'kg',signCount:'2'}"),
                model(CancleQrcodeRecordItemViewModel.class, "{userName:'李四',userMobile:'13900000000',ticketTypeName:'午餐',mealTime:'2024-03-01 12:00:00',mealPriceYuan:'15.00'}"),
                fields(new TemporaryMealCodeReviewItemViewModel(), "respondentName", "王五", "respondentCompany", "供应商甲", "respondentMobile", "13700000000"),
                model(MealVoucherRefundItemViewModel.class, "{ticketTypeName:'早餐',ticketOrderId:'T1',userName:'赵六',userMobile:'13600000000',refundStatus:0}"),
                model(CommonItemViewModel.class, "{leftTitle:'食堂',rightContent:'一号食堂'}"),
                new LeftContentRightArrowItemViewModel("库存查询", "共3种"));
        // statementState 1 is expected to read 部分结算; the payable amount gets its label and ￥.
        assertTrue(rows.get(0).containsAll(Arrays.asList("三月账单", "部分结算", "结算单号：ZD1", "应付金额：￥100.00", "粮油公司")));
        // A settlement amount missing from the JSON shows as ￥--.
        assertTrue(rows.get(1).containsAll(Arrays.asList("订单号：DD1", "应到时间：2024-03-01", "实收金额：￥50.00", "结算金额：￥--")));
        assertTrue(rows.get(2).containsAll(Arrays.asList("大米", "规格：5kg", "采购数量：2")));
        // An exact list: name, mobile, ticket type, meal time and ￥ price, in that order and
        // nothing else visible.
        assertEquals(Arrays.asList("李四", "13900000000", "午餐", "2024-03-01 12:00:00", "￥15.00"), rows.get(3));
        assertTrue(rows.get(4).containsAll(Arrays.asList("王五", "供应商甲", "13700000000")));
        // refundStatus 0 is expected to read 待审核, and the name and mobile share one text.
        assertTrue(rows.get(5).containsAll(Arrays.asList("早餐", "待审核", "T1", "赵六 13600000000")));
        assertTrue(rows.get(6).containsAll(Arrays.asList("食堂", "一号食堂")));
        assertTrue(rows.get(7).containsAll(Arrays.asList("库存查询", "共3种")));
    }

    @Test
    public void rejectRowDeleteButtonPostsItsModel() {
        // Only quotationGoodsId is set, not id; the last assert checks id after the tap.
        RejectQuotationSkuItemViewModel sku = model(RejectQuotationSkuItemViewModel.class, "{goodsName:'白菜',quotationGoodsId:'G1'}");
        // The delete event is observed on a key starting with 驳回报价, the scene this row is shown
        // with.
        AtomicReference<Object> deleted = observe("驳回报价left_scroll_del", RejectQuotationSkuItemViewModel.class);
        show("驳回报价", sku);
        clickText(list.getChildAt(0), "删除");
        // Delivers the posted delete on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(sku, deleted.get());
        // After the tap, the model's id holds its quotationGoodsId.
        assertEquals("G1", sku.id);
    }

    @Test
    public void recycledRowsShowOnlyTheirNewModel() {
        // A row view reused for another item (or rebound to the same one) keeps nothing of the
        // earlier bind: no extra pictures, name suffixes, text watchers or dividers.
        View sku = rebind(model(InquiryPriceCategorySkuItemViewModel.class, "{goodsName:'白菜',goodsNameAlias:'大白菜',inquiryPictureList:['http://p/1.png','http://p/2.png']}"),
                model(InquiryPriceCategorySkuItemViewModel.class, "{goodsName:'土豆',inquiryPictureList:['http://p/3.png']}"));
        // The second model has one picture, so a picture list still holding the first model's two
        // would count 3.
        assertEquals(1, ((InquiryPriceCategorySkuItemView) sku).getDataBinding().pictureListView.getAdapter().getItemCount());
        QuotationCategorySkuItemViewModel named = model(QuotationCategorySkuItemViewModel.class, "{goodsName:'白菜',goodsNameAlias:'大白菜'}");
        // Binding the same model twice must not append the alias again; 白菜（大白菜）（大白菜） would fail
        // this check.
        assertTrue(texts(rebind(named, named)).contains("白菜（大白菜）"));
        SkuErrorNoteItemViewModel note = model(SkuErrorNoteItemViewModel.class, "{goodsName:'鸡蛋',specStr:'30枚'}");
        // Likewise the spec is added once: 鸡蛋(30枚), not the spec twice.
        assertTrue(texts(rebind(note, note)).contains("鸡蛋(30枚)"));

        CreateStockInItemViewModel flour = model(CreateStockInItemViewModel.class, "{goodsName:'面粉',isEditFlag:true}");
        CreateStockInItemView stockIn = (CreateStockInItemView) rebind(flour);
        // Watcher count after the first bind; binding two more models must leave it unchanged.
        int watchers = shadowOf(stockIn.getDataBinding().stockInQuantity).getWatchers().size();
        rebind(stockIn, model(CreateStockInItemViewModel.class, "{goodsName:'大米',isEditFlag:true}"), flour);
        assertEquals(watchers, shadowOf(stockIn.getDataBinding().stockInQuantity).getWatchers().size());
        // Input goes to flour, the model bound last, stored in hundredths: 2.5 becomes 250.
        stockIn.getDataBinding().stockInQuantity.setText("2.5");
        assertEquals(250, flour.stockInQuantityCount);

        MainPartStockRecordItemModel record = model(MainPartStockRecordItemModel.class, "{goodsList:[{goodsName:'面粉'}]}");
        // Binding the record twice leaves a single item decoration on its nested list.
        assertEquals(1, ((MainPartStockRecordItem) rebind(record, record)).getDataBinding().recyclerView.getItemDecorationCount());

        CreateInquiryItemViewModel potato = model(CreateInquiryItemViewModel.class, "{goodsName:'土豆',inquiryPictureList:['http://p/1.png'],inquiryPicList:[]}");
        rebind(potato, potato);
        // The one picture url is copied into inquiryPicList once, not once per bind.
        assertEquals(1, potato.inquiryPicList.size());
        BillManagerItemViewNew bill = (BillManagerItemViewNew) rebind(model(BillManagerItemViewModel.class, "{billName:'三月账单',billOrderVoList:[{}]}"),
                model(BillManagerItemViewModel.class, "{billName:'四月账单'}"));
        // A bill without orders clears the nested list adapter left by the previous bill.
        assertNull(bill.getDataBinding().listView.getAdapter());
    }

    @Test
    public void recycledRowsShowTheirNestedListsAgain() {
        View goods = rebind(model(WaitInquiryItemViewModel.class, "{goodsName:'白菜'}"),
                model(WaitInquiryItemViewModel.class, "{goodsName:'土豆',inquiryDtoList:[{inquirerName:'城南农贸市场',inquiryAmountYuan:'2.80'}]}"));
        // The first model had no records and the second has one, so the nested list must show
        // again for the second.
        assertEquals(View.VISIBLE, ((WaitInquiryItemView) goods).getDataBinding().listview.getVisibility());
        View category = rebind(model(QuotationCategoryItemViewModel.class, "{categoryName:'肉类'}"),
                model(QuotationCategoryItemViewModel.class, "{categoryName:'蔬菜',goodsList:[{goodsName:'白菜'}]}"));
        // The same for a category: no goods first, then one goods entry.
        assertEquals(View.VISIBLE, ((QuotationCategoryItemView) category).getDataBinding().itemsRecyclerView.getVisibility());
    }

    @Test
    public void quantitiesKeepTheirHundredthsAndEditableRowsTheirInputBox() {
        CreateStockInItemViewModel signed = model(CreateStockInItemViewModel.class, "{goodsName:'面粉',stockInStatus:3,stockInQuantity:1.15}");
        CreateStockInItemView stockIn = (CreateStockInItemView) rebind(signed);
        // In double arithmetic 1.15 * 100 is 114.99999999999999, so reaching 115 needs rounding,
        // not truncation.
        assertEquals(115, signed.stockInQuantityCount);
        rebind(stockIn, model(CreateStockInItemViewModel.class, "{goodsName:'大米',isEditFlag:true}"));
        // After showing a row with stockInStatus 3, the same view rebound to an editable model has
        // its input box background again.
        assertNotNull(stockIn.getDataBinding().stockInQuantity.getBackground());
        StockOutInforItemViewModel out = model(StockOutInforItemViewModel.class, "{goodsName:'大米',stockOutQuantity:0.29}");
        rebind(out);
        // Likewise 0.29 * 100 is 28.999999999999996 in double arithmetic, and 29 hundredths are
        // expected.
        assertEquals(29, out.stockOutQuantityCount);
    }

    @Test
    public void dishRowUnfoldsItsOtherIngredients() {
        show(model(DishesInforItemViewModel.class, "{dishName:'番茄炒蛋',goodsList:[{goodsName:'番茄',dishUseNum:'2'},"
                + "{goodsName:'鸡蛋',dishUseNum:'1'},{goodsName:'葱',dishUseNum:'0.1'}]}"));
        // The first two ingredients show, each with 斤 appended, beside the 更多 toggle.
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("番茄：", "2斤", "鸡蛋：", "1斤", "更多")));
        clickText(list.getChildAt(0), "更多");
        // After the tap the toggle reads 收起, and the third ingredient shows as 葱： with 0.1斤.
        assertTrue(texts(list.getChildAt(0)).containsAll(Arrays.asList("收起", "葱：", "0.1斤")));
    }

    @Test
    public void viewTypeFollowsTheMostSpecificModelClass() {
        // Only getItemViewType is called here, so the adapter is never attached to a list.
        RecyclerViewAdapter<BaseCustomViewModel> adapter = new RecyclerViewAdapter<>("scene");
        adapter.setData(new ArrayList<>(Arrays.asList(
                new InquiryPriceCategorySkuItemViewModel(), new QuotationCategorySkuItemViewModel(),
                new CreatedInquiryPriceDetailItemViewModel(), new InquiryRecordItemViewModel(),
                new NegotiatePriceItemViewModel(), new CreateInquiryItemViewModel(), new WaitInquiryItemViewModel(),
                model(StockOutManagerItemViewModel.class, "{stockOutStatus:1}"), model(StockOutManagerItemViewModel.class, "{stockOutStatus:2}"),
                new StockOutManagerItemViewModel())));
        int[] types = new int[adapter.getItemCount()];
        for (int i = 0; i < types.length; i++) {
            types[i] = adapter.getItemViewType(i);
        }
        // A stock-out order with status 1 can still be deleted; one without a status is a plain row.
        assertEquals(Arrays.toString(new int[]{31, 15, 28, 16, 30, 29, 18, 43, 10, 10}), Arrays.toString(types));
    }

    /** Shows the models in a list laid out on a screen and returns each row's visible texts. */
    private List<List<String>> show(BaseCustomViewModel... models) {
        // Rows shown without a scene use 菜单, which is also the prefix of the menu event keys.
        return show("菜单", models);
    }

    private List<List<String>> show(String scene, BaseCustomViewModel... models) {
        // A fresh activity for each call, with the list as its whole content, so rows from earlier
        // calls never mix in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        RecyclerViewAdapter<BaseCustomViewModel> adapter = new RecyclerViewAdapter<>(scene);
        list.setAdapter(adapter);
        adapter.setData(new ArrayList<>(Arrays.asList(models)));
        // The list is measured and laid out directly, and rows then holds each child's texts in
        // child order, which the tests index by model position.
        layout(list);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** Binds the models one after another to one row view made by the adapter, as a recycled row is. */
    private View rebind(BaseCustomViewModel... models) {
        // show() with no models only sets up a fresh activity and list, which serve as the parent
        // for the new row view.
        show();
        RecyclerViewAdapter<BaseCustomViewModel> adapter = new RecyclerViewAdapter<>("菜单");
        adapter.setData(new ArrayList<>(Arrays.asList(models)));
        // The view type comes from the first model, so every model passed must use the same row
        // view.
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        for (int i = 0; i < models.length; i++) {
            // Each bind reuses the one holder, as a recycled row is bound to its next item.
            adapter.bindViewHolder(holder, i);
        }
        // Laid out after the last bind, so visibility and texts reflect that bind.
        layout(holder.itemView);
        return holder.itemView;
    }

    private View rebind(BaseCustomView<?, ?> row, BaseCustomViewModel... models) {
        RecyclerViewAdapter<BaseCustomViewModel> adapter = new RecyclerViewAdapter<>("菜单");
        adapter.setData(new ArrayList<>(Arrays.asList(models)));
        // Wraps an existing row view, so its state from earlier binds carries over; no layout
        // follows here.
        BaseViewHolder holder = new BaseViewHolder(row);
        for (int i = 0; i < models.length; i++) {
            adapter.bindViewHolder(holder, i);
        }
        return row;
    }

    private static void layout(View view) {
        // Exactly 1080 px wide with unbounded height, so each view takes its full content height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        // Invisible and gone views are skipped along with their children, so hidden text never
        // appears in the result.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Children are visited in order, which gives the sequence the
        // exact-list asserts expect.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the view showing the text (or the layout holding it when the text has no listener) and lays the row out again. */
    private void clickText(View row, String text) {
        ArrayList<View> views = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any text containing the given text, ignoring case; the
        // first match is used.
        row.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        View target = views.get(0);
        // Climbs to the nearest ancestor that has a click listener.
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Runs the posted work of the tap, then relays out the list so folded or unfolded content
        // shows up in texts.
        shadowOf(Looper.getMainLooper()).idle();
        layout(list);
    }

    private static AtomicReference<Object> observe(String key, Class<?> type) {
        AtomicReference<Object> seen = new AtomicReference<>();
        // The reference keeps the latest value delivered on the key.
        LiveDataBus.get().with(key, type).observeForever(seen::set);
        return seen;
    }

    private static <T> T model(Class<T> type, String json) {
        // Builds the model from JSON; fields the JSON leaves out keep Gson's defaults.
        return GSON.fromJson(json, type);
    }

    /** For models Gson cannot build (they hold a Bitmap or a Drawable). */
    private static <T> T fields(T model, String... namesAndValues) {
        try {
            // Names and values come in pairs, and each value is a String set on a public field by
            // reflection.
            for (int i = 0; i < namesAndValues.length; i += 2) {
                model.getClass().getField(namesAndValues[i]).set(model, namesAndValues[i + 1]);
            }
        } catch (ReflectiveOperationException e) {
            // Reflection errors, such as a misspelled field name, fail the test.
            throw new AssertionError(e);
        }
        return model;
    }
}
