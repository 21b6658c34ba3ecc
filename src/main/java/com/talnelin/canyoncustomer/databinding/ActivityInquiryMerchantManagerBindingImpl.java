/*
 * Binds a layout's views to four variables: a title model and a presenter that are handed to the
 * included title binding, a search entity whose search content is bound both ways to the search
 * input, and an activity whose clickSearch receives clicks on the cancel view. Setters and
 * observed-object callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose masks match.
 * The title model, the search entity and the included title binding are the three observed local
 * fields, numbered 0, 1 and 2, and onFieldChange dispatches on those numbers.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityInquiryMerchantManagerBindingImpl extends ActivityInquiryMerchantManagerBinding {

    /**
     * Six binding slots. The root in slot 0 includes comon_title_layout, and that include's
     * binding lands in slot 3, which the private constructor casts to ComonTitleLayoutBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {3},
            new int[] {com.talnelin.canyoncustomer.R.layout.comon_title_layout});
        // Views with no binding expression are located by id and put into slots 4 and 5 of the
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.cancelView, 4);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.contentListView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inverse half of the two-way binding on the search input. executeBindings attaches it only
     * when the full-rebind bit 0x40 is set, and on each text change it copies the view's text into
     * whichever search entity is current at that moment.
     */
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into searchEntity's search content
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            com.talnelin.common.bean.SearchPageEntity searchEntity = mSearchEntity;
            boolean searchEntityJavaLangObjectNull = false;
            searchEntityJavaLangObjectNull = (searchEntity) != (null);
            // With no search entity the edit is dropped and stays only in the view; a later
            // setSearchEntity sets bit 0x2, and the next pass overwrites the text with the new
            // entity's content.
            if (searchEntityJavaLangObjectNull) {
                searchEntity.setSearchContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Created lazily on the first pass that has an activity, then reused; later passes only swap
     * its activity through setValue.
     */
    private com.talnelin.canyoncustomer.databinding.ActivityInquiryMerchantManagerBindingImpl.SearchClickListener mActivitySearchClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and fills a six-slot array using the layout's binding tags,
     * sIncludes and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityInquiryMerchantManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryMerchantManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields and must match the cases 0 to 2 in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[3]
            , (scut.carson_ho.searchview.EditText_Clear) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.searchInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cancelView.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40, so the first
        // executeBindings sets every view and attaches the text watcher.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it, because every mask in executeBindings includes 0x40, so
     * other bits would add nothing. The included title binding is invalidated too, since its own
     * views are set by its own executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * A rebind is pending if any bit is set here or if the included title binding still has
     * pending work; the flags are read under the same lock the setters write under.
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
     * Passes the owner on so the included title binding observes with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable id to its typed setter. Each id matches the one that setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of the
     * wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setSearchEntity((com.talnelin.common.bean.SearchPageEntity) variable);
        }
        else if (1 == variableId) {
            setPresenter((com.talnelin.common.TitleBarHelper) variable);
        }
        else if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.inquiry.InquiryMerchantManagerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) moves the observer from the old model to the new one, so the new
     * model's changes reach onFieldChange as local field 0; null only stops the observing. Bit 0x1
     * makes the next pass hand the model to the title layout.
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
     * The entity is observed as local field 1. Bit 0x2 makes the next pass read the search content
     * again, so setting null clears the search input, because searchEntityGetSearchContent then
     * stays null.
     */
    @Override
    public void setSearchEntity(@Nullable com.talnelin.common.bean.SearchPageEntity SearchEntity) {
        updateRegistration(1, SearchEntity);
        this.mSearchEntity = SearchEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * The presenter is not observed, so only another call to this setter refreshes the title
     * layout's presenter, through bit 0x8.
     */
    @Override
    public void setPresenter(@Nullable com.talnelin.common.TitleBarHelper Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * The activity is not observed either; bit 0x10 makes the next pass rebind the cancel view's
     * click listener to this activity.
     */
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.inquiry.InquiryMerchantManagerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Called for an observed object with the local field id it was registered under; returning
     * true makes the base class request a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeSearchEntity((com.talnelin.common.bean.SearchPageEntity) object, fieldId);
            case 2 :
                return onChangeTitleLayout((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a whole-object change reports, sets a bit. Other property ids of the
     * model are ignored because the title layout receives the model object itself.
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
     * fieldId 0 sets 0x2, the same bit as replacing the entity. Id 84 sets 0x20, which only the
     * search-content mask 0x62 includes. Example: the entity reports 84, so the flags become 0x20,
     * the 0x62 tests pass and the 0x50, 0x48 and 0x41 tests fail, and only the search input's text
     * is reset.
     */
    private boolean onChangeSearchEntity(com.talnelin.common.bean.SearchPageEntity SearchEntity, int fieldId) {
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
    /**
     * Sets 0x4, which no mask in executeBindings tests; the included binding's views are refreshed
     * by the executeBindingsOn call at the end of each pass.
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
     * Copies and zeroes the flags inside the lock, so a bit set by a setter during the pass is
     * kept for the next pass instead of being lost. The fields are copied to locals so the whole
     * pass uses one consistent set of values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        com.talnelin.common.bean.SearchPageEntity searchEntity = mSearchEntity;
        com.talnelin.common.TitleBarHelper presenter = mPresenter;
        java.lang.String searchEntityGetSearchContent = null;
        com.talnelin.canyoncustomer.activity.inquiry.InquiryMerchantManagerActivity activity = mActivity;
        com.talnelin.canyoncustomer.databinding.ActivityInquiryMerchantManagerBindingImpl.SearchClickListener activitySearchClickAndroidViewViewOnClickListener = null;

        // 0x62 is full rebind 0x40, content change 0x20 or new entity 0x2. With a null entity the
        // content stays null.
        if ((dirtyFlags & 0x62L) != 0) {


                if (searchEntity != null) {
                    searchEntityGetSearchContent = searchEntity.getSearchContent();
                }
        }
        // 0x50 is full rebind or new activity. With a null activity the local listener stays null,
        // so the cancel view's listener is cleared further down.
        if ((dirtyFlags & 0x50L) != 0) {



                if (activity != null) {
                    // activity::clickSearch
                    activitySearchClickAndroidViewViewOnClickListener = (((mActivitySearchClickAndroidViewViewOnClickListener == null) ? (mActivitySearchClickAndroidViewViewOnClickListener = new com.talnelin.canyoncustomer.databinding.ActivityInquiryMerchantManagerBindingImpl.SearchClickListener()) : mActivitySearchClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // 0x48 is full rebind or a new presenter.
        if ((dirtyFlags & 0x48L) != 0) {

            this.titleLayout.setPresenter(presenter);
        }
        // 0x41 is full rebind or a new or changed title model.
        if ((dirtyFlags & 0x41L) != 0) {

            this.titleLayout.setTitleModel(titleModel);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. That
        // stops the round trip in which searchTextListener stores the text, the entity reports 84,
        // and this line would otherwise reset the same text and move the cursor.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchEntityGetSearchContent);
        }
        // Only the full-rebind bit attaches the watcher, so it is set once per invalidateAll and
        // not on every content change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.cancelView.setOnClickListener(activitySearchClickAndroidViewViewOnClickListener);
        }
        // Runs the included title binding's pending bindings now, so it shows the presenter and
        // model passed to it above in the same pass.
        executeBindingsOn(titleLayout);
    }
    /**
     * Click adapter that forwards a click to the current activity's clickSearch, passing the
     * clicked view.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.inquiry.InquiryMerchantManagerActivity value;
        /**
         * Returns null for a null activity, so the caller clears the view's listener instead of
         * installing one with no activity behind it.
         */
        public SearchClickListener setValue(com.talnelin.canyoncustomer.activity.inquiry.InquiryMerchantManagerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSearch(arg0); 
        }
    }
    // dirty flags: 0x1 titleModel, 0x2 searchEntity, 0x4 titleLayout, 0x8 presenter,
    // 0x10 activity, 0x20 searchEntity's search content, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
