/*
 * Binds one inquiry record list row to an InquiryRecordItemViewModel and an InquiryRecordItemView.
 * The setters and observable callbacks only set bits in mDirtyFlags and ask for a rebind: 0x1
 * means the view model or its modelData changed, 0x2 means the view changed, and 0x4 means
 * everything changed. executeBindings later takes those bits and clears them. It then reads the
 * model fields, derives visibilities, a text colour and an arrow drawable, and writes them only to
 * the views the bits cover. The view is used only for the image click, through one cached
 * InquiryRecordItemPreviewListener that forwards clicks to previewPic.
 */
package com.talnelin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;
import com.talnelin.common.R;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemView;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel;

public class InquiryRecordItemViewBindingImpl extends InquiryRecordItemViewBinding  {

    /**
     * There are no included layouts, so no nested bindings are wired up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The unit title view has an id but no binding expression, so this table tells mapBindings
        // to store it at bindings[13].
        sViewsWithIds = new SparseIntArray();
        // Index 13 is the highest slot, which is why the constructor asks mapBindings for an array
        // of 14 entries.
        sViewsWithIds.put(R.id.unit_title, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private com.talnelin.common.databinding.InquiryRecordItemViewBindingImpl.InquiryRecordItemPreviewListener clickListener;

    /**
     * mapBindings walks the inflated tree, fills a 14-slot array with the views, and passes it to
     * the private constructor.
     */
    public InquiryRecordItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private InquiryRecordItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, slot 0, which holds the view
        // model. The array entries are passed to the superclass fields in its parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.talnelin.common.RoundAngleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // After the views are captured, their tags are set to null, clearing the binding tags that
        // mapBindings used to find them.
        this.ratioLabelText.setTag(null);
        this.goodsImageView.setTag(null);
        this.ratioValueText.setTag(null);
        this.detailLayout.setTag(null);
        this.specRecyclerView.setTag(null);
        // The root ConstraintLayout at index 0 has no superclass field, so it is kept here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceRatioView.setTag(null);
        this.priceChangeLabel.setTag(null);
        this.priceChangeText.setTag(null);
        this.unitLabelText.setTag(null);
        this.salePriceText.setTag(null);
        this.goodsNameText.setTag(null);
        this.specInfoText.setTag(null);
        // setRootTag links this binding to the root view. invalidateAll then queues the first
        // complete bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4. That bit satisfies both masks tested in executeBindings
     * (0x5 and 0x6), so the next pass rewrites every view and the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Still true after construction until the first executeBindings, because invalidateAll leaves
     * 0x4 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes the generic variable ids: BR.view goes to setView and BR.itemModel goes to
     * setViewModel. For any other id it returns false, so the caller knows nothing was set. An
     * argument of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.view == variableId) {
            setView((InquiryRecordItemView) variable);
        }
        else if (BR.itemModel == variableId) {
            setViewModel((InquiryRecordItemViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Only a modelData notification marks bit 0x1 and returns true. Any other property id from the
     * model is ignored and causes no rebind.
     */
    private boolean onViewModelChange(InquiryRecordItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR.modelData) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only bit 0x2, which executeBindings uses just for the image click listener. The
     * model-derived views are not rewritten.
     */
    @Override
    public void setView(@Nullable InquiryRecordItemView View) {
        this.view = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) moves observation of slot 0 to the new model, so its later
     * modelData notifications reach onFieldChange. Bit 0x1 makes the next pass re-read every model
     * field.
     */
    @Override
    public void setViewModel(@Nullable InquiryRecordItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed slot, so every other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((InquiryRecordItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. A setter that runs during this pass
     * therefore sets fresh bits and schedules another pass instead of being lost. The pass then
     * computes local values first and writes them to the views afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.views.listItem.inquiry.InquiryRecordItemView view = this.view;
        com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelSaleAmountYuan = null;
        java.lang.String viewModelSaleAmountYuanJavaLangStringPrefice = null;
        java.lang.String viewModelPriceRatioResult = null;
        int viewModelPriceRatioLevel = 0;
        java.lang.String viewModelSpecValueJavaLangStringViewModelSpecName = null;
        boolean viewModelShowInquiryInforFlag = false;
        boolean notViewModelShowInquiryInforFlag = false;
        int viewModelShowInquiryInforFlagViewVISIBLEViewGONE = 0;
        int viewModelShowInquiryInforFlagViewGONEViewVISIBLE = 0;
        boolean viewModelPriceRatioLevelInt1 = false;
        com.talnelin.common.databinding.InquiryRecordItemViewBindingImpl.InquiryRecordItemPreviewListener viewViewOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGoodsPicture = null;
        java.lang.String viewModelSpecValue = null;
        java.lang.String viewModelGoodsNameStr = null;
        int priceRatioViewAndroidColorColor42ca8eViewCOLOR42ca8eViewD93126 = 0;
        java.lang.String viewModelSpecName = null;
        boolean priceChangeTextHidden = false;
        int priceChangeTextVisibility = 0;
        android.graphics.drawable.Drawable greenArrowDrawable = null;
        android.graphics.drawable.Drawable priceChangeTextDrawable = null;

        // Runs when the view or everything changed. The listener instance is created once and
        // reused. bindView only swaps the view it forwards to.
        if ((dirtyFlags & 0x6L) != 0) {



                // If the view is null the local listener stays null, so the image's click handler
                // is removed later.
                if (view != null) {
                    // read clickListener
                    viewViewOnClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new com.talnelin.common.databinding.InquiryRecordItemViewBindingImpl.InquiryRecordItemPreviewListener()) : clickListener).bindView(view));
                }
        }
        // Runs when the model or everything changed. With a null model the defaults stay in place:
        // the flag is false, the level is 0 and the strings are null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saleAmountYuan
                    viewModelSaleAmountYuan = viewModel.saleAmountYuan;
                    // read viewModel.goodsPicture
                    viewModelGoodsPicture = viewModel.goodsPicture;
                    // read viewModel.specValue
                    viewModelSpecValue = viewModel.specValue;
                    // read viewModel.goodsNameStr
                    viewModelGoodsNameStr = viewModel.goodsNameStr;
                    // read viewModel.priceRatioLevel
                    viewModelPriceRatioLevel = viewModel.priceRatioLevel;
                    // read viewModel.showInquiryInforFlag
                    viewModelShowInquiryInforFlag = viewModel.showInquiryInforFlag;
                    // read viewModel.specName
                    viewModelSpecName = viewModel.specName;
                    // read viewModel.priceRatioResult
                    viewModelPriceRatioResult = viewModel.priceRatioResult;
                }
            // Of the branch bits recorded in the local copy, only 0x20 (inquiry info shown) and
            // 0x8000 (level not above 1) steer later steps.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelShowInquiryInforFlag) {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }


                // read "￥" + viewModel.saleAmountYuan
                viewModelSaleAmountYuanJavaLangStringPrefice = ("￥") + (viewModelSaleAmountYuan);
                // read viewModel.priceRatioLevel > 1
                viewModelPriceRatioLevelInt1 = (viewModelPriceRatioLevel) > (1);
                // read viewModel.showInquiryInforFlag ? View.GONE : View.VISIBLE
                viewModelShowInquiryInforFlagViewGONEViewVISIBLE = (viewModelShowInquiryInforFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read viewModel.showInquiryInforFlag ? View.VISIBLE : View.GONE
                viewModelShowInquiryInforFlagViewVISIBLEViewGONE = (viewModelShowInquiryInforFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read !viewModel.showInquiryInforFlag
                notViewModelShowInquiryInforFlag = !(viewModelShowInquiryInforFlag);
                // read viewModel.specValue + viewModel.specName
                viewModelSpecValueJavaLangStringViewModelSpecName = (viewModelSpecValue) + (viewModelSpecName);
            // A level above 1 picks the red colour resource and, further down, the red up arrow.
            // For example, a level of 3 sets 0x10 and uses color_D93126, while a level of 1 sets
            // 0x8000 and uses color_42ca8e.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelPriceRatioLevelInt1) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x8000L;
                }
            }
            // 0x20 is recorded when the info flag is true. It feeds the hidden test on the price
            // change text.
            if((dirtyFlags & 0x5L) != 0) {
                if(notViewModelShowInquiryInforFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.priceRatioLevel > 1 ? R.color.color_D93126 : R.color.color_42ca8e
                priceRatioViewAndroidColorColor42ca8eViewCOLOR42ca8eViewD93126 = (viewModelPriceRatioLevelInt1) ? (getColorFromResource(priceRatioView, R.color.color_D93126)) : (getColorFromResource(priceRatioView, R.color.color_42ca8e));
        }

        // Entered only for levels of 1 or less, because only those set 0x8000. A level of 1 takes
        // the green up arrow; a level of 0 or below takes the green down arrow.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read viewModel.priceRatioLevel > 0
                boolean viewModelPriceRatioLevelInt0 = (viewModelPriceRatioLevel) > (0);
            if((dirtyFlags & 0x8000L) != 0) {
                if(viewModelPriceRatioLevelInt0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read viewModel.priceRatioLevel > 0 ? R.drawable.icon_green_up_arrow : R.drawable.icon_green_down_arrow
                greenArrowDrawable = (viewModelPriceRatioLevelInt0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(priceChangeText.getContext(), R.drawable.icon_green_up_arrow)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(priceChangeText.getContext(), R.drawable.icon_green_down_arrow));
        }

        // the price change is hidden when its level is 0 or the inquiry info is not shown
        priceChangeTextHidden = ((dirtyFlags & 0x20L) != 0) && (viewModelPriceRatioLevel == 0);

        // Worked cases: info shown with level 0 hides the text through the 0x20 test; info not
        // shown always hides it; info shown with level 2 shows it with the red up arrow; info
        // shown with level -1 shows it with the green down arrow.
        if ((dirtyFlags & 0x5L) != 0) {

                // Hiding the info overrides the level, so the change text is gone whatever the
                // ratio level is.
                if (notViewModelShowInquiryInforFlag) {
                    priceChangeTextHidden = true;
                }
                // read viewModel.priceRatioLevel > 1 ? R.drawable.icon_red_up_arrow : green arrow
                priceChangeTextDrawable = (viewModelPriceRatioLevelInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(priceChangeText.getContext(), R.drawable.icon_red_up_arrow)) : (greenArrowDrawable);
            if((dirtyFlags & 0x5L) != 0) {
                if(priceChangeTextHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // GONE rather than INVISIBLE, so a hidden change text takes no space in the row.
                priceChangeTextVisibility = (priceChangeTextHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Writes every model-derived view in one block. The ratio label, detail layout, spec list,
        // ratio text, change label and unit label appear only when the info flag is true.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ratioLabelText.setVisibility(viewModelShowInquiryInforFlagViewVISIBLEViewGONE);
            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.goodsImageView, viewModelGoodsPicture);
            // The ratio value text uses the opposite visibility, so it is visible exactly when the
            // info block is gone.
            this.ratioValueText.setVisibility(viewModelShowInquiryInforFlagViewGONEViewVISIBLE);
            this.detailLayout.setVisibility(viewModelShowInquiryInforFlagViewVISIBLEViewGONE);
            this.specRecyclerView.setVisibility(viewModelShowInquiryInforFlagViewVISIBLEViewGONE);
            this.priceRatioView.setVisibility(viewModelShowInquiryInforFlagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceRatioView, viewModelPriceRatioResult);
            // Receives a colour value already resolved from the resource, not a resource id.
            com.talnelin.common.ImageBindingAdapters.setTextColor(this.priceRatioView, priceRatioViewAndroidColorColor42ca8eViewCOLOR42ca8eViewD93126);
            this.priceChangeLabel.setVisibility(viewModelShowInquiryInforFlagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.priceChangeText, priceChangeTextDrawable);
            this.priceChangeText.setVisibility(priceChangeTextVisibility);
            this.unitLabelText.setVisibility(viewModelShowInquiryInforFlagViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePriceText, viewModelSaleAmountYuanJavaLangStringPrefice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, viewModelGoodsNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specInfoText, viewModelSpecValueJavaLangStringViewModelSpecName);
        }
        // Sets the cached listener, or null when there is no view, which leaves the image without
        // a click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.goodsImageView.setOnClickListener(viewViewOnClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the current item view and turns an image click into a previewPic call on it.
     */
    public static class InquiryRecordItemPreviewListener implements android.view.View.OnClickListener{
         private com.talnelin.common.views.listItem.inquiry.InquiryRecordItemView view;
        /**
         * Returns null for a null view, so setOnClickListener receives null rather than a listener
         * that would dereference null.
         */
        public InquiryRecordItemPreviewListener bindView(com.talnelin.common.views.listItem.inquiry.InquiryRecordItemView view) {
            this.view = view;
            return (view == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view itself to previewPic.
            this.view.previewPic(arg0);
        }
    }
}
