/*
 * Binds the ingredient-selection layout to four variables: a title model, a
 * ChooseDishesPageEntity, the screen's activity and a title-bar helper. Setters and change
 * callbacks from observed objects only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and clears them under the lock, then writes only the
 * affected values into the views. The search box and the keyword text send user edits back into
 * the entity through two inverse listeners, which are attached on a full rebind. Click listeners
 * are small reusable objects that forward to the activity or the helper, and they are refreshed
 * only when that variable changes.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnelin.canyoncustomer.activity.menu.SelectIngredientsActivity;
import com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

public class ActivitySelectIngredientsBindingImpl extends ActivitySelectIngredientsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // These three views are located by id rather than by layout tag; mapBindings puts each one
        // in the slot given as the value, 12 to 14 of the bindings array.
        VIEWS_WITH_IDS.put(2131297009, 12);
        VIEWS_WITH_IDS.put(2131296679, 13);
        VIEWS_WITH_IDS.put(2131296475, 14);
    }

    // listeners
    private ActivityOnClickRetryListenerImpl mActivityOnClickRetryListener;
    /**
     * Listener objects are created lazily in executeBindings and then reused; each rebind only
     * repoints them at the current activity or helper.
     */
    private ActivityOnSubmitListenerImpl mActivityOnSubmitListener;
    private OnBackClickListenerImpl mHandlerOnBackClickListener;
    private OnRightBtnClickListenerImpl mHandlerOnRightBtnClickListener;

    /**
     * Two-way path for the search box. When the user edits searchInput, this reads its text and
     * stores it with setSearchContent on the current entity. It does nothing while no entity is
     * bound. The entity is held here as a SearchPageEntity, so ChooseDishesPageEntity must be
     * assignable to that type.
     */
    private androidx.databinding.InverseBindingListener searchContentWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.searchContent
            //         is pageEntity.setSearchContent((java.lang.String) callbackArg_0)
            java.lang.String pageEntitySearchContent = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // pageEntity != null
            boolean pageEntityJavaLangObjectNull = false;
            // pageEntity.setSearchContent((java.lang.String) callbackArg_0)
            com.talnelin.common.bean.SearchPageEntity pageEntity = mEntity;
            pageEntityJavaLangObjectNull = (pageEntity) != (null);
            if (pageEntityJavaLangObjectNull) {
                pageEntity.setSearchContent(((java.lang.String) (pageEntitySearchContent)));
            }
        }
    };
    /**
     * Two-way path for keywordTextView. Its text is copied into the entity through setCategory,
     * the same property that executeBindings reads back with getCategory to fill this view.
     * Skipped while mEntity is null.
     */
    private androidx.databinding.InverseBindingListener keywordWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of pageEntity.getKeyword()
            //         is pageEntity.setKeyword((java.lang.String) callbackArg_0)
            java.lang.String pageEntityKeyword = (java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordTextView);
            // pageEntity != null
            boolean pageEntityJavaLangObjectNull = false;
            // pageEntity.setKeyword((java.lang.String) callbackArg_0)
            com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity pageEntity = mEntity;
            pageEntityJavaLangObjectNull = (pageEntity) != (null);
            if (pageEntityJavaLangObjectNull) {
                pageEntity.setCategory(((java.lang.String) (pageEntityKeyword)));
            }
        }
    };

    /**
     * Bit layout: 0x1 title model replaced, 0x2 entity replaced, 0x4 activity, 0x8 handler,
     * 0x10–0x80 single title-model fields, 0x100–0x400 single entity fields, 0x800 full rebind.
     * The initial -1 is overwritten with 0x800 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectIngredientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 15 slots. Slot 0 is the root, slots 1–11 come from tagged views
        // in the layout, and slots 12–14 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView retryTextView;
    @NonNull
    private final android.widget.TextView keywordTextView;
    private ActivitySelectIngredientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching REBIND_TITLE_MODEL (0) and
        // REBIND_ENTITY (1).
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Button) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (scut.carson_ho.searchview.EditText_Clear) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                );
        // Clears the layout tags that mapBindings used to find each bound view. The three views
        // found by id are left untouched.
        this.contentLayout.setTag(null);
        this.submitButton.setTag(null);
        this.searchInput.setTag(null);
        this.selectedList.setTag(null);
        this.bottomLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryTextView = (android.widget.TextView) bindings[10];
        this.retryTextView.setTag(null);
        this.keywordTextView = (android.widget.TextView) bindings[6];
        this.keywordTextView.setTag(null);
        this.clearIcon.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.emptyText.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so that the first
        // executeBindings writes every view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Turns a change notice from the observed title model into a dirty bit. Field id 0 sets 0x1,
     * the same bit as replacing the whole model, and each of the four listed ids sets its own bit
     * from 0x10 to 0x80. For example, id 133 sets 0x10, which among the inner masks only 0x811
     * tests, so only countText's text is refreshed. Any other id returns false and triggers no
     * rebind.
     */
    private boolean onTitleModelChanged(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the entity. Id 0 sets 0x2, while ids 84, 25 and 41 set 0x100, 0x200 and
     * 0x400. Those bits gate the search text (mask 0x902), the keyword text (0xa02) and the
     * hasSkuFlag visibilities (0xc02).
     */
    private boolean onPageEntityChanged(com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity PageEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local indices passed to updateRegistration; onFieldChange switches on the same values to
     * find the right handler.
     */
    private static final int REBIND_TITLE_MODEL = 0;
    private static final int REBIND_ENTITY = 1;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            this.setTitleModel(((com.talnelin.common.entity.CommonTitleModel) variable));
        }
        else if (63 == variableId) {
            this.setEntity(((com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity) variable));
        }
        else if (39 == variableId) {
            this.setActivity(((com.talnelin.canyoncustomer.activity.menu.SelectIngredientsActivity) variable));
        }
        else if (2 == variableId) {
                this.setHandler(((com.talnelin.common.TitleBarHelper) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Moves change observation to the new model before storing it, so later field changes of
        // that model reach onTitleModelChanged.
        updateRegistration(REBIND_TITLE_MODEL, TitleModel);
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.menu.SelectIngredientsActivity Activity) {
        // The activity is not observed; only its replacement is tracked, through bit 0x4, which
        // drives the submit and retry listeners.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.talnelin.common.TitleBarHelper Handler) {
        // The helper is not observed either; bit 0x8 drives the back and right-button listeners.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
            notifyPropertyChanged(2);
            super.requestRebind();
    }
    @Override
    public void setEntity(@Nullable com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity Entity) {
        // Registers the new entity under REBIND_ENTITY so its field changes arrive in
        // onPageEntityChanged.
        updateRegistration(REBIND_ENTITY, Entity);
        this.mEntity = Entity;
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
            case REBIND_ENTITY :
                return onPageEntityChanged((com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final CommonTitleModel titleModel = this.mTitleModel;
        final SelectIngredientsActivity activity = this.mActivity;
        final ChooseDishesPageEntity entity = this.mEntity;
        TitleBarHelper handler = this.mHandler;
        java.lang.String titleModelTitleName = null;
        boolean titleModelIsRightBtnClickable = false;
        int titleModelRightBtnColor = 0;
        java.lang.String titleModelRightBtnName = null;
        boolean titleModelIsShowRightBtn = false;
        int titleModelRightBtnVisibility = 0;
        ActivityOnClickRetryListenerImpl activityOnClickRetryListener = null;
        ActivityOnSubmitListenerImpl activityOnSubmitListener = null;
        java.lang.String entityKeyword = null;
        java.lang.String pageEntitySearchContent = null;
        boolean entityIsHasSkuFlag = false;
        int selectedListVisibility = 0;
        int bottomLayoutVisibility = 0;
        OnBackClickListenerImpl handlerOnBackClickListener = null;
        OnRightBtnClickListenerImpl handlerOnRightBtnClickListener = null;

        // Each inner mask combines the model's replacement bit 0x1, one field bit and the
        // full-rebind bit 0x800. A null title model leaves the defaults: null text, false and 0.
        if ((dirtyFlags & 0x8f1L) != 0) {
            if ((dirtyFlags & 0x811L) != 0) {
                if (titleModel != null) {
                    // read titleModel.titleName
                    titleModelTitleName = titleModel.getTitleName();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (titleModel != null) {
                    // read titleModel.isRightBtnClickable
                    titleModelIsRightBtnClickable = titleModel.isRightBtnClickable();
                }
                if(titleModelIsRightBtnClickable) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // Picks one of two color resources according to clickability and resolves it
                // against titleText's context.
                titleModelRightBtnColor = getColorFromResource(titleText, titleModelIsRightBtnClickable ? 2131099770 : 2131099691);
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (titleModel != null) {
                    // read titleModel.rightBtnName
                    titleModelRightBtnName = titleModel.getRightBtnName();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (titleModel != null) {
                    // read titleModel.isShowRightBtn
                    titleModelIsShowRightBtn = titleModel.isShowRightBtn();
                }
                if(titleModelIsShowRightBtn) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read titleModel.isShowRightBtn ? View.VISIBLE : View.GONE
                titleModelRightBtnVisibility = titleModelIsShowRightBtn ? View.VISIBLE : View.GONE;
            }
        }
        // The listeners are refreshed only when the activity changes or on a full rebind. With a
        // null activity both locals stay null, so the views below end up with no click listener.
        if ((dirtyFlags & 0x804L) != 0 && activity != null) {
            if (mActivityOnClickRetryListener == null) {
                mActivityOnClickRetryListener = new ActivityOnClickRetryListenerImpl();
            }
            // setValue returns the same cached instance, now pointing at this activity.
            activityOnClickRetryListener = mActivityOnClickRetryListener.setValue(activity);
            if (mActivityOnSubmitListener == null) {
                mActivityOnSubmitListener = new ActivityOnSubmitListenerImpl();
            }
            activityOnSubmitListener = mActivityOnSubmitListener.setValue(activity);
        }
        // A null entity gives null texts and a false hasSkuFlag, which hides selectedList and
        // shows bottomLayout.
        if ((dirtyFlags & 0xf02L) != 0) {
            if ((dirtyFlags & 0xa02L) != 0) {
                if (entity != null) {
                    // read pageEntity.keyword
                    entityKeyword = entity.getCategory();
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                if (entity != null) {
                    // read pageEntity.searchContent
                    pageEntitySearchContent = entity.getSearchContent();
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (entity != null) {
                    // read pageEntity.isHasSkuFlag
                    entityIsHasSkuFlag = entity.isHasSkuFlag();
                }
                if(entityIsHasSkuFlag) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                // read pageEntity.isHasSkuFlag ? View.VISIBLE : View.GONE
                selectedListVisibility = entityIsHasSkuFlag ? View.VISIBLE : View.GONE;
                // read pageEntity.isHasSkuFlag ? View.GONE : View.VISIBLE
                bottomLayoutVisibility = entityIsHasSkuFlag ? View.GONE : View.VISIBLE;
            }
        }
        // Same pattern for the title-bar helper, under bit 0x8.
        if ((dirtyFlags & 0x808L) != 0 && handler != null) {
            if (mHandlerOnBackClickListener == null) {
                mHandlerOnBackClickListener = new OnBackClickListenerImpl();
            }
            handlerOnBackClickListener = mHandlerOnBackClickListener.setValue(handler);
            if (mHandlerOnRightBtnClickListener == null) {
                mHandlerOnRightBtnClickListener = new OnRightBtnClickListenerImpl();
            }
            handlerOnRightBtnClickListener = mHandlerOnRightBtnClickListener.setValue(handler);
        }

        if ((dirtyFlags & 0x808L) != 0) {
            // contentLayout and clearIcon both forward to the helper's onBackClick; titleText
            // forwards to onRightBtnClick.
            this.contentLayout.setOnClickListener(handlerOnBackClickListener);
            this.clearIcon.setOnClickListener(handlerOnBackClickListener);
            this.titleText.setOnClickListener(handlerOnRightBtnClickListener);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.submitButton.setOnClickListener(activityOnSubmitListener);
            this.retryTextView.setOnClickListener(activityOnClickRetryListener);
            this.emptyText.setOnClickListener(activityOnClickRetryListener);
        }
        // The adapter's setText leaves the view alone when the text is unchanged. So a value that
        // searchContentWatcher wrote back, and that is echoed here, does not restart the cycle.
        if ((dirtyFlags & 0x902L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, pageEntitySearchContent);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Watchers are attached only on a full rebind, which the constructor triggers through
            // invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) searchContentWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) keywordWatcher);
        }
        // The two visibilities are always opposite. A true hasSkuFlag shows selectedList and hides
        // bottomLayout; a false one does the reverse.
        if ((dirtyFlags & 0xc02L) != 0) {
            this.selectedList.setVisibility(selectedListVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.keywordTextView, entityKeyword);
        }
        // titleText acts as the right button: its color, enabled state, visibility and text each
        // follow a separate title-model field. countText shows the title name.
        if ((dirtyFlags & 0x821L) != 0) {
            ImageBindingAdapters.setTextColor(this.titleText, titleModelRightBtnColor);
            this.titleText.setEnabled(titleModelIsRightBtnClickable);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            this.titleText.setVisibility(titleModelRightBtnVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleModelRightBtnName);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.countText, titleModelTitleName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // bit 0x800 marks a full rebind
        synchronized(this) {
            // Assigns rather than ORs. Because 0x800 is part of every mask in executeBindings, the
            // other pending bits would add nothing.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    // listener impls
    public static class ActivityOnSubmitListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.menu.SelectIngredientsActivity value;
        public ActivityOnSubmitListenerImpl setValue(com.talnelin.canyoncustomer.activity.menu.SelectIngredientsActivity value) {
            this.value = value;
            // Returns null for a null target, so the view gets no listener at all while the target
            // is missing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                    // Passes the clicked view on to the activity's onSubmit.
                    value.onSubmit(arg0);

        }
    }
    public static class OnBackClickListenerImpl implements View.OnClickListener{
        private com.talnelin.common.TitleBarHelper value;
        public OnBackClickListenerImpl setValue(com.talnelin.common.TitleBarHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                    // Passes the clicked view on to the helper's onBackClick.
                    value.onBackClick(arg0);

        }
    }
    public static class OnRightBtnClickListenerImpl implements View.OnClickListener{
        private com.talnelin.common.TitleBarHelper value;
        public OnRightBtnClickListenerImpl setValue(com.talnelin.common.TitleBarHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                    // Passes the clicked view on to the helper's onRightBtnClick.
                    value.onRightBtnClick(arg0);

        }
    }
    public static class ActivityOnClickRetryListenerImpl implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.menu.SelectIngredientsActivity value;
        public ActivityOnClickRetryListenerImpl setValue(com.talnelin.canyoncustomer.activity.menu.SelectIngredientsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                    // Passes the clicked view on to the activity's onClickRetry; both
                    // retryTextView and emptyText use this listener.
                    value.onClickRetry(arg0);

        }
    }

}
