/*
 * Binds one wait-inquiry list row: view model fields fill the product name, price, spec text and
 * preview image, and the item view object supplies the click handlers for the delete button and
 * the image. Setting either variable, or a whole-object change on the view model, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views the set bits cover. Bit 0x1 is the view model, 0x2 the item view and
 * 0x4 a full refresh, so the 0x5 and 0x6 checks each also pass on a full refresh.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;
import com.talnelin.common.R;

public class WaitInquiryItemViewBindingImpl extends WaitInquiryItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, stored at slots 6 to 9 of the bindings
     * array after the bound views at 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.unit_title, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.input_layout_title_tv, 8);
        sViewsWithIds.put(R.id.listview, 9);
    }
    // views
    @NonNull
    private final com.nalan.swipeitem.recyclerview.SwipeItemLayout mboundView0;
    // variables
    private com.talnelin.common.databinding.WaitInquiryItemViewBindingImpl.PreviewClickListener mItemViewPreviewPicAndroidViewViewOnClickListener;
    private com.talnelin.common.databinding.WaitInquiryItemViewBindingImpl.DelClickListener mItemViewOnDelAndroidViewViewOnClickListener;

    public WaitInquiryItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the SwipeItemLayout at 0, the bound views at 1 to 5 and the id-only
        // views at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WaitInquiryItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used for the view model; the casts follow the parent constructor's parameter order, so
        // each bindings index must stay aligned with its parameter.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.talnelin.common.RoundAngleImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to locate these views while the bindings were mapped.
        this.deleteButton.setTag(null);
        this.previewImage.setTag(null);
        this.mboundView0 = (com.nalan.swipeitem.recyclerview.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.tvGoodNameText.setTag(null);
        this.specText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled and listeners set even before any
        // variable is assigned.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4, because that bit alone passes both the 0x5 and the 0x6 checks
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare, so a caller can tell the variable was
     * ignored; a value of the wrong type for a known id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel ViewModel) {
        // Registers on slot 0 first, so the binding listens to the new view model and any later
        // whole-object change on it reaches onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView ItemView) {
        // The item view is not observed, so its handlers change only when this setter runs again.
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; a notification for a
        // single property returns false and triggers no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter running during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceStr = null;
        java.lang.String viewModelGoodsNameStr = null;
        java.lang.String viewModelGoodsPicture = null;
        java.lang.String specStrAndSpecValue = null;
        java.lang.String specNameValue = null;
        java.lang.String specValueValue = null;
        com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel viewModel = mViewModel;
        com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView itemView = mItemView;
        com.talnelin.common.databinding.WaitInquiryItemViewBindingImpl.PreviewClickListener itemViewPreviewPicAndroidViewViewOnClickListener = null;
        com.talnelin.common.databinding.WaitInquiryItemViewBindingImpl.DelClickListener itemViewOnDelAndroidViewViewOnClickListener = null;

        // E.g. after setViewModel alone the flags are 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is
        // zero, so the texts and image refresh while the click listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model the locals stay null and the concatenations below still
                // run, Java turning each null part into the text null; the price prepends a fixed
                // currency sign to saleAmountStr and the spec puts specValue before specName.
                if (viewModel != null) {
                    // read viewModel.goodsNameStr
                    viewModelGoodsNameStr = viewModel.goodsNameStr;
                    // read viewModel.goodsPicture
                    viewModelGoodsPicture = viewModel.goodsPicture;
                    // read viewModel.saleAmountStr
                    viewModelPriceStr = viewModel.saleAmountStr;
                    // read viewModel.specName
                    specNameValue = viewModel.specName;
                    // read viewModel.specValue
                    specValueValue = viewModel.specValue;
                }


                // read ("\uffe5") + (viewModel.saleAmountStr)
                viewModelPriceStr = ("\uffe5") + (viewModelPriceStr);
                // read (viewModel.specValue) + (viewModel.specName)
                specStrAndSpecValue = (specValueValue) + (specNameValue);
        }
        // Each listener object is created once and then reused, with setValue pointing it at the
        // current item view.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item view both listener locals stay null.
                if (itemView != null) {
                    // read itemView::previewPic
                    itemViewPreviewPicAndroidViewViewOnClickListener = (((mItemViewPreviewPicAndroidViewViewOnClickListener == null) ? (mItemViewPreviewPicAndroidViewViewOnClickListener = new PreviewClickListener()) : mItemViewPreviewPicAndroidViewViewOnClickListener).setValue(itemView));
                    // read itemView::onDel
                    itemViewOnDelAndroidViewViewOnClickListener = (((mItemViewOnDelAndroidViewViewOnClickListener == null) ? (mItemViewOnDelAndroidViewViewOnClickListener = new DelClickListener()) : mItemViewOnDelAndroidViewViewOnClickListener).setValue(itemView));
                }
        }
        // Installing a null listener removes the previous handler, so clearing the item view also
        // disables both clicks.
        if ((dirtyFlags & 0x6L) != 0) {

            this.deleteButton.setOnClickListener(itemViewOnDelAndroidViewViewOnClickListener);
            this.previewImage.setOnClickListener(itemViewPreviewPicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image goes through the round-corner loader with the raw goodsPicture value; the
            // three texts use the standard TextView adapter.
            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.previewImage, viewModelGoodsPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodNameText, viewModelGoodsNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, specStrAndSpecValue);
        }
    }
    // Listener Stub Implementations
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        /**
         * Click target, replaced on each setValue call and read on every click.
         */
        private com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView value;
        /**
         * Returns null for a null target so the caller installs no listener, otherwise this same
         * instance.
         */
        public PreviewClickListener setValue(com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings installs this listener only after setValue with a non-null target.
            this.value.previewPic(arg0);
        }
    }
    /**
     * Same pattern as PreviewClickListener, forwarding each click to onDel.
     */
    public static class DelClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView value;
        public DelClickListener setValue(com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): itemView
        flag 2 (0x4L): null
    flag mapping end*/
}
