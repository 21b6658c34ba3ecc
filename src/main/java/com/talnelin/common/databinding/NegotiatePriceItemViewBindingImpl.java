/*
 * Binds a NegotiatePriceItemViewModel and a NegotiatePriceItemView to a price-negotiation list
 * row: goods picture, goods name, spec text, the price field's text colour and a click handler on
 * the picture. Setters and the model's change callback only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and writes only
 * the views whose inputs changed. The constructor has to run invalidateAll so that the first pass
 * fills every view. The view model is observed through local field slot 0, so a focus-flag change
 * recolours the price field without re-reading the texts.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;
import com.talnelin.common.R;

public class NegotiatePriceItemViewBindingImpl extends NegotiatePriceItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get indices 5 to 11, after the bound
        // views at 0 to 4. mapBindings uses this map to place them in the array of size 12 that
        // the public constructor asks for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unit_title, 5);
        sViewsWithIds.put(R.id.mark_price_title, 6);
        sViewsWithIds.put(R.id.price_tv, 7);
        sViewsWithIds.put(R.id.price_layout, 8);
        sViewsWithIds.put(R.id.supplier_price_title, 9);
        sViewsWithIds.put(R.id.price_title_tv, 10);
        sViewsWithIds.put(R.id.price_desc_tv, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private PriceItemPreviewClickListener mItemViewPreviewPicAndroidViewViewOnClickListener;

    public NegotiatePriceItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 12-slot array; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NegotiatePriceItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single slot that
        // setItemViewModel registers. Each cast must follow the index order of the bound views and
        // of sViewsWithIds, or the cast fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.talnelin.common.RoundAngleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tag that mapBindings read to find each bound view, so the tag is free
        // again.
        this.goodsPictureView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceEditText.setTag(null);
        this.goodsNameView.setTag(null);
        this.specView.setTag(null);
        // Stores this binding on the root view so it can be found again from the root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone matches every mask tested in executeBindings
                // (0xd, 0x9 and 0xa), so the other bits are not needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some input changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemViewModel ItemViewModel) {
        // Moves the slot-0 observer onto the new model so its later property notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x1 drives a full re-read of the texts, the picture and the focus flag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemView ItemView) {
        // The item view is not observed; only its reference matters, for the click listener, and
        // 0x2 refreshes that listener.
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemViewModel ItemViewModel, int fieldId) {
        // BR._all means the whole model changed, so it is handled like a new model (0x1). A
        // priceEtHasFocusFlag notification sets 0x4, which only re-evaluates the price colour. Any
        // other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.priceEtHasFocusFlag) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so bits set by a setter during this pass
        // stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemViewModel itemViewModel = mItemViewModel;
        java.lang.String itemViewModelGoodsPicture = null;
        java.lang.String itemViewModelGoodsNameStr = null;
        int itemViewModelIsPriceEtHasFocusFlagColor303133ItemViewModelIsPriceEtHasFocusFlagTheme_colorColor303133 = 0;
        com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemView itemView = mItemView;
        java.lang.String itemViewModelSpecValueItemViewModelSpecName = null;
        android.view.View.OnClickListener itemViewPreviewPicAndroidViewViewOnClickListener = null;
        java.lang.String itemViewModelSpecName = null;
        java.lang.String itemViewModelSpecValue = null;
        boolean itemViewModelIsPriceEtHasFocusFlag = false;

        // 0xd covers a new model, a focus-flag change or invalidateAll; any of these can change
        // the price colour.
        if ((dirtyFlags & 0xdL) != 0) {

            // 0x9 leaves out the focus bit, so a focus-only change skips re-reading the texts and
            // the picture.
            if ((dirtyFlags & 0x9L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.goodsNameStr
                    itemViewModelGoodsNameStr = itemViewModel.goodsNameStr;
                    // read itemViewModel.goodsPicture
                    itemViewModelGoodsPicture = itemViewModel.goodsPicture;
                    // read itemViewModel.specName
                    itemViewModelSpecName = itemViewModel.specName;
                    // read itemViewModel.specValue
                    itemViewModelSpecValue = itemViewModel.specValue;
                }

                // read itemViewModel.specValue + itemViewModel.specName
                itemViewModelSpecValueItemViewModelSpecName = itemViewModelSpecValue + itemViewModelSpecName;
            }

            // With no model the flag stays false. The colour is then resolved against
            // priceEditText: R.color.theme_color when the flag is true, R.color.color_303133 when
            // it is false.
            if (itemViewModel != null) {
                // read itemViewModel.isPriceEtHasFocusFlag
                itemViewModelIsPriceEtHasFocusFlag = itemViewModel.isPriceEtHasFocusFlag();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemViewModelIsPriceEtHasFocusFlag) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read isPriceEtHasFocusFlag() ? @color/theme_color : @color/color_303133
            itemViewModelIsPriceEtHasFocusFlagColor303133ItemViewModelIsPriceEtHasFocusFlagTheme_colorColor303133 = getColorFromResource(priceEditText, itemViewModelIsPriceEtHasFocusFlag ? R.color.theme_color : R.color.color_303133);
        }
        // 0xa means the item view was replaced or everything was invalidated. One
        // PriceItemPreviewClickListener is created lazily and reused. Its setValue returns null
        // for a null item view, so the picture then gets no listener.
        if ((dirtyFlags & 0xaL) != 0) {



                if (itemView != null) {
                    // read (itemView)::previewPic
                    itemViewPreviewPicAndroidViewViewOnClickListener = (((mItemViewPreviewPicAndroidViewViewOnClickListener == null) ? (mItemViewPreviewPicAndroidViewViewOnClickListener = new PriceItemPreviewClickListener()) : mItemViewPreviewPicAndroidViewViewOnClickListener).setValue(itemView));
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Applied even when the local is null, which removes any previous listener.
            this.goodsPictureView.setOnClickListener(itemViewPreviewPicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Picture, name and spec are written only on 0x9, so a focus change alone leaves them
            // untouched.
            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.goodsPictureView, itemViewModelGoodsPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, itemViewModelGoodsNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specView, itemViewModelSpecValueItemViewModelSpecName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Also runs on 0x4, recolouring the price field whenever the focus flag is notified.
            com.talnelin.common.ImageBindingAdapters.setTextColor(this.priceEditText, itemViewModelIsPriceEtHasFocusFlagColor303133ItemViewModelIsPriceEtHasFocusFlagTheme_colorColor303133);
        }
    }
    // Listener Stub Implementations
    public static class PriceItemPreviewClickListener implements android.view.View.OnClickListener{
        /**
         * The item view that clicks are forwarded to; it is replaced on each pass that handles
         * 0xa.
         */
        private com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemView value;
        /**
         * Returns this only for a non-null view, so the caller can use the result directly as the
         * listener, or as null to remove it.
         */
        public PriceItemPreviewClickListener setValue(com.talnelin.common.views.listItem.inquiry.NegotiatePriceItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to previewPic.
            this.value.previewPic(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: itemViewModel
        0x2L: itemView
        0x4L: itemViewModel.priceEtHasFocusFlag
        0x8L: invalidateAll
        0x10L: itemViewModel.isPriceEtHasFocusFlag is false
        0x20L: itemViewModel.isPriceEtHasFocusFlag is true
    */
}
