/*
 * Binds the preview layout to a title model, a click handler and the activity, with an included
 * title layout bound as a child. Each of the three setters stores its value, sets one bit and
 * requests a rebind; only the title model is observed, through local field 0. executeBindings
 * copies the bits and re-targets one reusable save listener at the activity for the save button
 * and the capture image. It then passes the handler and model to the included binding and flushes
 * it.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.talnelin.canyoncustomer.BR;
import com.talnelin.canyoncustomer.activity.PreviewMealQrcodeActivity;

public class ActivityPreviewMealCodeBindingImpl extends ActivityPreviewMealCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes comon_title_layout into slot 3. Four more views are found by
        // id in slots 4 to 7, which fills all 8 slots that mapBindings is asked for.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"comon_title_layout"},
            new int[] {3},
            new int[] {com.talnelin.canyoncustomer.R.layout.comon_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.contentLayout, 4);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.codeText, 5);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.qrImage, 6);
        sViewsWithIds.put(com.talnelin.canyoncustomer.R.id.tipText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the included title binding, not the title model. executeBindings has a local variable
     * with the same name that holds the model, so inside that method this.titleModel is the child
     * binding.
     */
    @Nullable
    private final com.talnelin.common.databinding.ComonTitleLayoutBinding titleModel;
    // listeners
    private SaveClickListener mActivitySaveCaptureToCamera;

    /**
     * mapBindings fills the 8-slot array from the inflated root, and the private constructor then
     * reads its views out of it.
     */
    public ActivityPreviewMealCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewMealCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed local field, the title model at id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.saveButton.setTag(null);
        this.titleModel = (com.talnelin.common.databinding.ComonTitleLayoutBinding) bindings[3];
        // Registers the included title binding as contained in this one.
        setContainedBinding(this.titleModel);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.captureImage.setTag(null);
        // After the root is tagged, invalidateAll replaces the all-ones initial mDirtyFlags with
        // 0x8 and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xc, 0xa and 0x9), so this one
                // value forces all three updates. The included binding keeps separate flags and is
                // invalidated on its own.
                mDirtyFlags = 0x8L;
        }
        titleModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps id 31 to the title model, 2 to the click handler and 33 to the activity. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.talnelin.common.TitleBarHelper) variable);
        }
        else if (33 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.PreviewMealQrcodeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new model under local field 0, so its callbacks with fieldId BR._all set 0x1
     * through onChangeTitleModel, the same bit this setter sets.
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
     * Not observed. Example: setting a handler sets 0x2, which matches mask 0xa but not 0xc or
     * 0x9, so only the presenter of the included title binding is updated.
     */
    @Override
    public void setClickHandler(@Nullable com.talnelin.common.TitleBarHelper ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable PreviewMealQrcodeActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleModel.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleModel(com.talnelin.common.entity.CommonTitleModel TitleModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards clicks to saveCaptureToCamera on the stored activity. setValue returns null for a
     * null activity, so the views get a null listener instead.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private PreviewMealQrcodeActivity value;
        public SaveClickListener setValue(PreviewMealQrcodeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveCaptureToCamera(arg0); 
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock, so a setter running at the same time marks
        // the next pass rather than this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talnelin.common.entity.CommonTitleModel titleModel = mTitleModel;
        SaveClickListener activitySaveCaptureToCameraListener = null;
        com.talnelin.common.TitleBarHelper clickHandler = mClickHandler;
        PreviewMealQrcodeActivity activity = mActivity;

        // Runs for a new activity or a full invalidate. With a null activity the listener stays
        // null, and both saveButton and captureImage lose their click callback below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (activity != null) {
                    // read activity::saveCaptureToCamera
                    activitySaveCaptureToCameraListener = (((mActivitySaveCaptureToCamera == null) ? (mActivitySaveCaptureToCamera = new SaveClickListener()) : mActivitySaveCaptureToCamera).setValue(activity));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.saveButton.setOnClickListener(activitySaveCaptureToCameraListener);
            this.captureImage.setOnClickListener(activitySaveCaptureToCameraListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.titleModel.setPresenter(clickHandler);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.titleModel.setTitleModel(titleModel);
        }
        // Flushes the child binding right away so that presenter and model changes show in the
        // same pass.
        executeBindingsOn(this.titleModel);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
