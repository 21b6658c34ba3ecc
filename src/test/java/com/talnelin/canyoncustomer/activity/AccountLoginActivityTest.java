package com.talnelin.canyoncustomer.activity;

import android.os.Looper;
import android.view.ViewGroup;

import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.AppStart;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.application.CanyonApplication;
import com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.databinding.DataBindingUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Test
    public void passwordLoginStoresSessionAndOpensHome() throws Exception {
        AccountLoginActivity login = (AccountLoginActivity) StandIn.logIn("admin");
        assertEquals(HomeActvity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SpUtils.getString("USER_TOKEN").isEmpty());
        assertEquals("2001", SpUtils.getString("CANTEEN_ID"));
        assertTrue(SpUtils.getBoolean("IS_HAVE_QUOTATION_PERMISSION"));
    }

    @Test
    public void launcherShowsLoginAndEnablesButtonOnlyWithAccountAndPassword() throws Exception {
        AccountLoginActivity activity = (AccountLoginActivity) AppStart.startLauncher();
        assertTrue(activity.getApplication() instanceof CanyonApplication);
        ActivityAccountLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("登录", binding.loginButton.getText().toString());
        assertFalse(binding.loginButton.isEnabled());

        binding.accountEditText.setText("admin");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.loginButton.isEnabled());

        binding.codeEditText.setText("admin123");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.loginButton.isEnabled());

        binding.accountEditText.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.loginButton.isEnabled());
    }
}
