/*
 * Fills a picture-over-title entry from a TopPicBottomContentViewModel. The image view gets the
 * model's drawable resource id through ImageBindingAdapters.setImageResource, and the text view
 * gets its title. setViewModel stores the model and sets dirty bit 0x1, invalidateAll sets 0x2,
 * and executeBindings reads and clears the bits, then redoes both views for either bit. The model
 * is never registered as an observed field, so later changes inside it reach the views only after
 * setViewModel or invalidateAll runs again.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one picture-over-title entry (top_pic_bottom_content): the model's drawable and title.
 * The view handles the tap.
 */
public class TopPicBottomContentBindingImpl extends TopPicBottomContentBinding  {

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

    public TopPicBottomContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills indexes 0 (root), 1 (image) and 2 (text); the private constructor
        // passes index 2 then 1 to match the base's text-then-image parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TopPicBottomContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable object is tracked, so onFieldChange has no slot to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.topPicImage.setTag(null);
        setRootTag(root);
        // Requests a first full pass so the views are filled even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it lies inside mask 0x3, like 0x1.
                mDirtyFlags = 0x2L;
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
        // viewModel is the only variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.TopPicBottomContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.TopPicBottomContentViewModel ViewModel) {
        // Stored without updateRegistration, unlike the spec row binding, so property changes on
        // this model are not listened to.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is observed; every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the setters' lock, so a change that lands during the
        // pass stays queued for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 and null are the values used when there is no model; they are passed to the adapters
        // as they are.
        int viewModelDrawable = 0;
        java.lang.String viewModelTitle = null;
        com.talnelin.common.views.listItem.TopPicBottomContentViewModel viewModel = this.viewModel;

        // Mask 0x3 covers both a new model (0x1) and a full refresh (0x2); the same mask guards
        // the writes below.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.drawable
                viewModelDrawable = viewModel.getDrawable();
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through the project's own adapter, which takes a drawable resource
            // id.
            com.talnelin.common.ImageBindingAdapters.setImageResource(this.topPicImage, viewModelDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
