/*
 * Form state shared by login-style screens: account, mobile, codes, password, confirmation and
 * check-box flags. Each setter returns early when the value is unchanged; otherwise it stores the
 * value and calls notifyPropertyChanged so bound views refresh. Several setters also feed the
 * inherited clickable state. Account, mobile and verify code pass their text to setClickableValue
 * under fixed indices, and the two password setters recompute setClickable from both password
 * fields.
 */
package com.talnelin.canyoncustomer.pageentity;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.talnelin.base.utils.PasswordUtils;
import com.talnelin.common.entity.BaseClickableEntity;

public class LoginParamsPageEntity extends BaseClickableEntity {

    /**
     * account and verifyCode start as empty strings, so setAccount("") or setVerifyCode("") counts
     * as no change and touches neither the notification nor the clickable state. The other strings
     * start null, so any first non-null value counts as a change.
     */
    public String account = "";
    public String email;
    public String password;
    private String confirmPassword;
    public String mobile;
    public boolean rememberMe;
    public boolean pwdVisible;
    /**
     * Defaults to true, so the first setAgreementChecked(true) is a no-op.
     */
    public boolean agreementChecked = true;


    public String smsCode;
    public String verifyCode = "";


    public String inviteCode;
    public boolean protocolChecked;

    public String loginButtonText = "\u767b\u5f55";

    public String nickname;
    public boolean autoLogin;


    @Bindable
    public String getAccount() {
        return account;
    }

    @Bindable
    public String getLoginButtonText() {
        return loginButtonText;
    }

    @Bindable
    public String getSmsCode() {
        return smsCode;
    }

    @Bindable
    public String getPassword() {
        return password;
    }

    @Bindable
    public String getConfirmPassword() {
        return confirmPassword;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getVerifyCode() {
        return verifyCode;
    }

    @Bindable
    public boolean isAgreementChecked() {
        return agreementChecked;
    }

    @Bindable
    public boolean isPwdVisible() {
        return pwdVisible;
    }

    @Bindable
    public boolean isProtocolChecked() {
        return protocolChecked;
    }

    @Bindable
    public boolean isRememberMe() {
        return rememberMe;
    }

    /**
     * A null account throws NullPointerException from equals. An unchanged account skips both the
     * clickable update and the notification.
     */
    public void setAccount(String account) {
        if (!account.equals(this.account)) {
            this.account = account;
            setClickableValue(1,account);
            notifyPropertyChanged(3);
        }
    }

    public void setAgreementChecked(boolean agreementChecked) {
        if (agreementChecked != this.agreementChecked) {
            this.agreementChecked = agreementChecked;
            notifyPropertyChanged(5);
        }
    }

    public void setLoginButtonText(String loginButtonText) {
        if (!loginButtonText.equals(this.loginButtonText)) {
            this.loginButtonText = loginButtonText;
            notifyPropertyChanged(10);
        }
    }

    public void setSmsCode(String smsCode) {
        if (!smsCode.equals(this.smsCode)) {
            this.smsCode = smsCode;
            notifyPropertyChanged(23);
        }
    }

    public void setPwdVisible(boolean pwdVisible) {
        if (pwdVisible != this.pwdVisible) {
            this.pwdVisible = pwdVisible;
            notifyPropertyChanged(42);
        }
    }


    /**
     * Clickable becomes true only when the confirmation is non-empty, the new password is
     * non-empty and PasswordUtils accepts it. For example, with the confirmation still null,
     * setting a valid password gives false; setting the confirmation later re-evaluates to true.
     */
    public void setPassword(String password) {

        if (!password.equals(this.password)) {
            this.password = password;
            setClickable(
                    !TextUtils.isEmpty(getConfirmPassword())
                            && !TextUtils.isEmpty(password)
                            && PasswordUtils.isValidPassword(password));
            notifyPropertyChanged(65);
        }
    }

    /**
     * Mirrors the check in setPassword with the roles swapped, so whichever field is set last
     * decides the clickable state from both current values. A null argument throws
     * NullPointerException.
     */
    public void setConfirmPassword(String confirmPassword) {
        if (!confirmPassword.equals(this.confirmPassword)) {
            this.confirmPassword = confirmPassword;
            setClickable(
                    !TextUtils.isEmpty(confirmPassword)
                            && !TextUtils.isEmpty(getPassword())
                            && PasswordUtils.isValidPassword(getPassword()));
            notifyPropertyChanged(66);
        }
    }

    /**
     * Unlike setAccount, the clickable value is passed before the field is assigned, so during
     * setClickableValue getMobile still returns the old number.
     */
    public void setMobile(String mobile) {
        if (!mobile.equals(this.mobile)) {
            setClickableValue(4,mobile);
            this.mobile = mobile;
            notifyPropertyChanged(74);
        }
    }

    /**
     * Same order as setMobile: index 3 receives the new text while the field still holds the old
     * code.
     */
    public void setVerifyCode(String verifyCode) {
        if (!verifyCode.equals(this.verifyCode)) {
            setClickableValue(3,verifyCode);
            this.verifyCode = verifyCode;
            notifyPropertyChanged(75);
        }
    }

    public void setProtocolChecked(boolean protocolChecked) {
        if (protocolChecked != this.protocolChecked) {
            this.protocolChecked = protocolChecked;
            notifyPropertyChanged(78);
        }
    }

    public void setRememberMe(boolean rememberMe) {
        if (rememberMe != this.rememberMe) {
            this.rememberMe = rememberMe;
            notifyPropertyChanged(120);
        }
    }
}
