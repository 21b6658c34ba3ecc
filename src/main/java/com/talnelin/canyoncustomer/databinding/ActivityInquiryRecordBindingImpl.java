/*
 * Binds a layout to a page entity, a title model, a page handler and an activity. The page entity
 * supplies the two-way search text, an inquiry date, an inquiry result, a remark and a flag that
 * picks between the picture list and the single picture. The activity receives export and search
 * clicks, and the title model and page handler go to the included title binding. Setters and
 * observed-object callbacks only set bits in mDirtyFlags, and executeBindings takes and clears
 * them under the lock and updates only matching views. Here 0x100 is the full-rebind bit, while
 * 0x40 marks an inquiry-date change.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityInquiryRecordBindingImpl extends ActivityInquiryRecordBinding {

    /**
     * Eighteen slots. The root in slot 0 includes comon_title_layout, and that include's binding
     * lands in slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {9},
            new int[] {com.talnelin.canyoncustomer.R.layout.comon_title_layout});
        // Slots 10 to 17 hold views found by id that have no binding expression; slots 0 to 8 are
        // found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.contentListView, 10);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.searchLayout, 11);
        sViewsWithIds.put(androidx.legacy.v4.R.id.left, 12);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.content, 13);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.container, 14);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.divider, 15);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.summary, 16);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.detailView, 17);
    }
    /**
     * Root layout, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows the page entity's remark; unlike the other bound views it has no field in
     * ActivityInquiryRecordBinding.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Both click listeners are created once and reused; later passes only swap their activity
     * through setValue.
     */
    private ActivityInquiryRecordBindingImpl.ExportClickListener mActivityExportClickAndroidViewViewOnClickListener;
    private ActivityInquiryRecordBindingImpl.SearchClickListener mActivitySearchClickAndroidViewViewOnClickListener;
    /**
     * Inverse half of the two-way binding on the search input, attached only when the full-rebind
     * bit 0x100 is set.
     */
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into pageEntity's search content
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            com.talnelin.common.bean.inquiry.InquiryRecordPageEntity pageEntity = mPageEntity;
            boolean pageEntityJavaLangObjectNull = false;
            pageEntityJavaLangObjectNull = (pageEntity) != (null);
            // A null page entity drops the edit; the text stays only in the view until a new
            // entity's content replaces it.
            if (pageEntityJavaLangObjectNull) {
                pageEntity.setSearchContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings fills the eighteen slots from the layout's tags, sIncludes and sViewsWithIds
     * before the private constructor casts them.
     */
    public ActivityInquiryRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the observed local fields 0 to 2 in onFieldChange. The casts must follow the
        // parameter order of the ActivityInquiryRecordBinding constructor, since a slot passed in
        // the wrong position gives a view the wrong field.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[9]
            , (scut.carson_ho.searchview.EditText_Clear) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.talnelin.common.views.MyRecyclerView) bindings[5]
            , (com.talnelin.common.RoundAngleImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag of each view in slots 0 to 8.
        this.exportButton.setTag(null);
        this.searchInput.setTag(null);
        this.inquiryDate.setTag(null);
        this.inquiryResult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.picListView.setTag(null);
        this.picView.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100, so the first pass binds every view and
        // attaches the watcher.
        invalidateAll();
    }

    /**
     * Assigns 0x100 because every mask in executeBindings includes it, and also invalidates the
     * included title binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit is set here or the included title binding still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Gives the included title binding the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes ids to the typed setters. Here id 1 goes to setPageHandler and 63 to setPageEntity;
     * an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setPageEntity((com.talnelin.common.bean.inquiry.InquiryRecordPageEntity) variable);
        }
        else if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.inquiry.InquiryRecordActivity) variable);
        }
        else if (1 == variableId) {
            setPageHandler((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is observed as local field 0; bit 0x1 makes the next pass pass it on to the title
     * layout.
     */
    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * The entity is observed as local field 1. Bit 0x2 rereads all five page values. With null,
     * every text becomes null and the flag false, so the picture list is hidden and the single
     * picture shown.
     */
    @Override
    public void setPageEntity(@Nullable com.talnelin.common.bean.inquiry.InquiryRecordPageEntity PageEntity) {
        updateRegistration(1, PageEntity);
        this.mPageEntity = PageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Not observed; bit 0x8 rebinds both the export and the search click listeners.
     */
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.inquiry.InquiryRecordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Not observed; bit 0x10 hands the new handler to the title layout as its presenter.
     */
    @Override
    public void setPageHandler(@Nullable com.talnelin.common.TitleBarHelper PageHandler) {
        this.mPageHandler = PageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches on the local field id given to updateRegistration; true makes the base class
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangePageEntity((com.talnelin.common.bean.inquiry.InquiryRecordPageEntity) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, fieldId 0, marks the title model dirty.
     */
    private boolean onChangeTitleModel(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets a bit that one section of executeBindings tests: 84 for the search
     * content, 46 for the inquiry date and 77 for the remark. Example: 46 gives flags 0x40, so
     * 0x1e2 and 0x142 match while 0x102, 0x182 and 0x122 do not, and only the date text is set.
     */
    private boolean onChangePageEntity(com.talnelin.common.bean.inquiry.InquiryRecordPageEntity PageEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which no mask tests; executeBindingsOn at the end refreshes the included binding.
     */
    private boolean onChangeTitleLayout(com.talnelin.common.databinding.ComonTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so bits set during the pass are kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        int pageEntityShowPicListFlagViewVISIBLEViewGONE = 0;
        java.lang.String pageEntityRemark = null;
        com.talnelin.common.bean.inquiry.InquiryRecordPageEntity pageEntity = mPageEntity;
        java.lang.String pageEntityInquiryDate = null;
        java.lang.String pageEntitySearchContent = null;
        boolean pageEntityShowPicListFlag = false;
        java.lang.String pageEntityInquiryResult = null;
        int pageEntityShowPicListFlagViewGONEViewVISIBLE = 0;
        com.talnelin.canyoncustomer.activity.inquiry.InquiryRecordActivity activity = mActivity;
        com.talnelin.common.TitleBarHelper pageHandler = mPageHandler;
        com.talnelin.canyoncustomer.databinding.ActivityInquiryRecordBindingImpl.ExportClickListener activityExportClickAndroidViewViewOnClickListener = null;
        com.talnelin.canyoncustomer.databinding.ActivityInquiryRecordBindingImpl.SearchClickListener activitySearchClickAndroidViewViewOnClickListener = null;

        // 0x1e2 gathers every bit that needs page-entity values; when none is set, those locals
        // stay at their defaults and no setter that uses them runs.
        if ((dirtyFlags & 0x1e2L) != 0) {

            // inquiryResult and showPicListFlag are read as fields with no property id of their
            // own, so only a new entity, a whole-object change or a full rebind refreshes them.
            if((dirtyFlags & 0x102L) != 0) {

                if (pageEntity != null) {
                    pageEntityInquiryResult = pageEntity.inquiryResult;
                    pageEntityShowPicListFlag = pageEntity.showPicListFlag;
                }
                if(pageEntityShowPicListFlag) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }


                // Two opposite visibilities: a true flag gives list VISIBLE and picture GONE,
                // while false, also the result for a null entity, gives list GONE and picture
                // VISIBLE.
                pageEntityShowPicListFlagViewVISIBLEViewGONE = ((pageEntityShowPicListFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                pageEntityShowPicListFlagViewGONEViewVISIBLE = ((pageEntityShowPicListFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // 0x182 is full rebind, remark change 0x80 or new entity.
        if ((dirtyFlags & 0x182L) != 0) {


                if (pageEntity != null) {
                    pageEntityRemark = pageEntity.getRemark();
                }
        }
        // 0x122 is full rebind, search-content change 0x20 or new entity.
        if ((dirtyFlags & 0x122L) != 0) {


                if (pageEntity != null) {
                    pageEntitySearchContent = pageEntity.getSearchContent();
                }
        }
        // 0x142 is full rebind, inquiry-date change 0x40 or new entity.
        if ((dirtyFlags & 0x142L) != 0) {


                if (pageEntity != null) {
                    pageEntityInquiryDate = pageEntity.getInquiryDate();
                }
        }
        }
        // Both listeners share bit 0x8. A null activity leaves both locals null, so both buttons
        // lose their listeners below.
        if ((dirtyFlags & 0x108L) != 0) {



                if (activity != null) {
                    // activity::clickExport
                    activityExportClickAndroidViewViewOnClickListener = (((mActivityExportClickAndroidViewViewOnClickListener == null) ? (mActivityExportClickAndroidViewViewOnClickListener = new ActivityInquiryRecordBindingImpl.ExportClickListener()) : mActivityExportClickAndroidViewViewOnClickListener).setValue(activity));
                    // activity::clickSearch
                    activitySearchClickAndroidViewViewOnClickListener = (((mActivitySearchClickAndroidViewViewOnClickListener == null) ? (mActivitySearchClickAndroidViewViewOnClickListener = new ActivityInquiryRecordBindingImpl.SearchClickListener()) : mActivitySearchClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.exportButton.setOnClickListener(activityExportClickAndroidViewViewOnClickListener);
            this.searchButton.setOnClickListener(activitySearchClickAndroidViewViewOnClickListener);
        }
        // 0x110 is full rebind or a new page handler.
        if ((dirtyFlags & 0x110L) != 0) {

            this.titleLayout.setPresenter(pageHandler);
        }
        // 0x101 is full rebind or a new or changed title model.
        if ((dirtyFlags & 0x101L) != 0) {

            this.titleLayout.setTitleModel(titleModel);
        }
        // setText skips unchanged text, which stops the round trip through searchTextListener and
        // property 84.
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, pageEntitySearchContent);
        }
        // Attaches the watcher only on a full rebind, once per invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inquiryDate, pageEntityInquiryDate);
        }
        // Uses the same 0x102 mask as the read above, so the result text and visibilities are
        // always computed before they are applied here.
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inquiryResult, pageEntityInquiryResult);
            this.picListView.setVisibility(pageEntityShowPicListFlagViewVISIBLEViewGONE);
            this.picView.setVisibility(pageEntityShowPicListFlagViewGONEViewVISIBLE);
        }
        // The remark goes to the view kept as mboundView8.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, pageEntityRemark);
        }
        // Lets the included title binding apply the presenter and model set above in this same
        // pass.
        executeBindingsOn(titleLayout);
    }
    /**
     * Forwards export clicks to the current activity's clickExport, passing the clicked view.
     */
    public static class ExportClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.inquiry.InquiryRecordActivity value;
        /**
         * Returns null for a null activity, so the button's listener is cleared.
         */
        public ExportClickListener setValue(com.talnelin.canyoncustomer.activity.inquiry.InquiryRecordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickExport(arg0); 
        }
    }
    /**
     * Forwards search-button clicks to the current activity's clickSearch.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.inquiry.InquiryRecordActivity value;
        /**
         * Returns null for a null activity so the caller installs no listener.
         */
        public SearchClickListener setValue(com.talnelin.canyoncustomer.activity.inquiry.InquiryRecordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSearch(arg0); 
        }
    }
    // dirty flags: 0x1 titleModel, 0x2 pageEntity, 0x4 titleLayout, 0x8 activity, 0x10 pageHandler,
    // 0x20/0x40/0x80 pageEntity property changes (ids 84, 46, 77), 0x100 full rebind,
    // 0x200-0x1000 showPicListFlag branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
