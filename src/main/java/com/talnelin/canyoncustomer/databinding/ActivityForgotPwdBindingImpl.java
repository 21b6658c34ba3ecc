/*
 * Binds the forgot-password layout to a page entity, an activity and a presenter, and tracks what
 * needs refreshing in one long of dirty bits. Setters and observable property changes on the
 * entity set bits and request a rebind. executeBindings later copies and clears those bits, reads
 * only the entity getters whose bits are set, and pushes the results into text, visibility,
 * enabled state and click listeners. Four inverse listeners work in the other direction and copy
 * edited EditText text back into the entity through its setters. Click listeners are small
 * reusable wrapper objects that forward to the activity or the presenter.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityForgotPwdBindingImpl extends ActivityForgotPwdBinding  {

    /**
     * No included-layout table is needed for mapBindings here. sViewsWithIds maps two view
     * resource ids to binding slots, so those views are located by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to an index in the bindings array. Indices 24 and 25 are later
        // passed to the superclass constructor.
        sViewsWithIds.put(2131296705, 24);
        sViewsWithIds.put(2131297079, 25);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneTextListener  = new InverseBindingListener() {
            // Reads phoneEdit's current text and stores it as the entity's confirm password. The
            // entity is copied to a local first, so a concurrent setPageEntity cannot change it
            // between the null check and the call. If the entity is null, the edit is dropped.
            @Override
            public void onChange() {
                // Inverse of loginPageEntity.confirmPassword
                //         is loginPageEntity.setConfirmPassword((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
                // localize variables for thread safety
                // loginPageEntity
                com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity loginPageEntity = mLoginPageEntity;
                // loginPageEntity != null
                boolean loginPageEntityJavaLangObjectNull = false;

                loginPageEntityJavaLangObjectNull = (loginPageEntity) != (null);
                if (loginPageEntityJavaLangObjectNull) {

                    loginPageEntity.setConfirmPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        };
    private InverseBindingListener codeTextListener  = new InverseBindingListener() {
            // Copies phoneInput's text into the entity's password. executeBindings writes
            // getPassword back into phoneInput, so the field and the entity follow each other in
            // both directions.
            @Override
            public void onChange() {
                // Inverse of loginPageEntity.password
                //         is loginPageEntity.setPassword((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
                // localize variables for thread safety
                // loginPageEntity
                com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity loginPageEntity = mLoginPageEntity;
                // loginPageEntity != null
                boolean loginPageEntityJavaLangObjectNull = false;

                loginPageEntityJavaLangObjectNull = (loginPageEntity) != (null);
                if (loginPageEntityJavaLangObjectNull) {

                    loginPageEntity.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        };
    private InverseBindingListener newPwdTextListener  = new InverseBindingListener() {
            // Copies etPassword's text into the entity's mobile. etPassword in turn receives
            // getMobile during binding.
            @Override
            public void onChange() {
                // Inverse of loginPageEntity.mobile
                //         is loginPageEntity.setMobile((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
                // localize variables for thread safety
                // loginPageEntity
                com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity loginPageEntity = mLoginPageEntity;
                // loginPageEntity != null
                boolean loginPageEntityJavaLangObjectNull = false;

                loginPageEntityJavaLangObjectNull = (loginPageEntity) != (null);
                if (loginPageEntityJavaLangObjectNull) {

                    loginPageEntity.setMobile(((java.lang.String) (callbackArg_0)));
                }
            }
        };
    private InverseBindingListener confirmPwdTextListener  = new InverseBindingListener() {
            // Copies etConfirmPassword's text into the entity's verifyCode. etConfirmPassword
            // receives getVerifyCode during binding.
            @Override
            public void onChange() {
                // Inverse of loginPageEntity.verifyCode
                //         is loginPageEntity.setVerifyCode((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
                // localize variables for thread safety
                // loginPageEntity
                com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity loginPageEntity = mLoginPageEntity;
                // loginPageEntity != null
                boolean loginPageEntityJavaLangObjectNull = false;

                loginPageEntityJavaLangObjectNull = (loginPageEntity) != (null);
                if (loginPageEntityJavaLangObjectNull) {

                    loginPageEntity.setVerifyCode(((java.lang.String) (callbackArg_0)));
                }
            }
        };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views belong only to this class and are taken from the bindings array in the
     * constructor. Views referenced as this.x without a field here are public fields set by the
     * ActivityForgotPwdBinding constructor.
     */
    @NonNull
    private final android.widget.LinearLayout pwdLayout;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.LinearLayout codeLayout2;
    @NonNull
    private final android.view.View codeDivider;
    @NonNull
    private final android.widget.LinearLayout newPwdLayout;
    @NonNull
    private final android.widget.LinearLayout confirmPwdLayout;
    @NonNull
    private final android.view.View confirmPwdDivider;
    @NonNull
    private final android.widget.TextView titleText2;
    @NonNull
    private final android.widget.LinearLayout tipLayout;
    @NonNull
    private final android.widget.TextView tipText;
    @NonNull
    private final android.widget.LinearLayout tipContainer;
    @NonNull
    private final android.view.View tipDivider;
    // OnClickListener
    private com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.LoginClickListener mPageHandlerClickListener;
    // OnClickListener
    private com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.ClearClickListener mHandlerClickListener;
    // OnClickListener
    private com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.CounterViewClickListener mCounterClickListener;
    // OnClickListener
    private com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.PwdToggleListener mPwdToggleListener;
    // OnClickListener
    private com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.ConfirmPwdToggleListener mConfirmPwdToggleListener;
    // OnClickListener
    private com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.BackBtnClickListener mBackClickListener;

    /**
     * mapBindings walks the inflated tree from root and fills a 26-slot array, one slot per tagged
     * or id-listed view. The private constructor then hands out that array.
     */
    public ActivityForgotPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the number of observable slots: slot 0 for the title model and slot 1 for the page
     * entity, matching the cases in onFieldChange. Each array index must match the view type it is
     * cast to, or the cast throws ClassCastException.
     */
    private ActivityForgotPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (com.demo.inputbox.GjySerialnumberLayout) bindings[25]
            , (android.widget.ImageView) bindings[12]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free for other use.
        this.mainLayout.setTag(null);
        this.ivConfirmPwdToggle.setTag(null);
        this.titleText.setTag(null);
        this.submitButton.setTag(null);
        this.accountLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pwdLayout = (android.widget.LinearLayout) bindings[10];
        this.pwdLayout.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[11];
        this.phoneEdit.setTag(null);
        this.codeLayout2 = (android.widget.LinearLayout) bindings[15];
        this.codeLayout2.setTag(null);
        this.codeDivider = (android.view.View) bindings[17];
        this.codeDivider.setTag(null);
        this.newPwdLayout = (android.widget.LinearLayout) bindings[18];
        this.newPwdLayout.setTag(null);
        this.confirmPwdLayout = (android.widget.LinearLayout) bindings[20];
        this.confirmPwdLayout.setTag(null);
        this.confirmPwdDivider = (android.view.View) bindings[22];
        this.confirmPwdDivider.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[3];
        this.titleText2.setTag(null);
        this.tipLayout = (android.widget.LinearLayout) bindings[4];
        this.tipLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[5];
        this.tipText.setTag(null);
        this.tipContainer = (android.widget.LinearLayout) bindings[6];
        this.tipContainer.setTag(null);
        this.tipDivider = (android.view.View) bindings[9];
        this.tipDivider.setTag(null);
        this.phoneInput.setTag(null);
        this.etPassword.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.ivPwdToggle.setTag(null);
        this.clearCodeImage.setTag(null);
        this.ivPicCode.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every view. This includes installing the
        // text watchers, which only run under the full-refresh bit.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x8000, the full-refresh bit. Every view-update block in
     * executeBindings tests a mask that contains 0x8000, so one pass rebinds everything. That is
     * why assigning the value, rather than OR-ing it, loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a setter or field change and the next
     * executeBindings. It reads the flags under the same lock the writers use.
     */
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
     * Dispatches a generated variable id to its typed setter. It returns false for an id this
     * layout does not declare, so the caller knows the variable was not applied. The cast throws
     * if the object has the wrong type for that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (63 == variableId) {
            setPageEntity((com.talnelin.canyoncustomer.pageentity.LoginPageEntity) variable);
        }
        else if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.ForgotPwdActivity) variable);
        }
        else if (16 == variableId) {
            setPresenter((com.talnelin.canyoncustomer.presenter.SetPasswordPresenter) variable);
        }
        else if (1 == variableId) {
            setTitleBarHelper((com.talnelin.common.TitleBarHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores nothing and schedules no rebind, so a title model passed here never reaches the
     * views.
     */
    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
    }
    /**
     * Stores nothing and schedules no rebind.
     */
    @Override
    public void setTitleBarHelper(@Nullable com.talnelin.common.TitleBarHelper CommonHandler) {
    }
    /**
     * updateRegistration moves the observation in slot 1 from the old entity to the new one, or
     * drops it on null. Later property changes then arrive in onFieldChange with localFieldId 1.
     * Bit 0x2 is part of every entity-dependent mask, so replacing the entity refreshes all
     * entity-backed views.
     */
    @Override
    public void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.LoginPageEntity LoginPageEntity) {
        updateRegistration(1, LoginPageEntity);
        this.mLoginPageEntity = LoginPageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Stores the activity that the four activity wrappers forward to. Bit 0x4 only reaches the
     * listener blocks guarded by 0x8004.
     */
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.ForgotPwdActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Stores the presenter in mClickHandler. Bit 0x8 causes the submit and ivPicCode listeners to
     * be reassigned.
     */
    @Override
    public void setPresenter(@Nullable com.talnelin.canyoncustomer.presenter.SetPasswordPresenter ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when an object observed in a slot fires a property change. A true return means bits
     * were set and a rebind will be scheduled; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeLoginPageEntity((com.talnelin.canyoncustomer.pageentity.LoginPageEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the catch-all "all properties changed" id and is recorded as bit 0x1.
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
     * Gives each entity property id its own bit, so executeBindings re-reads only that getter.
     * Field id 0 sets 0x2, the same bit as replacing the entity, so every entity-backed view
     * refreshes. Example: id 120 sets 0x20, which the 0x8022 and 0x8062 masks pick up, so
     * isRememberMe is re-read and the visibilities and page title refresh.
     */
    private boolean onChangeLoginPageEntity(com.talnelin.canyoncustomer.pageentity.LoginPageEntity LoginPageEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Any other property id is ignored: no bit is set and no rebind is requested.
        return false;
    }

    /**
     * Runs when the scheduled rebind fires. It first computes values for each dirty group and then
     * applies them to views. Each view write is guarded by the same mask as the value it uses, so
     * a view is never set from a value that was not read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being set marks new bits. That change is handled on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginPageEntity
        com.talnelin.canyoncustomer.pageentity.LoginPageEntity loginPageEntity = mLoginPageEntity;
        // activity
        com.talnelin.canyoncustomer.activity.ForgotPwdActivity activity = mActivity;
        // handler
        com.talnelin.canyoncustomer.presenter.SetPasswordPresenter handler = mClickHandler;
        // loginPageEntity.counterText
        java.lang.String loginPageEntityCounterText = null;
        // loginPageEntity.findPwdStep
        boolean loginPageEntityFindPwdStep = false;
        // loginPageEntity.findPwdStep ? View.VISIBLE : View.GONE
        int loginPageEntityFindPwdStepVisibility = 0;
        // loginPageEntity.clickable
        boolean loginPageEntityClickable = false;
        // background drawable of the submit button
        android.graphics.drawable.Drawable submitButtonBackground = null;
        // text color of the submit button
        int submitButtonTextColor = 0;
        // loginPageEntity.accountVisible
        boolean loginPageEntityAccountVisible = false;
        // loginPageEntity.accountVisible ? View.VISIBLE : View.GONE
        int loginPageEntityAccountVisibleVisibility = 0;
        // loginPageEntity.password
        java.lang.String loginPageEntityPassword = null;
        // loginPageEntity.mobile
        java.lang.String loginPageEntityMobile = null;
        // loginPageEntity.verifyCodeStep
        boolean loginPageEntityVerifyCodeStep = false;
        // loginPageEntity.verifyCodeStep ? View.GONE : View.VISIBLE
        int loginPageEntityVerifyCodeStepGoneVisibility = 0;
        // loginPageEntity.verifyCodeStep ? View.VISIBLE : View.GONE
        int loginPageEntityVerifyCodeStepVisibility = 0;
        // loginPageEntity.submitText
        java.lang.String loginPageEntitySubmitText = null;
        // loginPageEntity.confirmPassword
        java.lang.String loginPageEntityConfirmPassword = null;
        // loginPageEntity.verifyCode
        java.lang.String loginPageEntityVerifyCode = null;

        // 0xffe2 is the union of 0x2, the per-property bits 0x20 to 0x4000, and 0x8000. If none of
        // these is set, no entity getter is called. Values left unread keep their defaults (null,
        // false or 0), which is also what a null entity produces.
        if ((dirtyFlags & 0xffe2L) != 0) {

            // Set when the entity, property 23 or everything changed. The value comes from
            // getSmsCode and is written into titleText.
            if ((dirtyFlags & 0x8102L) != 0) {
                if (loginPageEntity != null) {
                    // read loginPageEntity.counterText
                    loginPageEntityCounterText = loginPageEntity.getSmsCode();
                }
            }
            // isRememberMe feeds both the visibility of three views and the page title. Property
            // 42 is in this mask too, because the title also depends on isPwdVisible.
            if ((dirtyFlags & 0x8062L) != 0) {
                if (loginPageEntity != null) {
                    // read loginPageEntity.findPwdStep
                    loginPageEntityFindPwdStep = loginPageEntity.isRememberMe();
                }
                // The high bits set in this method, from 0x10000 up to 0x80000000, only record
                // which branch was taken. Of these, only 0x10000000 is tested again later.
                if((dirtyFlags & 0x8022L) != 0) {
                    if(loginPageEntityFindPwdStep) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x8062L) != 0) {
                    if(loginPageEntityFindPwdStep) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            // Example: isRememberMe false with 0x8062 dirty sets 0x10000000, so
                            // the block further down computes stepTitle. When isRememberMe is
                            // true, stepTitle stays null and the fixed literal is used as the
                            // title.
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x8022L) != 0) {
                    loginPageEntityFindPwdStepVisibility = ((loginPageEntityFindPwdStep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // The clickable flag drives three submit-button properties at once; property 17 sets
            // its bit, 0x2000.
            if ((dirtyFlags & 0xa002L) != 0) {
                if (loginPageEntity != null) {
                    // read loginPageEntity.clickable
                    loginPageEntityClickable = loginPageEntity.isClickable();
                }
                if((dirtyFlags & 0xa002L) != 0) {
                    if(loginPageEntityClickable) {
                            dirtyFlags |= 0x8000000L | 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L | 0x40000000L;
                    }
                }
                // The drawable is chosen from one of two resources according to clickable. The
                // text color always comes from one fixed resource, whatever the state.
                submitButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.submitButton.getContext(), ((loginPageEntityClickable) ? (2131231095) : (2131231097)));
                submitButtonTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.submitButton, 2131100038);
            }
            // isProtocolChecked controls accountLayout, codeDivider and newPwdLayout together:
            // true shows them, false sets them to GONE.
            if ((dirtyFlags & 0x8402L) != 0) {
                if(loginPageEntity != null) {
                    // read loginPageEntity.accountVisible
                    loginPageEntityAccountVisible = loginPageEntity.isProtocolChecked();
                }
                if((dirtyFlags & 0x8402L) != 0) {
                    if(loginPageEntityAccountVisible) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                loginPageEntityAccountVisibleVisibility = ((loginPageEntityAccountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getPassword fills both tipText and phoneInput.
            if ((dirtyFlags & 0x8082L) != 0) {
                if (loginPageEntity != null) {
                    // read loginPageEntity.password
                    loginPageEntityPassword = loginPageEntity.getPassword();
                }
            }
            // getMobile fills etPassword, which newPwdTextListener reads back with setMobile.
            if ((dirtyFlags & 0x9002L) != 0) {
                if (loginPageEntity != null) {
                    // read loginPageEntity.mobile
                    loginPageEntityMobile = loginPageEntity.getMobile();
                }
            }
            // isPwdVisible yields two opposite visibilities: confirmPwdDivider is shown when it is
            // false, while tipLayout and tipContainer are shown when it is true.
            if ((dirtyFlags & 0x8042L) != 0) {
                if(loginPageEntity != null) {
                    // read loginPageEntity.verifyCodeStep
                    loginPageEntityVerifyCodeStep = loginPageEntity.isPwdVisible();
                }
                if((dirtyFlags & 0x8042L) != 0) {
                    if(loginPageEntityVerifyCodeStep) {
                            dirtyFlags |= 0x80000L | 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L | 0x1000000L;
                    }
                }
                // This is true only when isRememberMe was false earlier in this pass. Neither the
                // setters nor onFieldChange ever put bit 0x10000000 into mDirtyFlags.
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(loginPageEntityVerifyCodeStep) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                loginPageEntityVerifyCodeStepGoneVisibility = ((loginPageEntityVerifyCodeStep) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                loginPageEntityVerifyCodeStepVisibility = ((loginPageEntityVerifyCodeStep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // getLoginButtonText supplies the submit button label; property 10 sets its bit,
            // 0x4000.
            if ((dirtyFlags & 0xc002L) != 0) {
                if (loginPageEntity != null) {
                    // read loginPageEntity.submitText
                    loginPageEntitySubmitText = loginPageEntity.getLoginButtonText();
                }
            }
            // getConfirmPassword fills phoneEdit, the same EditText that phoneTextListener reads
            // back with setConfirmPassword.
            if ((dirtyFlags & 0x8202L) != 0) {
                if (loginPageEntity != null) {
                    // read loginPageEntity.confirmPassword
                    loginPageEntityConfirmPassword = loginPageEntity.getConfirmPassword();
                }
            }
            // getVerifyCode fills etConfirmPassword, which confirmPwdTextListener reads back with
            // setVerifyCode.
            if ((dirtyFlags & 0x8802L) != 0) {
                if (loginPageEntity != null) {
                    // read loginPageEntity.verifyCode
                    loginPageEntityVerifyCode = loginPageEntity.getVerifyCode();
                }
            }
        }
        // activity::clickCounerView
        android.view.View.OnClickListener activityClickCounerView = null;
        // activity::setPwdToggle
        android.view.View.OnClickListener activitySetPwdToggle = null;
        // activity::setConfirmPwdToggle
        android.view.View.OnClickListener activitySetConfirmPwdToggle = null;
        // activity::onBackBtnClick
        android.view.View.OnClickListener activityOnBackBtnClick = null;
        // Each wrapper is created once and reused, and setValue swaps in the current activity.
        // With a null activity the locals stay null, so the views below have their click listeners
        // removed.
        if ((dirtyFlags & 0x8004L) != 0) {
            if (activity != null) {
                activityClickCounerView = (((mCounterClickListener == null) ? (mCounterClickListener = new CounterViewClickListener()) : mCounterClickListener).setValue(activity));
                activitySetPwdToggle = (((mPwdToggleListener == null) ? (mPwdToggleListener = new PwdToggleListener()) : mPwdToggleListener).setValue(activity));
                activitySetConfirmPwdToggle = (((mConfirmPwdToggleListener == null) ? (mConfirmPwdToggleListener = new ConfirmPwdToggleListener()) : mConfirmPwdToggleListener).setValue(activity));
                activityOnBackBtnClick = (((mBackClickListener == null) ? (mBackClickListener = new BackBtnClickListener()) : mBackClickListener).setValue(activity));
            }
        }
        // handler::onClearClick
        android.view.View.OnClickListener handlerOnClearClick = null;
        // handler::onLoginClick
        android.view.View.OnClickListener handlerOnLoginClick = null;
        // Same pattern for the presenter, giving the onClearClick and onLoginClick wrappers. Both
        // stay null when the presenter is null.
        if ((dirtyFlags & 0x8008L) != 0) {
            if (handler != null) {
                handlerOnClearClick = (((mHandlerClickListener == null) ? (mHandlerClickListener = new ClearClickListener()) : mHandlerClickListener).setValue(handler));
                handlerOnLoginClick = (((mPageHandlerClickListener == null) ? (mPageHandlerClickListener = new LoginClickListener()) : mPageHandlerClickListener).setValue(handler));
            }
        }
        // loginPageEntity.verifyCodeStep ? "输入验证码" : "设置新密码"
        java.lang.String stepTitle = null;
        // Entered only when isRememberMe was false, so the step title is built only when it will
        // be shown. isPwdVisible is read again here because the earlier read is skipped when, for
        // example, only property 120 changed (0x20 alone does not match 0x8042).
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (loginPageEntity != null) {
                // read loginPageEntity.verifyCodeStep
                loginPageEntityVerifyCodeStep = loginPageEntity.isPwdVisible();
            }
            if((dirtyFlags & 0x8042L) != 0) {
                if(loginPageEntityVerifyCodeStep) {
                        dirtyFlags |= 0x80000L | 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x40000L | 0x1000000L;
                }
            }
            if((dirtyFlags & 0x10000000L) != 0) {
                if(loginPageEntityVerifyCodeStep) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Picks the first literal when isPwdVisible is true and the second otherwise.
            stepTitle = ((loginPageEntityVerifyCodeStep) ? ("输入验证码") : ("设置新密码"));
        }
        // loginPageEntity.findPwdStep ? "找回密码" : stepTitle
        java.lang.String pageTitle = null;
        if ((dirtyFlags & 0x8062L) != 0) {
            // Example: isRememberMe true gives the first literal whatever isPwdVisible is, while
            // false gives stepTitle. Because the mask holds 0x40, toggling isPwdVisible alone also
            // refreshes the title.
            pageTitle = ((loginPageEntityFindPwdStep) ? ("找回密码") : (stepTitle));
        }
        // The back handler goes to mainLayout and clearCodeImage, and the confirm toggle to
        // ivConfirmPwdToggle and confirmPwdLayout. The password toggle goes to codeLayout2 and
        // ivPwdToggle, and the counter handler to titleText.
        if ((dirtyFlags & 0x8004L) != 0) {
            this.mainLayout.setOnClickListener(activityOnBackBtnClick);
            this.ivConfirmPwdToggle.setOnClickListener(activitySetConfirmPwdToggle);
            this.titleText.setOnClickListener(activityClickCounerView);
            this.codeLayout2.setOnClickListener(activitySetPwdToggle);
            this.confirmPwdLayout.setOnClickListener(activitySetConfirmPwdToggle);
            this.ivPwdToggle.setOnClickListener(activitySetPwdToggle);
            this.clearCodeImage.setOnClickListener(activityOnBackBtnClick);
        }
        if ((dirtyFlags & 0x8102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, loginPageEntityCounterText);
        }
        // Background, enabled state and text color change together. setEnabled(false) also stops
        // clicks from reaching the submit listener.
        if ((dirtyFlags & 0xa002L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, submitButtonBackground);
            this.submitButton.setEnabled(loginPageEntityClickable);
            com.talnelin.common.ImageBindingAdapters.setTextColor(this.submitButton, submitButtonTextColor);
        }
        // The submit button forwards to the presenter's onLoginClick, and ivPicCode forwards to
        // onClearClick.
        if ((dirtyFlags & 0x8008L) != 0) {
            this.submitButton.setOnClickListener(handlerOnLoginClick);
            this.ivPicCode.setOnClickListener(handlerOnClearClick);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, loginPageEntitySubmitText);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
            this.accountLayout.setVisibility(loginPageEntityAccountVisibleVisibility);
            this.codeDivider.setVisibility(loginPageEntityAccountVisibleVisibility);
            this.newPwdLayout.setVisibility(loginPageEntityAccountVisibleVisibility);
        }
        if ((dirtyFlags & 0x8022L) != 0) {
            this.pwdLayout.setVisibility(loginPageEntityFindPwdStepVisibility);
            this.tipDivider.setVisibility(loginPageEntityFindPwdStepVisibility);
            this.phoneInput.setVisibility(loginPageEntityFindPwdStepVisibility);
        }
        // The adapter leaves the view untouched when the new text equals the current text. So a
        // value that an inverse listener just wrote back does not reset the cursor or loop.
        if ((dirtyFlags & 0x8202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, loginPageEntityConfirmPassword);
        }
        // Watchers are installed only when the full-refresh bit is set, that is, after
        // construction or invalidateAll, not on every entity change. Each listener's onChange runs
        // after the text changes and writes the text into the entity. That can trigger another
        // rebind if the entity's setter notifies.
        if ((dirtyFlags & 0x8000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPwdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPwdTextListener);
        }
        if ((dirtyFlags & 0x8042L) != 0) {
            this.confirmPwdDivider.setVisibility(loginPageEntityVerifyCodeStepGoneVisibility);
            this.tipLayout.setVisibility(loginPageEntityVerifyCodeStepVisibility);
            this.tipContainer.setVisibility(loginPageEntityVerifyCodeStepVisibility);
        }
        if ((dirtyFlags & 0x8062L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, pageTitle);
        }
        // tipText and phoneInput both show the entity's password.
        if ((dirtyFlags & 0x8082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, loginPageEntityPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, loginPageEntityPassword);
        }
        if ((dirtyFlags & 0x9002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginPageEntityMobile);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, loginPageEntityVerifyCode);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to, set by executeBindings through setValue.
         */
        private com.talnelin.canyoncustomer.presenter.SetPasswordPresenter handler;
        /**
         * Returns null for a null presenter. executeBindings then passes null to
         * setOnClickListener instead of a wrapper whose onClick would dereference null.
         */
        public com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.LoginClickListener setValue(com.talnelin.canyoncustomer.presenter.SetPasswordPresenter value) { this.handler = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onLoginClick(arg0);
        }
    }
    /**
     * Forwards clicks to the activity's clickCounerView. executeBindings attaches it to titleText,
     * and like the other wrappers its setValue returns null for a null target.
     */
    public static class CounterViewClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.ForgotPwdActivity value;
        public com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.CounterViewClickListener setValue(com.talnelin.canyoncustomer.activity.ForgotPwdActivity value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCounerView(arg0);
        }
    }
    /**
     * Forwards clicks to the activity's setPwdToggle and is attached to codeLayout2 and
     * ivPwdToggle.
     */
    public static class PwdToggleListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.ForgotPwdActivity value;
        public com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.PwdToggleListener setValue(com.talnelin.canyoncustomer.activity.ForgotPwdActivity value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setPwdToggle(arg0);
        }
    }
    /**
     * Forwards clicks to the activity's setConfirmPwdToggle and is attached to ivConfirmPwdToggle
     * and confirmPwdLayout.
     */
    public static class ConfirmPwdToggleListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.ForgotPwdActivity value;
        public com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.ConfirmPwdToggleListener setValue(com.talnelin.canyoncustomer.activity.ForgotPwdActivity value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setConfirmPwdToggle(arg0);
        }
    }
    /**
     * Forwards clicks to the activity's onBackBtnClick and is attached to mainLayout and
     * clearCodeImage.
     */
    public static class BackBtnClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.ForgotPwdActivity value;
        public com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.BackBtnClickListener setValue(com.talnelin.canyoncustomer.activity.ForgotPwdActivity value) { this.value = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackBtnClick(arg0);
        }
    }
    /**
     * Forwards clicks to the presenter's onClearClick and is attached to ivPicCode.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.presenter.SetPasswordPresenter handler;
        public com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBindingImpl.ClearClickListener setValue(com.talnelin.canyoncustomer.presenter.SetPasswordPresenter value) { this.handler = value; return value == null ? null : this; }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClearClick(arg0);
        }
    }
}
