/*
 * Binds the rejected-SKU screen's views to a page entity, an activity, a title model and a title
 * bar helper. Setters and observed-property callbacks only record bits in mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of those bits, clears them and pushes just the
 * affected values into the views. Two text fields write their text back into the page entity
 * through inverse listeners, and four views forward clicks to the activity through reusable
 * listener holders. The included title bar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.talnelin.canyoncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.activity.quotation.RejectQuotationSkuActivity;
import com.talnelin.canyoncustomer.pageentity.RejectQuotationSkuPageEntity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.bean.SearchPageEntity;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

import scut.carson_ho.searchview.EditText_Clear;

/**
 * Bit map of mDirtyFlags: 0x1 title model, 0x2 page entity replaced, 0x4 title bar, 0x8 activity,
 * 0x10 title config, and 0x20, 0x40 and 0x80 for single page entity properties.
 */
public class ActivityRejectQuotationSkuBindingImpl extends ActivityRejectQuotationSkuBinding {
    /**
     * Layout description for mapBindings: which slot holds the included title bar, and which
     * resource ids mark views that have no binding expressions.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root and two views used in expressions that have no public field: mboundView5 triggers
     * add-SPU and mboundView8 triggers submit.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final Button mboundView8;
    /**
     * Click holders are created on the first bind that has an activity and reused afterwards;
     * later binds only swap their target.
     */
    private SearchClickListener mActivitySearchAndroidViewViewOnClickListener;
    private AddSpuClickListener mActivityAddSpuAndroidViewViewOnClickListener;
    private CancelClickListener mActivityCancleAndroidViewViewOnClickListener;
    private SubmitClickListener mActivitySubmitAndroidViewViewOnClickListener;
    /**
     * Inverse listeners copy typed text back into the page entity; they are attached as text
     * watchers during a full rebind.
     */
    InverseBindingListener searchInputandroidText;
    InverseBindingListener searchViewandroidText;
    // one bit per bound variable or observed property; 0x100 forces a full rebind
    private long mDirtyFlags;
    
