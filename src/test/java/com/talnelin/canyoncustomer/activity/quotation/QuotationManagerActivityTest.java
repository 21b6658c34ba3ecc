/*
 * Robolectric tests for the quotation list screen. Each test logs in a role through StandIn,
 * builds the activity from an intent that can carry a value in INTENT_DATA, and reaches the views
 * through the layout's data binding. It then drives the screen with clicks, text changes and
 * editor actions, and waits on adapter rows or checks toasts and started intents. StandIn.start
 * runs once for the class and again before each test, so every test starts from the same seed
 * rows. The helpers share `started`, which keeps each built controller so a test can pause and
 * resume one later.
 */
package com.talnelin.canyoncustomer.activity.quotation;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.activity.stock.CreateOrStockInInforActivity;
import com.talnelin.canyoncustomer.databinding.ActivityQuotationManagerBinding;
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuotationManagerActivityTest {
    /**
     * The rule object comes from StandIn and JUnit applies it around every test method.
     */
    @Rule
    public final TestRule session = StandIn.session();

    /**
     * Holds every controller open() built, in build order. JUnit 4 makes a new instance for each
     * test method, so this list only ever holds the current test's controllers, and started.get(0)
     * is the first screen that test opened.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class; reseed below repeats the call before each test.
        StandIn.start();
    }

    /** Fresh seed data for every test. */
    @Before
    public void reseed() throws Exception {
        StandIn.start();
    }

    /** Starts the list the way the web page's gotoQuotationManager handler does. */
    private QuotationManagerActivity open(String data) {
        // The target is named by a class-name string inside the running application's package
        // rather than a class literal, so this intent has the same shape as one built from outside
        // the activity's code.
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication().getPackageName(),
                "com.talnelin.canyoncustomer.activity.quotation.QuotationManagerActivity"));
        // With null data the extra is left out entirely, so the activity sees no INTENT_DATA at
        // all rather than an empty string.
        if (data != null) {
            intent.putExtra("INTENT_DATA", data);
        }
        // setup() drives the activity through create, start, resume and becoming visible, so its
        // first list request is already under way when this returns.
        ActivityController<QuotationManagerActivity> controller = Robolectric.buildActivity(QuotationManagerActivity.class, intent).setup();
        started.add(controller);
        return controller.get();
    }

    private static ActivityQuotationManagerBinding binding(Activity activity) {
        // A data-bound layout set as the content view becomes the first child of
        // android.R.id.content; getBinding returns the binding attached to that root view.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static List<String> names(QuotationManagerActivity activity) {
        List<String> names = new ArrayList<>();
        // Names are collected in adapter order, which the tests expect to be newest first.
        for (QuotationManagerItemViewModel row : activity.getQuotationAdapter().getItems()) {
            names.add(row.quotationName);
        }
        return names;
    }

    /** Waits until the list holds exactly these quotation names (newest first). */
    private static void waitForRows(QuotationManagerActivity activity, String... expected) throws Exception {
        List<String> want = java.util.Arrays.asList(expected);
        // The && stops before names() while the adapter still has no item list. List.equals
        // compares order and size, so waitForRows(activity, "一月蔬菜报价") passes only when that is the
        // single row.
        StandIn.waitFor(() -> activity.getQuotationAdapter().getItems() != null && names(activity).equals(want));
    }

    /** Clicks the row view of a list item (BaseCustomView wraps its bound layout). */
    private static void clickRow(RecyclerView list, int index) throws Exception {
        // getChildAt counts laid-out row views, not adapter positions, so the wait covers layout
        // catching up with the data. The row is clicked through its first child because the outer
        // item view wraps the bound layout.
        StandIn.waitFor(() -> list.getChildCount() > index);
        ((ViewGroup) list.getChildAt(index)).getChildAt(0).performClick();
    }

    @Test
    public void listLoadsMorePagesRefreshesAndReloadsOnResume() throws Exception {
        StandIn.logIn("manager");
        QuotationManagerActivity activity = open(null);
        ActivityQuotationManagerBinding b = binding(activity);
        // The first page holds 20 rows.
        StandIn.waitFor(() -> activity.getQuotationAdapter().getItemCount() == 20);
        assertEquals("星光中学待报价单20", names(activity).get(0));
        assertFalse(activity.getPageQuery().isLastPage);

        // Asks the refresh layout to load the next page.
        b.refreshLayout.autoLoadMore();
        // 28 rows means a second page of 8 was appended to the first 20, which leaves nothing more
        // to load.
        StandIn.waitFor(() -> activity.getQuotationAdapter().getItemCount() == 28);
        assertEquals("一月蔬菜报价", names(activity).get(27));
        assertTrue(activity.getPageQuery().isLastPage);
        // Once the last page is reached, the layout must report that it did not start another
        // load.
        assertFalse(b.refreshLayout.autoLoadMore());

        // A refresh throws away the appended page and goes back to the first 20 rows.
        b.refreshLayout.autoRefresh();
        StandIn.waitFor(() -> activity.getQuotationAdapter().getItemCount() == 20);
        b.refreshLayout.autoLoadMore();
        StandIn.waitFor(() -> activity.getQuotationAdapter().getItemCount() == 28);
        // Pausing and resuming the first screen must also reload from page one, dropping the list
        // from 28 back to 20.
        started.get(0).pause().resume();
        StandIn.waitFor(() -> activity.getQuotationAdapter().getItemCount() == 20);
    }

    @Test
    public void intentStatusAndFilterPanelNarrowTheList() throws Exception {
        StandIn.logIn("admin");
        // Opening with "6" as INTENT_DATA narrows the first load to a single row.
        QuotationManagerActivity activity = open("6");
        waitForRows(activity, "一月粮油肉类报价");
        ActivityQuotationManagerBinding b = binding(activity);
        assertEquals("报价管理", b.titleLayout.titleText.getText().toString());

        // The title's right button shows the filter panel and hides the search box.
        b.titleLayout.rightBtnText.performClick();
        View panel = b.searchLayout;
        assertEquals(View.VISIBLE, panel.getVisibility());
        RecyclerView statuses = panel.findViewById(com.talnelin.common.R.id.rcy_first_list);
        // The status list inside the panel lays out seven options.
        StandIn.waitFor(() -> statuses.getChildCount() == 7);
        assertEquals("询价中", find(statuses.getChildAt(4), TextView.class).getText().toString());
        // Picks the fifth option, 询价中, by clicking its name text rather than the row view.
        statuses.getChildAt(4).findViewById(com.talnelin.common.R.id.tv_express_company_name).performClick();
        ((TextView) panel.findViewById(com.talnelin.common.R.id.start_tv)).setText("2025-06-01");
        ((TextView) panel.findViewById(com.talnelin.common.R.id.end_tv)).setText("2025-06-30");
        // Confirming hides the panel, shows the search box again and reloads with the chosen
        // status and range, which leaves one row.
        panel.findViewById(com.talnelin.common.R.id.bt_confirm).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(b.searchEditText.isShown());
        waitForRows(activity, "一月蔬菜报价");
    }

    @Test
    public void specialAccountSeesEveryCanteenAndFiltersByOne() throws Exception {
        StandIn.logIn("manager");
        QuotationManagerActivity activity = open(null);
        StandIn.waitFor(() -> activity.getQuotationAdapter().getItemCount() == 20);
        ActivityQuotationManagerBinding b = binding(activity);
        // For this account the panel also shows a canteen drop-down.
        b.titleLayout.rightBtnText.performClick();
        View panel = b.searchLayout;
        assertEquals(View.VISIBLE, panel.findViewById(com.talnelin.common.R.id.drop_down_layout).getVisibility());
        // Clicking the drop-down opens a dialog whose wheel lists the canteens in order.
        panel.findViewById(com.talnelin.common.R.id.drop_down_click_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class);
        assertEquals(java.util.Arrays.asList("阳光学校", "星光中学"), java.util.Arrays.asList(wheel.getDisplayedValues()));
        // Confirming without turning the wheel picks the first value, 阳光学校.
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        assertEquals("阳光学校", ((TextView) panel.findViewById(com.talnelin.common.R.id.dropdown_tv)).getText().toString());
        panel.findViewById(com.talnelin.common.R.id.bt_confirm).performClick();
        // Filtering by that canteen leaves the same five rows an admin sees unfiltered.
        waitForRows(activity, "二月蛋类询价", "二月蔬菜询价", "十二月粮油报价", "一月粮油肉类报价", "一月蔬菜报价");
    }

    @Test
    public void skuSearchSuggestsAndPickingOneFiltersUntilCleared() throws Exception {
        StandIn.logIn("admin");
        QuotationManagerActivity activity = open(null);
        waitForRows(activity, "二月蛋类询价", "二月蔬菜询价", "十二月粮油报价", "一月粮油肉类报价", "一月蔬菜报价");
        ActivityQuotationManagerBinding b = binding(activity);

        // Two characters start a suggestion lookup without any editor action.
        b.searchEditText.setText("土豆");
        StandIn.waitFor(() -> b.skuInforList.getVisibility() == View.VISIBLE && b.skuInforList.getChildCount() == 1);
        // Picking the one suggestion fills the box with the goods' full name, hides the
        // suggestions and limits the list to quotations with those goods.
        clickRow(b.skuInforList, 0);
        waitForRows(activity, "二月蔬菜询价", "一月蔬菜报价");
        assertEquals(View.GONE, b.skuInforList.getVisibility());
        assertEquals("黄心土豆(500g规格)", b.searchEditText.getText().toString());

        // Clearing the text alone drops the goods filter and brings back all five rows.
        b.searchEditText.setText("");
        waitForRows(activity, "二月蛋类询价", "二月蔬菜询价", "十二月粮油报价", "一月粮油肉类报价", "一月蔬菜报价");
    }

    @Test
    public void searchNeedsTwoCharactersOrTheImeActionAndRejectsEmptyInput() throws Exception {
        StandIn.logIn("admin");
        QuotationManagerActivity activity = open(null);
        ActivityQuotationManagerBinding b = binding(activity);
        // Searching with an empty box shows a toast and sends no request.
        b.searchButton.performClick();
        assertEquals("请先输入要商品名称或别名！", ShadowToast.getTextOfLatestToast());
        // Input of only a space, submitted through the keyboard action, gets a different toast
        // than the empty button press.
        b.searchEditText.setText(" ");
        b.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请先输入商品名称或别名！", ShadowToast.getTextOfLatestToast());

        // One character is below the two needed for automatic suggestions.
        b.searchEditText.setText("蛋");
        // Lets at least 300 ms of wall-clock time pass, so a delayed lookup would have had time to
        // set an adapter on the suggestion list.
        long end = System.currentTimeMillis() + 300;
        StandIn.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(b.skuInforList.getAdapter());
        // The keyboard search action looks up even a single character and shows one suggestion.
        b.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor(() -> b.skuInforList.getVisibility() == View.VISIBLE && b.skuInforList.getChildCount() == 1);
    }

    @Test
    public void tappingARowOpensItsDetailAndAddOpensANewStockIn() throws Exception {
        StandIn.logIn("admin");
        QuotationManagerActivity activity = open(null);
        waitForRows(activity, "二月蛋类询价", "二月蔬菜询价", "十二月粮油报价", "一月粮油肉类报价", "一月蔬菜报价");
        // Clears intents recorded earlier so that the peek below only sees what the row click
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Index 1 is the second row, the quotation with id 504.
        clickRow(binding(activity).listview, 1);
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuotationDetatilInforActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the id and a code of "BJ" plus the id.
        assertEquals("504", detail.getStringExtra("INTENT_ID"));
        assertEquals("BJ504", detail.getStringExtra("INTENT_CODE"));

        // Calling clickBtn directly with the search button view starts a new stock-in screen.
        activity.clickBtn(binding(activity).searchButton);
        assertEquals(CreateOrStockInInforActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The first view under root that is a T (and, for text views, shows text when given). */
    private static <T extends View> T find(View root, Class<T> type, String... text) {
        // Walks the tree depth-first in child order and returns the first match. When text is
        // given only text[0] is compared, and root is cast to TextView, so text may only be passed
        // when T is a TextView type.
        if (type.isInstance(root) && (text.length == 0 || text[0].contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        // Children are searched in index order and the first match found below any child wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null means no view under root matched.
        return null;
    }
}
