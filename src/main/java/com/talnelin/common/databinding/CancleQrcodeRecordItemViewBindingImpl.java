/*
 * Fills one verification record row from a view model and wires a tap on its picture to the row
 * view. As in the other row bindings, the setters mark bit 0x1 or 0x2 and request a rebind, and
 * invalidateAll marks 0x4. executeBindings snapshots those bits, then refreshes the picture and
 * the five texts when the mask 0x5 matches and the picture's listener when 0x6 matches. The price
 * text is the only derived value: a fixed prefix character joined to mealPriceYuan. Fields inside
 * the view model are read only during a bind, so they are not watched between binds.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one meal-code verification record row (cancle_qrcode_record_item_view): the meal picture
 * (a tap previews it), the user's name and mobile, the meal name, the meal time and the price.
 */
public class CancleQrcodeRecordItemViewBindingImpl extends CancleQrcodeRecordItemViewBinding  {

    /**
     * No included layouts and no id-only views exist, so both lookup tables stay null and
     * mapBindings relies on the seven tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.talnelin.common.RoundAngleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    private CancleQrcodeRecordItemViewBindingImpl.PreviewClickListener mItemViewPreviewPicAndroidViewViewOnClickListener;

    /**
     * The seven array slots match the tags 0 to 6 in the layout; each is cast to its view type in
     * the private constructor.
     */
    public CancleQrcodeRecordItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CancleQrcodeRecordItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observable fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The picture view is the project's RoundAngleImageView and is both the image target and
        // the tap target.
        this.mboundView1 = (com.talnelin.common.RoundAngleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Attaching the binding to the root lets code holding only the view find this binding
        // again.
        setRootTag(root);
        // Runs after all fields are assigned, because the bind it schedules writes into every
        // captured view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x5 and 0x6, so the next pass redoes all texts, the image
                // and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, which lets callers force pending work before measuring
            // or reading the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A cast failure surfaces here if the value passed under BR.viewModel or BR.itemView has
        // the wrong type. A non-matching id returns false with no side effect.
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock pairs with the one in executeBindings, so this bit is either seen by the
        // current pass or kept for the next.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new value under BR.viewModel to anyone observing this binding.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemView ItemView) {
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the views are touched means a setter called from inside a view
            // update schedules a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMealPicture = null;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserMobile = null;
        java.lang.String viewModelTicketTypeName = null;
        java.lang.String viewModelMealTime = null;
        java.lang.String viewModelMealPriceYuan = null;
        java.lang.String viewModelMealPriceYuanWithSymbol = null;
        com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemViewModel viewModel = this.mViewModel;
        com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemView itemView = this.mItemView;
        CancleQrcodeRecordItemViewBindingImpl.PreviewClickListener itemViewPreviewPicAndroidViewViewOnClickListener = null;

        // Taken when the view model changed or on a full refresh; a change of only the row view
        // skips all text and image work.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                // read viewModel.mealPicture
                viewModelMealPicture = viewModel.mealPicture;
                // read viewModel.userName
                viewModelUserName = viewModel.userName;
                // read viewModel.userMobile
                viewModelUserMobile = viewModel.userMobile;
                // read viewModel.ticketTypeName
                viewModelTicketTypeName = viewModel.ticketTypeName;
                // read viewModel.mealTime
                viewModelMealTime = viewModel.mealTime;
                // read viewModel.mealPriceYuan
                viewModelMealPriceYuan = viewModel.mealPriceYuan;
            }

            // read ("\uffe5") + (viewModel.mealPriceYuan)
            viewModelMealPriceYuanWithSymbol = ("\uffe5") + (viewModelMealPriceYuan);
        }
        // Taken when the row view changed or on a full refresh; the text work above is independent
        // of this branch.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null row view leaves the local null, which later removes the picture's
                // listener. Otherwise one lazily created PreviewClickListener is repointed and
                // reused across binds.
                if (itemView != null) {
                    // read itemView::previewPic
                    itemViewPreviewPicAndroidViewViewOnClickListener = (((mItemViewPreviewPicAndroidViewViewOnClickListener == null) ? (mItemViewPreviewPicAndroidViewViewOnClickListener = new PreviewClickListener()) : mItemViewPreviewPicAndroidViewViewOnClickListener).setValue(itemView));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The picture URL, which may be null, is handed to the project's round-corner loader,
            // and that loader decides what null shows.
            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.mboundView1, viewModelMealPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTicketTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMealTime);
            // Receives the prefixed price built above, not the raw mealPriceYuan.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelMealPriceYuanWithSymbol);
        }
        // Only the picture, not the whole row, receives the preview listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(itemViewPreviewPicAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemView value;
        /**
         * Returning null for a null value lets the caller install no listener at all instead of
         * one with no target.
         */
        public PreviewClickListener setValue(com.talnelin.common.views.listItem.scan.CancleQrcodeRecordItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped picture view to previewPic on the row view last given to setValue.
            this.value.previewPic(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): itemView
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
