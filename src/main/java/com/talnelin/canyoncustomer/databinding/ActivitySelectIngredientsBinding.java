/*
 * Holds the views and variables of a data-binding class for a screen with a search input, an
 * ingredient list, a list of chosen items and a submit button. A subclass resolves the views and
 * passes them to the constructor, which stores them in public final fields so callers can reach
 * them directly. Four bindable variables (title model, title-bar helper, activity and page entity)
 * live in protected fields. Storing and applying those values is left to the abstract setters that
 * a subclass implements.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.activity.menu.SelectIngredientsActivity;
import com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

/**
 * 选择食材页面Binding
 */
public abstract class ActivitySelectIngredientsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final EditText_Clear searchInput;
    @NonNull
    public final RecyclerView ingredientsList;
    @NonNull
    public final RecyclerView selectedList;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;

    @Bindable
    protected CommonTitleModel mTitleModel;
    @Bindable
    protected TitleBarHelper mHandler;
    @Bindable
    protected SelectIngredientsActivity mActivity;
    @Bindable
    protected ChooseDishesPageEntity mEntity;

    protected ActivitySelectIngredientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout, Button submitButton, LinearLayout searchLayout,
            EditText_Clear searchInput, RecyclerView ingredientsList, RecyclerView selectedList, LinearLayout bottomLayout,
            RelativeLayout headerLayout, ImageView clearIcon, TextView titleText, TextView countText,
            TextView emptyText) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.ingredientsList = ingredientsList;
        this.selectedList = selectedList;
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.clearIcon = clearIcon;
        this.titleText = titleText;
        this.countText = countText;
        this.emptyText = emptyText;
    }

    public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

    /**
     * Its value is stored in mHandler; the setter name differs from the field's type name.
     */
    public abstract void setHandler(@Nullable TitleBarHelper handler);

    public abstract void setActivity(@Nullable SelectIngredientsActivity activity);

    public abstract void setEntity(@Nullable ChooseDishesPageEntity entity);
}
