/*
 * Binds a BillDetailItemViewModel and a BillDetailItemView to a row with one RoundAngleImageView
 * and ten TextViews. The view model supplies the picture address and the texts, most of them
 * prefixed with a fixed label. The detail view supplies the target for picture clicks, wrapped in
 * a reusable PreviewClickListener. Changes are kept as bits in mDirtyFlags: 0x1 for the view
 * model, 0x2 for the detail view and 0x4 for a full rebind. executeBindings redoes only the group
 * whose own bit or the full-rebind bit is set, so a new view model leaves the listener alone and a
 * new detail view leaves the texts alone.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one goods row of a bill (bill_detail_item_view): picture (a tap previews it), name, spec,
 * bill number, and the reconciled against supplied quantity, unit price and amount.
 */
public class BillDetailItemViewBindingImpl extends BillDetailItemViewBinding  {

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
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    private BillDetailItemViewBindingImpl.PreviewClickListener mDetailViewPreviewPicAndroidViewViewOnClickListener;

    public BillDetailItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 11 tagged views: index 0 is the root LinearLayout, 1 the
        // picture and 2 to 10 the texts, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BillDetailItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which both masks in executeBindings include, so
                // the first pass after construction fills the texts and also sets the click
                // listener.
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
        // viewModel (137) and detailView (146) are the only ids taken; any other id returns false
        // and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.bill_manager.BillDetailItemViewModel) variable);
        }
        else if (BR.detailView == variableId) {
            setDetailView((com.talnelin.common.views.listItem.bill_manager.BillDetailItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.bill_manager.BillDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 reaches only the text group, because mask 0x5 includes it and mask 0x6 does
            // not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setDetailView(@Nullable com.talnelin.common.views.listItem.bill_manager.BillDetailItemView DetailView) {
        this.mDetailView = DetailView;
        synchronized(this) {
            // Flag 0x2 reaches only the listener group, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.detailView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing arrives here and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs after
            // this marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpuMainImage = null;
        java.lang.String viewModelSpuName = null;
        java.lang.String viewModelSpecValue = null;
        java.lang.String viewModelSpecName = null;
        java.lang.String viewModelOrderNum = null;
        java.lang.String viewModelReconciliationNum = null;
        java.lang.String viewModelSupplyNum = null;
        java.lang.String viewModelReconciliationPriceShow = null;
        java.lang.String viewModelSupplyPriceShow = null;
        java.lang.String viewModelReconciliationAmountShow = null;
        java.lang.String viewModelSupplyAmountShow = null;
        java.lang.String viewModelSpecValueSpecName = null;
        java.lang.String viewModelOrderNumWithLabel = null;
        java.lang.String viewModelReconciliationNumWithLabel = null;
        java.lang.String viewModelSupplyNumWithLabel = null;
        java.lang.String viewModelReconciliationPriceShowWithLabel = null;
        java.lang.String viewModelSupplyPriceShowWithLabel = null;
        java.lang.String viewModelReconciliationAmountShowWithLabel = null;
        java.lang.String viewModelSupplyAmountShowWithLabel = null;
        com.talnelin.common.views.listItem.bill_manager.BillDetailItemViewModel viewModel = this.mViewModel;
        com.talnelin.common.views.listItem.bill_manager.BillDetailItemView detailView = this.mDetailView;
        // Stays null unless a detail view is present; a null here later clears the picture's click
        // listener.
        BillDetailItemViewBindingImpl.PreviewClickListener detailViewPreviewPicAndroidViewViewOnClickListener = null;

        // 0x5 is the view model bit plus the full-rebind bit. For example, after only
        // setDetailView the flags are 0x2, and 0x2 & 0x5 = 0, so the texts are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model every string here stays null, and Java string concatenation
            // then puts the word null after each label, and nullnull on the spec line. The spec
            // line joins specValue and specName with no separator, so 500 and g give 500g.
            if (viewModel != null) {
                // read viewModel.spuMainImage
                viewModelSpuMainImage = viewModel.spuMainImage;
                // read viewModel.spuName
                viewModelSpuName = viewModel.spuName;
                // read viewModel.specValue
                viewModelSpecValue = viewModel.specValue;
                // read viewModel.specName
                viewModelSpecName = viewModel.specName;
                // read viewModel.orderNum
                viewModelOrderNum = viewModel.orderNum;
                // read viewModel.reconciliationNum
                viewModelReconciliationNum = viewModel.reconciliationNum;
                // read viewModel.supplyNum
                viewModelSupplyNum = viewModel.supplyNum;
                // read viewModel.reconciliationPriceShow
                viewModelReconciliationPriceShow = viewModel.reconciliationPriceShow;
                // read viewModel.supplyPriceShow
                viewModelSupplyPriceShow = viewModel.supplyPriceShow;
                // read viewModel.reconciliationAmountShow
                viewModelReconciliationAmountShow = viewModel.reconciliationAmountShow;
                // read viewModel.supplyAmountShow
                viewModelSupplyAmountShow = viewModel.supplyAmountShow;
            }

            // read (viewModel.specValue) + (viewModel.specName)
            viewModelSpecValueSpecName = (viewModelSpecValue) + (viewModelSpecName);
            // read ("对账单号：") + (viewModel.orderNum)
            viewModelOrderNumWithLabel = ("对账单号：") + (viewModelOrderNum);
            // read ("对账数量：") + (viewModel.reconciliationNum)
            viewModelReconciliationNumWithLabel = ("对账数量：") + (viewModelReconciliationNum);
            // read ("供货数量：") + (viewModel.supplyNum)
            viewModelSupplyNumWithLabel = ("供货数量：") + (viewModelSupplyNum);
            // read ("对账单价：") + (viewModel.reconciliationPriceShow)
            viewModelReconciliationPriceShowWithLabel = ("对账单价：") + (viewModelReconciliationPriceShow);
            // read ("供货单价：") + (viewModel.supplyPriceShow)
            viewModelSupplyPriceShowWithLabel = ("供货单价：") + (viewModelSupplyPriceShow);
            // read ("累计对账金额：") + (viewModel.reconciliationAmountShow)
            viewModelReconciliationAmountShowWithLabel = ("累计对账金额：") + (viewModelReconciliationAmountShow);
            // read ("累计供货金额：") + (viewModel.supplyAmountShow)
            viewModelSupplyAmountShowWithLabel = ("累计供货金额：") + (viewModelSupplyAmountShow);
        }
        // 0x6 is the detail view bit plus the full-rebind bit. The listener object is created on
        // first need and then reused; setValue only swaps the detail view it calls.
        if ((dirtyFlags & 0x6L) != 0) {

                // When the detail view is null the local stays null, so the picture loses its
                // click listener rather than keeping one that calls a previous detail view.
                if (detailView != null) {
                    // read detailView::previewPic
                    detailViewPreviewPicAndroidViewViewOnClickListener = (((mDetailViewPreviewPicAndroidViewViewOnClickListener == null) ? (mDetailViewPreviewPicAndroidViewViewOnClickListener = new PreviewClickListener()) : mDetailViewPreviewPicAndroidViewViewOnClickListener).setValue(detailView));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The picture address goes to ImageBindingAdapters.loadRoundCornerSkuImage, and each
            // TextView gets its string through TextViewBindingAdapter.setText.
            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.mboundView1, viewModelSpuMainImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSpuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSpecValueSpecName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderNumWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelReconciliationNumWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSupplyNumWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelReconciliationPriceShowWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSupplyPriceShowWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelReconciliationAmountShowWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelSupplyAmountShowWithLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sits in its own mask check, so the listener is set only when the detail view bit or
            // the full-rebind bit is pending, and after the texts.
            this.mboundView1.setOnClickListener(detailViewPreviewPicAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        /**
         * The detail view whose previewPic runs on a click; setValue replaces it on each rebind of
         * the listener group.
         */
        private com.talnelin.common.views.listItem.bill_manager.BillDetailItemView value;
        public PreviewClickListener setValue(com.talnelin.common.views.listItem.bill_manager.BillDetailItemView value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view, which is the picture, to the detail view's previewPic.
            this.value.previewPic(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): detailView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
