/*
 * Binds the average-market-price screen to four variables. A title model and a title-bar helper
 * are passed on to the included title layout. A page entity's search text and SKU flag drive the
 * search box and which of two views is visible. A fragment's click methods become the handlers of
 * four views. Each setter, and each observed property change, ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears those bits under the lock and updates
 * only the views whose masks match, while typing in the search box flows back into the page entity
 * through searchTextListener.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talnelin.common.bean.SearchPageEntity;

public class FragmentGenerateAverageMarketPriceBindingImpl extends FragmentGenerateAverageMarketPriceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table has 11 slots, matching the size of the array mapBindings returns; the
        // title layout is included inside the root (slot 0) and is placed at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {8},
            new int[] {2131492949});
        // Views that are looked up by id but carry no binding expressions take indexes 9 and 10,
        // after all bound views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297045, 9);
        sViewsWithIds.put(2131296475, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private OnNextClickListener mOnNextClickListener;
    /**
     * The listener stubs are created on first use in executeBindings and reused on later rebinds;
     * only their target fragment is replaced.
     */
    private OnSaveClickListener mOnSaveClickListener;
    private OnSearchClickListener mOnSearchClickListener;
    private OnSubmitClickListener mOnSubmitClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Two-way half of the search box binding: on each text change it reads the edit text's
        // current string and stores it in the page entity; if no entity is set, the typed text is
        // kept only in the view.
        @Override
        public void onChange() {
            // Inverse of pageEntity.searchContent
            //         is pageEntity.setSearchContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            SearchPageEntity pageEntity = mAveragePageEntity;
            if (pageEntity != null) {
                pageEntity.setSearchContent(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows it to the 0x80 full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentGenerateAverageMarketPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns an 11-element array, indexed as the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentGenerateAverageMarketPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed objects: title model, page entity and title layout,
        // matching the slots 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (scut.carson_ho.searchview.EditText_Clear) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.btnDismiss.setTag(null);
        this.btnSubmit.setTag(null);
        this.btnSubmitNum.setTag(null);
        this.searchEditText.setTag(null);
        this.resultList.setTag(null);
        this.selectedTbEmpty.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedNum.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so the next pass rewrites
                // all views; it also attaches the text watcher, which is done only under this bit.
                mDirtyFlags = 0x80L;
        }
        // The included title binding is invalidated too, so the whole screen refreshes.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title layout also counts, since it runs inside this
        // binding's pass.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter; an unknown id returns false, telling the
        // caller this layout has no such variable.
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (39 == variableId) {
            setMarketPriceFragment((com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent) variable);
        }
        else if (63 == variableId) {
            setAveragePageEntity((com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity) variable);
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
        // Registers the model as observed slot 0 and drops any listener on the previous model, so
        // its later property changes reach onFieldChange.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setMarketPriceFragment(@Nullable com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent MarketPriceFragment) {
        // The fragment is not registered for observation, so only setting a new fragment (bit 0x8)
        // rebinds the click listeners.
        this.mMarketPriceFragment = MarketPriceFragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setAveragePageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity AveragePageEntity) {
        // Registered as observed slot 1; unlike the fragment, the entity's property changes rebind
        // the search text and the visibility.
        updateRegistration(1, AveragePageEntity);
        this.mAveragePageEntity = AveragePageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setCommonBean(@Nullable com.talnelin.common.TitleBarHelper CommonBean) {
        // Like the fragment, the helper is not observed; bit 0x10 only pushes it into the title
        // layout's presenter.
        this.mCommonBean = CommonBean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true, which happens only
        // when a dirty bit was set, is what schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangePageEntity((com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.talnelin.common.entity.CommonTitleModel Title, int fieldId) {
        // Field id 0 is reported when the whole object signals a change, so the title bit is set
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageEntity(com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity PageEntity, int fieldId) {
        // A whole-object change sets 0x2, which both page-entity masks contain, so the search text
        // and the visibility are both refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // searchContent
        if (fieldId == 84) {
                synchronized(this) {
                    // 0x20 is part of mask 0xa2 but not of 0xc2, so a search text change updates
                    // the box and leaves visibility alone.
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        // hasSkuFlag
        else if (fieldId == 41) {
                synchronized(this) {
                    // 0x40 is part of mask 0xc2 only, so a SKU flag change updates visibility
                    // alone.
                    mDirtyFlags |= 0x40L;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData expressions in the included title layout observe with
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits for the next rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass works from one set of values.
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent marketPriceFragment = mMarketPriceFragment;
        java.lang.String searchContent = null;
        com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity averagePageEntity = mAveragePageEntity;
        boolean hasSkuFlag = false;
        com.talnelin.common.TitleBarHelper commonBean = mCommonBean;
        int selectedResultVisibility = 0;
        int selectedTbEmptyVisibility = 0;
        OnNextClickListener marketPriceFragmentOnNextClick = null;
        OnSaveClickListener marketPriceFragmentOnSaveClick = null;
        OnSearchClickListener marketPriceFragmentOnSearchClick = null;
        OnSubmitClickListener marketPriceFragmentOnSubmitClick = null;

        // 0xe2 covers every reason to read the page entity: a full refresh, a replaced entity, a
        // search text change or a SKU flag change.
        if ((dirtyFlags & 0xe2L) != 0) {
                if ((dirtyFlags & 0xa2L) != 0) {
                        // With no entity, searchContent stays null and hasSkuFlag stays false, so
                        // the box is emptied and the empty view is shown.
                        if (averagePageEntity != null) {
                            // read averagePageEntity.searchContent
                            searchContent = averagePageEntity.getSearchContent();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (averagePageEntity != null) {
                            // read averagePageEntity.hasSkuFlag
                            hasSkuFlag = averagePageEntity.isHasSkuFlag();
                        }
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(hasSkuFlag) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                if((dirtyFlags & 0xc2L) != 0) {
                        // The two views are set in opposite ways: when hasSkuFlag is true, the
                        // result list is VISIBLE and selectedTbEmpty is GONE; when it is false,
                        // the reverse holds.
                        selectedTbEmptyVisibility = hasSkuFlag ? android.view.View.GONE : android.view.View.VISIBLE;
                        selectedResultVisibility = hasSkuFlag ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        // Each stub's setValue returns null for a null fragment, and a null fragment leaves these
        // locals null, so the four views' click listeners are removed below.
        if ((dirtyFlags & 0x88L) != 0) {
                    if (marketPriceFragment != null) {
                        // read marketPriceFragment::onNextClick
                        marketPriceFragmentOnNextClick = (((mOnNextClickListener == null) ? (mOnNextClickListener = new OnNextClickListener()) : mOnNextClickListener).setValue(marketPriceFragment));
                        // read marketPriceFragment::onSaveClick
                        marketPriceFragmentOnSaveClick = (((mOnSaveClickListener == null) ? (mOnSaveClickListener = new OnSaveClickListener()) : mOnSaveClickListener).setValue(marketPriceFragment));
                        // read marketPriceFragment::onSearchClick
                        marketPriceFragmentOnSearchClick = (((mOnSearchClickListener == null) ? (mOnSearchClickListener = new OnSearchClickListener()) : mOnSearchClickListener).setValue(marketPriceFragment));
                        // read marketPriceFragment::onSubmitClick
                        marketPriceFragmentOnSubmitClick = (((mOnSubmitClickListener == null) ? (mOnSubmitClickListener = new OnSubmitClickListener()) : mOnSubmitClickListener).setValue(marketPriceFragment));
                    }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Handler mapping: btnDismiss calls onSubmitClick, btnSubmit calls onNextClick,
            // btnSubmitNum calls onSaveClick and selectedNum calls onSearchClick.
            this.btnDismiss.setOnClickListener(marketPriceFragmentOnSubmitClick);
            this.btnSubmit.setOnClickListener(marketPriceFragmentOnNextClick);
            this.btnSubmitNum.setOnClickListener(marketPriceFragmentOnSaveClick);
            this.selectedNum.setOnClickListener(marketPriceFragmentOnSearchClick);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Example: setting an entity raises 0x2, and 0x2 & 0xa2 is non-zero, so the box shows
            // the entity's search content; a later SKU-only change (0x40) skips this line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, searchContent);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher's only callback is searchTextListener, which never changes, so the
            // watcher is attached just on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.resultList.setVisibility(selectedResultVisibility);
            this.selectedTbEmpty.setVisibility(selectedTbEmptyVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Runs for 0x90, that is, when a new helper is set or on a full refresh; the title
            // layout receives the helper as its presenter.
            this.titleBinding.setPresenter(commonBean);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.titleBinding.setTitleModel(titleModel);
        }
        // Runs the title layout's own pending bindings now, so the presenter and model just set
        // appear in this same pass.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    public static class OnNextClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks; setValue swaps it on each rebind.
         */
        private com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent value;
        public OnNextClickListener setValue(com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment.
            value.onNextClick(arg0);
        }
    }
    /**
     * Same pattern as OnNextClickListener, forwarding to the fragment's onSaveClick; it is
     * attached to btnSubmitNum.
     */
    public static class OnSaveClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent value;
        public OnSaveClickListener setValue(com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSaveClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSearchClick; it is attached to selectedNum.
     */
    public static class OnSearchClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent value;
        public OnSearchClickListener setValue(com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSearchClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSubmitClick; it is attached to btnDismiss.
     */
    public static class OnSubmitClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent value;
        public OnSubmitClickListener setValue(com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onSubmitClick(arg0);
        }
    }
}
