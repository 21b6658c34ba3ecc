/*
 * Binds one stock-out list row: it copies texts, an image and a status colour from a
 * StockOutManagerItemViewModel into the row's views and routes the row's clicks to a
 * StockOutManagerItemView. The two setters record which input changed as bits in mDirtyFlags and
 * ask for a rebind. executeBindings later reads and clears those bits under a lock and updates
 * only the views tied to the changed input. Bit 0x1 means the view model changed, 0x2 the item
 * view and 0x4 everything; higher bits are marks set only on a local copy during one pass. Four
 * nested listener classes are cached per binding and re-pointed at the current item view on each
 * rebind that touches it.
 */
package com.talnelin.common.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnelin.common.BR;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.R;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemView;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;

/**
 * Holds the row's bound views and variables; all view updates funnel through executeBindings,
 * which the base class runs after requestRebind.
 */
public class StockOutManagerItemViewBindingImpl extends StockOutManagerItemViewBinding {

    /**
     * This layout includes no other layouts, so there is nothing to map for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 14 to 18, after the bound
        // views in slots 0 to 13; mapBindings fills all 19 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.document_number_title1, 15);
        sViewsWithIds.put(R.id.associated_number_title1, 16);
        sViewsWithIds.put(R.id.anticipate_title1, 17);
        sViewsWithIds.put(R.id.actual_storage_title1, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private com.talnelin.common.databinding.StockOutManagerItemViewBindingImpl.OnClickItemListener mViewModelItemAndroidViewViewOnClickListener;
    /**
     * Listener objects are created lazily in executeBindings and kept, so later rebinds only swap
     * the item view they forward to instead of allocating new ones.
     */
    private com.talnelin.common.databinding.StockOutManagerItemViewBindingImpl.ClickBtnListener mViewModelClickBtnAndroidViewViewOnClickListener;
    private com.talnelin.common.databinding.StockOutManagerItemViewBindingImpl.ClipboardDocumentNumberListener mViewModelDocumentNumberAndroidViewViewOnClickListener;
    private com.talnelin.common.databinding.StockOutManagerItemViewBindingImpl.ClipboardAssociatedNumberListener mViewModelAssociatedNumberAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4 so the
     * first pass refreshes every view; after construction it is only read or written inside
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StockOutManagerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns an array of 19 views indexed by slot,
        // which the private constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private StockOutManagerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, slot 0, which setViewModel uses to watch
        // the view model; the casts follow the base class's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.talnelin.common.RoundAngleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find the bound views once mapping is done.
        this.associatedNumberText.setTag(null);
        this.associatedNumberText1.setTag(null);
        this.documentNumberText.setTag(null);
        this.documentNumberText1.setTag(null);
        this.typeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        this.typeName.setTag(null);
        this.typeName1.setTag(null);
        this.typeName2.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full bind so the views show model data without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing suffices because 0x4 alone makes every block in
                // executeBindings run: both the 0x5 and 0x6 masks contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any recorded input change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.stockout.StockOutManagerItemView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.stockout.StockOutManagerItemView ItemView) {
        // Only the click listeners depend on the item view, so bit 0x2 triggers just the listener
        // part of executeBindings.
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel ViewModel) {
        // Registers the new view model in observation slot 0 in place of any earlier one, so its
        // change notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty; a notification for a
        // single property returns false and causes no rebind.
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
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockOutManagerItemView itemView = mItemView;
        StockOutManagerItemViewModel viewModel = mViewModel;
        ClickBtnListener viewModelClickBtnAndroidViewViewOnClickListener;
        OnClickItemListener viewModelItemAndroidViewViewOnClickListener;
        ClipboardDocumentNumberListener viewModelDocumentNumberAndroidViewViewOnClickListener;
        ClipboardAssociatedNumberListener viewModelAssociatedNumberAndroidViewViewOnClickListener;
        // Listeners are rebuilt only when the item view or everything changed and the item view is
        // non-null; otherwise the locals stay null, which clears every click handler when the 0x6
        // block below runs, for example after setItemView(null).
        if ((dirtyFlags & 0x6L) != 0 && itemView != null) {
            ClickBtnListener cachedClickBtnListener = mViewModelClickBtnAndroidViewViewOnClickListener;
            if (cachedClickBtnListener == null) {
                cachedClickBtnListener = new ClickBtnListener();
                mViewModelClickBtnAndroidViewViewOnClickListener = cachedClickBtnListener;
            }
            // setValue returns the same cached listener for a non-null view, so only its target
            // changes between rebinds.
            viewModelClickBtnAndroidViewViewOnClickListener = cachedClickBtnListener.setValue(itemView);
            OnClickItemListener cachedItemListener = mViewModelItemAndroidViewViewOnClickListener;
            if (cachedItemListener == null) {
                cachedItemListener = new OnClickItemListener();
                mViewModelItemAndroidViewViewOnClickListener = cachedItemListener;
            }
            viewModelItemAndroidViewViewOnClickListener = cachedItemListener.setValue(itemView);
            ClipboardDocumentNumberListener cachedDocumentNumberListener = mViewModelDocumentNumberAndroidViewViewOnClickListener;
            if (cachedDocumentNumberListener == null) {
                cachedDocumentNumberListener = new ClipboardDocumentNumberListener();
                mViewModelDocumentNumberAndroidViewViewOnClickListener = cachedDocumentNumberListener;
            }
            viewModelDocumentNumberAndroidViewViewOnClickListener = cachedDocumentNumberListener.setValue(itemView);
            ClipboardAssociatedNumberListener cachedAssociatedNumberListener = mViewModelAssociatedNumberAndroidViewViewOnClickListener;
            if (cachedAssociatedNumberListener == null) {
                cachedAssociatedNumberListener = new ClipboardAssociatedNumberListener();
                mViewModelAssociatedNumberAndroidViewViewOnClickListener = cachedAssociatedNumberListener;
            }
            viewModelAssociatedNumberAndroidViewViewOnClickListener = cachedAssociatedNumberListener.setValue(itemView);
        } else {
            viewModelAssociatedNumberAndroidViewViewOnClickListener = null;
            viewModelClickBtnAndroidViewViewOnClickListener = null;
            viewModelItemAndroidViewViewOnClickListener = null;
            viewModelDocumentNumberAndroidViewViewOnClickListener = null;
        }
        // 0x5 selects passes where the view model or everything changed; every text, image, colour
        // and visibility value written below comes from this branch.
        long viewModelDirtyFlags = dirtyFlags & 0x5L;
        int goneVisibility = View.GONE;
        boolean viewModelSourceOrderCodeEmpty;
        int viewModelStockOutStatusGetValue;
        boolean stockOutStatusIsOne;
        String viewModelCreateTimeText;
        boolean stockOutStatusIsTwo;
        int associatedNumberVisibility;
        String viewModelSourceOrderCode;
        String viewModelStockOutOrderCode;
        String viewModelStockOutTypeName;
        int viewModelDrawable;
        String viewModelStockOutStatusName;
        String viewModelStockOutQuantityStr;
        if (viewModelDirtyFlags != 0) {
            Integer viewModelStockOutStatus;
            String viewModelCreateTime;
            if (viewModel != null) {
                viewModelStockOutOrderCode = viewModel.getStockOutOrderCode();
                viewModelStockOutQuantityStr = viewModel.getStockOutQuantityStr();
                viewModelCreateTime = viewModel.getCreateTime();
                viewModelStockOutTypeName = viewModel.getStockOutTypeName();
                viewModelSourceOrderCode = viewModel.getSourceOrderCode();
                viewModelDrawable = viewModel.getDrawable();
                viewModelStockOutStatusName = viewModel.getStockOutStatusName();
                viewModelStockOutStatus = viewModel.getStockOutStatus();
            } else {
                // A null view model yields null texts and image id 0, so the row is blanked rather
                // than left showing the previous item.
                viewModelDrawable = 0;
                viewModelCreateTime = null;
                viewModelSourceOrderCode = null;
                viewModelStockOutStatus = null;
                viewModelStockOutOrderCode = null;
                viewModelStockOutQuantityStr = null;
                viewModelStockOutTypeName = null;
                viewModelStockOutStatusName = null;
            }
            // Java string concatenation turns a null create time into the text null after the
            // label prefix.
            viewModelCreateTimeText = "创建时间：" + viewModelCreateTime;
            viewModelSourceOrderCodeEmpty = TextUtils.isEmpty(viewModelSourceOrderCode);
            // safeUnbox maps a null status to 0, which matches none of the status checks for 1, 2
            // or 3.
            viewModelStockOutStatusGetValue = ViewDataBinding.safeUnbox(viewModelStockOutStatus);
            if (viewModelDirtyFlags != 0) {
                // Bit 0x8 marks a non-empty source order code; it gates the placeholder check
                // further down.
                if (viewModelSourceOrderCodeEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            // The source order code text is hidden when null or empty, but stays visible when it
            // is "--".
            associatedNumberVisibility = viewModelSourceOrderCodeEmpty ? View.GONE : View.VISIBLE;
            stockOutStatusIsOne = viewModelStockOutStatusGetValue == 1;
            stockOutStatusIsTwo = viewModelStockOutStatusGetValue == 2;
            // Bit 0x8000 means the status is not 1 and 0x800 means it is not 2; these marks choose
            // which colour and button rules apply below.
            if ((dirtyFlags & 0x5L) != 0) {
                if (stockOutStatusIsOne) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (stockOutStatusIsTwo) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                dirtyFlags |= stockOutStatusIsTwo ? 0x4000L : 0x2000L;
            }
        } else {
            stockOutStatusIsTwo = false;
            viewModelSourceOrderCodeEmpty = false;
            viewModelStockOutStatusGetValue = 0;
            stockOutStatusIsOne = false;
            associatedNumberVisibility = 0;
            viewModelDrawable = 0;
            viewModelSourceOrderCode = null;
            viewModelStockOutOrderCode = null;
            viewModelStockOutQuantityStr = null;
            viewModelStockOutTypeName = null;
            viewModelStockOutStatusName = null;
            viewModelCreateTimeText = null;
        }
        boolean associatedRowHidden;
        if ((dirtyFlags & 0x8L) != 0) {
            // A non-empty code equal to "--" hides the associated-number row here; an empty code
            // hides it in the 0x5 branch below.
            associatedRowHidden = "--".equals(viewModelSourceOrderCode);
        } else {
            associatedRowHidden = false;
        }
        // Status 3 hides the click button here and status 2 hides it below, so the button shows
        // for every other status, including 0 from a null status.
        boolean clickBtnHidden = (dirtyFlags & 0x800L) != 0 && viewModelStockOutStatusGetValue == 3;
        // Colour by status: 2 gives theme_color, 1 gives color_D93126 (set below), anything else
        // color_BFC4CD. Example: status 1 sets 0x10000 instead of 0x8000, so this yields 0 and the
        // later branch supplies color_D93126.
        int statusTextColor = (dirtyFlags & 0x8000L) != 0
                ? stockOutStatusIsTwo ? ViewDataBinding.getColorFromResource(this.typeName, R.color.theme_color)
                : ViewDataBinding.getColorFromResource(this.typeName, R.color.color_BFC4CD) : 0;
        long viewModelDirtyFlagsAfterStatus = dirtyFlags & 0x5L;
        int associatedRowVisibility;
        int clickBtnVisibility;
        // Example: status 2 with source code "--" keeps the code text visible, makes mboundView9
        // GONE through the placeholder rule, makes mboundView13 GONE and colours typeName with
        // theme_color.
        if (viewModelDirtyFlagsAfterStatus != 0) {
            if (viewModelSourceOrderCodeEmpty) {
                associatedRowHidden = true;
            }
            if (stockOutStatusIsTwo) {
                clickBtnHidden = true;
            }
            if (stockOutStatusIsOne) {
                statusTextColor = ViewDataBinding.getColorFromResource(this.typeName, R.color.color_D93126);
            }
            if (viewModelDirtyFlagsAfterStatus != 0) {
                dirtyFlags |= associatedRowHidden ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= clickBtnHidden ? 0x400L : 0x200L;
            }
            associatedRowVisibility = associatedRowHidden ? View.GONE : View.VISIBLE;
            // 0 is View.VISIBLE, so the button shows unless one of the hide rules fired.
            clickBtnVisibility = !clickBtnHidden ? 0 : goneVisibility;
        } else {
            clickBtnVisibility = 0;
            associatedRowVisibility = 0;
            statusTextColor = 0;
        }
        // View model data is written only when bit 0x1 or 0x4 is set, so a change of the item view
        // alone leaves texts, image and visibilities untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // associatedNumberText and typeName1 both receive the quantity string.
            TextViewBindingAdapter.setText(this.associatedNumberText, viewModelStockOutQuantityStr);
            this.associatedNumberText1.setVisibility(associatedNumberVisibility);
            TextViewBindingAdapter.setText(this.associatedNumberText1, viewModelSourceOrderCode);
            TextViewBindingAdapter.setText(this.documentNumberText1, viewModelStockOutOrderCode);
            ImageBindingAdapters.setImage(this.typeImage, viewModelDrawable);
            this.mboundView13.setVisibility(clickBtnVisibility);
            this.mboundView9.setVisibility(associatedRowVisibility);
            TextViewBindingAdapter.setText(this.title, viewModelCreateTimeText);
            ImageBindingAdapters.setTextColor(this.typeName, statusTextColor);
            TextViewBindingAdapter.setText(this.typeName, viewModelStockOutStatusName);
            TextViewBindingAdapter.setText(this.typeName1, viewModelStockOutQuantityStr);
            TextViewBindingAdapter.setText(this.typeName2, viewModelStockOutTypeName);
        }
        // documentNumberText and mboundView7 both copy the document number, mboundView10 and
        // mboundView9 both copy the associated number, the root takes item clicks and mboundView13
        // the button click.
        if ((dirtyFlags & 0x6L) != 0) {
            this.documentNumberText.setOnClickListener(viewModelDocumentNumberAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(viewModelItemAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelAssociatedNumberAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(viewModelClickBtnAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelDocumentNumberAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelAssociatedNumberAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClipboardAssociatedNumberListener implements android.view.View.OnClickListener{
        /**
         * Each listener holds one target item view and forwards the clicked View to one of its
         * methods; the target is set only through setValue.
         */
        private com.talnelin.common.views.listItem.stockout.StockOutManagerItemView value;
        public ClipboardAssociatedNumberListener setValue(com.talnelin.common.views.listItem.stockout.StockOutManagerItemView value) {
            this.value = value;
            // Returning null for a null target lets the caller hand the result straight to
            // setOnClickListener, so no handler is attached that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the item view's associated-number clipboard method.
            this.value.clipboardAssociatedNumber(arg0) ;
        }
    }
    /**
     * Attached to both documentNumberText and mboundView7, so either view triggers the same copy
     * of the document number.
     */
    public static class ClipboardDocumentNumberListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.stockout.StockOutManagerItemView value;
        public ClipboardDocumentNumberListener setValue(com.talnelin.common.views.listItem.stockout.StockOutManagerItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clipboardDocumentNumber(arg0) ;
        }
    }
    /**
     * Attached to the root layout, so taps not taken by a clickable child reach onClickItem.
     */
    public static class OnClickItemListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.stockout.StockOutManagerItemView value;
        public OnClickItemListener setValue(com.talnelin.common.views.listItem.stockout.StockOutManagerItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0) ;
        }
    }
    /**
     * Attached to mboundView13, which executeBindings hides for status 2 or 3.
     */
    public static class ClickBtnListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.stockout.StockOutManagerItemView value;
        public ClickBtnListener setValue(com.talnelin.common.views.listItem.stockout.StockOutManagerItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBtn(arg0) ;
        }
    }
}
