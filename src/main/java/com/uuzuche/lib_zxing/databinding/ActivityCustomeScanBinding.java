/*
 * Keeps typed references to the scan layout's views together with the four layout variables a page
 * hands in. A subclass passes every view to the protected constructor once, so each view field is
 * final and set for the life of the binding. The variables start null and change only through the
 * abstract setters, which a concrete subclass implements.
 */
package com.uuzuche.lib_zxing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the meal-QR scan page: camera preview and finder, the sliding list of scanned
 * records with its refresh layout, the result banner and the title bar.
 */
public abstract class ActivityCustomeScanBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Title text and state for the title bar, set through setTitleModel; it may be null, as the
     * setter's parameter allows.
     */
    @Bindable
    protected com.talnelin.common.entity.CommonTitleModel mTitleModel;
    /**
     * Page data for the scan screen, set through setPageEntity rather than through a setter named
     * after this field.
     */
    @Bindable
    protected com.uuzuche.lib_zxing.entity.CustomeScanOcrPageEntity mOcrPageEntity;
    /**
     * The owning activity, reachable from layout expressions and set through setActivity.
     */
    @Bindable
    protected com.uuzuche.lib_zxing.activity.CustomeScanActivity mActivity;
    /**
     * Handler for title bar events, set through setTitleBarHelper.
     */
    @Bindable
    protected com.talnelin.common.TitleBarHelper mEventHandler;
    @NonNull
    public final android.widget.LinearLayout backButton;
    @NonNull
    public final android.widget.RelativeLayout cameraListLayout;
    @NonNull
    public final android.widget.TextView cameraScanNum;
    @NonNull
    public final android.widget.TextView divider;
    @NonNull
    public final android.widget.TextView note;
    @NonNull
    public final android.view.SurfaceView surfaceView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout resultLayout;
    @NonNull
    public final com.dalnebex.library.SlideBottomLayout slideBottomLayout;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.TextView titleLayoutText;
    @NonNull
    public final android.widget.LinearLayout topListLayout;
    @NonNull
    public final com.uuzuche.lib_zxing.view.ViewfinderView viewfinderView;
    /**
     * Receives the inflated root and each child view in the order the fields are declared. A
     * subclass must keep that order: neighbouring parameters share types, so a swap would compile
     * but bind the wrong view.
     */
    protected ActivityCustomeScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout backButton
        , android.widget.RelativeLayout cameraListLayout
        , android.widget.TextView cameraScanNum
        , android.widget.TextView divider
        , android.widget.TextView note
        , android.view.SurfaceView surfaceView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.LinearLayout resultLayout
        , com.dalnebex.library.SlideBottomLayout slideBottomLayout
        , android.widget.RelativeLayout titleLayout
        , android.widget.ImageView backIcon
        , android.widget.TextView titleLayoutText
        , android.widget.LinearLayout topListLayout
        , com.uuzuche.lib_zxing.view.ViewfinderView viewfinderView
    ) {
        // The base binding has to be set up first, with the component, the root and the count of
        // locally observed fields, before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cameraListLayout = cameraListLayout;
        this.cameraScanNum = cameraScanNum;
        this.divider = divider;
        this.note = note;
        this.surfaceView = surfaceView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.resultLayout = resultLayout;
        this.slideBottomLayout = slideBottomLayout;
        this.titleLayout = titleLayout;
        this.backIcon = backIcon;
        this.titleLayoutText = titleLayoutText;
        this.topListLayout = topListLayout;
        this.viewfinderView = viewfinderView;
    }
    /**
     * All four setters are abstract and accept null; what a change does to the views is left to
     * the implementing subclass.
     */
    public abstract void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel titleModel);
    public abstract void setPageEntity(@Nullable com.uuzuche.lib_zxing.entity.CustomeScanOcrPageEntity pageEntity);
    public abstract void setActivity(@Nullable com.uuzuche.lib_zxing.activity.CustomeScanActivity activity);
    public abstract void setTitleBarHelper(@Nullable com.talnelin.common.TitleBarHelper titleBarHelper);
}
