/*
 * Binds the selected-dishes screen. The search input is two-way bound to the page entity's search
 * content. The entity's SKU flag decides whether the result list or the list container is shown.
 * The fragment's onSearchClick handles the submit control, and the title model and presenter are
 * handed to the included title layout. Setters and observed property changes set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * lock; the bits are 0x1 title, 0x2 entity, 0x8 fragment, 0x10 presenter, 0x20 search text, 0x40
 * SKU flag and 0x80 full refresh.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talnelin.common.bean.SearchPageEntity;

public class FragmentSelectedDishesBindingImpl extends FragmentSelectedDishesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, search input 1, submit control 2, list 3, container 4, the included
        // title layout at 5, and the label, found only by id, at 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {5},
            new int[] {2131492949});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297045, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private SelectedSearchClickListener mSelectedSearchClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Copies the input's string into the page entity after each change; if no entity is set,
        // the text stays only in the view.
        @Override
        public void onChange() {
            // Inverse of pageEntity.searchContent
            //         is pageEntity.setSearchContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            SearchPageEntity pageEntity = mPageEntity;
            if (pageEntity != null) {
                pageEntity.setSearchContent(callbackArg_0);
            }
        }
    };
    /**
     * All bits are set at construction; the constructor's invalidateAll narrows them to 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectedDishesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectedDishesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the observed title model (slot 0), page entity (slot 1) and
        // title layout (slot 2).
        super(bindingComponent, root, 3
            , (scut.carson_ho.searchview.EditText_Clear) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.searchInput.setTag(null);
        this.recyclerView.setTag(null);
        this.listContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80, so the next pass redoes all views
                // and also attaches the text watcher.
                mDirtyFlags = 0x80L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title layout's pending work counts too, because it runs inside this binding's pass.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts the same four variable ids as FragmentGenerateAverageMarketPriceBindingImpl; an
        // unknown id returns false.
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (39 == variableId) {
            setFragment((com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent) variable);
        }
        else if (63 == variableId) {
            setPageEntity((com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity) variable);
        }
        else if (2 == variableId) {
            setPresenter((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Registers observation slot 0, replacing any listener on the previous model.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setFragment(@Nullable com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent Fragment) {
        // The fragment is not registered, so its own changes trigger no rebind; only a new
        // fragment sets 0x8 and rewires the submit control.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity PageEntity) {
        // Slot 1: the entity's searchContent and hasSkuFlag changes arrive through
        // onChangePageEntity.
        updateRegistration(1, PageEntity);
        this.mPageEntity = PageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.talnelin.common.TitleBarHelper Presenter) {
        // Bit 0x10 makes the next pass hand the presenter to the title layout.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which is what schedules the rebind.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageEntity(com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity PageEntity, int fieldId) {
        // A whole-object change sets 0x2, which both entity masks contain, so the text and the
        // visibility are both refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // searchContent
        if (fieldId == 84) {
                // A search text change sets 0x20, which is in 0xa2 but not in 0xc2, so only the
                // input is updated.
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        // hasSkuFlag
        else if (fieldId == 41) {
                // A SKU flag change sets 0x40, which is in 0xc2 but not in 0xa2, so only
                // visibility is updated.
                synchronized(this) {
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
        // Passes the owner on, so the title layout's lifecycle-aware bindings use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock; bits set while this pass runs wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent fragment = mFragment;
        java.lang.String searchContent = null;
        com.talnelin.canyoncustomer.pageentity.GenerateAveragePageEntity pageEntity = mPageEntity;
        boolean hasSkuFlag = false;
        com.talnelin.common.TitleBarHelper presenter = mPresenter;
        int listContainerVisibility = 0;
        int recyclerViewVisibility = 0;
        SelectedSearchClickListener fragmentOnSearchClick = null;

        if ((dirtyFlags & 0xe2L) != 0) {
                if ((dirtyFlags & 0xa2L) != 0) {
                        // A null entity leaves searchContent null and hasSkuFlag false.
                        if (pageEntity != null) {
                            // read pageEntity.searchContent
                            searchContent = pageEntity.getSearchContent();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (pageEntity != null) {
                            // read pageEntity.hasSkuFlag
                            hasSkuFlag = pageEntity.isHasSkuFlag();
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
                        // Example: when hasSkuFlag is true, recyclerView is VISIBLE and
                        // listContainer is GONE; when it is false or there is no entity, the
                        // reverse holds.
                        listContainerVisibility = hasSkuFlag ? android.view.View.GONE : android.view.View.VISIBLE;
                        recyclerViewVisibility = hasSkuFlag ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                    // setValue returns null for a null fragment, and a null fragment leaves this
                    // local null, so the submit control's listener is cleared below.
                    if (fragment != null) {
                        // read fragment::onSearchClick
                        fragmentOnSearchClick = (((mSelectedSearchClickListener == null) ? (mSelectedSearchClickListener = new SelectedSearchClickListener()) : mSelectedSearchClickListener).setValue(fragment));
                    }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchContent);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // searchTextListener is fixed for the binding's life, so the watcher is attached only
            // on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.recyclerView.setVisibility(recyclerViewVisibility);
            this.listContainer.setVisibility(listContainerVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Runs for 0x90: a new presenter or a full refresh.
            this.titleLayout.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Runs for 0x81: a new or changed title model, or a full refresh.
            this.titleLayout.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The submit control calls the fragment's onSearchClick and is rewired whenever 0x8 or
            // 0x80 is set.
            this.submitButton.setOnClickListener(fragmentOnSearchClick);
        }
        // Runs the title layout's pending work in this pass, so its new presenter and model take
        // effect now.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    public static class SelectedSearchClickListener implements android.view.View.OnClickListener{
        /**
         * Cached in mSelectedSearchClickListener and retargeted by setValue on each rebind that
         * has a fragment.
         */
        private com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent value;
        public SelectedSearchClickListener setValue(com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent value) {
            this.value = value;
            // Returning null for a null fragment lets the result go straight to setOnClickListener
            // to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's onSearchClick.
            value.onSearchClick(arg0);
        }
    }
}
