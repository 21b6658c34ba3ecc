/*
 * Binds the menu manager screen. The title text and the right button's label, color, enabled state
 * and visibility come from a CommonTitleModel. Back and right-button clicks go to a
 * TitleBarHelper, and two content rows call MenuManagerActivity methods. The title model is
 * observed, and each specific property id sets its own dirty bit, so executeBindings reads and
 * writes only the affected views. Click wiring reuses one listener object per target and points it
 * at the current handler or activity.
 */
package com.talnelin.canyoncustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talnelin.canyoncustomer.BR;
import com.talnelin.canyoncustomer.activity.menu.MenuManagerActivity;
import com.talnelin.common.ImageBindingAdapters;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

public class ActivityMenuManagerBindingImpl extends ActivityMenuManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no include; one view is captured by id into slot 7, which the constructor casts
        // to relativeLayout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297009, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView5 and mboundView6 are the rows that receive the two activity click listeners.
     */
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    // listeners
    private OnClickListenerImpl mHandlerOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerOnRightBtnClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mActivityJumpToChooseDishesAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mActivityJumpToChoosedDishesAndroidViewViewOnClickListener;

    public ActivityMenuManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 6 are tagged views and 7 is the view captured by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMenuManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the title model at id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.imageView.setTag(null);
        this.rightButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit and appears in every mask in executeBindings, so
                // the next pass rewrites every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no nested binding, so only this binding's own flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 31 is the title model, 16 the activity and 2 the handler; any other id
        // returns false.
        if (31 == variableId) {
            setTitleModel((CommonTitleModel) variable);
        }
        else if (16 == variableId) {
            setActivity((MenuManagerActivity) variable);
        }
        else if (2 == variableId) {
            setHandler((TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable CommonTitleModel TitleModel) {
        // Registered as local field 0, so both whole-object and per-property notifications reach
        // onChangeTitleModel.
        updateRegistration(0, TitleModel);
        this.titleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MenuManagerActivity Activity) {
        // Bit 0x2 makes the next pass rebuild the two row click listeners.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable TitleBarHelper Handler) {
        // Bit 0x4 makes the next pass rebuild the back and right-button listeners.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((CommonTitleModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which triggers all four title-model reads. Each specific id
     * sets one bit that drives one read: 133 sets 0x8 for the title name, 79 sets 0x10 for
     * clickability, 110 sets 0x20 for showing the button and 80 sets 0x40 for the button name. Any
     * other id returns false.
     */
    private boolean onChangeTitleModel(CommonTitleModel TitleModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null, 0 and false. With a null title model the title and button
        // text are cleared, the button is disabled and hidden, and it takes the non-clickable
        // color.
        String titleModelRightBtnName = null;
        int rightButtonVisibility = 0;
        int titleModelRightBtnColor = 0;
        String titleModelTitleName = null;
        CommonTitleModel titleModel = this.titleModel;
        boolean titleModelIsRightBtnClickable = false;
        boolean titleModelShowRightBtn = false;
        View.OnClickListener activityJumpToChooseDishesAndroidViewViewOnClickListener = null;
        View.OnClickListener activityJumpToChoosedDishesAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerOnBackClickAndroidViewViewOnClickListener = null;
        MenuManagerActivity activity = this.activity;
        TitleBarHelper handler = this.handler;
        View.OnClickListener handlerOnRightBtnClickAndroidViewViewOnClickListener = null;

        // 0xf9 is the union of the four title masks 0x89, 0x91, 0xa1 and 0xc1, so all title reads
        // are skipped when only the activity or handler changed.
        if ((dirtyFlags & 0xf9L) != 0) {

            // 0x89 is the model 0x1, titleName 0x8 and invalidate-all 0x80. A notification with id
            // 133 leaves the flags at 0x8, so only this read and the titleView write below run.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.titleName
                        titleModelTitleName = titleModel.getTitleName();
                    }
            }
            // One boolean drives both the text color and the enabled state.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.isRightBtnClickable()
                        titleModelIsRightBtnClickable = titleModel.isRightBtnClickable();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(titleModelIsRightBtnClickable) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // the text color follows whether the right button is clickable
                    titleModelRightBtnColor = titleModelIsRightBtnClickable ? ViewDataBinding.getColorFromResource(rightButton, 2131099770) : ViewDataBinding.getColorFromResource(rightButton, 2131099691);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.rightBtnName
                        titleModelRightBtnName = titleModel.getRightBtnName();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (titleModel != null) {
                        // read titleModel.isShowRightBtn()
                        titleModelShowRightBtn = titleModel.isShowRightBtn();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(titleModelShowRightBtn) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // GONE, rather than INVISIBLE, removes the button from the layout when it is
                    // not shown.
                    rightButtonVisibility = ((titleModelShowRightBtn) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // 0x82 is the activity 0x2 plus invalidate-all.
        if ((dirtyFlags & 0x82L) != 0) {

                // With a null activity both row listeners stay null and are set as null below,
                // which removes the rows' click handling.
                if (activity != null) {
                    // read activity::jumpToChooseDishes
                    activityJumpToChooseDishesAndroidViewViewOnClickListener = (((mActivityJumpToChooseDishesAndroidViewViewOnClickListener == null) ? (mActivityJumpToChooseDishesAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mActivityJumpToChooseDishesAndroidViewViewOnClickListener ).setActivity(activity));
                    // read activity::jumpToChoosedDishes
                    activityJumpToChoosedDishesAndroidViewViewOnClickListener = (((mActivityJumpToChoosedDishesAndroidViewViewOnClickListener == null) ? (mActivityJumpToChoosedDishesAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mActivityJumpToChoosedDishesAndroidViewViewOnClickListener ).setActivity(activity));
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // setHandler returns null for a null handler, so the views below then receive no
                // listener.
                if (handler != null) {
                    // read handler::onBackClick
                    handlerOnBackClickAndroidViewViewOnClickListener = (((mHandlerOnBackClickAndroidViewViewOnClickListener == null) ? (mHandlerOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnBackClickAndroidViewViewOnClickListener ).setHandler(handler));
                    // read handler::onRightBtnClick
                    handlerOnRightBtnClickAndroidViewViewOnClickListener = (((mHandlerOnRightBtnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnRightBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlerOnRightBtnClickAndroidViewViewOnClickListener ).setHandler(handler));
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The same back listener goes on both the back area and the back image, so either one
            // calls onBackClick.
            this.linearLayout.setOnClickListener(handlerOnBackClickAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(handlerOnBackClickAndroidViewViewOnClickListener);
            this.rightButton.setOnClickListener(handlerOnRightBtnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView5.setOnClickListener(activityJumpToChooseDishesAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityJumpToChoosedDishesAndroidViewViewOnClickListener);
        }
        // The color and enabled state are written together because both come from the same mask
        // 0x91.
        if ((dirtyFlags & 0x91L) != 0) {

            ImageBindingAdapters.setTextColor(this.rightButton, titleModelRightBtnColor);
            this.rightButton.setEnabled(titleModelIsRightBtnClickable);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            this.rightButton.setVisibility(rightButtonVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.rightButton, titleModelRightBtnName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleModelTitleName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private TitleBarHelper value;
        /**
         * Returns null for a null target, so executeBindings attaches no listener in that case.
         */
        public OnClickListenerImpl setHandler(TitleBarHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the handler's onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private TitleBarHelper value;
        public OnClickListenerImpl2 setHandler(TitleBarHelper value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the handler's onRightBtnClick.
            this.value.onRightBtnClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private MenuManagerActivity value;
        public OnClickListenerImpl3 setActivity(MenuManagerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the activity's jumpToChooseDishes.
            this.value.jumpToChooseDishes(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private MenuManagerActivity value;
        public OnClickListenerImpl4 setActivity(MenuManagerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the activity's jumpToChoosedDishes.
            this.value.jumpToChoosedDishes(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): handler
        flag 3 (0x8L): titleModel.titleName
        flag 4 (0x10L): titleModel.isRightBtnClickable()
        flag 5 (0x20L): titleModel.isShowRightBtn()
        flag 6 (0x40L): titleModel.rightBtnName
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): titleModel.isShowRightBtn() false
        flag 9 (0x200L): titleModel.isShowRightBtn() true
        flag 10 (0x400L): titleModel.isRightBtnClickable() false
        flag 11 (0x800L): titleModel.isRightBtnClickable() true
    flag mapping end*/
}
