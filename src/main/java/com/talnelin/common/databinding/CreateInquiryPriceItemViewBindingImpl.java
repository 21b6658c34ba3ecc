/*
 * Fills an expandable inquiry price row from a CreatedInquiryPriceDetailItemViewModel and sends
 * picture and expand/collapse clicks to a CreatedInquiryPriceDetailItemView. The setters and the
 * observed model changes only set bits in mDirtyFlags and request a rebind; executeBindings then
 * consumes those bits. Bit 0x1 marks the view model, 0x2 the item view, 0x4 an openFlag change and
 * 0x8 a full refresh. The openFlag value sets, in one step, the visibility of four detail views,
 * the toggle label and the arrow drawable, so they switch together. The goods name, picture and
 * spec text update only on a model swap or a full refresh.
 */
package com.talnelin.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;
import com.talnelin.common.R;
import com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemView;
import com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemViewModel;

public class CreateInquiryPriceItemViewBindingImpl extends CreateInquiryPriceItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps six view ids to slots 11 to 16. These views are found by id and get no bound values
        // or tag clearing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit_title, 11);
        sViewsWithIds.put(R.id.mark_price_title, 12);
        sViewsWithIds.put(R.id.price_tv, 13);
        sViewsWithIds.put(R.id.piclistview, 14);
        sViewsWithIds.put(R.id.price_title_tv, 15);
        sViewsWithIds.put(R.id.price_desc_tv, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Kept private to this class: the toggle row receives only a click listener, and the toggle
     * text receives only its label, both during executeBindings.
     */
    @NonNull
    private final LinearLayout toggleLayout;
    @NonNull
    private final TextView toggleText;
    /**
     * Each listener is created on first need and reused; a rebind with an item view only swaps its
     * target.
     */
    private InquiryPriceItemOpenClickListener openListener;
    private InquiryPriceItemPreviewPicClickListener previewPicListener;
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long mDirtyFlags = -1L;

    public CreateInquiryPriceItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: 0 to 10 are views tagged in the layout, and 11 to 16 come from the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CreateInquiryPriceItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only the view model is observed. The views taken from slots 0 to 10 are the
        // ones bound below, and their tags are cleared next.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[7]
                , (com.talnelin.common.RoundAngleImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (com.talnelin.common.views.MyRecyclerView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        this.detailTitleText.setTag(null);
        this.picImage.setTag(null);
        this.detailLayout.setTag(null);
        this.detailListView.setTag(null);
        // The root, the toggle row and the toggle text are kept in this class's own fields rather
        // than in the public ones passed to super.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toggleLayout = (android.widget.LinearLayout) bindings[4];
        this.toggleLayout.setTag(null);
        this.toggleText = (android.widget.TextView) bindings[5];
        this.toggleText.setTag(null);
        this.moreDetailLayout.setTag(null);
        this.goodsNameText.setTag(null);
        this.arrowImage.setTag(null);
        this.specText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass sets every visibility, label, image and
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids this layout does not declare, so the caller can see the
        // value was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreatedInquiryPriceDetailItemViewModel) variable);
        } else if (BR.itemView == variableId) {
            setItemView((CreatedInquiryPriceDetailItemView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreatedInquiryPriceDetailItemViewModel ViewModel) {
        // Registers the new model in observable slot 0, so that its openFlag notifications reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setItemView(@Nullable CreatedInquiryPriceDetailItemView ItemView) {
        // Not registered as observable; only this setter raises bit 0x2 and rebinds the listeners.
        this.itemView = ItemView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CreatedInquiryPriceDetailItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CreatedInquiryPriceDetailItemViewModel ViewModel, int fieldId) {
        // BR._all sets 0x1, a full model refresh. An openFlag change sets 0x4, which re-runs only
        // the detail toggle block (mask 0xd) and leaves the name, picture and spec alone (mask
        // 0x9). Any other property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.openFlag) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public static class InquiryPriceItemPreviewPicClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the item view bound last; a click on the picture calls its previewPic with the
         * clicked view.
         */
        private CreatedInquiryPriceDetailItemView itemView;

        public InquiryPriceItemPreviewPicClickListener withView(CreatedInquiryPriceDetailItemView itemView) {
            this.itemView = itemView;
            // A null target returns null, so setOnClickListener receives null and the handler is
            // cleared.
            return (itemView == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.itemView.previewPic(arg0);
        }
    }

    public static class InquiryPriceItemOpenClickListener implements android.view.View.OnClickListener {
        /**
         * Forwards clicks on the toggle row to openOrshow on the item view bound last, with the
         * same null-returning withView as the preview listener.
         */
        private CreatedInquiryPriceDetailItemView itemView;

        public InquiryPriceItemOpenClickListener withView(CreatedInquiryPriceDetailItemView itemView) {
            this.itemView = itemView;
            return (itemView == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.itemView.openOrshow(arg0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change made during this pass sets
        // bits for the next pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String spec = null;
        Drawable arrowDrawable = null;
        com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemViewModel viewModel = this.viewModel;
        java.lang.String goodsNameStr = null;
        java.lang.String toggleTitle = null;
        int detailVisibility = 0;
        java.lang.String goodsPictureStr = null;
        String specName = null;
        String specValue = null;
        boolean viewModelOpenFlag = false;
        com.talnelin.common.views.listItem.inquiry.CreatedInquiryPriceDetailItemView itemView = this.itemView;
        InquiryPriceItemOpenClickListener itemViewOpenOrshow = null;
        InquiryPriceItemPreviewPicClickListener itemViewPreviewPic = null;

        // Mask 0xd covers a model swap, an openFlag change or a full refresh. A null model leaves
        // viewModelOpenFlag false, so the row is shown collapsed.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.openFlag
                    viewModelOpenFlag = viewModel.isOpenFlag();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelOpenFlag) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.openFlag ? View.VISIBLE : View.GONE
                detailVisibility = ((viewModelOpenFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.openFlag ? "收起详情" : "展开详情"
                toggleTitle = ((viewModelOpenFlag) ? ("收起详情") : ("展开详情"));
                // read viewModel.openFlag ? @drawable/arrow_up : @drawable/arrow_down
                arrowDrawable = ((viewModelOpenFlag) ? (AppCompatResources.getDrawable(arrowImage.getContext(), R.drawable.arrow_up)) : (AppCompatResources.getDrawable(arrowImage.getContext(), R.drawable.arrow_down)));
            // Name, picture and spec are read only under 0x9, so toggling openFlag alone does not
            // reload the image. For example, a specValue of "500" and a specName of "ml" give
            // "500ml"; a null part becomes the text null.
            if ((dirtyFlags & 0x9L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goodsNameStr
                            goodsNameStr = viewModel.goodsNameStr;
                            // read viewModel.goodsPicture
                            goodsPictureStr = viewModel.goodsPicture;
                            // read viewModel.specName
                            specName = viewModel.specName;
                            // read viewModel.specValue
                            specValue = viewModel.specValue;
                        }

                        // read specValue + specName
                        spec = specValue + specName;
            }
        }
        // Mask 0xa covers an item view swap or a full refresh. A null item view leaves both
        // listener locals null, which the listener block below uses to detach the handlers.
        if ((dirtyFlags & 0xaL) != 0) {

                if (itemView != null) {
                    // read itemView::openOrshow
                    if (openListener == null) {
                        openListener = new InquiryPriceItemOpenClickListener();
                    }
                    itemViewOpenOrshow = openListener.withView(itemView);
                    // read itemView::previewPic
                    if (previewPicListener == null) {
                        previewPicListener = new InquiryPriceItemPreviewPicClickListener();
                    }
                    itemViewPreviewPic = previewPicListener.withView(itemView);
                }
        }
        // When openFlag is true, the detail title, detail layout, detail list and more-detail
        // layout get View.VISIBLE, along with the first label and the arrow_up drawable. When it
        // is false, they get View.GONE, the second label and arrow_down. The drawable is loaded
        // from arrowImage's context on each such pass.
        if ((dirtyFlags & 0xdL) != 0) {

            this.detailTitleText.setVisibility(detailVisibility);
            this.detailLayout.setVisibility(detailVisibility);
            this.detailListView.setVisibility(detailVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleText, toggleTitle);
            this.moreDetailLayout.setVisibility(detailVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowDrawable);
        }
        // The picture and the toggle row get their listeners only on an item view swap or a full
        // refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            this.picImage.setOnClickListener(itemViewPreviewPic);
            this.toggleLayout.setOnClickListener(itemViewOpenOrshow);
        }
        // The picture is loaded only here, under 0x9, so an openFlag change alone never reloads
        // it.
        if ((dirtyFlags & 0x9L) != 0) {

            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.picImage, goodsPictureStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, spec);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x8 lies in every mask, so the next pass runs every
            // block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
