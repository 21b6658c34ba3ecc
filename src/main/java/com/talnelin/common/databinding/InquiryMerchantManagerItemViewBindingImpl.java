/*
 * Binds one inquiry merchant row to two variables: a view model that supplies four texts, and a
 * row view that receives three kinds of tap. Setters mark bit 0x1 or 0x2 and request a rebind, and
 * invalidateAll marks 0x4. executeBindings then uses mask 0x5 for the texts and mask 0x6 for the
 * listeners. Each tap target has its own small listener class, created once per binding and
 * repointed at the current row view on later binds. The address text is derived by joining four
 * view model fields; the other texts are copied as they are.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.BR;

/**
 * Binds one inquiry merchant row (inquiry_merchant_manager_item_view): name, type, contact and
 * address texts from the view model; the row, the 编辑 label and the swipe 删除 button call the
 * row view.
 */
public class InquiryMerchantManagerItemViewBindingImpl extends InquiryMerchantManagerItemViewBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so all
     * eight views come from tags.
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
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.view.View mboundView1;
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
    @NonNull
    private final android.view.View mboundView7;
    // variables
    private OnClickItemListener mViewOnClickItemAndroidViewViewOnClickListener;
    private ClickEditLabelListener mViewClickEditLabelAndroidViewViewOnClickListener;
    private OnDelListener mViewOnDelAndroidViewViewOnClickListener;

    /**
     * Requests eight slots, one per tagged view, and hands the filled array to the private
     * constructor.
     */
    public InquiryMerchantManagerItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InquiryMerchantManagerItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is typed only as View because it serves solely as a click target and gets no
        // text.
        this.mboundView1 = (android.view.View) bindings[1];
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
        // Slot 7 is likewise a plain View that only receives the delete listener.
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // The first bind is scheduled only after all eight views are captured, since that bind
        // touches every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still satisfies both 0x5 and 0x6, so the first pass fills every
                // text and installs all three listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for any bit, whether it came from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The second variable here is BR.view, not BR.itemView, so passing a row view under the
        // itemView id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Flag updates share one lock with executeBindings, so a bit set while a bind runs is kept
        // for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change under BR.viewModel before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The notification id is BR.view, matching the variable name used in setVariable.
        notifyPropertyChanged(BR.view);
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
            // Snapshot and clear happen together, so everything below works from a fixed set of
            // bits even if a setter runs meanwhile.
            mDirtyFlags = 0;
        }
        com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemViewModel viewModel = mViewModel;
        com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView view = mView;
        OnClickItemListener viewOnClickItemAndroidViewViewOnClickListener = null;
        ClickEditLabelListener viewClickEditLabelAndroidViewViewOnClickListener = null;
        OnDelListener viewOnDelAndroidViewViewOnClickListener = null;
        java.lang.String viewModelInquirerName = null;
        java.lang.String viewModelInquirerType = null;
        java.lang.String viewModelContactInfor = null;
        java.lang.String viewModelAddressText = null;

        // Recomputes the texts only when the view model changed or on a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null view model leaves all four strings null, and the setText calls below then
                // show them as null values.
                if (viewModel != null) {
                    viewModelInquirerName = viewModel.inquirerName;
                    viewModelInquirerType = viewModel.inquirerType;
                    viewModelContactInfor = viewModel.contactInfor;
                    // The four parts are joined with no separator. For example, "P", "C", "A" and
                    // "X" give "PCAX". If any part is null, string concatenation inserts the word
                    // null in its place.
                    viewModelAddressText = viewModel.provinceName + viewModel.cityName + viewModel.areaName + viewModel.address;
                }
        }
        // Repoints the listeners only when the row view changed or on a full refresh; a view model
        // change alone keeps them as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null row view all three locals stay null, so the three views lose their
                // click listeners below.
                if (view != null) {
                    // Each listener is created on first use and reused afterwards. setValue
                    // returns the same instance, now aimed at the current row view.
                    viewOnClickItemAndroidViewViewOnClickListener = (((mViewOnClickItemAndroidViewViewOnClickListener == null) ? (mViewOnClickItemAndroidViewViewOnClickListener = new OnClickItemListener()) : mViewOnClickItemAndroidViewViewOnClickListener).setValue(view));
                    viewClickEditLabelAndroidViewViewOnClickListener = (((mViewClickEditLabelAndroidViewViewOnClickListener == null) ? (mViewClickEditLabelAndroidViewViewOnClickListener = new ClickEditLabelListener()) : mViewClickEditLabelAndroidViewViewOnClickListener).setValue(view));
                    viewOnDelAndroidViewViewOnClickListener = (((mViewOnDelAndroidViewViewOnClickListener == null) ? (mViewOnDelAndroidViewViewOnClickListener = new OnDelListener()) : mViewOnDelAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // Slot 1 triggers onClickItem, slot 3 triggers clickEditLabel and slot 7 triggers onDel.
        // Slots 1 and 7 get no text, and the text views in slots 2, 4, 5 and 6 get no listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(viewOnClickItemAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewClickEditLabelAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewOnDelAndroidViewViewOnClickListener);
        }
        // Text updates come after the listeners; the two blocks touch different views, so their
        // order has no effect.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInquirerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInquirerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelContactInfor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAddressText);
        }
    }
    public static class OnClickItemListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView value;
        public OnClickItemListener setValue(com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView value) {
            this.value = value;
            // Returns null for a null value so that no listener with an empty target can be
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickItem on the row view with the tapped view.
            this.value.onClickItem(arg0);
        }
    }
    public static class ClickEditLabelListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView value;
        public ClickEditLabelListener setValue(com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView value) {
            this.value = value;
            // Same contract as the other listeners: itself for a non-null value, null otherwise.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls clickEditLabel on the row view with the tapped view.
            this.value.clickEditLabel(arg0);
        }
    }
    public static class OnDelListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView value;
        public OnDelListener setValue(com.talnelin.common.views.listItem.inquiry.InquiryMerchantManagerItemView value) {
            this.value = value;
            // Returns null for a null value, which lets the caller clear the delete listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onDel on the row view with the tapped view.
            this.value.onDel(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
