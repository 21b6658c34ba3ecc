/*
 * Binds the account login layout to a LoginPageEntity, an AccountLoginActivity and a
 * LoginPresenter. Setters store these objects and set bits in mDirtyFlags, and property changes
 * from the observed page entity arrive through onFieldChange, which maps each property id to its
 * own bit. executeBindings takes the bits and clears them under the lock, then reads only the
 * entity values those bits cover. From those values it picks visibilities, texts and drawables and
 * writes them to the views, and it points cached click listeners at the current activity and
 * presenter. In the other direction, four inverse listeners copy text typed into the edit fields
 * back into the entity.
 */
package com.talnelin.canyoncustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.activity.AccountLoginActivity;
import com.talnelin.canyoncustomer.pageentity.LoginPageEntity;
import com.talnelin.canyoncustomer.presenter.LoginPresenter;
import com.talnelin.common.ImageBindingAdapters;

/**
 * Each read or write of mDirtyFlags after its initializer happens inside synchronized(this), so
 * setters and property callbacks can arrive while executeBindings takes its snapshot. mDirtyFlags
 * starts at -1, so every bit is set until the constructor's invalidateAll overwrites it with the
 * full-rebind bit 0x8000.
 */
public class ActivityAccountLoginBindingImpl extends ActivityAccountLoginBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get their slot in the bindings array
        // from this table; slots 27 and 28 here are the last two of the 29 that the public
        // constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the casts in the private constructor, where
        // bindings[27] is passed as a LinearLayout and bindings[28] as a GjySerialnumberLayout;
        // changing only one side yields the wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.guideline, 27);
        sViewsWithIds.put(R.id.input_view, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view found at slot N of the bindings array, so mboundView10 is
     * bindings[10]; these views have no public field and are set only by executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Filled from getConfirmPassword under bit 0x200, and typed text goes back through
     * passwordInputandroidTextAttrChanged into setConfirmPassword.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    /**
     * Shares accountVisibility with accountEditText and buttonLayout, so it is hidden when either
     * isPwdVisible or isRememberMe is true.
     */
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Hidden together with mboundView24 through formVisibility, that is, while isPwdVisible is
     * true.
     */
    @NonNull
    private final android.view.View mboundView19;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    /**
     * Visibility comes from forgotPwdVisibility, and clicks go to onForgotPwdClick through
     * AgreementClickListener.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Shows modeSwitchText and sends clicks to onToggleMode through SubmitClickListener.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * Background follows isAgreementChecked, and clicks go to onTogglePasswordVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Shows titleValue, which depends on both mode flags.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Shows the same password value that passwordEditText shows.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    private com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBindingImpl.LoginModeClickListener mPresenterLoginModeAndroidViewViewOnClickListener;
    /**
     * These listener fields start null, are filled lazily in executeBindings and then kept for the
     * life of the binding; later passes only re-point them with setValue, so a view keeps the same
     * listener object across rebinds.
     */
    private com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBindingImpl.AgreementClickListener mPresenterForgotPwdAndroidViewViewOnClickListener;
    private com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBindingImpl.GetCodeClickListener mPresenterLoginClickAndroidViewViewOnClickListener;
    private com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBindingImpl.CounterClickListener mActivityClickCounerViewAndroidViewViewOnClickListener;
    private com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBindingImpl.PwdToggleClickListener mActivitySetPwdToggleAndroidViewViewOnClickListener;
    private com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBindingImpl.ForgetPwdClickListener mPresenterTogglePasswordVisibleAndroidViewViewOnClickListener;
    private com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBindingImpl.BackClickListener mActivityOnBackBtnClickAndroidViewViewOnClickListener;
    private com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBindingImpl.SubmitClickListener mPresenterToggleModeAndroidViewViewOnClickListener;

    // OnClickListeners for single methods

    public static class LoginModeClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the presenter set by executeBindings; a click calls onClearClick, and this
         * listener is attached to eyeIcon.
         */
        private com.talnelin.canyoncustomer.presenter.LoginPresenter value;

        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener, so the view gets no listener rather than one whose onClick would
         * throw a NullPointerException.
         */
        public LoginModeClickListener setValue(com.talnelin.canyoncustomer.presenter.LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearClick(arg0); 
        }
    }

    /**
     * Sends clicks to the presenter's onForgotPwdClick; executeBindings attaches it only to
     * mboundView22.
     */
    public static class AgreementClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.presenter.LoginPresenter value;

        public AgreementClickListener setValue(com.talnelin.canyoncustomer.presenter.LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgotPwdClick(arg0); 
        }
    }

    /**
     * Sends clicks to onLoginClick; it is used only for loginButton, which is also disabled while
     * isClickable is false.
     */
    public static class GetCodeClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.presenter.LoginPresenter value;

        public GetCodeClickListener setValue(com.talnelin.canyoncustomer.presenter.LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0); 
        }
    }

    /**
     * Sends clicks to onToggleMode; it is attached to mboundView23, the view showing
     * modeSwitchText.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.presenter.LoginPresenter value;

        public SubmitClickListener setValue(com.talnelin.canyoncustomer.presenter.LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onToggleMode(arg0); 
        }
    }

    /**
     * Sends clicks to onTogglePasswordVisible; one instance serves titleText, mboundView21 and
     * mboundView25.
     */
    public static class ForgetPwdClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.presenter.LoginPresenter value;

        public ForgetPwdClickListener setValue(com.talnelin.canyoncustomer.presenter.LoginPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTogglePasswordVisible(arg0); 
        }
    }

    /**
     * Calls the activity's onBackBtnClick; it is attached to loginFormLayout and
     * clearPasswordIcon.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.AccountLoginActivity value;

        public BackClickListener setValue(com.talnelin.canyoncustomer.activity.AccountLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackBtnClick(arg0); 
        }
    }

    /**
     * Calls the activity's setPwdToggle; it is attached to mboundView17 and clearAccountIcon.
     */
    public static class PwdToggleClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.AccountLoginActivity value;

        public PwdToggleClickListener setValue(com.talnelin.canyoncustomer.activity.AccountLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setPwdToggle(arg0); 
        }
    }

    /**
     * Calls the activity's clickCounerView; it is attached to subtitleText, which shows
     * getSmsCode.
     */
    public static class CounterClickListener implements android.view.View.OnClickListener{
        private com.talnelin.canyoncustomer.activity.AccountLoginActivity value;

        public CounterClickListener setValue(com.talnelin.canyoncustomer.activity.AccountLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickCounerView(arg0); 
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener accountEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change on accountEditText once executeBindings has installed the
        // watcher and copies the text into setAccount; while loginPage is null it does nothing, so
        // text typed before a page entity is set is not stored.
        @Override
        public void onChange() {
            // Inverse of viewPage.getAccount()
            //         is viewPage.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEditText);
            // localize variables for thread safety
            // viewPage != null
            boolean viewPageJavaLangObjectNull = false;
            // viewPage
            com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity viewPage = loginPage;



            // loginPage was copied into a local first, so the null check and the setter call see
            // the same object even if setLoginPage runs in between.
            viewPageJavaLangObjectNull = (viewPage) != (null);
            if (viewPageJavaLangObjectNull) {




                viewPage.setAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView11: its text goes to setConfirmPassword, while
        // executeBindings fills the field from getConfirmPassword under bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewPage.getConfirmPassword()
            //         is viewPage.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewPage != null
            boolean viewPageJavaLangObjectNull = false;
            // viewPage
            com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity viewPage = loginPage;



            viewPageJavaLangObjectNull = (viewPage) != (null);
            if (viewPageJavaLangObjectNull) {




                viewPage.setConfirmPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies passwordEditText into setPassword; that value is read back through getPassword
        // for both passwordEditText and mboundView5 the next time bit 0x80, 0x2 or 0x8000 is set.
        @Override
        public void onChange() {
            // Inverse of viewPage.getPassword()
            //         is viewPage.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewPage != null
            boolean viewPageJavaLangObjectNull = false;
            // viewPage
            com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity viewPage = loginPage;



            viewPageJavaLangObjectNull = (viewPage) != (null);
            if (viewPageJavaLangObjectNull) {




                viewPage.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies codeEditText into setVerifyCode; the reverse direction is guarded by bit 0x800.
        @Override
        public void onChange() {
            // Inverse of viewPage.getVerifyCode()
            //         is viewPage.setVerifyCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            // viewPage != null
            boolean viewPageJavaLangObjectNull = false;
            // viewPage
            com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity viewPage = loginPage;



            viewPageJavaLangObjectNull = (viewPage) != (null);
            if (viewPageJavaLangObjectNull) {




                viewPage.setVerifyCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 29-slot array, indices 0 to 28, with the views, using
     * sViewsWithIds for slots 27 and 28; the private constructor then takes each view from its
     * slot.
     */
    public ActivityAccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the title model and slot 1 for the
        // login page, matching the cases in onFieldChange and the updateRegistration call in
        // setLoginPage.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (com.demo.inputbox.GjySerialnumberLayout) bindings[28]
            , (android.widget.ImageView) bindings[12]
            );
        // The tags were needed only by mapBindings to find each view, so they are cleared once the
        // views are held in fields.
        this.accountEditText.setTag(null);
        this.loginFormLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.loginButton.setTag(null);
        this.buttonLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.passwordEditText.setTag(null);
        this.codeEditText.setTag(null);
        this.clearAccountIcon.setTag(null);
        this.clearPasswordIcon.setTag(null);
        this.eyeIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every value and installs
        // the text watchers, which happens only under bit 0x8000.
        invalidateAll();
    }

    /**
     * Bit 0x8000 is part of every mask executeBindings tests, so setting only this bit forces
     * every view update; a plain assignment is enough because this bit already stands in for all
     * the others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or property change until executeBindings clears the flags, so it
     * tells whether another binding pass is still due.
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
     * Maps a binding variable id to its setter, for example 63 to setLoginPage and 16 to
     * setPresenter. The value is cast to the setter's type, so a wrong type throws
     * ClassCastException. An unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setTitleModel((com.talnelin.common.entity.CommonTitleModel) variable);
        }
        else if (1 == variableId) {
            setTitleBarPresenter((com.talnelin.common.TitleBarHelper) variable);
        }
        else if (63 == variableId) {
            setLoginPage((com.talnelin.canyoncustomer.pageentity.LoginPageEntity) variable);
        }
        else if (34 == variableId) {
            setActivity((com.talnelin.canyoncustomer.activity.AccountLoginActivity) variable);
        }
        else if (16 == variableId) {
            setPresenter((com.talnelin.canyoncustomer.presenter.LoginPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepted by setVariable under id 31 but neither stored nor bound, so calling it has no
     * effect on the views.
     */
    @Override
    public void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel TitleModel) {
    }
    /**
     * Same for id 1: the helper is accepted and dropped.
     */
    @Override
    public void setTitleBarPresenter(@Nullable com.talnelin.common.TitleBarHelper TitleBarPresenter) {
    }
    /**
     * updateRegistration puts the new entity in observable slot 1 in place of any earlier one, so
     * its property changes reach onFieldChange. Bit 0x2 then marks every entity-derived value
     * dirty, notifyPropertyChanged(63) informs observers of this binding, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public void setLoginPage(@Nullable com.talnelin.canyoncustomer.pageentity.LoginPageEntity LoginPage) {
        updateRegistration(1, LoginPage);
        this.loginPage = LoginPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * The activity is only stored, not observed; bit 0x4 makes the next pass rebuild the three
     * activity listeners, and a null activity removes them from their views.
     */
    @Override
    public void setActivity(@Nullable com.talnelin.canyoncustomer.activity.AccountLoginActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x8 rebuilds the five presenter listeners; as with the activity, changes inside the
     * presenter itself trigger no rebind.
     */
    @Override
    public void setPresenter(@Nullable com.talnelin.canyoncustomer.presenter.LoginPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change, where localFieldId is the slot given to
     * updateRegistration; a true result makes the base class schedule a rebind, while false means
     * the change needs no view update.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleModel((com.talnelin.common.entity.CommonTitleModel) object, fieldId);
            case 1 :
                return onChangeLoginPage((com.talnelin.canyoncustomer.pageentity.LoginPageEntity) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets bit 0x1; any other property id is ignored.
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
    private boolean onChangeLoginPage(com.talnelin.canyoncustomer.pageentity.LoginPageEntity LoginPage, int fieldId) {
        // A whole-object change sets 0x2, which every entity mask in executeBindings includes, so
        // all entity values are read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isCodeInputShown
        else if (fieldId == 42) {
            // fieldId 42 sets 0x20, which masks 0x8062 and 0x8022 test: the mode texts and account
            // visibility, plus the visibility of loginFormLayout, mboundView19, mboundView24,
            // mboundView4 and mboundView6, are recomputed from isPwdVisible and isRememberMe.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isCodeLogin
        else if (fieldId == 120) {
            // fieldId 120 sets 0x40, which is tested by 0x8062 and by 0x8042; the latter also
            // drives mboundView10, mboundView9 and passwordEditText from isRememberMe.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // getPassword
        else if (fieldId == 65) {
            // 0x80 refreshes mboundView5 and passwordEditText from getPassword.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // getCounterText
        else if (fieldId == 23) {
            // 0x100 refreshes subtitleText from getSmsCode.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // getConfirmPassword
        else if (fieldId == 66) {
            // 0x200 refreshes mboundView11 from getConfirmPassword.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // getAccount
        else if (fieldId == 3) {
            // 0x400 refreshes accountEditText from getAccount.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // getVerifyCode
        else if (fieldId == 75) {
            // 0x800 refreshes codeEditText from getVerifyCode.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // isClickable
        else if (fieldId == 17) {
            // 0x1000 rebuilds the login button's background, enabled state and text color from
            // isClickable.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // getButtonText
        else if (fieldId == 10) {
            // 0x2000 refreshes the login button text from getLoginButtonText.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // isAgreementChecked
        else if (fieldId == 5) {
            // 0x4000 swaps the mboundView25 background according to isAgreementChecked.
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // Any other property id needs no view update, so no rebind is requested.
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits, computes only the values whose bits are set, and writes
     * each group of views under the same mask it was computed with. Bits above 0x8000 are added
     * only to the local copy to record which branch a boolean took. Of these, only 0x4000000000 is
     * read back, to decide whether welcomeTitle is needed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Swapping the flags to 0 under the lock means a change that arrives during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so one pass works with a single set of objects
        // even if a setter runs at the same time.
        LoginPageEntity loginPage = this.loginPage;
        AccountLoginActivity activity = this.activity;
        LoginPresenter presenter = this.presenter;
        // View.GONE
        int gone = 8;
        boolean codeLogin;
        java.lang.String accountValue;
        boolean codeInput;
        java.lang.String verifyCodeValue;
        Drawable agreementBackground;
        int codePageVisibility;
        int formVisibility;
        java.lang.String confirmPasswordValue;
        int backVisibility;
        java.lang.String buttonTextValue;
        int colorFromResource;
        boolean clickable;
        java.lang.String counterValue;
        Drawable loginButtonBackground;
        int codeLoginVisibility;
        java.lang.String passwordValue;
        // 0xffe2 is the union of 0x8000, 0x2 and the property bits 0x20 to 0x4000; when none of
        // them is set, every entity value takes its default in the else branch below.
        if ((dirtyFlags & 0xffe2L) != 0L) {
            if ((dirtyFlags & 0x8102L) != 0L && loginPage != null) {
                counterValue = loginPage.getSmsCode();
            } else {
                counterValue = null;
            }
            // A null entity makes both mode booleans false, so every branch below takes its false
            // case.
            if ((dirtyFlags & 0x8062L) != 0L) {
                if (loginPage != null) {
                    codeLogin = loginPage.isRememberMe();
                    codeInput = loginPage.isPwdVisible();
                } else {
                    codeLogin = false;
                    codeInput = false;
                }
                if ((dirtyFlags & 0x8042L) != 0L) {
                    // This and the following branch bits only record which case was taken; the one
                    // read later is 0x4000000000, set when codeLogin is false, which lets
                    // welcomeTitle be computed.
                    dirtyFlags |= codeLogin ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x8062L) != 0L) {
                    if (codeLogin) {
                        dirtyFlags = dirtyFlags | 0x80000000L | 0x8000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0x4000000000L) != 0L) {
                    dirtyFlags |= codeInput ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x8062L) != 0L) {
                    dirtyFlags |= codeInput ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x8022L) != 0L) {
                    long withFlags;
                    long extraFlags;
                    if (codeInput) {
                        withFlags = dirtyFlags | 0x8000000L | 0x200000000L;
                        extraFlags = 8796093022208L;
                    } else {
                        withFlags = dirtyFlags | 0x4000000L | 0x100000000L;
                        extraFlags = 4398046511104L;
                    }
                    dirtyFlags = withFlags | extraFlags;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so with isRememberMe false, mboundView10,
                // mboundView9 and passwordEditText are removed from the layout; the value is
                // applied only when a 0x8042 bit is dirty.
                codeLoginVisibility = (dirtyFlags & 0x8042L) != 0L && !codeLogin ? 8 : 0;
                if ((dirtyFlags & 0x8022L) != 0L) {
                    // With isPwdVisible true, formVisibility 8 hides mboundView19 and
                    // mboundView24, codePageVisibility 0 shows mboundView4 and mboundView6, and
                    // backVisibility 0 shows loginFormLayout. With it false, the form shows, the
                    // code page is GONE and loginFormLayout is INVISIBLE (4), which keeps its
                    // space.
                    formVisibility = codeInput ? 8 : 0;
                    codePageVisibility = codeInput ? 0 : 8;
                    backVisibility = codeInput ? 0 : 4;
                } else {
                    formVisibility = 0;
                    codePageVisibility = 0;
                    backVisibility = 0;
                }
            } else {
                codeLogin = false;
                codeInput = false;
                codeLoginVisibility = 0;
                formVisibility = 0;
                codePageVisibility = 0;
                backVisibility = 0;
            }
            // 0x9002 covers a whole-entity change, a full rebind or the isClickable property.
            long dirtyClickable = dirtyFlags & 0x9002L;
            if (dirtyClickable != 0L) {
                if (loginPage != null) {
                    clickable = loginPage.isClickable();
                } else {
                    clickable = false;
                }
                if (dirtyClickable != 0L) {
                    long withFlags;
                    long extraFlags;
                    if (clickable) {
                        withFlags = dirtyFlags | 0x2000000000L;
                        extraFlags = 2199023255552L;
                    } else {
                        withFlags = dirtyFlags | 0x1000000000L;
                        extraFlags = 1099511627776L;
                    }
                    dirtyFlags = withFlags | extraFlags;
                }
                // One of two drawable ids is picked by clickable, and a null entity counts as not
                // clickable; the text color comes from a single resource whatever clickable is.
                loginButtonBackground = AppCompatResources.getDrawable(loginButton.getContext(), clickable ? 2131231095 : 2131231097);
                colorFromResource = ViewDataBinding.getColorFromResource(loginButton, 2131100038);
            } else {
                colorFromResource = 0;
                clickable = false;
                loginButtonBackground = null;
            }
            // Each value from here on is read only when its own property bit, 0x2 or 0x8000 is
            // set; otherwise it stays null and its view is left alone, because the write is
            // guarded by the same mask.
            passwordValue = (dirtyFlags & 0x8082L) != 0L && loginPage != null ? loginPage.getPassword() : null;
            long dirtyAgreement = dirtyFlags & 0xc002L;
            if (dirtyAgreement != 0L) {
                boolean agreementChecked;
                if (loginPage != null) {
                    agreementChecked = loginPage.isAgreementChecked();
                } else {
                    agreementChecked = false;
                }
                if (dirtyAgreement != 0L) {
                    dirtyFlags |= agreementChecked ? 536870912L : 268435456L;
                }
                // A null entity counts as unchecked, so the second drawable is used.
                agreementBackground = agreementChecked ? AppCompatResources.getDrawable(mboundView25.getContext(), 2131231167)
                        : AppCompatResources.getDrawable(mboundView25.getContext(), 2131231166);
            } else {
                agreementBackground = null;
            }
            if ((dirtyFlags & 0xa002L) != 0L && loginPage != null) {
                buttonTextValue = loginPage.getLoginButtonText();
            } else {
                buttonTextValue = null;
            }
            confirmPasswordValue = (dirtyFlags & 0x8202L) != 0L && loginPage != null ? loginPage.getConfirmPassword() : null;
            if ((dirtyFlags & 0x8402L) != 0L && loginPage != null) {
                accountValue = loginPage.getAccount();
            } else {
                accountValue = null;
            }
            if ((dirtyFlags & 0x8802L) != 0L && loginPage != null) {
                verifyCodeValue = loginPage.getVerifyCode();
            } else {
                verifyCodeValue = null;
            }
        } else {
            clickable = false;
            codePageVisibility = 0;
            codeLogin = false;
            colorFromResource = 0;
            formVisibility = 0;
            codeInput = false;
            backVisibility = 0;
            codeLoginVisibility = 0;
            buttonTextValue = null;
            counterValue = null;
            loginButtonBackground = null;
            accountValue = null;
            verifyCodeValue = null;
            passwordValue = null;
            agreementBackground = null;
            confirmPasswordValue = null;
        }
        PwdToggleClickListener activitySetPwdToggle;
        BackClickListener activityOnBackBtnClick;
        CounterClickListener activityClickCounerView;
        // Activity listeners are rebuilt on 0x4 or a full rebind; with a null activity they stay
        // null, and the 0x8004 write below then clears the click handlers of those views.
        if ((dirtyFlags & 0x8004L) != 0L && activity != null) {
            // The listener object is created once and reused, and setValue only re-points it at
            // the current activity.
            CounterClickListener counterListener = mActivityClickCounerViewAndroidViewViewOnClickListener;
            if (counterListener == null) {
                counterListener = new CounterClickListener();
                mActivityClickCounerViewAndroidViewViewOnClickListener = counterListener;
            }
            activityClickCounerView = counterListener.setValue(activity);
            PwdToggleClickListener pwdToggleListener = mActivitySetPwdToggleAndroidViewViewOnClickListener;
            if (pwdToggleListener == null) {
                pwdToggleListener = new PwdToggleClickListener();
                mActivitySetPwdToggleAndroidViewViewOnClickListener = pwdToggleListener;
            }
            activitySetPwdToggle = pwdToggleListener.setValue(activity);
            BackClickListener backListener = mActivityOnBackBtnClickAndroidViewViewOnClickListener;
            if (backListener == null) {
                backListener = new BackClickListener();
                mActivityOnBackBtnClickAndroidViewViewOnClickListener = backListener;
            }
            activityOnBackBtnClick = backListener.setValue(activity);
        } else {
            activityClickCounerView = null;
            activitySetPwdToggle = null;
            activityOnBackBtnClick = null;
        }
        ForgetPwdClickListener presenterTogglePasswordVisible;
        LoginModeClickListener presenterClear;
        SubmitClickListener presenterToggleMode;
        AgreementClickListener presenterForgotPwd;
        GetCodeClickListener presenterLogin;
        // Same for the presenter under 0x8008: five listeners, all null when there is no
        // presenter.
        if ((dirtyFlags & 0x8008L) != 0L && presenter != null) {
            LoginModeClickListener clearListener = mPresenterLoginModeAndroidViewViewOnClickListener;
            if (clearListener == null) {
                clearListener = new LoginModeClickListener();
                mPresenterLoginModeAndroidViewViewOnClickListener = clearListener;
            }
            presenterClear = clearListener.setValue(presenter);
            AgreementClickListener forgotPwdListener = mPresenterForgotPwdAndroidViewViewOnClickListener;
            if (forgotPwdListener == null) {
                forgotPwdListener = new AgreementClickListener();
                mPresenterForgotPwdAndroidViewViewOnClickListener = forgotPwdListener;
            }
            presenterForgotPwd = forgotPwdListener.setValue(presenter);
            GetCodeClickListener loginListener = mPresenterLoginClickAndroidViewViewOnClickListener;
            if (loginListener == null) {
                loginListener = new GetCodeClickListener();
                mPresenterLoginClickAndroidViewViewOnClickListener = loginListener;
            }
            presenterLogin = loginListener.setValue(presenter);
            ForgetPwdClickListener togglePasswordListener = mPresenterTogglePasswordVisibleAndroidViewViewOnClickListener;
            if (togglePasswordListener == null) {
                togglePasswordListener = new ForgetPwdClickListener();
                mPresenterTogglePasswordVisibleAndroidViewViewOnClickListener = togglePasswordListener;
            }
            presenterTogglePasswordVisible = togglePasswordListener.setValue(presenter);
            SubmitClickListener toggleModeListener = mPresenterToggleModeAndroidViewViewOnClickListener;
            if (toggleModeListener == null) {
                toggleModeListener = new SubmitClickListener();
                mPresenterToggleModeAndroidViewViewOnClickListener = toggleModeListener;
            }
            presenterToggleMode = toggleModeListener.setValue(presenter);
        } else {
            presenterToggleMode = null;
            presenterForgotPwd = null;
            presenterTogglePasswordVisible = null;
            presenterLogin = null;
            presenterClear = null;
        }
        // welcomeTitle uses codeInput before it is widened below, so it depends on isPwdVisible
        // alone. It is null unless bit 0x4000000000 was set, which happens only when codeLogin is
        // false, the only case in which titleValue uses it.
        java.lang.String welcomeTitle = (dirtyFlags & 0x4000000000L) != 0L
                ? codeInput ? "\u8f93\u5165\u9a8c\u8bc1\u7801" : "\u6b22\u8fce\u60a8\u7684\u5230\u6765" : null;
        long dirtyModeFlags = dirtyFlags & 0x8062L;
        java.lang.String modeSwitchText;
        int forgotPwdVisibility;
        int accountVisibility;
        // From here on, codeInputOrLogin and codeInput both become isPwdVisible OR isRememberMe.
        // For example, isRememberMe true with isPwdVisible false gives forgotPwdVisibility 8 and
        // accountVisibility 8. That hides mboundView22, accountEditText, buttonLayout and
        // mboundView14, and modeSwitchText takes its first string.
        if (dirtyModeFlags != 0L) {
            boolean codeInputOrLogin;
            if (codeInput) {
                codeInputOrLogin = true;
            } else {
                codeInputOrLogin = codeLogin;
            }
            // The widening comes after formVisibility, codePageVisibility and backVisibility were
            // set, so those still follow isPwdVisible alone; moving it earlier would change them.
            if (codeLogin) {
                codeInput = true;
            }
            if (dirtyModeFlags != 0L) {
                dirtyFlags |= codeInputOrLogin ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x8062L) != 0L) {
                long withFlags;
                long extraFlags;
                if (codeInput) {
                    withFlags = dirtyFlags | 0x800000L;
                    extraFlags = 34359738368L;
                } else {
                    withFlags = dirtyFlags | 0x400000L;
                    extraFlags = 17179869184L;
                }
                dirtyFlags = withFlags | extraFlags;
            }
            modeSwitchText = codeInput ? "\u8d26\u53f7\u5bc6\u7801\u767b\u5f55" : "\u9a8c\u8bc1\u7801\u767b\u5f55";
            forgotPwdVisibility = codeInputOrLogin ? 8 : 0;
            accountVisibility = !codeInput ? 0 : gone;
        } else {
            forgotPwdVisibility = 0;
            accountVisibility = 0;
            modeSwitchText = null;
        }
        long dirtyTitleFlags = dirtyFlags & 0x8062L;
        // codeLogin true picks one fixed string, and otherwise welcomeTitle is used, chosen by
        // isPwdVisible; for example, isRememberMe false with isPwdVisible true gives the first
        // welcomeTitle string.
        java.lang.String titleValue = dirtyTitleFlags != 0L ? codeLogin ? "\u9a8c\u8bc1\u7801\u767b\u5f55" : welcomeTitle : null;
        if ((dirtyFlags & 0x8402L) != 0L) {
            TextViewBindingAdapter.setText(this.accountEditText, accountValue);
        }
        if (dirtyTitleFlags != 0L) {
            this.accountEditText.setVisibility(accountVisibility);
            this.buttonLayout.setVisibility(accountVisibility);
            this.mboundView14.setVisibility(accountVisibility);
            this.mboundView22.setVisibility(forgotPwdVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, modeSwitchText);
            TextViewBindingAdapter.setText(this.mboundView3, titleValue);
        }
        // Watchers are installed only on a full rebind, so each edit text gets its inverse
        // listener once instead of on every pass.
        if ((dirtyFlags & 0x8000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.accountEditText, null, null, null, accountEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, codeEditTextandroidTextAttrChanged);
        }
        // Uses the values computed from isPwdVisible before the widening.
        if ((dirtyFlags & 0x8022L) != 0L) {
            this.loginFormLayout.setVisibility(backVisibility);
            this.mboundView19.setVisibility(formVisibility);
            this.mboundView24.setVisibility(formVisibility);
            this.mboundView4.setVisibility(codePageVisibility);
            this.mboundView6.setVisibility(codePageVisibility);
        }
        // Null listeners here remove the handlers when there is no activity.
        if ((dirtyFlags & 0x8004L) != 0L) {
            this.loginFormLayout.setOnClickListener(activityOnBackBtnClick);
            this.subtitleText.setOnClickListener(activityClickCounerView);
            this.mboundView17.setOnClickListener(activitySetPwdToggle);
            this.clearAccountIcon.setOnClickListener(activitySetPwdToggle);
            this.clearPasswordIcon.setOnClickListener(activityOnBackBtnClick);
        }
        if ((dirtyFlags & 0x8008L) != 0L) {
            this.titleText.setOnClickListener(presenterTogglePasswordVisible);
            this.loginButton.setOnClickListener(presenterLogin);
            this.mboundView21.setOnClickListener(presenterTogglePasswordVisible);
            this.mboundView22.setOnClickListener(presenterForgotPwd);
            this.mboundView23.setOnClickListener(presenterToggleMode);
            this.mboundView25.setOnClickListener(presenterTogglePasswordVisible);
            this.eyeIcon.setOnClickListener(presenterClear);
        }
        if ((dirtyFlags & 0x8102L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, counterValue);
        }
        // Background, enabled state and text color change together, so a button that is not
        // clickable is also disabled.
        if ((dirtyFlags & 0x9002L) != 0L) {
            ViewBindingAdapter.setBackground(this.loginButton, loginButtonBackground);
            this.loginButton.setEnabled(clickable);
            ImageBindingAdapters.setTextColor(this.loginButton, colorFromResource);
        }
        if ((dirtyFlags & 0xa002L) != 0L) {
            TextViewBindingAdapter.setText(this.loginButton, buttonTextValue);
        }
        // Uses codeLoginVisibility, so these three views show only while isRememberMe is true.
        if ((dirtyFlags & 0x8042L) != 0L) {
            this.mboundView10.setVisibility(codeLoginVisibility);
            this.mboundView9.setVisibility(codeLoginVisibility);
            this.passwordEditText.setVisibility(codeLoginVisibility);
        }
        if ((dirtyFlags & 0x8202L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, confirmPasswordValue);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView25, agreementBackground);
        }
        // The same password string goes to both mboundView5 and passwordEditText.
        if ((dirtyFlags & 0x8082L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, passwordValue);
            TextViewBindingAdapter.setText(this.passwordEditText, passwordValue);
        }
        if ((dirtyFlags & 0x8802L) != 0L) {
            TextViewBindingAdapter.setText(this.codeEditText, verifyCodeValue);
        }
    }
}
