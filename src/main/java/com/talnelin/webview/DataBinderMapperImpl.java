/*
 * Maps this module's five data-binding layouts to their generated binding classes. getLayoutId
 * turns a root view tag into an R.layout id. getDataBinder turns that id into a local index
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag and builds the matching binding. Layout
 * ids that are not in the table return null, and collectDependencies lists the mappers of the
 * other modules. convertBrIdToString maps numeric binding-variable ids to their names. The tag
 * strings, the two lookup tables and the switch cases must stay in step whenever a layout is added
 * or removed.
 */
package com.talnelin.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnelin.webview.databinding.ActivityJsbridgeBindingImpl;
import com.talnelin.webview.databinding.ActivityTabTitleJsbridgeBindingImpl;
import com.talnelin.webview.databinding.FragmentJsbridgeBindingImpl;
import com.talnelin.webview.databinding.FragmentTabJsbridgeBindingImpl;
import com.talnelin.webview.databinding.FragmentTabTitleJsbridgeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYJSBRIDGE = 1;

  private static final int LAYOUT_ACTIVITYTABTITLEJSBRIDGE = 2;

  private static final int LAYOUT_FRAGMENTJSBRIDGE = 3;

  private static final int LAYOUT_FRAGMENTTABJSBRIDGE = 4;

  private static final int LAYOUT_FRAGMENTTABTITLEJSBRIDGE = 5;

  /**
   * The capacity of 5 matches the five layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jsbridge, LAYOUT_ACTIVITYJSBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_title_jsbridge, LAYOUT_ACTIVITYTABTITLEJSBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jsbridge, LAYOUT_FRAGMENTJSBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_jsbridge, LAYOUT_FRAGMENTTABJSBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_title_jsbridge, LAYOUT_FRAGMENTTABTITLEJSBRIDGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_jsbridge gives 3. An id from another module gives 0, which
    // skips the block and returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag identifies which layout file and variant was inflated. Without a tag
      // the binding cannot be chosen, so this is a hard failure rather than a null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its "_0" tag. For example, index 3 needs exactly
      // "layout/fragment_jsbridge_0" to build FragmentJsbridgeBindingImpl, and any other tag
      // throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYJSBRIDGE: {
          if ("layout/activity_jsbridge_0".equals(tag)) {
            return new ActivityJsbridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jsbridge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABTITLEJSBRIDGE: {
          if ("layout/activity_tab_title_jsbridge_0".equals(tag)) {
            return new ActivityTabTitleJsbridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_title_jsbridge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJSBRIDGE: {
          if ("layout/fragment_jsbridge_0".equals(tag)) {
            return new FragmentJsbridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jsbridge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABJSBRIDGE: {
          if ("layout/fragment_tab_jsbridge_0".equals(tag)) {
            return new FragmentTabJsbridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_jsbridge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABTITLEJSBRIDGE: {
          if ("layout/fragment_tab_title_jsbridge_0".equals(tag)) {
            return new FragmentTabTitleJsbridgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_title_jsbridge is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this module, only the first view's tag is checked, and a missing tag
      // throws. Once the check passes, this method returns null in every case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value used by the layout
    // lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps a missing key from unboxing null into an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 59 are not in the table, so the result is null for them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 matches the nine mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ff.imagezoomdrag.DataBinderMapperImpl());
    result.add(new com.github.lzyzsd.library.DataBinderMapperImpl());
    result.add(new com.huantansheng.easyphotos.DataBinderMapperImpl());
    result.add(new com.nalan.swipeitem.DataBinderMapperImpl());
    result.add(new com.talnelin.base.DataBinderMapperImpl());
    result.add(new com.talnelin.common.DataBinderMapperImpl());
    result.add(new com.talnelin.network.DataBinderMapperImpl());
    result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialised only when convertBrIdToString first touches sKeys, so the 60
   * names are built lazily. Id 0, "_all", is the entry that refers to every variable at once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "MyClickHandler");
      sKeys.put(2, "address");
      sKeys.put(3, "avgPrice");
      sKeys.put(4, "canDelFlag");
      sKeys.put(5, "canEditFlag");
      sKeys.put(6, "changeContentColorFlag");
      sKeys.put(7, "clickEvent");
      sKeys.put(8, "clickHandler");
      sKeys.put(9, "clickable");
      sKeys.put(10, "contactPerson");
      sKeys.put(11, "content");
      sKeys.put(12, "contentChanged");
      sKeys.put(13, "contentColor");
      sKeys.put(14, "endTime");
      sKeys.put(15, "entity");
      sKeys.put(16, "etContent");
      sKeys.put(17, "hasSkuFlag");
      sKeys.put(18, "inquirerName");
      sKeys.put(19, "inquirerType");
      sKeys.put(20, "inquiryAmountYuan");
      sKeys.put(21, "inquiryDate");
      sKeys.put(22, "itemCheck");
      sKeys.put(23, "leftTitle");
      sKeys.put(24, "mealEffectiveTime");
      sKeys.put(25, "mobile");
      sKeys.put(26, "openFlag");
      sKeys.put(27, "pageEntity");
      sKeys.put(28, "pictureTitleView");
      sKeys.put(29, "pictureUrl");
      sKeys.put(30, "presenter");
      sKeys.put(31, "preserter");
      sKeys.put(32, "priceEtHasFocusFlag");
      sKeys.put(33, "provinceCityName");
      sKeys.put(34, "purchaseNum");
      sKeys.put(35, "remark");
      sKeys.put(36, "rightBtnClickable");
      sKeys.put(37, "rightBtnName");
      sKeys.put(38, "rightContent");
      sKeys.put(39, "rightPicDrawable");
      sKeys.put(40, "searchClickFlag");
      sKeys.put(41, "searchContent");
      sKeys.put(42, "selctFlag");
      sKeys.put(43, "selectFlag");
      sKeys.put(44, "showBackBtn");
      sKeys.put(45, "showCheckBoxFlag");
      sKeys.put(46, "showDelFlag");
      sKeys.put(47, "showLayoutFlag");
      sKeys.put(48, "showMoreFlag");
      sKeys.put(49, "showRightBtn");
      sKeys.put(50, "showRightPic");
      sKeys.put(51, "showTitleLayout");
      sKeys.put(52, "startTime");
      sKeys.put(53, "stockInQuantityStr");
      sKeys.put(54, "subCheck");
      sKeys.put(55, "supplyCount");
      sKeys.put(56, "supplyType");
      sKeys.put(57, "titleName");
      sKeys.put(58, "viewModel");
      sKeys.put(59, "whiteColorFlag");
    }
  }

  /**
   * This maps each root tag string back to its R.layout id, which is the reverse direction of the
   * tag checks in getDataBinder. A tag added there needs a matching key here, or getLayoutId will
   * return 0 for it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_jsbridge_0", R.layout.activity_jsbridge);
      sKeys.put("layout/activity_tab_title_jsbridge_0", R.layout.activity_tab_title_jsbridge);
      sKeys.put("layout/fragment_jsbridge_0", R.layout.fragment_jsbridge);
      sKeys.put("layout/fragment_tab_jsbridge_0", R.layout.fragment_tab_jsbridge);
      sKeys.put("layout/fragment_tab_title_jsbridge_0", R.layout.fragment_tab_title_jsbridge);
    }
  }
}
