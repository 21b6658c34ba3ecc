package com.talnelin.canyoncustomer.activity;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.AppStart;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBinding;
import com.talnelin.canyoncustomer.databinding.ActivityForgotPwdBinding;
import com.talnelin.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.databinding.DataBindingUtil;

import static com.talnelin.canyoncustomer.activity.AccountLoginActivityTest.click;
import static com.talnelin.canyoncustomer.activity.AccountLoginActivityTest.entity;
import static com.talnelin.canyoncustomer.activity.AccountLoginActivityTest.hint;
import static com.talnelin.canyoncustomer.activity.AccountLoginActivityTest.textView;
import static com.talnelin.canyoncustomer.activity.AccountLoginActivityTest.typeCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgotPwdActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is restarted with fresh seeded data, so the password changed here does not
        // carry over to other classes.
        StandIn.start();
    }


    @Test
    public void forgotPasswordSetsNewPasswordThatLogsIn() throws Exception {
        ForgotPwdActivity forgot = toCodeStep("13900000000");
        verifyCode(forgot, "13900000000");
        ActivityForgotPwdBinding binding = binding(forgot);
        binding.etPassword.setText("newpass123");
        binding.etConfirmPassword.setText("newpass123");
        click(binding.ivPwdToggle); // the eye beside the first field shows that field only
        assertFalse(binding.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(binding.etConfirmPassword.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Both fields hold the same valid password, so submit is enabled.
        assertTrue(binding.submitButton.isEnabled());
        click(binding.submitButton);
        // A successful reset finishes the screen and shows the success toast.
        StandIn.waitFor(forgot::isFinishing);
        assertEquals("密码设置成功！", ShadowToast.getTextOfLatestToast());

        // The account tied to this phone now logs in with the new password.
        AccountLoginActivity login = (AccountLoginActivity) AppStart.startLauncher();
        ActivityAccountLoginBinding loginBinding = AccountLoginActivityTest.binding(login);
        loginBinding.accountEditText.setText("manager");
        loginBinding.codeEditText.setText("newpass123");
        click(loginBinding.loginButton);
        StandIn.waitFor(login::isFinishing);
        assertEquals(HomeActvity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesWrongCodeAndWeakPasswordAndStepsBack() throws Exception {
        ForgotPwdActivity forgot = toCodeStep("13800000000");
        ActivityForgotPwdBinding binding = binding(forgot);
        // The same trick as the login test: a code that differs from the one sent, e.g. 000000
        // unless the server sent exactly that.
        typeCode(binding.smsCodeLayout, StandInServer.lastSmsCode("13800000000").equals("000000") ? "111111" : "000000");
        click(binding.submitButton);
        StandIn.waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // The reset step stays hidden after a refused code.
        assertEquals(View.GONE, binding.accountLayout.getVisibility());

        verifyCode(forgot, "13800000000");
        // Pressing done on the confirm field while the password is empty gives the
        // enter-password-first toast.
        binding.etConfirmPassword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请先输入密码", ShadowToast.getTextOfLatestToast());
        binding.etPassword.setText("abc123");
        binding.etConfirmPassword.setText("abc123");
        click(binding.submitButton);
        // abc123 has only six characters, below the 8 to 20 allowed.
        assertEquals("密码不符合要求，需8-20位字母和数字的组合", ShadowToast.getTextOfLatestToast());
        binding.etPassword.setText("abc_12345");
        binding.etConfirmPassword.setText("abc_12345");
        click(binding.submitButton);
        // abc_12345 is long enough but holds an underscore, and it gets a different message from
        // the short one.
        assertEquals("密码必须是8-20位字母和数字的组合", ShadowToast.getTextOfLatestToast());
        // Lets every request and pending task end, so the check below sees that nothing finished
        // the screen.
        StandIn.waitFor(() -> true);
        assertFalse(forgot.isFinishing());

        // The back arrow steps back from the reset step to the send step; pressed again on the
        // send step it finishes the screen.
        click(binding.clearCodeImage); // back arrow: reset step -> send step
        assertEquals("发送验证码", binding.submitButton.getText().toString());
        assertEquals(View.VISIBLE, binding.phoneInput.getVisibility());
        assertEquals(View.GONE, binding.accountLayout.getVisibility());
        click(binding.clearCodeImage);
        assertTrue(forgot.isFinishing());
    }

    /**
     * Opens the screen from the login screen's "忘记密码" link, types the phone and the text of
     * the captcha the server made and sends the SMS code; returns once the code step shows.
     */
    private static ForgotPwdActivity toCodeStep(String mobile) throws Exception {
        AccountLoginActivity login = (AccountLoginActivity) AppStart.startLauncher();
        // Robolectric only records the intent the link starts, so the screen is built by hand from
        // that intent.
        click(textView(login, "忘记密码"));
        Intent intent = shadowOf(login).getNextStartedActivity();
        ForgotPwdActivity forgot = Robolectric.buildActivity(ForgotPwdActivity.class, intent).setup().get();
        ActivityForgotPwdBinding binding = binding(forgot);
        // The captcha's device id appears in nickname once the captcha has loaded.
        StandIn.waitFor(() -> entity(forgot).nickname != null);
        assertNotNull(binding.ivPicCode.getDrawable());
        assertEquals("发送验证码", binding.submitButton.getText().toString());

        binding.phoneInput.setText(mobile);
        hint(forgot, "请输入图形验证码").setText(StandInServer.captchaText(entity(forgot).nickname));
        // Waits for the text watchers and any request to settle before the button's state is read.
        StandIn.waitFor(() -> true);
        assertTrue(binding.submitButton.isEnabled());
        click(binding.submitButton);
        // Both conditions together mean the code was sent and the code step is showing.
        StandIn.waitFor(() -> StandInServer.lastSmsCode(mobile) != null && entity(forgot).pwdVisible);
        assertNotNull(textView(forgot, "输入验证码"));
        assertNotNull(textView(forgot, mobile));
        // In the code step, submit stays disabled until a code is typed.
        assertFalse(binding.submitButton.isEnabled());
        return forgot;
    }

    /** In the code step, types the SMS code the server sent and verifies it; returns in the reset step. */
    private static void verifyCode(ForgotPwdActivity forgot, String mobile) throws Exception {
        ActivityForgotPwdBinding binding = binding(forgot);
        // The code the server last texted to this phone.
        typeCode(binding.smsCodeLayout, StandInServer.lastSmsCode(mobile));
        assertTrue(binding.submitButton.isEnabled());
        click(binding.submitButton);
        // The reset step's account layout becomes visible once the server accepts the code.
        StandIn.waitFor(() -> binding.accountLayout.getVisibility() == View.VISIBLE);
        assertNotNull(textView(forgot, "设置新密码"));
        assertEquals(View.GONE, binding.phoneInput.getVisibility());
    }

    private static ActivityForgotPwdBinding binding(ForgotPwdActivity activity) {
        // As in the login test, the binding belongs to the first child of the content frame.
        return DataBindingUtil.getBinding(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
