package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the forgot-password view references and bindable variables. The setters are abstract; the
 * implementing class stores the values and marks what to rebind.
 */
public abstract class ActivityForgotPwdBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.ImageView closeImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.Button submitButton;
    @NonNull
    public final android.widget.LinearLayout accountLayout;
    @NonNull
    public final android.widget.LinearLayout codeLayout;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.ImageView clearPhoneImage;
    @NonNull
    public final android.widget.ImageView clearCodeImage;
    @NonNull
    public final com.demo.inputbox.GjySerialnumberLayout serialNumberLayout;
    @NonNull
    public final android.widget.ImageView showPasswordImage;
    // variables
    @Bindable
    protected com.talnelin.canyoncustomer.activity.ForgotPwdActivity activity;
    @Bindable
    protected com.talnelin.canyoncustomer.presenter.SetPasswordPresenter clickHandler;
    @Bindable
    protected com.talnelin.canyoncustomer.pageentity.LoginPageEntity loginPageEntity;


    /**
     * Views arrive in the same order as the fields they fill. _localFieldCount sizes the
     * observed-object slots.
     */
    protected ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout mainLayout
        , android.widget.ImageView closeImage
        , android.widget.TextView titleText
        , android.widget.Button submitButton
        , android.widget.LinearLayout accountLayout
        , android.widget.LinearLayout codeLayout
        , android.widget.EditText phoneInput
        , android.widget.EditText codeInput
        , android.widget.EditText passwordInput
        , android.widget.ImageView clearPhoneImage
        , android.widget.ImageView clearCodeImage
        , com.demo.inputbox.GjySerialnumberLayout serialNumberLayout
        , android.widget.ImageView showPasswordImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.accountLayout = accountLayout;
        this.codeLayout = codeLayout;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.clearPhoneImage = clearPhoneImage;
        this.clearCodeImage = clearCodeImage;
        this.serialNumberLayout = serialNumberLayout;
        this.showPasswordImage = showPasswordImage;
    }

    public abstract void setActivity(@Nullable com.talnelin.canyoncustomer.activity.ForgotPwdActivity activity);
    public abstract void setClickHandler(@Nullable com.talnelin.canyoncustomer.presenter.SetPasswordPresenter clickHandler);
    public abstract void setCommonHandler(@Nullable com.talnelin.common.TitleBarHelper commonHandler);
    public abstract void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel titleModel);
    public abstract void setLoginPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.LoginPageEntity loginPageEntity);
}
