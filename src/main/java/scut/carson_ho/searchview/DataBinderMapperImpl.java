/*
 * Translates this module's data-binding identifiers and hands off to other modules' mappers.
 * collectDependencies returns seven further mappers for the framework to consult.
 * convertBrIdToString reads the static BrIdLookup table. getLayoutId and both getDataBinder
 * overloads consult tables that hold no entries, so they yield 0 or null. The lookup tables are
 * static, filled once when their classes load, and shared by every instance.
 */
package scut.carson_ho.searchview;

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
   * Maps a layout id to its tag requirement. SparseIntArray.get gives 0 for absent keys, and this
   * map is built empty, so every lookup here yields 0.
   */
  private static final SparseIntArray tagRequirements;

  static {
    {
      final android.util.SparseIntArray newMap = new android.util.SparseIntArray(0);
      tagRequirements = newMap;
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, which are returned in the order added.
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

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 52. For example, 1 gives "MyClickHandler"
    // and 53 gives null.
    return BrIdLookup.brIdNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int tagged;
    tagged = tagRequirements.get(layoutId);
    // A value of 0 or less, including the default 0 for an unknown layout, returns null before the
    // view is touched. With the empty table, every call ends here.
    if(tagged <= 0) {
      // This layout does not require a tag.
      return null;
    }
    Object tagObj = view.getTag();
    // This is reached only for a layout with a positive requirement, where a missing tag is an
    // error rather than a null result.
    if(tagObj == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 as an unmatched one.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // An absent key yields null, which is mapped to 0 so that unboxing cannot throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagged;
    tagged = tagRequirements.get(layoutId);
    if(tagged <= 0) {
      // This layout does not require a tag.
      return null;
    }
    // Only the first view's tag is checked.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  private static class BrIdLookup {
    /**
     * Sized for the 53 ids 0 to 52 put below.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(53);

    static {
      brIdNames.put(1, "MyClickHandler");
      brIdNames.put(0, "_all");
      brIdNames.put(2, "avgPrice");
      brIdNames.put(3, "canDelFlag");
      brIdNames.put(4, "canEditFlag");
      brIdNames.put(5, "changeContentColorFlag");
      brIdNames.put(6, "clickEvent");
      brIdNames.put(7, "clickHandler");
      brIdNames.put(8, "clickable");
      brIdNames.put(9, "content");
      brIdNames.put(10, "contentChanged");
      brIdNames.put(11, "contentColor");
      brIdNames.put(12, "endTime");
      brIdNames.put(13, "entity");
      brIdNames.put(14, "etContent");
      brIdNames.put(15, "hasSkuFlag");
      brIdNames.put(16, "inquirerName");
      brIdNames.put(17, "inquiryAmountYuan");
      brIdNames.put(18, "inquiryDate");
      brIdNames.put(19, "itemCheck");
      brIdNames.put(20, "leftTitle");
      brIdNames.put(21, "mealEffectiveTime");
      brIdNames.put(22, "openFlag");
      brIdNames.put(23, "pageEntity");
      brIdNames.put(24, "pictureTitleView");
      brIdNames.put(25, "pictureUrl");
      brIdNames.put(26, "presenter");
      brIdNames.put(27, "priceEtHasFocusFlag");
      brIdNames.put(28, "purchaseNum");
      brIdNames.put(29, "remark");
      brIdNames.put(30, "rightBtnClickable");
      brIdNames.put(31, "rightBtnName");
      brIdNames.put(32, "rightContent");
      brIdNames.put(33, "rightPicDrawable");
      brIdNames.put(34, "searchClickFlag");
      brIdNames.put(35, "searchContent");
      brIdNames.put(36, "selctFlag");
      brIdNames.put(37, "selectFlag");
      brIdNames.put(38, "showBackBtn");
      brIdNames.put(39, "showCheckBoxFlag");
      brIdNames.put(40, "showDelFlag");
      brIdNames.put(41, "showLayoutFlag");
      brIdNames.put(42, "showMoreFlag");
      brIdNames.put(43, "showRightBtn");
      brIdNames.put(44, "showRightPic");
      brIdNames.put(45, "showTitleLayout");
      brIdNames.put(46, "startTime");
      brIdNames.put(47, "stockInQuantityStr");
      brIdNames.put(48, "subCheck");
      brIdNames.put(49, "supplyCount");
      brIdNames.put(50, "titleName");
      brIdNames.put(51, "viewModel");
      brIdNames.put(52, "whiteColorFlag");
    }
  }

  private static class LayoutIdLookup {
    /**
     * Holds no entries, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
