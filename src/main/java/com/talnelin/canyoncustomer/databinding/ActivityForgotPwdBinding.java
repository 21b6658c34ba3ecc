/*
 * Declares the binding contract for the forgot-password screen: thirteen view references mapped
 * from the layout, three observable variables, and abstract setters that a concrete subclass
 * implements. The constructor only forwards the observed field count to ViewDataBinding and stores
 * each view. Callers therefore reach views through these final fields and push state in through
 * the setters.
 */
package com.talnelin.canyoncustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgotPwdBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final android.widget.ImageView ivConfirmPwdToggle;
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
    public final android.widget.EditText etPassword;
    @NonNull
    public final android.widget.EditText etConfirmPassword;
    @NonNull
    public final android.widget.ImageView ivPwdToggle;
    @NonNull
    public final android.widget.ImageView clearCodeImage;
    @NonNull
    public final com.demo.inputbox.GjySerialnumberLayout smsCodeLayout;
    @NonNull
    public final android.widget.ImageView ivPicCode;
    // variables
    @Bindable
    protected com.talnelin.canyoncustomer.activity.ForgotPwdActivity mActivity;
    @Bindable
    protected com.talnelin.canyoncustomer.presenter.SetPasswordPresenter mClickHandler;
    /**
     * Holds the page state that arrives through setPageEntity.
     */
    @Bindable
    protected com.talnelin.canyoncustomer.pageentity.LoginPageEntity mLoginPageEntity;


    /**
     * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observed fields
     * the subclass may register.
     */
    protected ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout mainLayout
        , android.widget.ImageView ivConfirmPwdToggle
        , android.widget.TextView titleText
        , android.widget.Button submitButton
        , android.widget.LinearLayout accountLayout
        , android.widget.LinearLayout codeLayout
        , android.widget.EditText phoneInput
        , android.widget.EditText etPassword
        , android.widget.EditText etConfirmPassword
        , android.widget.ImageView ivPwdToggle
        , android.widget.ImageView clearCodeImage
        , com.demo.inputbox.GjySerialnumberLayout smsCodeLayout
        , android.widget.ImageView ivPicCode
    ) {
        // Only assignments follow, so every view field holds whatever the subclass passed in,
        // including any null it supplies.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.ivConfirmPwdToggle = ivConfirmPwdToggle;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.accountLayout = accountLayout;
        this.codeLayout = codeLayout;
        this.phoneInput = phoneInput;
        this.etPassword = etPassword;
        this.etConfirmPassword = etConfirmPassword;
        this.ivPwdToggle = ivPwdToggle;
        this.clearCodeImage = clearCodeImage;
        this.smsCodeLayout = smsCodeLayout;
        this.ivPicCode = ivPicCode;
    }

    /**
     * The parameter name differs from the protected field mActivity, but the implementation
     * decides what is stored.
     */
    public abstract void setActivity(@Nullable com.talnelin.canyoncustomer.activity.ForgotPwdActivity activity);
    public abstract void setPresenter(@Nullable com.talnelin.canyoncustomer.presenter.SetPasswordPresenter clickHandler);
    /**
     * setTitleBarHelper and setTitleModel have no field in this class, so any storage for them is
     * left to the implementing subclass.
     */
    public abstract void setTitleBarHelper(@Nullable com.talnelin.common.TitleBarHelper commonHandler);
    public abstract void setTitleModel(@Nullable com.talnelin.common.entity.CommonTitleModel titleModel);
    public abstract void setPageEntity(@Nullable com.talnelin.canyoncustomer.pageentity.LoginPageEntity loginPageEntity);
}
