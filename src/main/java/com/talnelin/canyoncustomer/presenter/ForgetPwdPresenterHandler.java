/*
 * Runs the forgot-password screen as three stages on top of the login handler: request an SMS
 * code, validate it, then submit a new password. requestLogin picks the stage from flags on the
 * shared page entity, and each stage posts a parameter map to the view model.
 * validateSmsCodeSuccess moves those flags so that a later click can fall through to the reset
 * stage.
 */
package com.talnelin.canyoncustomer.presenter;

import android.app.Activity;
import android.view.View;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.RegexUtils;
import com.talnelin.base.utils.RxKeyboardTool;
import com.talnelin.base.utils.ToastUtil;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity;
import com.talnelin.canyoncustomer.viewmodel.LoginViewModel;

import java.util.HashMap;

public class ForgetPwdPresenterHandler extends LoginPresenterHandler {

    public ForgetPwdPresenterHandler(LoginParamsPageEntity pageEntity) {
        super(pageEntity);
    }

    public ForgetPwdPresenterHandler(LoginParamsPageEntity pageEntity, LoginViewModel mLoginViewModel) {
        super(pageEntity, mLoginViewModel);
    }

    @Override
    public void requestLogin(View view) {
        if (!isValidClick(view)) {
            return;
        }

        if (view.getContext() instanceof Activity) {
            RxKeyboardTool.hideSoftInput((Activity) view.getContext());
        }

        // Order matters: isSmsCodeLoginFlag is tested first, so while it is set a click always
        // requests a code, even if isInputSmsPageFlag is also true. Only with both flags false
        // does the click reset the password.
        if (pageEntity.isSmsCodeLoginFlag) {
            getMobileSmsCode();
        } else if (pageEntity.isInputSmsPageFlag) {
            validateMobileSmsCode();
        } else {
            forgotPwdReset();
        }
    }

    protected void validateMobileSmsCode() {
        if (mViewModel != null) {
            HashMap paramMap = new HashMap();
            paramMap.put("mobile", pageEntity.getPhoneNum().trim());
            paramMap.put("orgTypeCode", "10003");
            paramMap.put("code", pageEntity.smsCode);
            mViewModel.validateSmsCode(paramMap);
        }

    }

    public void forgotPwdReset() {
        // The length check runs first. A 7-character password gets the length message, while a
        // 10-character one containing a symbol passes on to the character check below.
        if (pageEntity.getRegisterPwd().length() < 8 || pageEntity.getRegisterPwd().length() > 20) {
            ToastUtil.show(BaseApplication.getmContext(), "密码不符合要求，需" +
                    BaseApplication.getmContext().getResources().getString(R.string.pwd_note));
            return;
        }

        if (!RegexUtils.checkIsOnlyContainsNumAndChar(pageEntity.getRegisterPwd())) {
            ToastUtil.show(BaseApplication.getmContext(), "密码必须是" +
                    BaseApplication.getmContext().getResources().getString(R.string.pwd_note));
            return;
        }
        // Both password fields are sent as entered, although only the first went through the
        // checks above.
        if (mViewModel != null) {
            HashMap paramMap = new HashMap();
            paramMap.put("accessToken", pageEntity.smsAccessToken);
            paramMap.put("mobile", this.pageEntity.getPhoneNum());
            paramMap.put("orgTypeCode", "10003");
            paramMap.put("password", this.pageEntity.getRegisterPwd());
            paramMap.put("confirmPassword", this.pageEntity.getRegisterConfirmPwd());
            mViewModel.forgotPwdReset(paramMap);
        }
    }

    /**
     * Cancels the countdown and resets its label, then turns the page from SMS entry to the reset
     * form and sets the entity's etNum to 2.
     */
    public void validateSmsCodeSuccess() {
        cancleTimer();
        pageEntity.setResetPwdFlag(true);
        pageEntity.setInputSmsPageFlag(false);
        pageEntity.setEtNum(2);
    }
}
