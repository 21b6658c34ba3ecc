/*
 * Connects the layout resources of the com.talnelin.common module to the binding classes that wrap
 * them, and converts between layout tags, layout resource ids and binding-variable ids. A layout
 * resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch in
 * getDataBinder then picks a case by that number, checks the root view's tag string and constructs
 * the matching binding. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. All tables are static, filled once in static initializers and only read
 * afterwards in this file, so calls share state but need no set-up order.
 */
package com.talnelin.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.databinding.AutoListItemBindingImpl;
import com.talnelin.common.databinding.BillDetailItemViewBindingImpl;
import com.talnelin.common.databinding.BillManagerItemViewBindingImpl;
import com.talnelin.common.databinding.BillManagerItemViewNewBindingImpl;
import com.talnelin.common.databinding.BillManagerSubItemViewBindingImpl;
import com.talnelin.common.databinding.CancleQrcodeRecordItemViewBindingImpl;
import com.talnelin.common.databinding.CheckBoxViewBindingImpl;
import com.talnelin.common.databinding.CommonItemViewBindingImpl;
import com.talnelin.common.databinding.ComonTitleLayoutBindingImpl;
import com.talnelin.common.databinding.CreateInquiryItemViewBindingImpl;
import com.talnelin.common.databinding.CreateInquiryPriceItemViewBindingImpl;
import com.talnelin.common.databinding.CreateStockInItemViewBindingImpl;
import com.talnelin.common.databinding.DishTypeItemViewBindingImpl;
import com.talnelin.common.databinding.DishesInforItemViewBindingImpl;
import com.talnelin.common.databinding.EdittextTitleLayoutBindingImpl;
import com.talnelin.common.databinding.FilterItemViewBindingImpl;
import com.talnelin.common.databinding.FoodIngredientItemViewBindingImpl;
import com.talnelin.common.databinding.FoodIngredientLeftOptionItemViewBindingImpl;
import com.talnelin.common.databinding.InputInquiryPriceItemViewBindingImpl;
import com.talnelin.common.databinding.InquiryInforItemViewBindingImpl;
import com.talnelin.common.databinding.InquiryMerchantManagerItemViewBindingImpl;
import com.talnelin.common.databinding.InquiryPriceCategorySkuItemViewBindingImpl;
import com.talnelin.common.databinding.InquiryPriceDetailItemViewBindingImpl;
import com.talnelin.common.databinding.InquiryRecordItemViewBindingImpl;
import com.talnelin.common.databinding.LeftContentRightArrowItemBindingImpl;
import com.talnelin.common.databinding.LeftContentRightRadioBindingImpl;
import com.talnelin.common.databinding.MainPartModificationRecordItemBindingImpl;
import com.talnelin.common.databinding.MealTypeItemViewBindingImpl;
import com.talnelin.common.databinding.MealVoucherRefundItemViewBindingImpl;
import com.talnelin.common.databinding.NegotiatePriceItemViewBindingImpl;
import com.talnelin.common.databinding.OrderDetailForBillItemViewBindingImpl;
import com.talnelin.common.databinding.PurchaseReceiptItemViewBindingImpl;
import com.talnelin.common.databinding.QuotationCategoryItemViewBindingImpl;
import com.talnelin.common.databinding.QuotationCategorySkuItemViewBindingImpl;
import com.talnelin.common.databinding.QuotationManagerItemViewBindingImpl;
import com.talnelin.common.databinding.RejectQuotationSkuItemViewBindingImpl;
import com.talnelin.common.databinding.SearchSkuViewItemBindingImpl;
import com.talnelin.common.databinding.SelectDishesInforItemViewBindingImpl;
import com.talnelin.common.databinding.SelectFoodIngredientItemViewBindingImpl;
import com.talnelin.common.databinding.SingleOptionItemViewBindingImpl;
import com.talnelin.common.databinding.SkuCategoryItemViewBindingImpl;
import com.talnelin.common.databinding.SkuErrorNoteItemViewBindingImpl;
import com.talnelin.common.databinding.SkuMulSpecItemViewBindingImpl;
import com.talnelin.common.databinding.StockInManagerItemViewBindingImpl;
import com.talnelin.common.databinding.StockOutInforItemViewBindingImpl;
import com.talnelin.common.databinding.StockOutManagerItemViewBindingImpl;
import com.talnelin.common.databinding.StockOutManagerWithDelItemViewBindingImpl;
import com.talnelin.common.databinding.SubPartStockRecordItemViewBindingImpl;
import com.talnelin.common.databinding.TakePicViewBindingImpl;
import com.talnelin.common.databinding.TemporaryMealCodeReviewItemViewBindingImpl;
import com.talnelin.common.databinding.TopPicBottomContentBindingImpl;
import com.talnelin.common.databinding.WaitInquiryItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers data-binding lookups for this module's 52 layouts only. A layout id it does not know
 * yields null from getDataBinder and 0 from getLayoutId, which leaves such layouts to the mappers
 * returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 52 without gaps, and each one is used by exactly one
     * switch case in getDataBinder. Numbering starts at 1 because SparseIntArray.get returns 0 for
     * a missing key, so 0 must stay free to mean "not a layout of this module"; a constant set to
     * 0 would make its layout unreachable behind the greater-than-zero test.
     */
    private static final int LAYOUT_AUTOLISTITEM = 1;

    private static final int LAYOUT_BILLDETAILITEMVIEW = 2;

    private static final int LAYOUT_BILLMANAGERITEMVIEW = 3;

    /**
     * Separate from LAYOUT_BILLMANAGERITEMVIEW. bill_manager_item_view and
     * bill_manager_item_view_new are different layouts with different tags and binding classes, so
     * each needs its own number and its own case.
     */
    private static final int LAYOUT_BILLMANAGERITEMVIEWNEW = 4;

    private static final int LAYOUT_BILLMANAGERSUBITEMVIEW = 5;

    private static final int LAYOUT_CANCLEQRCODERECORDITEMVIEW = 6;

    private static final int LAYOUT_CHECKBOXVIEW = 7;

    private static final int LAYOUT_COMMONITEMVIEW = 8;

    private static final int LAYOUT_COMONTITLELAYOUT = 9;

    private static final int LAYOUT_CREATEINQUIRYITEMVIEW = 10;

    private static final int LAYOUT_CREATEINQUIRYPRICEITEMVIEW = 11;

    private static final int LAYOUT_CREATESTOCKINITEMVIEW = 12;

    private static final int LAYOUT_DISHTYPEITEMVIEW = 13;

    private static final int LAYOUT_DISHESINFORITEMVIEW = 14;

    /**
     * These values only select a switch case. The puts and the case labels refer to the constant
     * names, so renumbering stays consistent as long as every value is unique and above 0; two
     * equal values would not compile, because case labels in one switch must differ.
     */
    private static final int LAYOUT_EDITTEXTTITLELAYOUT = 15;

    private static final int LAYOUT_FILTERITEMVIEW = 16;

    private static final int LAYOUT_FOODINGREDIENTITEMVIEW = 17;

    private static final int LAYOUT_FOODINGREDIENTLEFTOPTIONITEMVIEW = 18;

    private static final int LAYOUT_INPUTINQUIRYPRICEITEMVIEW = 19;

    private static final int LAYOUT_INQUIRYINFORITEMVIEW = 20;

    private static final int LAYOUT_INQUIRYMERCHANTMANAGERITEMVIEW = 21;

    private static final int LAYOUT_INQUIRYPRICECATEGORYSKUITEMVIEW = 22;

    private static final int LAYOUT_INQUIRYPRICEDETAILITEMVIEW = 23;

    private static final int LAYOUT_INQUIRYRECORDITEMVIEW = 24;

    private static final int LAYOUT_LEFTCONTENTRIGHTARROWITEM = 25;

    private static final int LAYOUT_LEFTCONTENTRIGHTRADIO = 26;

    private static final int LAYOUT_MAINPARTMODIFICATIONRECORDITEM = 27;

    private static final int LAYOUT_MEALTYPEITEMVIEW = 28;

    private static final int LAYOUT_MEALVOUCHERREFUNDITEMVIEW = 29;

    private static final int LAYOUT_NEGOTIATEPRICEITEMVIEW = 30;

    private static final int LAYOUT_ORDERDETAILFORBILLITEMVIEW = 31;

    private static final int LAYOUT_PURCHASERECEIPTITEMVIEW = 32;

    private static final int LAYOUT_QUOTATIONCATEGORYITEMVIEW = 33;

    private static final int LAYOUT_QUOTATIONCATEGORYSKUITEMVIEW = 34;

    private static final int LAYOUT_QUOTATIONMANAGERITEMVIEW = 35;

    private static final int LAYOUT_REJECTQUOTATIONSKUITEMVIEW = 36;

    private static final int LAYOUT_SEARCHSKUVIEWITEM = 37;

    private static final int LAYOUT_SELECTDISHESINFORITEMVIEW = 38;

    private static final int LAYOUT_SELECTFOODINGREDIENTITEMVIEW = 39;

    private static final int LAYOUT_SINGLEOPTIONITEMVIEW = 40;

    private static final int LAYOUT_SKUCATEGORYITEMVIEW = 41;

    private static final int LAYOUT_SKUERRORNOTEITEMVIEW = 42;

    private static final int LAYOUT_SKUMULSPECITEMVIEW = 43;

    private static final int LAYOUT_STOCKINMANAGERITEMVIEW = 44;

    private static final int LAYOUT_STOCKOUTINFORITEMVIEW = 45;

    private static final int LAYOUT_STOCKOUTMANAGERITEMVIEW = 46;

    /**
     * Kept apart from LAYOUT_STOCKOUTMANAGERITEMVIEW even though the layout names share a prefix.
     * The tag checks compare whole strings, so each of the two layouts reaches only its own
     * binding class.
     */
    private static final int LAYOUT_STOCKOUTMANAGERWITHDELITEMVIEW = 47;

    private static final int LAYOUT_SUBPARTSTOCKRECORDITEMVIEW = 48;

    private static final int LAYOUT_TAKEPICVIEW = 49;

    private static final int LAYOUT_TEMPORARYMEALCODEREVIEWITEMVIEW = 50;

    private static final int LAYOUT_TOPPICBOTTOMCONTENT = 51;

    /**
     * The highest number, 52, equals the number of layouts and the initial capacity given to both
     * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 53 and need
     * a put below, a switch case, a tag literal and an InnerLayoutIdLookup entry.
     */
    private static final int LAYOUT_WAITINQUIRYITEMVIEW = 52;

    /**
     * Keys are R.layout resource ids and values are the local numbers above. SparseIntArray maps
     * int to int without boxing and returns 0 for any key never put, which is exactly the value
     * getDataBinder treats as an unknown layout.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

    static {
        // Each put links one layout resource to its local number. The pairing must agree with the
        // tag literal in that number's case; a layout paired with the wrong number reaches another
        // layout's case and throws IllegalArgumentException even for a view whose own tag is
        // correct.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_list_item, LAYOUT_AUTOLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_detail_item_view, LAYOUT_BILLDETAILITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_manager_item_view, LAYOUT_BILLMANAGERITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_manager_item_view_new, LAYOUT_BILLMANAGERITEMVIEWNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_manager_sub_item_view, LAYOUT_BILLMANAGERSUBITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cancle_qrcode_record_item_view, LAYOUT_CANCLEQRCODERECORDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_box_view, LAYOUT_CHECKBOXVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_view, LAYOUT_COMMONITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comon_title_layout, LAYOUT_COMONTITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_inquiry_item_view, LAYOUT_CREATEINQUIRYITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_inquiry_price_item_view, LAYOUT_CREATEINQUIRYPRICEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_stock_in_item_view, LAYOUT_CREATESTOCKINITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dish_type_item_view, LAYOUT_DISHTYPEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dishes_infor_item_view, LAYOUT_DISHESINFORITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edittext_title_layout, LAYOUT_EDITTEXTTITLELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_item_view, LAYOUT_FILTERITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_ingredient_item_view, LAYOUT_FOODINGREDIENTITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_ingredient_left_option_item_view, LAYOUT_FOODINGREDIENTLEFTOPTIONITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_inquiry_price_item_view, LAYOUT_INPUTINQUIRYPRICEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inquiry_infor_item_view, LAYOUT_INQUIRYINFORITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inquiry_merchant_manager_item_view, LAYOUT_INQUIRYMERCHANTMANAGERITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inquiry_price_category_sku_item_view, LAYOUT_INQUIRYPRICECATEGORYSKUITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inquiry_price_detail_item_view, LAYOUT_INQUIRYPRICEDETAILITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inquiry_record_item_view, LAYOUT_INQUIRYRECORDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_content_right_arrow_item, LAYOUT_LEFTCONTENTRIGHTARROWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_content_right_radio, LAYOUT_LEFTCONTENTRIGHTRADIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_part_modification_record_item, LAYOUT_MAINPARTMODIFICATIONRECORDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_type_item_view, LAYOUT_MEALTYPEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.meal_voucher_refund_item_view, LAYOUT_MEALVOUCHERREFUNDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.negotiate_price_item_view, LAYOUT_NEGOTIATEPRICEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_for_bill_item_view, LAYOUT_ORDERDETAILFORBILLITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_receipt_item_view, LAYOUT_PURCHASERECEIPTITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotation_category_item_view, LAYOUT_QUOTATIONCATEGORYITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotation_category_sku_item_view, LAYOUT_QUOTATIONCATEGORYSKUITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quotation_manager_item_view, LAYOUT_QUOTATIONMANAGERITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reject_quotation_sku_item_view, LAYOUT_REJECTQUOTATIONSKUITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_sku_view_item, LAYOUT_SEARCHSKUVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_dishes_infor_item_view, LAYOUT_SELECTDISHESINFORITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_food_ingredient_item_view, LAYOUT_SELECTFOODINGREDIENTITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_option_item_view, LAYOUT_SINGLEOPTIONITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sku_category_item_view, LAYOUT_SKUCATEGORYITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sku_error_note_item_view, LAYOUT_SKUERRORNOTEITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sku_mul_spec_item_view, LAYOUT_SKUMULSPECITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_in_manager_item_view, LAYOUT_STOCKINMANAGERITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_out_infor_item_view, LAYOUT_STOCKOUTINFORITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_out_manager_item_view, LAYOUT_STOCKOUTMANAGERITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_out_manager_with_del_item_view, LAYOUT_STOCKOUTMANAGERWITHDELITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_part_stock_record_item_view, LAYOUT_SUBPARTSTOCKRECORDITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.take_pic_view, LAYOUT_TAKEPICVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.temporary_meal_code_review_item_view, LAYOUT_TEMPORARYMEALCODEREVIEWITEMVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_pic_bottom_content, LAYOUT_TOPPICBOTTOMCONTENT);
        // Last of 52 puts. A layout missing from this block is never bound here even if
        // InnerLayoutIdLookup lists it: getLayoutId would still return its resource id, but
        // getDataBinder would read 0 for that id and return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wait_inquiry_item_view, LAYOUT_WAITINQUIRYITEMVIEW);
    }

    /**
     * Builds the binding for one inflated root view. The resource id picks a case, the case
     * confirms that the view's tag names the same layout, and then the matching binding class is
     * constructed from the given component and view. There are three outcomes: a new binding for a
     * known layout with the right tag, null for a layout id this module does not map, and an
     * exception when a known layout's view has no tag or carries the tag of a different layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unknown ids, 0 included, come back as 0 here and fall through to the final return null.
        // Example: R.layout.check_box_view gives 7, which is LAYOUT_CHECKBOXVIEW, and leads to a
        // CheckBoxViewBindingImpl when the tag is "layout/check_box_view_0".
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the stored numbers 1 to 52 pass this test, so a tag is required only for layouts
        // that this module owns.
        if(localizedLayoutId > 0) {
            // The tag is read from the view passed in, so that view must be the root of the layout
            // whose id was given; the string check inside each case depends on this tag.
            final Object tag = view.getTag();
            // A known layout whose view has no tag fails here with RuntimeException before any
            // case is tried, because without a tag there is nothing to compare against the
            // expected layout name.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every number from 1 to 52 has a case, and all cases follow one pattern: compare the
            // tag with the literal "layout/<name>_0", return a new binding on a match, otherwise
            // throw. The literal is the receiver of equals, so a tag of a non-String type simply
            // compares unequal and leads to the throw.
            switch(localizedLayoutId) {
                case  LAYOUT_AUTOLISTITEM: {
                    // These tag literals are the same strings stored as keys in
                    // InnerLayoutIdLookup, so calling getLayoutId with the tag of a view that
                    // passes here returns the resource id that selected this case.
                    if ("layout/auto_list_item_0".equals(tag)) {
                        // Worked trace: layoutId R.layout.auto_list_item gives 1 from the lookup,
                        // which selects this case; the tag "layout/auto_list_item_0" matches, so a
                        // new AutoListItemBindingImpl wrapping the view is returned.
                        return new AutoListItemBindingImpl(component, view);
                    }
                    // The message includes the received tag, so a view inflated from one layout
                    // but passed with another layout's id shows both names in the failure.
                    throw new IllegalArgumentException("The tag for auto_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_BILLDETAILITEMVIEW: {
                    // Reached when the lookup yields 2. Only the exact string
                    // "layout/bill_detail_item_view_0" is accepted; a tag from any other layout
                    // throws below.
                    if ("layout/bill_detail_item_view_0".equals(tag)) {
                        return new BillDetailItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_detail_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_BILLMANAGERITEMVIEW: {
                    if ("layout/bill_manager_item_view_0".equals(tag)) {
                        return new BillManagerItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_manager_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_BILLMANAGERITEMVIEWNEW: {
                    // The tag for this case ends in "_new_0". A view inflated from
                    // bill_manager_item_view but passed with the id of bill_manager_item_view_new
                    // fails here, because the two tag strings differ in that suffix.
                    if ("layout/bill_manager_item_view_new_0".equals(tag)) {
                        return new BillManagerItemViewNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_manager_item_view_new is invalid. Received: " + tag);
                }
                case  LAYOUT_BILLMANAGERSUBITEMVIEW: {
                    if ("layout/bill_manager_sub_item_view_0".equals(tag)) {
                        return new BillManagerSubItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bill_manager_sub_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CANCLEQRCODERECORDITEMVIEW: {
                    if ("layout/cancle_qrcode_record_item_view_0".equals(tag)) {
                        return new CancleQrcodeRecordItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for cancle_qrcode_record_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CHECKBOXVIEW: {
                    if ("layout/check_box_view_0".equals(tag)) {
                        return new CheckBoxViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for check_box_view is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONITEMVIEW: {
                    if ("layout/common_item_view_0".equals(tag)) {
                        return new CommonItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_COMONTITLELAYOUT: {
                    if ("layout/comon_title_layout_0".equals(tag)) {
                        return new ComonTitleLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comon_title_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_CREATEINQUIRYITEMVIEW: {
                    if ("layout/create_inquiry_item_view_0".equals(tag)) {
                        return new CreateInquiryItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_inquiry_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CREATEINQUIRYPRICEITEMVIEW: {
                    // Tags are compared in full, not by prefix, so
                    // "layout/create_inquiry_item_view_0" does not satisfy this case even though
                    // both layout names begin the same way.
                    if ("layout/create_inquiry_price_item_view_0".equals(tag)) {
                        return new CreateInquiryPriceItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_inquiry_price_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_CREATESTOCKINITEMVIEW: {
                    if ("layout/create_stock_in_item_view_0".equals(tag)) {
                        return new CreateStockInItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for create_stock_in_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_DISHTYPEITEMVIEW: {
                    if ("layout/dish_type_item_view_0".equals(tag)) {
                        return new DishTypeItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dish_type_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_DISHESINFORITEMVIEW: {
                    // dishes_infor_item_view and dish_type_item_view are separate layouts with
                    // numbers 14 and 13, and each case accepts only its own tag.
                    if ("layout/dishes_infor_item_view_0".equals(tag)) {
                        return new DishesInforItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dishes_infor_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITTEXTTITLELAYOUT: {
                    if ("layout/edittext_title_layout_0".equals(tag)) {
                        return new EdittextTitleLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for edittext_title_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FILTERITEMVIEW: {
                    if ("layout/filter_item_view_0".equals(tag)) {
                        return new FilterItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for filter_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FOODINGREDIENTITEMVIEW: {
                    if ("layout/food_ingredient_item_view_0".equals(tag)) {
                        return new FoodIngredientItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for food_ingredient_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FOODINGREDIENTLEFTOPTIONITEMVIEW: {
                    if ("layout/food_ingredient_left_option_item_view_0".equals(tag)) {
                        return new FoodIngredientLeftOptionItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for food_ingredient_left_option_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_INPUTINQUIRYPRICEITEMVIEW: {
                    if ("layout/input_inquiry_price_item_view_0".equals(tag)) {
                        return new InputInquiryPriceItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for input_inquiry_price_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_INQUIRYINFORITEMVIEW: {
                    if ("layout/inquiry_infor_item_view_0".equals(tag)) {
                        return new InquiryInforItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiry_infor_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_INQUIRYMERCHANTMANAGERITEMVIEW: {
                    if ("layout/inquiry_merchant_manager_item_view_0".equals(tag)) {
                        return new InquiryMerchantManagerItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiry_merchant_manager_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_INQUIRYPRICECATEGORYSKUITEMVIEW: {
                    if ("layout/inquiry_price_category_sku_item_view_0".equals(tag)) {
                        return new InquiryPriceCategorySkuItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiry_price_category_sku_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_INQUIRYPRICEDETAILITEMVIEW: {
                    if ("layout/inquiry_price_detail_item_view_0".equals(tag)) {
                        return new InquiryPriceDetailItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiry_price_detail_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_INQUIRYRECORDITEMVIEW: {
                    if ("layout/inquiry_record_item_view_0".equals(tag)) {
                        return new InquiryRecordItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for inquiry_record_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_LEFTCONTENTRIGHTARROWITEM: {
                    if ("layout/left_content_right_arrow_item_0".equals(tag)) {
                        return new LeftContentRightArrowItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for left_content_right_arrow_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LEFTCONTENTRIGHTRADIO: {
                    if ("layout/left_content_right_radio_0".equals(tag)) {
                        return new LeftContentRightRadioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for left_content_right_radio is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINPARTMODIFICATIONRECORDITEM: {
                    if ("layout/main_part_modification_record_item_0".equals(tag)) {
                        return new MainPartModificationRecordItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_part_modification_record_item is invalid. Received: " + tag);
                }
                case  LAYOUT_MEALTYPEITEMVIEW: {
                    if ("layout/meal_type_item_view_0".equals(tag)) {
                        return new MealTypeItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for meal_type_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_MEALVOUCHERREFUNDITEMVIEW: {
                    if ("layout/meal_voucher_refund_item_view_0".equals(tag)) {
                        return new MealVoucherRefundItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for meal_voucher_refund_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_NEGOTIATEPRICEITEMVIEW: {
                    if ("layout/negotiate_price_item_view_0".equals(tag)) {
                        return new NegotiatePriceItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for negotiate_price_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ORDERDETAILFORBILLITEMVIEW: {
                    if ("layout/order_detail_for_bill_item_view_0".equals(tag)) {
                        return new OrderDetailForBillItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for order_detail_for_bill_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PURCHASERECEIPTITEMVIEW: {
                    if ("layout/purchase_receipt_item_view_0".equals(tag)) {
                        return new PurchaseReceiptItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for purchase_receipt_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_QUOTATIONCATEGORYITEMVIEW: {
                    if ("layout/quotation_category_item_view_0".equals(tag)) {
                        return new QuotationCategoryItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quotation_category_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_QUOTATIONCATEGORYSKUITEMVIEW: {
                    if ("layout/quotation_category_sku_item_view_0".equals(tag)) {
                        return new QuotationCategorySkuItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quotation_category_sku_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_QUOTATIONMANAGERITEMVIEW: {
                    if ("layout/quotation_manager_item_view_0".equals(tag)) {
                        return new QuotationManagerItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for quotation_manager_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_REJECTQUOTATIONSKUITEMVIEW: {
                    if ("layout/reject_quotation_sku_item_view_0".equals(tag)) {
                        return new RejectQuotationSkuItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reject_quotation_sku_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHSKUVIEWITEM: {
                    if ("layout/search_sku_view_item_0".equals(tag)) {
                        return new SearchSkuViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_sku_view_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTDISHESINFORITEMVIEW: {
                    if ("layout/select_dishes_infor_item_view_0".equals(tag)) {
                        return new SelectDishesInforItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_dishes_infor_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SELECTFOODINGREDIENTITEMVIEW: {
                    if ("layout/select_food_ingredient_item_view_0".equals(tag)) {
                        return new SelectFoodIngredientItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for select_food_ingredient_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SINGLEOPTIONITEMVIEW: {
                    if ("layout/single_option_item_view_0".equals(tag)) {
                        return new SingleOptionItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for single_option_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SKUCATEGORYITEMVIEW: {
                    if ("layout/sku_category_item_view_0".equals(tag)) {
                        return new SkuCategoryItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sku_category_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SKUERRORNOTEITEMVIEW: {
                    if ("layout/sku_error_note_item_view_0".equals(tag)) {
                        return new SkuErrorNoteItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sku_error_note_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SKUMULSPECITEMVIEW: {
                    if ("layout/sku_mul_spec_item_view_0".equals(tag)) {
                        return new SkuMulSpecItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sku_mul_spec_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_STOCKINMANAGERITEMVIEW: {
                    if ("layout/stock_in_manager_item_view_0".equals(tag)) {
                        return new StockInManagerItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for stock_in_manager_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_STOCKOUTINFORITEMVIEW: {
                    if ("layout/stock_out_infor_item_view_0".equals(tag)) {
                        return new StockOutInforItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for stock_out_infor_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_STOCKOUTMANAGERITEMVIEW: {
                    if ("layout/stock_out_manager_item_view_0".equals(tag)) {
                        return new StockOutManagerItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for stock_out_manager_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_STOCKOUTMANAGERWITHDELITEMVIEW: {
                    // Number 47. The required tag contains "_with_del_", so a view from
                    // stock_out_manager_item_view cannot be bound through this case.
                    if ("layout/stock_out_manager_with_del_item_view_0".equals(tag)) {
                        return new StockOutManagerWithDelItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for stock_out_manager_with_del_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_SUBPARTSTOCKRECORDITEMVIEW: {
                    if ("layout/sub_part_stock_record_item_view_0".equals(tag)) {
                        return new SubPartStockRecordItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for sub_part_stock_record_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_TAKEPICVIEW: {
                    if ("layout/take_pic_view_0".equals(tag)) {
                        // Reached when the lookup yields 49, that is, for R.layout.take_pic_view
                        // with a root tag of "layout/take_pic_view_0".
                        return new TakePicViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for take_pic_view is invalid. Received: " + tag);
                }
                case  LAYOUT_TEMPORARYMEALCODEREVIEWITEMVIEW: {
                    if ("layout/temporary_meal_code_review_item_view_0".equals(tag)) {
                        return new TemporaryMealCodeReviewItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for temporary_meal_code_review_item_view is invalid. Received: " + tag);
                }
                case  LAYOUT_TOPPICBOTTOMCONTENT: {
                    if ("layout/top_pic_bottom_content_0".equals(tag)) {
                        return new TopPicBottomContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for top_pic_bottom_content is invalid. Received: " + tag);
                }
                case  LAYOUT_WAITINQUIRYITEMVIEW: {
                    if ("layout/wait_inquiry_item_view_0".equals(tag)) {
                        // Last case, number 52. Any number above 52 cannot come out of the lookup,
                        // because no put above stores one.
                        return new WaitInquiryItemViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for wait_inquiry_item_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, meaning the resource id belongs to no layout of
        // this module; every known number either returns or throws inside its case.
        return null;
    }

    /**
     * Variant for a layout whose inflation yields several root views, passed as an array. It only
     * checks that the first view of a known layout carries a tag. No case here constructs a
     * binding, so every call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below is never read
        // out of bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same mapping as in the single-view method. An unknown id skips the tag check and goes
        // straight to null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root view is inspected; tags on any further views in the array are
            // not read.
            final Object tag = views[0].getTag();
            // A known layout whose first view lacks a tag throws RuntimeException, the same
            // failure as on the single-view path.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // A tagged known layout and an unknown layout both end here.
        return null;
    }

    /**
     * Reverse of the tag check: a tag string such as "layout/take_pic_view_0" returns
     * R.layout.take_pic_view. Null and any string that is not one of the 52 keys give 0, the same
     * value that marks an unknown id in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(String tag) {
        // Null is answered before the map is touched. Because InnerLayoutIdLookup is first
        // initialised on first access, a call with a null tag never causes that table to be built.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for a missing key, so the result stays boxed until that case
        // has been handled.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing happens only after the null test, so an unknown tag yields 0 rather than a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding-variable id into its name through InnerBrLookup; for example, 13 gives
     * "entity". There is no numeric default as in getLayoutId: an id outside 0 to 52 comes back as
     * null, so callers must handle a null name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an absent key, and that value is passed back as it is.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Each mapper added here covers the layouts of one module this module depends on. A caller
     * combining mappers can then find bindings outside com.talnelin.common, which this class alone
     * answers with null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below. Each call builds a new list of
        // new mapper instances; nothing is stored in a field.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The base-adapters mapper of the androidx data binding library is added first. The order
        // of the adds is the order of the returned list.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ff.imagezoomdrag.DataBinderMapperImpl());
        result.add(new com.huantansheng.easyphotos.DataBinderMapperImpl());
        result.add(new com.nalan.swipeitem.DataBinderMapperImpl());
        // The mapper of the com.talnelin.base module is one of these dependencies. Its layouts are
        // answered by that mapper, not by the tables in this class.
        result.add(new com.talnelin.base.DataBinderMapperImpl());
        result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name table for binding variables. As a nested class with its own static
     * initializer, it is built on first access, which in this file happens only in
     * convertBrIdToString, and not when DataBinderMapperImpl itself is loaded.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 53 covers the contiguous ids 0 through 52 put below, so the table holds
         * every entry without growing.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(53);

        static {
            // Id 0, "_all", is the data binding library's entry that stands for all properties of
            // an object at once, rather than for a single named variable.
            sKeys.put(0, "_all");
            sKeys.put(1, "MyClickHandler");
            sKeys.put(2, "avgPrice");
            sKeys.put(3, "canDelFlag");
            sKeys.put(4, "canEditFlag");
            sKeys.put(5, "changeContentColorFlag");
            sKeys.put(6, "clickEvent");
            sKeys.put(7, "clickHandler");
            sKeys.put(8, "clickable");
            sKeys.put(9, "content");
            sKeys.put(10, "contentChanged");
            sKeys.put(11, "contentColor");
            sKeys.put(12, "endTime");
            sKeys.put(13, "entity");
            sKeys.put(14, "etContent");
            sKeys.put(15, "hasSkuFlag");
            sKeys.put(16, "inquirerName");
            sKeys.put(17, "inquiryAmountYuan");
            sKeys.put(18, "inquiryDate");
            sKeys.put(19, "itemCheck");
            sKeys.put(20, "leftTitle");
            sKeys.put(21, "mealEffectiveTime");
            sKeys.put(22, "openFlag");
            sKeys.put(23, "pageEntity");
            sKeys.put(24, "pictureTitleView");
            sKeys.put(25, "pictureUrl");
            sKeys.put(26, "presenter");
            sKeys.put(27, "priceEtHasFocusFlag");
            sKeys.put(28, "purchaseNum");
            sKeys.put(29, "remark");
            sKeys.put(30, "rightBtnClickable");
            sKeys.put(31, "rightBtnName");
            sKeys.put(32, "rightContent");
            sKeys.put(33, "rightPicDrawable");
            sKeys.put(34, "searchClickFlag");
            sKeys.put(35, "searchContent");
            sKeys.put(36, "selctFlag");
            // "selctFlag" at 36 and "selectFlag" at 37 are separate ids, and a lookup returns
            // exactly the spelling stored under its number.
            sKeys.put(37, "selectFlag");
            sKeys.put(38, "showBackBtn");
            sKeys.put(39, "showCheckBoxFlag");
            sKeys.put(40, "showDelFlag");
            sKeys.put(41, "showLayoutFlag");
            sKeys.put(42, "showMoreFlag");
            sKeys.put(43, "showRightBtn");
            sKeys.put(44, "showRightPic");
            sKeys.put(45, "showTitleLayout");
            sKeys.put(46, "startTime");
            sKeys.put(47, "stockInQuantityStr");
            sKeys.put(48, "subCheck");
            sKeys.put(49, "supplyCount");
            sKeys.put(50, "titleName");
            sKeys.put(51, "viewModel");
            // 52 is the highest id, so convertBrIdToString returns null for 53 and above.
            sKeys.put(52, "whiteColorFlag");
        }
    }

    /**
     * Holds the tag-to-resource-id table read by getLayoutId. Like InnerBrLookup, its static
     * initializer runs on first access, so the 52 key strings are created only once a non-null tag
     * is looked up.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are strings, so a HashMap is used here instead of a sparse int array. Under the
         * default 0.75 load factor, a requested capacity of 52 becomes a 64-slot table with a
         * threshold of 48, so the 49th put below triggers one resize; the entries stay correct
         * either way.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

        static {
            // Keys follow the pattern "layout/<layout name>_0" and must match, character for
            // character, the literal checked in the matching getDataBinder case. The fully
            // qualified com.talnelin.common.R is the same class the unqualified R above refers to,
            // because this file is in that package.
            sKeys.put("layout/auto_list_item_0", com.talnelin.common.R.layout.auto_list_item);
            sKeys.put("layout/bill_detail_item_view_0", com.talnelin.common.R.layout.bill_detail_item_view);
            sKeys.put("layout/bill_manager_item_view_0", com.talnelin.common.R.layout.bill_manager_item_view);
            sKeys.put("layout/bill_manager_item_view_new_0", com.talnelin.common.R.layout.bill_manager_item_view_new);
            sKeys.put("layout/bill_manager_sub_item_view_0", com.talnelin.common.R.layout.bill_manager_sub_item_view);
            sKeys.put("layout/cancle_qrcode_record_item_view_0", com.talnelin.common.R.layout.cancle_qrcode_record_item_view);
            sKeys.put("layout/check_box_view_0", com.talnelin.common.R.layout.check_box_view);
            sKeys.put("layout/common_item_view_0", com.talnelin.common.R.layout.common_item_view);
            sKeys.put("layout/comon_title_layout_0", com.talnelin.common.R.layout.comon_title_layout);
            sKeys.put("layout/create_inquiry_item_view_0", com.talnelin.common.R.layout.create_inquiry_item_view);
            sKeys.put("layout/create_inquiry_price_item_view_0", com.talnelin.common.R.layout.create_inquiry_price_item_view);
            sKeys.put("layout/create_stock_in_item_view_0", com.talnelin.common.R.layout.create_stock_in_item_view);
            sKeys.put("layout/dish_type_item_view_0", com.talnelin.common.R.layout.dish_type_item_view);
            sKeys.put("layout/dishes_infor_item_view_0", com.talnelin.common.R.layout.dishes_infor_item_view);
            sKeys.put("layout/edittext_title_layout_0", com.talnelin.common.R.layout.edittext_title_layout);
            sKeys.put("layout/filter_item_view_0", com.talnelin.common.R.layout.filter_item_view);
            sKeys.put("layout/food_ingredient_item_view_0", com.talnelin.common.R.layout.food_ingredient_item_view);
            sKeys.put("layout/food_ingredient_left_option_item_view_0", com.talnelin.common.R.layout.food_ingredient_left_option_item_view);
            sKeys.put("layout/input_inquiry_price_item_view_0", com.talnelin.common.R.layout.input_inquiry_price_item_view);
            sKeys.put("layout/inquiry_infor_item_view_0", com.talnelin.common.R.layout.inquiry_infor_item_view);
            sKeys.put("layout/inquiry_merchant_manager_item_view_0", com.talnelin.common.R.layout.inquiry_merchant_manager_item_view);
            sKeys.put("layout/inquiry_price_category_sku_item_view_0", com.talnelin.common.R.layout.inquiry_price_category_sku_item_view);
            sKeys.put("layout/inquiry_price_detail_item_view_0", com.talnelin.common.R.layout.inquiry_price_detail_item_view);
            sKeys.put("layout/inquiry_record_item_view_0", com.talnelin.common.R.layout.inquiry_record_item_view);
            sKeys.put("layout/left_content_right_arrow_item_0", com.talnelin.common.R.layout.left_content_right_arrow_item);
            sKeys.put("layout/left_content_right_radio_0", com.talnelin.common.R.layout.left_content_right_radio);
            sKeys.put("layout/main_part_modification_record_item_0", com.talnelin.common.R.layout.main_part_modification_record_item);
            sKeys.put("layout/meal_type_item_view_0", com.talnelin.common.R.layout.meal_type_item_view);
            sKeys.put("layout/meal_voucher_refund_item_view_0", com.talnelin.common.R.layout.meal_voucher_refund_item_view);
            sKeys.put("layout/negotiate_price_item_view_0", com.talnelin.common.R.layout.negotiate_price_item_view);
            sKeys.put("layout/order_detail_for_bill_item_view_0", com.talnelin.common.R.layout.order_detail_for_bill_item_view);
            sKeys.put("layout/purchase_receipt_item_view_0", com.talnelin.common.R.layout.purchase_receipt_item_view);
            sKeys.put("layout/quotation_category_item_view_0", com.talnelin.common.R.layout.quotation_category_item_view);
            sKeys.put("layout/quotation_category_sku_item_view_0", com.talnelin.common.R.layout.quotation_category_sku_item_view);
            sKeys.put("layout/quotation_manager_item_view_0", com.talnelin.common.R.layout.quotation_manager_item_view);
            sKeys.put("layout/reject_quotation_sku_item_view_0", com.talnelin.common.R.layout.reject_quotation_sku_item_view);
            sKeys.put("layout/search_sku_view_item_0", com.talnelin.common.R.layout.search_sku_view_item);
            sKeys.put("layout/select_dishes_infor_item_view_0", com.talnelin.common.R.layout.select_dishes_infor_item_view);
            sKeys.put("layout/select_food_ingredient_item_view_0", com.talnelin.common.R.layout.select_food_ingredient_item_view);
            sKeys.put("layout/single_option_item_view_0", com.talnelin.common.R.layout.single_option_item_view);
            sKeys.put("layout/sku_category_item_view_0", com.talnelin.common.R.layout.sku_category_item_view);
            sKeys.put("layout/sku_error_note_item_view_0", com.talnelin.common.R.layout.sku_error_note_item_view);
            sKeys.put("layout/sku_mul_spec_item_view_0", com.talnelin.common.R.layout.sku_mul_spec_item_view);
            sKeys.put("layout/stock_in_manager_item_view_0", com.talnelin.common.R.layout.stock_in_manager_item_view);
            sKeys.put("layout/stock_out_infor_item_view_0", com.talnelin.common.R.layout.stock_out_infor_item_view);
            sKeys.put("layout/stock_out_manager_item_view_0", com.talnelin.common.R.layout.stock_out_manager_item_view);
            sKeys.put("layout/stock_out_manager_with_del_item_view_0", com.talnelin.common.R.layout.stock_out_manager_with_del_item_view);
            sKeys.put("layout/sub_part_stock_record_item_view_0", com.talnelin.common.R.layout.sub_part_stock_record_item_view);
            sKeys.put("layout/take_pic_view_0", com.talnelin.common.R.layout.take_pic_view);
            sKeys.put("layout/temporary_meal_code_review_item_view_0", com.talnelin.common.R.layout.temporary_meal_code_review_item_view);
            sKeys.put("layout/top_pic_bottom_content_0", com.talnelin.common.R.layout.top_pic_bottom_content);
            // Last of 52 entries, mirroring INTERNAL_LAYOUT_ID_LOOKUP. For each layout the path
            // runs from tag to resource id here, then to a local number there, then to the case
            // whose literal is that same tag, so all three tables must be kept in step.
            sKeys.put("layout/wait_inquiry_item_view_0", com.talnelin.common.R.layout.wait_inquiry_item_view);
        }
    }
}
