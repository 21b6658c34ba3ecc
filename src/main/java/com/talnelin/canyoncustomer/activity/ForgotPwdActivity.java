/*
 * Drives a password-recovery screen that loads an image code from the view model, then lets the
 * user send an SMS code, check it and submit a new password through SetPasswordPresenter. Requests
 * leave through the presenter and loadPicCode, and results come back as LiveDataBus events whose
 * keys start with pageTitle. Observers on those keys update the shared LoginPageEntity or close
 * the screen. The protocolChecked flag on that entity marks the second step, so back presses
 * return to the first step before the activity finishes.
 */
package com.talnelin.canyoncustomer.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.demo.inputbox.GjySerialnumberLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.PasswordUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBinding;
import com.talnelin.canyoncustomer.pageentity.LoginPageEntity;
import com.talnelin.canyoncustomer.presenter.SetPasswordPresenter;
import com.talnelin.canyoncustomer.viewmodel.LoginViewModel;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.network.common.api.bean.PicCodeBean;

import java.util.HashMap;

/**
 * 忘记密码
 *
 */
public class ForgotPwdActivity extends MvvmActivity<ActivityForgotPwdBinding, LoginViewModel> {
    /**
     * Used both as the prefix of every LiveDataBus key this screen observes and as the argument to
     * the view model factory, so all of them must stay equal.
     */
    private String pageTitle = "找回密码";
    private LoginPageEntity pageEntity;
    private SetPasswordPresenter presenter;
    private LoginViewModel loginViewModel;

    //处理返回
    private void handleBack() {
        // protocolChecked marks the later step. Going back resets the flags, stops the countdown
        // and recomputes clickable, which needs confirmPassword and password to be non-empty and
        // password to pass isPhoneNumber.
        if (pageEntity.protocolChecked) {
            pageEntity.setProtocolChecked(false);
            pageEntity.setRememberMe(true);
            presenter.cancelCountDown();
            pageEntity.setLoginButtonText("发送验证码");
            pageEntity.setClickable(!TextUtils.isEmpty(pageEntity.getConfirmPassword()) && !TextUtils.isEmpty(pageEntity.getPassword()) && PasswordUtils.isPhoneNumber(pageEntity.getPassword()));
        } else {
            finish();
        }
    }

    //显示图形验证码
    private void showPicCode(PicCodeBean codeBean) {
        if (codeBean != null) {
            // The deviceId is kept in nickname, tying this image to later requests that read the
            // entity.
            pageEntity.nickname = codeBean.deviceId;
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(codeBean.img))
                sb.append(codeBean.img);
            // A null or empty img decodes to zero bytes, so decodeByteArray returns null and the
            // ImageView is cleared.
            byte[] bytes = Base64.decode(sb.toString(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            viewDataBinding.ivPicCode.setImageBitmap(bitmap);
        }
    }

    public void togglePasswordVisibility(EditText editText, ImageView imageView) {
        int inputType = editText.getInputType();
        // Only an exact match with the bare password variation counts as hidden, and any other
        // type is switched to it. Because initParameters calls this once per field, each field
        // starts in the opposite state to its layout.
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setImageResource(2131231004);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            imageView.setImageResource(2131231003);
        }
        // Changing the input type moves the cursor, so it is put back at the end of the text.
        editText.setSelection(editText.getText().toString().length());
    }

    @Override
    public void automaticFillSmsCode(String sms) {
        // Any non-empty SMS is stored in inviteCode, but it fills the boxes only when it is
        // exactly 6 characters. For example, "12345" is stored but not shown.
        if (!TextUtils.isEmpty(sms)) {
            pageEntity.inviteCode = sms;
            if (sms.length() == 6)
                viewDataBinding.smsCodeLayout.showCodeWithString(sms);
        }
    }

    //获取图形验证码
    public void clickCounerView(View v) {
        // Clears the typed code boxes and the presenter's input together, so neither keeps a stale
        // code.
        if (isValidClick(v)) {
            viewDataBinding.smsCodeLayout.clearAllCode();
            presenter.clearInput();
        }
    }

    @Override
    public void getIntentData() {
        getIntent();
    }

    @Override
    protected void initParameters() {
        // The saved LOGIN_PHONE pre-fills the password field, which on this screen holds the phone
        // number, and the button is clickable only if that value is non-empty.
        pageEntity = new LoginPageEntity(2);
        pageEntity.setRememberMe(true);
        pageEntity.autoLogin = true;
        pageEntity.setLoginButtonText("发送验证码");
        String phone = SpUtils.getString("LOGIN_PHONE");
        if (!TextUtils.isEmpty(phone)) {
            if (TextUtils.isEmpty(pageEntity.getPassword()))
                pageEntity.setPassword(phone);
        }
        pageEntity.setClickable(!TextUtils.isEmpty(pageEntity.getPassword()));
        togglePasswordVisibility(viewDataBinding.etPassword,viewDataBinding.ivPwdToggle);
        togglePasswordVisibility(viewDataBinding.etConfirmPassword,viewDataBinding.ivConfirmPwdToggle);
        // Needs loginViewModel, which getViewModel assigns. Until then the presenter receives
        // null.
        presenter = new SetPasswordPresenter(pageEntity,loginViewModel);
        viewDataBinding.setPresenter(presenter);
        viewDataBinding.setTitleModel(new CommonTitleModel.Builder().setShowBackBtn(true).setWhiteColorFlag(true).create());
        viewDataBinding.setTitleBarHelper(new TitleBarHelper());
        viewDataBinding.setPageEntity(pageEntity);
        viewDataBinding.setActivity(this);
        //加载验证码
        loadPicCode();
    }

