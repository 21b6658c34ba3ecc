/*
 * Binds one food-ingredient row to a SelectFoodIngredientItemViewModel and forwards taps to a
 * SelectFoodIngredientItemView. Setters and model notifications set bits in mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears the bits, then refreshes only the views
 * each bit covers. Bit 0x1 is a replaced or wholly changed model, 0x2 a replaced item view, 0x4 a
 * subCheck change, 0x8 a purchaseNum change and 0x10 a full refresh. The quantity field is
 * two-way: a text watcher installed on full refresh pushes typed text into purchaseNum, and
 * purchaseNum notifications push the value back into the field.
 */
package com.talnelin.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talnelin.common.BR;
import com.talnelin.common.R;

public class SelectFoodIngredientItemViewBindingImpl extends SelectFoodIngredientItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // unit_title and divider are found by id into slots 12 and 13 of the fourteen-slot array;
        // the other slots come from tagged views.
        sViewsWithIds.put(R.id.unit_title, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout addLayout;
    @NonNull
    private final android.widget.ImageView addIcon;
    @NonNull
    private final android.widget.LinearLayout subtractLayout;
    @NonNull
    private final android.widget.ImageView subtractIcon;
    // listeners
    private SelectFoodItemClickListener itemClickListener;
    /**
     * The click stubs are created on first use and reused; setValue only retargets them at the
     * current item view.
     */
    private SelectFoodPreviewClickListener previewListener;
    private SelectFoodSubtractClickListener subtractListener;
    private SelectFoodAddClickListener addListener;

    public SelectFoodIngredientItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all fourteen slots, with slot 0 as the root ConstraintLayout, before
        // the private constructor wires them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SelectFoodIngredientItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observer slot 0 for the view model. The base-class parameters
        // take slots 6, 13, 1, 3, 5, 2, 9, 12 and 4 in the order the base constructor declares.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (com.talnelin.common.RoundAngleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on views located through mapping once their references are held;
        // dividerTv and unitTitleTv, found by id, are left alone.
        this.subCheckLayout.setTag(null);
        this.pictureImage.setTag(null);
        this.selectTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addLayout = (android.widget.LinearLayout) bindings[10];
        this.addLayout.setTag(null);
        this.addIcon = (android.widget.ImageView) bindings[11];
        this.addIcon.setTag(null);
        this.subtractLayout = (android.widget.LinearLayout) bindings[7];
        this.subtractLayout.setTag(null);
        this.subtractIcon = (android.widget.ImageView) bindings[8];
        this.subtractIcon.setTag(null);
        this.quotationAmountTv.setTag(null);
        this.goodsNameTv.setTag(null);
        this.purchaseNumEt.setTag(null);
        this.specTv.setTag(null);
        // The root is tagged, then invalidateAll queues the first pass with 0x10, which also
        // attaches the quantity text watcher, something only a full refresh does.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask executeBindings tests (0x1d, 0x11, 0x15, 0x19, 0x12
                // and the bare 0x10 check), so a full refresh touches every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit, from a setter, notification or invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id: an unknown id returns false, and a wrongly typed value throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel ViewModel) {
        // Registering under slot 0 makes the model's subCheck and purchaseNum notifications arrive
        // through onFieldChange. Bit 0x1 then refreshes text, image, check state and quantity in
        // one pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItemView(@Nullable com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView ItemView) {
        // The item view is not registered for change callbacks, so only calling this setter again
        // refreshes the click listeners.
        this.mItemView = ItemView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel ViewModel, int fieldId) {
        // Each notification narrows the refresh. BR._all sets 0x1 like a new model, subCheck sets
        // 0x4 for the check icon and subCheckLayout, and purchaseNum sets 0x8 for the quantity
        // text only; other properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subCheck) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.purchaseNum) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the shared flags under one lock, so changes during this pass set
        // new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuotationAmountStr = null;
        java.lang.String stringValueOfViewModelQuotationAmountStr = null;
        com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel viewModel = mViewModel;
        com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView itemView = mItemView;
        java.lang.String viewModelSpecName = null;
        boolean viewModelSubCheck = false;
        android.graphics.drawable.Drawable selectTvAndroidDrawableMenuRadioCheckIconSelectTvAndroidDrawableMenuRadioDefIcon = null;
        java.lang.String viewModelSpecValue = null;
        java.lang.String viewModelMainPicture = null;
        java.lang.String viewModelGoodsName = null;
        java.lang.String viewModelPurchaseNum = null;
        int viewModelSubCheckViewVISIBLEViewGONE = 0;
        SelectFoodItemClickListener itemViewClickItemView = null;
        SelectFoodPreviewClickListener itemViewPreviewPic = null;
        SelectFoodSubtractClickListener itemViewSubtract = null;
        SelectFoodAddClickListener itemViewAdd = null;

        // 0x1d is 0x1|0x4|0x8|0x10, every bit that needs model data. A purchaseNum notification
        // alone gives 0x8: 0x8 & 0x11 and 0x8 & 0x15 are both 0, but 0x8 & 0x19 is not, so only
        // purchaseNumEt is rewritten.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x11 (new model or full refresh) covers the plain fields read below.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsName
                        viewModelGoodsName = viewModel.goodsName;
                        // read viewModel.specName
                        viewModelSpecName = viewModel.specName;
                        // read viewModel.mainPicture
                        viewModelMainPicture = viewModel.mainPicture;
                        // read viewModel.quotationAmountStr
                        viewModelQuotationAmountStr = viewModel.quotationAmountStr;
                        // read viewModel.specValue
                        viewModelSpecValue = viewModel.specValue;
                    }


                // Prefixes the amount with the ￥ sign, so "12.50" shows as "￥12.50".
                stringValueOfViewModelQuotationAmountStr = ("￥" + viewModelQuotationAmountStr);
            }
            // 0x15 adds subCheck changes to 0x11; isSubCheck drives both the selectTv drawable and
            // subCheckLayout's visibility.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subCheck
                        viewModelSubCheck = viewModel.isSubCheck();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelSubCheck) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.subCheck ? @drawable/menu_radio_check_icon : @drawable/menu_radio_def_icon
                    selectTvAndroidDrawableMenuRadioCheckIconSelectTvAndroidDrawableMenuRadioDefIcon = viewModelSubCheck ? androidx.appcompat.content.res.AppCompatResources.getDrawable(selectTv.getContext(), R.drawable.menu_radio_check_icon) : androidx.appcompat.content.res.AppCompatResources.getDrawable(selectTv.getContext(), R.drawable.menu_radio_def_icon);
                    // read viewModel.subCheck ? View.VISIBLE : View.GONE
                    viewModelSubCheckViewVISIBLEViewGONE = viewModelSubCheck ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x19 adds purchaseNum changes to 0x11. The value comes from getPurchaseNum, the same
            // property the inverse listener writes through setPurchaseNum.
            if ((dirtyFlags & 0x19L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.purchaseNum
                        viewModelPurchaseNum = viewModel.getPurchaseNum();
                    }
            }
        }
        // 0x12 means the item view was replaced or a full refresh is due. With a null item view
        // the locals stay null, and the six views below lose their click listeners.
        if ((dirtyFlags & 0x12L) != 0) {
            if (itemView != null) {
                    // read (itemView)::add
                    itemViewAdd = ((addListener == null) ? (addListener = new SelectFoodAddClickListener()) : addListener).setValue(itemView);
                    // read (itemView)::subtract
                    itemViewSubtract = ((subtractListener == null) ? (subtractListener = new SelectFoodSubtractClickListener()) : subtractListener).setValue(itemView);
                    // read (itemView)::previewPic
                    itemViewPreviewPic = ((previewListener == null) ? (previewListener = new SelectFoodPreviewClickListener()) : previewListener).setValue(itemView);
                    // read (itemView)::clickItemView
                    itemViewClickItemView = ((itemClickListener == null) ? (itemClickListener = new SelectFoodItemClickListener()) : itemClickListener).setValue(itemView);
            }
        }
        // subCheckLayout shows only while subCheck is true; a null model leaves it GONE.
        if ((dirtyFlags & 0x15L) != 0) {
            this.subCheckLayout.setVisibility(viewModelSubCheckViewVISIBLEViewGONE);
        }
        // Add and subtract each listen on both a layout and its icon, so a tap on either area
        // reaches the same item-view method; selectTv calls clickItemView.
        if ((dirtyFlags & 0x12L) != 0) {
            this.addLayout.setOnClickListener(itemViewAdd);
            this.addIcon.setOnClickListener(itemViewAdd);
            this.pictureImage.setOnClickListener(itemViewPreviewPic);
            this.selectTv.setOnClickListener(itemViewClickItemView);
            this.subtractIcon.setOnClickListener(itemViewSubtract);
            this.subtractLayout.setOnClickListener(itemViewSubtract);
        }
        // specTv joins specValue and specName with nothing between, so "500" and "g" become
        // "500g".
        if ((dirtyFlags & 0x11L) != 0) {
            com.talnelin.common.ImageBindingAdapters.loadRoundCornerSkuImage(this.pictureImage, viewModelMainPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, viewModelGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quotationAmountTv, stringValueOfViewModelQuotationAmountStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specTv, viewModelSpecValue+viewModelSpecName);
        }
        // The drawable is menu_radio_check_icon when subCheck is true and menu_radio_def_icon
        // otherwise, resolved with selectTv's context.
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selectTv, selectTvAndroidDrawableMenuRadioCheckIconSelectTvAndroidDrawableMenuRadioDefIcon);
        }
        // Once the watcher is attached, changing the text here can fire the inverse listener,
        // which writes the same value back into the model.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseNumEt, viewModelPurchaseNum);
        }
        // The watcher is attached only when 0x10 is set, that is on the first pass and after
        // invalidateAll. Replacing the model keeps the same watcher, which reads mViewModel when
        // it fires.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.purchaseNumEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, purchaseNumEtandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class SelectFoodPreviewClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView value;
        /**
         * Returns null for a null target, so the caller can pass the result straight to
         * setOnClickListener.
         */
        public SelectFoodPreviewClickListener setValue(com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue received a non-null item view, so value is set when
            // this runs.
            this.value.previewPic(arg0); 
        }
    }
    /**
     * Installed on selectTv and forwards to clickItemView.
     */
    public static class SelectFoodItemClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView value;
        public SelectFoodItemClickListener setValue(com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickItemView(arg0); 
        }
    }
    /**
     * One instance is shared by subtractLayout and subtractIcon.
     */
    public static class SelectFoodSubtractClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView value;
        public SelectFoodSubtractClickListener setValue(com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.subtract(arg0); 
        }
    }
    /**
     * One instance is shared by addLayout and addIcon.
     */
    public static class SelectFoodAddClickListener implements android.view.View.OnClickListener{
        private com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView value;
        public SelectFoodAddClickListener setValue(com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.add(arg0); 
        }
    }
    /**
     * The inverse half of the two-way quantity binding, run by the text watcher whenever
     * purchaseNumEt's text changes.
     */
    private androidx.databinding.InverseBindingListener purchaseNumEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.purchaseNum
            //         is viewModel.setPurchaseNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(purchaseNumEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel viewModel = mViewModel;

            // mViewModel is read when the listener fires, so a later setViewModel takes effect;
            // with no model the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPurchaseNum(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