    /**
     * mapBindings walks the inflated tree and returns 12 slots; the indices used below must match
     * sIncludes, sViewsWithIds and the layout's tagged views.
     */
    public ActivityRejectQuotationSkuBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, ActivityRejectQuotationSkuBindingImpl.sIncludes, ActivityRejectQuotationSkuBindingImpl.sViewsWithIds));
    }
    
    private ActivityRejectQuotationSkuBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // 3 observed local fields: title model (0), page entity (1) and title bar (2), matching
        // the cases in onFieldChange.
        super(bindingComponent, view, 3, (EditText)array[6], (Button)array[7], (ComonTitleLayoutBinding)array[9], (TextView)array[11], (EditText_Clear)array[1], (RecyclerView)array[3], (LinearLayout)array[4], (TextView)array[10], (TextView)array[2]);
        this.searchInputandroidText = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs on each edit of searchInput: the text becomes the reject reason, and it is
                // dropped while no page entity is set.
                final String textString = TextViewBindingAdapter.getTextString(ActivityRejectQuotationSkuBindingImpl.this.searchInput);
                final RejectQuotationSkuPageEntity pageEntity = ActivityRejectQuotationSkuBindingImpl.this.pageEntity;
                if (pageEntity != null) {
                    pageEntity.setRejectReason(textString);
                }
            }
        };
        this.searchViewandroidText = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(ActivityRejectQuotationSkuBindingImpl.this.searchView);
                // The page entity is reached through its SearchPageEntity type here, so the search
                // box writes to the search content property.
                final SearchPageEntity searchPageEntity = ActivityRejectQuotationSkuBindingImpl.this.pageEntity;
                if (searchPageEntity != null) {
                    searchPageEntity.setSearchContent(textString);
                }
            }
        };
        // Starts with every bit set; invalidateAll at the end replaces this with the single
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clearing each view's tag drops the marker mapBindings used to find it.
        this.searchInput.setTag(null);
        this.cancelButton.setTag(null);
        this.searchView.setTag(null);
        this.skuList.setTag(null);
        this.emptyLayout.setTag(null);
        (this.mboundView0 = (LinearLayout)array[0]).setTag(null);
        this.mboundView5 = (TextView)array[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (Button)array[8];
        this.mboundView8.setTag(null);
        this.searchButton.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // complete bind.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Maps a page entity change to dirty bits. Property id 0 means the whole object changed and
     * marks 0x2, while ids 84, 41 and 76 mark 0x20, 0x40 and 0x80, which executeBindings reads as
     * search content, the has-SKU flag and the reject reason. Any other id returns false, so that
     * change causes no rebind.
     */
    private boolean onChangePageEntity(final RejectQuotationSkuPageEntity rejectQuotationSkuPageEntity, final int n) {
        boolean b = true;
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return b;
            }
        }
        if (n == 84) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return b;
            }
        }
        if (n == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return b;
            }
        }
        if (n == 76) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return b;
            }
        }
        b = false;
        return b;
    }
    
    /**
     * Only a whole-binding change (id 0) of the included title bar counts; it marks 0x4 and
     * returns true so a rebind is requested, and executeBindings runs the title bar's own pending
     * bindings at its end.
     */
    private boolean onChangeTitleLayout(final ComonTitleLayoutBinding comonTitleLayoutBinding, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    /**
     * Any whole-object change reported by the observed title model marks 0x1, so the model is
     * handed to the title bar again.
     */
    private boolean onChangeTitleModel(final CommonTitleModel commonTitleModel, final int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    static {
        // 12 slots in total; slot 0, the root, includes the shared title layout, whose binding
        // lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        ActivityRejectQuotationSkuBindingImpl.sIncludes.setIncludes(0, new String[] { "comon_title_layout" }, new int[] { 9 }, new int[] { 2131492949 });
        (sViewsWithIds = new SparseIntArray()).put(2131297045, 10);
        ActivityRejectQuotationSkuBindingImpl.sViewsWithIds.put(2131296510, 11);
    }
    
    /**
     * Title config is not observed, so only another call to this setter updates the title bar
     * presenter; the value is stored before the dirty bit is set, so the next executeBindings sees
     * it.
     */
    @Override
    public void setTitleConfig(@Nullable final TitleBarHelper titleConfig) {
        this.titleConfig = titleConfig;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public void setTitleModel(@Nullable final CommonTitleModel titleModel) {
        // updateRegistration moves the change listener from the previous model to the new one
        // under local field 0, so later changes inside the model reach onChangeTitleModel.
        this.updateRegistration(0, titleModel);
        this.titleModel = titleModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(31);
        super.requestRebind();
    }
    
    @Override
    public void setActivity(@Nullable final RejectQuotationSkuActivity activity) {
        // Not observed: the activity only feeds the click listeners, which are rebuilt when bit
        // 0x8 is set.
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }
    
    @Override
    public void setPageEntity(@Nullable final RejectQuotationSkuPageEntity pageEntity) {
        // Registered as local field 1, so property changes on the entity come back through
        // onChangePageEntity with their own bits; replacing the entity sets 0x2, which every
        // page-entity mask includes.
        this.updateRegistration(1, pageEntity);
        this.pageEntity = pageEntity;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock; bits that another thread sets while
        // binding runs stay for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CommonTitleModel titleModel = this.titleModel;
        final RejectQuotationSkuPageEntity pageEntity = this.pageEntity;
        final RejectQuotationSkuActivity activity = this.activity;
        final TitleBarHelper titleConfig = this.titleConfig;
        String inputContent = null;
        String searchContent = null;
        int visibility = 0;
        int emptyVisibility = 0;
        // 0x1e2 gathers every bit that needs a page entity value: full rebind, entity replaced, or
        // one of its three properties. Example: if only the has-SKU flag changed, dirtyFlags is
        // 0x40; the 0x122 and 0x182 tests fail, so only the visibilities are computed.
        if ((0x1e2L & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x122L) != 0x0L && pageEntity != null) {
                searchContent = pageEntity.getSearchContent();
            }
            if ((dirtyFlags & 0x142L) != 0x0L) {
                // Without a page entity the flag stays false, so the list is hidden and the empty
                // state is shown.
                boolean hasSkuFlag = false;
                if (pageEntity != null) {
                    hasSkuFlag = pageEntity.isHasSkuFlag();
                }
                if (hasSkuFlag) {
                    dirtyFlags = (dirtyFlags | 0x400L | 0x1000L);
                }
                else {
                    dirtyFlags = (dirtyFlags | 0x200L | 0x800L);
                }
                // 8 and 0 are View.GONE and View.VISIBLE; the list and the empty layout get
                // opposite values here.
                if (hasSkuFlag) {
                    visibility = 0;
                }
                else {
                    visibility = 8;
                }
                if (hasSkuFlag) {
                    emptyVisibility = 8;
                }
                else {
                    emptyVisibility = 0;
                }
            }
            if ((dirtyFlags & 0x182L) != 0x0L && pageEntity != null) {
                inputContent = pageEntity.getRejectReason();
            }
        }
        // These stay null when bit 0x108 is clear, and then they are not applied; with the bit set
        // and a null activity, the views get null listeners.
        SubmitClickListener mActivitySubmitAndroidViewViewOnClickListener = null;
        AddSpuClickListener mActivityAddSpuAndroidViewViewOnClickListener = null;
        CancelClickListener mActivityCancleAndroidViewViewOnClickListener = null;
        SearchClickListener mActivitySearchAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x108L) != 0x0L && activity != null) {
            // Reuse the cached holder. setValue retargets it and returns null for a null activity,
            // so a missing activity removes the click handler instead of installing one.
            if ((mActivitySubmitAndroidViewViewOnClickListener = this.mActivitySubmitAndroidViewViewOnClickListener) == null) {
                mActivitySubmitAndroidViewViewOnClickListener = new SubmitClickListener();
                this.mActivitySubmitAndroidViewViewOnClickListener = mActivitySubmitAndroidViewViewOnClickListener;
            }
            mActivitySubmitAndroidViewViewOnClickListener = mActivitySubmitAndroidViewViewOnClickListener.setValue(activity);
            if ((mActivityAddSpuAndroidViewViewOnClickListener = this.mActivityAddSpuAndroidViewViewOnClickListener) == null) {
                mActivityAddSpuAndroidViewViewOnClickListener = new AddSpuClickListener();
                this.mActivityAddSpuAndroidViewViewOnClickListener = mActivityAddSpuAndroidViewViewOnClickListener;
            }
            mActivityAddSpuAndroidViewViewOnClickListener = mActivityAddSpuAndroidViewViewOnClickListener.setValue(activity);
            if ((mActivityCancleAndroidViewViewOnClickListener = this.mActivityCancleAndroidViewViewOnClickListener) == null) {
                mActivityCancleAndroidViewViewOnClickListener = new CancelClickListener();
                this.mActivityCancleAndroidViewViewOnClickListener = mActivityCancleAndroidViewViewOnClickListener;
            }
            mActivityCancleAndroidViewViewOnClickListener = mActivityCancleAndroidViewViewOnClickListener.setValue(activity);
            if ((mActivitySearchAndroidViewViewOnClickListener = this.mActivitySearchAndroidViewViewOnClickListener) == null) {
                mActivitySearchAndroidViewViewOnClickListener = new SearchClickListener();
                this.mActivitySearchAndroidViewViewOnClickListener = mActivitySearchAndroidViewViewOnClickListener;
            }
            mActivitySearchAndroidViewViewOnClickListener = mActivitySearchAndroidViewViewOnClickListener.setValue(activity);
        }
        // The reject reason is written only when its own bit, the entity or the full-rebind bit is
        // set, so other property changes leave the field's text alone.
        if ((dirtyFlags & 0x182L) != 0x0L) {
            TextViewBindingAdapter.setText(this.searchInput, inputContent);
        }
        // Watchers are attached only when the full-rebind bit is set, which invalidateAll sets at
        // construction; from then on, edits flow back through the inverse listeners.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchInputandroidText);
            TextViewBindingAdapter.setTextWatcher(this.searchView, null, null, null, this.searchViewandroidText);
        }
        if ((dirtyFlags & 0x108L) != 0x0L) {
            this.cancelButton.setOnClickListener(mActivityCancleAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(mActivityAddSpuAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(mActivitySubmitAndroidViewViewOnClickListener);
            this.searchButton.setOnClickListener(mActivitySearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0x0L) {
            this.titleLayout.setPresenter(titleConfig);
        }
        if ((dirtyFlags & 0x101L) != 0x0L) {
            this.titleLayout.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x122L) != 0x0L) {
            TextViewBindingAdapter.setText(this.searchView, searchContent);
        }
        // mboundView5, the add-SPU trigger, follows the empty layout, so it is visible only while
        // there are no SKUs.
        if ((dirtyFlags & 0x142L) != 0x0L) {
            this.skuList.setVisibility(visibility);
            this.emptyLayout.setVisibility(emptyVisibility);
            this.mboundView5.setVisibility(emptyVisibility);
        }
        // Lets the included title bar apply its own pending changes, including the model and
        // presenter just passed to it.
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this binding has bits set or the included title bar has its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.titleLayout.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the full-rebind bit that every mask in executeBindings includes, so
            // the next pass refreshes every view.
            this.mDirtyFlags = 256L;
        }
        this.titleLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // n is the local field id given to updateRegistration or to the contained binding; n2 is
        // the property id reported by that object.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeTitleLayout((ComonTitleLayoutBinding)o, n2);
            }
            case 1: {
                return this.onChangePageEntity((RejectQuotationSkuPageEntity)o, n2);
            }
            case 0: {
                return this.onChangeTitleModel((CommonTitleModel)o, n2);
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included title bar observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b2;
        final boolean b = b2 = true;
        // Variable ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, meaning this layout has no such variable.
        if (31 == n) {
            this.setTitleModel((CommonTitleModel)o);
        }
        else if (63 == n) {
            this.setPageEntity((RejectQuotationSkuPageEntity)o);
        }
        else if (34 == n) {
            this.setActivity((RejectQuotationSkuActivity)o);
        }
        else {
            b2 = b;
            if (1 != n) {
                b2 = false;
            }
            else {
                this.setTitleConfig((TitleBarHelper)o);
                b2 = b;
            }
        }
        return b2;
    }
    
    /**
     * Holds the activity for the add-SPU view; setValue returns this only when an activity is
     * given, and the binding installs the holder only in that case.
     */
    public static class AddSpuClickListener implements View.OnClickListener
    {
        private RejectQuotationSkuActivity value;
        
        public AddSpuClickListener setValue(final RejectQuotationSkuActivity value) {
            this.value = value;
            AddSpuClickListener addSpuClickListener;
            if (value == null) {
                addSpuClickListener = null;
            }
            else {
                addSpuClickListener = this;
            }
            return addSpuClickListener;
        }
        
        @Override
        public void onClick(final View view) {
            // The binding installs this listener only after a setValue call with a non-null
            // activity, so value is set whenever a click arrives.
            this.value.onAddSpu(view);
        }
    }
    
    /**
     * Bound to cancelButton; retargeting follows the same rule as AddSpuClickListener.
     */
    public static class CancelClickListener implements View.OnClickListener
    {
        private RejectQuotationSkuActivity value;
        
        public CancelClickListener setValue(final RejectQuotationSkuActivity value) {
            this.value = value;
            CancelClickListener cancelClickListener;
            if (value == null) {
                cancelClickListener = null;
            }
            else {
                cancelClickListener = this;
            }
            return cancelClickListener;
        }
        
        @Override
        public void onClick(final View view) {
            this.value.onCancle(view);
        }
    }
    
    /**
     * Bound to searchButton; retargeting follows the same rule as AddSpuClickListener.
     */
    public static class SearchClickListener implements View.OnClickListener
    {
        private RejectQuotationSkuActivity value;
        
        public SearchClickListener setValue(final RejectQuotationSkuActivity value) {
            this.value = value;
            SearchClickListener searchClickListener;
            if (value == null) {
                searchClickListener = null;
            }
            else {
                searchClickListener = this;
            }
            return searchClickListener;
        }
        
        @Override
        public void onClick(final View view) {
            this.value.clickSearch(view);
        }
    }
    
    /**
     * Bound to mboundView8, the submit button; retargeting follows the same rule as
     * AddSpuClickListener.
     */
    public static class SubmitClickListener implements View.OnClickListener
    {
        private RejectQuotationSkuActivity value;
        
        public SubmitClickListener setValue(final RejectQuotationSkuActivity value) {
            this.value = value;
            SubmitClickListener submitClickListener;
            if (value == null) {
                submitClickListener = null;
            }
            else {
                submitClickListener = this;
            }
            return submitClickListener;
        }
        
        @Override
        public void onClick(final View view) {
            this.value.onSubmit(view);
        }
    }
}
