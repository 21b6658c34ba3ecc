/*
 * Binds the inquiry-manager screen: it passes a title model and a title handler to an included
 * title-bar binding and wires actionButton to the activity's clickBtn. The dirty bits are 0x1 for
 * the title model, 0x2 for the page entity, 0x4 for the included layout, 0x8 for the activity,
 * 0x10 for the title handler and 0x20 for a full refresh from invalidateAll. executeBindings
 * snapshots the bits, updates only the parts whose mask they touch, then runs the included
 * binding's own pending work in the same pass. Invalidation, the pending check and the lifecycle
 * owner are each forwarded to the included title binding.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInquiryManagerBindingImpl extends ActivityInquiryManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The root layout in slot 0 includes the title layout, whose binding
        // lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {2},
            new int[] {2131492949});
        // Slots 3 to 7 come from view ids. Slots 0 and 1 come from tags, and slot 2 comes from the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296578, 3);
        sViewsWithIds.put(2131296871, 4);
        sViewsWithIds.put(2131296689, 5);
        sViewsWithIds.put(2131296558, 6);
        sViewsWithIds.put(2131296475, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private ButtonClickListener mActivityClickBtnAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityInquiryManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the title model, 1 for the page entity and 2 for the
        // included title binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[2]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside all three masks used in executeBindings (0x28, 0x30 and 0x21),
                // so a full refresh rewrites the listener, the presenter and the title model.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the included title binding also counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids: 31 = titleModel, 63 = pageEntity, 34 = activity, 2 = titleHandler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 31, 63, 34 and 2 are accepted. Any other id returns false.
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setPageEntity((com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity) variable);
        }
        else if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.inquiry.InquiryManagerActivity) variable);
        }
        else if (2 == variableId) {
            setTitleHandler((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
        // Observed in slot 0, so a whole-object change notification pushes the model into the
        // title layout again.
        updateRegistration(0, TitleModel);
        this.titleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity PageEntity) {
    }
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.inquiry.InquiryManagerActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 only affects the actionButton listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTitleHandler(@Nullable com.talnelin.common.TitleBarHelper TitleHandler) {
        this.titleHandler = TitleHandler;
        synchronized(this) {
            // Bit 0x10 only affects the presenter passed to the title layout.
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
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePageEntity(com.talnelin.canyoncustomer.pageentity.QuotationManagerPageEntity PageEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copied and reset under the lock, so bits set by a setter during this pass cause
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = this.titleModel;
        com.talnelin.canyoncustomer.activity.inquiry.InquiryManagerActivity activity = this.activity;
        com.talnelin.common.TitleBarHelper titleHandler = this.titleHandler;
        ButtonClickListener activityClickBtnAndroidViewViewOnClickListener = null;

        // 0x28 means the activity changed or a full refresh was requested.
        if ((dirtyFlags & 0x28L) != 0) {



                if (activity != null) {
                    // read activity::clickBtn
                    activityClickBtnAndroidViewViewOnClickListener = mActivityClickBtnAndroidViewViewOnClickListener;
                    // Reuses the cached listener and then points it at the current activity. For a
                    // null activity the local stays null, so the button loses its listener.
                    activityClickBtnAndroidViewViewOnClickListener = (activityClickBtnAndroidViewViewOnClickListener == null) ? (mActivityClickBtnAndroidViewViewOnClickListener = new ButtonClickListener()) : activityClickBtnAndroidViewViewOnClickListener;
                    activityClickBtnAndroidViewViewOnClickListener = activityClickBtnAndroidViewViewOnClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.actionButton.setOnClickListener(activityClickBtnAndroidViewViewOnClickListener);
        }
        // 0x30 means the title handler changed or a full refresh was requested. The handler
        // becomes the included layout's presenter.
        if ((dirtyFlags & 0x30L) != 0) {


                this.titleLayout.setPresenter(titleHandler);
        }
        // 0x21 means the title model changed or a full refresh was requested.
        if ((dirtyFlags & 0x21L) != 0) {


                this.titleLayout.setTitleModel(titleModel);
        }
        // Runs the included binding now, so the values set on it above take effect in this same
        // pass.
        executeBindingsOn(titleLayout);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.inquiry.InquiryManagerActivity value;
        public ButtonClickListener setValue(com.talnelin.canyoncustomer.activity.inquiry.InquiryManagerActivity value) {
            this.value = value;
            // Returns null for a null activity, so actionButton receives no listener instead of
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.clickBtn(arg0); 
        }
    }
}
