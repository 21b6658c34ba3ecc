/*
 * Binds one stock-in list row. executeBindings reads the item's view model into texts,
 * visibilities, a status color and background and a picture, and wires click listeners that
 * forward to the item view. setModel and setView store their variable, set a dirty bit and request
 * a rebind. onFieldChange marks the model dirty again when the observed model reports a
 * whole-object change. executeBindings takes and clears the dirty bits under the lock, applies
 * model-derived values only when the model or full-rebind bit is set, and sets listeners only when
 * the view or full-rebind bit is set.
 */
package com.talnelin.common.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talnelin.common.BR;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.R;
import com.talnelin.common.RoundAngleImageView;
import com.talnelin.common.views.listItem.stock.StockInManagerItemView;
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel;

import java.math.BigDecimal;

public class StockInManagerItemViewBindingImpl extends StockInManagerItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.document_number_title, 16);
        sViewsWithIds.put(R.id.associated_number_title, 17);
        sViewsWithIds.put(R.id.actual_storage_title, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView associatedNumberCopyImage;
    @NonNull
    private final android.widget.TextView actionButton;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ImageView documentNumberCopyImage;
    @NonNull
    private final android.widget.LinearLayout associatedNumberLayout;
    // variables
    private ClickBtnListener mViewClickBtnAndroidViewViewOnClickListener;
    private DocumentNumberClickListener mViewDocumentNumberAndroidViewViewOnClickListener;
    private AssociatedNumberClickListener mViewAssociatedNumberAndroidViewViewOnClickListener;

    public StockInManagerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the count 19 must cover every index used below, 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StockInManagerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the model, which setModel registers
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (RoundAngleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find these views means getTag on them returns
        // null afterwards.
        this.mCodeText.setTag(null);
        this.mCountText.setTag(null);
        this.mDateText.setTag(null);
        this.mItemLayout.setTag(null);
        this.mRemarkText.setTag(null);
        this.mRightBigPicImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.associatedNumberCopyImage = (android.widget.ImageView) bindings[10];
        this.associatedNumberCopyImage.setTag(null);
        this.actionButton = (android.widget.TextView) bindings[14];
        this.actionButton.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.documentNumberCopyImage = (android.widget.ImageView) bindings[7];
        this.documentNumberCopyImage.setTag(null);
        this.associatedNumberLayout = (android.widget.LinearLayout) bindings[9];
        this.associatedNumberLayout.setTag(null);
        this.mSupplierNumberText.setTag(null);
        this.mTimeText.setTag(null);
        this.mTypeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and listener, even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 2 alone means full rebind, and it passes both the
                // 0x5 model mask and the 0x6 view mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings, which zeroes them all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((StockInManagerItemView) variable);
        }
        else if (BR.viewModel == variableId) {
            setModel((StockInManagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable StockInManagerItemView View) {
        this.mView = View;
        synchronized(this) {
            // Bit 1 selects only the listener block in executeBindings, so a new view doesn't
            // recompute the model-derived texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable StockInManagerItemViewModel Model) {
        // Observes the new model as local field 0, replacing any earlier model in that slot, so
        // its change notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0 selects the model block, where texts, visibilities and status styling are
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onModelFieldChanged((StockInManagerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelFieldChanged(StockInManagerItemViewModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty; a notice for a single
        // property returns false and triggers no rebind.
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
        // The bits are snapshotted and cleared under the lock, so a setter running at the same
        // time sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockInManagerItemView view = mView;
        StockInManagerItemViewModel model = mModel;
        ClickBtnListener viewClickBtnListener;
        DocumentNumberClickListener viewDocumentNumberListener;
        AssociatedNumberClickListener viewAssociatedNumberListener;
        // 0x6 means view or full rebind. With a null view the listeners stay null, and the last
        // block then clears the click listeners.
        if ((dirtyFlags & 0x6L) != 0 && view != null) {
            if (mViewClickBtnAndroidViewViewOnClickListener == null) {
                mViewClickBtnAndroidViewViewOnClickListener = new ClickBtnListener();
            }
            viewClickBtnListener = mViewClickBtnAndroidViewViewOnClickListener.setValue(view);
            if (mViewDocumentNumberAndroidViewViewOnClickListener == null) {
                mViewDocumentNumberAndroidViewViewOnClickListener = new DocumentNumberClickListener();
            }
            viewDocumentNumberListener = mViewDocumentNumberAndroidViewViewOnClickListener.setValue(view);
            if (mViewAssociatedNumberAndroidViewViewOnClickListener == null) {
                mViewAssociatedNumberAndroidViewViewOnClickListener = new AssociatedNumberClickListener();
            }
            viewAssociatedNumberListener = mViewAssociatedNumberAndroidViewViewOnClickListener.setValue(view);
        } else {
            viewAssociatedNumberListener = null;
            viewClickBtnListener = null;
            viewDocumentNumberListener = null;
        }
        // 0x5 means model or full rebind.
        long modelDirtyFlags = dirtyFlags & 0x5L;
        // 8 is View.GONE; the action button stays hidden unless the success check below leaves it
        // visible.
        int actionButtonVisibility = 8;
        boolean supplierHidden = true;
        String estimateQuantityText;
        int sourceOrderCodeVisibility;
        String supplierName;
        boolean sourceOrderCodeEmpty;
        boolean supplierNameEmpty;
        String supplierText;
        boolean statusThree;
        int quantityVisibility;
        String sourceOrderCode;
        int stockInStatusValue;
        int drawableRes;
        String stockInStatusName;
        String stockInOrderCode;
        String stockInTypeName;
        String actualQuantityText;
        if (modelDirtyFlags != 0) {
            Integer stockInType;
            Integer stockInStatus;
            BigDecimal totalActualQuantity;
            BigDecimal totalEstimateQuantity;
            // A null model yields null texts and drawable 0, and safeUnbox turns the null boxed
            // type and status into 0.
            if (model != null) {
                supplierName = model.getSupplierName();
                stockInType = model.getStockInType();
                stockInTypeName = model.getStockInTypeName();
                stockInStatusName = model.getStockInStatusName();
                stockInOrderCode = model.getStockInOrderCode();
                totalActualQuantity = model.getTotalActualQuantity();
                sourceOrderCode = model.getSourceOrderCode();
                drawableRes = model.getDrawable();
                totalEstimateQuantity = model.getTotalEstimateQuantity();
                stockInStatus = model.getStockInStatus();
            } else {
                drawableRes = 0;
                stockInStatus = null;
                totalActualQuantity = null;
                sourceOrderCode = null;
                supplierName = null;
                totalEstimateQuantity = null;
                stockInType = null;
                stockInTypeName = null;
                stockInStatusName = null;
                stockInOrderCode = null;
            }
            // A null supplier name yields the prefix followed by the text null, but that row is
            // hidden because supplierHidden stays true for an empty name.
            supplierText = "\u4f9b\u5e94\u5546\uff1a" + supplierName;
            supplierNameEmpty = TextUtils.isEmpty(supplierName);
            int stockInTypeValue = ViewDataBinding.safeUnbox(stockInType);
            // The total is converted with no formatting: a null total shows as null, and a
            // BigDecimal 12.50 shows as 12.50.
            actualQuantityText = "" + totalActualQuantity;
            sourceOrderCodeEmpty = TextUtils.isEmpty(sourceOrderCode);
            estimateQuantityText = "" + totalEstimateQuantity;
            stockInStatusValue = ViewDataBinding.safeUnbox(stockInStatus);
            // Bits above 0x4 record which side of each condition is live; later steps test 0x80,
            // 0x80000 and 0x800 to decide whether a comparison has to run at all.
            if (modelDirtyFlags != 0) {
                if (supplierNameEmpty) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (sourceOrderCodeEmpty) {
                    dirtyFlags |= 0x100L | 0x40000L;
                } else {
                    dirtyFlags |= 0x80L | 0x20000L;
                }
            }
            // Type 19 hides both mCodeText and mCountText with GONE; any other type, including a
            // null type unboxed to 0, shows them.
            boolean typeNineteen = stockInTypeValue == 19;
            // An empty or null source order code hides mDateText. A code of -- still shows there,
            // while associatedNumberLayout hides it.
            sourceOrderCodeVisibility = sourceOrderCodeEmpty ? 8 : 0;
            statusThree = stockInStatusValue == 3;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= typeNineteen ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (statusThree) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            quantityVisibility = typeNineteen ? 8 : 0;
        } else {
            supplierNameEmpty = false;
            stockInStatusValue = 0;
            drawableRes = 0;
            sourceOrderCodeEmpty = false;
            quantityVisibility = 0;
            sourceOrderCodeVisibility = 0;
            statusThree = false;
            stockInStatusName = null;
            estimateQuantityText = null;
            supplierText = null;
            actualQuantityText = null;
            stockInOrderCode = null;
            sourceOrderCode = null;
            supplierName = null;
            stockInTypeName = null;
        }
        // the "--" checks only run when the matching value is not empty
        boolean associatedNumberHidden;
        // 0x80 is set only for a non-empty source order code, so the -- comparison runs only then;
        // an empty code is forced hidden in the next block anyway.
        if ((dirtyFlags & 0x80L) != 0) {
            associatedNumberHidden = "--".equals(sourceOrderCode);
        } else {
            associatedNumberHidden = false;
        }
        boolean supplierNameDash;
        // 0x80000 is set only for a non-empty supplier name, so the -- test is skipped for empty
        // names.
        if ((dirtyFlags & 0x80000L) != 0) {
            supplierNameDash = "--".equals(supplierName);
        } else {
            supplierNameDash = false;
        }
        // 0x800 marks a status other than 3, so this only tests for 5. Together with the
        // statusThree override below, statuses 3 and 5 both count as success; for example, status
        // 5 gives success and status 4 does not.
        boolean successStatus = (dirtyFlags & 0x800L) != 0 && stockInStatusValue == 5;
        long bindDirtyFlags = dirtyFlags & 0x5L;
        int statusColor;
        Drawable statusBackground;
        int associatedNumberVisibility;
        int supplierVisibility;
        if (bindDirtyFlags != 0) {
            // Associated number examples: an empty code is hidden, -- is hidden, and A01 is shown.
            if (sourceOrderCodeEmpty) {
                associatedNumberHidden = true;
            }
            if (statusThree) {
                successStatus = true;
            }
            // supplierHidden starts true, so an empty name stays hidden; a non-empty name is
            // hidden only when it is exactly --.
            if (!supplierNameEmpty) {
                supplierHidden = supplierNameDash;
            }
            if (bindDirtyFlags != 0) {
                dirtyFlags |= associatedNumberHidden ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (successStatus) {
                    dirtyFlags |= 0x10L | 0x40L | 0x400L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= supplierHidden ? 0x10000L : 0x8000L;
            }
            associatedNumberVisibility = associatedNumberHidden ? 8 : 0;
            // Success rows get color_FFA500 and stock_success_shape, other rows get color_D93126
            // and wait_stock_shape; the color is resolved through the status text's context.
            statusColor = ViewDataBinding.getColorFromResource(this.statusText,
                    successStatus ? R.color.color_FFA500 : R.color.color_D93126);
            // Only non-success rows show the action button (0 is View.VISIBLE).
            if (!successStatus) {
                actionButtonVisibility = 0;
            }
            statusBackground = AppCompatResources.getDrawable(this.statusText.getContext(),
                    successStatus ? R.drawable.stock_success_shape : R.drawable.wait_stock_shape);
            // 4 is View.INVISIBLE, so a hidden supplier line keeps its space in the layout, unlike
            // the GONE used for the associated number.
            supplierVisibility = supplierHidden ? 4 : 0;
        } else {
            actionButtonVisibility = 0;
            statusColor = 0;
            associatedNumberVisibility = 0;
            supplierVisibility = 0;
            statusBackground = null;
        }
        // Estimate quantity goes to mCountText, actual quantity to mTimeText, source order code to
        // mDateText, stock-in order code to mRemarkText and the drawable resource to
        // mRightBigPicImageView.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mCodeText.setVisibility(quantityVisibility);
            this.mCountText.setVisibility(quantityVisibility);
            TextViewBindingAdapter.setText(this.mCountText, estimateQuantityText);
            this.mDateText.setVisibility(sourceOrderCodeVisibility);
            TextViewBindingAdapter.setText(this.mDateText, sourceOrderCode);
            TextViewBindingAdapter.setText(this.mRemarkText, stockInOrderCode);
            ImageBindingAdapters.setImageResource(this.mRightBigPicImageView, drawableRes);
            this.actionButton.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(this.statusText, stockInStatusName);
            ViewBindingAdapter.setBackground(this.statusText, statusBackground);
            ImageBindingAdapters.setTextColor(this.statusText, statusColor);
            this.associatedNumberLayout.setVisibility(associatedNumberVisibility);
            this.mSupplierNumberText.setVisibility(supplierVisibility);
            TextViewBindingAdapter.setText(this.mSupplierNumberText, supplierText);
            TextViewBindingAdapter.setText(this.mTimeText, actualQuantityText);
            TextViewBindingAdapter.setText(this.mTypeText, stockInTypeName);
        }
        // The item layout and the document number copy icon share one listener, as do the
        // associated number layout and its copy icon; null listeners here remove earlier ones.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mItemLayout.setOnClickListener(viewDocumentNumberListener);
            this.associatedNumberCopyImage.setOnClickListener(viewAssociatedNumberListener);
            this.actionButton.setOnClickListener(viewClickBtnListener);
            this.documentNumberCopyImage.setOnClickListener(viewDocumentNumberListener);
            this.associatedNumberLayout.setOnClickListener(viewAssociatedNumberListener);
        }
    }
    // Listener Stub Implementations
    public static class AssociatedNumberClickListener implements android.view.View.OnClickListener{
        private StockInManagerItemView value;
        /**
         * Returns null for a null view so the caller installs no listener; otherwise it returns
         * this, now pointing at the given view, and clicks call clipboardAssociatedNumber.
         */
        public AssociatedNumberClickListener setValue(StockInManagerItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clipboardAssociatedNumber(arg0);
        }
    }
    /**
     * Installed on both mItemLayout and documentNumberCopyImage, so a tap on either calls
     * clipboardDocumentNumber with the tapped view.
     */
    public static class DocumentNumberClickListener implements android.view.View.OnClickListener{
        private StockInManagerItemView value;
        public DocumentNumberClickListener setValue(StockInManagerItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clipboardDocumentNumber(arg0);
        }
    }
    /**
     * Attached only to actionButton, which executeBindings shows only for non-success statuses;
     * clicks call clickBtn.
     */
    public static class ClickBtnListener implements android.view.View.OnClickListener{
        private StockInManagerItemView value;
        public ClickBtnListener setValue(StockInManagerItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBtn(arg0);
        }
    }
    // dirty flag: bit 0 model, bit 1 view, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
