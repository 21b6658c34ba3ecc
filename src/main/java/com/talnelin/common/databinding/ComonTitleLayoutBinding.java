/*
 * Declares the title-bar binding: it holds the bar's seven views as public final fields and two
 * bindable variables, a CommonTitleModel for state and a TitleBarHelper for click handling. The
 * concrete binding implements the two setters and pushes model state into these views.
 */
package com.talnelin.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 标题栏布局
 */
public abstract class ComonTitleLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout backBtnLayout;

    /**
     * This view is found by its id, and the binding never writes to it, so callers configure it
     * directly.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ImageView rightPicView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView rightBtnText;

    @NonNull
    public final TextView titleText;

    // variables
    @Bindable
    protected CommonTitleModel titleModel;

    @Bindable
    protected TitleBarHelper presenter;

    /**
     * ComonTitleLayoutBindingImpl passes 1 for _localFieldCount, matching the single slot it
     * observes with updateRegistration(0, ...).
     */
    protected ComonTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout backBtnLayout
        , MagicIndicator magicIndicator
        , ImageView rightPicView
        , RelativeLayout titleBar
        , ImageView backIcon
        , TextView rightBtnText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtnLayout = backBtnLayout;
        this.magicIndicator = magicIndicator;
        this.rightPicView = rightPicView;
        this.titleBar = titleBar;
        this.backIcon = backIcon;
        this.rightBtnText = rightBtnText;
        this.titleText = titleText;
    }
    /**
     * ComonTitleLayoutBindingImpl observes the model, so its property notifications refresh the
     * affected views.
     */
    public abstract void setTitleModel(@Nullable CommonTitleModel titleModel);

    /**
     * Replacing the presenter re-points the click handlers on the next pass; the presenter's own
     * state is not observed.
     */
    public abstract void setPresenter(@Nullable TitleBarHelper presenter);
}
