/*
 * Drives the home activity under Robolectric, checking its five bottom tabs, the profile badge
 * count, the double-back exit and the update dialog in its postponed and forced forms.
 * StandIn.start runs once for the class, and the session rule wraps each test. Before each test
 * the app version is reset to 1025, not forced. startHome is the shared entry point: it clears
 * recorded dialogs and the stored download URL, launches home with the intent the login produced,
 * and blocks until a download URL is stored again. shownTab and webView find the visible
 * JsBridgeFragment and its web view for the tab and page-call checks.
 */
package com.talnelin.canyoncustomer.activity;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.open.hule.library.R;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityHomeBinding;
import com.talnelin.standin.StandInServer;
import com.talnelin.webview.databinding.FragmentJsbridgeBinding;
import com.talnelin.webview.view.CommonImmersionFragment;
import com.talnelin.webview.view.ImmersionFragment;
import com.talnelin.webview.view.JsBridgeFragment;
import com.talnelin.webview.view.JsBridgeFragmentTest;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActvityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void currentVersion() {
        // Every test starts from version 1025 unforced, and the update tests raise it to 1030
        // themselves before starting home.
        StandInServer.setAppVersion(1025, false);
    }

    @Test
    public void bottomTabsShowTheirWebPagesWithoutNativeTitle() throws Exception {
        HomeActvity home = startHome();
        ActivityHomeBinding binding = binding(home);
        // Each row holds two fragments that the shown tab's URL must both contain; an empty second
        // entry always passes, since every string contains "".
        String[][] tabs = {{"home/home?", "margin=28"}, {"home/category?", "margin=28"}, {"home/cart", ""},
                {"home/order?token=", ""}, {"home/profile?token=", ""}};
        // buttons, tabs and kinds are parallel arrays, so index i of each describes the same tab.
        View[] buttons = {binding.rbHome, binding.rbCategory, binding.rbCart, binding.rbOrder, binding.rbProfile};
        Class<?>[] kinds = {ImmersionFragment.class, ImmersionFragment.class, CommonImmersionFragment.class,
                CommonImmersionFragment.class, ImmersionFragment.class};
        assertEquals(View.VISIBLE, binding.rgBottomTab.getVisibility());
        // Clicks run from the last tab to the first, so the loop ends back on home after every tab
        // has been opened once.
        for (int i = tabs.length - 1; i >= 0; i--) {
            buttons[i].performClick();
            // The condition is always true, so this call only adds whatever pacing waitFor applies
            // before the shown tab is read.
            StandIn.waitFor(() -> true);
            JsBridgeFragment shown = shownTab(home);
            // findBinding on the web view returns the binding of the fragment layout that holds
            // it, which gives the title bar checked below.
            FragmentJsbridgeBinding page = DataBindingUtil.findBinding(webView(shown));
            assertEquals(kinds[i], shown.getClass());
            // The URL is the assertion message, so a failure prints the address that was actually
            // loaded.
            assertTrue(page.webView.getUrl(), page.webView.getUrl().contains(tabs[i][0]) && page.webView.getUrl().contains(tabs[i][1]));
            assertEquals(View.GONE, page.titleLayout.titleBar.getVisibility());
        }
        // one fragment a tab: going back to home shows the first one again
        assertEquals(5, home.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof JsBridgeFragment).count());
    }

    @Test
    public void profileBadgeSumsPendingMealCodesAndRefunds() throws Exception {
        ActivityHomeBinding binding = binding(startHome());
        // The badge is read only once it becomes visible, so the count below is not read before it
        // has been filled in.
        StandIn.waitFor(() -> binding.tvProfileCornerMark.getVisibility() == View.VISIBLE);
        // seeded: one meal code awaiting audit, two refunds awaiting audit in canteen 2001
        assertEquals("3", binding.tvProfileCornerMark.getText().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        HomeActvity home = startHome();
        // The first back press only shows a toast and leaves the activity running.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // The second press comes at once, well inside the two-second window, so the activity
        // finishes.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void postponedUpdateIsOfferedAgainOnlyByManualCheck() throws Exception {
        // Only the version is set here, and the dialog below offers a postponable update.
        StandInServer.setAppVersion(1030);
        startHome();
        Dialog dialog = waitForDialog();
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_update_info)).getText().toString());
        TextView later = dialog.findViewById(R.id.btn_update_cancel);
        assertEquals("以后再说", later.getText().toString());
        later.performClick();
        // getShownDialogs also lists dismissed dialogs, so this checks that each dialog shown so
        // far is now closed.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing)); // it was shown once
        // The postponed version number is stored under IS_DELAY_UPDATE_APP, and the next start
        // compares against it.
        assertEquals(1030, SpUtils.getInt("IS_DELAY_UPDATE_APP"));

        // the next start skips the postponed version
        HomeActvity home = startHome();
        // startHome resets ShadowDialog, so null here means this start opened no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        // the page's manual check offers it anyway
        JsBridgeFragmentTest.pageCalls(webView(shownTab(home)), "checkAppVersion", "");
        // The page's checkAppVersion handler, called with empty data, shows the dialog even though
        // the version was postponed.
        assertTrue(waitForDialog().isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndItsButtonExits() throws Exception {
        // The second argument marks the update as forced, which changes the cancel button to an
        // exit button.
        StandInServer.setAppVersion(1030, true);
        HomeActvity home = startHome();
        Dialog dialog = waitForDialog();
        TextView exit = dialog.findViewById(R.id.btn_update_cancel);
        assertEquals("退出应用", exit.getText().toString());
        // A forced update dialog ignores back and stays shown.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        exit.performClick();
        assertTrue(home.isFinishing());
    }

    /** Logs in and starts home with the intent the login screen built, once its first requests are answered. */
    private static HomeActvity startHome() throws Exception {
        // Resetting makes getLatestDialog report only dialogs opened by this start.
        ShadowDialog.reset();
        // Blanking the URL lets the wait below tell when the version response has stored a new
        // one.
        SpUtils.putString("APP_DOWNLOAD_URL", "");
        // The activity is built from the intent the login activity started, then given window
        // focus after setup.
        HomeActvity home = Robolectric.buildActivity(HomeActvity.class, shadowOf(StandIn.logIn("admin")).getNextStartedActivity())
                .setup().windowFocusChanged(true).get();
        // Returning only after the download URL is stored means the version check has completed
        // before any test asserts on dialogs.
        StandIn.waitFor(() -> !SpUtils.getString("APP_DOWNLOAD_URL").isEmpty());
        return home;
    }

    private static Dialog waitForDialog() throws Exception {
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    private static ActivityHomeBinding binding(HomeActvity home) {
        // The first child of the content view is the root of the data-bound home layout.
        return DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static BridgeWebView webView(Fragment tab) {
        // getView is non-null only once the fragment's view exists, which a shown tab guarantees.
        return tab.getView().findViewById(com.talnelin.webview.R.id.fragment_webview);
    }

    /**
     * Returns the first JsBridgeFragment that is not hidden, or null when none is.
     */
    private static JsBridgeFragment shownTab(HomeActvity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof JsBridgeFragment && !f.isHidden()) {
                return (JsBridgeFragment) f;
            }
        }
        return null;
    }
}
