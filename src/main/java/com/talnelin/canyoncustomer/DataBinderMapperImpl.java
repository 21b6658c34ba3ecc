/*
 * Maps layout resource ids and layout tag strings to binding objects for the 40 layouts listed
 * here, and maps numeric ids from 0 to 185 to property names. A caller holding an inflated root
 * view passes its layout resource id to getDataBinder. That method turns the id into a local
 * number from 1 to 40 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag is the
 * expected "layout/<name>_0" string, and constructs the matching BindingImpl class. getLayoutId
 * goes the other way, from such a tag string back to the resource id, through the nested
 * InnerLayoutIdLookup table. The two nested holder classes fill their tables the first time they
 * are read, not when this mapper loads, while collectDependencies returns one further mapper per
 * listed package.
 */
package com.talnelin.canyoncustomer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityBillManagerBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityChooseDishesBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityCreateOrEditIngredientInquiryInforBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityCreateOrEditInquiryInforBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityCreateOrStockOutInforBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityCreateStockInBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityDiningStatisticsLabelDescBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityEditFoodIngredientPriceBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityHomeBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryDetailInforBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryManagerBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryMerchantInforBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryMerchantManagerBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryRecordBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityLabelDescBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityMainBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityMealVoucherRefundAuditManagementBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityMenuManagerBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityOrderDetailInforForBillBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityPreviewMealCodeBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityPurchaseReceiptBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityQuotationDetailInforBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityQuotationManagerBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityRejectQuotationSkuBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityReviewQuotationBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivitySelectIngredientsBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivitySkuSearchBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityStockInManagerBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityStockInRecordBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityStockManagerBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityStockOutManagerBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityTemporaryMealCodeReviewBindingImpl;
import com.talnelin.canyoncustomer.databinding.ActivityWelcomeLayoutBindingImpl;
import com.talnelin.canyoncustomer.databinding.FragmentChooseDishesBindingImpl;
import com.talnelin.canyoncustomer.databinding.FragmentEnterInquiryInforBindingImpl;
import com.talnelin.canyoncustomer.databinding.FragmentGenerateAverageMarketPriceBindingImpl;
import com.talnelin.canyoncustomer.databinding.FragmentSelectedDishesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". The numbers run from 1 to 40
   * with no gaps, each is used once, and they follow the same order as the imports and the switch
   * cases.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTLOGIN = 1;

  private static final int LAYOUT_ACTIVITYBILLMANAGER = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEDISHES = 3;

  private static final int LAYOUT_ACTIVITYCREATEOREDITINGREDIENTINQUIRYINFOR = 4;

  private static final int LAYOUT_ACTIVITYCREATEOREDITINQUIRYINFOR = 5;

  private static final int LAYOUT_ACTIVITYCREATEORSTOCKOUTINFOR = 6;

  private static final int LAYOUT_ACTIVITYCREATESTOCKIN = 7;

  private static final int LAYOUT_ACTIVITYDININGSTATISTICSLABELDESC = 8;

  private static final int LAYOUT_ACTIVITYEDITFOODINGREDIENTPRICE = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPWD = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYINQUIRY = 12;

  private static final int LAYOUT_ACTIVITYINQUIRYDETAILINFOR = 13;

  private static final int LAYOUT_ACTIVITYINQUIRYMANAGER = 14;

  private static final int LAYOUT_ACTIVITYINQUIRYMERCHANTINFOR = 15;

  private static final int LAYOUT_ACTIVITYINQUIRYMERCHANTMANAGER = 16;

  private static final int LAYOUT_ACTIVITYINQUIRYRECORD = 17;

  private static final int LAYOUT_ACTIVITYLABELDESC = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMEALVOUCHERREFUNDAUDITMANAGEMENT = 20;

  private static final int LAYOUT_ACTIVITYMENUMANAGER = 21;

  private static final int LAYOUT_ACTIVITYORDERDETAILINFORFORBILL = 22;

  private static final int LAYOUT_ACTIVITYPREVIEWMEALCODE = 23;

  private static final int LAYOUT_ACTIVITYPURCHASERECEIPT = 24;

  private static final int LAYOUT_ACTIVITYQUOTATIONDETAILINFOR = 25;

  private static final int LAYOUT_ACTIVITYQUOTATIONMANAGER = 26;

  private static final int LAYOUT_ACTIVITYREJECTQUOTATIONSKU = 27;

  private static final int LAYOUT_ACTIVITYREVIEWQUOTATION = 28;

  private static final int LAYOUT_ACTIVITYSELECTINGREDIENTS = 29;

  private static final int LAYOUT_ACTIVITYSKUSEARCH = 30;

  private static final int LAYOUT_ACTIVITYSTOCKINMANAGER = 31;

  private static final int LAYOUT_ACTIVITYSTOCKINRECORD = 32;

  private static final int LAYOUT_ACTIVITYSTOCKMANAGER = 33;

  private static final int LAYOUT_ACTIVITYSTOCKOUTMANAGER = 34;

  private static final int LAYOUT_ACTIVITYTEMPORARYMEALCODEREVIEW = 35;

  private static final int LAYOUT_ACTIVITYWELCOMELAYOUT = 36;

  /**
   * Local numbers 37 to 40 belong to the layouts whose names start with fragment. They come after
   * the activity layouts, which keeps the whole list in name order.
   */
  private static final int LAYOUT_FRAGMENTCHOOSEDISHES = 37;

  private static final int LAYOUT_FRAGMENTENTERINQUIRYINFOR = 38;

  private static final int LAYOUT_FRAGMENTGENERATEAVERAGEMARKETPRICE = 39;

  /**
   * This is the highest local number, and it equals the count of layouts, 40. That count is also
   * the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, so
   * neither table grows while its static block fills it.
   */
  private static final int LAYOUT_FRAGMENTSELECTEDDISHES = 40;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The static block fills
   * it once when the class is initialized, and after that it is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each R.layout id must appear only once, because a second put with the same key would
    // silently replace the first value and send the earlier layout to the wrong case. Adding a
    // layout takes four matching edits: a constant, a put here, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_login, LAYOUT_ACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_manager, LAYOUT_ACTIVITYBILLMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_dishes, LAYOUT_ACTIVITYCHOOSEDISHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_or_edit_ingredient_inquiry_infor, LAYOUT_ACTIVITYCREATEOREDITINGREDIENTINQUIRYINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_or_edit_inquiry_infor, LAYOUT_ACTIVITYCREATEOREDITINQUIRYINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_or_stock_out_infor, LAYOUT_ACTIVITYCREATEORSTOCKOUTINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_stock_in, LAYOUT_ACTIVITYCREATESTOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dining_statistics_label_desc, LAYOUT_ACTIVITYDININGSTATISTICSLABELDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_food_ingredient_price, LAYOUT_ACTIVITYEDITFOODINGREDIENTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry, LAYOUT_ACTIVITYINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_detail_infor, LAYOUT_ACTIVITYINQUIRYDETAILINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_manager, LAYOUT_ACTIVITYINQUIRYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_merchant_infor, LAYOUT_ACTIVITYINQUIRYMERCHANTINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_merchant_manager, LAYOUT_ACTIVITYINQUIRYMERCHANTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_record, LAYOUT_ACTIVITYINQUIRYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label_desc, LAYOUT_ACTIVITYLABELDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_meal_voucher_refund_audit_management, LAYOUT_ACTIVITYMEALVOUCHERREFUNDAUDITMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu_manager, LAYOUT_ACTIVITYMENUMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail_infor_for_bill, LAYOUT_ACTIVITYORDERDETAILINFORFORBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_meal_code, LAYOUT_ACTIVITYPREVIEWMEALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_receipt, LAYOUT_ACTIVITYPURCHASERECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_detail_infor, LAYOUT_ACTIVITYQUOTATIONDETAILINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotation_manager, LAYOUT_ACTIVITYQUOTATIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reject_quotation_sku, LAYOUT_ACTIVITYREJECTQUOTATIONSKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_quotation, LAYOUT_ACTIVITYREVIEWQUOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_ingredients, LAYOUT_ACTIVITYSELECTINGREDIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sku_search, LAYOUT_ACTIVITYSKUSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_in_manager, LAYOUT_ACTIVITYSTOCKINMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_in_record, LAYOUT_ACTIVITYSTOCKINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_manager, LAYOUT_ACTIVITYSTOCKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_out_manager, LAYOUT_ACTIVITYSTOCKOUTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temporary_meal_code_review, LAYOUT_ACTIVITYTEMPORARYMEALCODEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_layout, LAYOUT_ACTIVITYWELCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_dishes, LAYOUT_FRAGMENTCHOOSEDISHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_inquiry_infor, LAYOUT_FRAGMENTENTERINQUIRYINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generate_average_market_price, LAYOUT_FRAGMENTGENERATEAVERAGEMARKETPRICE);
    // This is the last of 40 entries, one for each constant from 1 to 40. A constant without an
    // entry here could never be reached by the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_dishes, LAYOUT_FRAGMENTSELECTEDDISHES);
  }

  /**
   * Builds a new list on every call, sized for exactly the 13 mappers added below, with a fresh
   * instance of each, and the order of the add calls is the order of the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.demo.inputbox.DataBinderMapperImpl());
    result.add(new com.ff.imagezoomdrag.DataBinderMapperImpl());
    result.add(new com.github.lzyzsd.library.DataBinderMapperImpl());
    result.add(new com.huantansheng.easyphotos.DataBinderMapperImpl());
    result.add(new com.nalan.swipeitem.DataBinderMapperImpl());
    result.add(new com.uuzuche.lib_zxing.DataBinderMapperImpl());
    // The list holds one mapper per listed package and none for this mapper's own package, so this
    // mapper does not appear among its own dependencies.
    result.add(new com.talnelin.base.DataBinderMapperImpl());
    result.add(new com.talnelin.common.DataBinderMapperImpl());
    result.add(new com.talnelin.network.DataBinderMapperImpl());
    result.add(new com.talnelin.webview.DataBinderMapperImpl());
    result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
    result.add(new scut.carson_ho.searchview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the name for a numeric id from InnerBrLookup, or null when the id has no entry, since
   * that is what SparseArray.get returns for a missing key. For example, 137 gives "viewModel",
   * while 186 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This first use of InnerBrLookup makes the JVM initialize that nested class. The 186-entry
    // table is built only when a name is first asked for, not when this mapper loads.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns null for any layout id missing from INTERNAL_LAYOUT_ID_LOOKUP before the view is
   * touched, so a null view goes unnoticed in that case. For a known id it needs a matching tag
   * and throws, rather than returning null, when the tag is missing or wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a local number. For example, R.layout.activity_home gives
    // 11, while any int absent from the table gives 0, and the method then falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers enter the switch, and since the constants start at 1, a 0 here always
    // means the id was absent.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts, so views of other
      // layouts never need to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws a RuntimeException here instead of returning
      // null as the unknown-id path does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag ending in "_0" for its layout. Any other value, such
      // as a string ending in "_1" or a tag that is not a String, fails the equals check and
      // throws IllegalArgumentException with the received tag in the message. Every case either
      // returns or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTLOGIN: {
          // The literal is the receiver of equals, so a tag of any type is compared without a
          // cast. An Integer tag, for example, simply gives false and leads to the throw below.
          if ("layout/activity_account_login_0".equals(tag)) {
            return new ActivityAccountLoginBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag, so a view inflated from one
          // layout but passed with another layout's id shows both names. For example,
          // R.layout.activity_home with a view tagged "layout/activity_main_0" reports "The tag
          // for activity_home is invalid. Received: layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLMANAGER: {
          if ("layout/activity_bill_manager_0".equals(tag)) {
            return new ActivityBillManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEDISHES: {
          if ("layout/activity_choose_dishes_0".equals(tag)) {
            return new ActivityChooseDishesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_dishes is invalid. Received: " + tag);
        }
        // Cases 4 and 5 have tags that differ only by the word ingredient. The equals check is
        // exact, so each tag selects only its own binding class.
        case  LAYOUT_ACTIVITYCREATEOREDITINGREDIENTINQUIRYINFOR: {
          if ("layout/activity_create_or_edit_ingredient_inquiry_infor_0".equals(tag)) {
            return new ActivityCreateOrEditIngredientInquiryInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_or_edit_ingredient_inquiry_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEOREDITINQUIRYINFOR: {
          if ("layout/activity_create_or_edit_inquiry_infor_0".equals(tag)) {
            return new ActivityCreateOrEditInquiryInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_or_edit_inquiry_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORSTOCKOUTINFOR: {
          if ("layout/activity_create_or_stock_out_infor_0".equals(tag)) {
            return new ActivityCreateOrStockOutInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_or_stock_out_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESTOCKIN: {
          if ("layout/activity_create_stock_in_0".equals(tag)) {
            return new ActivityCreateStockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_stock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDININGSTATISTICSLABELDESC: {
          if ("layout/activity_dining_statistics_label_desc_0".equals(tag)) {
            return new ActivityDiningStatisticsLabelDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dining_statistics_label_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITFOODINGREDIENTPRICE: {
          if ("layout/activity_edit_food_ingredient_price_0".equals(tag)) {
            return new ActivityEditFoodIngredientPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_food_ingredient_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPWD: {
          if ("layout/activity_forgot_pwd_0".equals(tag)) {
            return new ActivityForgotPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRY: {
          if ("layout/activity_inquiry_0".equals(tag)) {
            return new ActivityInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYDETAILINFOR: {
          if ("layout/activity_inquiry_detail_infor_0".equals(tag)) {
            return new ActivityInquiryDetailInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_detail_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYMANAGER: {
          if ("layout/activity_inquiry_manager_0".equals(tag)) {
            return new ActivityInquiryManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYMERCHANTINFOR: {
          if ("layout/activity_inquiry_merchant_infor_0".equals(tag)) {
            return new ActivityInquiryMerchantInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_merchant_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYMERCHANTMANAGER: {
          if ("layout/activity_inquiry_merchant_manager_0".equals(tag)) {
            return new ActivityInquiryMerchantManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_merchant_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYRECORD: {
          if ("layout/activity_inquiry_record_0".equals(tag)) {
            return new ActivityInquiryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABELDESC: {
          if ("layout/activity_label_desc_0".equals(tag)) {
            return new ActivityLabelDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label_desc is invalid. Received: " + tag);
        }
        // Trace for this case: R.layout.activity_main maps to local number 19 at the lookup above.
        // A view tagged "layout/activity_main_0" then reaches this case and gets a new
        // ActivityMainBindingImpl built from the same component and view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEALVOUCHERREFUNDAUDITMANAGEMENT: {
          if ("layout/activity_meal_voucher_refund_audit_management_0".equals(tag)) {
            return new ActivityMealVoucherRefundAuditManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_meal_voucher_refund_audit_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENUMANAGER: {
          if ("layout/activity_menu_manager_0".equals(tag)) {
            return new ActivityMenuManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILINFORFORBILL: {
          if ("layout/activity_order_detail_infor_for_bill_0".equals(tag)) {
            return new ActivityOrderDetailInforForBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail_infor_for_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWMEALCODE: {
          if ("layout/activity_preview_meal_code_0".equals(tag)) {
            return new ActivityPreviewMealCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_meal_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASERECEIPT: {
          if ("layout/activity_purchase_receipt_0".equals(tag)) {
            return new ActivityPurchaseReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTATIONDETAILINFOR: {
          if ("layout/activity_quotation_detail_infor_0".equals(tag)) {
            return new ActivityQuotationDetailInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotation_detail_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUOTATIONMANAGER: {
          if ("layout/activity_quotation_manager_0".equals(tag)) {
            return new ActivityQuotationManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quotation_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREJECTQUOTATIONSKU: {
          if ("layout/activity_reject_quotation_sku_0".equals(tag)) {
            return new ActivityRejectQuotationSkuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reject_quotation_sku is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWQUOTATION: {
          if ("layout/activity_review_quotation_0".equals(tag)) {
            return new ActivityReviewQuotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_quotation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTINGREDIENTS: {
          if ("layout/activity_select_ingredients_0".equals(tag)) {
            return new ActivitySelectIngredientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_ingredients is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKUSEARCH: {
          if ("layout/activity_sku_search_0".equals(tag)) {
            return new ActivitySkuSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sku_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKINMANAGER: {
          if ("layout/activity_stock_in_manager_0".equals(tag)) {
            return new ActivityStockInManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_in_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKINRECORD: {
          if ("layout/activity_stock_in_record_0".equals(tag)) {
            return new ActivityStockInRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_in_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKMANAGER: {
          if ("layout/activity_stock_manager_0".equals(tag)) {
            return new ActivityStockManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKOUTMANAGER: {
          if ("layout/activity_stock_out_manager_0".equals(tag)) {
            return new ActivityStockOutManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_out_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPORARYMEALCODEREVIEW: {
          if ("layout/activity_temporary_meal_code_review_0".equals(tag)) {
            return new ActivityTemporaryMealCodeReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temporary_meal_code_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOMELAYOUT: {
          if ("layout/activity_welcome_layout_0".equals(tag)) {
            return new ActivityWelcomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
        }
        // The last four cases handle the fragment layouts and apply the same "_0" tag rule as the
        // activity layouts.
        case  LAYOUT_FRAGMENTCHOOSEDISHES: {
          if ("layout/fragment_choose_dishes_0".equals(tag)) {
            return new FragmentChooseDishesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_dishes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTERINQUIRYINFOR: {
          if ("layout/fragment_enter_inquiry_infor_0".equals(tag)) {
            return new FragmentEnterInquiryInforBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_inquiry_infor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERATEAVERAGEMARKETPRICE: {
          if ("layout/fragment_generate_average_market_price_0".equals(tag)) {
            return new FragmentGenerateAverageMarketPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generate_average_market_price is invalid. Received: " + tag);
        }
        // This is case 40. There is no default branch, and only the 40 local numbers stored in
        // INTERNAL_LAYOUT_ID_LOOKUP reach this switch, each of which has a case.
        case  LAYOUT_FRAGMENTSELECTEDDISHES: {
          if ("layout/fragment_selected_dishes_0".equals(tag)) {
            return new FragmentSelectedDishesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_dishes is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found, because every case above either returns or
    // throws.
    return null;
  }

  /**
   * Turns a tag string such as "layout/activity_home_0" back into its R.layout id. Any string not
   * in the table, including a known name with another suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so such a call never causes the
    // table to be built.
    if (tag == null) {
      return 0;
    }
    // The first call with a non-null tag initializes InnerLayoutIdLookup and fills its 40 entries,
    // and later calls are a plain HashMap lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come first because unboxing a null Integer throws a
    // NullPointerException. The fallback 0 matches the "not found" value that getDataBinder relies
    // on.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Takes several root views for one layout and reads the tag of the first view only. It returns
   * null for a null or empty array and for an unknown id. For an id in the table it throws on a
   * missing tag and otherwise also returns null, because the switch below has no case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The length check keeps the views[0] read below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view getDataBinder, so the same 0 result means the
    // id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, and the tags of any further views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Reached for every array input that does not throw, whether the layout id is known or not.
    return null;
  }

  /**
   * A holder class whose static block the JVM runs on the first read of sKeys, which happens only
   * in getLayoutId, so the 40 tag strings are not put into the map until then.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings checked in getDataBinder, and values are R.layout ids, the
     * same ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. Tags and ids must stay one-to-one across
     * the two tables so that getLayoutId and getDataBinder agree about each layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key is "layout/" plus the layout name plus "_0". It must match the literal in that
      // layout's getDataBinder case, or a tag accepted here would still be rejected there.
      sKeys.put("layout/activity_account_login_0", R.layout.activity_account_login);
      sKeys.put("layout/activity_bill_manager_0", R.layout.activity_bill_manager);
      sKeys.put("layout/activity_choose_dishes_0", R.layout.activity_choose_dishes);
      sKeys.put("layout/activity_create_or_edit_ingredient_inquiry_infor_0", R.layout.activity_create_or_edit_ingredient_inquiry_infor);
      sKeys.put("layout/activity_create_or_edit_inquiry_infor_0", R.layout.activity_create_or_edit_inquiry_infor);
      sKeys.put("layout/activity_create_or_stock_out_infor_0", R.layout.activity_create_or_stock_out_infor);
      sKeys.put("layout/activity_create_stock_in_0", R.layout.activity_create_stock_in);
      sKeys.put("layout/activity_dining_statistics_label_desc_0", R.layout.activity_dining_statistics_label_desc);
      sKeys.put("layout/activity_edit_food_ingredient_price_0", R.layout.activity_edit_food_ingredient_price);
      sKeys.put("layout/activity_forgot_pwd_0", R.layout.activity_forgot_pwd);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_inquiry_0", R.layout.activity_inquiry);
      sKeys.put("layout/activity_inquiry_detail_infor_0", R.layout.activity_inquiry_detail_infor);
      sKeys.put("layout/activity_inquiry_manager_0", R.layout.activity_inquiry_manager);
      sKeys.put("layout/activity_inquiry_merchant_infor_0", R.layout.activity_inquiry_merchant_infor);
      sKeys.put("layout/activity_inquiry_merchant_manager_0", R.layout.activity_inquiry_merchant_manager);
      sKeys.put("layout/activity_inquiry_record_0", R.layout.activity_inquiry_record);
      sKeys.put("layout/activity_label_desc_0", R.layout.activity_label_desc);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_meal_voucher_refund_audit_management_0", R.layout.activity_meal_voucher_refund_audit_management);
      sKeys.put("layout/activity_menu_manager_0", R.layout.activity_menu_manager);
      sKeys.put("layout/activity_order_detail_infor_for_bill_0", R.layout.activity_order_detail_infor_for_bill);
      sKeys.put("layout/activity_preview_meal_code_0", R.layout.activity_preview_meal_code);
      sKeys.put("layout/activity_purchase_receipt_0", R.layout.activity_purchase_receipt);
      sKeys.put("layout/activity_quotation_detail_infor_0", R.layout.activity_quotation_detail_infor);
      sKeys.put("layout/activity_quotation_manager_0", R.layout.activity_quotation_manager);
      sKeys.put("layout/activity_reject_quotation_sku_0", R.layout.activity_reject_quotation_sku);
      sKeys.put("layout/activity_review_quotation_0", R.layout.activity_review_quotation);
      sKeys.put("layout/activity_select_ingredients_0", R.layout.activity_select_ingredients);
      sKeys.put("layout/activity_sku_search_0", R.layout.activity_sku_search);
      sKeys.put("layout/activity_stock_in_manager_0", R.layout.activity_stock_in_manager);
      sKeys.put("layout/activity_stock_in_record_0", R.layout.activity_stock_in_record);
      sKeys.put("layout/activity_stock_manager_0", R.layout.activity_stock_manager);
      sKeys.put("layout/activity_stock_out_manager_0", R.layout.activity_stock_out_manager);
      sKeys.put("layout/activity_temporary_meal_code_review_0", R.layout.activity_temporary_meal_code_review);
      sKeys.put("layout/activity_welcome_layout_0", R.layout.activity_welcome_layout);
      sKeys.put("layout/fragment_choose_dishes_0", R.layout.fragment_choose_dishes);
      sKeys.put("layout/fragment_enter_inquiry_infor_0", R.layout.fragment_enter_inquiry_infor);
      sKeys.put("layout/fragment_generate_average_market_price_0", R.layout.fragment_generate_average_market_price);
      // This is the 40th entry, matching the count in INTERNAL_LAYOUT_ID_LOOKUP. A repeated key
      // would silently overwrite the earlier entry and shrink the table.
      sKeys.put("layout/fragment_selected_dishes_0", R.layout.fragment_selected_dishes);
    }
  }

  /**
   * Holds the names for the numeric ids passed to convertBrIdToString. Its static block runs on
   * that method's first call and is never triggered by the layout methods.
   */
  private static class InnerBrLookup {
    /**
     * The ids run from 0 to 185 with no gaps, which makes 186 entries. That matches the capacity,
     * so the array does not grow while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(186);

    static {
      // The puts are not in key order, since 1 and 2 come before 0, but that does no harm.
      // SparseArray keeps its keys sorted and finds them by binary search, so putting 0 afterwards
      // only shifts the two earlier entries.
      sKeys.put(1, "CommonHandler");
      sKeys.put(2, "MyClickHandler");
      // Id 0 goes in as the third put, and after that point the keys from 0 to 2 are all present
      // and sorted.
      sKeys.put(0, "_all");
      sKeys.put(3, "accountName");
      sKeys.put(4, "address");
      sKeys.put(5, "agreeFlag");
      sKeys.put(6, "autoCreatedStockOutOrderFlag");
      sKeys.put(7, "avgPrice");
      sKeys.put(8, "btnClick");
      sKeys.put(9, "btnClickable");
      sKeys.put(10, "btnName");
      sKeys.put(11, "canDelFlag");
      sKeys.put(12, "canEditFlag");
      sKeys.put(13, "cancleDinnerQrcodrSuccessFlag");
      sKeys.put(14, "changeContentColorFlag");
      sKeys.put(15, "clickEvent");
      sKeys.put(16, "clickHandler");
      sKeys.put(17, "clickable");
      sKeys.put(18, "confirmUserPass");
      sKeys.put(19, "contactPerson");
      sKeys.put(20, "content");
      sKeys.put(21, "contentChanged");
      sKeys.put(22, "contentColor");
      sKeys.put(23, "counterStr");
      sKeys.put(24, "customerName");
      sKeys.put(25, "dateTime");
      sKeys.put(26, "dateType");
      sKeys.put(27, "diffPayAmountShow");
      sKeys.put(28, "emailValidateCode");
      sKeys.put(29, "endDate");
      sKeys.put(30, "endTime");
      sKeys.put(31, "entity");
      sKeys.put(32, "etContent");
      sKeys.put(33, "eventClick");
      sKeys.put(34, "eventHandler");
      sKeys.put(35, "firstPingFlag");
      sKeys.put(36, "firstPingResult");
      sKeys.put(37, "fourPingFlag");
      sKeys.put(38, "fourPingResult");
      sKeys.put(39, "handleClick");
      sKeys.put(40, "hasFailureExpress");
      sKeys.put(41, "hasSkuFlag");
      sKeys.put(42, "inputSmsPageFlag");
      sKeys.put(43, "inquirerName");
      sKeys.put(44, "inquirerType");
      sKeys.put(45, "inquiryAmountYuan");
      sKeys.put(46, "inquiryDate");
      sKeys.put(47, "inquiryName");
      sKeys.put(48, "itemCheck");
      sKeys.put(49, "itemCount");
      sKeys.put(50, "leftTitle");
      sKeys.put(51, "listExpandFlag");
      sKeys.put(52, "locationCity");
      sKeys.put(53, "loginBtnName");
      sKeys.put(54, "mealDateScope");
      sKeys.put(55, "mealEffectiveTime");
      sKeys.put(56, "mealTitle");
      sKeys.put(57, "mobile");
      sKeys.put(58, "msg");
      sKeys.put(59, "newUserPass");
      sKeys.put(60, "note");
      sKeys.put(61, "openFlag");
      sKeys.put(62, "orgCode");
      sKeys.put(63, "pageEntity");
      sKeys.put(64, "partFlag");
      sKeys.put(65, "phoneNum");
      sKeys.put(66, "picCode");
      sKeys.put(67, "pictureTitleView");
      sKeys.put(68, "pictureUrl");
      sKeys.put(69, "presenter");
      sKeys.put(70, "preserter");
      sKeys.put(71, "priceEtHasFocusFlag");
      sKeys.put(72, "provinceCityName");
      sKeys.put(73, "purchaseNum");
      sKeys.put(74, "registerConfirmPwd");
      sKeys.put(75, "registerPwd");
      sKeys.put(76, "rejectReason");
      sKeys.put(77, "remark");
      sKeys.put(78, "resetPwdFlag");
      sKeys.put(79, "rightBtnClickable");
      sKeys.put(80, "rightBtnName");
      sKeys.put(81, "rightContent");
      sKeys.put(82, "rightPicDrawable");
      sKeys.put(83, "searchClickFlag");
      sKeys.put(84, "searchContent");
      sKeys.put(85, "secPingFlag");
      sKeys.put(86, "secPingResult");
      sKeys.put(87, "selctFlag");
      sKeys.put(88, "selectFlag");
      sKeys.put(89, "selectRemPwd");
      sKeys.put(90, "selectedDishFlag");
      sKeys.put(91, "selectedFlag");
      sKeys.put(92, "showBackBtn");
      sKeys.put(93, "showBtnFlag");
      sKeys.put(94, "showCheckBoxFlag");
      sKeys.put(95, "showDelFlag");
      sKeys.put(96, "showDetailForStockSuccess");
      sKeys.put(97, "showLayoutFlag");
      sKeys.put(98, "showLoginNoteLayout");
      sKeys.put(99, "showMapFlag");
      sKeys.put(100, "showMapListFlag");
      sKeys.put(101, "showMoreFlag");
      sKeys.put(102, "showMsgFlag");
      sKeys.put(103, "showOrgCodeLayout");
      sKeys.put(104, "showPayAmount");
      sKeys.put(105, "showPayableAmount");
      sKeys.put(106, "showPhoneLayout");
      sKeys.put(107, "showPicCodeLayout");
      sKeys.put(108, "showPicLayouFlag");
      sKeys.put(109, "showPwdLayout");
      sKeys.put(110, "showRightBtn");
      sKeys.put(111, "showRightPic");
      sKeys.put(112, "showSmsLayout");
      sKeys.put(113, "showTitleLayout");
      sKeys.put(114, "showTopTitle");
      sKeys.put(115, "showValidate");
      sKeys.put(116, "showZtoNote");
      sKeys.put(117, "skuAmount");
      sKeys.put(118, "skuCount");
      sKeys.put(119, "smsCode");
      sKeys.put(120, "smsCodeLoginFlag");
      sKeys.put(121, "stackInTime");
      sKeys.put(122, "stackOutTime");
      sKeys.put(123, "startDate");
      sKeys.put(124, "startTime");
      sKeys.put(125, "stockInQuantityStr");
      sKeys.put(126, "stockSuccessFlag");
      sKeys.put(127, "subCheck");
      sKeys.put(128, "supplyCount");
      sKeys.put(129, "supplyType");
      sKeys.put(130, "switchBtnName");
      sKeys.put(131, "thirdPingFlag");
      sKeys.put(132, "thirdPingResult");
      sKeys.put(133, "titleName");
      sKeys.put(134, "userPass");
      sKeys.put(135, "userPhone");
      sKeys.put(136, "validateBtnName");
      sKeys.put(137, "viewModel");
      sKeys.put(138, "whiteColorFlag");
      // From id 139 the names start a new alphabetical run, with "account" following
      // "whiteColorFlag" at 138. The name order therefore does not match the id order, and a
      // lookup depends only on the id.
      sKeys.put(139, "account");
      sKeys.put(140, "activity");
      sKeys.put(141, "agreementChecked");
      sKeys.put(142, "auditStatus");
      sKeys.put(143, "category");
      sKeys.put(144, "confirmPassword");
      sKeys.put(145, "createStockInItemView");
      sKeys.put(146, "detailView");
      sKeys.put(147, "dishEnabled");
      sKeys.put(148, "dishTypeItemView");
      sKeys.put(149, "editTextView");
      sKeys.put(150, "editTextViewModel");
      sKeys.put(151, "enabledFlag");
      sKeys.put(152, "handler");
      sKeys.put(153, "inquiryAddress");
      sKeys.put(154, "inquiryEmail");
      sKeys.put(155, "inquiryPhone");
      sKeys.put(156, "isOpenFlag");
      sKeys.put(157, "item");
      sKeys.put(158, "itemModel");
      sKeys.put(159, "itemView");
      sKeys.put(160, "itemViewModel");
      sKeys.put(161, "location");
      sKeys.put(162, "loginButtonText");
      sKeys.put(163, "menuItemView");
      sKeys.put(164, "model");
      sKeys.put(165, "modelData");
      sKeys.put(166, "ocrPageEntity");
      sKeys.put(167, "password");
      sKeys.put(168, "printFlag");
      sKeys.put(169, "protocolChecked");
      sKeys.put(170, "pwdVisible");
      sKeys.put(171, "quantity");
      sKeys.put(172, "receiptItemView");
      sKeys.put(173, "rememberMe");
      sKeys.put(174, "searchable");
      sKeys.put(175, "selectAll");
      sKeys.put(176, "skuCode");
      sKeys.put(177, "stockQty");
      sKeys.put(178, "stockRecordView");
      sKeys.put(179, "stockRecordViewModel");
      sKeys.put(180, "takePicView");
      sKeys.put(181, "takePicViewModel");
      sKeys.put(182, "titleModel");
      sKeys.put(183, "totalPrice");
      sKeys.put(184, "verifyCode");
      // The highest id is 185, so any larger or negative id has no entry and convertBrIdToString
      // returns null for it.
      sKeys.put(185, "view");
    }
  }
}
