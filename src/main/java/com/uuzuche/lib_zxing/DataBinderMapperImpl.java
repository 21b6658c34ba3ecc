/*
 * Maps data-binding layout ids and view tags to binding classes for this module. getDataBinder
 * turns a resource layout id into a local case number through layoutIds, checks the root view's
 * tag, and builds ActivityCustomeScanBindingImpl for the single registered layout. getLayoutId
 * goes the other way, from tag to resource id, and convertBrIdToString names binding variable ids.
 * collectDependencies lists the mappers of the other modules this one depends on.
 */
package com.uuzuche.lib_zxing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.uuzuche.lib_zxing.databinding.ActivityCustomeScanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps resource layout id to local case number; SparseIntArray.get returns 0 for an unknown id,
   * so 0 is never used as a case and callers test > 0.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.activity_custome_scan, 1);
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    // Initial capacity 10 matches the ten mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ff.imagezoomdrag.DataBinderMapperImpl());
    result.add(new com.github.lzyzsd.library.DataBinderMapperImpl());
    result.add(new com.huantansheng.easyphotos.DataBinderMapperImpl());
    result.add(new com.nalan.swipeitem.DataBinderMapperImpl());
    result.add(new com.talnelin.base.DataBinderMapperImpl());
    result.add(new com.talnelin.common.DataBinderMapperImpl());
    result.add(new com.talnelin.network.DataBinderMapperImpl());
    result.add(new com.talnelin.webview.DataBinderMapperImpl());
    result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Matching depends on the tag the root view carries, so a view without one throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag layout/activity_custome_scan_0 is accepted; any other tag on a view
          // of this layout throws below.
          if ("layout/activity_custome_scan_0".equals(tag)) {
            return new ActivityCustomeScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custome_scan is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null; for a registered id only the first view's tag is checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The Integer lets a missing key, which comes back as null, be caught before unboxing, which
    // would otherwise throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id with no entry, so unknown ids return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Kept in a nested class so the table is built only on the first use of InnerBrLookup; keys 0
     * to 67 map to binding variable names, with 0 being _all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CommonHandler");
      sKeys.put(2, "MyClickHandler");
      sKeys.put(3, "address");
      sKeys.put(4, "avgPrice");
      sKeys.put(5, "canDelFlag");
      sKeys.put(6, "canEditFlag");
      sKeys.put(7, "cancleDinnerQrcodrSuccessFlag");
      sKeys.put(8, "changeContentColorFlag");
      sKeys.put(9, "clickEvent");
      sKeys.put(10, "clickHandler");
      sKeys.put(11, "clickable");
      sKeys.put(12, "contactPerson");
      sKeys.put(13, "content");
      sKeys.put(14, "contentChanged");
      sKeys.put(15, "contentColor");
      sKeys.put(16, "endTime");
      sKeys.put(17, "entity");
      sKeys.put(18, "etContent");
      sKeys.put(19, "eventHandler");
      sKeys.put(20, "hasSkuFlag");
      sKeys.put(21, "inquirerName");
      sKeys.put(22, "inquirerType");
      sKeys.put(23, "inquiryAmountYuan");
      sKeys.put(24, "inquiryDate");
      sKeys.put(25, "itemCheck");
      sKeys.put(26, "itemCount");
      sKeys.put(27, "leftTitle");
      sKeys.put(28, "listExpandFlag");
      sKeys.put(29, "mealDateScope");
      sKeys.put(30, "mealEffectiveTime");
      sKeys.put(31, "mealTitle");
      sKeys.put(32, "mobile");
      sKeys.put(33, "msg");
      sKeys.put(34, "openFlag");
      sKeys.put(35, "pageEntity");
      sKeys.put(36, "pictureTitleView");
      sKeys.put(37, "pictureUrl");
      sKeys.put(38, "presenter");
      sKeys.put(39, "preserter");
      sKeys.put(40, "priceEtHasFocusFlag");
      sKeys.put(41, "provinceCityName");
      sKeys.put(42, "purchaseNum");
      sKeys.put(43, "remark");
      sKeys.put(44, "rightBtnClickable");
      sKeys.put(45, "rightBtnName");
      sKeys.put(46, "rightContent");
      sKeys.put(47, "rightPicDrawable");
      sKeys.put(48, "searchClickFlag");
      sKeys.put(49, "searchContent");
      sKeys.put(50, "selctFlag");
      sKeys.put(51, "selectFlag");
      sKeys.put(52, "showBackBtn");
      sKeys.put(53, "showCheckBoxFlag");
      sKeys.put(54, "showDelFlag");
      sKeys.put(55, "showLayoutFlag");
      sKeys.put(56, "showMoreFlag");
      sKeys.put(57, "showRightBtn");
      sKeys.put(58, "showRightPic");
      sKeys.put(59, "showTitleLayout");
      sKeys.put(60, "startTime");
      sKeys.put(61, "stockInQuantityStr");
      sKeys.put(62, "subCheck");
      sKeys.put(63, "supplyCount");
      sKeys.put(64, "supplyType");
      sKeys.put(65, "titleName");
      sKeys.put(66, "viewModel");
      sKeys.put(67, "whiteColorFlag");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The inverse of layoutIds in tag form: maps the root tag string to its resource layout id,
     * built on first use of InnerLayoutIdLookup.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_custome_scan_0", R.layout.activity_custome_scan);
    }
  }
}
