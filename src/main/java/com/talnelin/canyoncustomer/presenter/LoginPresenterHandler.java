/*
 * Handles login-page clicks for both account-and-password login and SMS-code login. All screen
 * state is kept on a shared LoginParamsPageEntity, and every request goes to LoginViewModel as a
 * parameter map. requestLogin routes each click by the entity's flags.
 * setPageParamsWithSmsSendSuccess starts a 60-second CountDownTimer that drives the resend label,
 * and cancleTimer stops it. Subclasses reuse this state through the public and protected members.
 */
package com.talnelin.canyoncustomer.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.talnelin.base.utils.RxKeyboardTool;
import com.talnelin.base.utils.SPUtils;
import com.talnelin.base.utils.ToastUtil;
import com.talnelin.canyoncustomer.activity.ForgotPwdActivity;
import com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity;
import com.talnelin.canyoncustomer.viewmodel.LoginViewModel;
import com.talnelin.common.BaseClickHandler;

import java.util.HashMap;

import okio.ByteString;

public class LoginPresenterHandler extends BaseClickHandler {

    public LoginParamsPageEntity pageEntity;
    public LoginViewModel mViewModel;
    /**
     * True from the timer's first tick until it finishes or is cancelled. startCountDown reads it
     * to ignore restarts while a countdown runs.
     */
    private boolean isSmsCountDown = false;
    /**
     * Created lazily by startCountDown and nulled by cancleTimer, so a start after a cancel builds
     * a fresh timer.
     */
    private CountDownTimer smsTimer;

    public LoginPresenterHandler(LoginParamsPageEntity pageEntity) {
        this.pageEntity = pageEntity;
    }

    public LoginPresenterHandler(LoginParamsPageEntity pageEntity, LoginViewModel mLoginViewModel) {
        this.pageEntity = pageEntity;
        this.mViewModel = mLoginViewModel;
    }

    public void requestLogin(View view) {

        if (!isValidClick(view)) {
            return;
        }

        // While a code is being entered, the click skips the agreement check and keyboard hiding
        // and goes straight to code login.
        if (this.pageEntity.isInputSmsPageFlag) {
            setParamesWithSmsCodeInputCompletion();
        } else {
            if (!checkCheckBoxStatus()) {
                return;
            }

            if (view.getContext() instanceof Activity) {
                RxKeyboardTool.hideSoftInput((Activity) view.getContext());
            }

            // Without a view model nothing is sent, even though the agreement check and keyboard
            // hiding have already run.
            if (mViewModel != null) {
                if (pageEntity.isSmsCodeLoginFlag) {
                    getMobileSmsCode();

                } else {
                    loginWithAccount();

                }
            }
        }

    }

    protected void loginWithAccount() {
        if (mViewModel != null) {
            HashMap paramMap = new HashMap();
            paramMap.put("username", pageEntity.getAccountName().trim());
            paramMap.put("password", pageEntity.getRegisterPwd().trim());
            // Stores the lowercase hex MD5 of the password under USER_MD5. The hash is taken of
            // the untrimmed password, while the request carries the trimmed one.
            SPUtils.saveStringValue("USER_MD5", ByteString.encodeUtf8(pageEntity.getRegisterPwd()).md5().hex());
            mViewModel.loginForAccount(paramMap);
        }
    }

    /**
     * 获取短信验证码
     */
    public void getMobileSmsCode() {
        if (mViewModel != null) {
            HashMap paramMap = new HashMap();
            paramMap.put("mobile", pageEntity.getPhoneNum().trim());
            paramMap.put("orgTypeCode", "10003");
            paramMap.put("deviceId", this.pageEntity.deviceId);
            paramMap.put("validCode", pageEntity.getPicCode());
            // sceneType is "2" when the entity marks the forgot-password page and "1" otherwise.
            paramMap.put("sceneType", pageEntity.isForgetPwdPageFlag ? "2" : "1");
            mViewModel.getSmsCode(paramMap);
        }
    }

    protected void setParamesWithSmsCodeInputCompletion() {
        // Cancelling first resets the counter label to "重新获取" before the code is submitted,
        // whatever the outcome of the request.
        cancleTimer();
        if (mViewModel != null) {
            HashMap paramMap = new HashMap();
            paramMap.put("code", this.pageEntity.smsCode);
            paramMap.put("mobile", this.pageEntity.getPhoneNum());
            mViewModel.loginWithSmsCode(paramMap);
        }
    }

    public void getPicValidateCode(View view) {
        if (!isValidClick(view)) {
            return;
        }
        this.pageEntity.setPicCode("");
        getPicValidCode();
    }

    public void getPicValidCode() {
        if (mViewModel != null) {
            mViewModel.getPicValidateCode(null);
        }
    }

