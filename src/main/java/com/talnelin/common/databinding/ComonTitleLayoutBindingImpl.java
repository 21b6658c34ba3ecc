/*
 * Drives the title bar from a CommonTitleModel and routes its clicks to a TitleBarHelper. Setters
 * and the model's property notifications OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits and, only for the properties that changed, derives
 * visibilities, colours, drawables and texts and applies them to the views. Clicks go through
 * three small stub listeners that are created once and re-pointed at the current presenter. Low
 * bits: 0x1 model replaced, 0x2 presenter replaced, 0x4 to 0x400 one per model property, 0x800
 * full invalidation.
 */
package com.talnelin.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talnelin.common.BR;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.R;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ComonTitleLayoutBindingImpl extends ComonTitleLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the indicator is found by id, into slot 6. Slots 0 to 5 come from binding tags:
        // title bar root (0), back layout (1), back icon (2), title text (3), right button text
        // (4) and right picture (5).
        sViewsWithIds.put(R.id.magic_indicator, 6);
    }
    // listeners
    private TitleClickListener mRightBtnClickListener;
    /**
     * The three stubs are created lazily in executeBindings and kept for the binding's lifetime;
     * only their target presenter changes.
     */
    private RightClickListener mRightPicClickListener;
    private BackClickListener mBackClickListener;

    /**
     * Begins with every bit set and is narrowed to 0x800 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ComonTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComonTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        , (MagicIndicator) bindings[6]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
        // magicIndicator is the one view left untouched here, matching executeBindings, which
        // never writes to it.
        this.backBtnLayout.setTag(null);
        this.rightPicView.setTag(null);
        this.titleBar.setTag(null);
        this.backIcon.setTag(null);
        this.rightBtnText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask executeBindings tests, so the next pass recomputes
                // and reapplies everything, click listeners included.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts titleModel and presenter by BR id; any other id returns false.
        if (BR.titleModel == variableId) {
            setTitleModel((CommonTitleModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable CommonTitleModel TitleModel) {
        // The model becomes observed slot 0, so each of its property notifications reaches
        // onChangeTitleModel.
        updateRegistration(0, TitleModel);
        this.titleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable TitleBarHelper Presenter) {
        // The presenter is not registered for notifications, so only calling this setter again
        // re-points the click stubs; bit 0x2 marks that.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, registered in setTitleModel.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((CommonTitleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(CommonTitleModel TitleModel, int fieldId) {
            // Each property maps to one bit, from 0x4 for showTitleLayout up to 0x400 for
            // showRightPic, and _all counts as a replacement (0x1). Unknown property ids return
            // false, so no rebind is scheduled.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
            else if (fieldId == BR.showTitleLayout) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                return true;
            }
            else if (fieldId == BR.whiteColorFlag) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
            }
            else if (fieldId == BR.showBackBtn) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
            }
            else if (fieldId == BR.titleName) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                return true;
            }
            else if (fieldId == BR.rightBtnClickable) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                return true;
            }
            else if (fieldId == BR.showRightBtn) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                return true;
            }
            else if (fieldId == BR.rightBtnName) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                return true;
            }
            else if (fieldId == BR.rightPicDrawable) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                return true;
            }
            else if (fieldId == BR.showRightPic) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                    }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so notifications during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonTitleModel titleModel = this.titleModel;
        TitleBarHelper presenter = this.presenter;
        int titleModelTitleLayoutColor = 0;
        int titleModelTitleTextColor = 0;
        Drawable titleModelBackIconDrawable = null;
        int titleModelBackBtnVisibility = 0;
        String titleModelTitleName = null;
        int titleModelRightPicDrawable = 0;
        int titleModelRightPicVisibility = 0;
        int titleModelTitleLayoutVisibility = 0;
        boolean titleModelRightBtnClickable = false;
        int titleModelRightBtnTextColor = 0;
        String titleModelRightBtnName = null;
        int titleModelRightBtnVisibility = 0;
        BackClickListener presenterBackClick = null;
        RightClickListener presenterRightPicClick = null;
        TitleClickListener presenterRightBtnClick = null;

        // 0xffd is every model bit plus the full-rebind bit, but not 0x2, so a presenter-only
        // change skips all model reads. A null model yields false, null and 0 throughout: the bar,
        // back button, right button and picture are hidden, and the false branch of whiteColorFlag
        // picks the colours.
        if ((dirtyFlags & 0xffdL) != 0) {
            // whiteColorFlag selects three resources together. True gives R.color.color_ff303133
            // title text, the arraw_left_black icon and an R.color.white bar; false gives
            // sdColorWhite text, arraw_left_white and theme_color.
            if ((dirtyFlags & 0x809L) != 0) {
                    boolean titleModelWhiteColorFlag = ((titleModel != null) ? (titleModel.isWhiteColorFlag()) : (false));
                    if(titleModelWhiteColorFlag) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                        }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                        }
                    // The colour and drawable lookups use the target views' own contexts
                    // (titleText, backIcon, titleBar).
                    titleModelTitleTextColor = getColorFromResource(titleText, titleModelWhiteColorFlag ? R.color.color_ff303133 : R.color.sdColorWhite);
                    titleModelBackIconDrawable = AppCompatResources.getDrawable(backIcon.getContext(), titleModelWhiteColorFlag ? R.drawable.arraw_left_black : R.drawable.arraw_left_white);
                    titleModelTitleLayoutColor = getColorFromResource(titleBar, titleModelWhiteColorFlag ? R.color.white : R.color.theme_color);
            }
            if ((dirtyFlags & 0x811L) != 0) {
                    boolean titleModelShowBackBtn = ((titleModel != null) ? (titleModel.isShowBackBtn()) : (false));
                    if(titleModelShowBackBtn) {
                            dirtyFlags |= 0x8000L;
                        }
                    else {
                            dirtyFlags |= 0x4000L;
                        }
                    titleModelBackBtnVisibility = ((titleModelShowBackBtn) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x821L) != 0) {
                    titleModelTitleName = ((titleModel != null) ? (titleModel.getTitleName()) : (null));
            }
            // Visibility depends on two properties, so 0xe01 includes both the drawable bit 0x200
            // and the showRightPic bit 0x400, and both are re-read when either changes. Example:
            // showRightPic true with drawable 0 makes the test 0 > 0 false, so the picture is
            // GONE; a drawable id above 0 makes it VISIBLE.
            if ((dirtyFlags & 0xe01L) != 0) {
                    boolean titleModelShowRightPic = false;
                    if (titleModel != null) {
                        titleModelRightPicDrawable = titleModel.getRightPicDrawable();
                        titleModelShowRightPic = titleModel.isShowRightPic();
                    }
                    // the picture is shown only when enabled and a drawable is set
                    boolean titleModelRightPicVisible = titleModelShowRightPic & titleModelRightPicDrawable > 0;
                    if(titleModelRightPicVisible) {
                            dirtyFlags |= 0x20000L;
                        }
                    else {
                            dirtyFlags |= 0x10000L;
                        }
                    titleModelRightPicVisibility = ((titleModelRightPicVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x805L) != 0) {
                    // With the bar GONE, its children are hidden with it, whatever their own
                    // visibility values are.
                    boolean titleModelShowTitleLayout = ((titleModel != null) ? (titleModel.isShowTitleLayout()) : (false));
                    if(titleModelShowTitleLayout) {
                            dirtyFlags |= 0x200000L;
                        }
                    else {
                            dirtyFlags |= 0x100000L;
                        }
                    titleModelTitleLayoutVisibility = ((titleModelShowTitleLayout) ? (View.VISIBLE) : (View.GONE));
            }
            // rightBtnClickable drives both the text colour (btnNotClickOrEtHintColor when false)
            // and the enabled state applied below, so one notification updates both.
            if ((dirtyFlags & 0x841L) != 0) {
                    titleModelRightBtnClickable = ((titleModel != null) ? (titleModel.isRightBtnClickable()) : (false));
                    if(titleModelRightBtnClickable) {
                            dirtyFlags |= 0x2000000L;
                        }
                    else {
                            dirtyFlags |= 0x1000000L;
                        }
                    titleModelRightBtnTextColor = getColorFromResource(rightBtnText, titleModelRightBtnClickable ? R.color.color_ff303133 : R.color.btnNotClickOrEtHintColor);
            }
            if ((dirtyFlags & 0x901L) != 0) {
                    titleModelRightBtnName = ((titleModel != null) ? (titleModel.getRightBtnName()) : (null));
            }
            if ((dirtyFlags & 0x881L) != 0) {
                    boolean titleModelShowRightBtn = ((titleModel != null) ? (titleModel.isShowRightBtn()) : (false));
                    if(titleModelShowRightBtn) {
                            dirtyFlags |= 0x80000L;
                        }
                    else {
                            dirtyFlags |= 0x40000L;
                        }
                    titleModelRightBtnVisibility = ((titleModelShowRightBtn) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x802 means presenter replaced or full rebind. One presenter backs all three stubs. A
        // null presenter skips this block and leaves every listener null, so the four click
        // targets are cleared below.
        if ((dirtyFlags & 0x802L) != 0 && presenter != null) {
            // the click stubs are created once and re-pointed at the current presenter
            BackClickListener backClickListener = this.mBackClickListener;
            if (backClickListener == null) {
                backClickListener = new BackClickListener();
                this.mBackClickListener = backClickListener;
            }
            presenterBackClick = backClickListener.setValue(presenter);
            RightClickListener rightPicClickListener = this.mRightPicClickListener;
            if (rightPicClickListener == null) {
                rightPicClickListener = new RightClickListener();
                this.mRightPicClickListener = rightPicClickListener;
            }
            presenterRightPicClick = rightPicClickListener.setValue(presenter);
            TitleClickListener rightBtnClickListener = this.mRightBtnClickListener;
            if (rightBtnClickListener == null) {
                rightBtnClickListener = new TitleClickListener();
                this.mRightBtnClickListener = rightBtnClickListener;
            }
            presenterRightBtnClick = rightBtnClickListener.setValue(presenter);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            // The back layout and the back icon share one stub, so tapping either calls
            // onBackClick.
            this.backBtnLayout.setOnClickListener(presenterBackClick);
            this.rightPicView.setOnClickListener(presenterRightPicClick);
            this.backIcon.setOnClickListener(presenterBackClick);
            this.rightBtnText.setOnClickListener(presenterRightBtnClick);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            this.backBtnLayout.setVisibility(titleModelBackBtnVisibility);
        }
        // The image is reloaded only when the drawable, the model or everything changed (0xa01). A
        // lone showRightPic change (0x400) updates visibility but leaves the image as it is.
        if ((dirtyFlags & 0xa01L) != 0) {
            ImageBindingAdapters.setImageResource(this.rightPicView, titleModelRightPicDrawable);
        }
        if ((dirtyFlags & 0xe01L) != 0) {
            this.rightPicView.setVisibility(titleModelRightPicVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            this.titleBar.setVisibility(titleModelTitleLayoutVisibility);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // All three whiteColorFlag results are applied together; the bar colour is converted
            // to a drawable for use as its background.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(titleModelTitleLayoutColor));
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, titleModelBackIconDrawable);
            ImageBindingAdapters.setTextColor(this.titleText, titleModelTitleTextColor);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            ImageBindingAdapters.setTextColor(this.rightBtnText, titleModelRightBtnTextColor);
            // A disabled view does not respond to taps, so while rightBtnClickable is false the
            // stub's handler is not reached through the button.
            this.rightBtnText.setEnabled(titleModelRightBtnClickable);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.rightBtnText.setVisibility(titleModelRightBtnVisibility);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.rightBtnText, titleModelRightBtnName);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleModelTitleName);
        }
    }
    // Listener Stub Implementations
    public static class TitleClickListener implements View.OnClickListener{
        private TitleBarHelper value;
        /**
         * Returning null for a null presenter lets executeBindings clear the view's listener
         * instead of attaching a stub with no target.
         */
        public TitleClickListener setValue(TitleBarHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Attached only to rightBtnText. Its target is reassigned whenever a pass handles bit
            // 0x2 or 0x800.
            this.value.onRightBtnClick(view); 
        }
    }
    public static class RightClickListener implements View.OnClickListener{
        private TitleBarHelper value;
        public RightClickListener setValue(TitleBarHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Attached only to rightPicView, which is hidden whenever there is no drawable or
            // showRightPic is false.
            this.value.onRightPicClick(view); 
        }
    }
    public static class BackClickListener implements View.OnClickListener{
        private TitleBarHelper value;
        public BackClickListener setValue(TitleBarHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Attached to both backBtnLayout and backIcon, so either view triggers the same
            // handler.
            this.value.onBackClick(view); 
        }
    }
}
