/*
 * Declares the abstract binding type for a receipt layout with a dish list. A subclass constructor
 * supplies eleven views, which are stored as public final fields. The subclass also implements
 * setters for four bindable variables, namely title model, click handler, activity and page
 * entity, which are held in protected fields.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.canyoncustomer.activity.menu.PurchaseReceiptActivity;
import com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity;

public abstract class ActivityPurchaseReceiptBinding extends ViewDataBinding {

    /**
     * Views must be passed in exactly this order, because each parameter is assigned to the field
     * of the same name. _localFieldCount is handed to ViewDataBinding unchanged.
     */
    protected ActivityPurchaseReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dishLayout
        , android.widget.Button submitButton
        , android.widget.Button cancelButton
        , android.widget.LinearLayout emptyLayout
        , androidx.recyclerview.widget.RecyclerView dishList
        , android.widget.LinearLayout footerLayout
        , android.widget.RelativeLayout headerLayout
        , android.widget.ImageView backIcon
        , android.widget.TextView totalText
        , android.widget.TextView title
        , android.widget.TextView priceText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dishLayout = dishLayout;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.emptyLayout = emptyLayout;
        this.dishList = dishList;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.backIcon = backIcon;
        this.totalText = totalText;
        this.title = title;
        this.priceText = priceText;
    }

    public abstract void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel);
    /**
     * These bindable fields have no m prefix, unlike those in the preview binding type, so
     * implementing code reads them as titleModel, clickHandler, activity and pageEntity.
     */
    @Bindable
    protected com.talnelin.common.entity.CommonTitleModel titleModel;
    @Bindable
    protected com.talnelin.common.TitleBarHelper clickHandler;
    public abstract void setActivity(@Nullable PurchaseReceiptActivity activity);
    public abstract void setClickHandler(@Nullable com.talnelin.common.TitleBarHelper ClickHandler);
    @Bindable
    protected PurchaseReceiptActivity activity;
    /**
     * Like the other bindable fields, pageEntity stays null until its setter runs, so implementing
     * code has to handle a null page entity.
     */
    @Bindable
    protected ChooseDishesPageEntity pageEntity;
    @NonNull
    public final android.widget.LinearLayout dishLayout;
    @NonNull
    public final android.widget.Button submitButton;
    public abstract void setPageEntity(@Nullable ChooseDishesPageEntity PageEntity);
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dishList;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final android.widget.RelativeLayout headerLayout;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.TextView totalText;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView priceText;
}
