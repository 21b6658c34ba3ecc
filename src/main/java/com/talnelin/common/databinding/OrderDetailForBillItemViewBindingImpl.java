/*
 * Fills an order-detail bill row from an OrderDetailForBillItemViewModel: picture, SKU name, spec,
 * quantities, unit prices, amount and a divider. It also installs a click handler that forwards
 * taps on the picture to the item view's previewPic. Setters and the model's change callback OR
 * bits into mDirtyFlags and request a rebind; executeBindings takes and clears those bits and
 * writes only the affected views. A "--" price or amount switches that line to a different text,
 * and branch bits added to the local flag copy ensure only the chosen text is built.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

public class OrderDetailForBillItemViewBindingImpl extends OrderDetailForBillItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every indexed view is a bound view, so mapBindings needs no id map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.talnelin.common.RoundAngleImageView pictureView;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView specTextView;
    @NonNull
    private final android.widget.TextView amountTextView;
    @NonNull
    private final android.widget.TextView priceTextView;
    @NonNull
    private final android.widget.TextView signCountView;
    @NonNull
    private final android.widget.TextView reconcilePriceView;
    @NonNull
    private final android.widget.TextView reconcileCountView;
    @NonNull
    private final android.view.View divider;
    // listeners
    private OrderDetailPreviewClickListener mItemViewPreviewPicAndroidViewViewOnClickListener;

    public OrderDetailForBillItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root row plus nine bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OrderDetailForBillItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by the view model.
        super(bindingComponent, root, 1
            );
        // The base class exposes no views, so each one is kept here as a private field, and its
        // lookup tag is cleared after the cast.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pictureView = (com.talnelin.common.RoundAngleImageView) bindings[1];
        this.pictureView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.specTextView = (android.widget.TextView) bindings[3];
        this.specTextView.setTag(null);
        this.amountTextView = (android.widget.TextView) bindings[4];
        this.amountTextView.setTag(null);
        this.priceTextView = (android.widget.TextView) bindings[5];
        this.priceTextView.setTag(null);
        this.signCountView = (android.widget.TextView) bindings[6];
        this.signCountView.setTag(null);
        this.reconcilePriceView = (android.widget.TextView) bindings[7];
        this.reconcilePriceView.setTag(null);
        this.reconcileCountView = (android.widget.TextView) bindings[8];
        this.reconcileCountView.setTag(null);
        this.divider = (android.view.View) bindings[9];
        this.divider.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks tested below, 0x5 and 0x6.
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
        // Routes a generic variable to the typed setter by its BR id; returns false for ids this
        // row does not declare.
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemViewModel ItemViewModel) {
        // Registers the model in slot 0 so its notifications reach onChangeItemViewModel.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemView ItemView) {
        // 0x2 only refreshes the click listener on the picture.
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemViewModel ItemViewModel, int fieldId) {
        // Only BR._all is handled here, because the row has no per-property flags. A notification
        // for a single property returns false, so only an _all notification or a new
        // setItemViewModel call refreshes the row.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemViewModel itemViewModel = mItemViewModel;
        com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemView itemView = mItemView;
        java.lang.String itemViewModelSpecName = null;
        java.lang.String itemViewModelCustomerReconciliationCount = null;
        java.lang.String itemViewModelSkuName = null;
        android.view.View.OnClickListener itemViewPreviewPicAndroidViewViewOnClickListener = null;
        boolean itemViewModelCustomerReconciliationPriceStrIsEmptyMark = false;
        boolean itemViewModelCustomerReconciliationAmountStrIsEmptyMark = false;
        boolean itemViewModelSignPriceStrIsEmptyMark = false;
        java.lang.String itemViewModelCustomerReconciliationPriceStr = null;
        boolean itemViewModelIsLastFlag = false;
        java.lang.String itemViewModelSpecValue = null;
        java.lang.String itemViewModelCustomerReconciliationAmountStr = null;
        java.lang.String itemViewModelSignCount = null;
        java.lang.String itemViewModelSignPriceStr = null;
        java.lang.String itemViewModelMainPicture = null;
        java.lang.String itemViewModelSignAmountStr = null;
        java.lang.String signCountText = null;
        java.lang.String reconciliationCountText = null;
        java.lang.String specText = null;
        int dividerVisibility = 0;
        java.lang.String signAmountText = null;
        java.lang.String signPriceWithYuanText = null;
        java.lang.String reconciliationPriceText = null;
        java.lang.String reconciliationAmountText = null;
        java.lang.String signPriceText = null;
        java.lang.String reconciliationPriceWithYuanText = null;
        java.lang.String amountText = null;
        java.lang.String priceText = null;
        java.lang.String reconcilePriceText = null;

        // 0x5 means the model was replaced or everything was invalidated; every text, the image
        // and the divider are recomputed together.
        if ((dirtyFlags & 0x5L) != 0) {



            // With a null model every string stays null and isLastFlag stays false, so the divider
            // remains visible.
            if (itemViewModel != null) {
                // read itemViewModel.customerReconciliationPriceStr
                itemViewModelCustomerReconciliationPriceStr = itemViewModel.customerReconciliationPriceStr;
                // read itemViewModel.customerReconciliationAmountStr
                itemViewModelCustomerReconciliationAmountStr = itemViewModel.customerReconciliationAmountStr;
                // read itemViewModel.signCount
                itemViewModelSignCount = itemViewModel.signCount;
                // read itemViewModel.customerReconciliationCount
                itemViewModelCustomerReconciliationCount = itemViewModel.customerReconciliationCount;
                // read itemViewModel.signPriceStr
                itemViewModelSignPriceStr = itemViewModel.signPriceStr;
                // read itemViewModel.specName
                itemViewModelSpecName = itemViewModel.specName;
                // read itemViewModel.mainPicture
                itemViewModelMainPicture = itemViewModel.mainPicture;
                // read itemViewModel.skuName
                itemViewModelSkuName = itemViewModel.skuName;
                // read itemViewModel.isLastFlag
                itemViewModelIsLastFlag = itemViewModel.isLastFlag;
                // read itemViewModel.specValue
                itemViewModelSpecValue = itemViewModel.specValue;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemViewModelIsLastFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // "--" marks a missing value
                itemViewModelCustomerReconciliationPriceStrIsEmptyMark = "--".equals(itemViewModelCustomerReconciliationPriceStr);
                itemViewModelCustomerReconciliationAmountStrIsEmptyMark = "--".equals(itemViewModelCustomerReconciliationAmountStr);

                // read ("采购数量："+itemViewModel.signCount)
                signCountText = ("采购数量："+itemViewModelSignCount);
                // read ("对账数量："+itemViewModel.customerReconciliationCount)
                reconciliationCountText = ("对账数量："+itemViewModelCustomerReconciliationCount);

                // A null string is not "--", so a missing value from a null model takes the
                // branches that add the yuan sign.
                itemViewModelSignPriceStrIsEmptyMark = "--".equals(itemViewModelSignPriceStr);

            // read itemViewModel.isLastFlag ? View.INVISIBLE : View.VISIBLE
            dividerVisibility = ((itemViewModelIsLastFlag) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

            // Branch bits go into the local copy only, so the string for the losing branch is
            // never built. Example: a reconciliation price of "--" sets 0x10, which later builds
            // "对账单价：--", the reconciliation unit price label without the yuan sign.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemViewModelCustomerReconciliationPriceStrIsEmptyMark) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x400 for a "--" reconciliation amount makes the code read signAmountStr instead;
            // 0x200 builds the reconciliation amount behind a yuan sign.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemViewModelCustomerReconciliationAmountStrIsEmptyMark) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x40 for a "--" sign price gives the purchase unit price label without a yuan sign;
            // 0x20 puts "￥" before the price.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemViewModelSignPriceStrIsEmptyMark) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read ("规格："+itemViewModel.specValue)+itemViewModel.specName
            specText = ("规格："+itemViewModelSpecValue)+itemViewModelSpecName;
        }
        // A new item view or invalidateAll rebuilds the listener. The single
        // OrderDetailPreviewClickListener is reused, and setValue returns null when the item view
        // is null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemView != null) {
                    // read (itemView)::previewPic
                    itemViewPreviewPicAndroidViewViewOnClickListener = (((mItemViewPreviewPicAndroidViewViewOnClickListener == null) ? (mItemViewPreviewPicAndroidViewViewOnClickListener = new OrderDetailPreviewClickListener()) : mItemViewPreviewPicAndroidViewViewOnClickListener).setValue(itemView));
                }
        }

        // signAmountStr is read only on this branch. Example: signAmountStr "120.00" gives
        // "￥120.00".
        if ((dirtyFlags & 0x400L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.signAmountStr
                    itemViewModelSignAmountStr = itemViewModel.signAmountStr;
                }

                // read ("￥")+(itemViewModel.signAmountStr)
                signAmountText = ("￥")+(itemViewModelSignAmountStr);
        }
        // Example: signPriceStr "12.50" gives "采购单价：￥12.50", the purchase unit price with the yuan
        // sign.
        if ((dirtyFlags & 0x20L) != 0) {
            // read ("采购单价：￥"+itemViewModel.signPriceStr)
            signPriceWithYuanText = ("采购单价：￥"+itemViewModelSignPriceStr);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read ("对账单价："+itemViewModel.customerReconciliationPriceStr)
            reconciliationPriceText = ("对账单价："+itemViewModelCustomerReconciliationPriceStr);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // read ("￥")+(itemViewModel.customerReconciliationAmountStr)
            reconciliationAmountText = ("￥")+(itemViewModelCustomerReconciliationAmountStr);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read ("采购单价：")+(itemViewModel.signPriceStr)
            signPriceText = ("采购单价：")+(itemViewModelSignPriceStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read ("对账单价：￥")+(itemViewModel.customerReconciliationPriceStr)
            reconciliationPriceWithYuanText = ("对账单价：￥")+(itemViewModelCustomerReconciliationPriceStr);
        }

        // Picks the text built for each branch; the string for the other branch is null and never
        // shown.
        if ((dirtyFlags & 0x5L) != 0) {

            if(itemViewModelCustomerReconciliationPriceStrIsEmptyMark) {
                    reconcilePriceText = reconciliationPriceText;
            }
            else {
                    reconcilePriceText = reconciliationPriceWithYuanText;
            }
            if(itemViewModelSignPriceStrIsEmptyMark) {
                    priceText = signPriceText;
            }
            else {
                    priceText = signPriceWithYuanText;
            }
            // A "--" reconciliation amount falls back to the sign amount instead of showing "--".
            if(itemViewModelCustomerReconciliationAmountStrIsEmptyMark) {
                amountText = signAmountText;
            }
            else {
                amountText = reconciliationAmountText;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied even when the listener is null, which removes a previous one.
            this.pictureView.setOnClickListener(itemViewPreviewPicAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image, every text and the divider change together under 0x5.
            com.talnelin.common.ImageBindingAdapters.loadImage(this.pictureView, itemViewModelMainPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemViewModelSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specTextView, specText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signCountView, signCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reconcilePriceView, reconcilePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reconcileCountView, reconciliationCountText);
            // isLastFlag true makes the divider INVISIBLE, which hides it but keeps its space in
            // the layout; false makes it VISIBLE.
            this.divider.setVisibility(dividerVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OrderDetailPreviewClickListener implements android.view.View.OnClickListener{
        /**
         * The item view that clicks are forwarded to, replaced on each pass that handles 0x6.
         */
        private com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemView value;
        /**
         * Returns this only for a non-null view, so the result can be installed directly as the
         * listener or as null.
         */
        public OrderDetailPreviewClickListener setValue(com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemView value) {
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
        0x4L: invalidateAll
        0x8L / 0x10L: customerReconciliationPriceStr is not / is "--"
        0x20L / 0x40L: signPriceStr is not / is "--"
        0x80L / 0x100L: isLastFlag is false / true
        0x200L / 0x400L: customerReconciliationAmountStr is not / is "--"
    */
}
