/*
 * Binds one quotation goods row. From the view model, executeBindings builds display strings and
 * visibilities out of the picture string, name, spec, quoted amount and unit, sale amount, a
 * rejected code and a last-row flag; the row view supplies the picture tap handler. Setters store
 * a variable, OR in its dirty bit and request a rebind, and the pass reads those bits to choose
 * what to recompute. View model changes (0x1) rewrite the picture, texts and visibilities, row
 * view changes (0x2) rebind only the click listener, and the 0x4 set by invalidateAll does both.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one goods row of a quotation (quotation_category_sku_item_view): picture (a tap previews
 * it), name, spec, quoted price per unit and sale price; 已驳回 shows for a rejected row, and the
 * last row of its category has no divider.
 */
public class QuotationCategorySkuItemViewBindingImpl extends QuotationCategorySkuItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone: all nine views, slots 0 to 8, are located by their layout
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    // variables
    private QuotationCategorySkuItemViewBindingImpl.PreviewClickListener mItemViewPreviewPicAndroidViewViewOnClickListener;

    public QuotationCategorySkuItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one for each of mboundView0 to mboundView8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuotationCategorySkuItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit so the first pass fills every view and sets the
        // listener even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 stands for every binding and replaces the all-ones
                // starting value.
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
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemView) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        // The rebind is only scheduled here; executeBindings runs later and picks up this 0x1 bit
        // together with any others set meanwhile.
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemView ItemView) {
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        // Flags only 0x2, so the next pass rebinds the click listener and leaves the texts and
        // picture untouched.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so nothing here ever triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelGoodsPicture = null;
        java.lang.String itemViewModelGoodsName = null;
        java.lang.String itemViewModelGoodsSpec = null;
        java.lang.String itemViewModelQuotationAmountYuan = null;
        java.lang.String itemViewModelQuotationUnit = null;
        java.lang.String itemViewModelSaleAmountYuan = null;
        // Defaults for a null view model: false keeps the last-row view visible and 0 keeps the
        // rejected marker gone.
        boolean itemViewModelIsLastFlag = false;
        int itemViewModelIsRejected = 0;
        java.lang.String itemViewModelQuotationAmountYuanWithSymbol = null;
        java.lang.String itemViewModelQuotationUnitWithSlash = null;
        java.lang.String itemViewModelSaleAmountYuanWithLabel = null;
        int itemViewModelIsRejectedVisibility = 0;
        int itemViewModelIsLastFlagVisibility = 0;
        com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemViewModel itemViewModel = this.mItemViewModel;
        com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemView itemView = this.mItemView;
        QuotationCategorySkuItemViewBindingImpl.PreviewClickListener itemViewPreviewPicAndroidViewViewOnClickListener = null;

        // 0x5 covers the view model bit 0x1 and the full-refresh bit 0x4. Example: setItemView
        // alone leaves the flags at 0x2, and 0x2 & 0x5 is 0, so none of the texts below are
        // recomputed or rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            if (itemViewModel != null) {
                // read itemViewModel.goodsPicture
                itemViewModelGoodsPicture = itemViewModel.goodsPicture;
                // read itemViewModel.goodsName
                itemViewModelGoodsName = itemViewModel.goodsName;
                // read itemViewModel.goodsSpec
                itemViewModelGoodsSpec = itemViewModel.goodsSpec;
                // read itemViewModel.quotationAmountYuan
                itemViewModelQuotationAmountYuan = itemViewModel.quotationAmountYuan;
                // read itemViewModel.quotationUnit
                itemViewModelQuotationUnit = itemViewModel.quotationUnit;
                // read itemViewModel.saleAmountYuan
                itemViewModelSaleAmountYuan = itemViewModel.saleAmountYuan;
                // read itemViewModel.isLastFlag
                itemViewModelIsLastFlag = itemViewModel.isLastFlag;
                // read itemViewModel.isRejected
                itemViewModelIsRejected = itemViewModel.isRejected;
            }

            // read ("\uffe5") + (itemViewModel.quotationAmountYuan)
            itemViewModelQuotationAmountYuanWithSymbol = ("\uffe5") + (itemViewModelQuotationAmountYuan);
            // read ("/") + (itemViewModel.quotationUnit)
            itemViewModelQuotationUnitWithSlash = ("/") + (itemViewModelQuotationUnit);
            // read ("销售价：￥") + (itemViewModel.saleAmountYuan)
            itemViewModelSaleAmountYuanWithLabel = ("销售价：\uffe5") + (itemViewModelSaleAmountYuan);
            // read itemViewModel.isRejected == 1 ? View.VISIBLE : View.GONE
            itemViewModelIsRejectedVisibility = ((itemViewModelIsRejected == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read itemViewModel.isLastFlag ? View.GONE : View.VISIBLE
            itemViewModelIsLastFlagVisibility = ((itemViewModelIsLastFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 covers the row view bit 0x2 and the full-refresh bit 0x4; if the row view is null
        // the local listener stays null, which clears the click handler below.
        if ((dirtyFlags & 0x6L) != 0) {

                // For a non-null row view, setValue returns the shared listener itself, so the
                // same instance serves every rebind.
                if (itemView != null) {
                    // read itemView::previewPic
                    itemViewPreviewPicAndroidViewViewOnClickListener = (((mItemViewPreviewPicAndroidViewViewOnClickListener == null) ? (mItemViewPreviewPicAndroidViewViewOnClickListener = new PreviewClickListener()) : mItemViewPreviewPicAndroidViewViewOnClickListener).setValue(itemView));
                }
        }
        // Same mask as the computation block, so values are written only in a pass that computed
        // them.
        if ((dirtyFlags & 0x5L) != 0) {

            // The picture string goes through the project's loadRoundCornerSkuImage adapter, which
            // loads it into the rounded image view.
            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.mboundView1, itemViewModelGoodsPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelGoodsSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelQuotationAmountYuanWithSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemViewModelQuotationUnitWithSlash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemViewModelSaleAmountYuanWithLabel);
            // Uses the visibilities worked out above: the rejected marker on mboundView7 and the
            // last-row view mboundView8.
            this.mboundView7.setVisibility(itemViewModelIsRejectedVisibility);
            this.mboundView8.setVisibility(itemViewModelIsLastFlagVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener removes any earlier one, so a row whose row view was cleared no
            // longer handles picture taps.
            this.mboundView1.setOnClickListener(itemViewPreviewPicAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        /**
         * The row view that taps are forwarded to; it changes each time setValue is called during
         * a rebind.
         */
        private com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemView value;
        /**
         * Returns null for a null view so the caller sets no listener; this keeps onClick from
         * running with a null value.
         */
        public PreviewClickListener setValue(com.talnelin.common.views.listItem.quotation.QuotationCategorySkuItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped picture view on to the row view's previewPic.
            this.value.previewPic(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
