package com.talnelin.canyoncustomer.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.demo.inputbox.GjySerialnumberLayout;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.AppStart;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.application.CanyonApplication;
import com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBinding;
import com.talnelin.canyoncustomer.pageentity.LoginParamsPageEntity;
import com.talnelin.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        // start stops and restarts the server on the same port, so each class begins from freshly
        // seeded users and rows.
        StandIn.start();
    }

    /** Earlier tests leave their last bus values (e.g. a login success) behind; each test starts with none. */

    @Test
    public void passwordLoginStoresSessionAndOpensHome() throws Exception {
        // logIn types admin and admin123, clicks, and returns only once the screen is finishing
        // and the third-party token is stored, so the values asserted below are already final.
        AccountLoginActivity login = (AccountLoginActivity) StandIn.logIn("admin");
        assertEquals(HomeActvity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SpUtils.getString("USER_TOKEN").isEmpty());
        // These are the canteen id and the quotation permission that the login stores for the
        // seeded admin user.
        assertEquals("2001", SpUtils.getString("CANTEEN_ID"));
        assertTrue(SpUtils.getBoolean("IS_HAVE_QUOTATION_PERMISSION"));
    }

    @Test
    public void launcherShowsLoginAndEnablesButtonOnlyWithAccountAndPassword() throws Exception {
        AccountLoginActivity activity = (AccountLoginActivity) AppStart.startLauncher();
        assertTrue(activity.getApplication() instanceof CanyonApplication);
        ActivityAccountLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("登录", binding.loginButton.getText().toString());
        // With both fields empty the button starts disabled; the steps below show that it needs
        // both the account and the password, and that emptying either one disables it again.
        assertFalse(binding.loginButton.isEnabled());

        binding.accountEditText.setText("admin");
        // idle runs the work the text watchers posted, so the binding has updated the button's
        // enabled state before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.loginButton.isEnabled());

        binding.codeEditText.setText("admin123");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.loginButton.isEnabled());

        binding.accountEditText.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.loginButton.isEnabled());
    }

    @Test
    public void passwordLoginRefusedWithoutAgreementAndWithWrongPassword() throws Exception {
        AccountLoginActivity activity = (AccountLoginActivity) AppStart.startLauncher();
        ActivityAccountLoginBinding binding = binding(activity);
        binding.accountEditText.setText("admin");
        binding.codeEditText.setText("wrong-password");
        // titleText acts as the agreement tick box: one click unticks it, so the login click is
        // refused on the spot with a toast and no password hash is stored.
        click(binding.titleText); // untick the agreement
        click(binding.loginButton);
        assertEquals("请阅读并同意使用协议、隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtils.getString("USER_MD5").isEmpty());

        click(binding.titleText);
        // A bare performClick without click()'s idle leaves the reply unprocessed, so the stored
        // hash can be read below before the server's refusal clears it.
        Thread.sleep(550);
        binding.loginButton.performClick();
        // The hash is stored synchronously on the click, before any reply arrives.
        assertEquals("308d719c5606325781a624088fd0df2f", SpUtils.getString("USER_MD5")); // MD5 of the password, never the password itself
        StandIn.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login clears the stored hash again and stores no token; the screen stays open
        // and starts nothing.
        assertTrue(SpUtils.getString("USER_MD5").isEmpty());
        assertTrue(SpUtils.getString("USER_TOKEN").isEmpty());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void smsLoginWithCaptchaAndCodeOpensHome() throws Exception {
        AccountLoginActivity activity = (AccountLoginActivity) AppStart.startLauncher();
        // toCodeStep leaves the screen on its code step: the button shows the finish text, the
        // subtitle counts down in seconds, the phone field is hidden, the phone is remembered
        // under LOGIN_PHONE, and the button waits for a code.
        ActivityAccountLoginBinding binding = toCodeStep(activity, "13900000000");
        assertEquals("完成", binding.loginButton.getText().toString());
        assertTrue(binding.subtitleText.getText().toString().endsWith(" 秒"));
        assertEquals(View.GONE, binding.passwordEditText.getVisibility());
        assertEquals("13900000000", SpUtils.getString("LOGIN_PHONE"));
        assertFalse(binding.loginButton.isEnabled());

        // This is the code the server last texted to this phone; once every digit is typed the
        // button enables.
        typeCode(binding.serialNumberLayout, StandInServer.lastSmsCode("13900000000"));
        assertTrue(binding.loginButton.isEnabled());
        click(binding.loginButton);
        StandIn.waitFor(activity::isFinishing);
        assertEquals(HomeActvity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", SpUtils.getString("USER_ID"));
        assertFalse(SpUtils.getString("USER_TOKEN_THIRD").isEmpty());
    }

    @Test
    public void codeStepRefusesWrongCodeAndBackReturnsToSendStepWithNewCaptcha() throws Exception {
        AccountLoginActivity activity = (AccountLoginActivity) AppStart.startLauncher();
        ActivityAccountLoginBinding binding = toCodeStep(activity, "13800000000");
        String code = StandInServer.lastSmsCode("13800000000");
        // Picks a code that cannot match: if the server sent 000000 it types 111111, and otherwise
        // 000000, so a sent 482913 gets 000000.
        typeCode(binding.serialNumberLayout, code.equals("000000") ? "111111" : "000000");
        click(binding.loginButton);
        StandIn.waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // After a refused code the subtitle holds the resend text instead of the seconds
        // countdown.
        assertEquals("重新获取", binding.subtitleText.getText().toString());

        // The captcha's device id before going back. The back step asks for a fresh captcha, so
        // the wait below ends once the id changes.
        String oldDeviceId = entity(activity).nickname;
        click(binding.clearPasswordIcon); // back arrow
        StandIn.waitFor(() -> !oldDeviceId.equals(entity(activity).nickname));
        assertEquals("发送验证码", binding.loginButton.getText().toString());
        assertEquals(View.VISIBLE, binding.passwordEditText.getVisibility());
        // The server holds text for the new id, which shows the id names a captcha it made.
        assertNotNull(StandInServer.captchaText(entity(activity).nickname));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eyeShowsAndHidesThePassword() throws Exception {
        ActivityAccountLoginBinding binding = binding(AppStart.startLauncher());
        binding.codeEditText.setText("admin123");
        // Here clearAccountIcon is the eye: the first click shows the password as plain text and
        // the second masks it again.
        click(binding.clearAccountIcon); // the eye beside the password
        assertFalse(binding.codeEditText.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(binding.clearAccountIcon);
        assertTrue(binding.codeEditText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /**
     * Switches the launcher's login screen to SMS login, checks the captcha image the server made,
     * types the phone and the captcha text and sends the code; returns once the code step shows.
     */
    private static ActivityAccountLoginBinding toCodeStep(AccountLoginActivity activity, String mobile) throws Exception {
        ActivityAccountLoginBinding binding = binding(activity);
        // Switching to SMS login loads a captcha whose device id lands in the page entity's
        // nickname field; the wait ends once it is set.
        click(textView(activity, "验证码登录"));
        StandIn.waitFor(() -> entity(activity).nickname != null);
        assertEquals("发送验证码", binding.loginButton.getText().toString());
        assertEquals(View.GONE, binding.accountEditText.getVisibility());
        // The captcha arrives as an image, set on eyeIcon as a bitmap.
        assertTrue(binding.eyeIcon.getDrawable() instanceof BitmapDrawable);
        String firstDeviceId = entity(activity).nickname;
        // Clicking the image asks for another captcha; the changed device id shows that the reply
        // was applied.
        click(binding.eyeIcon); // a new captcha
        StandIn.waitFor(() -> !firstDeviceId.equals(entity(activity).nickname));

        binding.passwordEditText.setText(mobile);
        // The server's own text for the current captcha id is typed in, so the check passes
        // without reading the image.
        hint(activity, "请输入图形验证码").setText(StandInServer.captchaText(entity(activity).nickname));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.loginButton.isEnabled());
        click(binding.loginButton);
        // pwdVisible turns true once the code step shows; by then the server holds a code for this
        // phone.
        StandIn.waitFor(() -> entity(activity).pwdVisible);
        assertNotNull(StandInServer.lastSmsCode(mobile));
        return binding;
    }

    static ActivityAccountLoginBinding binding(Activity activity) {
        // The layout root is the first child of the content frame; getBinding returns the binding
        // attached to it, or null if there is none.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Clicks after the 500 ms in which the screens drop a second click on a view without an id. */
    static void click(View view) throws InterruptedException {
        // The sleep outlasts the 500 ms guard left by any earlier click; the idle then runs what
        // the click posted to the main looper.
        Thread.sleep(550);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each child of the code layout is taken as one single-digit box, and the i-th box gets the
     * i-th character: "482913" puts "4" in box 0 and "3" in box 5.
     */
    static void typeCode(GjySerialnumberLayout layout, String code) {
        for (int i = 0; i < code.length(); i++) {
            ((EditText) layout.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // A single idle after all the digits lets the layout's listeners update the button.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView textView(Activity activity, String text) {
        // The text must match exactly; when no view reads it the result is null, and a click that
        // follows would then throw.
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    static EditText hint(Activity activity, String hint) {
        // String.valueOf turns a missing hint into "null", so boxes without a hint never match.
        return find(activity.getWindow().getDecorView(), v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint())));
    }

    /**
     * Searches depth-first in layout order, root included, and returns the first match, or null
     * when nothing matches.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen's page entity (captcha deviceId, step flags). */
    static LoginParamsPageEntity entity(Activity activity) throws Exception {
        // getDeclaredField looks only at the runtime class itself and not at its superclasses, so
        // the screen's own class must declare pageEntity; setAccessible lets a private field be
        // read.
        Field field = activity.getClass().getDeclaredField("pageEntity");
        field.setAccessible(true);
        return (LoginParamsPageEntity) field.get(activity);
    }
}
