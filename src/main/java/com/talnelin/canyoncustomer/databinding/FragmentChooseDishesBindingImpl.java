/*
 * Binds a choose-dishes layout to four variables: a title model, a title helper passed on to an
 * included title layout, an inquiry fragment that receives clicks, and a page entity that supplies
 * search text and a flag. Setters and observed-field callbacks only record bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and updates just the
 * views that depend on them. The search box is two-way: page-entity text flows into it on rebind,
 * and user edits flow back through searchEditTexttextAttrChanged. The included title binding is
 * invalidated, refreshed and given the lifecycle owner together with this one.
 */
package com.talnelin.canyoncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentChooseDishesBindingImpl extends FragmentChooseDishesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes one include inside the root view (bindings index 0). The title layout's
        // binding is placed at index 7 of the bindings array, which holds 10 slots in all,
        // matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {7},
            new int[] {2131492949});
        // These two views are located by resource id rather than by binding tag, and land at
        // indexes 8 and 9 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297045, 8);
        sViewsWithIds.put(2131296475, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusTextView;
    // variables
    private FragmentClickHandlerC mFragmentOnFodderSelectClickAndroi;
    private FragmentClickHandlerB mFragmentOnSearchClickAndroidVie;
    private FragmentClickHandlerA mFragmentOnNextStepClickAndroidVi;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchEditTexttextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.searchContent
            //         is pageEntity.setSearchContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // pageEntity
            com.talnelin.common.bean.SearchPageEntity pageEntity = mInquiryPageEntity;
            // pageEntity != null
            boolean pageEntityJavaLangObjectNull = (pageEntity) != (null);
            if (pageEntityJavaLangObjectNull) {
                pageEntity.setSearchContent(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x80 alone.
     * Bits used below: 0x1 title model, 0x2 page entity, 0x4 included title layout, 0x8 fragment,
     * 0x10 title helper, 0x20 search text, 0x40 sku flag, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 10-slot array using the include and id
     * tables above; the private constructor then unpacks that array.
     */
    public FragmentChooseDishesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the count of observed local fields, matching the three cases in onFieldChange:
     * title model, page entity and included title layout. It then hands the superclass its view
     * references by array index.
     */
    private FragmentChooseDishesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (scut.carson_ho.searchview.EditText_Clear) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each of these views carried from the layout, once mapBindings has used it
        // to find them. The title include (index 7) and the two views found by id (8 and 9) are
        // not in this list.
        this.submitButton.setTag(null);
        this.searchEditText.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        // The root and the status text view are held only in this class, at indexes 0 and 5.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[5];
        this.statusTextView.setTag(null);
        this.bottomText.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass so that every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x80 rather than OR-ing into them. Every mask in executeBindings
        // includes 0x80, so the next pass rewrites all views and installs the text watcher again.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included title binding still has dirty
     * bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter, for example 39 to setInquiryFragment, and returns
        // false for any other id. The value is cast, so a non-null object of the wrong type for a
        // known id throws ClassCastException.
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (39 == variableId) {
            setInquiryFragment((com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment) variable);
        }
        else if (63 == variableId) {
            setInquiryPageEntity((com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity) variable);
        }
        else if (2 == variableId) {
            setCommonBean((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // updateRegistration watches the model as local field 0, so its own change notifications
        // reach onTitleModelChanged. Only then is the model stored, bit 0x1 marked and a rebind
        // requested.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setInquiryFragment(@Nullable com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment InquiryFragment) {
        // The fragment is not registered for observation, so only calling this setter (bit 0x8)
        // rebuilds the click listeners.
        this.mInquiryFragment = InquiryFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setCommonBean(@Nullable com.talnelin.common.TitleBarHelper CommonBean) {
        // Also unobserved; bit 0x10 drives only titleBinding.setPresenter.
        this.mCommonBean = CommonBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setInquiryPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity InquiryPageEntity) {
        // Watched as local field 1, so later changes to its search content or its flag arrive
        // through onInquiryPageEntityChanged.
        updateRegistration(1, InquiryPageEntity);
        this.mInquiryPageEntity = InquiryPageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object notifies. The local field id picks the handler, and a
        // true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTitleModelChanged((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onInquiryPageEntityChanged((com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity) object, fieldId);
            case 2 :
                return onTitleLayoutChanged((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleModelChanged(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInquiryPageEntityChanged(com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity InquiryPageEntity, int fieldId) {
        // Maps notifications to narrower bits. Example: id 84 sets only 0x20, so the next pass
        // rewrites the search text but not the visibilities. Id 41 sets only 0x40, which refreshes
        // the visibilities without touching the search box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // searchContent changed
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // hasSkuFlag changed
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleLayoutChanged(com.talnelin.common.databinding.ComonTitleLayoutBinding TitleLayout, int fieldId) {
        // A whole-object change of the included title binding marks bit 0x4 and reports that a
        // rebind is needed.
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
        // Copies and clears the dirty bits under the lock. A setter that runs while the views are
        // being updated therefore sets fresh bits for a later pass instead of losing them. Values
        // are computed first and then written to views, each step guarded by a mask of the bits it
        // depends on.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment inquiryFragment = mInquiryFragment;
        com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity inquiryPageEntity = mInquiryPageEntity;
        com.talnelin.common.TitleBarHelper commonBean = mCommonBean;
        boolean hasSkuFlag = false;
        java.lang.String searchContent = null;
        int recyclerViewVisibleViewGONEViewVISIBLE = 0;
        int contentLayoutVisibleViewVISIBLEViewGONE = 0;
        FragmentClickHandlerC fragmentOnFodderSelectClickAndroi = null;
        FragmentClickHandlerB fragmentOnSearchClickAndroidVie = null;
        FragmentClickHandlerA fragmentOnNextStepClickAndroidVi = null;

        // 0xe2 means the page entity (0x2), its search text (0x20), its flag (0x40) or a full
        // invalidation (0x80); only then is the page entity read.
        if ((dirtyFlags & 0xe2L) != 0) {
                // 0xa2 leaves out the flag bit, so a flag-only change does not re-read the text.
                if ((dirtyFlags & 0xa2L) != 0) {
                    if (inquiryPageEntity != null) {
                        // read inquiryPageEntity.searchContent
                        searchContent = inquiryPageEntity.getSearchContent();
                    }
                }
                // Example: with the flag true, the recycler view becomes VISIBLE and the content
                // layout GONE. A false flag, or no page entity at all (the flag stays false),
                // gives the reverse.
                if((dirtyFlags & 0xc2L) != 0) {
                    if (inquiryPageEntity != null) {
                        // read inquiryPageEntity.hasSkuFlag
                        hasSkuFlag = inquiryPageEntity.isHasSkuFlag();
                    }
                    if(hasSkuFlag) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    // read hasSkuFlag ? View.VISIBLE : View.GONE
                    recyclerViewVisibleViewGONEViewVISIBLE = ((hasSkuFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !hasSkuFlag ? View.VISIBLE : View.GONE
                    contentLayoutVisibleViewVISIBLEViewGONE = ((!hasSkuFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x88 means the fragment was replaced or everything was invalidated. With a null fragment
        // the three handlers stay null, so the views below lose their click listeners.
        if ((dirtyFlags & 0x88L) != 0) {
            // Each handler is created on first need and then reused. setValue returns the handler
            // itself for a non-null fragment.
            if (inquiryFragment != null) {
                    // read (inquiryFragment::onFodderSelectClick)
                    fragmentOnFodderSelectClickAndroi = ((mFragmentOnFodderSelectClickAndroi == null) ? (mFragmentOnFodderSelectClickAndroi = new FragmentClickHandlerC()) : mFragmentOnFodderSelectClickAndroi).setValue(inquiryFragment);
                    // read (inquiryFragment::onSearchClick)
                    fragmentOnSearchClickAndroidVie = ((mFragmentOnSearchClickAndroidVie == null) ? (mFragmentOnSearchClickAndroidVie = new FragmentClickHandlerB()) : mFragmentOnSearchClickAndroidVie).setValue(inquiryFragment);
                    // read (inquiryFragment::onNextStepClick)
                    fragmentOnNextStepClickAndroidVi = ((mFragmentOnNextStepClickAndroidVi == null) ? (mFragmentOnNextStepClickAndroidVi = new FragmentClickHandlerA()) : mFragmentOnNextStepClickAndroidVi).setValue(inquiryFragment);
            }
        }
        // Both visibilities are written together and are always opposite, so exactly one of the
        // two views is set VISIBLE.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibleViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(recyclerViewVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The submit button calls onNextStepClick, the status text onFodderSelectClick and the
            // bottom text onSearchClick.
            this.submitButton.setOnClickListener(fragmentOnNextStepClickAndroidVi);
            this.statusTextView.setOnClickListener(fragmentOnFodderSelectClickAndroi);
            this.bottomText.setOnClickListener(fragmentOnSearchClickAndroidVie);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the content is unchanged. A user
            // edit that was just copied into the entity is therefore not pushed back into the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, searchContent);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation installs the watcher, so it is attached once rather than on
            // every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTexttextAttrChanged);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // The title helper and the title model are forwarded to the included binding only
                // when their own bit (0x10 or 0x1) or a full invalidation is set.
                this.titleBinding.setPresenter(commonBean);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                this.titleBinding.setTitleModel(titleModel);
        }
        // Runs the included title binding's pending work as part of this same pass.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    public static class FragmentClickHandlerA implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener; otherwise it
         * returns this same instance.
         */
        public FragmentClickHandlerA setValue(com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click to the fragment last stored. The listener is only installed after
         * setValue was given a non-null fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextStepClick(arg0); 
        }
    }
    /**
     * Same pattern as FragmentClickHandlerA, but forwards the click to onSearchClick.
     */
    public static class FragmentClickHandlerB implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment value;
        public FragmentClickHandlerB setValue(com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding the click to onFodderSelectClick.
     */
    public static class FragmentClickHandlerC implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment value;
        public FragmentClickHandlerC setValue(com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFodderSelectClick(arg0); 
        }
    }
}
