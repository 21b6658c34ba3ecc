/*
 * Binds the SKU search screen to a title model, a SkuSearchPageEntity, the activity and a
 * title-bar helper. The title bar is drawn by an included layout, whose binding receives the model
 * and the helper. Setters and field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, updates the search text, the content layout's
 * visibility and two click listeners, and then runs the included binding. Search-box edits flow
 * back into the entity through searchTextWatcher. Invalidation, pending checks and the lifecycle
 * owner are passed on to the included binding too.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnelin.canyoncustomer.activity.SkuSearchActivity;
import com.talnelin.canyoncustomer.pageentity.SkuSearchPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

public class ActivitySkuSearchBindingImpl extends ActivitySkuSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        // The bindings array has 8 slots. The root (slot 0) includes the title layout, whose
        // binding is placed in slot 5.
        INCLUDED_LAYOUTS = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDED_LAYOUTS.setIncludes(0, 
                new String[] {"comon_title_layout"},
                new int[] {5},
                new int[] {2131492949});
        // Two views are found by id and placed in slots 6 and 7.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(2131296871, 6);
        VIEWS_WITH_IDS.put(2131296689, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private ClickBtnListenerImpl clickBtnListener;
    /**
     * Cached listener objects, created on first need in executeBindings and repointed at the
     * current activity on later rebinds.
     */
    private ClickSearchListenerImpl clickSearchListener;

    /**
     * Copies the search box's text into the entity through setSearchContent whenever the user
     * edits it. It is skipped while no page entity is bound.
     */
    private androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.searchContent
            //         is pageEntity.setSearchContent((java.lang.String) callbackArg_0)
            java.lang.String pageEntitySearchContent = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // pageEntity != null
            boolean pageEntityJavaLangObjectNull = false;
            // pageEntity.setSearchContent((java.lang.String) callbackArg_0)
            com.talnelin.common.bean.SearchPageEntity pageEntity = mPageEntity;
            pageEntityJavaLangObjectNull = (pageEntity) != (null);
            if (pageEntityJavaLangObjectNull) {
                pageEntity.setSearchContent(((java.lang.String) (pageEntitySearchContent)));
            }
        }
    };

    /**
     * Bit layout: 0x1 title model, 0x2 page entity, 0x4 activity, 0x8 helper, 0x10 and 0x20 two
     * entity fields, 0x40 full rebind. The initial -1 is replaced by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final com.talnelin.common.databinding.ComonTitleLayoutBinding titleBinding;

    public ActivitySkuSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private ActivitySkuSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 counts the observed local fields, REBIND_TITLE_MODEL and REBIND_PAGE_ENTITY.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (scut.carson_ho.searchview.EditText_Clear) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                );
        this.submitButton.setTag(null);
        this.contentLayout.setTag(null);
        this.searchEditText.setTag(null);
        // Registers the included title binding as a child of this one, so its rebind requests go
        // through this binding.
        this.titleBinding = (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[5];
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only field id 0 is handled here. Other title-model field ids return false and trigger no
     * rebind in this binding, whose only use of the model is passing it to titleBinding.
     */
    private boolean onTitleModelChanged(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 84 marks the search content (0x10, tested by mask 0x52). Id 93 marks the value read
     * through isSearchable (0x20, tested by 0x62).
     */
    private boolean onPageEntityChanged(com.talnelin.canyoncustomer.pageentity.SkuSearchPageEntity PageEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private static final int REBIND_TITLE_MODEL = 0;
    private static final int REBIND_PAGE_ENTITY = 1;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            this.setTitleModel(((com.talnelin.common.entity.CommonTitleModel) variable));
        }
        else if (63 == variableId) {
            this.setPageEntity(((com.talnelin.canyoncustomer.pageentity.SkuSearchPageEntity) variable));
        }
        else if (16 == variableId) {
            this.setActivity(((com.talnelin.canyoncustomer.activity.SkuSearchActivity) variable));
        }
        else if (2 == variableId) {
                this.setCommonHandler(((com.talnelin.common.TitleBarHelper) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Registers the new model under REBIND_TITLE_MODEL so that its whole-object changes reach
        // onTitleModelChanged.
        updateRegistration(REBIND_TITLE_MODEL, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.SkuSearchActivity Activity) {
        // The activity is not observed; bit 0x4 only refreshes the two click listeners.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setCommonHandler(@Nullable com.talnelin.common.TitleBarHelper CommonHandler) {
        // Bit 0x8 makes executeBindings pass the new helper to titleBinding as its presenter.
        this.mCommonHandler = CommonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.SkuSearchPageEntity PageEntity) {
        // Registers the new entity under REBIND_PAGE_ENTITY so that its field changes reach
        // onPageEntityChanged.
        updateRegistration(REBIND_PAGE_ENTITY, PageEntity);
        this.mPageEntity = PageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case REBIND_TITLE_MODEL :
                return onTitleModelChanged((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case REBIND_PAGE_ENTITY :
                return onPageEntityChanged((com.talnelin.canyoncustomer.pageentity.SkuSearchPageEntity) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Claims and clears the bits in one locked step, so changes made during this pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final CommonTitleModel titleModel = this.mTitleModel;
        final SkuSearchPageEntity pageEntity = this.mPageEntity;
        java.lang.String pageEntitySearchContent = null;
        final SkuSearchActivity activity = this.mActivity;
        int contentLayoutVisibility = 0;
        TitleBarHelper commonHandler = this.mCommonHandler;
        boolean pageEntityContentVisible = false;
        ClickBtnListenerImpl activityClickBtnListener = null;
        ClickSearchListenerImpl activityClickSearchListener = null;

        // A null entity yields null search text and a false isSearchable, which hides
        // contentLayout.
        if ((dirtyFlags & 0x72L) != 0) {
            if ((dirtyFlags & 0x52L) != 0) {
                if (pageEntity != null) {
                    // read pageEntity.searchContent
                    pageEntitySearchContent = pageEntity.getSearchContent();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (pageEntity != null) {
                    // read pageEntity.contentVisible
                    pageEntityContentVisible = pageEntity.isSearchable();
                }
                if(pageEntityContentVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read pageEntity.contentVisible ? View.VISIBLE : View.GONE
                contentLayoutVisibility = pageEntityContentVisible ? View.VISIBLE : View.GONE;
            }
        }
        // With a null activity both locals stay null, and submitButton and searchButton lose their
        // click listeners.
        if ((dirtyFlags & 0x44L) != 0 && activity != null) {
            if (clickBtnListener == null) {
                clickBtnListener = new ClickBtnListenerImpl();
            }
            activityClickBtnListener = clickBtnListener.setValue(activity);
            if (clickSearchListener == null) {
                clickSearchListener = new ClickSearchListenerImpl();
            }
            activityClickSearchListener = clickSearchListener.setValue(activity);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            this.submitButton.setOnClickListener(activityClickBtnListener);
            this.searchButton.setOnClickListener(activityClickSearchListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }

        if ((dirtyFlags & 0x52L) != 0) {
            // The adapter's setText skips unchanged text, so echoing a value that
            // searchTextWatcher wrote back does not restart the cycle.
            TextViewBindingAdapter.setText(this.searchEditText, pageEntitySearchContent);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The watcher is attached only on a full rebind, which the constructor triggers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) searchTextWatcher);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The helper and the model are handed on only when they changed or on a full rebind.
            this.titleBinding.setPresenter(commonHandler);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.titleBinding.setTitleModel(titleModel);
        }
        // Runs the included binding's pending work in the same pass, after it has received any new
        // variables.
        executeBindingsOn(titleBinding);
    }
    // listener impls
    public static class ClickSearchListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.SkuSearchActivity value;
        public ClickSearchListenerImpl setValue(com.talnelin.canyoncustomer.activity.SkuSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                    // Passes the clicked view on to the activity's clickSearch.
                    value.clickSearch(arg0);

        }
    }
    public static class ClickBtnListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.SkuSearchActivity value;
        public ClickBtnListenerImpl setValue(com.talnelin.canyoncustomer.activity.SkuSearchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                    // Passes the clicked view on to the activity's clickBtn.
                    value.clickBtn(arg0);

        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its own lifecycle-aware bindings follow
        // this screen.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending for this binding as well.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // bit 0x40 marks a full rebind
        synchronized(this) {
            // Assigns rather than ORs, because every mask in executeBindings includes 0x40.
            mDirtyFlags = 0x40L;
        }
        // Invalidates the title binding too, so a full rebind redraws the title bar even when the
        // model and the helper are unchanged.
        titleBinding.invalidateAll();
        requestRebind();
    }

}
