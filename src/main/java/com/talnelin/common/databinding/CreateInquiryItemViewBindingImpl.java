/*
 * Fills a swipeable inquiry row from a CreateInquiryItemViewModel and sends its picture and delete
 * clicks to a CreateInquiryItemView. The setters and the observed property changes only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and updates only the views whose mask matches. Bit 0x1 marks the view model, 0x2
 * the item view, 0x4 an avgPrice change and 0x8 a full invalidation, so the masks 0x9, 0xa and 0xd
 * each include the full-refresh bit. Two reusable listener objects forward clicks to whichever
 * item view was bound last.
 */
package com.talnelin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.common.BR;
import com.talnelin.common.R;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemView;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemViewModel;

public class CreateInquiryItemViewBindingImpl extends CreateInquiryItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 11 of the bindings array. These views are found by id and
        // receive no bound values, unlike the tagged views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit_title, 7);
        sViewsWithIds.put(R.id.input_layout_title_tv, 8);
        sViewsWithIds.put(R.id.listview, 9);
        sViewsWithIds.put(R.id.pic_layout, 10);
        sViewsWithIds.put(R.id.piclistview, 11);
    }
    // views
    @NonNull
    private final SwipeItemLayout rootLayout;
    /**
     * Created the first time a pass has an item view and reused after that; each later rebind only
     * swaps its target.
     */
    private InquiryItemPreviewPicClickListener previewPicListener;
    private InquiryItemDelClickListener deleteListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CreateInquiryItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 6 come from views tagged in the layout, and 7 to 11 come from
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CreateInquiryItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 holds the view model, which
        // setViewModel registers.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[6]
                , (com.talnelin.common.RoundAngleImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (com.talnelin.common.views.MyRecyclerView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags removes the markers that mapBindings used to find these views, so they
        // are not left behind as view tags.
        this.deleteButton.setTag(null);
        this.picImage.setTag(null);
        this.avgPriceText.setTag(null);
        this.rootLayout = (com.nalan.swipeitem.recyclerview.SwipeItemLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saleAmountText.setTag(null);
        this.goodsNameText.setTag(null);
        this.specText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view and listener.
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
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CreateInquiryItemViewModel) variable);
        } else if (BR.itemView == variableId) {
            setItemView((CreateInquiryItemView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateInquiryItemViewModel ViewModel) {
        // Registers the new model in observable slot 0, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setItemView(@Nullable CreateInquiryItemView ItemView) {
        // Unlike the view model, this value is not registered as observable, so only a call to
        // this setter raises bit 0x2.
        this.itemView = ItemView;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CreateInquiryItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CreateInquiryItemViewModel ViewModel, int fieldId) {
        // BR._all counts as a change to the whole model and sets 0x1, which refreshes every
        // model-driven view. An avgPrice change sets only 0x4, and under the masks used later that
        // reaches just the average price text. Any other property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.avgPrice) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsPictureStr = null;
        java.lang.String goodsNameStr = null;
        java.lang.String saleAmountStrAndTv = null;
        java.lang.String spec = null;
        com.talnelin.common.views.listItem.inquiry.CreateInquiryItemViewModel viewModel = this.viewModel;
        java.lang.String avgPrice = null;
        String specName = null;
        String saleAmountStr = null;
        java.lang.String avgPriceStr = null;
        java.lang.String specValue = null;
        com.talnelin.common.views.listItem.inquiry.CreateInquiryItemView itemView = this.itemView;
        InquiryItemPreviewPicClickListener itemViewPreviewPic = null;
        InquiryItemDelClickListener itemViewOnDel = null;

        // Mask 0xd covers a model swap, an avgPrice change or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.goodsPicture
                goodsPictureStr = viewModel.goodsPicture;
                // read viewModel.goodsNameStr
                goodsNameStr = viewModel.goodsNameStr;
            }


            // The sale amount and spec values are read only on a model swap or full refresh (0x9);
            // an avgPrice change alone skips them.
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saleAmountStr
                    saleAmountStr = viewModel.saleAmountStr;
                    // read viewModel.specName
                    specName = viewModel.specName;
                    // read viewModel.specValue
                    specValue = viewModel.specValue;
                }

                // read "￥" + saleAmountStr
                saleAmountStrAndTv = "￥" + saleAmountStr;
                // read specValue + specName
                spec = specValue + specName;
            }
            // If the model or a value is null, the string concatenation yields the currency sign
            // followed by the text null. The same holds for the sale amount and spec strings
            // above; for example, a specValue of "2" and a specName of "kg" give "2kg".
            if (viewModel != null) {
                // read viewModel.getAvgPrice()
                avgPrice = viewModel.getAvgPrice();
            }

            // read "￥" + avgPrice
            avgPriceStr = "￥" + avgPrice;
        }
        // Mask 0xa covers an item view swap or a full refresh. When itemView is null, both
        // listener locals stay null, and the setOnClickListener calls below then detach the
        // handlers.
        if ((dirtyFlags & 0xaL) != 0) {

                if (itemView != null) {
                    // read itemView::previewPic
                    if (previewPicListener == null) {
                        previewPicListener = new InquiryItemPreviewPicClickListener();
                    }
                    // withView retargets the single listener held in the field, so the button and
                    // the image keep the same listener object across rebinds.
                    itemViewPreviewPic = previewPicListener.withView(itemView);
                    // read itemView::onDel
                    if (deleteListener == null) {
                        deleteListener = new InquiryItemDelClickListener();
                    }
                    itemViewOnDel = deleteListener.withView(itemView);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.deleteButton.setOnClickListener(itemViewOnDel);
            this.picImage.setOnClickListener(itemViewPreviewPic);
        }
        // goodsPictureStr and goodsNameStr are read under 0xd but applied only here under 0x9, so
        // an avgPrice change alone leaves the picture and the name untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.picImage, goodsPictureStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleAmountText, saleAmountStrAndTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameText, goodsNameStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, spec);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgPriceText, avgPriceStr);
        }
    }

    // Listener Stub Implementations
    public static class InquiryItemPreviewPicClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the item view bound last; onClick calls previewPic on it with the clicked view.
         */
        private CreateInquiryItemView itemView;

        public InquiryItemPreviewPicClickListener withView(CreateInquiryItemView itemView) {
            this.itemView = itemView;
            // Returning null for a null item view lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return (itemView == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls withView only with a non-null item view, so an attached
            // listener always has a target here.
            this.itemView.previewPic(arg0);
        }
    }

    /**
     * Uses the same pattern as the preview listener but forwards the click to onDel;
     * executeBindings attaches it to the delete button.
     */
    public static class InquiryItemDelClickListener implements android.view.View.OnClickListener {
        private CreateInquiryItemView itemView;

        public InquiryItemDelClickListener withView(CreateInquiryItemView itemView) {
            this.itemView = itemView;
            return (itemView == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.itemView.onDel(arg0);
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x8 is part of every mask, so this bit alone makes
            // every block in executeBindings run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
