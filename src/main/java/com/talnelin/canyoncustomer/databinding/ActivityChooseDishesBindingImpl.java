/*
 * Binds the choose-dishes layout to a title model, a TitleBarHelper, the activity and a page
 * entity. Setters and observed property changes set bits in mDirtyFlags. Bits 0 to 3 stand for the
 * four inputs, bits 4 to 12 for single properties, and 0x2000 is a catch-all. executeBindings
 * takes and clears the bits, re-reads only the properties whose mask matches, then applies text,
 * visibility and click listeners. Two inverse listeners copy edited text from searchEdit and
 * mboundView8 back into the page entity. The nested listener stubs forward clicks to the activity
 * or helper that was last bound.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.common.TitleBarHelper;

public class ActivityChooseDishesBindingImpl extends ActivityChooseDishesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from another layout; all 19 slots come from this layout's own views.
        sIncludes = null;
        // Each key is paired with one of slots 14 to 18. The constructor casts these to titleBar,
        // dishRecyclerView, categoryRecycler, hintText and bottomLayout, and none of them receives
        // a value in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297009, 14);
        sViewsWithIds.put(2131296509, 15);
        sViewsWithIds.put(2131296679, 16);
        sViewsWithIds.put(2131297045, 17);
        sViewsWithIds.put(2131296475, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mRoot;
    /**
     * Views at slots 12, 5, 7, 8 and 9 get bound values but have no public field; executeBindings
     * sets their listeners, visibility or text.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * Click-listener stubs are created the first time they are needed and then reused. Each rebind
     * only changes the object they call into.
     */
    private CommonActionListener mDishListenerOnClickAndroidViewViewOnClickListener;
    private CommonCallbackListener mCommonListenerOnRightBtnClickAndroidViewViewOnClickListener;
    private ConfirmClickListener mConfirmListenerOnConfirmAndroidViewViewOnClickListener;
    private DatePickerClickListener mDatePickerListenerOnShowDatePickerAndroidViewViewOnClickListener;
    private SelectDishClickListener mSelectDishListenerGotoSelectDishAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in searchEdit changes and copies it into pageEntity.searchContent.
        @Override
        public void onChange() {
            // Inverse of pageEntity.searchContent
            //         is pageEntity.setSearchContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);
            // localize variables for thread safety
            // pageEntity != null
            boolean pageEntityJavaLangObjectNull = false;
            // pageEntity
            com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity pageEntity = mPageEntity;

            pageEntityJavaLangObjectNull = (pageEntity) != (null);
            // With no page entity set, the typed text stays only in the view.
            if (pageEntityJavaLangObjectNull) {
                pageEntity.setSearchContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Watches mboundView8, the same view that opens the date picker on click, and writes its text
     * to pageEntity.category. A null page entity drops the change.
     */
    private androidx.databinding.InverseBindingListener mDateTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.category
            //         is pageEntity.setCategory((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // pageEntity != null
            boolean pageEntityJavaLangObjectNull = false;
            // pageEntity
            com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity pageEntity = mPageEntity;

            pageEntityJavaLangObjectNull = (pageEntity) != (null);
            if (pageEntityJavaLangObjectNull) {
                pageEntity.setCategory(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityChooseDishesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array from the view tree. sIncludes is null because nothing
        // is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChooseDishesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots: 0 for titleModel and 1 for pageEntity, the only inputs
        // passed to updateRegistration. activity and commonModel are plain fields.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (com.talnelin.common.views.MyRecyclerView) bindings[15]
            , (scut.carson_ho.searchview.EditText_Clear) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the layout tag on each view that takes a bound value. The five views found
        // through sViewsWithIds are left as they are.
        this.topLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.searchEdit.setTag(null);
        this.dishRecycler.setTag(null);
        this.cartLayout.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.backIcon.setTag(null);
        this.rightButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only the catch-all bit. That bit is enough for
        // the first pass to run every step and to install the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask that applies a value to a view. On its own it also
                // guards the text-watcher setup at the end of executeBindings.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave variableSet false, so the caller can tell that the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (39 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity) variable);
        }
        else if (63 == variableId) {
            setPageEntity((com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity) variable);
        }
        else if (2 == variableId) {
            setCommonModel((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration: 0 for titleModel and 1 for
        // pageEntity. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangePageEntity((com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        // Each recognised field id sets one property bit, so executeBindings re-reads only that
        // property. BR._all sets 0x1, which is part of all four titleModel masks (0x2011, 0x2021,
        // 0x2041, 0x2081). Unrecognised ids return false and cause no rebind.
        if (fieldId == com.talnelin.canyoncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageEntity(com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity PageEntity, int fieldId) {
        // Same scheme for pageEntity: BR._all sets 0x2, which is in every pageEntity mask. For
        // example, id 41 sets 0x800, which matches only the 0x2802 group. So only hasSkuFlag is
        // re-read, and only dishRecycler and cartLayout change.
        if (fieldId == com.talnelin.canyoncustomer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Moves observer slot 0 to the new model, or clears it when the model is null, so property
        // events route to onChangeTitleModel.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity activity) {
        // Activity is not observed. Only this setter schedules a rebind, through bit 0x4, which
        // refreshes the three activity click listeners.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity PageEntity) {
        // Moves observer slot 1 to the new page entity, so its property events reach
        // onChangePageEntity.
        updateRegistration(1, PageEntity);
        this.mPageEntity = PageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCommonModel(@Nullable com.talnelin.common.TitleBarHelper commonModel) {
        // Bit 0x8 refreshes the back and right-button listeners. The helper itself is not
        // observed.
        this.mCommonModel = commonModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step. A change during binding sets new
            // bits and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0, and that default is what gets bound when its
        // model is null. For example, with no titleModel, showRightBtn stays false and rightButton
        // is set to GONE.
        java.lang.String titleModelTitleName = null;
        boolean titleModelRightBtnClickable = false;
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity activity = mActivity;
        boolean pageEntitySelectAll = false;
        boolean pageEntityDishEnabled = false;
        java.lang.String titleModelRightBtnName = null;
        boolean titleModelShowRightBtn = false;
        int titleModelShowRightBtnViewVISIBLEViewGONE = 0;
        int pageEntitySelectAllViewGONEViewVISIBLE = 0;
        int pageEntitySelectAllViewVISIBLEViewGONE = 0;
        java.lang.String pageEntityCategory = null;
        boolean pageEntityHasSkuFlag = false;
        int pageEntityHasSkuFlagViewVISIBLEViewGONE = 0;
        int pageEntityHasSkuFlagViewGONEViewVISIBLE = 0;
        java.lang.String pageEntitySearchContent = null;
        com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity pageEntity = mPageEntity;
        com.talnelin.common.TitleBarHelper commonModel = mCommonModel;
        int pageEntityDishEnabledViewGONEViewVISIBLE = 0;
        ConfirmClickListener activityOnConfirm = null;
        DatePickerClickListener activityShowDatePicker = null;
        SelectDishClickListener activityGotoSelectDish = null;
        CommonActionListener commonModelOnBackClick = null;
        CommonCallbackListener commonModelOnRightBtnClick = null;

        // 0x20f1 is titleModel, its four property bits and the catch-all, and each inner mask
        // narrows this to one property. For example, a titleName-only change sets 0x10, which
        // matches 0x2011 but not 0x2021, 0x2041 or 0x2081, so only titleText is rewritten.
        if ((dirtyFlags & 0x20f1L) != 0) {


            if (((dirtyFlags & 0x2011L) != 0)) {

                    if (titleModel != null) {
                        // read titleModel.titleName
                        titleModelTitleName = titleModel.getTitleName();
                    }
            }
            if (((dirtyFlags & 0x2021L) != 0)) {

                    if (titleModel != null) {
                        // read titleModel.rightBtnClickable
                        titleModelRightBtnClickable = titleModel.isRightBtnClickable();
                    }
            }
            if (((dirtyFlags & 0x2041L) != 0)) {
                    if (titleModel != null) {
                        // read titleModel.showRightBtn
                        titleModelShowRightBtn = titleModel.isShowRightBtn();
                    }
                if((dirtyFlags & 0x2041L) != 0) {
                    if(titleModelShowRightBtn) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                titleModelShowRightBtnViewVISIBLEViewGONE = titleModelShowRightBtn ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x2081L) != 0)) {

                    if (titleModel != null) {
                        // read titleModel.rightBtnName
                        titleModelRightBtnName = titleModel.getRightBtnName();
                    }
            }
        }
        // 0x2004 means activity or the catch-all. With a null activity the three listener locals
        // stay null, and the views below lose their click listeners.
        if ((dirtyFlags & 0x2004L) != 0) {
                if (activity != null) {
                    // The stub is created once and re-pointed at the current activity. setValue
                    // returns the stub itself here because activity is non-null.
                    if (mConfirmListenerOnConfirmAndroidViewViewOnClickListener == null) {
                        mConfirmListenerOnConfirmAndroidViewViewOnClickListener = new ConfirmClickListener();
                    }
                    activityOnConfirm = mConfirmListenerOnConfirmAndroidViewViewOnClickListener.setValue(activity);
                    if (mDatePickerListenerOnShowDatePickerAndroidViewViewOnClickListener == null) {
                        mDatePickerListenerOnShowDatePickerAndroidViewViewOnClickListener = new DatePickerClickListener();
                    }
                    activityShowDatePicker = mDatePickerListenerOnShowDatePickerAndroidViewViewOnClickListener.setValue(activity);
                    if (mSelectDishListenerGotoSelectDishAndroidViewViewOnClickListener == null) {
                        mSelectDishListenerGotoSelectDishAndroidViewViewOnClickListener = new SelectDishClickListener();
                    }
                    activityGotoSelectDish = mSelectDishListenerGotoSelectDishAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        // 0x3f02 is pageEntity, its five property bits and the catch-all.
        if ((dirtyFlags & 0x3f02L) != 0) {


            // 0x3102 holds the dishEnabled bit 0x1000 as well as selectAll, because the confirm
            // button's visibility depends on both values.
            if (((dirtyFlags & 0x3102L) != 0)) {
                    if (pageEntity != null) {
                        // read pageEntity.selectAll
                        pageEntitySelectAll = pageEntity.getSelectAll();
                    }
                if((dirtyFlags & 0x3102L) != 0) {
                    if(pageEntitySelectAll) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            // Bit 0x400000 exists only in this local copy. It tells the later step
                            // to read dishEnabled, and that read is skipped when selectAll is
                            // true.
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Only selectAll drives mboundView12 and mboundView5, so a change to dishEnabled
                // alone (0x1000) skips this block.
                if ((dirtyFlags & 0x2102L) != 0) {
                    if(pageEntitySelectAll) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    // read pageEntity.selectAll ? View.GONE : View.VISIBLE
                    pageEntitySelectAllViewGONEViewVISIBLE = ((pageEntitySelectAll) ? (View.GONE) : (View.VISIBLE));
                    // read pageEntity.selectAll ? View.VISIBLE : View.GONE
                    pageEntitySelectAllViewVISIBLEViewGONE = ((pageEntitySelectAll) ? (View.VISIBLE) : (View.GONE));
                }
            }
            if (((dirtyFlags & 0x2402L) != 0)) {

                    if (pageEntity != null) {
                        // read pageEntity.category
                        pageEntityCategory = pageEntity.getCategory();
                    }
            }
            if (((dirtyFlags & 0x2202L) != 0)) {

                    if (pageEntity != null) {
                        // read pageEntity.searchContent
                        pageEntitySearchContent = pageEntity.getSearchContent();
                    }
            }
            // hasSkuFlag produces two opposite visibilities, used for dishRecycler and cartLayout.
            if (((dirtyFlags & 0x2802L) != 0)) {
                    if (pageEntity != null) {
                        // read pageEntity.hasSkuFlag
                        pageEntityHasSkuFlag = pageEntity.isHasSkuFlag();
                    }
                if((dirtyFlags & 0x2802L) != 0) {
                    if(pageEntityHasSkuFlag) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read pageEntity.hasSkuFlag ? View.VISIBLE : View.GONE
                    pageEntityHasSkuFlagViewVISIBLEViewGONE = ((pageEntityHasSkuFlag) ? (View.VISIBLE) : (View.GONE));
                    // read pageEntity.hasSkuFlag ? View.GONE : View.VISIBLE
                    pageEntityHasSkuFlagViewGONEViewVISIBLE = ((pageEntityHasSkuFlag) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0x2008 means commonModel or the catch-all. A null helper leaves both listener locals
        // null.
        if ((dirtyFlags & 0x2008L) != 0) {
                if (commonModel != null) {
                    if (mDishListenerOnClickAndroidViewViewOnClickListener == null) {
                        mDishListenerOnClickAndroidViewViewOnClickListener = new CommonActionListener();
                    }
                    commonModelOnBackClick = mDishListenerOnClickAndroidViewViewOnClickListener.setValue(commonModel);
                    if (mCommonListenerOnRightBtnClickAndroidViewViewOnClickListener == null) {
                        mCommonListenerOnRightBtnClickAndroidViewViewOnClickListener = new CommonCallbackListener();
                    }
                    commonModelOnRightBtnClick = mCommonListenerOnRightBtnClickAndroidViewViewOnClickListener.setValue(commonModel);
                }
        }
        // Reached only when selectAll was false in this pass. For example, selectAll false with
        // dishEnabled true gives GONE below, and both false gives VISIBLE.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (pageEntity != null) {
                    // read pageEntity.dishEnabled
                    pageEntityDishEnabled = pageEntity.getDishEnabled();
                }
        }
        // With selectAll true, dishEnabled is forced to true without calling getDishEnabled, so
        // the confirm button gets GONE. A null pageEntity leaves both false and the button
        // VISIBLE.
        if ((dirtyFlags & 0x3102L) != 0) {
                // the confirm button is hidden when everything is selected or dishes are enabled
                if(pageEntitySelectAll) {
                        pageEntityDishEnabled = true;
                }

            if((dirtyFlags & 0x3102L) != 0) {
                if(pageEntityDishEnabled) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

                pageEntityDishEnabledViewGONEViewVISIBLE = ((pageEntityDishEnabled) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x2008L) != 0) {
            // topLayout and backIcon share the back handler. A null commonModel clears all three
            // listeners.
            this.topLayout.setOnClickListener(commonModelOnBackClick);
            this.backIcon.setOnClickListener(commonModelOnBackClick);
            this.rightButton.setOnClickListener(commonModelOnRightBtnClick);
        }
        if ((dirtyFlags & 0x3102L) != 0) {
            this.confirmButton.setVisibility(pageEntityDishEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // mboundView7, mboundView8 and mboundView9 all open the date picker.
            this.confirmButton.setOnClickListener(activityOnConfirm);
            this.mboundView12.setOnClickListener(activityGotoSelectDish);
            this.mboundView7.setOnClickListener(activityShowDatePicker);
            this.mboundView8.setOnClickListener(activityShowDatePicker);
            this.mboundView9.setOnClickListener(activityShowDatePicker);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            // setText leaves the view untouched when its text already matches. So writing back the
            // value the inverse listener just stored does not start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, pageEntitySearchContent);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Watchers are installed only when the catch-all bit is set, on the first bind or
            // after invalidateAll, not on each property change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mDateTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            // dishRecycler and cartLayout always get opposite visibility. With hasSkuFlag true the
            // recycler shows and the cart layout hides.
            this.dishRecycler.setVisibility(pageEntityHasSkuFlagViewVISIBLEViewGONE);
            this.cartLayout.setVisibility(pageEntityHasSkuFlagViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            // mboundView12 shows only when selectAll is true, and mboundView5 only when it is
            // false.
            this.mboundView12.setVisibility(pageEntitySelectAllViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(pageEntitySelectAllViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, pageEntityCategory);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            this.rightButton.setEnabled(titleModelRightBtnClickable);
        }
        // The visibility was worked out above from showRightBtn: true gives VISIBLE, false or a
        // null model gives GONE.
        if ((dirtyFlags & 0x2041L) != 0) {
            this.rightButton.setVisibility(titleModelShowRightBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightButton, titleModelRightBtnName);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleModelTitleName);
        }
    }
    // Listener Stub Implementations
    public static class CommonActionListener implements android.view.View.OnClickListener{
        private TitleBarHelper value;
        /**
         * Returning null for a null target means a view bound to no helper gets no click listener
         * at all.
         */
        public CommonActionListener setValue(TitleBarHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    public static class CommonCallbackListener implements android.view.View.OnClickListener{
        private TitleBarHelper value;
        /**
         * Same rule as above: the stub is returned only when the helper is non-null.
         */
        public CommonCallbackListener setValue(TitleBarHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRightBtnClick(arg0);
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity value;
        /**
         * Returns the stub only for a non-null activity; otherwise the confirm button gets no
         * listener.
         */
        public ConfirmClickListener setValue(com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirm(arg0);
        }
    }
    public static class DatePickerClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity value;
        /**
         * One stub instance serves all three date-picker views, since they are given the same
         * returned value.
         */
        public DatePickerClickListener setValue(com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showDatePicker(arg0);
        }
    }
    public static class SelectDishClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity value;
        /**
         * Returns the stub only for a non-null activity, which mboundView12 then uses for its
         * click.
         */
        public SelectDishClickListener setValue(com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.gotoSelectDish(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): pageEntity
        flag 2 (0x4L): activity
        flag 3 (0x8L): commonModel
        flag 4 (0x10L): titleModel.titleName
        flag 5 (0x20L): titleModel.rightBtnClickable
        flag 6 (0x40L): titleModel.showRightBtn
        flag 7 (0x80L): titleModel.rightBtnName
        flag 8 (0x100L): pageEntity.selectAll
        flag 9 (0x200L): pageEntity.searchContent
        flag 10 (0x400L): pageEntity.category
        flag 11 (0x800L): pageEntity.hasSkuFlag
        flag 12 (0x1000L): pageEntity.dishEnabled
        flag 13 (0x2000L): null
    flag mapping end*/
}
