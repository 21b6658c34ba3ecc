/*
 * Reuses the login presenter for the password-reset screen. The same entity flags choose between
 * requesting a code, validating the entered code and submitting a new password. Each step hands a
 * request map to the view model.
 */
package com.talnelin.canyoncustomer.presenter;

import android.app.Activity;
import android.view.View;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.PasswordUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity;
import com.talnelin.canyoncustomer.viewmodel.LoginViewModel;

import java.util.HashMap;

public class SetPasswordPresenter extends LoginPresenter {

    public SetPasswordPresenter(LoginParamsPageEntity forgotPwdParamsPageEntity, LoginViewModel loginViewModel) {
        super(forgotPwdParamsPageEntity, loginViewModel);
    }

    @Override
    public void onLoginClick(View view) {
        if (shouldHandleClick(view)) {
            if (view.getContext() instanceof Activity) {
                KeyboardUtils.hideSoftKeyboard((Activity) view.getContext());
            }
            // Unlike login, rememberMe is tested before pwdVisible, and there is no agreement
            // check.
            if (entity.rememberMe) { // 获取验证码并登录
                loginWithCode();
            } else if (entity.pwdVisible) {//判断验证码
                submitVerifyCode();
            } else {// 使用密码登录
                submitPassword();
            }
        }
    }

    public void submitPassword() {
        // Length is checked before content; for example, a 7-character password stops here with
        // the length message.
        if (entity.getVerifyCode().length() < 8 || entity.getVerifyCode().length() > 20) {
            ToastUtils.showToast(BaseApplication.getInstance(), "密码不符合要求，需" + BaseApplication.getInstance().getResources().getString(R.string.pwd_rules));
            return;
        }
        if (!PasswordUtils.isValidPassword(entity.getVerifyCode())) {
            ToastUtils.showToast(BaseApplication.getInstance(), "密码必须是" + BaseApplication.getInstance().getResources().getString(R.string.pwd_rules));
            return;
        }
        if (viewModel != null) {
            HashMap map = new HashMap<>();
            // The new password comes from getVerifyCode and its confirmation from getMobile;
            // accessToken is taken from the email field.
            map.put("accessToken", entity.email);
            map.put("mobile", entity.getPassword());
            map.put("orgTypeCode", "10003");
            map.put("password", entity.getVerifyCode());
            map.put("confirmPassword", entity.getMobile());
            viewModel.resetPassword(map);
        }
    }

    /**
     * Sends the entered code with the trimmed mobile number so it is validated without logging in.
     */
    protected void submitVerifyCode() {
        if (viewModel != null) {
            HashMap map = new HashMap<>();
            map.put("mobile", entity.getPassword().trim());
            map.put("orgTypeCode", "10003");
            map.put("code", entity.inviteCode);
            viewModel.validateSmsCode(map);
        }
    }

    /**
     * Returns to the first step by stopping the countdown and clearing pwdVisible; rememberMe is
     * left unchanged.
     */
    public void resetForm() {
        cancelCountDown();
        entity.setProtocolChecked(true);
        entity.setPwdVisible(false);
        entity.setEtNum(2);
    }
}