    public void onBackBtnClick(View view) {
        // Shares handleBack with the hardware back key, so both buttons follow the same step
        // logic.
        if (isValidClick(view))
            handleBack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here, so the system never finishes the activity directly
            // and handleBack decides.
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on the first start.
        initLoadingDialog();
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    protected void recyclePageParameters() {
        pageEntity = null;
        presenter = null;
        loginViewModel = null;
        // These keys must match the four registered in setLiveDataObserve, or observers would
        // outlive this page's cleared fields.
        LiveDataBus.get().removeObservers(pageTitle + "_GET_SMS_CODE_SUCCESS", this);
        LiveDataBus.get().removeObservers(pageTitle + "_VALIDATE_SMS_CODE_SUCCESS", this);
        LiveDataBus.get().removeObservers(pageTitle + "_FORGOT_PWD_RESET", this);
        LiveDataBus.get().removeObservers(pageTitle + "_GET_PIC_VALIDATE_CODE_SUCCESS", this);
    }

    @Override
    protected void setClickListener() {
        viewDataBinding.etConfirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // An empty password field shows a toast. Otherwise the form is submitted only
                    // when isClickable is set, and the done action is consumed either way.
                    if (!TextUtils.isEmpty(viewDataBinding.etPassword.getText().toString())) {
                        if (pageEntity.isClickable){
                            KeyboardUtils.hideSoftInput(BaseApplication.getInstance(), viewDataBinding.etPassword);
                            presenter.submitPassword();
                        }
                    } else {
                        ToastUtils.showAppToast("请先输入密码");
                    }
                    return true;
                }
                return false;
            }
        });
        //验证码输入监听
        viewDataBinding.smsCodeLayout.setOnInputListener(new GjySerialnumberLayout.e() {
            @Override
            public void a(String code) {
                pageEntity.inviteCode = code;
                // The button becomes clickable only when the code has exactly 6 characters. For
                // example, "123456" enables it and "12345" disables it.
                pageEntity.setClickable(!TextUtils.isEmpty(code)&&code.length()==6);
            }
        });
    }

    //设置确认密码显示或隐藏
    public void setConfirmPwdToggle(View view) {
        if (isValidClick(view))
            togglePasswordVisibility(viewDataBinding.etConfirmPassword,viewDataBinding.ivConfirmPwdToggle);
    }

    @Override
    protected void setLiveDataObserve() {
        //获取图形验证码
        LiveDataBus.get().with(pageTitle + "_GET_PIC_VALIDATE_CODE_SUCCESS", PicCodeBean.class).observe(this, new Observer<PicCodeBean>() {
            @Override
            public void onChanged(PicCodeBean picCodeBean) {
                // A null bean means the image code request failed, so a failure toast is shown and
                // the current image stays.
                if (picCodeBean != null) {
                    showPicCode(picCodeBean);
                }else{
                    ToastUtils.showAppToast("验证码发送失败！");
                }
            }
        });
        //验证码获取结果
        LiveDataBus.get().with(pageTitle + "_GET_SMS_CODE_SUCCESS", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success the presenter starts its sent-state handling and the code boxes are
                // emptied for the new SMS code.
                if (aBoolean) {
                    presenter.onCodeSent();
                    viewDataBinding.smsCodeLayout.clearAllCode();
                } else
                    ToastUtils.showAppToast("验证码发送失败！");
            }
        });
        //验证码校验结果
        LiveDataBus.get().with(pageTitle + "_VALIDATE_SMS_CODE_SUCCESS", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String email) {
                // A non-empty string from the check is taken as success. It is saved into email
                // before resetForm moves the presenter to the next state.
                if (!TextUtils.isEmpty(email)) {
                    pageEntity.email = email;
                    presenter.resetForm();
                } else
                    ToastUtils.showAppToast("验证码验证失败！");
            }
        });
        //密码重置结果
        LiveDataBus.get().with(pageTitle + "_FORGOT_PWD_RESET", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a successful reset closes the screen. A failure leaves the form open for
                // another try.
                if (aBoolean) {
                    ToastUtils.showAppToast("密码设置成功！");
                    finish();
                } else
                    ToastUtils.showAppToast("设置密码失败！");
            }
        });
    }
    //设置密码显示或隐藏
    public void setPwdToggle(View view) {
        if (isValidClick(view))
            togglePasswordVisibility(viewDataBinding.etPassword,viewDataBinding.ivPwdToggle);
    }

    @Override
    public void setStatusOrNavigationBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).init();
    }

    //请求图形验证码
    public void loadPicCode() {
        // The request is skipped while viewModel is null. The fixed orgTypecode value goes to
        // getPicValidateCode, and the result arrives on the _GET_PIC_VALIDATE_CODE_SUCCESS key.
        if (viewModel != null) {
            HashMap params = new HashMap<>();
            params.put("orgTypecode", "10003");
            viewModel.getPicValidateCode(params);
        }
    }

    @Override
    protected LoginViewModel getViewModel() {
        // The factory gets pageTitle, the same prefix used for this screen's LiveDataBus keys. The
        // instance is also kept in loginViewModel for the presenter.
        loginViewModel = new ViewModelProvider(this, new LoginViewModel.LoginViewModelFactory(pageTitle)).get(LoginViewModel.class);
        return loginViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    public boolean isNeedRegisSmsReceiver() {
        // Returns true, opting this screen into the base class's SMS receiver handling.
        return true;
    }
}
