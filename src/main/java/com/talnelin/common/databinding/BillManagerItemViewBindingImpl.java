/*
 * Holds the eight views of one bill row and pushes the row's view model and item view into them.
 * Each setter stores its variable, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits. It then refreshes only the texts
 * (viewModel bit or invalidate bit) or only the click listeners (itemView bit or invalidate bit).
 * Three small listener classes each hold the current item view and forward a click to one of its
 * methods; each is created once and reused on later passes.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one bill row (bill_manager_item_view): order number (the icon beside it copies it), state,
 * supplier, order time and amount payable. A tap on the row calls itemView.onItemClick, on 导出
 * itemView.exportData.
 */
public class BillManagerItemViewBindingImpl extends BillManagerItemViewBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; all eight views are reached through their slot in
     * the bindings array.
     */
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
    /**
     * Copy icon; its click goes to itemView.clipboardContent.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Export text; its click goes to itemView.exportData.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private BillManagerItemViewBindingImpl.ItemClickListener mItemViewOnItemClickAndroidViewViewOnClickListener;
    /**
     * Created on the first pass that has a non-null itemView and then kept; later passes only
     * retarget it through setValue.
     */
    private BillManagerItemViewBindingImpl.CopyClickListener mItemViewClipboardContentAndroidViewViewOnClickListener;
    private BillManagerItemViewBindingImpl.ExportClickListener mItemViewExportDataAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 8 slots, one per bound view, which the private
     * constructor unpacks by index.
     */
    public BillManagerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BillManagerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local observable fields nothing on the view model is observed, so texts refresh
        // only when setViewModel is called again or everything is invalidated.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found each view through its tag; the tag is cleared once the view is held in
        // a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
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
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings fills every text and listener, even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because both masks checked in
                // executeBindings include it, e.g. 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings; several requests before it runs still give one pass, with the
        // bits merged.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.bill_manager.BillManagerItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel ViewModel) {
        // Only the viewModel bit is set, so executeBindings redraws the texts but leaves the
        // listeners as they are (0x1 & 0x6 = 0).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding itself are told that viewModel changed; this is separate from
        // the rebind request below.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.bill_manager.BillManagerItemView ItemView) {
        this.mItemView = ItemView;
        synchronized(this) {
            // Bit 0x2 reaches the listener blocks only (0x2 & 0x5 = 0), so a new item view does
            // not redraw the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered observable fields there is no slot to map.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock; a setter that runs after this point
            // sets fresh bits that trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubOrder = null;
        java.lang.String viewModelStatementStateStr = null;
        java.lang.String viewModelSupplierName = null;
        java.lang.String viewModelOrderTime = null;
        java.lang.String viewModelShowPayableAmount = null;
        java.lang.String viewModelSubOrderWithLabel = null;
        java.lang.String viewModelOrderTimeWithLabel = null;
        java.lang.String viewModelShowPayableAmountWithLabel = null;
        com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel viewModel = this.mViewModel;
        com.talnelin.common.views.listItem.bill_manager.BillManagerItemView itemView = this.mItemView;
        BillManagerItemViewBindingImpl.ItemClickListener itemViewOnItemClickAndroidViewViewOnClickListener = null;
        BillManagerItemViewBindingImpl.CopyClickListener itemViewClipboardContentAndroidViewViewOnClickListener = null;
        BillManagerItemViewBindingImpl.ExportClickListener itemViewExportDataAndroidViewViewOnClickListener = null;

        // 0x5 is the viewModel bit or the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null viewModel these fields stay null, and each label below is followed by
            // the text null, because Java string concatenation prints null that way, e.g.
            // 订单号：null.
            if (viewModel != null) {
                // read viewModel.subOrder
                viewModelSubOrder = viewModel.subOrder;
                // read viewModel.statementStateStr
                viewModelStatementStateStr = viewModel.statementStateStr;
                // read viewModel.supplierName
                viewModelSupplierName = viewModel.supplierName;
                // read viewModel.orderTime
                viewModelOrderTime = viewModel.orderTime;
                // read viewModel.showPayableAmount
                viewModelShowPayableAmount = viewModel.showPayableAmount;
            }

            // read ("订单号：") + (viewModel.subOrder)
            viewModelSubOrderWithLabel = ("订单号：") + (viewModelSubOrder);
            // read ("下单时间：") + (viewModel.orderTime)
            viewModelOrderTimeWithLabel = ("下单时间：") + (viewModelOrderTime);
            // read ("应付金额：￥") + (viewModel.showPayableAmount)
            viewModelShowPayableAmountWithLabel = ("应付金额：\uffe5") + (viewModelShowPayableAmount);
        }
        // 0x6 is the itemView bit or the invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null itemView the three locals stay null, so the write block below
                // removes the click listeners.
                if (itemView != null) {
                    // read itemView::onItemClick
                    itemViewOnItemClickAndroidViewViewOnClickListener = (((mItemViewOnItemClickAndroidViewViewOnClickListener == null) ? (mItemViewOnItemClickAndroidViewViewOnClickListener = new ItemClickListener()) : mItemViewOnItemClickAndroidViewViewOnClickListener).setValue(itemView));
                    // read itemView::clipboardContent
                    itemViewClipboardContentAndroidViewViewOnClickListener = (((mItemViewClipboardContentAndroidViewViewOnClickListener == null) ? (mItemViewClipboardContentAndroidViewViewOnClickListener = new CopyClickListener()) : mItemViewClipboardContentAndroidViewViewOnClickListener).setValue(itemView));
                    // read itemView::exportData
                    itemViewExportDataAndroidViewViewOnClickListener = (((mItemViewExportDataAndroidViewViewOnClickListener == null) ? (mItemViewExportDataAndroidViewViewOnClickListener = new ExportClickListener()) : mItemViewExportDataAndroidViewViewOnClickListener).setValue(itemView));
                }
        }
        // Views are written only after all values are read, using the same mask as the read block.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSubOrderWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatementStateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSupplierName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderTimeWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelShowPayableAmountWithLabel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null here clears a listener set on an earlier pass.
            this.mboundView0.setOnClickListener(itemViewOnItemClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(itemViewClipboardContentAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(itemViewExportDataAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        /**
         * Current target; it is replaced on every pass that reaches the listener block.
         */
        private com.talnelin.common.views.listItem.bill_manager.BillManagerItemView value;
        public ItemClickListener setValue(com.talnelin.common.views.listItem.bill_manager.BillManagerItemView value) {
            this.value = value;
            // Returns null for a null value so the caller installs no listener; otherwise it
            // returns itself, so the same instance is reused.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because this listener is installed only after setValue
            // returned this.
            this.value.onItemClick(arg0);
        }
    }
    /**
     * Same pattern as ItemClickListener, forwarding copy-icon clicks to clipboardContent.
     */
    public static class CopyClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.bill_manager.BillManagerItemView value;
        public CopyClickListener setValue(com.talnelin.common.views.listItem.bill_manager.BillManagerItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clipboardContent(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView7 to exportData.
     */
    public static class ExportClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.bill_manager.BillManagerItemView value;
        public ExportClickListener setValue(com.talnelin.common.views.listItem.bill_manager.BillManagerItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.exportData(arg0);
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
