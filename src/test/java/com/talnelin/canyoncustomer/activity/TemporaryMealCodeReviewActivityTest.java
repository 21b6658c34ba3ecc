/*
 * Robolectric tests for the temporary meal code review list, run against the StandIn server as
 * admin. The data is re-seeded before each test. open() starts the screen and waits for both
 * loads. row() finds a person's row and scrolls it into view so its view holder exists. code()
 * reads a meal code back from the server, so each test can press a row's buttons or fill its
 * dialogs and then check both the stored auditStatus and the row's status text.
 */
package com.talnelin.canyoncustomer.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityTemporaryMealCodeReviewBinding;
import com.talnelin.common.databinding.TemporaryMealCodeReviewItemViewBinding;
import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemView;
import com.talnelin.common.views.listItem.review.TemporaryMealCodeReviewItemViewModel;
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
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.click;
import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.find;
import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.pause;
import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TemporaryMealCodeReviewActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    /**
     * start() runs once here for the class and again in seedAndLogIn; the per-test call is what
     * resets the codes.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /** Every test changes codes, so each starts from the seeded ones. */
    @Before
    public void seedAndLogIn() throws Exception {
        StandIn.start();
        StandIn.logIn("admin");
    }

    /** Opens the review list with the intent of the home page's gotoTemporaryMealCodeManager handler. */
    static TemporaryMealCodeReviewActivity open() throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName(BaseApplication.appPackageName,
                "com.talnelin.canyoncustomer.activity.TemporaryMealCodeReviewActivity"));
        // setup() takes the activity through create, start and resume, which begins loading.
        // Waiting on both the adapter and getMealTypes() keeps a test from acting while either
        // load is still pending.
        TemporaryMealCodeReviewActivity activity = Robolectric.buildActivity(TemporaryMealCodeReviewActivity.class, intent).setup().get();
        StandIn.waitFor(() -> codes(activity).size() > 0 && activity.getMealTypes() != null);
        return activity;
    }

    static List<TemporaryMealCodeReviewItemViewModel> codes(TemporaryMealCodeReviewActivity activity) {
        List<TemporaryMealCodeReviewItemViewModel> items = activity.getAdapter().getItems();
        // getItems() can be null before the first page arrives; an empty list lets the size() > 0
        // poll in open() run without a NullPointerException.
        return items == null ? new ArrayList<>() : items;
    }

    /** The list row of the person, scrolled into view. */
    static TemporaryMealCodeReviewItemView row(TemporaryMealCodeReviewActivity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        int position = 0;
        while (!name.equals(codes(activity).get(position).respondentName)) position++;
        // A row that has not been laid out has no view holder, and
        // findViewHolderForAdapterPosition would return null. The scroll plus settle() brings the
        // row into the layout first.
        list.scrollToPosition(position);
        settle();
        return (TemporaryMealCodeReviewItemView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    static JsonObject code(String id) {
        // This scans the server's mealCodes rows. An unknown id fails with an AssertionError that
        // carries the id.
        for (JsonElement c : StandInServer.rows("mealCodes")) {
            if (c.getAsJsonObject().get("id").getAsString().equals(id)) return c.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /** A row button the binding keeps to itself. */
    private static View button(TemporaryMealCodeReviewItemViewBinding binding, String field) {
        // The field is read by name at run time, so renaming a field in the generated binding
        // breaks these lookups only when the tests run.
        return ReflectionHelpers.getField(binding, field);
    }

    private static void press(View view) {
        view.performClick();
        // settle() follows the click, so a caller that then looks for a dialog looks after the
        // click's handling.
        settle();
    }

    private static View decor(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /**
     * The first page holds 20 codes. The first autoLoadMore() call is accepted and fetches the
     * rest: 20 + 7 = 27. After that it returns false, so no further page is asked for.
     */
    @Test
    public void listIsPagedAndEachStatusShowsItsOwnActions() throws Exception {
        TemporaryMealCodeReviewActivity activity = open();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        assertEquals(20, codes(activity).size());
        assertTrue(refresh.autoLoadMore());
        StandIn.waitFor(() -> codes(activity).size() == 27);
        assertFalse(refresh.autoLoadMore());

        // Each entry holds a respondent name, the status text expected in weightText, and then the
        // labels of the visible buttons. The labels follow the order of the array built below:
        // action, reject, immediate disable, enable, revoke.
        String[][] expected = {
                {"赵六", "待审核", "同意", "拒绝", "撤销"}, {"孙八", "已通过", "立即禁用", "撤销"},
                {"郑十", "已拒绝", "撤销"}, {"钱七", "已过期", "撤销"}, {"吴九", "已禁用", "启用", "撤销"},
                {"周五", "转正员工"}, {"王二", "已撤销"}};
        for (String[] e : expected) {
            TemporaryMealCodeReviewItemViewBinding b = row(activity, e[0]).getDataBinding();
            // The name is the assertion message, so a failure names the row.
            assertEquals(e[0], e[1], b.weightText.getText().toString());
            List<String> shown = new ArrayList<>();
            for (View button : new View[]{b.actionButton, button(b, "rejectButton"), button(b, "immediateDisableButton"),
                    button(b, "enableButton"), button(b, "revokeButton")}) {
                // isShown() is true only when the button and all its ancestors are visible, so
                // hidden buttons are left out of the list.
                if (button.isShown()) shown.add(((TextView) button).getText().toString());
            }
            // subList(2, …) drops the name and the status. For the last two people the expected
            // list is empty, meaning no button may show.
            assertEquals(e[0], Arrays.asList(e).subList(2, e.length), shown);
        }
    }

    @Test
    public void searchListsMatchingCodesRefusesBlankAndClearingReloads() throws Exception {
        TemporaryMealCodeReviewActivity activity = open();
        // findBinding walks up from the list to the view that owns the screen's binding, which is
        // how the search box is reached.
        EditText box = ((ActivityTemporaryMealCodeReviewBinding) DataBindingUtil.findBinding(
                activity.findViewById(R.id.recyclerView))).searchEditText;

        // A box holding only spaces counts as empty. The search button and the keyboard's search
        // action each show their own refusal toast.
        box.setText("   ");
        click(activity.getWindow().getDecorView(), "搜索");
        assertEquals("请先输入要搜索的内容！", ShadowToast.getTextOfLatestToast());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容！", ShadowToast.getTextOfLatestToast());

        pause();
        box.setText("孙八");
        click(activity.getWindow().getDecorView(), "搜索");
        StandIn.waitFor(() -> codes(activity).size() == 1);
        assertEquals("孙八", codes(activity).get(0).respondentName);

        // Clearing the box reloads the first page of 20 without pressing search again.
        box.setText("");
        StandIn.waitFor(() -> codes(activity).size() == 20);
    }

    @Test
    public void agreeNeedsAMealTypeAndSendsTheChosenTypesAndDate() throws Exception {
        TemporaryMealCodeReviewActivity activity = open();
        press(row(activity, "赵六").getDataBinding().actionButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each of the four meal type options must be visible. After one click on each, pressing
        // sure finds no type chosen, and the dialog stays open.
        for (int id : new int[]{R.id.breakfast_tv, R.id.launch_tv, R.id.dinner_tv, R.id.midnight_tv}) {
            assertEquals(View.VISIBLE, dialog.findViewById(id).getVisibility());
            dialog.findViewById(id).performClick();
        }
        dialog.findViewById(R.id.sure_button).performClick();
        assertEquals("请选择就餐类型", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Breakfast and dinner are the first and third options, and they are sent as "0,2" below.
        dialog.findViewById(R.id.breakfast_tv).performClick();
        dialog.findViewById(R.id.dinner_tv).performClick();
        EditText date = dialog.findViewById(R.id.et_content);
        // The date field opens its picker on a touch-down event, not on a click, so a raw
        // ACTION_DOWN is sent.
        date.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The three wheels are turned to their maximums, which the assertion below shows to be 31
        // December of next year.
        for (int column = 0; column < 3; column++) {
            NumberPicker wheel = StandIn.wheels().get(column);
            StandIn.turn(wheel, wheel.getMaxValue());
        }
        click(decor(picker), "确定");
        String lastDay = (Calendar.getInstance().get(Calendar.YEAR) + 1) + "-12-31";
        assertEquals("the validity can reach the end of next year", lastDay, date.getText().toString());

        dialog.findViewById(R.id.sure_button).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing stores auditStatus 3 for code 1301. The validity is sent as the chosen day with
        // 23:59:59 appended.
        StandIn.waitFor(() -> code("1301").get("auditStatus").getAsInt() == 3);
        assertEquals("0,2", code("1301").get("mealTypeLimit").getAsString());
        assertEquals(lastDay + " 23:59:59", code("1301").get("mealEffectiveTime").getAsString());
        StandIn.waitFor(() -> "已通过".equals(row(activity, "赵六").getDataBinding().weightText.getText().toString()));
    }

    @Test
    public void rejectSendsTheTypedReason() throws Exception {
        TemporaryMealCodeReviewActivity activity = open();
        press(button(row(activity, "赵六").getDataBinding(), "rejectButton"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.reason_edit_text)).setText("证件不全");
        // The reject dialog confirms through sure_text rather than sure_button. After confirming,
        // auditStatus 5 and the typed reason are stored.
        dialog.findViewById(R.id.sure_text).performClick();
        assertFalse(dialog.isShowing());
        StandIn.waitFor(() -> code("1301").get("auditStatus").getAsInt() == 5);
        assertEquals("证件不全", code("1301").get("auditRejectReason").getAsString());
    }

    @Test
    public void revokeAfterConfirmation() throws Exception {
        TemporaryMealCodeReviewActivity activity = open();
        // Revoking asks for confirmation first. Only after "确定" does the code reach auditStatus
        // 13.
        press(button(row(activity, "孙八").getDataBinding(), "revokeButton"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(find(decor(confirm), "是否撤销临时就餐码？") != null);
        click(decor(confirm), "确定");
        StandIn.waitFor(() -> code("1302").get("auditStatus").getAsInt() == 13);
        StandIn.waitFor(() -> "已撤销".equals(row(activity, "孙八").getDataBinding().weightText.getText().toString()));
    }

    @Test
    public void disableAndEnableNow() throws Exception {
        TemporaryMealCodeReviewActivity activity = open();
        // Disabling takes effect with no dialog (status 9). Enabling code 1303 stores status 3,
        // the same value that agreeing stores.
        press(button(row(activity, "孙八").getDataBinding(), "immediateDisableButton"));
        StandIn.waitFor(() -> code("1302").get("auditStatus").getAsInt() == 9);
        StandIn.waitFor(() -> "禁用成功！".equals(ShadowToast.getTextOfLatestToast()));

        press(button(row(activity, "吴九").getDataBinding(), "enableButton"));
        StandIn.waitFor(() -> code("1303").get("auditStatus").getAsInt() == 3);
        StandIn.waitFor(() -> "启用成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void changingAnExpiredCodesValidityStartsFromTodayWithItsMealTypes() throws Exception {
        TemporaryMealCodeReviewActivity activity = open();
        TemporaryMealCodeReviewItemView row = row(activity, "钱七");
        // The row's image container is pressed first; the label that opens the validity dialog is
        // clicked only after that.
        press(row.getDataBinding().imageContainer);
        click(row.getDataBinding().contentLayout, "有效期至：");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // For an expired code, the dialog starts at today's date in the default time zone, not at
        // the old date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, ((EditText) dialog.findViewById(R.id.et_content)).getText().toString());

        // Only breakfast is clicked, yet "0,1,2" is stored, so the dialog also carries meal types
        // taken from the code itself. Saving stores status 3 and a validity ending today at
        // 23:59:59.
        dialog.findViewById(R.id.breakfast_tv).performClick();
        dialog.findViewById(R.id.sure_button).performClick();
        StandIn.waitFor(() -> code("1305").get("auditStatus").getAsInt() == 3);
        assertEquals("0,1,2", code("1305").get("mealTypeLimit").getAsString());
        assertEquals(today + " 23:59:59", code("1305").get("mealEffectiveTime").getAsString());
        StandIn.waitFor(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
