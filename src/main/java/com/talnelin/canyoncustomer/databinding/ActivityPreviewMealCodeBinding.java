/*
 * Declares the abstract binding type for a preview screen. A subclass constructor hands in six
 * views, which become public final fields. Subclasses implement the setters for three bindable
 * variables (activity, title model and click handler), which are kept in protected fields for
 * their executeBindings to read.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.canyoncustomer.activity.PreviewMealQrcodeActivity;

public abstract class ActivityPreviewMealCodeBinding extends ViewDataBinding {

    /**
     * Views arrive in this fixed parameter order, so a subclass must pass its slots in the same
     * order. _localFieldCount goes to ViewDataBinding as the number of observable local fields.
     */
    protected ActivityPreviewMealCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tipText
        , android.widget.Button saveButton
        , android.widget.ImageView qrImage
        , android.widget.TextView codeText
        , android.widget.ImageView captureImage
        , android.widget.LinearLayout contentLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
        this.saveButton = saveButton;
        this.qrImage = qrImage;
        this.codeText = codeText;
        this.captureImage = captureImage;
        this.contentLayout = contentLayout;
    }

    public abstract void setActivity(@Nullable PreviewMealQrcodeActivity activity);
    /**
     * The bindable fields stay protected so that the implementing class can read them while
     * binding.
     */
    @Bindable
    protected com.talnelin.common.entity.CommonTitleModel mTitleModel;
    public abstract void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel);
    @NonNull
    public final android.widget.TextView tipText;
    @Bindable
    protected com.talnelin.common.TitleBarHelper mClickHandler;
    @NonNull
    public final android.widget.Button saveButton;
    public abstract void setClickHandler(@Nullable com.talnelin.common.TitleBarHelper ClickHandler);
    @Bindable
    protected PreviewMealQrcodeActivity mActivity;
    @NonNull
    public final android.widget.ImageView qrImage;
    @NonNull
    public final android.widget.TextView codeText;
    @NonNull
    public final android.widget.ImageView captureImage;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
}