    public void setPageParamsWithSmsSendSuccess() {
        // Puts the page in code-entry mode: with isInputSmsPageFlag true and isSmsCodeLoginFlag
        // false, the next requestLogin submits the code instead of requesting another one.
        this.pageEntity.setInputSmsPageFlag(true);
        this.pageEntity.setSmsCodeLoginFlag(false);
        this.pageEntity.setBtnName("完成");
        this.pageEntity.setClickable(false);
        startCountDown();
    }

    public void forgotPwd(View view) {
        if (!isValidClick(view)) {
            return;
        }
        Intent intent = new Intent(view.getContext(), ForgotPwdActivity.class);
        intent.putExtra("ACCOUNT_EMAIL", this.pageEntity.getPhoneNum());
        view.getContext().startActivity(intent);
    }

    public void startCountDown() {
        // A running countdown is left alone, so sends repeated within the 60 seconds do not
        // restart it.
        if (isSmsCountDown) return;
        // Reached when a timer exists but isSmsCountDown is false, for example after onFinish.
        // Only this branch also clears any entered SMS code.
        if (this.smsTimer != null) {
            this.smsTimer.start();
            this.pageEntity.smsCode = "";
        } else {

            //倒计时60秒
            this.smsTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    if (!isSmsCountDown) {
                        isSmsCountDown = true;
                    }
                    pageEntity.setCounterStr(l / 1000 + " 秒");//每过一秒更新一次显示的数字
                }

                @Override
                public void onFinish() {
                    pageEntity.setCounterStr("重新获取");
                    isSmsCountDown = false;
                }
            }.start();
        }
    }

    /**
     * Nulling the timer makes the next startCountDown build a new one. With no timer this does
     * nothing, and the label stays as it is.
     */
    public void cancleTimer() {
        if (this.smsTimer != null) {
            smsTimer.cancel();
            isSmsCountDown = false;
            this.pageEntity.setCounterStr("重新获取");
            this.smsTimer = null;
        }
    }

    public void setAgreeFlag(View view) {
        this.pageEntity.setAgreeFlag(!this.pageEntity.isAgreeFlag());
    }

    /**
     * 忘记密码界面
     *
     * @param view
     */
    public void forgetPwd(View view) {
        if (!isValidClick(view)) {
            return;
        }
        view.getContext().startActivity(new Intent(view.getContext(), ForgotPwdActivity.class));
    }


    public void logoinWithSmsCodeOrAccount(View view) {
        if (!isValidClick(view)) {
            return;
        }
        if (this.pageEntity.isInputSmsPageFlag || this.pageEntity.isSmsCodeLoginFlag) {
            this.pageEntity.setInputSmsPageFlag(false);
            this.pageEntity.setSmsCodeLoginFlag(false);
            this.pageEntity.setEtNum(2);
            String account = this.pageEntity.getAccountName();
            String pwd = this.pageEntity.getRegisterPwd();
            // Each field is set to an empty string and then back to its saved value, so it ends up
            // unchanged after two updates.
            this.pageEntity.setAccountName("");
            this.pageEntity.setAccountName(account);
            this.pageEntity.setRegisterPwd("");
            this.pageEntity.setRegisterPwd(pwd);
            this.pageEntity.setBtnName("登录");
        } else {
            this.pageEntity.setBtnName("发送验证码");
            this.pageEntity.setPicCode("");
            // Both flags are known to be false in this branch, so the toggle always turns
            // SMS-login mode on.
            this.pageEntity.setSmsCodeLoginFlag(!this.pageEntity.isSmsCodeLoginFlag());
            getPicValidCode();
            String lastLoginPhone = SPUtils.getStringValue("LOGIN_PHONE");
            // The phone saved under LOGIN_PHONE is filled in only when the field is empty, so a
            // number the user typed is kept.
            if( !TextUtils.isEmpty(lastLoginPhone)&& TextUtils.isEmpty(this.pageEntity.getPhoneNum())){
                this.pageEntity.setPhoneNum(lastLoginPhone);
            }
            // The send button is clickable only when a phone number is present, either typed or
            // prefilled above.
            this.pageEntity.setClickable(!TextUtils.isEmpty(this.pageEntity.getPhoneNum()));

        }
    }

    private boolean checkCheckBoxStatus() {
        // Shows the prompt when unchecked and returns the flag, so requestLogin stops on false.
        if (!this.pageEntity.isAgreeFlag) {
            ToastUtil.show("请阅读并同意使用协议、隐私政策");
        }
        return this.pageEntity.isAgreeFlag();
    }

    public void setRemberPwd(View view) {
        if (pageEntity != null) {
            pageEntity.setSelectRemPwd(!pageEntity.isSelectRemPwd());
        }
    }

}
