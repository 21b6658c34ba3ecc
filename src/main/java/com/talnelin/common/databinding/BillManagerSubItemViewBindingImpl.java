/*
 * Keeps one sub-bill row in step with two variables. setViewModel and setItemView store their
 * argument, set a dirty bit and request a rebind; executeBindings later reads and clears those
 * bits to decide which views to touch. Bit 0x1 stands for the view model, 0x2 for the row view and
 * 0x4 for a full refresh, so the masks 0x5 and 0x6 pick out the text work and the click work. Taps
 * reach the row view only through one cached OnClickListenerImpl. Nothing inside the view model is
 * observed, so changed field values show only after a setter or invalidateAll runs again.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one sub-bill row (bill_manager_sub_item_view): order number, expected delivery time and
 * amounts; a tap on the row opens the order (itemView.onItemClick).
 */
public class BillManagerSubItemViewBindingImpl extends BillManagerSubItemViewBinding  {

    /**
     * Both static tables stay null because the layout has no included layouts and no views bound
     * only by id, so mapBindings finds the six views through their tags alone.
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
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mItemViewOnItemClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree and returns an array of six slots, indexed by each
     * view's binding tag, which the private constructor unpacks.
     */
    public BillManagerSubItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillManagerSubItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable values are tracked, so onFieldChange never
        // has anything to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Each tag is cleared once its view is captured, because mapBindings needed it only to
        // find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        ((android.view.View) bindings[2]).setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x4 and schedules the first bind, which
        // fills every text and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but it lies inside both masks 0x5 and 0x6, so this one bit
                // forces every branch of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the lone 0x4 after invalidateAll, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id leaves everything untouched and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the same lock that executeBindings uses to read and clear flags, so
        // a set made during a bind carries over into the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own bindable property hear of the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemView ItemView) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one locked step, and the work below uses only the
            // copy. A setter that races with this pass therefore marks fresh bits that trigger
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubOrder = null;
        java.lang.String viewModelExpectDeliveryTime = null;
        java.lang.String viewModelSignAmount = null;
        java.lang.String viewModelReconAmount = null;
        com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemViewModel viewModel = mViewModel;
        com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemView itemView = mItemView;
        android.view.View.OnClickListener itemViewOnItemClickAndroidViewViewOnClickListener = null;

        // With a null view model the four strings stay null, and the concatenation below appends
        // the text null after each label. For example, subOrder "S-7" shows the order label
        // followed by S-7.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                viewModelSubOrder = viewModel.subOrder;
                viewModelExpectDeliveryTime = viewModel.expectDeliveryTime;
                viewModelSignAmount = viewModel.signAmount;
                viewModelReconAmount = viewModel.reconAmount;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the row view is null the local stays null, and the row's click listener is
            // removed below. Otherwise the single cached listener is pointed at the current row
            // view and reused.
            if (itemView != null) {
                // read itemView::onItemClick
                itemViewOnItemClickAndroidViewViewOnClickListener = (((mItemViewOnItemClickAndroidViewViewOnClickListener == null) ? (mItemViewOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemViewOnItemClickAndroidViewViewOnClickListener).setValue(itemView));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ("订单号：") + (viewModelSubOrder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ("应到时间：") + (viewModelExpectDeliveryTime));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ("实收金额：￥") + (viewModelSignAmount));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ("结算金额：￥") + (viewModelReconAmount));
        }
        // Runs only when the row view changed or on a full refresh, so swapping only the view
        // model leaves the existing listener in place.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(itemViewOnItemClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemView value;
        /**
         * Returns itself so the call can be used inline, or null when given null.
         */
        public OnClickListenerImpl setValue(com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the row view most recently passed to setValue.
            this.value.onItemClick(arg0);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4 before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): itemView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
