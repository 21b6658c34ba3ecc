/*
 * Login screen held in a LoginPageEntity that a LoginPresenter drives. The entity's pwdVisible
 * flag marks the code-entry step; the back and resend handlers return from it to the send-code
 * step. getViewModel builds the view model with pageTitle, then initParameters hands it to the
 * presenter and binds the entity, presenter and activity to the layout. Results arrive on
 * LiveDataBus channels keyed by pageTitle plus a suffix: going to the home page, whether the SMS
 * code was sent, and the picture code. recyclePageParameters stops the countdown and removes all
 * three observers.
 */
package com.talnelin.canyoncustomer.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.demo.inputbox.GjySerialnumberLayout;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBinding;
import com.talnelin.canyoncustomer.pageentity.LoginPageEntity;
import com.talnelin.canyoncustomer.presenter.LoginPresenter;
import com.talnelin.canyoncustomer.viewmodel.LoginViewModel;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.network.common.api.bean.PicCodeBean;

/**
 * 账号登录（账号密码登录 / 短信验证码登录）
 */
public class AccountLoginActivity extends MvvmActivity<ActivityAccountLoginBinding, LoginViewModel> {
    /**
     * Prefix of the three LiveDataBus keys used here, and the value given to the view model
     * factory; changing it renames every channel.
     */
    private String pageTitle = "login";
    private LoginPageEntity pageEntity;
    private LoginPresenter presenter;
    private LoginViewModel loginViewModel;

    //从验证码输入页回到发送验证码页
    private void backToSendCodeStep() {
        presenter.cancelCountDown();
        pageEntity.setPwdVisible(false);
        pageEntity.setRememberMe(true);
        pageEntity.setLoginButtonText("发送验证码");
        // The button becomes tappable again only if the entity still holds a password value, the
        // same field the SMS handler saves as LOGIN_PHONE.
        pageEntity.setClickable(!TextUtils.isEmpty(pageEntity.getPassword()));
        presenter.clearInput();
    }

    //返回
    public void onBackBtnClick(View view) {
        if (isValidClick(view)) {
            // When pwdVisible is true, the page is on the code-entry step, so back returns to
            // sending a code instead of closing the page.
            if (pageEntity.pwdVisible) {
                backToSendCodeStep();
            } else {
                finish();
            }
        }
    }

    //倒计时结束后重新获取验证码
    public void clickCounerView(View view) {
        // Acts only while the smsCode text reads 重新获取; taps at any other time are ignored.
        if (isValidClick(view) && "重新获取".equals(pageEntity.getSmsCode())) {
            viewDataBinding.serialNumberLayout.clearAllCode();
            backToSendCodeStep();
        }
    }

    //设置密码显示或隐藏
    public void setPwdToggle(View view) {
        if (isValidClick(view)) {
            // The current transformation decides which way to switch, so no separate flag is kept.
            boolean hidden = viewDataBinding.codeEditText.getTransformationMethod() instanceof PasswordTransformationMethod;
            viewDataBinding.codeEditText.setTransformationMethod(hidden ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // The icon changes together with the transformation; the resource ids are given as
            // number literals.
            viewDataBinding.clearAccountIcon.setImageResource(hidden ? 2131231004 : 2131231003);
            // Puts the cursor back at the end of the text after the transformation changes.
            viewDataBinding.codeEditText.setSelection(viewDataBinding.codeEditText.getText().length());
        }
    }

    //显示图形验证码
    private void showPicCode(PicCodeBean codeBean) {
        // The deviceId is stored in the entity's nickname field.
        pageEntity.nickname = codeBean.deviceId;
        // A missing img is replaced so Base64.decode never gets null; if the bytes are not an
        // image, decodeByteArray returns null and the view shows no bitmap.
        byte[] bytes = Base64.decode(TextUtils.isEmpty(codeBean.img) ? "" : codeBean.img, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        viewDataBinding.eyeIcon.setImageBitmap(bitmap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_login;
    }

    @Override
    protected LoginViewModel getViewModel() {
        // loginViewModel is set only here, so the presenter built in initParameters gets a null
        // view model unless this method ran first.
        loginViewModel = new ViewModelProvider(this, new LoginViewModel.LoginViewModelFactory(pageTitle)).get(LoginViewModel.class);
        return loginViewModel;
    }

    @Override
    protected void initParameters() {
        pageEntity = new LoginPageEntity(2);
        presenter = new LoginPresenter(pageEntity, loginViewModel);
        // The title bar's back button is hidden, so going back between steps goes through
        // onBackBtnClick.
        viewDataBinding.setTitleModel(new CommonTitleModel.Builder().setShowBackBtn(false).create());
        viewDataBinding.setTitleBarPresenter(new TitleBarHelper());
        viewDataBinding.setLoginPage(pageEntity);
        viewDataBinding.setPresenter(presenter);
        viewDataBinding.setActivity(this);
    }

    @Override
    protected void setLiveDataObserve() {
        //登录成功，进入首页
        LiveDataBus.get().with(pageTitle + "_gotoHomeActivity", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String result) {
                startActivity(new Intent(AccountLoginActivity.this, HomeActvity.class));
                // Finishing removes the login page, so back from the home page does not return to
                // it.
                finish();
            }
        });
        //短信验证码发送结果
        LiveDataBus.get().with(pageTitle + "_GET_SMS_CODE_SUCCESS", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean sent) {
                if (sent) {
                    // The phone value is saved only after a successful send, and is trimmed first.
                    SpUtils.putString("LOGIN_PHONE", pageEntity.getPassword().trim());
                    viewDataBinding.serialNumberLayout.clearAllCode();
                    presenter.onCodeSent();
                } else {
                    ToastUtils.showAppToast("验证码发送失败！");
                }
            }
        });
        //图形验证码
        LiveDataBus.get().with(pageTitle + "_GET_PIC_VALIDATE_CODE_SUCCESS", PicCodeBean.class).observe(this, new Observer<PicCodeBean>() {
            @Override
            public void onChanged(PicCodeBean picCodeBean) {
                // A null picture code is ignored.
                if (picCodeBean != null) {
                    showPicCode(picCodeBean);
                }
            }
        });
    }

    @Override
    protected void setClickListener() {
        //验证码输入监听
        viewDataBinding.serialNumberLayout.setOnInputListener(new GjySerialnumberLayout.e() {
            @Override
            public void a(String code) {
                pageEntity.inviteCode = code;
                // The button is enabled only when exactly six characters are entered; e.g. 5 gives
                // false and 6 gives true, while inviteCode holds a partial code either way.
                pageEntity.setClickable(!TextUtils.isEmpty(code) && code.length() == 6);
            }
        });
    }

    @Override
    protected void recyclePageParameters() {
        // presenter can be null if the page is recycled before initParameters ran.
        if (presenter != null) {
            presenter.cancelCountDown();
        }
        // Once the last observer is gone, LiveDataBus drops the channel, so a later login page
        // does not receive the old last value.
        LiveDataBus.get().removeObservers(pageTitle + "_gotoHomeActivity", this);
        LiveDataBus.get().removeObservers(pageTitle + "_GET_SMS_CODE_SUCCESS", this);
        LiveDataBus.get().removeObservers(pageTitle + "_GET_PIC_VALIDATE_CODE_SUCCESS", this);
    }

    @Override
    protected void onRetryBtnClick() {
    }
}
