/*
 * Keeps the ingredient-inquiry form's views in step with a CreateInquiryPageEntity, a
 * click-handling activity and the title-bar inputs, using a bit mask of dirty flags. Setters and
 * observer callbacks only set bits and request a rebind. executeBindings later takes and clears
 * the mask under a lock and updates just the views whose bits are set. Four inverse listeners copy
 * user edits from text views back into the page entity, so entity and views form a two-way loop.
 * The included title binding is invalidated, checked and executed alongside this one.
 */
package com.talnelin.canyoncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talnelin.canyoncustomer.activity.inquiry.CreateOrEditIngredientInquiryInforActivity;

public class ActivityCreateOrEditIngredientInquiryInforBindingImpl extends ActivityCreateOrEditIngredientInquiryInforBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array that mapBindings fills. The include entry places
        // the title layout's binding at index 13, under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {13},
            new int[] {com.talnelin.common.R.layout.comon_title_layout});
        // Views that have ids but no expressions are mapped to slots 14, 15 and 16 so mapBindings
        // still collects them; the constructor passes them up as amountView, subtitleView and
        // customerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296442, 14);
        sViewsWithIds.put(2131297045, 15);
        sViewsWithIds.put(2131296475, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These four views are kept private because only this class wires them. All four receive click
     * listeners, and the two date views also take text from the page entity.
     */
    @NonNull
    private final TextView operatorOptionButton;
    @NonNull
    private final TextView startDateView;
    @NonNull
    private final TextView endDateView;
    @NonNull
    private final LinearLayout operatorOptionSelect;
    /**
     * Runs on each text change in searchInput once the watcher is attached under the full-rebind
     * bit. It copies the new text into the entity's searchContent and does nothing while no page
     * entity is set.
     */
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.searchContent
            //         is pageEntity.setSearchContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // pageEntity
            com.talnelin.common.bean.SearchPageEntity pageEntity = mPageEntity;
            // pageEntity != null
            boolean pageEntityJavaLangObjectNull = false;



            pageEntityJavaLangObjectNull = (pageEntity) != (null);
            if (pageEntityJavaLangObjectNull) {




                pageEntity.setSearchContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes startDateView's current text into inquiryAddress. The opposite direction is the
     * setText call under mask 0x882 in executeBindings.
     */
    private InverseBindingListener startDateViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inquiryAddress
            //         is viewModel.setInquiryAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(startDateView);
            // viewModel
            com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity viewModel = mPageEntity;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setInquiryAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes endDateView's current text into inquiryName. The opposite direction is the setText
     * call under mask 0x902.
     */
    private InverseBindingListener endDateViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inquiryName
            //         is viewModel.setInquiryName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(endDateView);
            // viewModel
            com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity viewModel = mPageEntity;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setInquiryName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes remarkInput's current text into inquiryEmail. The opposite direction is the setText
     * call under mask 0x842.
     */
    private InverseBindingListener remarkInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inquiryEmail
            //         is viewModel.setInquiryEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkInput);
            // viewModel
            com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity viewModel = mPageEntity;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setInquiryEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // OnClickListeners for the variables
    private SaveClickListener mActivitySaveAndroidViewViewOnClickListener;
    /**
     * These listener objects are created once, on first need, and then only retargeted to the
     * current activity, so a new activity does not allocate new listeners.
     */
    private CustomerOptionClickListener mActivityShowCustomerOptionAndroidViewViewOnClickListener;
    private StartDateClickListener mActivitySelectStartDateAndroidViewViewOnClickListener;
    private AddSpuClickListener mActivityOnAddSpuAndroidViewViewOnClickListener;
    private SearchClickListener mActivityClickSearchAndroidViewViewOnClickListener;
    private EndDateClickListener mActivitySelectEndDateAndroidViewViewOnClickListener;
    private ConfirmClickListener mActivityOnConfirmAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and fills a 17-element array with the tagged views,
     * the included title binding and the id-mapped views. It then hands that array to the private
     * constructor.
     */
    public ActivityCreateOrEditIngredientInquiryInforBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateOrEditIngredientInquiryInforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observable slots 0, 1 and 2, which onFieldChange maps to the title model, the
        // page entity and the title layout. The array indexes passed here decide which view each
        // public field refers to.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (scut.carson_ho.searchview.EditText_Clear) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the lookup marker the view carried from the layout.
        this.confirmButton.setTag(null);
        this.saveButton.setTag(null);
        this.descriptionView.setTag(null);
        this.searchInput.setTag(null);
        this.skuRecyclerView.setTag(null);
        this.emptySkuLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.operatorOptionButton = (TextView) bindings[10];
        this.operatorOptionButton.setTag(null);
        this.startDateView = (TextView) bindings[4];
        this.startDateView.setTag(null);
        this.endDateView = (TextView) bindings[5];
        this.endDateView.setTag(null);
        this.operatorOptionSelect = (LinearLayout) bindings[6];
        this.operatorOptionSelect.setTag(null);
        this.remarkInput.setTag(null);
        this.searchButton.setTag(null);
        // setRootTag stores this binding on the root view so it can be retrieved from that view
        // later. invalidateAll then marks everything dirty so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not OR-ed, the full-rebind bit 0x800. Every mask tested in
                // executeBindings contains 0x800, so the next pass refreshes every view and
                // reattaches the text watchers.
                mDirtyFlags = 0x800L;
        }
        // The included title binding is invalidated as well, so it also rebinds fully in the same
        // pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Otherwise the included binding is asked, so a
            // change inside it alone still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a numeric variable id to its typed setter; for example, id 63 goes to
        // setPageEntity. An unknown id returns false and changes nothing. A value of the wrong
        // type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (39 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.inquiry.CreateOrEditIngredientInquiryInforActivity) variable);
        }
        else if (63 == variableId) {
            setPageEntity((com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity) variable);
        }
        else if (2 == variableId) {
            setCommonData((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // updateRegistration(0, …) moves the slot-0 observer from the old title model to the new
        // one, so later changes arrive at onFieldChange with localFieldId 0. Bit 0x1 then makes
        // the next pass push the model into the title layout.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.inquiry.CreateOrEditIngredientInquiryInforActivity Activity) {
        // The activity is stored but not observed. Bit 0x8 makes the next pass rebuild all seven
        // click listeners; with a null activity they stay null and each view's click listener is
        // cleared.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity PageEntity) {
        // Slot 1 observes the page entity. Bit 0x2 is part of every page-entity mask, so replacing
        // the entity reruns all six of its reads.
        updateRegistration(1, PageEntity);
        this.mPageEntity = PageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setCommonData(@Nullable com.talnelin.common.TitleBarHelper CommonData) {
        // The helper is stored without observation. Bit 0x10 makes the next pass hand it to the
        // title layout as its presenter.
        this.mCommonData = CommonData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included title binding follows the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observed slot to that slot's handler. Returning true tells the
        // base class a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangePageEntity((com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        // Only field id 0, a whole-object change, marks the title model dirty. Any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageEntity(com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity PageEntity, int fieldId) {
        // Each known field id sets its own bit. For example, id 41 sets 0x400, which only mask
        // 0xc02 tests, so just the list and empty-panel visibility are recomputed. Unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // searchContent
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // inquiryEmail
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // inquiryAddress
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 29) {
            // inquiryName
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // inquiryPhone
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // hasSkuFlag
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.talnelin.common.databinding.ComonTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter when the page entity is null: the strings stay null and hasSkuFlag
        // stays false. The text views are then cleared, the list is hidden and the empty panel is
        // shown.
        int pageEntityHasSkuFlagViewVISIBLEViewGONE = 0;
        int pageEntityHasSkuFlagViewGONEViewVISIBLE = 0;
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity pageEntity = mPageEntity;
        com.talnelin.canyoncustomer.activity.inquiry.CreateOrEditIngredientInquiryInforActivity activity = mActivity;
        com.talnelin.common.TitleBarHelper commonData = mCommonData;
        boolean pageEntityIsHasSkuFlag = false;
        java.lang.String pageEntityInquiryPhone = null;
        java.lang.String pageEntitySearchContent = null;
        java.lang.String pageEntityInquiryName = null;
        java.lang.String pageEntityInquiryAddress = null;
        java.lang.String pageEntityInquiryEmail = null;
        SaveClickListener saveListener = null;
        CustomerOptionClickListener customerOptionListener = null;
        StartDateClickListener startDateListener = null;
        AddSpuClickListener addSpuListener = null;
        SearchClickListener searchListener = null;
        EndDateClickListener endDateListener = null;
        ConfirmClickListener confirmListener = null;

        // Listeners are built only when the activity bit or the full-rebind bit is set and an
        // activity exists. Each setValue returns the cached listener itself, now pointing at this
        // activity.
        if ((dirtyFlags & 0x808L) != 0 && activity != null) {
            if (mActivitySaveAndroidViewViewOnClickListener == null) {
                mActivitySaveAndroidViewViewOnClickListener = new SaveClickListener();
            }
            saveListener = mActivitySaveAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityShowCustomerOptionAndroidViewViewOnClickListener == null) {
                mActivityShowCustomerOptionAndroidViewViewOnClickListener = new CustomerOptionClickListener();
            }
            customerOptionListener = mActivityShowCustomerOptionAndroidViewViewOnClickListener.setValue(activity);
            if (mActivitySelectStartDateAndroidViewViewOnClickListener == null) {
                mActivitySelectStartDateAndroidViewViewOnClickListener = new StartDateClickListener();
            }
            startDateListener = mActivitySelectStartDateAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnAddSpuAndroidViewViewOnClickListener == null) {
                mActivityOnAddSpuAndroidViewViewOnClickListener = new AddSpuClickListener();
            }
            addSpuListener = mActivityOnAddSpuAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityClickSearchAndroidViewViewOnClickListener == null) {
                mActivityClickSearchAndroidViewViewOnClickListener = new SearchClickListener();
            }
            searchListener = mActivityClickSearchAndroidViewViewOnClickListener.setValue(activity);
            if (mActivitySelectEndDateAndroidViewViewOnClickListener == null) {
                mActivitySelectEndDateAndroidViewViewOnClickListener = new EndDateClickListener();
            }
            endDateListener = mActivitySelectEndDateAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnConfirmAndroidViewViewOnClickListener == null) {
                mActivityOnConfirmAndroidViewViewOnClickListener = new ConfirmClickListener();
            }
            confirmListener = mActivityOnConfirmAndroidViewViewOnClickListener.setValue(activity);
        }
        // Mask 0xa02 is the inquiryPhone bit 0x200 plus the entity bit 0x2 plus the full-rebind
        // bit 0x800. So the phone is re-read when that property, the whole entity or everything
        // changes, and the masks below follow the same pattern for their own bits.
        if ((dirtyFlags & 0xa02L) != 0) {

                if (pageEntity != null) {
                    // read pageEntity.inquiryPhone
                    pageEntityInquiryPhone = pageEntity.getInquiryPhone();
                }
        }
        if ((dirtyFlags & 0x822L) != 0) {

                if (pageEntity != null) {
                    // read pageEntity.searchContent
                    pageEntitySearchContent = pageEntity.getSearchContent();
                }
        }
        if ((dirtyFlags & 0x902L) != 0) {

                if (pageEntity != null) {
                    // read pageEntity.inquiryName
                    pageEntityInquiryName = pageEntity.getInquiryName();
                }
        }
        if ((dirtyFlags & 0x882L) != 0) {

                if (pageEntity != null) {
                    // read pageEntity.inquiryAddress
                    pageEntityInquiryAddress = pageEntity.getInquiryAddress();
                }
        }
        if ((dirtyFlags & 0x842L) != 0) {

                if (pageEntity != null) {
                    // read pageEntity.inquiryEmail
                    pageEntityInquiryEmail = pageEntity.getInquiryEmail();
                }
        }
        // hasSkuFlag drives two opposite visibilities. true makes the list VISIBLE and the empty
        // panel GONE; false does the reverse.
        if ((dirtyFlags & 0xc02L) != 0) {
            // read pageEntity.hasSkuFlag()
            if (pageEntity != null) {
                pageEntityIsHasSkuFlag = pageEntity.isHasSkuFlag();
            }
            if((dirtyFlags & 0xc02L) != 0) {
                if(pageEntityIsHasSkuFlag) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read pageEntity.hasSkuFlag() ? View.VISIBLE : View.GONE
                pageEntityHasSkuFlagViewVISIBLEViewGONE = ((pageEntityIsHasSkuFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read pageEntity.hasSkuFlag() ? View.GONE : View.VISIBLE
                pageEntityHasSkuFlagViewGONEViewVISIBLE = ((pageEntityIsHasSkuFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Listeners are applied under the same 0x808 mask, so a null activity still reaches this
        // branch and clears all seven click handlers.
        if ((dirtyFlags & 0x808L) != 0) {

            this.confirmButton.setOnClickListener(confirmListener);
            this.saveButton.setOnClickListener(saveListener);
            this.operatorOptionButton.setOnClickListener(addSpuListener);
            this.startDateView.setOnClickListener(startDateListener);
            this.endDateView.setOnClickListener(endDateListener);
            this.operatorOptionSelect.setOnClickListener(customerOptionListener);
            this.searchButton.setOnClickListener(searchListener);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, pageEntityInquiryPhone);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, pageEntitySearchContent);
        }
        // The inverse listeners are fixed fields that depend on no variable, so they are attached
        // only when the full-rebind bit is set.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startDateView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startDateViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endDateView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endDateViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkInputandroidTextAttrChanged);
        }
        // Both visibilities are set together, so exactly one of the list and the empty panel
        // shows.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.skuRecyclerView.setVisibility(pageEntityHasSkuFlagViewVISIBLEViewGONE);
            this.emptySkuLayout.setVisibility(pageEntityHasSkuFlagViewGONEViewVISIBLE);
        }
        // startDateView shows inquiryAddress and endDateView shows inquiryName, matching the
        // properties their inverse listeners write.
        if ((dirtyFlags & 0x882L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateView, pageEntityInquiryAddress);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateView, pageEntityInquiryName);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkInput, pageEntityInquiryEmail);
        }
        // Mask 0x810 means the title-bar helper changed or a full rebind was requested; the helper
        // becomes the title layout's presenter.
        if ((dirtyFlags & 0x810L) != 0) {

            this.titleLayout.setPresenter(commonData);
        }
        if ((dirtyFlags & 0x801L) != 0) {

            this.titleLayout.setTitleModel(titleModel);
        }
        // The included binding is run after its inputs were set above, so it shows this pass's
        // values.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private CreateOrEditIngredientInquiryInforActivity value;
        /**
         * setValue returns null for a null activity, so the view gets no listener rather than one
         * that would call a method on null. The listener built here is attached to saveButton.
         */
        public SaveClickListener setValue(CreateOrEditIngredientInquiryInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSave(arg0); 
        }
    }
    /**
     * Same pattern as SaveClickListener. It is attached to operatorOptionSelect and forwards
     * clicks to showCustomerOption.
     */
    public static class CustomerOptionClickListener implements android.view.View.OnClickListener{
        private CreateOrEditIngredientInquiryInforActivity value;
        public CustomerOptionClickListener setValue(CreateOrEditIngredientInquiryInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showCustomerOption(arg0); 
        }
    }
    /**
     * Attached to startDateView; forwards clicks to selectStartDate.
     */
    public static class StartDateClickListener implements android.view.View.OnClickListener{
        private CreateOrEditIngredientInquiryInforActivity value;
        public StartDateClickListener setValue(CreateOrEditIngredientInquiryInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectStartDate(arg0); 
        }
    }
    /**
     * Attached to operatorOptionButton; forwards clicks to onAddSpu.
     */
    public static class AddSpuClickListener implements android.view.View.OnClickListener{
        private CreateOrEditIngredientInquiryInforActivity value;
        public AddSpuClickListener setValue(CreateOrEditIngredientInquiryInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddSpu(arg0); 
        }
    }
    /**
     * Attached to searchButton; forwards clicks to clickSearch.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private CreateOrEditIngredientInquiryInforActivity value;
        public SearchClickListener setValue(CreateOrEditIngredientInquiryInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSearch(arg0); 
        }
    }
    /**
     * Attached to endDateView; forwards clicks to selectEndDate.
     */
    public static class EndDateClickListener implements android.view.View.OnClickListener{
        private CreateOrEditIngredientInquiryInforActivity value;
        public EndDateClickListener setValue(CreateOrEditIngredientInquiryInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectEndDate(arg0); 
        }
    }
    /**
     * Attached to confirmButton; forwards clicks to onConfirm.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private CreateOrEditIngredientInquiryInforActivity value;
        public ConfirmClickListener setValue(CreateOrEditIngredientInquiryInforActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: titleModel
        0x2L: pageEntity
        0x4L: titleLayout
        0x8L: activity
        0x10L: commonData
        0x20L: pageEntity.searchContent
        0x40L: pageEntity.inquiryEmail
        0x80L: pageEntity.inquiryAddress
        0x100L: pageEntity.inquiryName
        0x200L: pageEntity.inquiryPhone
        0x400L: pageEntity.hasSkuFlag
        0x800L: rebind everything
    */
}
