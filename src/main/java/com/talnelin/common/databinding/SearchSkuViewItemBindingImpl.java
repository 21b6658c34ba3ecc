/*
 * Binds one SKU search-result row to a SearchSkuInforItemViewModel for its data and to a
 * SearchSkuInforItemView for its clicks. Setters and observable-field callbacks only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes just the views each bit covers. Bit 0x1 means the model was replaced
 * or changed as a whole, 0x2 means the click target was replaced, 0x4 means the model's subCheck
 * changed and 0x8 means a full refresh. Clicks reach the item view through three reusable listener
 * stubs that forward to its previewPic, onCheckClick and clickMask methods.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;
import com.talnelin.common.R;

public class SearchSkuViewItemBindingImpl extends SearchSkuViewItemBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only spec_layout is looked up by id, and it lands at index 8 of the nine-slot array that
        // mapBindings fills; the constructor reads the other indices straight from that array.
        sViewsWithIds.put(R.id.spec_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout3;
    @NonNull
    private final android.widget.TextView specTv;
    @NonNull
    private final android.widget.TextView stocksQuantityTv;
    @NonNull
    private final android.widget.FrameLayout maskLayout;
    // listeners
    private SearchSkuCheckClickListener checkListener;
    /**
     * Each stub is created on first use in executeBindings and then reused; a call to setValue
     * just points it at the current item view.
     */
    private SearchSkuPreviewClickListener previewListener;
    private SearchSkuMaskClickListener maskListener;

    public SearchSkuViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine bound views into an array, with index 0 as the root FrameLayout, and
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchSkuViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setViewModel registers
        // under id 0; array indices 2, 1, 3, 4 and 8 go to the base class in the order its
        // constructor declares.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (com.talnelin.common.RoundAngleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Each view located through its tag has that tag cleared once its reference is held in a
        // field.
        this.rootLayout.setTag(null);
        this.pictureView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout3 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.specTv = (android.widget.TextView) bindings[5];
        this.specTv.setTag(null);
        this.stocksQuantityTv = (android.widget.TextView) bindings[6];
        this.stocksQuantityTv.setTag(null);
        this.maskLayout = (android.widget.FrameLayout) bindings[7];
        this.maskLayout.setTag(null);
        this.priceView.setTag(null);
        // The root is tagged with this binding, then invalidateAll schedules the first full pass
        // with bit 0x8, so every view is filled even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. 0x8 lies inside every mask executeBindings
                // tests (0xd, 0x9 and 0xa), so one pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by invalidateAll, counts as work not yet applied;
            // executeBindings zeroes them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter. An id this layout does not declare
        // returns false so the caller can tell it was ignored, and a value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.stock.SearchSkuInforItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel ViewModel) {
        // Registers the model under local field 0 so its property notifications come back through
        // onFieldChange. The field is assigned and bit 0x1 set before notifying and requesting the
        // rebind, so the pass sees the new model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.stock.SearchSkuInforItemView ItemView) {
        // Unlike the model, the item view is not registered for change callbacks; only calling
        // this setter again marks bit 0x2 and refreshes the click listeners.
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed; any other id reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel ViewModel, int fieldId) {
        // A whole-object notification (BR._all) marks bit 0x1, the same as replacing the model, so
        // every model-driven view is refreshed. A subCheck notification marks only 0x4, which
        // redraws just the check background, and any other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subCheck) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and zeroes the shared field under one lock, so a change arriving
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stocksQuantityViewModelStocksQuantity = null;
        java.lang.String specNameViewModelSpecName = null;
        boolean viewModelIsSubCheck = false;
        com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel viewModel = mViewModel;
        java.lang.String viewModelSkuName = null;
        com.talnelin.common.views.listItem.stock.SearchSkuInforItemView itemView = mItemView;
        android.graphics.drawable.Drawable nameViewAndroidDrawableIconRadioPreNameViewAndroidDrawableIconRadioDef = null;
        java.lang.String viewModelMainPicture = null;
        boolean viewModelIsAddedFlag = false;
        java.lang.String viewModelSpecValue = null;
        int maskLayoutViewModelIsAddedFlagViewVISIBLEViewGONE = 0;
        SearchSkuCheckClickListener itemViewOnCheckClick = null;
        SearchSkuPreviewClickListener itemViewPreviewPic = null;
        SearchSkuMaskClickListener itemViewClickMask = null;

        // Mask 0xd is 0x1|0x4|0x8 and gates everything read from the model; inside it, 0x9
        // (0x1|0x8) gates the texts, picture and mask. For example, a subCheck-only change gives
        // 0x4: 0x4 & 0x9 is 0, so the texts are skipped, but 0x4 & 0xd is non-zero, so the radio
        // background is still recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With no model the locals keep their defaults, and isAddedFlag stays false, so
                // the mask layout becomes GONE.
                if (viewModel != null) {
                    // read viewModel.stocksQuantity
                    stocksQuantityViewModelStocksQuantity = viewModel.stocksQuantity;
                    // read viewModel.specName
                    specNameViewModelSpecName = viewModel.specName;
                    // read viewModel.mainPicture
                    viewModelMainPicture = viewModel.mainPicture;
                    // read viewModel.isAddedFlag
                    viewModelIsAddedFlag = viewModel.isAddedFlag;
                    // read viewModel.skuName
                    viewModelSkuName = viewModel.skuName;
                    // read viewModel.specValue
                    viewModelSpecValue = viewModel.specValue;
                }
                if(viewModelIsAddedFlag) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                    // read String.valueOf(viewModel.stocksQuantity)
                    stocksQuantityViewModelStocksQuantity = java.lang.String.valueOf(stocksQuantityViewModelStocksQuantity);
                    // read viewModel.isAddedFlag ? View.VISIBLE : View.GONE
                    maskLayoutViewModelIsAddedFlagViewVISIBLEViewGONE = viewModelIsAddedFlag ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // subCheck is read outside the 0x9 block so a subCheck-only change still picks up the
            // current value; it comes from the isSubCheck method rather than a plain field read.
            if (viewModel != null) {
                // read viewModel.subCheck
                viewModelIsSubCheck = viewModel.isSubCheck();
            }

            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelIsSubCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewModel.subCheck ? @drawable/icon_radio_pre : @drawable/icon_radio_def
                nameViewAndroidDrawableIconRadioPreNameViewAndroidDrawableIconRadioDef = viewModelIsSubCheck ? androidx.appcompat.content.res.AppCompatResources.getDrawable(nameView.getContext(), R.drawable.icon_radio_pre) : androidx.appcompat.content.res.AppCompatResources.getDrawable(nameView.getContext(), R.drawable.icon_radio_def);
        }
        // Mask 0xa is 0x2|0x8, so listeners are rebuilt only when the item view is replaced or on
        // a full refresh. With a null item view the locals stay null, so the four views below get
        // null click listeners and stop forwarding clicks.
        if ((dirtyFlags & 0xaL) != 0) {
            if (itemView != null) {
                    // read (itemView)::clickMask
                    itemViewClickMask = ((maskListener == null) ? (maskListener = new SearchSkuMaskClickListener()) : maskListener).setValue(itemView);
                    // read (itemView)::previewPic
                    itemViewPreviewPic = ((previewListener == null) ? (previewListener = new SearchSkuPreviewClickListener()) : previewListener).setValue(itemView);
                    // read (itemView)::onCheckClick
                    itemViewOnCheckClick = ((checkListener == null) ? (checkListener = new SearchSkuCheckClickListener()) : checkListener).setValue(itemView);
            }
        }
        // nameView and rootLayout share the check listener, so tapping either calls onCheckClick;
        // the picture calls previewPic and the mask layout calls clickMask.
        if ((dirtyFlags & 0xaL) != 0) {
            this.pictureView.setOnClickListener(itemViewPreviewPic);
            this.nameView.setOnClickListener(itemViewOnCheckClick);
            this.rootLayout.setOnClickListener(itemViewOnCheckClick);
            this.maskLayout.setOnClickListener(itemViewClickMask);
        }
        // Model text and the image are applied only when the model was replaced or fully
        // invalidated. specTv shows specValue directly followed by specName, so "500" and "g" give
        // "500g", and the mask is VISIBLE only when isAddedFlag is true.
        if ((dirtyFlags & 0x9L) != 0) {
            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.pictureView, viewModelMainPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specTv, viewModelSpecValue+specNameViewModelSpecName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stocksQuantityTv, stocksQuantityViewModelStocksQuantity);
            this.maskLayout.setVisibility(maskLayoutViewModelIsAddedFlagViewVISIBLEViewGONE);
        }
        // The drawable is resolved through AppCompatResources with nameView's context:
        // icon_radio_pre when subCheck is true, icon_radio_def otherwise.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameView, nameViewAndroidDrawableIconRadioPreNameViewAndroidDrawableIconRadioDef);
        }
    }
    // Listener Stub Implementations
    public static class SearchSkuPreviewClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.stock.SearchSkuInforItemView value;
        /**
         * Stores the target and returns this stub, or null for a null target, so the result can go
         * straight to setOnClickListener.
         */
        public SearchSkuPreviewClickListener setValue(com.talnelin.common.views.listItem.stock.SearchSkuInforItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null item view and installs the stub
            // only when setValue returns it, so value is set whenever this runs.
            this.value.previewPic(arg0); 
        }
    }
    /**
     * Same forwarding scheme as the preview stub, sent to clickMask and installed only on the mask
     * layout.
     */
    public static class SearchSkuMaskClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.stock.SearchSkuInforItemView value;
        public SearchSkuMaskClickListener setValue(com.talnelin.common.views.listItem.stock.SearchSkuInforItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickMask(arg0); 
        }
    }
    /**
     * Sent to onCheckClick; one instance serves both nameView and rootLayout.
     */
    public static class SearchSkuCheckClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.stock.SearchSkuInforItemView value;
        public SearchSkuCheckClickListener setValue(com.talnelin.common.views.listItem.stock.SearchSkuInforItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
