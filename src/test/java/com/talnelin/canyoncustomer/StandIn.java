package com.talnelin.canyoncustomer;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.databinding.ActivityAccountLoginBinding;

import com.talnelin.standin.StandInServer;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the stand-in backend on a loopback port (app.host points the app at it) and a wait
 * that lets the app's background requests finish while the main looper runs.
 */
public final class StandIn {
    private static int port;

    private StandIn() {
    }

    /** Starts the server once per JVM sandbox, or seeds its data afresh on the same port. Call from @BeforeClass. */
    public static synchronized void start() throws Exception {
        if (port != 0) {
            StandInServer.stop();
        }
        port = StandInServer.start(port);
        System.setProperty("app.host", "http://127.0.0.1:" + port);
    }

    /**
     * Logs in through the launcher's login screen as the given seeded user (password admin123) and
     * returns the finished login screen once the session is stored.
     */
    public static Activity logIn(String account) throws Exception {
        Activity login = AppStart.startLauncher();
        ActivityAccountLoginBinding binding = DataBindingUtil.getBinding(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.accountEditText.setText(account);
        binding.codeEditText.setText("admin123");
        shadowOf(Looper.getMainLooper()).idle();
        binding.loginButton.performClick();
        waitFor(() -> login.isFinishing() && !SpUtils.getString("USER_TOKEN_THIRD").isEmpty());
        return login;
    }

    /** Runs the main looper until condition holds (a condition that meets a view not there yet is retried), failing after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.call()) {
                    return;
                }
            } catch (NullPointerException viewNotThereYet) {
                // LoadSir swaps a list for its loading view until the data arrives
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
