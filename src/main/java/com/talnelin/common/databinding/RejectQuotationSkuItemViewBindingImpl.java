/*
 * Fills one swipeable quotation goods row from two inputs: a view model whose plain string fields
 * feed the picture and five texts, and a row view whose previewPic and onDel methods become the
 * click handlers of the picture and the button. Setters raise one bit per input in mDirtyFlags and
 * schedule a rebind. executeBindings then takes and clears those bits under the object lock and
 * writes only the views fed by a changed input. Neither input is observed, so later edits to view
 * model fields show only after a setter or invalidateAll runs again.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one goods row of the reject-quotation list (reject_quotation_sku_item_view): picture (a tap
 * previews it), name, spec, the supplier's price per unit and the sale price. The row slides left
 * to show the delete button (itemView.onDel).
 */
public class RejectQuotationSkuItemViewBindingImpl extends RejectQuotationSkuItemViewBinding  {

    /**
     * There are no included layouts and no id-only views, so both tables stay null.
     */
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
    private final com.nalan.swipeitem.recyclerview.SwipeItemLayout mboundView0;
    @NonNull
    private final com.talnelin.common.RoundAngleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    private RejectQuotationSkuItemViewBindingImpl.PreviewClickListener mItemViewPreviewPicAndroidViewViewOnClickListener;
    /**
     * Each listener field holds one instance, made on the first bind with a non-null row view and
     * re-pointed at later row views instead of being reallocated.
     */
    private RejectQuotationSkuItemViewBindingImpl.DelClickListener mItemViewOnDelAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated row and returns 8 views, indices 0 to 7, in the order the
     * private constructor casts them.
     */
    public RejectQuotationSkuItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RejectQuotationSkuItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.nalan.swipeitem.recyclerview.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talnelin.common.RoundAngleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, the full-refresh bit, so the
        // first pass fills every view even while both inputs are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 falls inside both masks used
                // in executeBindings, 0x5 and 0x6.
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
        // Returning false for any id other than viewModel and itemView tells a generic caller that
        // this layout does not declare it; a matching id given an object of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemViewModel ViewModel) {
        // The field is written before the bit is raised, so the scheduled pass sees it;
        // requestRebind schedules executeBindings rather than running it, so setting both
        // variables in a row costs one pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemView ItemView) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter running meanwhile
            // raises fresh bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMainPicture = null;
        java.lang.String viewModelGoodsName = null;
        java.lang.String viewModelGoodsSpec = null;
        java.lang.String viewModelSupplierQuotationAmountYuan = null;
        java.lang.String viewModelQuotationUnit = null;
        java.lang.String viewModelSaleAmountStr = null;
        java.lang.String viewModelSupplierQuotationAmountYuanWithSymbol = null;
        java.lang.String viewModelQuotationUnitWithSlash = null;
        java.lang.String viewModelSaleAmountStrWithLabel = null;
        com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemViewModel viewModel = this.mViewModel;
        com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemView itemView = this.mItemView;
        RejectQuotationSkuItemViewBindingImpl.PreviewClickListener itemViewPreviewPicAndroidViewViewOnClickListener = null;
        RejectQuotationSkuItemViewBindingImpl.DelClickListener itemViewOnDelAndroidViewViewOnClickListener = null;

        // Mask 0x5 means a new view model (0x1) or a full refresh (0x4). Example: after only
        // setItemView, dirtyFlags is 0x2, 0x2 & 0x5 is 0, and the picture and texts are left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model the reads are skipped but the concatenations below still run,
            // and Java turns a null operand into the text null, giving for example /null.
            if (viewModel != null) {
                // read viewModel.mainPicture
                viewModelMainPicture = viewModel.mainPicture;
                // read viewModel.goodsName
                viewModelGoodsName = viewModel.goodsName;
                // read viewModel.goodsSpec
                viewModelGoodsSpec = viewModel.goodsSpec;
                // read viewModel.supplierQuotationAmountYuan
                viewModelSupplierQuotationAmountYuan = viewModel.supplierQuotationAmountYuan;
                // read viewModel.quotationUnit
                viewModelQuotationUnit = viewModel.quotationUnit;
                // read viewModel.saleAmountStr
                viewModelSaleAmountStr = viewModel.saleAmountStr;
            }

            // read ("\uffe5") + (viewModel.supplierQuotationAmountYuan)
            viewModelSupplierQuotationAmountYuanWithSymbol = ("\uffe5") + (viewModelSupplierQuotationAmountYuan);
            // read ("/") + (viewModel.quotationUnit)
            viewModelQuotationUnitWithSlash = ("/") + (viewModelQuotationUnit);
            // read ("销售价：") + (viewModel.saleAmountStr)
            viewModelSaleAmountStrWithLabel = ("销售价：") + (viewModelSaleAmountStr);
        }
        // Mask 0x6 means a new row view (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null row view both locals stay null, so the setOnClickListener calls
                // below remove any handler left from an earlier row view.
                if (itemView != null) {
                    // read itemView::previewPic
                    itemViewPreviewPicAndroidViewViewOnClickListener = (((mItemViewPreviewPicAndroidViewViewOnClickListener == null) ? (mItemViewPreviewPicAndroidViewViewOnClickListener = new PreviewClickListener()) : mItemViewPreviewPicAndroidViewViewOnClickListener).setValue(itemView));
                    // read itemView::onDel
                    itemViewOnDelAndroidViewViewOnClickListener = (((mItemViewOnDelAndroidViewViewOnClickListener == null) ? (mItemViewOnDelAndroidViewViewOnClickListener = new DelClickListener()) : mItemViewOnDelAndroidViewViewOnClickListener).setValue(itemView));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.mboundView1, viewModelMainPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGoodsSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSupplierQuotationAmountYuanWithSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelQuotationUnitWithSlash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSaleAmountStrWithLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(itemViewPreviewPicAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(itemViewOnDelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemView value;
        /**
         * Returns this, or null when the target is null, so the result can go straight to
         * setOnClickListener.
         */
        public PreviewClickListener setValue(com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tap, with the tapped view, to the row view last passed to setValue.
            this.value.previewPic(arg0);
        }
    }
    public static class DelClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemView value;
        public DelClickListener setValue(com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemView value) {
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
    //end
}
