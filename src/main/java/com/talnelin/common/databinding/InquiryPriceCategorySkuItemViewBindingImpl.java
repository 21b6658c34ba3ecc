/*
 * Keeps the views of one goods row in step with its view model and its row view, using a bit mask
 * of dirty flags. The setters and the view model's change callback set bits and ask for a rebind.
 * executeBindings later takes and clears the mask under the object lock, then refreshes only the
 * view groups whose bits are set. The view model's open flag drives the toggle label, the arrow
 * and the visibility of the lower section. The row view supplies the two click handlers, whose
 * listener objects are reused across rebinds. The constructor maps the views once and marks
 * everything dirty, so the first pass fills every view.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;
import com.talnelin.common.R;

/**
 * Binds one goods row of an inquiry price sheet (inquiry_price_category_sku_item_view): picture (a
 * tap previews it), name, spec and quoted price. 展开/收起 (view.openOrshow) flips viewModel.openFlag,
 * which shows or hides the inquiry records and pictures below.
 */
public class InquiryPriceCategorySkuItemViewBindingImpl extends InquiryPriceCategorySkuItemViewBinding  {

    /**
     * There are no included layouts, so the include table stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two list views are found by id, at slots 9 and 10; slots 0 to 8 hold the bound
        // views found by tag.
        sViewsWithIds.put(R.id.inquiry_list_view, 9);
        sViewsWithIds.put(R.id.picture_list_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Picture view; a tap on it calls the row view's previewPic.
     */
    @NonNull
    private final com.talnelin.common.RoundAngleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the quotation amount with the symbol character in front of it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Container that takes the open-or-show listener, so a tap anywhere in it toggles the row.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Section whose visibility follows the open flag: VISIBLE when open, GONE when closed.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // variables
    private InquiryPriceCategorySkuItemViewBindingImpl.PreviewClickListener mViewPreviewPicAndroidViewViewOnClickListener;
    /**
     * Listener instances are created on the first non-null view and then retargeted through
     * setValue on later rebinds, not reallocated.
     */
    private InquiryPriceCategorySkuItemViewBindingImpl.OpenOrShowListener mViewOpenOrshowAndroidViewViewOnClickListener;

    public InquiryPriceCategorySkuItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots; the private constructor then casts each slot to its concrete
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private InquiryPriceCategorySkuItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the view model is observed at slot 0 (see
        // setViewModel).
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag frees it once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talnelin.common.RoundAngleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Overwrites the all-ones starting value with the catch-all bit, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit: each mask that executeBindings tests (0x9, 0xd and
                // 0xa) includes it, so all three groups refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings takes the mask, because any set bit counts as a pending
     * binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a variable by its BR id and returns false for ids this layout does not declare; a value
     * of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemViewModel ViewModel) {
        // Starts observing the new view model at local field 0 and drops the previous one, so its
        // property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the goods texts and also, through mask 0xd, the toggle group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings rather than binding at once, so several setter calls fold
        // into one pass.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemView View) {
        // The view is not observed; only this setter triggers a rebind of the listeners.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id returns false and causes no
                // rebind.
                return onViewModelChanged((com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all dirties everything that reads the view model, while openFlag sets only 0x4, so just
     * the label, arrow and section are redone; any other property id returns false and is ignored.
     */
    private boolean onViewModelChanged(com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemViewModel ViewModel, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while the views are being
            // written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or the view is null: no texts, the closed state
        // and no listeners.
        java.lang.String viewModelGoodsPicture = null;
        java.lang.String viewModelGoodsName = null;
        java.lang.String viewModelGoodsSpec = null;
        java.lang.String viewModelQuotationAmountYuan = null;
        java.lang.String viewModelQuotationAmountYuanWithSymbol = null;
        boolean viewModelOpenFlag = false;
        java.lang.String viewModelOpenFlagText = null;
        android.graphics.drawable.Drawable viewModelOpenFlagArrow = null;
        int viewModelOpenFlagVisibility = 0;
        com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemViewModel viewModel = this.mViewModel;
        com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemView view = this.mView;
        InquiryPriceCategorySkuItemViewBindingImpl.PreviewClickListener viewPreviewPicAndroidViewViewOnClickListener = null;
        InquiryPriceCategorySkuItemViewBindingImpl.OpenOrShowListener viewOpenOrshowAndroidViewViewOnClickListener = null;

        // Goods group, mask 0x9 = 0x1 | 0x8. For example, after only an openFlag change the mask
        // is 0x4, and 0x4 & 0x9 = 0, so the picture and texts are not reloaded.
        if ((dirtyFlags & 0x9L) != 0) {

            if (viewModel != null) {
                // read viewModel.goodsPicture
                viewModelGoodsPicture = viewModel.goodsPicture;
                // read viewModel.goodsName
                viewModelGoodsName = viewModel.goodsName;
                // read viewModel.goodsSpec
                viewModelGoodsSpec = viewModel.goodsSpec;
                // read viewModel.quotationAmountYuan
                viewModelQuotationAmountYuan = viewModel.quotationAmountYuan;
            }

            // read ("\uffe5") + (viewModel.quotationAmountYuan)
            viewModelQuotationAmountYuanWithSymbol = ("\uffe5") + (viewModelQuotationAmountYuan);
        }

        // Toggle group, mask 0xd = 0x1 | 0x4 | 0x8. A true flag picks the collapse label, the up
        // arrow and VISIBLE; a false flag or a null view model picks the expand label, the down
        // arrow and GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.openFlag
                viewModelOpenFlag = viewModel.isOpenFlag();
            }

            // read viewModel.openFlag ? "收起" : "展开"
            viewModelOpenFlagText = ((viewModelOpenFlag) ? ("收起") : ("展开"));
            // read viewModel.openFlag ? @drawable/arrow_up : @drawable/arrow_down
            viewModelOpenFlagArrow = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), ((viewModelOpenFlag) ? (R.drawable.arrow_up) : (R.drawable.arrow_down)));
            // read viewModel.openFlag ? View.VISIBLE : View.GONE
            viewModelOpenFlagVisibility = ((viewModelOpenFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listener group, mask 0xa = 0x2 | 0x8, so it only reruns after setView or a full
        // invalidate.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null view both listener locals stay null, and the setOnClickListener
                // calls below then remove the click handlers.
                if (view != null) {
                    // read view::previewPic
                    viewPreviewPicAndroidViewViewOnClickListener = (((mViewPreviewPicAndroidViewViewOnClickListener == null) ? (mViewPreviewPicAndroidViewViewOnClickListener = new PreviewClickListener()) : mViewPreviewPicAndroidViewViewOnClickListener).setValue(view));
                    // read view::openOrshow
                    viewOpenOrshowAndroidViewViewOnClickListener = (((mViewOpenOrshowAndroidViewViewOnClickListener == null) ? (mViewOpenOrshowAndroidViewViewOnClickListener = new OpenOrShowListener()) : mViewOpenOrshowAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // The write blocks repeat the masks of the read blocks, so each view is written only when
        // its values were recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

            // The picture string from the view model goes through the project's round-corner image
            // adapter.
            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.mboundView1, viewModelGoodsPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGoodsSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelQuotationAmountYuanWithSymbol);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOpenFlagText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelOpenFlagArrow);
            // Shows or hides the section that holds the lower lists.
            this.mboundView8.setVisibility(viewModelOpenFlagVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The listener objects are the cached ones, now pointing at the current view.
            this.mboundView1.setOnClickListener(viewPreviewPicAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewOpenOrshowAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        /**
         * Row view that receives the click; setValue replaces it on each rebind with a non-null
         * view.
         */
        private com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemView value;
        public PreviewClickListener setValue(com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemView value) {
            this.value = value;
            // Returns null for a null target so that no listener is attached; otherwise it returns
            // itself, ready to pass to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the row view's previewPic.
            this.value.previewPic(arg0);
        }
    }
    public static class OpenOrShowListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemView value;
        public OpenOrShowListener setValue(com.talnelin.common.views.listItem.inquiry.InquiryPriceCategorySkuItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to openOrshow; if the view model then reports an openFlag change, it comes
            // back through onViewModelChanged as bit 0x4.
            this.value.openOrshow(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel.openFlag
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
