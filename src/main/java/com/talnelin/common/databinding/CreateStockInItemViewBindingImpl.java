/*
 * Binds one stock-in list item to a CreateStockInItemViewModel, which supplies the shown data, and
 * to a CreateStockInItemView, which handles clicks. Setters and view-model notifications OR bits
 * into mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * derives texts, colors and visibilities from the model, and writes only the groups of views whose
 * bits are set. Bit 0x1 marks a new or fully changed view model, 0x2 a new click target, 0x4 a
 * changed stockInQuantityStr, and 0x8 a full invalidate that every mask includes. Text typed into
 * the quantity field flows back to the model through an inverse listener.
 */
package com.talnelin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.common.BR;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.R;
import com.talnelin.common.RoundAngleImageView;
import com.talnelin.common.views.listItem.stock.CreateStockInItemView;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;

public class CreateStockInItemViewBindingImpl extends CreateStockInItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expressions, so mapBindings finds them by id and stores them
        // at indices 17 to 20, the top of the 21-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_margin, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.layout, 19);
        sViewsWithIds.put(R.id.divider2, 20);
    }
    // views
    @NonNull
    private final SwipeItemLayout mboundView0;
    /**
     * Each mboundViewN holds the view at binding index N. These are kept here because the base
     * class only receives the views passed to its constructor.
     */
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private OnStockInDialogClickListenerImpl mViewShowStockInDialogAndroidViewViewOnClickListener;
    /**
     * Each click stub is created the first time it is needed and reused afterwards. It is
     * re-pointed at the current view on every pass where bit 0x2 or 0x8 is set.
     */
    private OnPreviewPicClickListenerImpl mViewPreviewPicAndroidViewViewOnClickListener;
    private OnDelClickListenerImpl mViewDeleteButtonAndroidViewViewOnClickListener;
    /**
     * Runs on each text change in the quantity EditText once setTextWatcher has installed it. With
     * no view model set, the typed text is not stored anywhere.
     */
    private InverseBindingListener stockInQuantityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.stockInQuantityStr
            String callbackArg_0 = TextViewBindingAdapter.getTextString(stockInQuantity);
            // localize variables for thread safety
            CreateStockInItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setStockInQuantityStr(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x8. Every later read or write happens while holding this
     * binding's monitor.
     */
    private long mDirtyFlags = -1L;

    public CreateStockInItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 21 slots, one per binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private CreateStockInItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only the view model is registered, in slot 0.
        // The order of the casts must match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (EditText) bindings[10]
            , (Button) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[17]
            , (RoundAngleImageView) bindings[1]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clearing the tags that located each view during mapping leaves those tags free for other
        // use.
        this.stockInQuantity.setTag(null);
        this.deleteView.setTag(null);
        this.picView.setTag(null);
        this.mboundView0 = (SwipeItemLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.unitPriceView.setTag(null);
        this.goodsNameView.setTag(null);
        this.specLabelView.setTag(null);
        this.specView.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 is part of every mask that executeBindings
                // tests (0x8, 0x9, 0xa, 0xd). That bit alone therefore forces every view to be
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false. A value of the wrong type throws
        // ClassCastException at the cast, while null is accepted.
        boolean variableSet = true;
        if (BR.createStockInItemView == variableId) {
            setView((CreateStockInItemView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CreateStockInItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable CreateStockInItemView View) {
        // The view is not observable, so it is not registered. Bit 0x2 only drives the
        // click-listener block (mask 0xa).
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.createStockInItemView);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CreateStockInItemViewModel ViewModel) {
        // Stops observing the previous model and observes the new one in slot 0. Passing null just
        // clears the slot.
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
        // Slot 0 is the only registered slot. Any other slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CreateStockInItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CreateStockInItemViewModel ViewModel, int fieldId) {
        // A _all notification sets 0x1, which recomputes everything derived from the model. A
        // stockInQuantityStr change sets 0x4, which rereads only the quantity text. Any other
        // property id returns false, so changes announced under other ids reach the views only
        // after a _all notification or a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.stockInQuantityStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost. Bits above 0x8 live only in
        // the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateStockInItemView view = mView;
        CreateStockInItemViewModel viewModel = mViewModel;
        OnDelClickListenerImpl viewOnDelListener = null;
        OnStockInDialogClickListenerImpl viewShowStockInDialogListener = null;
        OnPreviewPicClickListenerImpl viewPreviewPicListener = null;

        // Bit 0xa means a new view or a full invalidate. With a null view all three listener
        // locals stay null, and the click handlers are cleared further down.
        if ((dirtyFlags & 0xaL) != 0 && view != null) {
            OnStockInDialogClickListenerImpl stockInDialogListener = mViewShowStockInDialogAndroidViewViewOnClickListener;
            if (stockInDialogListener == null) {
                stockInDialogListener = new OnStockInDialogClickListenerImpl();
                mViewShowStockInDialogAndroidViewViewOnClickListener = stockInDialogListener;
            }
            viewShowStockInDialogListener = stockInDialogListener.setValue(view);
            OnPreviewPicClickListenerImpl previewPicListener = mViewPreviewPicAndroidViewViewOnClickListener;
            if (previewPicListener == null) {
                previewPicListener = new OnPreviewPicClickListenerImpl();
                mViewPreviewPicAndroidViewViewOnClickListener = previewPicListener;
            }
            viewPreviewPicListener = previewPicListener.setValue(view);
            OnDelClickListenerImpl delListener = mViewDeleteButtonAndroidViewViewOnClickListener;
            if (delListener == null) {
                delListener = new OnDelClickListenerImpl();
                mViewDeleteButtonAndroidViewViewOnClickListener = delListener;
            }
            viewOnDelListener = delListener.setValue(view);
        }

        // These defaults stay in place when the 0x9 block is skipped. They reach views only
        // through writes guarded by the same masks.
        String quantityLabelText = null;
        String viewModelMainPicture = null;
        int mboundView7Color = 0;
        int estimateQuantityColor = 0;
        boolean stockInStatusIsZero = false;
        String viewModelEstimateQuantityStr = null;
        int viewModelStockInStatus = 0;
        int signPicVisibility = 0;
        int disabledVisibility = 0;
        boolean viewModelIsEditFlag = false;
        String signPicText = null;
        boolean disabled = false;
        String specText = null;
        int goodsNameColor = 0;
        String unitPriceText = null;
        String viewModelGoodsName = null;
        int unitPriceColor = 0;
        int specColor = 0;
        int specLabelColor = 0;
        String viewModelStockInQuantityStr = null;

        // dirty bits above 0x8 record which branch of each conditional expression was taken
        if ((dirtyFlags & 0xdL) != 0) {
            // A change to the quantity alone (0x4) skips this block. For example, bits 0x4 give
            // 0x4 & 0xd ≠ 0 but 0x4 & 0x9 = 0, so only the getter and setText below run.
            if ((dirtyFlags & 0x9L) != 0) {
                String viewModelSpecValue = null;
                String viewModelSpecName = null;
                boolean viewModelIsUserCreateStockFlag = false;
                String viewModelUnitAmountStr = null;
                int viewModelIsDisabled = 0;
                // With no view model every value keeps its default. stockInStatus stays 0, so
                // mboundView6 ends up GONE and the item is drawn with its not-disabled colors.
                if (viewModel != null) {
                    viewModelIsUserCreateStockFlag = viewModel.isUserCreateStockFlag;
                    viewModelIsDisabled = viewModel.isDisabled;
                    viewModelGoodsName = viewModel.goodsName;
                    viewModelUnitAmountStr = viewModel.unitAmountStr;
                    viewModelMainPicture = viewModel.mainPicture;
                    viewModelIsEditFlag = viewModel.isEditFlag;
                    viewModelSpecValue = viewModel.specValue;
                    viewModelEstimateQuantityStr = viewModel.estimateQuantityStr;
                    viewModelSpecName = viewModel.specName;
                    viewModelStockInStatus = viewModel.stockInStatus;
                }

                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelIsUserCreateStockFlag) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x40L) != 0) {
                    if(viewModelIsEditFlag) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x40000000L) != 0) {
                    if(viewModelIsEditFlag) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(viewModelIsEditFlag) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }

                // The label text depends only on isUserCreateStockFlag.
                quantityLabelText = ((viewModelIsUserCreateStockFlag) ? ("入库量:") : ("实际入库:"));
                // Only the exact value 1 counts as disabled. For example, 2 keeps the normal
                // colors.
                disabled = viewModelIsDisabled == 1;
                // Java string concatenation turns a null unitAmountStr into the prefix followed by
                // "null".
                unitPriceText = "\uffe5" + viewModelUnitAmountStr;
                signPicText = ((viewModelIsEditFlag) ? ("上传签收图") : ("查看签收图"));
                // INVISIBLE keeps the space of mboundView13 and mboundView14 while they are
                // hidden.
                signPicVisibility = ((viewModelIsEditFlag) ? (View.VISIBLE) : (View.INVISIBLE));
                // Joined with no separator: specValue "500" and specName "g" give "500g". A null
                // part prints as "null".
                specText = viewModelSpecValue + viewModelSpecName;
                stockInStatusIsZero = viewModelStockInStatus == 0;

                if((dirtyFlags & 0x9L) != 0) {
                    // The not-disabled branch sets 0x40 and 0x40000000, which later decide whether
                    // the edit-flag colors are computed.
                    if(disabled) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    // A nonzero status sets 0x10000000, which turns on the status-4 test below.
                    if(stockInStatusIsZero) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // The estimate, mboundView7 and the unit price switch between color_BFC4CD and
                // color_D93126. The spec views use color_ffbfc4cd and the goods name uses
                // color_ff303133 when not disabled.
                estimateQuantityColor = ViewDataBinding.getColorFromResource(mboundView8, ((disabled) ? (R.color.color_BFC4CD) : (R.color.color_D93126)));
                mboundView7Color = ViewDataBinding.getColorFromResource(mboundView7, ((disabled) ? (R.color.color_BFC4CD) : (R.color.color_D93126)));
                unitPriceColor = ViewDataBinding.getColorFromResource(unitPriceView, ((disabled) ? (R.color.color_BFC4CD) : (R.color.color_D93126)));
                specColor = ViewDataBinding.getColorFromResource(specView, ((disabled) ? (R.color.color_BFC4CD) : (R.color.color_ffbfc4cd)));
                specLabelColor = ViewDataBinding.getColorFromResource(specLabelView, ((disabled) ? (R.color.color_BFC4CD) : (R.color.color_ffbfc4cd)));
                goodsNameColor = ViewDataBinding.getColorFromResource(goodsNameView, ((disabled) ? (R.color.color_BFC4CD) : (R.color.color_ff303133)));
                // The view shown only for disabled items is GONE otherwise, so it takes no space.
                disabledVisibility = ((disabled) ? (View.VISIBLE) : (View.GONE));
            }
            if (viewModel != null) {
                // Read on a full model change and also when only the quantity changed.
                viewModelStockInQuantityStr = viewModel.getStockInQuantityStr();
            }
        }

        int quantityLabelColor = 0;
        if ((dirtyFlags & 0x40L) != 0) {
            // Bit 0x40 is set only when the item is not disabled. For example, isEditFlag true
            // gives color_FFA500 and false gives color_303133. A disabled item gets color_BFC4CD
            // below instead.
            quantityLabelColor = ViewDataBinding.getColorFromResource(mboundView9, ((viewModelIsEditFlag) ? (R.color.color_FFA500) : (R.color.color_303133)));
        }
        int stockInQuantityColor = 0;
        if ((dirtyFlags & 0x40000000L) != 0) {
            // Same rule for the quantity text: theme_color while editing, color_303133 otherwise,
            // or gray below when disabled.
            stockInQuantityColor = ViewDataBinding.getColorFromResource(stockInQuantity, ((viewModelIsEditFlag) ? (R.color.theme_color) : (R.color.color_303133)));
        }
        // stock-in status 0 or 4
        boolean stockInStatusHidesLayout = (dirtyFlags & 0x10000000L) != 0 && viewModelStockInStatus == 4;
        // Example: status 4 is nonzero, so 0x10000000 is set and the test above yields true.
        // Status 0 turns it on here. Status 2 leaves it false and sets 0x100000.
        if ((dirtyFlags & 0x9L) != 0) {
            if (disabled) {
                quantityLabelColor = ViewDataBinding.getColorFromResource(mboundView9, R.color.color_BFC4CD);
            }
            if (stockInStatusIsZero) {
                stockInStatusHidesLayout = true;
            }
            if (disabled) {
                stockInQuantityColor = ViewDataBinding.getColorFromResource(stockInQuantity, R.color.color_BFC4CD);
            }
            if(stockInStatusHidesLayout) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        else {
            // These resets only feed writes guarded by 0x9, so when that mask is clear nothing
            // reads them.
            quantityLabelColor = 0;
            stockInStatusHidesLayout = false;
            stockInQuantityColor = 0;
        }
        // stockInType 19 is tested only through 0x100000, which is set when the status checks did
        // not already hide the layout. Status 2 with type 19 gives GONE, status 2 with type 5
        // gives VISIBLE, and status 4 gives GONE whatever the type.
        boolean hideMboundView6 = (dirtyFlags & 0x100000L) != 0 && ((viewModel != null) ? (viewModel.stockInType) : (0)) == 19;
        int mboundView6Visibility = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            if (stockInStatusHidesLayout) {
                hideMboundView6 = true;
            }
            if(hideMboundView6) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
            mboundView6Visibility = ((hideMboundView6) ? (View.GONE) : (View.VISIBLE));
        }

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // Editing follows isEditFlag alone. A disabled item with the edit flag set stays
            // enabled but is drawn in gray.
            this.stockInQuantity.setEnabled(viewModelIsEditFlag);
            ImageBindingAdapters.setTextColor(this.stockInQuantity, stockInQuantityColor);
            // The picture string is passed on even when null.
            ImageBindingAdapters.loadImage(this.picView, viewModelMainPicture);
            TextViewBindingAdapter.setText(this.mboundView12, signPicText);
            this.mboundView13.setVisibility(signPicVisibility);
            this.mboundView14.setVisibility(signPicVisibility);
            this.mboundView15.setVisibility(disabledVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            ImageBindingAdapters.setTextColor(this.mboundView7, mboundView7Color);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelEstimateQuantityStr);
            ImageBindingAdapters.setTextColor(this.mboundView8, estimateQuantityColor);
            TextViewBindingAdapter.setText(this.mboundView9, quantityLabelText);
            ImageBindingAdapters.setTextColor(this.mboundView9, quantityLabelColor);
            TextViewBindingAdapter.setText(this.unitPriceView, unitPriceText);
            ImageBindingAdapters.setTextColor(this.unitPriceView, unitPriceColor);
            ImageBindingAdapters.setTextColor(this.goodsNameView, goodsNameColor);
            TextViewBindingAdapter.setText(this.goodsNameView, viewModelGoodsName);
            ImageBindingAdapters.setTextColor(this.specLabelView, specLabelColor);
            TextViewBindingAdapter.setText(this.specView, specText);
            ImageBindingAdapters.setTextColor(this.specView, specColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Rewritten on any of 0x1, 0x4 or 0x8, which keeps the field in step with
            // stockInQuantityStr.
            TextViewBindingAdapter.setText(this.stockInQuantity, viewModelStockInQuantityStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is attached only on a full invalidate (0x8), not on model or
            // quantity changes.
            TextViewBindingAdapter.setTextWatcher(this.stockInQuantity, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, stockInQuantityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Null listener locals remove click handling from these three views.
            this.deleteView.setOnClickListener(viewOnDelListener);
            this.picView.setOnClickListener(viewPreviewPicListener);
            this.mboundView11.setOnClickListener(viewShowStockInDialogListener);
        }
    }
    // Listener Stub Implementations
    public static class OnDelClickListenerImpl implements View.OnClickListener{
        /**
         * The click target last given to setValue.
         */
        private CreateStockInItemView value;
        public OnDelClickListenerImpl setValue(CreateStockInItemView value) {
            this.value = value;
            // Returning null for a null target makes the caller clear the click listener instead
            // of installing a stub whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click, with the clicked view, to onDel.
            this.value.onDel(view);
        }
    }
    public static class OnPreviewPicClickListenerImpl implements View.OnClickListener{
        private CreateStockInItemView value;
        public OnPreviewPicClickListenerImpl setValue(CreateStockInItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards a click on picView to previewPic.
            this.value.previewPic(view);
        }
    }
    public static class OnStockInDialogClickListenerImpl implements View.OnClickListener{
        private CreateStockInItemView value;
        public OnStockInDialogClickListenerImpl setValue(CreateStockInItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards a click on mboundView11 to showStockInDialog.
            this.value.showStockInDialog(view);
        }
    }
}
