/*
 * Holds the views of one bill row that can unfold a list of sub-bills, and keeps them in step with
 * the row's view model and item view. Unlike the plain row binding, it registers the view model as
 * an observable. A change to openFlag alone therefore sets its own bit and only toggles the
 * sub-bill list's visibility and the expand label, while a full change of the model redraws every
 * text. Setters and observer callbacks set bits in mDirtyFlags; executeBindings snapshots and
 * clears them, reads what the bits demand, then writes the views. Three reusable listener classes
 * forward clicks on the copy icon, the expand row and the export text to the item view.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one bill row with its list of sub-bills (bill_manager_item_view_new): the bill's texts,
 * the expand row (openFlag shows the sub-bill list and switches 展开/收起), copy and export.
 */
public class BillManagerItemViewNewBindingImpl extends BillManagerItemViewNewBinding  {

    /**
     * Null because there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is found by id; all views come from bindings slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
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
     * Expand row; tapping anywhere on it calls itemView.openOrshow.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Expand label, showing 收起 when openFlag is set and 展开 otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Export text, taken from index 11 of the bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    private OnClickListenerImpl mItemViewClipboardContentAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first pass that has a non-null itemView, then
     * retargeted by setValue on later passes.
     */
    private OnClickListenerImpl1 mItemViewOpenOrshowAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mItemViewExportDataAndroidViewViewOnClickListener;

    public BillManagerItemViewNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 12 slots; the sub-bill list comes from slot 10 and is handed to
        // the base class as listView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BillManagerItemViewNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0, where setViewModel registers the view model.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Cleared like the other views, after mapBindings used the tag to find it.
        this.listView.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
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
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // The invalidate bit 0x8 makes the first pass bind everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks used by executeBindings (0xd, 0x9, 0xa), so this one
                // bit forces a full pass, e.g. 0x8 & 0xa = 0x8.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel ViewModel) {
        // Drops the observer on any previous model in slot 0 and listens to the new one, so its
        // property changes reach onFieldChange; a null model just removes the observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 redraws the texts and the expand state (0x1 & 0xd = 0x1) but not the
            // listeners (0x1 & 0xa = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew ItemView) {
        this.mItemView = ItemView;
        synchronized(this) {
            // Bit 0x2 reaches only the listener blocks (0x2 & 0xd = 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the view model registered in setViewModel, the only observed slot.
            case 0 :
                return onChangeViewModel((com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel ViewModel, int fieldId) {
        // _all means every property may have changed, so the full viewModel bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.openFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for other properties means no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set afterwards by a setter or an observer
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBillName = null;
        java.lang.String viewModelStatementStateStr = null;
        java.lang.String viewModelBillOrder = null;
        java.lang.String viewModelShowPayableAmount = null;
        java.lang.String viewModelSupplierName = null;
        boolean viewModelOpenFlag = false;
        com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel viewModel = mViewModel;
        com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew itemView = mItemView;
        android.view.View.OnClickListener itemViewClipboardContentAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemViewOpenOrshowAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener itemViewExportDataAndroidViewViewOnClickListener = null;

        // 0xd is the viewModel, openFlag or invalidate bit; openFlag is read for any of them
        // because a new model can carry a different flag.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.openFlag
                viewModelOpenFlag = viewModel.isOpenFlag();
            }
            // The nested mask 0x9 is the viewModel or invalidate bit, so a change to openFlag
            // alone skips these reads.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    viewModelBillName = viewModel.billName;
                    viewModelStatementStateStr = viewModel.statementStateStr;
                    viewModelBillOrder = viewModel.billOrder;
                    viewModelShowPayableAmount = viewModel.showPayableAmount;
                    viewModelSupplierName = viewModel.supplierName;
                }
            }
        }
        // 0xa is the itemView bit or the invalidate bit.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null itemView leaves the listeners null, and the write block below then clears
            // them.
            if (itemView != null) {
                // read itemView::clipboardContent
                itemViewClipboardContentAndroidViewViewOnClickListener = (((mItemViewClipboardContentAndroidViewViewOnClickListener == null) ? (mItemViewClipboardContentAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemViewClipboardContentAndroidViewViewOnClickListener).setValue(itemView));
                // read itemView::openOrshow
                itemViewOpenOrshowAndroidViewViewOnClickListener = (((mItemViewOpenOrshowAndroidViewViewOnClickListener == null) ? (mItemViewOpenOrshowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemViewOpenOrshowAndroidViewViewOnClickListener).setValue(itemView));
                // read itemView::exportData
                itemViewExportDataAndroidViewViewOnClickListener = (((mItemViewExportDataAndroidViewViewOnClickListener == null) ? (mItemViewExportDataAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mItemViewExportDataAndroidViewViewOnClickListener).setValue(itemView));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.listView.setVisibility((viewModelOpenFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // viewModelOpenFlag defaults to false when viewModel is null, so the list is gone and
            // the label reads 展开.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (viewModelOpenFlag) ? ("收起") : ("展开"));
        }
        // Reached only for the viewModel or invalidate bit, never for a change to openFlag alone.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBillName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelStatementStateStr);
            // The labels are added here rather than in the read block; a null viewModel yields the
            // label followed by the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ("结算单号：") + (viewModelBillOrder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ("应付金额：￥") + (viewModelShowPayableAmount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSupplierName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(itemViewClipboardContentAndroidViewViewOnClickListener);
            // The listener goes on the whole expand row, not just its label.
            this.mboundView7.setOnClickListener(itemViewOpenOrshowAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(itemViewExportDataAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew value;
        public OnClickListenerImpl setValue(com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew value) {
            this.value = value;
            // Returns null for a null value so no listener is attached; otherwise the same
            // instance comes back.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since it is installed only
            // when setValue returned this.
            this.value.clipboardContent(arg0);
        }
    }
    /**
     * Same pattern, forwarding expand-row clicks to openOrshow.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew value;
        public OnClickListenerImpl1 setValue(com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openOrshow(arg0);
        }
    }
    /**
     * Same pattern, forwarding export clicks to exportData.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew value;
        public OnClickListenerImpl2 setValue(com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewNew value) {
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
        flag 2 (0x4L): viewModel.openFlag
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
