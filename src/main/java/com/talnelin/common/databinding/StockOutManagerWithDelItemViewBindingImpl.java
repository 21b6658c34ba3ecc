/*
 * Binds one swipeable stock-out list row that also offers delete: it fills texts, an image and a
 * status badge's text, colour and background from a StockOutManagerItemViewModel and routes
 * clicks, delete included, to a StockOutManagerWithDelItemView. Setters mark bits in mDirtyFlags
 * (0x1 view model, 0x2 item view, 0x4 everything) and request a rebind. executeBindings reads and
 * clears those bits under a lock and refreshes only what depends on the changed input; bits above
 * 0x4 are marks set only on its local copy. Five nested listener classes are cached per binding
 * and re-pointed at the current item view whenever a rebind touches it.
 */
package com.talnelin.common.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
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
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;
import com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView;

/**
 * Uses the same view model type as the plain row binding, but its status rules differ: only status
 * 2 is singled out, for colour, badge background and button visibility alike.
 */
public class StockOutManagerWithDelItemViewBindingImpl extends StockOutManagerWithDelItemViewBinding {

    /**
     * No included layouts are mapped for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 16 to 20; slots 0 to 15 hold views with binding expressions, 21
        // in all.
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.document_number_title, 17);
        sViewsWithIds.put(R.id.associated_number_title, 18);
        sViewsWithIds.put(R.id.anticipate_title, 19);
        sViewsWithIds.put(R.id.actual_storage_title, 20);
    }
    // views
    @NonNull
    private final com.nalan.swipeitem.recyclerview.SwipeItemLayout mboundView0;
    /**
     * The root at slot 0 is a SwipeItemLayout, while this inner ConstraintLayout at slot 1 takes
     * the item click; the delete click goes to btnUnEnable instead.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // variables
    private com.talnelin.common.databinding.StockOutManagerWithDelItemViewBindingImpl.OnClickItemListener mViewModelItemAndroidViewViewOnClickListener;
    /**
     * Cached like the other listeners; created on the first pass that needs it and re-targeted
     * afterwards.
     */
    private com.talnelin.common.databinding.StockOutManagerWithDelItemViewBindingImpl.OnDelListener mViewModelDeleteAndroidViewViewOnClickListener;
    private com.talnelin.common.databinding.StockOutManagerWithDelItemViewBindingImpl.ClickBtnListener mViewModelClickBtnAndroidViewViewOnClickListener;
    private com.talnelin.common.databinding.StockOutManagerWithDelItemViewBindingImpl.ClipboardDocumentNumberListener mViewModelDocumentNumberAndroidViewViewOnClickListener;
    private com.talnelin.common.databinding.StockOutManagerWithDelItemViewBindingImpl.ClipboardAssociatedNumberListener mViewModelAssociatedNumberAndroidViewViewOnClickListener;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4;
     * afterwards it is read and written only under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StockOutManagerWithDelItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the highest slot index, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private StockOutManagerWithDelItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the view model; the casts follow the base
        // class's parameter order, with the Button at slot 15 among them.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.talnelin.common.RoundAngleImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings relied on to locate bound views once they are all cast
        // into fields.
        this.associatedNumberText.setTag(null);
        this.associatedNumberText1.setTag(null);
        this.documentNumberText.setTag(null);
        this.btnUnEnable.setTag(null);
        this.documentNumberText1.setTag(null);
        this.typeImage.setTag(null);
        this.mboundView0 = (com.nalan.swipeitem.recyclerview.SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        this.typeName1.setTag(null);
        this.typeName2.setTag(null);
        setRootTag(root);
        // Queues the first full bind so the row shows model data before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both the 0x5 and 0x6 masks, so this single bit forces every
                // part of executeBindings to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means at least one input change has not yet reached the views.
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
            setItemView((com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView) variable);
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
    public void setItemView(@Nullable com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView ItemView) {
        // Bit 0x2 reaches only the listener wiring, since no text or style depends on the item
        // view.
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel ViewModel) {
        // Moves observation slot 0 to the new view model so its change notifications call
        // onFieldChange for this binding.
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
        // Only slot 0 is in use, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel ViewModel, int fieldId) {
        // A notification for one named property returns false and leaves the row as it is; only
        // BR._all marks the view model for a rebind.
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
        // Flags are taken and zeroed atomically, so bits set by a setter during this pass stay for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockOutManagerWithDelItemView itemView = mItemView;
        StockOutManagerItemViewModel viewModel = mViewModel;
        // Initialised to null up front because the placeholder check after the view-model branch
        // reads it even on passes where that branch does not run.
        String viewModelSourceOrderCode = null;
        ClickBtnListener viewModelClickBtnAndroidViewViewOnClickListener;
        OnDelListener viewModelDeleteAndroidViewViewOnClickListener;
        OnClickItemListener viewModelItemAndroidViewViewOnClickListener;
        ClipboardDocumentNumberListener viewModelDocumentNumberAndroidViewViewOnClickListener;
        ClipboardAssociatedNumberListener viewModelAssociatedNumberAndroidViewViewOnClickListener;
        // With a null item view, or when neither 0x2 nor 0x4 is set, all five locals stay null; if
        // the wiring block below runs, every click handler, delete included, is then removed.
        if ((dirtyFlags & 0x6L) != 0 && itemView != null) {
            ClickBtnListener cachedClickBtnListener = mViewModelClickBtnAndroidViewViewOnClickListener;
            if (cachedClickBtnListener == null) {
                cachedClickBtnListener = new ClickBtnListener();
                mViewModelClickBtnAndroidViewViewOnClickListener = cachedClickBtnListener;
            }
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
            // Built alongside the others, so the delete action is attached or cleared together
            // with the remaining click handlers.
            OnDelListener cachedDeleteListener = mViewModelDeleteAndroidViewViewOnClickListener;
            if (cachedDeleteListener == null) {
                cachedDeleteListener = new OnDelListener();
                mViewModelDeleteAndroidViewViewOnClickListener = cachedDeleteListener;
            }
            viewModelDeleteAndroidViewViewOnClickListener = cachedDeleteListener.setValue(itemView);
        } else {
            viewModelDeleteAndroidViewViewOnClickListener = null;
            viewModelClickBtnAndroidViewViewOnClickListener = null;
            viewModelItemAndroidViewViewOnClickListener = null;
            viewModelDocumentNumberAndroidViewViewOnClickListener = null;
            viewModelAssociatedNumberAndroidViewViewOnClickListener = null;
        }
        // Bits 0x1 and 0x4 select passes where the view model or everything changed; texts, image,
        // badge style and visibilities come from here.
        long viewModelDirtyFlags = dirtyFlags & 0x5L;
        // Starts true so an empty or null source order code hides the associated row without a
        // further check.
        boolean associatedRowHidden = true;
        int goneVisibility = View.GONE;
        boolean viewModelSourceOrderCodeEmpty;
        int associatedNumberVisibility;
        int statusTextColor;
        int clickBtnVisibility;
        String viewModelStockOutQuantityStr;
        String viewModelStockOutTypeName;
        String viewModelStockOutStatusName;
        int viewModelDrawable;
        String viewModelCreateTimeText;
        Drawable statusBackground;
        String viewModelStockOutOrderCode;
        if (viewModelDirtyFlags != 0) {
            String viewModelCreateTime;
            Integer viewModelStockOutStatus;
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
                // A null view model gives null texts and image id 0, clearing the row's content
                // instead of leaving the previous item's values.
                viewModelCreateTime = null;
                viewModelStockOutStatus = null;
                viewModelStockOutOrderCode = null;
                viewModelStockOutQuantityStr = null;
                viewModelStockOutTypeName = null;
                viewModelSourceOrderCode = null;
                viewModelStockOutStatusName = null;
                viewModelDrawable = 0;
            }
            // A null create time appears as the text null after the label prefix, by Java string
            // concatenation.
            viewModelCreateTimeText = "创建时间：" + viewModelCreateTime;
            viewModelSourceOrderCodeEmpty = TextUtils.isEmpty(viewModelSourceOrderCode);
            // A null status unboxes to 0 and is therefore treated like any status other than 2.
            int viewModelStockOutStatusGetValue = ViewDataBinding.safeUnbox(viewModelStockOutStatus);
            if (viewModelDirtyFlags != 0) {
                // Bit 0x8 marks a non-empty source order code and is what allows the "--"
                // comparison below.
                if (viewModelSourceOrderCodeEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            // The code text itself hides only when null or empty; the placeholder "--" still shows
            // here.
            associatedNumberVisibility = viewModelSourceOrderCodeEmpty ? View.GONE : View.VISIBLE;
            // Only status 2 is singled out; every other value, including 0 from a null status,
            // gets the pending look.
            boolean stockOutStatusIsTwo = viewModelStockOutStatusGetValue == 2;
            if ((dirtyFlags & 0x5L) != 0) {
                if (stockOutStatusIsTwo) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            // Badge text is theme_color for status 2 and color_D93126 for any other status.
            statusTextColor = ViewDataBinding.getColorFromResource(this.mboundView3,
                    stockOutStatusIsTwo ? R.color.theme_color : R.color.color_D93126);
            // The action button at mboundView14 is hidden only for status 2, unlike the plain row,
            // where status 3 hides it too.
            clickBtnVisibility = stockOutStatusIsTwo ? View.GONE : View.VISIBLE;
            Context context;
            int statusBackgroundRes;
            // The drawable is resolved with the badge view's own context. Example: status 2 gives
            // stock_success_shape; status 0, 1 or 3 gives wait_stock_shape.
            if (stockOutStatusIsTwo) {
                context = this.mboundView3.getContext();
                statusBackgroundRes = R.drawable.stock_success_shape;
            } else {
                context = this.mboundView3.getContext();
                statusBackgroundRes = R.drawable.wait_stock_shape;
            }
            statusBackground = AppCompatResources.getDrawable(context, statusBackgroundRes);
        } else {
            viewModelStockOutOrderCode = null;
            viewModelStockOutStatusName = null;
            viewModelStockOutQuantityStr = null;
            viewModelStockOutTypeName = null;
            viewModelDrawable = 0;
            statusTextColor = 0;
            clickBtnVisibility = 0;
            viewModelSourceOrderCodeEmpty = false;
            associatedNumberVisibility = 0;
            viewModelCreateTimeText = null;
            statusBackground = null;
        }
        boolean sourceOrderCodeIsPlaceholder;
        // The comparison runs only when bit 0x8 was set above, that is, for a non-empty code on a
        // pass that read the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            sourceOrderCodeIsPlaceholder = "--".equals(viewModelSourceOrderCode);
        } else {
            sourceOrderCodeIsPlaceholder = false;
        }
        long viewModelDirtyFlagsAfterStatus = dirtyFlags & 0x5L;
        int associatedRowVisibility;
        if (viewModelDirtyFlagsAfterStatus != 0) {
            // For a non-empty code the row hides only when the code is exactly "--". Example: "--"
            // gives GONE, any other non-empty code gives VISIBLE, and an empty code keeps the
            // initial true and gives GONE.
            if (!viewModelSourceOrderCodeEmpty) {
                associatedRowHidden = sourceOrderCodeIsPlaceholder;
            }
            if (viewModelDirtyFlagsAfterStatus != 0) {
                dirtyFlags |= associatedRowHidden ? 0x100L : 0x80L;
            }
            // 0 is View.VISIBLE.
            associatedRowVisibility = !associatedRowHidden ? 0 : goneVisibility;
        } else {
            associatedRowVisibility = 0;
        }
        // All model-driven writes share this guard, so a change of the item view alone never
        // rewrites texts, images or styles.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.associatedNumberText, viewModelStockOutQuantityStr);
            this.associatedNumberText1.setVisibility(associatedNumberVisibility);
            TextViewBindingAdapter.setText(this.associatedNumberText1, viewModelSourceOrderCode);
            TextViewBindingAdapter.setText(this.documentNumberText1, viewModelStockOutOrderCode);
            ImageBindingAdapters.setImage(this.typeImage, viewModelDrawable);
            this.mboundView10.setVisibility(associatedRowVisibility);
            this.mboundView14.setVisibility(clickBtnVisibility);
            // The status name, badge background and text colour all land on mboundView3.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelStockOutStatusName);
            ViewBindingAdapter.setBackground(this.mboundView3, statusBackground);
            ImageBindingAdapters.setTextColor(this.mboundView3, statusTextColor);
            TextViewBindingAdapter.setText(this.title, viewModelCreateTimeText);
            TextViewBindingAdapter.setText(this.typeName1, viewModelStockOutQuantityStr);
            TextViewBindingAdapter.setText(this.typeName2, viewModelStockOutTypeName);
        }
        // documentNumberText and mboundView8 copy the document number, mboundView10 and
        // mboundView11 the associated number, btnUnEnable deletes, mboundView1 handles item taps
        // and mboundView14 the action button.
        if ((dirtyFlags & 0x6L) != 0) {
            this.documentNumberText.setOnClickListener(viewModelDocumentNumberAndroidViewViewOnClickListener);
            this.btnUnEnable.setOnClickListener(viewModelDeleteAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelItemAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(viewModelAssociatedNumberAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelAssociatedNumberAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelClickBtnAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelDocumentNumberAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnDelListener implements android.view.View.OnClickListener{
        /**
         * Forwards a tap on btnUnEnable, with the tapped view, to the item view's onDel.
         */
        private com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView value;
        public OnDelListener setValue(com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView value) {
            this.value = value;
            // A null result for a null target means setOnClickListener receives null and no delete
            // handler stays attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDel(arg0) ;
        }
    }
    public static class ClipboardAssociatedNumberListener implements android.view.View.OnClickListener{
        /**
         * Shared by mboundView10 and mboundView11, so the associated-number row and its image both
         * copy the same value.
         */
        private com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView value;
        public ClipboardAssociatedNumberListener setValue(com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clipboardAssociatedNumber(arg0) ;
        }
    }
    public static class ClipboardDocumentNumberListener implements android.view.View.OnClickListener{
        /**
         * Shared by documentNumberText and mboundView8, so both trigger the same document-number
         * copy.
         */
        private com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView value;
        public ClipboardDocumentNumberListener setValue(com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clipboardDocumentNumber(arg0) ;
        }
    }
    public static class OnClickItemListener implements android.view.View.OnClickListener{
        /**
         * Attached to the inner ConstraintLayout at slot 1, not to the swipe root.
         */
        private com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView value;
        public OnClickItemListener setValue(com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0) ;
        }
    }
    public static class ClickBtnListener implements android.view.View.OnClickListener{
        /**
         * Attached to mboundView14, which executeBindings hides when the status is 2.
         */
        private com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView value;
        public ClickBtnListener setValue(com.talnelin.common.views.listItem.stockout.StockOutManagerWithDelItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickBtn(arg0) ;
        }
    }
}
