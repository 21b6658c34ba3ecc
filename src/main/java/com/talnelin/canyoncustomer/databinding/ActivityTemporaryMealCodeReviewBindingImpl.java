/*
 * Connects the temporary meal code review screen's views to its data, with two-way binding for the
 * search text. Setters and field notifications set bits in mDirtyFlags; executeBindings takes and
 * clears them under a lock and pushes only affected values: the page entity's search text into the
 * edit field, a click listener onto the result text, and the title model and helper into the
 * nested title binding. In the other direction, a text watcher installed on the first full pass
 * copies every edit back into the page entity's search content.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.canyoncustomer.BR;

public class ActivityTemporaryMealCodeReviewBindingImpl extends ActivityTemporaryMealCodeReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 the root, 1 the tagged search field, 2 the tagged result text, 3
        // the included title layout, and 4 to 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {3},
            new int[] {com.talnelin.canyoncustomer.R.layout.comon_title_layout});
        // Each number is the slot the private constructor reads, so it must match the casts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.resultText, 4);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private SearchClickListener mCanyoncustomerActivityTemporaryMealCodeReviewActivityClickSearchCallbackOnClickAndroidViewView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.searchContent
            //         is pageEntity.setSearchContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            // pageEntity != null
            boolean pageEntityJavaLangObjectNull = false;
            // pageEntity
            com.talnelin.canyoncustomer.pageentity.TemporaryMealCodeReviewPageEntity pageEntity = mPageEntity;


            // With no page entity the edited text is dropped; nothing is stored until a page
            // entity is set.
            pageEntityJavaLangObjectNull = (pageEntity) != (null);
            if (pageEntityJavaLangObjectNull) {



                pageEntity.setSearchContent(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityTemporaryMealCodeReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the seven-slot array unpacked by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTemporaryMealCodeReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields: 0 title model, 1 page entity, 2 title
        // layout, matching onFieldChange.
        super(bindingComponent, root, 3
            , (scut.carson_ho.searchview.EditText_Clear) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings read to find these views.
        this.searchEditText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x40, the bit that also installs the text watcher, so the two-way
        // link exists from the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone passes every mask in executeBindings (0x62, 0x48, 0x40, 0x50, 0x41).
                mDirtyFlags = 0x40L;
        }
        // The nested title binding is invalidated too, so it refreshes in the same pass.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any local bit is set; otherwise the answer depends on the nested title
            // binding.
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
        // Ids 31, 63, 34 and 2 go to the four setters; any other id changes nothing and returns
        // false.
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setPageEntity((com.talnelin.canyoncustomer.pageentity.TemporaryMealCodeReviewPageEntity) variable);
        }
        else if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.TemporaryMealCodeReviewActivity) variable);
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
        // Registers the model as local field 0 so its notifications arrive in onFieldChange as
        // case 0.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.TemporaryMealCodeReviewPageEntity PageEntity) {
        // Registers the page entity as local field 1, which is how a change to its search content
        // reaches onChangePageEntity.
        updateRegistration(1, PageEntity);
        this.mPageEntity = PageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.TemporaryMealCodeReviewActivity Activity) {
        // The activity is not observed, so bit 0x8 is set only here or by a full invalidate.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.talnelin.common.TitleBarHelper Handler) {
        // Not observed either; bit 0x10 comes only from this setter or a full invalidate.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the nested title binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0, 1 or 2 is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangePageEntity((com.talnelin.canyoncustomer.pageentity.TemporaryMealCodeReviewPageEntity) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        // Only a whole-object change marks the model dirty; single-property notifications return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageEntity(com.talnelin.canyoncustomer.pageentity.TemporaryMealCodeReviewPageEntity PageEntity, int fieldId) {
        // A whole-object change sets 0x2; field id 84 sets 0x20, the search-content bit. Both fall
        // inside mask 0x62, so either one refreshes the search field's text.
        if (fieldId == BR._all) {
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter running mid-pass sets a
        // fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        com.talnelin.canyoncustomer.pageentity.TemporaryMealCodeReviewPageEntity pageEntity = mPageEntity;
        com.talnelin.canyoncustomer.activity.TemporaryMealCodeReviewActivity activity = mActivity;
        com.talnelin.common.TitleBarHelper handler = mHandler;
        SearchClickListener activityClickSearchAndroidViewViewOnClickListener = null;
        java.lang.String pageEntitySearchContent = null;

        // 0x62 is page entity 0x2, search content 0x20 and full invalidate 0x40. Example: a
        // search-content notification leaves flags at 0x20; 0x20 & 0x62 = 0x20 re-reads the text,
        // while 0x20 & 0x48, 0x50 and 0x41 are all 0, so nothing else is touched.
        if ((dirtyFlags & 0x62L) != 0) {


                    // With a null page entity the text stays null and the field is set to that
                    // null.
                    if (pageEntity != null) {
                        // read pageEntity.searchContent
                        pageEntitySearchContent = pageEntity.getSearchContent();
                    }
        }
        // 0x48 is the activity bit 0x8 plus the full-invalidate bit.
        if ((dirtyFlags & 0x48L) != 0) {

                    // One listener instance is created on first use and reused afterwards, with
                    // only its activity swapped.
                    if (activity != null) {
                        // read activity::clickSearch
                        activityClickSearchAndroidViewViewOnClickListener = (((mCanyoncustomerActivityTemporaryMealCodeReviewActivityClickSearchCallbackOnClickAndroidViewView == null) ? (mCanyoncustomerActivityTemporaryMealCodeReviewActivityClickSearchCallbackOnClickAndroidViewView = new SearchClickListener()) : mCanyoncustomerActivityTemporaryMealCodeReviewActivityClickSearchCallbackOnClickAndroidViewView).setActivity(activity));
                    }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                    if ((dirtyFlags & 0x62L) != 0) {
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, pageEntitySearchContent);
                    }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only on a full invalidate, so the watcher is attached once at construction and again
            // on each invalidateAll, not on every pass; the three null callbacks leave just the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
        // 0x50 is the handler bit 0x10 plus the full-invalidate bit.
        if ((dirtyFlags & 0x50L) != 0) {

                    if ((dirtyFlags & 0x50L) != 0) {
                        titleBinding.setPresenter(handler);
                    }
        }
        // 0x41 is the title model bit 0x1 plus the full-invalidate bit.
        if ((dirtyFlags & 0x41L) != 0) {

                    if ((dirtyFlags & 0x41L) != 0) {
                        titleBinding.setTitleModel(titleModel);
                    }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The listener lands on the result text view; with a null activity it is cleared.
            this.resultText.setOnClickListener(activityClickSearchAndroidViewViewOnClickListener);
        }
        // Runs the title binding's pending work after its inputs were set above.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.TemporaryMealCodeReviewActivity value;
        /**
         * Returns itself for chaining, or null when given null, so the caller installs no listener
         * then.
         */
        public SearchClickListener setActivity(com.talnelin.canyoncustomer.activity.TemporaryMealCodeReviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): pageEntity
        flag 2 (0x4L): titleLayout
        flag 3 (0x8L): activity
        flag 4 (0x10L): handler
        flag 5 (0x20L): pageEntity.searchContent
        flag 6 (0x40L): null
    flag mapping end*/
}
