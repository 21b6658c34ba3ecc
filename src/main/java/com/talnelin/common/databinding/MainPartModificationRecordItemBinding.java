/*
 * Abstract binding for a main part stock record row. It has an expandable title container, top and
 * bottom dividers, an arrow icon, a nested RecyclerView and a footer layout. The constructor
 * stores the views as final fields. Abstract setters take a MainPartStockRecordItemModel and a
 * MainPartStockRecordItem, which are kept as the bindable fields mViewModel and mItem for the
 * implementation to bind.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.common.views.listItem.stock.MainPartStockRecordItem;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel;

public abstract class MainPartModificationRecordItemBinding  extends ViewDataBinding {
    /**
     * The constructor sets each of these view fields once from the views its caller supplies.
     */
    @NonNull
    public final LinearLayout expandableChildTitleContainer;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the implementation will
     * register. The views follow in the order of the field declarations.
     */
    protected MainPartModificationRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout expandableChildTitleContainer
        , View topDivider
        , View bottomDivider
        , ImageView arrowIcon
        , RecyclerView recyclerView
        , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableChildTitleContainer = expandableChildTitleContainer;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.arrowIcon = arrowIcon;
        this.recyclerView = recyclerView;
        this.footerLayout = footerLayout;
    }
    //variables
    public abstract void setViewModel(@Nullable com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel viewModel);
    /**
     * Accepts null, as the annotation shows. The implementation decides what an empty item does to
     * the views.
     */
    public abstract void setItem(@Nullable com.talnelin.common.views.listItem.stock.MainPartStockRecordItem item);
    /**
     * Uses the m prefix, unlike the other bindings here, so code reading the model must use
     * mViewModel.
     */
    @Bindable
    protected MainPartStockRecordItemModel mViewModel;
    /**
     * This is the row's item object, which is set separately from the view model through setItem.
     */
    @Bindable
    protected MainPartStockRecordItem mItem;
}
