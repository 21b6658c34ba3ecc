/*
 * Binds the quotation-manager screen. It includes the shared title layout, two-way binds the
 * search box to QuotationManagerPageEntity's searchContent and points the search button at
 * QuotationManagerActivity.clickSearch. Setters and notifications set bits in mDirtyFlags: 0x1
 * title model, 0x2 page entity, 0x8 activity, 0x10 handler, 0x20 page-entity field 84 and 0x40
 * full invalidate. executeBindings consumes those bits and passes title values down to the
 * included binding before running its pending bindings. Typed text flows the other way, through an
 * inverse listener, into the page entity.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityQuotationManagerBindingImpl extends ActivityQuotationManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots; root slot 0 includes one layout, whose binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {3},
            new int[] {2131492949});
        // View ids mapped to slots 4 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296578, 4);
        sViewsWithIds.put(2131296914, 5);
        sViewsWithIds.put(2131296871, 6);
        sViewsWithIds.put(2131296689, 7);
        sViewsWithIds.put(2131296558, 8);
        sViewsWithIds.put(2131296931, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private SearchClickListenerImpl searchClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search box text changes: it reads the current text and, if a page entity
        // is set, writes it back through setSearchContent; with no page entity the typed text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of pageEntity.searchContent
            //         is pageEntity.setSearchContent((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // pageEntity != null
            boolean pageEntityJavaLangObjectNull = false;
            // pageEntity
            com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity pageEntity = mPageEntity;



            pageEntityJavaLangObjectNull = (pageEntity) != (null);
            if (pageEntityJavaLangObjectNull) {
                pageEntity.setSearchContent(((java.lang.String) (textString)));
            }
        }
    };

    public ActivityQuotationManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots, including the included title binding in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityQuotationManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field ids: 0 title model, 1 page entity and 2 the included title layout,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (scut.carson_ho.searchview.EditText_Clear) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.searchEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so it forces a full pass; the
                // included layout is invalidated separately because this flag does not cover its
                // own bindings.
                mDirtyFlags = 0x40L;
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
        // Pending work in the included layout counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, and an object of the wrong type for a listed id fails
        // the cast.
        boolean variableSet = true;
            if (31 == variableId) {
                setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
            }
            else if (63 == variableId) {
                setPageEntity((com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity) variable);
            }
            else if (34 == variableId) {
                setActivity((com.talnelin.canyoncustomer.activity.quotation.QuotationManagerActivity) variable);
            }
            else if (2 == variableId) {
                setHandler((com.talnelin.common.TitleBarHelper) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Observed under local id 0; a new model or its change sets 0x1, which reaches
        // titleLayout.setTitleModel.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity PageEntity) {
        // Observed under local id 1, so property changes on the entity are routed to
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
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.quotation.QuotationManagerActivity Activity) {
        // Not observed; bit 0x8 only rewires the search button's click listener.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.talnelin.common.TitleBarHelper Handler) {
        // Not observed; bit 0x10 only updates the title layout's presenter.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangePageEntity((com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageEntity(com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity PageEntity, int fieldId) {
        // Field id 0 dirties the whole entity (0x2), while field id 84 sets only 0x20; both bits
        // are in the 0x62 mask, so either one refreshes the search text.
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
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change made during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        java.lang.String pageEntitySearchContent = null;
        com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity pageEntity = mPageEntity;
        com.talnelin.canyoncustomer.activity.quotation.QuotationManagerActivity activity = mActivity;
        com.talnelin.common.TitleBarHelper handler = mHandler;
        // Holds the search listener as a plain Object; it stays null without an activity, so the
        // button's listener is cleared.
        java.lang.Object Handler = null;

        // 0x62 is 0x40, 0x20 and 0x2 combined. For example, if only field 84 fires, dirtyFlags is
        // 0x20, 0x20 & 0x62 is nonzero, and searchContent is re-read.
        if ((dirtyFlags & 0x62L) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (pageEntity != null) {
                        // read pageEntity.searchContent
                        pageEntitySearchContent = pageEntity.getSearchContent();
                    }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {



                if (activity != null) {
                    // read (activity::clickSearch)
                    Handler = ((SearchClickListenerImpl) (searchClickListener == null ? (searchClickListener = new SearchClickListenerImpl()) : searchClickListener).setValue(activity));
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter leaves the box alone when its text already equals searchContent, which
            // stops the inverse listener from bouncing the same value back and forth.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, pageEntitySearchContent);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The text watcher is attached only on full invalidate (0x40), as happens in the
            // constructor, so it is not re-added on each entity change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // 0x50: the handler changed or a full invalidate.
        if ((dirtyFlags & 0x50L) != 0) {

            this.titleLayout.setPresenter(handler);
        }
        // 0x41: the title model changed or a full invalidate.
        if ((dirtyFlags & 0x41L) != 0) {

            this.titleLayout.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.searchButton.setOnClickListener(((android.view.View.OnClickListener)Handler));
        }
        // Runs the included layout's pending bindings after its presenter and model are set, so it
        // binds the new values in this same pass.
        executeBindingsOn(titleLayout);
    }
    // Listener Stub Implementations
    public static class SearchClickListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.quotation.QuotationManagerActivity value;
        /**
         * Returns null for a null activity, so the search button never receives a listener without
         * a target.
         */
        public SearchClickListenerImpl setValue(com.talnelin.canyoncustomer.activity.quotation.QuotationManagerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.clickSearch(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
