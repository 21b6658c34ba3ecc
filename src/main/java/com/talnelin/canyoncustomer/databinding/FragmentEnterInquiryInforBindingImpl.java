/*
 * Binds the enter-inquiry layout to a title model, a title helper, the EnterInquiryInforFragment
 * and a CreateInquiryPageEntity. Setters and observed-field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots the bits and refreshes just the views whose
 * inputs changed. The page entity drives the search text and whether the recycler view or the
 * empty layout is shown, and search edits are copied back into it by
 * searchEditTexttextAttrChanged. The fragment receives four kinds of click through small cached
 * listener objects, and the included title binding is refreshed in the same pass.
 */
package com.talnelin.canyoncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment;
import com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity;

public class FragmentEnterInquiryInforBindingImpl extends FragmentEnterInquiryInforBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes the title layout, whose binding is stored at index 8 of an
        // 11-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"comon_title_layout"},
                new int[]{8},
                new int[]{2131492949});
        // Two views located by id rather than by tag, placed at indexes 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297045, 9);
        sViewsWithIds.put(2131296475, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusTextView;

    // variables
    private EnterClickHandlerD mFragmentOnHintClickAndroidVi;
    private EnterClickHandlerC mFragmentOnFodderSelectClickAndroi;
    private EnterClickHandlerB mFragmentOnSearchClickAndroidVie;
    private EnterClickHandlerA mFragmentOnNextStepClickAndroidVi;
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
     * -1 marks everything dirty until invalidateAll narrows it to 0x80. Bit meanings: 0x1 title
     * model, 0x2 page entity, 0x4 title include, 0x8 fragment, 0x10 title helper, 0x20 search
     * text, 0x40 sku flag, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentEnterInquiryInforBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots from the inflated root using the include and id tables; the
        // private constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentEnterInquiryInforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 3 observed local fields: title model (0), page entity (1) and title include
        // (2), matching onFieldChange. Index 7 becomes firstButton and index 6 secondButton, while
        // contentLayout, leftLabel and the include come from indexes 10, 9 and 8.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[6]
                , (android.widget.LinearLayout) bindings[10]
                , (scut.carson_ho.searchview.EditText_Clear) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        // Removes the layout tags that let mapBindings find these views. The views found by id and
        // the include are not cleared.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.searchEditText.setTag(null);
        this.recyclerView.setTag(null);
        this.emptyLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[5];
        this.statusTextView.setTag(null);
        this.rightLabel.setTag(null);
        setRootTag(root);
        // The first full pass is scheduled right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x80, so the next pass rewrites every binding and attaches
            // the text watcher again; the title include is invalidated as well.
            mDirtyFlags = 0x80L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while either this binding or the title include still has unbound changes.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id, for example 63 to setInquiryPageEntity. Any other id returns
        // false without storing anything.
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        } else if (39 == variableId) {
            setInquiryFragment((EnterInquiryInforFragment) variable);
        } else if (63 == variableId) {
            setInquiryPageEntity((CreateInquiryPageEntity) variable);
        } else if (2 == variableId) {
            setCommonBean((com.talnelin.common.TitleBarHelper) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Registers the title model as observed field 0 before storing it, so its notifications
        // mark bit 0x1 through onTitleModelChanged.
        updateRegistration(0, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setInquiryFragment(@Nullable EnterInquiryInforFragment InquiryFragment) {
        // Stores into mFragment without observing it; bit 0x8 makes the next pass rebuild the four
        // click listeners.
        this.mFragment = InquiryFragment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setCommonBean(@Nullable com.talnelin.common.TitleBarHelper CommonBean) {
        // Unobserved; bit 0x10 only forwards the helper to the title include again.
        this.mCommonBean = CommonBean;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setInquiryPageEntity(@Nullable CreateInquiryPageEntity inquiryPageEntity) {
        // Observed as field 1. Replacing the entity marks 0x2, which re-reads both its search
        // content and its flag.
        updateRegistration(1, inquiryPageEntity);
        this.mInquiryPageEntity = inquiryPageEntity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title include gets the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observed object's notification by local field id. An unknown id returns
        // false, which means no rebind.
        switch (localFieldId) {
            case 0:
                return onTitleModelChanged((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1:
                return onInquiryPageEntityChanged((com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity) object, fieldId);
            case 2:
                return onTitleLayoutChanged((com.talnelin.common.databinding.ComonTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleModelChanged(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onInquiryPageEntityChanged(CreateInquiryPageEntity InquiryPageEntity, int fieldId) {
        // Example: id 84 sets only 0x20, so the next pass rewrites the search text but leaves the
        // visibilities and listeners alone. Id 41 sets 0x40, which refreshes the visibilities
        // only.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 84) {
            // searchContent changed
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 41) {
            // hasSkuFlag changed
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleLayoutChanged(com.talnelin.common.databinding.ComonTitleLayoutBinding TitleLayout, int fieldId) {
        // A whole-object change of the title include marks 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets mDirtyFlags inside the lock, then works from the local copy. Bits that
        // other calls set during this pass therefore survive for a later one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        EnterInquiryInforFragment inquiryFragment = mFragment;
        CreateInquiryPageEntity inquiryPageEntity = mInquiryPageEntity;
        com.talnelin.common.TitleBarHelper commonBean = mCommonBean;
        boolean hasSkuFlag = false;
        java.lang.String searchContent = null;
        int recyclerViewVisibleViewGONEViewVISIBLE = 0;
        int contentLayoutVisibleViewVISIBLEViewGONE = 0;
        EnterClickHandlerD fragmentOnHintClickAndroidVi = null;
        EnterClickHandlerC fragmentOnFodderSelectClickAndroi = null;
        EnterClickHandlerB fragmentOnSearchClickAndroidVie = null;
        EnterClickHandlerA fragmentOnNextStepClickAndroidVi = null;

        // Page-entity values are read only when one of their bits (0x2, 0x20, 0x40) or a full
        // refresh is set.
        if ((dirtyFlags & 0xe2L) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                if (inquiryPageEntity != null) {
                    // read inquiryPageEntity.searchContent
                    searchContent = inquiryPageEntity.getSearchContent();
                }
            }
            // A missing page entity leaves hasSkuFlag false, which shows the empty layout and
            // hides the recycler view.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (inquiryPageEntity != null) {
                    // read inquiryPageEntity.hasSkuFlag
                    hasSkuFlag = inquiryPageEntity.isHasSkuFlag();
                }
                if (hasSkuFlag) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                // read hasSkuFlag ? View.VISIBLE : View.GONE
                recyclerViewVisibleViewGONEViewVISIBLE = ((hasSkuFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !hasSkuFlag ? View.VISIBLE : View.GONE
                contentLayoutVisibleViewVISIBLEViewGONE = ((!hasSkuFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With no fragment the listeners stay null, and the four views below have their click
        // listeners removed.
        if ((dirtyFlags & 0x88L) != 0) {
            if (inquiryFragment != null) {
                // read (inquiryFragment::onFodderSelectClick)
                fragmentOnFodderSelectClickAndroi = ((mFragmentOnFodderSelectClickAndroi == null) ? (mFragmentOnFodderSelectClickAndroi = new EnterClickHandlerC()) : mFragmentOnFodderSelectClickAndroi).setValue(inquiryFragment);
                // read (inquiryFragment::onSearchClick)
                fragmentOnSearchClickAndroidVie = ((mFragmentOnSearchClickAndroidVie == null) ? (mFragmentOnSearchClickAndroidVie = new EnterClickHandlerB()) : mFragmentOnSearchClickAndroidVie).setValue(inquiryFragment);
                // read (inquiryFragment::onHintClick)
                fragmentOnHintClickAndroidVi = ((mFragmentOnHintClickAndroidVi == null) ? (mFragmentOnHintClickAndroidVi = new EnterClickHandlerD()) : mFragmentOnHintClickAndroidVi).setValue(inquiryFragment);
                // read (inquiryFragment::onNextStepClick)
                fragmentOnNextStepClickAndroidVi = ((mFragmentOnNextStepClickAndroidVi == null) ? (mFragmentOnNextStepClickAndroidVi = new EnterClickHandlerA()) : mFragmentOnNextStepClickAndroidVi).setValue(inquiryFragment);
            }
        }
        // The two visibilities are always opposite, so exactly one of emptyLayout and recyclerView
        // is set VISIBLE.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.emptyLayout.setVisibility(contentLayoutVisibleViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(recyclerViewVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // firstButton calls onNextStepClick, secondButton onHintClick, the status text
            // onFodderSelectClick and rightLabel onSearchClick.
            this.firstButton.setOnClickListener(fragmentOnNextStepClickAndroidVi);
            this.secondButton.setOnClickListener(fragmentOnHintClickAndroidVi);
            this.statusTextView.setOnClickListener(fragmentOnFodderSelectClickAndroi);
            this.rightLabel.setOnClickListener(fragmentOnSearchClickAndroidVie);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // TextViewBindingAdapter.setText changes the box only when the content differs. Text
            // that a user typed and the watcher copied into the entity is therefore not written
            // back over the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, searchContent);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher is attached only on a full refresh, not on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchEditTexttextAttrChanged);
        }
        // The helper and the model are forwarded to the include only when their own bit or a full
        // refresh is set.
        if ((dirtyFlags & 0x90L) != 0) {
            this.titleBinding.setPresenter(commonBean);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.titleBinding.setTitleModel(titleModel);
        }
        // Lets the title include run its pending bindings as part of this pass.
        executeBindingsOn(titleBinding);
    }
    // Listener Stub Implementations

    public static class EnterClickHandlerA implements android.view.View.OnClickListener {
        private EnterInquiryInforFragment value;

        /**
         * Returns this for a non-null fragment and null otherwise; the caller passes the result
         * straight to setOnClickListener.
         */
        public EnterClickHandlerA setValue(EnterInquiryInforFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Calls the stored fragment. The listener is attached only after setValue was given a
         * non-null fragment.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextStepClick(arg0);
        }
    }

    /**
     * Same shape as EnterClickHandlerA, but calls onSearchClick.
     */
    public static class EnterClickHandlerB implements android.view.View.OnClickListener {
        private EnterInquiryInforFragment value;

        public EnterClickHandlerB setValue(EnterInquiryInforFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClick(arg0);
        }
    }

    /**
     * Same shape again, calling onFodderSelectClick.
     */
    public static class EnterClickHandlerC implements android.view.View.OnClickListener {
        private EnterInquiryInforFragment value;

        public EnterClickHandlerC setValue(EnterInquiryInforFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFodderSelectClick(arg0);
        }
    }

    /**
     * Same shape, calling onHintClick; only secondButton uses it.
     */
    public static class EnterClickHandlerD implements android.view.View.OnClickListener {
        private EnterInquiryInforFragment value;

        public EnterClickHandlerD setValue(EnterInquiryInforFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHintClick(arg0);
        }
    }
}
