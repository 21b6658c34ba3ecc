/*
 * Binds the inquiry screen's layout to an InquiryPageEntity, an InquiryActivity, a TitleBarHelper
 * and a CommonTitleModel, using a bit mask of dirty flags to track what needs refreshing. Setters
 * and observable-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the mask, reads only the entity fields whose bits are set, and pushes
 * text, visibility and click listeners onto the views. Two text watchers copy the remark and
 * search text the user types back into the entity. An included title layout binding is
 * invalidated, given the lifecycle owner and rebound together with this one, and receives the
 * presenter and title model.
 */
package com.talnelin.canyoncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import com.talnelin.canyoncustomer.activity.inquiry.InquiryActivity;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.bean.SearchPageEntity;
import com.talnelin.common.bean.inquiry.InquiryPageEntity;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.MyRecyclerView;

import scut.carson_ho.searchview.EditText_Clear;

public class ActivityInquiryBindingImpl extends ActivityInquiryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in the bindings array: index 0 is the root, 12 holds the included title
        // binding, and 13 to 17 hold views looked up by id; mapBindings fills the other indexes
        // from the inflated layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The comon_title_layout include sits under the root view at index 0, and its binding
        // object is stored at index 12 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {12},
            new int[] {com.talnelin.common.R.layout.comon_title_layout});
        // Views that only need an id lookup, with no bound values; each id maps to its slot, from
        // 13 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.search_edit, 13);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.add_spu_text, 14);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.recycler_view, 15);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.list_layout, 16);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.confrim_button, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button submitBtn;
    @NonNull
    private final TextView txtAddSpu;
    @NonNull
    private final TextView txtInquiryDate;
    @NonNull
    private final LinearLayout stockInDateLay;
    @NonNull
    private final ImageView stockInDateIv;
    // listeners
    private SearchClickListener searchClickListener;
    private SubmitClickListener submitClickListener;
    private AddSpuClickListener addSpuClickListener;
    private StockInTimeClickListener stockInTimeClickListener;
    private SaveClickListener saveClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener remarkInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.remark
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEt);
            InquiryPageEntity pageEntity = mPageEntity;
            if (pageEntity != null) {
                pageEntity.setRemark(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip for clearableSearchEdit, writing the typed text into the entity's
     * searchContent.
     */
    private InverseBindingListener searchContentInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.searchContent
            String callbackArg_0 = TextViewBindingAdapter.getTextString(clearableSearchEdit);
            SearchPageEntity pageEntity = mPageEntity;
            if (pageEntity != null) {
                pageEntity.setSearchContent(callbackArg_0);
            }
        }
    };

    // General Methods
    private long mDirtyFlags = -1L;
    public ActivityInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 18-element array as described by sIncludes
        // and sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange; the
        // views passed here become superclass fields such as remarkEt, saveBtn and titleBinding.
        super(bindingComponent, root, 3
            , (EditText) bindings[9]
            , (Button) bindings[17]
            , (Button) bindings[11]
            , (ComonTitleLayoutBinding) bindings[12]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[14]
            , (EditText_Clear) bindings[1]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (MyRecyclerView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            );
        // Clears the tags that were used to locate the bound views, so the views carry no leftover
        // layout tags.
        this.remarkEt.setTag(null);
        this.saveBtn.setTag(null);
        this.clearableSearchEdit.setTag(null);
        this.recyclerView.setTag(null);
        this.orderRvLay.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitBtn = (Button) bindings[10];
        this.submitBtn.setTag(null);
        this.txtAddSpu = (TextView) bindings[5];
        this.txtAddSpu.setTag(null);
        this.txtInquiryDate = (TextView) bindings[6];
        this.txtInquiryDate.setTag(null);
        this.stockInDateLay = (LinearLayout) bindings[7];
        this.stockInDateLay.setTag(null);
        this.stockInDateIv = (ImageView) bindings[8];
        this.stockInDateIv.setTag(null);
        this.txtSearch.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules the first complete bind; until it runs, the views show nothing from the
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every test in executeBindings includes 0x400, so one
                // pass refreshes every view and listener and installs the text watchers.
                mDirtyFlags = 0x400L;
        }
        // The included title binding is invalidated too, so it also rebinds in full.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or the included title binding still has
        // dirty bits.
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
        // Any id not listed leaves the variable unset and returns false.
        boolean variableSet = true;
        if (34 == variableId) {
            setActivity((InquiryActivity) variable);
        }
        else if (1 == variableId) {
            setPageActions((TitleBarHelper) variable);
        }
        else if (31 == variableId) {
            setTitleModel((CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setPageEntity((InquiryPageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable InquiryActivity Activity) {

        // Only the reference is stored; the activity is not registered as an observable, so
        // changes inside it never trigger a rebind. Bit 0x8 makes the next bind rebuild every
        // click listener.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPageActions(@Nullable TitleBarHelper PageActions) {

        // Bit 0x10 makes the next bind pass the new presenter to the title binding.
        this.mPageActions = PageActions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setTitleModel(@Nullable CommonTitleModel TitleModel) {
        // Registers the model in observable slot 0, so its property changes arrive through
        // onFieldChange case 0 and set bit 0x1 again.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setPageEntity(@Nullable InquiryPageEntity PageEntity) {
        // Registers the entity in slot 1. Bit 0x2 is part of every entity mask in executeBindings,
        // so a new entity rereads all of its fields.
        updateRegistration(1, PageEntity);
        this.mPageEntity = PageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included title binding follows the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration. A return of true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((CommonTitleModel) object, fieldId);
            case 1 :
                return onChangePageEntity((InquiryPageEntity) object, fieldId);
            case 2 :
                return onChangeTitleLayout((ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(CommonTitleModel TitleModel, int fieldId) {
        // 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageEntity(InquiryPageEntity PageEntity, int fieldId) {
        // Field 0 means the whole entity changed, so it sets 0x2 and every field is reread. A
        // single field sets only its own bit: for example, a remark change (77) sets 0x200, and
        // only the 0x602 test matches, so only remarkEt is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // searchContent
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // hasSkuFlag
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // canEditFlag
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // inquiryDate
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // remark
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLayout(ComonTitleLayoutBinding TitleLayout, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works on one consistent set
        // even if a setter runs concurrently.
        CommonTitleModel titleModel = mTitleModel;
        InquiryPageEntity pageEntity = mPageEntity;
        InquiryActivity activity = mActivity;
        TitleBarHelper pageActions = mPageActions;
        // These defaults apply when the entity is null. Both flags stay false, so txtAddSpu and
        // recyclerView are hidden, orderRvLay is shown, and the text views get null.
        String pageEntitySearchContent = null;
        String pageEntityInquiryDate = null;
        String pageEntityRemark = null;
        boolean pageEntityCanEditFlag = false;
        boolean pageEntityHasSkuFlag = false;
        int addSpuVisibility = 0;
        int orderRvVisibility = 0;
        int orderRvLayVisibility = 0;
        SubmitClickListener activityOnSubmit = null;
        AddSpuClickListener activityOnAddSpu = null;
        StockInTimeClickListener activitySelectStockInTime = null;
        SaveClickListener activityOnSave = null;
        SearchClickListener activityClickSearch = null;
        // 0x7e2 combines 0x400, 0x2 and the five field bits 0x20 to 0x200. Changes to only the
        // activity, presenter or title model skip every entity read.
        if ((dirtyFlags & 0x7e2L) != 0) {

            // 0x482 is full rebind, new entity, or a canEditFlag change.
            if ((dirtyFlags & 0x482L) != 0) {
                if (pageEntity != null) {
                    // read pageEntity.canEditFlag
                    pageEntityCanEditFlag = pageEntity.isCanEditFlag();
                }
                if((dirtyFlags & 0x482L) != 0) {
                    if(pageEntityCanEditFlag) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read pageEntity.canEditFlag ? View.VISIBLE : View.GONE
                    addSpuVisibility = ((pageEntityCanEditFlag) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x422 is full rebind, new entity, or a searchContent change.
            if (((dirtyFlags & 0x422L) != 0)) {
                    if (pageEntity != null) {
                        // read pageEntity.searchContent
                        pageEntitySearchContent = pageEntity.getSearchContent();
                    }
            }
            // hasSkuFlag drives two opposite visibilities: true shows recyclerView and hides
            // orderRvLay, and false does the reverse.
            if ((dirtyFlags & 0x442L) != 0) {
                if (pageEntity != null) {
                    // read pageEntity.hasSkuFlag
                    pageEntityHasSkuFlag = pageEntity.isHasSkuFlag();
                }
                if((dirtyFlags & 0x442L) != 0) {
                    if(pageEntityHasSkuFlag) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read pageEntity.hasSkuFlag ? View.VISIBLE : View.GONE
                    orderRvVisibility = ((pageEntityHasSkuFlag) ? (View.VISIBLE) : (View.GONE));
                    // read pageEntity.hasSkuFlag ? View.GONE : View.VISIBLE
                    orderRvLayVisibility = ((pageEntityHasSkuFlag) ? (View.GONE) : (View.VISIBLE));
            }
            // 0x602 is full rebind, new entity, or a remark change.
            if (((dirtyFlags & 0x602L) != 0)) {
                    if (pageEntity != null) {
                        // read pageEntity.remark
                        pageEntityRemark = pageEntity.getRemark();
                    }
            }
            // 0x502 is full rebind, new entity, or an inquiryDate change.
            if ((dirtyFlags & 0x502L) != 0) {
                if (pageEntity != null) {
                    // read pageEntity.inquiryDate
                    pageEntityInquiryDate = pageEntity.getInquiryDate();
                }
            }
        }
        // 0x408 is full rebind or a new activity. With a null activity every listener local stays
        // null, so the later setOnClickListener calls remove the handlers.
        if ((dirtyFlags & 0x408L) != 0) {

            if (activity != null) {
                if (submitClickListener == null) {
                    submitClickListener = new SubmitClickListener();
                }
                // setValue returns null for a null activity, but the activity is checked above, so
                // each local here gets its stub.
                activityOnSubmit = submitClickListener.setValue(activity);
                if (addSpuClickListener == null) {
                    addSpuClickListener = new AddSpuClickListener();
                }
                activityOnAddSpu = addSpuClickListener.setValue(activity);
                if (stockInTimeClickListener == null) {
                    stockInTimeClickListener = new StockInTimeClickListener();
                }
                activitySelectStockInTime = stockInTimeClickListener.setValue(activity);
                if (saveClickListener == null) {
                    saveClickListener = new SaveClickListener();
                }
                activityOnSave = saveClickListener.setValue(activity);
                if (searchClickListener == null) {
                    searchClickListener = new SearchClickListener();
                }
                activityClickSearch = searchClickListener.setValue(activity);
            }
        }
        // On the first pass this runs before the watchers are attached below, so the initial text
        // is not written back into the entity.
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.remarkEt, pageEntityRemark);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Watchers are attached only when 0x400 is set, at the first bind or after
            // invalidateAll. Only the inverse listener is supplied, not the three text-change
            // callbacks.
            TextViewBindingAdapter.setTextWatcher(this.remarkEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.clearableSearchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchContentInverseListener);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            this.saveBtn.setOnClickListener(activityOnSave);
            this.submitBtn.setOnClickListener(activityOnSubmit);
            this.txtAddSpu.setOnClickListener(activityOnAddSpu);
            // The date row and its icon share one handler, so a tap on either calls
            // selectStockInTime.
            this.stockInDateLay.setOnClickListener(activitySelectStockInTime);
            this.stockInDateIv.setOnClickListener(activitySelectStockInTime);
            this.txtSearch.setOnClickListener(activityClickSearch);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // 0x410 is full rebind or a new presenter.
            this.titleBinding.setPresenter(pageActions);
        }
        // 0x401 is full rebind or a title model change, including a property change reported
        // through slot 0.
        if ((dirtyFlags & 0x401L) != 0) {

            this.titleBinding.setTitleModel(titleModel);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            TextViewBindingAdapter.setText(this.clearableSearchEdit, pageEntitySearchContent);
        }
        // Both views are always updated together, so exactly one of recyclerView and orderRvLay is
        // visible.
        if ((dirtyFlags & 0x442L) != 0) {

            this.recyclerView.setVisibility(orderRvVisibility);
            this.orderRvLay.setVisibility(orderRvLayVisibility);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.txtAddSpu.setVisibility(addSpuVisibility);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            TextViewBindingAdapter.setText(this.txtInquiryDate, pageEntityInquiryDate);
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // presenter and model above.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements View.OnClickListener{
        private InquiryActivity value;
        /**
         * Returns this only for a non-null activity, so executeBindings can pass the result
         * straight to setOnClickListener.
         */
        public SearchClickListener setValue(InquiryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click view to the activity's clickSearch. The stub is attached only
            // when value is non-null.
            this.value.clickSearch(arg0); 
        }
    }
    public static class SubmitClickListener implements View.OnClickListener{
        private InquiryActivity value;
        /**
         * Same null-to-null contract as SearchClickListener.setValue.
         */
        public SubmitClickListener setValue(InquiryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the activity's onSubmit; used by submitBtn.
            this.value.onSubmit(arg0); 
        }
    }
    public static class AddSpuClickListener implements View.OnClickListener{
        private InquiryActivity value;
        /**
         * Same null-to-null contract as SearchClickListener.setValue.
         */
        public AddSpuClickListener setValue(InquiryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the activity's onAddSpu; used by txtAddSpu, which is visible only while
            // canEditFlag is true.
            this.value.onAddSpu(arg0); 
        }
    }
    public static class StockInTimeClickListener implements View.OnClickListener{
        private InquiryActivity value;
        /**
         * Same null-to-null contract as SearchClickListener.setValue.
         */
        public StockInTimeClickListener setValue(InquiryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the activity's selectStockInTime; used by both stockInDateLay and
            // stockInDateIv.
            this.value.selectStockInTime(arg0); 
        }
    }
    public static class SaveClickListener implements View.OnClickListener{
        private InquiryActivity value;
        /**
         * Same null-to-null contract as SearchClickListener.setValue.
         */
        public SaveClickListener setValue(InquiryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards to the activity's onSave; used by saveBtn.
            this.value.onSave(arg0); 
        }
    }
    // flag mapping
        // flag 0 (0x1L): titleModel
        // flag 1 (0x2L): pageEntity
        // flag 2 (0x4L): titleBinding
        // flag 3 (0x8L): activity
        // flag 4 (0x10L): pageActions
        // flag 5 (0x20L): pageEntity.searchContent
        // flag 6 (0x40L): pageEntity.hasSkuFlag
        // flag 7 (0x80L): pageEntity.canEditFlag
        // flag 8 (0x100L): pageEntity.inquiryDate
        // flag 9 (0x200L): pageEntity.remark
        // flag 10 (0x400L): all bindings
        // flag 11 (0x800L), flag 13 (0x2000L): pageEntity.hasSkuFlag is false
        // flag 12 (0x1000L), flag 14 (0x4000L): pageEntity.hasSkuFlag is true
        // flag 15 (0x8000L): pageEntity.canEditFlag is false
        // flag 16 (0x10000L): pageEntity.canEditFlag is true
}
