/*
 * Starts the server once for the class and tests three things. First, a logged-in token carries
 * the home screen until the server is restarted and forgets it; then the expired dialog's 重新登录
 * leads to AccountLoginActivity and finishes home. Second, a login click with the server stopped
 * ends in a toast starting with 连接失败 and an emptied USER_MD5. Third, CommonUtils signs a field map
 * as the 32-digit MD5 hex of its key=value pairs, joined by & in key order, and signed requests
 * carry a 14-digit TIMESTAMP.
 */
package com.talnelin.network.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnelin.base.utils.CommonUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.AppStart;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.activity.AccountLoginActivity;
import com.talnelin.canyoncustomer.activity.HomeActvity;
import com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBinding;
import com.talnelin.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.databinding.DataBindingUtil;

import io.reactivex.observers.TestObserver;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The network rules the login and home jobs rest on: token header and expiry, mapped errors, signing. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Test
    public void bearerTokenIsAcceptedAndAnUnknownOneLeadsThroughTheExpiredDialogToLogin() throws Exception {
        Activity login = StandIn.logIn("admin");
        // The intent the login screen started is kept and reused below, so both home screens start
        // with the same extras and stored token.
        Intent home = shadowOf(login).getNextStartedActivity();
        Robolectric.buildActivity(HomeActvity.class, home).setup().windowFocusChanged(true);
        // The stored LOCAL_CITY_TREE_DATA_VERSION changes only after the home screen's requests
        // come back, so no expired dialog may be up at that point.
        StandIn.waitFor(() -> SpUtils.getInt("LOCAL_CITY_TREE_DATA_VERSION") == 1001);
        assertNull(expiredDialog());

        StandIn.start(); // the server forgets its sessions: the stored token is no longer known
        StandIn.clearBus(); // the screens finished above are not destroyed under Robolectric and would take the event
        HomeActvity again = Robolectric.buildActivity(HomeActvity.class, home).setup().windowFocusChanged(true).get();
        StandIn.waitFor(() -> expiredDialog() != null);
        Thread.sleep(550);
        find(expiredDialog().getWindow().getDecorView(), "重新登录").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping 重新登录 must both start the login screen and finish the home screen.
        assertEquals(AccountLoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void unreachableServerReachesTheScreenAsTheMappedMessage() throws Exception {
        AccountLoginActivity login = (AccountLoginActivity) AppStart.startLauncher();
        // The data binding is taken from the first child of the content view, where the login
        // layout sits.
        ActivityAccountLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.accountEditText.setText("admin");
        binding.codeEditText.setText("admin123");
        shadowOf(Looper.getMainLooper()).idle();
        // The server is stopped only after the fields are filled, so the click's request fails
        // while the form itself is valid.
        StandInServer.stop();
        try {
            Thread.sleep(550);
            binding.loginButton.performClick();
            // USER_MD5 is already stored right after the click, before the request fails.
            assertEquals("0192023a7bbd73250516f069df18b500", SpUtils.getString("USER_MD5")); // MD5 of "admin123"
            StandIn.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("连接失败"));
            // The failed request empties USER_MD5 again and leaves the login screen open.
            assertTrue(SpUtils.getString("USER_MD5").isEmpty());
            assertFalse(login.isFinishing());
        } finally {
            // Restarts the server even when an assertion above fails, so later tests still have
            // it.
            StandIn.start();
        }
    }

    @Test
    public void signatureIsMd5OfTheFieldsSortedByKey() throws Exception {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("mobile", "13800000000");
        fields.put("APP_ID", "YOUR_APP_ID");
        fields.put("NONCE", "abc");
        // Keys sort by String order, where uppercase comes first: APP_ID, then NONCE, then mobile.
        // The %032x format pads the BigInteger's hex with leading zeros to 32 digits, because
        // BigInteger drops them.
        String expected = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest("APP_ID=YOUR_APP_ID&NONCE=abc&mobile=13800000000".getBytes(StandardCharsets.UTF_8))));
        assertEquals(expected, CommonUtils.signRequest(fields));
        // A HashMap has no set order, so a matching value shows this signer sorts the keys itself.
        assertEquals(expected, CommonUtils.signRequestSecondary(new HashMap<>(fields)));
        fields.put("NONCE", "abd");
        // Changing one character of one value must give a different signature.
        assertNotEquals(expected, CommonUtils.signRequest(fields));

        String nonce = CommonUtils.randomString(16);
        assertEquals(16, nonce.length());
        assertTrue(nonce.matches("[A-Za-z0-9]+"));
        // Two 16-character calls must differ, so the nonce is not fixed.
        assertNotEquals(nonce, CommonUtils.randomString(16));

        // a signed request (the login's picture code) is stamped in the same 14-digit form as the form requests
        HashMap<String, String> signed = new HashMap<>();
        // requestPicCode writes its signing fields into the map it is given, which is how
        // TIMESTAMP can be read back from signed.
        RequestManager.getInstance().requestPicCode(new TestObserver<>(), signed);
        assertTrue(signed.get("TIMESTAMP"), signed.get("TIMESTAMP").matches("\\d{14}"));
    }

    /** The token-expired dialog of MvvmActivity, if it is showing. */
    private static Dialog expiredDialog() {
        // Returns the latest dialog only while it is showing and has a view whose text is exactly
        // the expiry message; otherwise it returns null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), "登录已过期，请重新登录") != null ? dialog : null;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given string. It returns the
     * first match in child order, or null if there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
