/*
 * Base type for the SKU search layout's binding. It holds four bindable variables, each with an
 * abstract setter that a subclass must supply, and final references to six views passed in by the
 * subclass constructor. The protected fields keep the current variable values, which the subclass
 * reads when it rebinds.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.canyoncustomer.activity.SkuSearchActivity;
import com.talnelin.canyoncustomer.pageentity.SkuSearchPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

public abstract class ActivitySkuSearchBinding extends ViewDataBinding {
  @Bindable
  protected CommonTitleModel mTitleModel;
  public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

  @Bindable
  protected SkuSearchPageEntity mPageEntity;
  public abstract void setPageEntity(@Nullable SkuSearchPageEntity pageEntity);

  @Bindable
  protected SkuSearchActivity mActivity;
  public abstract void setActivity(@Nullable SkuSearchActivity activity);

  @Bindable
  protected TitleBarHelper mCommonHandler;
  public abstract void setCommonHandler(@Nullable TitleBarHelper commonHandler);

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText_Clear searchEditText;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchButton;

  /**
   * Parameter names differ from the fields they fill: contentLayoutBtn becomes submitButton and
   * searchInput becomes searchEditText. _localFieldCount tells the base class how many observable
   * objects the subclass registers.
   */
  protected ActivitySkuSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contentLayoutBtn, LinearLayout contentLayout, EditText_Clear searchInput,
      RecyclerView resultList, SmartRefreshLayout refreshLayout, TextView searchButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = contentLayoutBtn;
    this.contentLayout = contentLayout;
    this.searchEditText = searchInput;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
    this.searchButton = searchButton;

  }

}
