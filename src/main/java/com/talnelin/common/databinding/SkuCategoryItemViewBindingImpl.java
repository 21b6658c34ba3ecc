/*
 * Fills one day tab from an observable view model: two texts come from its weekAndDateStr and
 * dateStr fields, and a text colour and bar visibility follow isSelctFlag(). setModel listens to
 * the model, and onModelChanged turns its change reports into dirty bits, so a selection change
 * raised by the model refreshes only the colour and the bar. executeBindings reads and clears the
 * bits under the lock, then writes only the views tied to the set bits.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;
import com.talnelin.common.R;

/**
 * Binds one week-day tab (sku_category_item_view): the week day and the date; the selected tab
 * (model.selctFlag) shows in the theme colour with a bar under it.
 */
public class SkuCategoryItemViewBindingImpl extends SkuCategoryItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public SkuCategoryItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SkuCategoryItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the model listener that setModel registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, covered by both masks, 0x5 and 0x7, in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((com.talnelin.common.views.listItem.menu.WeekAndDateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talnelin.common.views.listItem.menu.WeekAndDateItemViewModel Model) {
        // updateRegistration drops the listener on the previous model and, for a non-null one,
        // listens to the new model in slot 0, which is the localFieldId that onFieldChange later
        // receives.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the model registered in setModel; no other slot is in use, and other slots
            // return false.
            case 0 :
                return onModelChanged((com.talnelin.common.views.listItem.menu.WeekAndDateItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.talnelin.common.views.listItem.menu.WeekAndDateItemViewModel Model, int fieldId) {
        // BR._all may mean any property changed, so the whole-model bit 0x1 is raised;
        // BR.selctFlag raises only 0x2. Other property ids return false and trigger no rebind, so
        // a changed text field needs setModel or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selctFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWeekAndDateStr = null;
        java.lang.String modelDateStr = null;
        boolean modelSelctFlag = false;
        int modelSelctFlagTextColor = 0;
        int modelSelctFlagVisibility = 0;
        com.talnelin.common.views.listItem.menu.WeekAndDateItemViewModel model = this.mModel;

        // Texts refresh for a new model (0x1) or a full refresh (0x4) but not for 0x2. Example: a
        // selctFlag report sets dirtyFlags to 0x2; 0x2 & 0x5 is 0, so the texts stay, while 0x2 &
        // 0x7 is not 0, so the colour and bar update.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                // read model.weekAndDateStr
                modelWeekAndDateStr = model.weekAndDateStr;
                // read model.dateStr
                modelDateStr = model.dateStr;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A null model reads as not selected, which gives the color_303133 text colour and an
            // INVISIBLE bar.
            if (model != null) {
                // read model.selctFlag
                modelSelctFlag = model.isSelctFlag();
            }

            // read model.selctFlag ? @color/theme_color : @color/color_303133
            modelSelctFlagTextColor = ((modelSelctFlag) ? (getColorFromResource(mboundView1, R.color.theme_color)) : (getColorFromResource(mboundView1, R.color.color_303133)));
            // read model.selctFlag ? View.VISIBLE : View.INVISIBLE
            modelSelctFlagVisibility = ((modelSelctFlag) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelWeekAndDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDateStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // getColorFromResource resolved both colours above through the text view's context.
            // INVISIBLE rather than GONE keeps the bar's space, so the tab keeps its height
            // whichever tab is selected.
            this.mboundView1.setTextColor(modelSelctFlagTextColor);
            this.mboundView3.setVisibility(modelSelctFlagVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.selctFlag
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
