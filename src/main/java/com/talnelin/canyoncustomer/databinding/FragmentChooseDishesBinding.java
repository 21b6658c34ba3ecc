/*
 * Declares the views and bindable variables of the dish-choosing fragment: a submit button and
 * bottom bar, a clearable search field, a list, a content layout, top and bottom texts and an
 * included title bar. The four protected variables hold the title model, title helper, owning
 * inquiry fragment and inquiry page entity that its layout expressions read.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment;
import com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

public abstract class FragmentChooseDishesBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final EditText_Clear searchEditText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ComonTitleLayoutBinding titleBinding;
    @NonNull
    public final TextView topText;
    @NonNull
    public final TextView bottomText;
    /**
     * Protected so an implementing subclass can assign it from its setter.
     */
    @Bindable
    protected CommonTitleModel mTitleModel;
    @Bindable
    protected TitleBarHelper mCommonBean;
    @Bindable
    protected EnterInquiryInforFragment mInquiryFragment;
    @Bindable
    protected CreateInquiryPageEntity mInquiryPageEntity;

    /**
     * Views arrive already found and cast, in this parameter order, so a subclass must pass them
     * in exactly this order.
     */
    protected FragmentChooseDishesBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton,
        LinearLayout bottomLayout, EditText_Clear searchEditText, RecyclerView recyclerView, LinearLayout contentLayout,
        ComonTitleLayoutBinding titleBinding, TextView topText, TextView bottomText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.bottomLayout = bottomLayout;
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleBinding = titleBinding;
        // Registers titleBinding as nested inside this binding, making this binding its container.
        setContainedBinding(this.titleBinding);
        this.topText = topText;
        this.bottomText = bottomText;
    }
}
