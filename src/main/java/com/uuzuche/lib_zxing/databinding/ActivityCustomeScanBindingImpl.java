/*
 * Binds the scan screen's views to a CustomeScanOcrPageEntity and a CustomeScanActivity. Setters
 * and field-change callbacks each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and updates only the views whose inputs changed: the counter text, meal
 * title, date scope, and status message with its colour and icon, plus click listeners that
 * forward to the activity. Two inverse listeners copy text from the title and date views back into
 * the entity. Methods read and write mDirtyFlags only while holding the instance lock.
 */
package com.uuzuche.lib_zxing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.uuzuche.lib_zxing.BR;
import com.uuzuche.lib_zxing.R;

public class ActivityCustomeScanBindingImpl extends ActivityCustomeScanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry puts the view with that id at the given slot of the array mapBindings
        // returns. Slots 11 to 23 hold views that only need a reference, while slots 0 to 10 are
        // cast by index in the constructor.
        sViewsWithIds.put(R.id.preview_view, 11);
        sViewsWithIds.put(R.id.viewfinder_view, 12);
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.title_layout_text, 14);
        sViewsWithIds.put(R.id.note, 15);
        sViewsWithIds.put(R.id.camera_scan_num, 16);
        sViewsWithIds.put(R.id.slideLayout, 17);
        sViewsWithIds.put(R.id.camera_list_layout, 18);
        sViewsWithIds.put(R.id.top_list_layout, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.refresh_layout, 21);
        sViewsWithIds.put(R.id.recyclerview, 22);
        sViewsWithIds.put(R.id.scan_status_layout, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    private BackClickListener mActivityBackOnClickAndroidViewViewOnClickListener;
    private OptionClickListener mActivitySelectOptionAndroidViewViewOnClickListener;
    private MealTimeClickListener mActivitySelectMealTimeAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener mealTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.mealTitle
            //         is entity.setMealTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // entity
            com.uuzuche.lib_zxing.entity.CustomeScanOcrPageEntity entity = mOcrPageEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                // setMealTitle notifies only when the value differs, so text that executeBindings
                // sets and that is read straight back does not start another rebind.
                entity.setMealTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path as the title listener, but it copies mboundView6's text into the entity
     * through setMealDateScope.
     */
    private InverseBindingListener mealDateScopeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.mealDateScope
            //         is entity.setMealDateScope((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // entity
            com.uuzuche.lib_zxing.entity.CustomeScanOcrPageEntity entity = mOcrPageEntity;
            // entity != null
            boolean entityJavaLangObjectNull = false;



            entityJavaLangObjectNull = (entity) != (null);
            if (entityJavaLangObjectNull) {




                entity.setMealDateScope(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // statefield
    private long mDirtyFlags = -1L;

    /**
     * Collects the 24 views under root into one array, indexed as in sViewsWithIds, and hands it
     * to the private constructor.
     */
    public ActivityCustomeScanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCustomeScanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, matching local ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.view.SurfaceView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (com.dalnebex.library.SlideBottomLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.uuzuche.lib_zxing.view.ViewfinderView) bindings[12]
            );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.backIcon.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x200, so
                // other bits add nothing until the next bind.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for any other id. A value of the wrong type
     * for a known id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleModel == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (BR.ocrPageEntity == variableId) {
            setPageEntity((com.uuzuche.lib_zxing.entity.CustomeScanOcrPageEntity) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.uuzuche.lib_zxing.activity.CustomeScanActivity) variable);
        }
        else if (BR.eventHandler == variableId) {
            setTitleBarHelper((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
    }
    @Override
    public void setPageEntity(@Nullable com.uuzuche.lib_zxing.entity.CustomeScanOcrPageEntity OcrPageEntity) {
        // Registers the entity under local id 1, replacing any entity registered there before, so
        // its property notifications reach onFieldChange.
        updateRegistration(1, OcrPageEntity);
        this.mOcrPageEntity = OcrPageEntity;
        synchronized(this) {
            // Bit 0x2 appears in every entity-derived mask (0x212, 0x222, 0x242, 0x282, 0x302), so
            // a new entity refreshes all of its views in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ocrPageEntity);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.uuzuche.lib_zxing.activity.CustomeScanActivity Activity) {
        // The activity is not observed; only 0x4 is raised, which re-wires the click listeners.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setTitleBarHelper(@Nullable com.talnelin.common.TitleBarHelper EventHandler) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration; returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeOcrPageEntity((com.uuzuche.lib_zxing.entity.CustomeScanOcrPageEntity) object, fieldId);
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
    private boolean onChangeOcrPageEntity(com.uuzuche.lib_zxing.entity.CustomeScanOcrPageEntity OcrPageEntity, int fieldId) {
        // BR._all marks the whole entity changed, and each later branch maps one property to one
        // bit. For example, setMsg raises BR.msg and sets 0x100, so only the 0x302 branch reruns
        // and updates mboundView10's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.itemCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.mealTitle) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.mealDateScope) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.cancleDinnerQrcodrSuccessFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.msg) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means changes that arrive while views
        // are updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringsItemCount = null;
        java.lang.String ocrPageEntityMsg = null;
        int ocrPageEntityCancleDinnerQrcodrSuccessFlagViewScanStatusTextAndroidColorColor00A637ViewScanStatusTextAndroidColorColorFd2d2d = 0;
        java.lang.String ocrPageEntityMealDateScope = null;
        com.uuzuche.lib_zxing.entity.CustomeScanOcrPageEntity ocrPageEntity = mOcrPageEntity;
        android.graphics.drawable.Drawable ocrPageEntityCancleDinnerQrcodrSuccessFlagViewScanResultIconAndroidDrawableIconScanSuccessViewScanResultIconAndroidDrawableIconScanFailure = null;
        java.lang.String ocrPageEntityMealTitle = null;
        boolean ocrPageEntityCancleDinnerQrcodrSuccessFlag = false;
        com.uuzuche.lib_zxing.activity.CustomeScanActivity activity = mActivity;
        BackClickListener activityOnBackBtnClickAndroidViewViewOnClickListener = null;
        OptionClickListener activityOnSelectOptionAndroidViewViewOnClickListener = null;
        MealTimeClickListener activitySelectMealTimeAndroidViewViewOnClickListener = null;

        // 0x3f2 is the union of every entity-derived bit, so entity values are read only when at
        // least one entity input changed.
        if ((dirtyFlags & 0x3f2L) != 0) {


            if ((dirtyFlags & 0x212L) != 0) {

                    // read ('核销餐券量：') + (ocrPageEntity.itemCount)
                    javaLangStringsItemCount = ("核销餐券量：") + (((ocrPageEntity != null) ? ocrPageEntity.getItemCount() : null));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read ocrPageEntity.msg
                    ocrPageEntityMsg = ((ocrPageEntity != null) ? ocrPageEntity.getMsg() : null);
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    // read ocrPageEntity.mealDateScope
                    ocrPageEntityMealDateScope = ((ocrPageEntity != null) ? ocrPageEntity.getMealDateScope() : null);
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    // read ocrPageEntity.mealTitle
                    ocrPageEntityMealTitle = ((ocrPageEntity != null) ? ocrPageEntity.getMealTitle() : null);
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    // read ocrPageEntity.cancleDinnerQrcodrSuccessFlag
                    ocrPageEntityCancleDinnerQrcodrSuccessFlag = ((ocrPageEntity != null) ? ocrPageEntity.isCancleDinnerQrcodrSuccessFlag() : false);
                if((dirtyFlags & 0x282L) != 0) {
                    if(ocrPageEntityCancleDinnerQrcodrSuccessFlag) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read ocrPageEntity.cancleDinnerQrcodrSuccessFlag ? @drawable/icon_scan_success : @drawable/icon_scan_failure
                ocrPageEntityCancleDinnerQrcodrSuccessFlagViewScanResultIconAndroidDrawableIconScanSuccessViewScanResultIconAndroidDrawableIconScanFailure = ocrPageEntityCancleDinnerQrcodrSuccessFlag ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_scan_success)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.icon_scan_failure));
                // read ocrPageEntity.cancleDinnerQrcodrSuccessFlag ? @color/color_00A637 : @color/color_fd2d2d
                ocrPageEntityCancleDinnerQrcodrSuccessFlagViewScanStatusTextAndroidColorColor00A637ViewScanStatusTextAndroidColorColorFd2d2d = ocrPageEntityCancleDinnerQrcodrSuccessFlag ? (getColorFromResource(mboundView10, R.color.color_00A637)) : (getColorFromResource(mboundView10, R.color.color_fd2d2d));
            }
        }
        // Listener objects are created once and re-pointed at the current activity by setValue.
        // With a null activity all three stay null, so the setOnClickListener calls below clear
        // the views' click handlers.
        if ((dirtyFlags & 0x204L) != 0) {

            if (activity != null) {
                // read (activity::selectMealTime)
                activitySelectMealTimeAndroidViewViewOnClickListener = (((mActivitySelectMealTimeAndroidViewViewOnClickListener == null) ? (mActivitySelectMealTimeAndroidViewViewOnClickListener = new MealTimeClickListener()) : mActivitySelectMealTimeAndroidViewViewOnClickListener).setValue(activity));
                // read (activity::onSelectOption)
                activityOnSelectOptionAndroidViewViewOnClickListener = (((mActivitySelectOptionAndroidViewViewOnClickListener == null) ? (mActivitySelectOptionAndroidViewViewOnClickListener = new OptionClickListener()) : mActivitySelectOptionAndroidViewViewOnClickListener).setValue(activity));
                // read (activity::onBackBtnClick)
                activityOnBackBtnClickAndroidViewViewOnClickListener = (((mActivityBackOnClickAndroidViewViewOnClickListener == null) ? (mActivityBackOnClickAndroidViewViewOnClickListener = new BackClickListener()) : mActivityBackOnClickAndroidViewViewOnClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // backButton and backIcon go to onBackBtnClick, mboundView4 and mboundView5 to
            // onSelectOption, and mboundView6 to mboundView8 to selectMealTime.
            this.backButton.setOnClickListener(activityOnBackBtnClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnSelectOptionAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(activityOnSelectOptionAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activitySelectMealTimeAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(activitySelectMealTimeAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activitySelectMealTimeAndroidViewViewOnClickListener);
            this.backIcon.setOnClickListener(activityOnBackBtnClickAndroidViewViewOnClickListener);
        }
        // mboundView10 takes its colour from the flag here and its text from msg under 0x302, so
        // the two can update in separate passes.
        if ((dirtyFlags & 0x282L) != 0) {

            com.talnelin.common.ImageBindingAdapters.setTextColor(this.mboundView10, ocrPageEntityCancleDinnerQrcodrSuccessFlagViewScanStatusTextAndroidColorColor00A637ViewScanStatusTextAndroidColorColorFd2d2d);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView9, ocrPageEntityCancleDinnerQrcodrSuccessFlagViewScanResultIconAndroidDrawableIconScanSuccessViewScanResultIconAndroidDrawableIconScanFailure);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ocrPageEntityMsg);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringsItemCount);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ocrPageEntityMealTitle);
        }
        // Text watchers are attached only on a full rebind, so each invalidateAll installs them
        // once rather than on every title or date change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)mealTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)mealDateScopeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ocrPageEntityMealDateScope);
        }
    }

    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.uuzuche.lib_zxing.activity.CustomeScanActivity value;
        /**
         * Stores the activity and returns null for a null activity, so the result can go straight
         * to setOnClickListener.
         */
        public BackClickListener setValue(com.uuzuche.lib_zxing.activity.CustomeScanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings calls
            // setValue only with a non-null activity.
            this.value.onBackBtnClick(arg0); 
        }
    }
    /**
     * Same pattern as BackClickListener, forwarding clicks on mboundView4 and mboundView5 to
     * onSelectOption.
     */
    public static class OptionClickListener implements android.view.View.OnClickListener{
        private com.uuzuche.lib_zxing.activity.CustomeScanActivity value;
        public OptionClickListener setValue(com.uuzuche.lib_zxing.activity.CustomeScanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectOption(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks on mboundView6, mboundView7 and mboundView8 to
     * selectMealTime.
     */
    public static class MealTimeClickListener implements android.view.View.OnClickListener{
        private com.uuzuche.lib_zxing.activity.CustomeScanActivity value;
        public MealTimeClickListener setValue(com.uuzuche.lib_zxing.activity.CustomeScanActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectMealTime(arg0); 
        }
    }
}
