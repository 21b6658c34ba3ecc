/*
 * Handles the login screen's clicks by reading and writing fields of a LoginParamsPageEntity and
 * sending request maps to a LoginViewModel. Two entity flags select the step: rememberMe means
 * requesting a code, pwdVisible means entering the received code, and neither means password
 * login. onCodeSent moves to code entry and starts a 60-second resend countdown, whose text is
 * shown through setSmsCode.
 */
package com.talnelin.canyoncustomer.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.activity.ForgotPwdActivity;
import com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity;
import com.talnelin.canyoncustomer.viewmodel.LoginViewModel;
import com.talnelin.common.ClickDebouncer;

import java.util.HashMap;

import okio.ByteString;

public class LoginPresenter extends ClickDebouncer {
    public LoginParamsPageEntity entity;
    public LoginViewModel viewModel;
    /**
     * Null until the first start and again after cancelCountDown; otherwise it is reused by
     * startCountDown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set on the first tick and cleared on finish or cancel; while it is true, startCountDown does
     * nothing.
     */
    private boolean timerRunning = false;


    public LoginPresenter(LoginParamsPageEntity entity, LoginViewModel viewModel) {
        this.entity = entity;
        this.viewModel = viewModel;
    }

    /**
     * Shows a toast when the agreement is not checked; only the return value decides whether login
     * goes ahead.
     */
    private boolean checkAgreed() {
        if (!entity.agreementChecked) {
            ToastUtils.showAppToast("请阅读并同意使用协议、隐私政策");
        }
        return entity.isAgreementChecked();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerRunning = false;
            entity.setSmsCode("重新获取");
            countDownTimer = null;
        }
    }

    public void onForgotPwdClick(View v) {
        if (shouldHandleClick(v)) {
            Intent intent = new Intent(v.getContext(), ForgotPwdActivity.class);
            v.getContext().startActivity(intent);
        }
    }

    /**
     * Requests an SMS code. The mobile number is read from the entity's password field, and
     * sceneType is "2" when autoLogin is set, else "1".
     */
    public void loginWithCode() {
        if (viewModel != null) {
            HashMap map = new HashMap<>();
            map.put("mobile", entity.getPassword().trim());
            map.put("orgTypeCode", "10003");
            map.put("deviceId", entity.nickname);
            map.put("validCode", entity.getConfirmPassword());
            map.put("sceneType", entity.autoLogin ? "2" : "1");
            viewModel.getSmsCode(map);
        }
    }

    /**
     * Asks the view model for a picture validation code, passing null.
     */
    public void clearInput() {
        if (viewModel != null) {
            viewModel.getPicValidateCode(null);
        }
    }

    public void onClearClick(View v) {
        if (shouldHandleClick(v)) {
            entity.setConfirmPassword("");
            clearInput();
        }
    }

    protected void loginWithPassword() {
        if (viewModel != null) {
            HashMap map = new HashMap<>();
            map.put("username", entity.getAccount().trim());
            map.put("password", entity.getVerifyCode().trim());
            // Stores the MD5 hex of the untrimmed password text, while the request carries the
            // trimmed text.
            SpUtils.putString("USER_MD5", ByteString.encodeUtf8(entity.getVerifyCode()).md5().hex());
            viewModel.loginWithPassword(map);
        }
    }

    public void onToggleMode(View v) {
        if (shouldHandleClick(v)) {
            // If either code-flow flag is set, this returns to password mode; otherwise it enters
            // the code-request mode.
            if (entity.pwdVisible || entity.rememberMe) {//切换回登录
                entity.setPwdVisible(false);
                entity.setRememberMe(false);
                entity.setEtNum(2);
                String temp = entity.getAccount();
                String temp1 = entity.getVerifyCode();

                entity.setAccount("");
                entity.setAccount(temp);

                entity.setVerifyCode("");
                entity.setVerifyCode(temp1);

                entity.setLoginButtonText("登录");
            } else {
                entity.setLoginButtonText("发送验证码");
                entity.setConfirmPassword("");
                // Both flags are false in this branch, so this always sets rememberMe to true.
                entity.setRememberMe(!entity.isRememberMe());
                clearInput();
                String phone = SpUtils.getString("LOGIN_PHONE");
                // The saved phone fills the field only when it is empty, and the button is enabled
                // only if a number is then present.
                if (!TextUtils.isEmpty(phone) && TextUtils.isEmpty(entity.getPassword())) {
                    entity.setPassword(phone);
                }
                entity.setClickable(!TextUtils.isEmpty(entity.getPassword()));
            }
        }
    }

    public void onLoginClick(View v) {

        if (shouldHandleClick(v)) {
            // Set by onCodeSent: submits the entered code, and no agreement check is made at this
            // step.
            if (entity.pwdVisible) {// 输入验证码登录
                verifyCode();
            } else {
                if (checkAgreed()) {
                    if (v.getContext() instanceof Activity) {
                        KeyboardUtils.hideSoftKeyboard((Activity) v.getContext());
                    }
                    if (viewModel != null) {
                        if (entity.rememberMe) { // 获取验证码并登录
                            loginWithCode();
                        } else {// 使用密码登录
                            loginWithPassword();
                        }

                    }
                }
            }
        }
    }


    //勾选用户协议
    public void onTogglePasswordVisible(View view) {
        // Flips the agreement flag that checkAgreed tests before the code or password login.
        entity.setAgreementChecked(!entity.isAgreementChecked());
    }

    /**
     * Switches to the code-entry step, where onLoginClick submits the code, disables the button
     * and starts the resend countdown.
     */
    public void onCodeSent() {
        entity.setPwdVisible(true);
        entity.setRememberMe(false);
        entity.setLoginButtonText("完成");
        entity.setClickable(false);
        this.startCountDown();
    }

    protected void verifyCode() {
        // Stops the countdown first, so the resend label goes back to its retry text.
        cancelCountDown();
        if (viewModel != null) {
            HashMap map = new HashMap<>();
            map.put("code", entity.inviteCode);
            map.put("mobile", entity.getPassword());
            viewModel.loginWithSms(map);
        }
    }

    public void startCountDown() {
        // A timer that is still counting is left alone, so a repeated send does not restart it
        // partway.
        if (!timerRunning) {
            if (countDownTimer != null) {
                // A finished timer is restarted from the full 60 seconds, and the previously
                // entered code is cleared.
                countDownTimer.start();
                entity.inviteCode = "";
                return;
            }
            // 60 000 ms in 1 000 ms steps; for example, 42 500 ms left shows "42 秒", because
            // integer division drops the remainder.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!timerRunning) {
                        timerRunning = true;
                    }
                    entity.setSmsCode(millisUntilFinished / 1000 + " 秒");
                }

                @Override
                public void onFinish() {
                    entity.setSmsCode("重新获取");
                    timerRunning = false;
                }
            };
            countDownTimer.start();
        }
    }
}
