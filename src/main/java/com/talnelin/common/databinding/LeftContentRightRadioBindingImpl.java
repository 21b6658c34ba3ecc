/*
 * Binds a radio-style row to a LeftContentRightRadioViewModel and a LeftContentRightRadioView.
 * Bits in mDirtyFlags record what changed: 0x1 for the model or modelData, 0x2 for the view, 0x4
 * for itemCheck and 0x8 for everything. executeBindings then takes each output from a mask. 0xa
 * rebinds the click listener, 0xd picks the checked or unchecked background, and 0x9 writes the
 * title. A change to itemCheck alone therefore updates only the radio drawable. Clicks on the
 * radio view and the clickable layout share one cached RadioItemClickListener, which calls
 * onItemClick.
 */
package com.talnelin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;
import com.talnelin.common.R;
import com.talnelin.common.views.checkbox.LeftContentRightRadioView;
import com.talnelin.common.views.checkbox.LeftContentRightRadioViewModel;

public class LeftContentRightRadioBindingImpl extends LeftContentRightRadioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids need mapping and nothing is included, so mapBindings finds all four views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Index 1 holds the title text. The public titleText at index 3 is the view that carries the
     * radio background.
     */
    @NonNull
    private final android.widget.TextView titleText3;
    @NonNull
    private final android.widget.LinearLayout clickableLayout;
    // variables
    private com.talnelin.common.databinding.LeftContentRightRadioBindingImpl.RadioItemClickListener clickListener;

    public LeftContentRightRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots passed here match bindings indices 0 to 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeftContentRightRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags after each view has been stored.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText3 = (android.widget.TextView) bindings[1];
        this.titleText3.setTag(null);
        this.clickableLayout = (android.widget.LinearLayout) bindings[2];
        this.clickableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x8 bit. It falls in all three masks used by executeBindings (0xa, 0xd, 0x9),
     * so every output is redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * BR.view goes to setView and BR.viewModel to setViewModel. Any other id returns false,
     * meaning it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.view == variableId) {
            setView((LeftContentRightRadioView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LeftContentRightRadioViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * modelData marks the whole model (0x1). itemCheck marks only the check state (0x4), so a
     * check toggle skips re-reading the title. Any other property id returns false.
     */
    private boolean onViewModelChange(LeftContentRightRadioViewModel ViewModel, int fieldId) {
        if (fieldId == BR.modelData) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.itemCheck) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((LeftContentRightRadioViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Moves observation of slot 0 to the new model so both notifications above arrive through
     * onFieldChange.
     */
    @Override
    public void setViewModel(@Nullable LeftContentRightRadioViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only triggers the listener block, which wraps the new view or clears the listeners
     * when it is null.
     */
    @Override
    public void setView(@Nullable com.talnelin.common.views.checkbox.LeftContentRightRadioView View) {
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock, so bits set by a concurrent setter lead to
     * another pass. It then computes and applies each output under its own mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.views.checkbox.LeftContentRightRadioView view = this.view;
        android.graphics.drawable.Drawable viewModelItemCheckViewAndroidDrawableRadioDef = null;
        boolean viewModelItemCheck = false;
        com.talnelin.common.views.checkbox.LeftContentRightRadioViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;
        com.talnelin.common.databinding.LeftContentRightRadioBindingImpl.RadioItemClickListener viewViewOnClickAndroidViewViewOnClickListener = null;

        // The listener is created once and reused. bindView returns null when the view is null,
        // which removes both click handlers.
        if ((dirtyFlags & 0xaL) != 0) {



                if (view != null) {
                    // read clickListener
                    viewViewOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new com.talnelin.common.databinding.LeftContentRightRadioBindingImpl.RadioItemClickListener()) : clickListener).bindView(view));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {


            // The title is re-read only when the model itself or everything changed, never for an
            // itemCheck-only change.
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
            }

                // itemCheck is read through the getter whenever any of 0x1, 0x4 or 0x8 is set. A
                // null model counts as unchecked.
                if (viewModel != null) {
                    // read viewModel.itemCheck
                    viewModelItemCheck = viewModel.isItemCheck();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelItemCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.itemCheck ? R.drawable.radio_pre : R.drawable.radio_def
                viewModelItemCheckViewAndroidDrawableRadioDef = (viewModelItemCheck) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.radio_pre)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(titleText.getContext(), R.drawable.radio_def));
        }

        // The background is radio_pre when checked and radio_def otherwise, resolved through the
        // title view's context.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, viewModelItemCheckViewAndroidDrawableRadioDef);
        }
        // The same listener goes on the radio view and on the clickable layout, so tapping either
        // one calls onItemClick.
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleText.setOnClickListener(viewViewOnClickAndroidViewViewOnClickListener);
            this.clickableLayout.setOnClickListener(viewViewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, viewModelTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Forwards row clicks to the bound view. It holds the most recent view passed to bindView.
     */
    public static class RadioItemClickListener implements android.view.View.OnClickListener{
         private com.talnelin.common.views.checkbox.LeftContentRightRadioView view;
        /**
         * Returning null for a null view lets the caller pass the result straight to
         * setOnClickListener to clear the handler.
         */
        public RadioItemClickListener bindView(com.talnelin.common.views.checkbox.LeftContentRightRadioView view) {
            this.view = view;
            return (view == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, which is either the radio text or the layout, to
            // onItemClick.
            this.view.onItemClick(arg0);
        }
    }
}
