/*
 * Binds a quotation list row. The view model's name and status text go in unchanged; the code,
 * customer, goods count and the start and end dates get fixed label prefixes, with the two dates
 * joined by " ~ ". Setters store a variable, OR its bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites all six texts when the
 * view model bit or the full-refresh bit is set. The row view variable is stored and flagged, but
 * no expression here reads it.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one quotation row (quotation_manager_item_view): name, status, code, customer, goods count
 * and validity dates. The view colours the status and handles the row tap.
 */
public class QuotationManagerItemViewBindingImpl extends QuotationManagerItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone: all seven views, slots 0 to 6, are located by their layout
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public QuotationManagerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, root plus the six texts; slot 2 is the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuotationManagerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base class so other code can reach it as the public statusTextView;
        // the other views stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // The status view's tag is cleared here as well, since the base class assigned the field
        // but did not clear its tag.
        this.statusTextView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit so the first pass writes all six texts even if no
        // variable is ever set.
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
            setItemViewModel((com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.quotation.QuotationManagerItemView) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        // The rebind is only scheduled; several setter calls before the next pass are handled by
        // one executeBindings run.
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.quotation.QuotationManagerItemView ItemView) {
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        // Flags 0x2 although no expression reads the row view, so the pass that follows runs but
        // writes nothing.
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
            // fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelQuotationName = null;
        java.lang.String itemViewModelQuotationStatusName = null;
        java.lang.String itemViewModelQuotationCode = null;
        java.lang.String itemViewModelCustomerName = null;
        java.lang.String itemViewModelGoodsQuantity = null;
        java.lang.String itemViewModelQuotationStartDate = null;
        java.lang.String itemViewModelQuotationEndDate = null;
        java.lang.String itemViewModelQuotationCodeWithLabel = null;
        java.lang.String itemViewModelCustomerNameWithLabel = null;
        java.lang.String itemViewModelGoodsQuantityWithLabel = null;
        java.lang.String itemViewModelDateScope = null;
        com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel itemViewModel = this.mItemViewModel;
        com.talnelin.common.views.listItem.quotation.QuotationManagerItemView itemView = this.mItemView;

        // 0x5 covers the view model bit 0x1 and the full-refresh bit 0x4. Example: setItemView
        // alone leaves the flags at 0x2, and 0x2 & 0x5 is 0, so every text keeps its value.
        if ((dirtyFlags & 0x5L) != 0) {

            // Fields are read directly; with a null view model they stay null. The labels are
            // joined with plain string concatenation; for example, a start date A and end date B
            // give "有效期：A ~ B".
            if (itemViewModel != null) {
                // read itemViewModel.quotationName
                itemViewModelQuotationName = itemViewModel.quotationName;
                // read itemViewModel.quotationStatusName
                itemViewModelQuotationStatusName = itemViewModel.quotationStatusName;
                // read itemViewModel.quotationCode
                itemViewModelQuotationCode = itemViewModel.quotationCode;
                // read itemViewModel.customerName
                itemViewModelCustomerName = itemViewModel.customerName;
                // read itemViewModel.goodsQuantity
                itemViewModelGoodsQuantity = itemViewModel.goodsQuantity;
                // read itemViewModel.quotationStartDate
                itemViewModelQuotationStartDate = itemViewModel.quotationStartDate;
                // read itemViewModel.quotationEndDate
                itemViewModelQuotationEndDate = itemViewModel.quotationEndDate;
            }

            // read ("报价单号：") + (itemViewModel.quotationCode)
            itemViewModelQuotationCodeWithLabel = ("报价单号：") + (itemViewModelQuotationCode);
            // read ("客户：") + (itemViewModel.customerName)
            itemViewModelCustomerNameWithLabel = ("客户：") + (itemViewModelCustomerName);
            // read ("商品数量：") + (itemViewModel.goodsQuantity)
            itemViewModelGoodsQuantityWithLabel = ("商品数量：") + (itemViewModelGoodsQuantity);
            // read ((("有效期：") + (itemViewModel.quotationStartDate)) + (" ~ ")) + (itemViewModel.quotationEndDate)
            itemViewModelDateScope = ((("有效期：") + (itemViewModelQuotationStartDate)) + (" ~ ")) + (itemViewModelQuotationEndDate);
        }
        // Same mask as the computation block, so only values computed in this pass are written.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelQuotationName);
            // The status text view receives only the status name here; this binding sets nothing
            // else on it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, itemViewModelQuotationStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewModelQuotationCodeWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemViewModelCustomerNameWithLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemViewModelGoodsQuantityWithLabel);
            // The combined validity string from the block above goes into the last text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemViewModelDateScope);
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
