/*
 * Data-binding mapper for this module that owns no layouts itself: its tag and layout tables are
 * empty, so every lookup here gives null or 0, and bindings come from the seven mappers listed in
 * collectDependencies. It also maps binding variable ids to their names.
 */
package com.talnelin.network;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get always returns the default 0 and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the seven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ff.imagezoomdrag.DataBinderMapperImpl());
    result.add(new com.huantansheng.easyphotos.DataBinderMapperImpl());
    result.add(new com.nalan.swipeitem.DataBinderMapperImpl());
    result.add(new com.talnelin.base.DataBinderMapperImpl());
    result.add(new com.talnelin.common.DataBinderMapperImpl());
    result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for every layout, meaning this mapper has no binding for it; the tag check would
   * only matter for ids placed in tagRequiredIds.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Same lookup for layouts with several root views; the null or empty guard comes first because
   * only view[0] is checked for a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * A null tag, or any tag absent from the empty LayoutIdMap, gives 0, so this mapper reports no
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for an id not in the table, such as 59 or any negative id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BindingVariableNames.brIdNames.get(localId);
  }
  /**
   * Ids run from 0 to 58 with 0 as "_all", 59 entries in all, matching the initial capacity.
   */
  private static class BindingVariableNames {
    static final SparseArray<String> brIdNames = new SparseArray<>(59);
    static {
      brIdNames.put(1, "MyClickHandler");
      brIdNames.put(0, "_all");
      brIdNames.put(2, "address");
      brIdNames.put(3, "avgPrice");
      brIdNames.put(4, "canDelFlag");
      brIdNames.put(5, "canEditFlag");
      brIdNames.put(6, "changeContentColorFlag");
      brIdNames.put(7, "clickEvent");
      brIdNames.put(8, "clickHandler");
      brIdNames.put(9, "clickable");
      brIdNames.put(10, "contactPerson");
      brIdNames.put(11, "content");
      brIdNames.put(12, "contentChanged");
      brIdNames.put(13, "contentColor");
      brIdNames.put(14, "endTime");
      brIdNames.put(15, "entity");
      brIdNames.put(16, "etContent");
      brIdNames.put(17, "hasSkuFlag");
      brIdNames.put(18, "inquirerName");
      brIdNames.put(19, "inquirerType");
      brIdNames.put(20, "inquiryAmountYuan");
      brIdNames.put(21, "inquiryDate");
      brIdNames.put(22, "itemCheck");
      brIdNames.put(23, "leftTitle");
      brIdNames.put(24, "mealEffectiveTime");
      brIdNames.put(25, "mobile");
      brIdNames.put(26, "openFlag");
      brIdNames.put(27, "pageEntity");
      brIdNames.put(28, "pictureTitleView");
      brIdNames.put(29, "pictureUrl");
      brIdNames.put(30, "presenter");
      brIdNames.put(31, "priceEtHasFocusFlag");
      brIdNames.put(32, "provinceCityName");
      brIdNames.put(33, "purchaseNum");
      brIdNames.put(34, "remark");
      brIdNames.put(35, "rightBtnClickable");
      brIdNames.put(36, "rightBtnName");
      brIdNames.put(37, "rightContent");
      brIdNames.put(38, "rightPicDrawable");
      brIdNames.put(39, "searchClickFlag");
      brIdNames.put(40, "searchContent");
      brIdNames.put(41, "selctFlag");
      brIdNames.put(42, "selectFlag");
      brIdNames.put(43, "showBackBtn");
      brIdNames.put(44, "showCheckBoxFlag");
      brIdNames.put(45, "showDelFlag");
      brIdNames.put(46, "showLayoutFlag");
      brIdNames.put(47, "showMoreFlag");
      brIdNames.put(48, "showRightBtn");
      brIdNames.put(49, "showRightPic");
      brIdNames.put(50, "showTitleLayout");
      brIdNames.put(51, "startTime");
      brIdNames.put(52, "stockInQuantityStr");
      brIdNames.put(53, "subCheck");
      brIdNames.put(54, "supplyCount");
      brIdNames.put(55, "supplyType");
      brIdNames.put(56, "titleName");
      brIdNames.put(57, "viewModel");
      brIdNames.put(58, "whiteColorFlag");
    }
  }
  /**
   * Empty, so getLayoutId finds no tag here.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }
}
