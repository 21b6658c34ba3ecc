/*
 * Keeps one dish row in step with a DishesInforItemViewModel and sends its clicks to a
 * DishesInforItemView. Setters and viewModel property notifications only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * reads the values it needs, and then writes only the views whose mask matches. The shared state
 * is bit 0x1 (whole viewModel), 0x2 (menuItemView), 0x4, 0x8 and 0x10 (single viewModel flags) and
 * 0x20 (invalidate all), and 0x20 is part of every mask. The three static listener classes forward
 * clicks to the item view stored by the last rebind that saw bit 0x2 or 0x20.
 */
package com.talnelin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.R;
import com.talnelin.common.views.listItem.menu.DishesInforItemView;
import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;

public class DishesInforItemViewBindingImpl extends DishesInforItemViewBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id rather than a binding tag and lands in slot 13. It
        // gets no tag reset below, and executeBindings never writes to it.
        sViewsWithIds.put(R.id.listview, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no public field. Slot 11 is a plain View shown only while collapsed,
     * slot 12 a LinearLayout shown only while expanded, and slot 9 the text that switches between
     * the two labels.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OpenOrShowListener mCallback1;
    /**
     * Each listener adapter is created once, on the first rebind that has a non-null menuItemView.
     * Later passes reuse it and only swap its target through setValue.
     */
    private PreviewPicListener mCallback2;
    private ClickDishesItemListener mCallback3;

    public DishesInforItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13: every tagged view plus the RecyclerView taken from
        // sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DishesInforItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only viewModel, at slot 0. The casts must
        // match the slot order that mapBindings used for each view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.talnelin.common.RoundAngleImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags that mapBindings used to locate these views frees the view tag for
        // other code once binding is set up.
        this.tvFirstSkuNum.setTag(null);
        this.tvFirstSkuName.setTag(null);
        this.imgDishLogo.setTag(null);
        this.dishCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moreLayout.setTag(null);
        this.tvSecSkuName.setTag(null);
        this.tvDishName.setTag(null);
        this.ivArrow.setTag(null);
        this.tvSecSkuNum.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. The single bit 0x20 matches every mask tested in
                // executeBindings, so the next pass recomputes and writes all views.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; no view changes before that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work means only a non-zero dirty mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller setting variables generically can tell that this
        // layout does not use the variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.menu.DishesInforItemViewModel) variable);
        }
        else if (BR.menuItemView == variableId) {
            setMenuItemView((com.talnelin.common.views.listItem.menu.DishesInforItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.menu.DishesInforItemViewModel ViewModel) {
        // Moves the observer registration at local slot 0 to the new object. Its property
        // notifications then arrive in onFieldChange with localFieldId 0, and the old object's no
        // longer do.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setMenuItemView(@Nullable com.talnelin.common.views.listItem.menu.DishesInforItemView MenuItemView) {
        // menuItemView is not observed. Only replacing it sets bit 0x2, which rebinds the click
        // listeners alone.
        this.mMenuItemView = MenuItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.menuItemView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talnelin.common.views.listItem.menu.DishesInforItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talnelin.common.views.listItem.menu.DishesInforItemViewModel ViewModel, int fieldId) {
        // A whole-object notification marks the same bit as a new viewModel, so every
        // viewModel-derived view is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showCheckBoxFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subCheck) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.openFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other field id, including text fields such as dishName, marks nothing and returns
        // false. Those values are re-read only after a whole-object notification, a new viewModel
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy is taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null viewModel produces: empty texts, a hidden check box, the
        // unchecked icon and the collapsed state.
        int viewModelIsShowCheckBoxFlagViewVISIBLEViewGONE = 0;
        DishesInforItemViewModel viewModel = mViewModel;
        DishesInforItemView menuItemView = mMenuItemView;
        java.lang.String viewModelSecSkuName = null;
        java.lang.String viewModelSecSkuNum = null;
        java.lang.String viewModelFirstSkuNum = null;
        java.lang.String viewModelDishName = null;
        int viewModelIsOpenFlagViewGONEViewVISIBLE = 0;
        int viewModelIsOpenFlagViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelSubCheckMenuRadioCheckIconMenuRadioDefIcon = null;
        java.lang.String viewModelIsOpenFlagMoreSTR = null;
        android.graphics.drawable.Drawable viewModelIsOpenFlagCircleArrowUpCircleArrowDown = null;
        boolean viewModelIsShowCheckBoxFlag = false;
        java.lang.String viewModelFirstSkuName = null;
        java.lang.String viewModelDishLogo = null;
        boolean viewModelIsOpenFlag = false;
        boolean viewModelIsSubCheck = false;
        OpenOrShowListener menuItemViewOpenOrShow = null;
        ClickDishesItemListener menuItemViewClickDishesItemView = null;
        PreviewPicListener menuItemViewPreviewPic = null;

        // Mask 0x21 (new viewModel or invalidate all) drives the six text and logo values. These
        // are plain fields, so no single-flag bit covers them.
        if ((dirtyFlags & 0x21L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secSkuNum
                    viewModelSecSkuNum = viewModel.secSkuNum;
                    // read viewModel.dishName
                    viewModelDishName = viewModel.dishName;
                    // read viewModel.firstSkuName
                    viewModelFirstSkuName = viewModel.firstSkuName;
                    // read viewModel.firstSkuNum
                    viewModelFirstSkuNum = viewModel.firstSkuNum;
                    // read viewModel.dishLogo
                    viewModelDishLogo = viewModel.dishLogo;
                    // read viewModel.secSkuName
                    viewModelSecSkuName = viewModel.secSkuName;
                }
        }
        // Mask 0x25 adds the showCheckBoxFlag bit. true gives VISIBLE and false gives GONE, so the
        // check box takes no space when hidden.
        if ((dirtyFlags & 0x25L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowCheckBoxFlag
                    viewModelIsShowCheckBoxFlag = viewModel.isShowCheckBoxFlag();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(viewModelIsShowCheckBoxFlag) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read viewModel.isShowCheckBoxFlag ? View.VISIBLE : View.GONE
                viewModelIsShowCheckBoxFlagViewVISIBLEViewGONE = ((viewModelIsShowCheckBoxFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x29 adds the subCheck bit and picks the checked or default radio icon. It is
        // resolved with the check box's own context through AppCompatResources.
        if ((dirtyFlags & 0x29L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isSubCheck
                    viewModelIsSubCheck = viewModel.isSubCheck();
                }
            if((dirtyFlags & 0x29L) != 0) {
                if(viewModelIsSubCheck) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.isSubCheck ? @drawable/menu_radio_check_icon : @drawable/menu_radio_def_icon
                viewModelSubCheckMenuRadioCheckIconMenuRadioDefIcon = AppCompatResources.getDrawable(dishCheckBox.getContext(), ((viewModelIsSubCheck) ? (R.drawable.menu_radio_check_icon) : (R.drawable.menu_radio_def_icon)));
        }
        // Mask 0x31 adds the openFlag bit, and one boolean drives five outputs. For example,
        // openFlag true gives the first label, the up arrow, slot 11 GONE and slot 12 VISIBLE;
        // false gives the reverse.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isOpenFlag
                    viewModelIsOpenFlag = viewModel.isOpenFlag();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelIsOpenFlag) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read viewModel.isOpenFlag ? "收起" : "更多"
                viewModelIsOpenFlagMoreSTR = ((viewModelIsOpenFlag) ? ("收起") : ("更多"));
                // read viewModel.isOpenFlag ? @drawable/circle_arrow_up : @drawable/circle_arrow_down
                viewModelIsOpenFlagCircleArrowUpCircleArrowDown = AppCompatResources.getDrawable(ivArrow.getContext(), ((viewModelIsOpenFlag) ? (R.drawable.circle_arrow_up) : (R.drawable.circle_arrow_down)));
                // read viewModel.isOpenFlag ? View.GONE : View.VISIBLE
                viewModelIsOpenFlagViewGONEViewVISIBLE = ((viewModelIsOpenFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.isOpenFlag ? View.VISIBLE : View.GONE
                viewModelIsOpenFlagViewVISIBLEViewGONE = ((viewModelIsOpenFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x22L) != 0) {


                // When menuItemView is null, all three listeners stay null, and the calls below
                // remove click handling from those views.
                if (menuItemView != null) {
                    // read menuItemView::openOrshow
                    menuItemViewOpenOrShow = (((mCallback1 == null) ? (mCallback1 = new OpenOrShowListener()) : mCallback1).setValue(menuItemView));
                    // read menuItemView::clickDishesItemView
                    menuItemViewClickDishesItemView = (((mCallback3 == null) ? (mCallback3 = new ClickDishesItemListener()) : mCallback3).setValue(menuItemView));
                    // read menuItemView::previewPic
                    menuItemViewPreviewPic = (((mCallback2 == null) ? (mCallback2 = new PreviewPicListener()) : mCallback2).setValue(menuItemView));
                }
        }
        // Views are written only after all values are read, and each group is guarded by the same
        // mask that computed its values, so unchanged views are left alone.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstSkuNum, viewModelFirstSkuNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstSkuName, viewModelFirstSkuName);
            // The logo value goes through the project's
            // ImageBindingAdapters.loadRoundCornerSkuImage instead of a stock adapter.
            ImageBindingAdapters.loadRoundCornerSkuImage(this.imgDishLogo, viewModelDishLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecSkuName, viewModelSecSkuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDishName, viewModelDishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecSkuNum, viewModelSecSkuNum);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.imgDishLogo.setOnClickListener(menuItemViewPreviewPic);
            // The check box and the whole row share one ClickDishesItemListener, so a tap on
            // either reaches clickDishesItemView.
            this.dishCheckBox.setOnClickListener(menuItemViewClickDishesItemView);
            this.mboundView0.setOnClickListener(menuItemViewClickDishesItemView);
            // Only the more layout toggles expansion, through openOrshow.
            this.moreLayout.setOnClickListener(menuItemViewOpenOrShow);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.dishCheckBox.setVisibility(viewModelIsShowCheckBoxFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dishCheckBox, viewModelSubCheckMenuRadioCheckIconMenuRadioDefIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Slots 11 and 12 always take opposite visibilities, so exactly one of them shows
                // at a time.
                mboundView11.setVisibility(viewModelIsOpenFlagViewGONEViewVISIBLE);
                mboundView12.setVisibility(viewModelIsOpenFlagViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelIsOpenFlagMoreSTR);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivArrow, viewModelIsOpenFlagCircleArrowUpCircleArrowDown);
        }
    }
    // callback impls
    public static class OpenOrShowListener implements android.view.View.OnClickListener{
            /**
             * The target item view, replaced on each rebind that sets listeners.
             */
            private com.talnelin.common.views.listItem.menu.DishesInforItemView value;
            public OpenOrShowListener setValue(com.talnelin.common.views.listItem.menu.DishesInforItemView value) {
                this.value = value;
                // Returning null for a null target lets the caller pass the result straight to
                // setOnClickListener and clear the listener.
                return value == null ? null : this;
            }
        @Override
        public void onClick(
            android.view.View arg0) {
            // value is non-null whenever this instance is attached, because setValue returned null
            // otherwise.
            this.value.openOrshow(arg0);
        }
    }
    /**
     * Same pattern as above, routing taps on the dish logo to previewPic.
     */
    public static class PreviewPicListener implements android.view.View.OnClickListener{
            private com.talnelin.common.views.listItem.menu.DishesInforItemView value;
            public PreviewPicListener setValue(com.talnelin.common.views.listItem.menu.DishesInforItemView value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onClick(
            android.view.View arg0) {
            this.value.previewPic(arg0);
        }
    }
    /**
     * Same pattern, routing taps to clickDishesItemView for both the check box and the row root.
     */
    public static class ClickDishesItemListener implements android.view.View.OnClickListener{
            private com.talnelin.common.views.listItem.menu.DishesInforItemView value;
            public ClickDishesItemListener setValue(com.talnelin.common.views.listItem.menu.DishesInforItemView value) {
                this.value = value;
                return value == null ? null : this;
            }
        @Override
        public void onClick(
            android.view.View arg0) {
            this.value.clickDishesItemView(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): menuItemView
        flag 2 (0x4L): viewModel.showCheckBoxFlag
        flag 3 (0x8L): viewModel.subCheck
        flag 4 (0x10L): viewModel.openFlag
        flag 5 (0x20L): null
    flag mapping end*/
}
