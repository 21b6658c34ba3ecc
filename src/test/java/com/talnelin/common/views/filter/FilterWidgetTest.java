/*
 * Builds a FilterWidget into a FrameLayout of a bare Robolectric activity, with a status list, a
 * dropdown and a two-level left/right list. The tests then drive it by tapping rows found by their
 * visible text and by pressing 确定 in the picker dialogs it opens. Each successful confirm passes
 * through the record callback into confirmed, so results are read by index in the order the
 * confirms happened. Dates are seeded with setLastSelectParam, which both sets the current pair
 * and decides what the date pickers submit.
 */
package com.talnelin.common.views.filter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talnelin.common.R;
import com.talnelin.common.views.filter.entiy.FilterParam;
import com.talnelin.common.views.filter.entiy.FilterType;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import com.talnelin.canyoncustomer.StandIn;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The filter panel as the list screens build it: the choices made in its shown sections reach
 * the screen on 确定, dates only as an ordered pair, and 重置 clears every choice.
 */
@RunWith(RobolectricTestRunner.class)
public class FilterWidgetTest {
    @Rule
    public final TestRule session = StandIn.session();

    private Activity activity;
    private FrameLayout panel;
    /**
     * JUnit builds a new test instance per test, so this list starts empty in every test.
     */
    private final List<FilterParam> confirmed = new ArrayList<>();
    private FilterWidget widget;
    /**
     * Only onConfirm records anything, so a confirm that the widget refuses leaves confirmed
     * unchanged.
     */
    private final FilterWidget.IClickFilterBtnCallBack record = new FilterWidget.IClickFilterBtnCallBack() {
        @Override
        public void onConfirm(FilterParam mFilterParams) {
            confirmed.add(mFilterParams);
        }

        @Override
        public void onCancel() {
        }
    };

    @Before
    public void buildPanel() {
        // setup() takes the activity through create, start and resume, so the widget's dialogs and
        // toasts have a live window to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel = new FrameLayout(activity);
        activity.setContentView(panel);
        FilterType north = new FilterType("北区", "N");
        // Only 北区 gets children, so tapping it fills the right list while 南区 leaves no right-hand
        // choice.
        north.setChildren(new ArrayList<>(Arrays.asList(new FilterType("一号食堂", "N1"), new FilterType("二号食堂", "N2"))));
        widget = new FilterWidget.Builder(activity, panel)
                .setDateFilterTitle("报价有效期")
                .setShowFirstListFlag(true)
                .setFirstListData(new ArrayList<>(Arrays.asList(new FilterType("待报价", "1"), new FilterType("待确认", "3"))))
                .setDropDownTitle("食堂")
                .setDropDownTvHint("全部食堂")
                .setDropDownListData(new ArrayList<>(Arrays.asList(new FilterType("阳光学校", "1001"), new FilterType("实验中学", "1002"))))
                .setMulListData(new ArrayList<>(Arrays.asList(north, new FilterType("南区", "S"))))
                .setOnClickViewCallBack(record)
                .onCreate();
        widget.show();
        // The RecyclerView rows only exist after a measure and layout pass, and tap finds rows by
        // text, so layout must follow show before any tap.
        layout();
    }

    @Test
    public void confirmReportsTheChoicesOfEverySection() {
        tap("待确认");
        tap("北区");
        tap("二号食堂");
        // The dropdown opens a picker dialog. Submitting it untouched takes its first entry, which
        // is why 阳光学校 (code 1001) is what the dropdown shows and what confirm reports.
        panel.findViewById(R.id.drop_down_click_layout).performClick();
        submitPicker();
        assertEquals("阳光学校", ((TextView) panel.findViewById(R.id.dropdown_tv)).getText().toString());
        // The pair goes straight into the widget's selection without opening a picker, and the
        // confirm below reports it as start and end time.
        widget.setLastSelectParam(dates("2024-03-01", "2024-03-31"));

        panel.findViewById(R.id.bt_confirm).performClick();
        FilterParam param = confirmed.get(0);
        assertEquals("3", param.getmFirstListType().getCode());
        assertEquals("N", param.getmSelectLeftType().getCode());
        assertEquals("N2", param.getmSelectRightType().getCode());
        assertEquals("1001", param.getmSelectDropDonwType().getCode());
        assertEquals("2024-03-01", param.getStartTime());
        assertEquals("2024-03-31", param.getEndTime());
        // A confirm that succeeds hides the panel, which is why later tests call show() again
        // before tapping.
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void datesComeOnlyAsAnOrderedPairAndResetClearsEverything() {
        tap("待报价");
        // The end of this pair is earlier than its start, so the start picker takes the pair's
        // start and the end picker below offers the earlier end.
        widget.setLastSelectParam(dates("2024-03-10", "2024-03-01"));
        panel.findViewById(R.id.start_datetime_layout).performClick();
        submitPicker();
        // An end date before the start date is refused and cleared.
        panel.findViewById(R.id.end_datetime_layout).performClick();
        submitPicker();
        assertEquals("结束时间不能小于开始时间!", ShadowToast.getTextOfLatestToast());
        assertEquals("2024-03-10", ((TextView) panel.findViewById(R.id.start_tv)).getText().toString());
        assertEquals("", ((TextView) panel.findViewById(R.id.end_tv)).getText().toString());

        // With a start but no end, confirm shows a toast, skips the callback and leaves the panel
        // showing.
        panel.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请选结束时间", ShadowToast.getTextOfLatestToast());
        assertTrue(confirmed.isEmpty());
        assertTrue(widget.isShow());

        // bt_cancel is the 重置 button. Layout runs again so the lists rebuild their rows before the
        // next confirm.
        panel.findViewById(R.id.bt_cancel).performClick();
        layout();
        panel.findViewById(R.id.bt_confirm).performClick();
        FilterParam param = confirmed.get(0);
        assertNull(param.getmFirstListType());
        assertNull(param.getmSelectDropDonwType());
        // After reset the times come back as empty strings, not null, while the cleared type
        // choices come back as null.
        assertEquals("", param.getStartTime());
        assertEquals("", param.getEndTime());
    }

    @Test
    public void resetDatesDoNotHoldBackTheNextPick() {
        // Picking both dates here gives the widget a stored end date that the reset below must
        // forget.
        widget.setLastSelectParam(dates("2024-03-01", "2024-03-05"));
        panel.findViewById(R.id.start_datetime_layout).performClick();
        submitPicker();
        panel.findViewById(R.id.end_datetime_layout).performClick();
        submitPicker();
        panel.findViewById(R.id.bt_cancel).performClick();

        // after 重置 a start date past the old end date is taken
        widget.setLastSelectParam(dates("2024-03-20", ""));
        panel.findViewById(R.id.start_datetime_layout).performClick();
        submitPicker();
        assertEquals("2024-03-20", ((TextView) panel.findViewById(R.id.start_tv)).getText().toString());
    }

    @Test
    public void anotherLeftChoiceDropsTheRightChoiceOfTheOldOne() {
        tap("北区");
        tap("二号食堂");
        tap("南区"); // its right list holds only 全部行业
        panel.findViewById(R.id.bt_confirm).performClick();
        assertEquals("S", confirmed.get(0).getmSelectLeftType().getCode());
        assertNull(confirmed.get(0).getmSelectRightType());

        // The confirm above hid the panel, so it is shown again before more taps.
        widget.show();
        tap("北区");
        tap("一号食堂");
        // Tapping the chosen left item a second time deselects it, so both the left and the right
        // choice come back null.
        tap("北区"); // taken back
        panel.findViewById(R.id.bt_confirm).performClick();
        assertNull(confirmed.get(1).getmSelectLeftType());
        assertNull(confirmed.get(1).getmSelectRightType());

        // a first left item without children hides the right list on 重置; a left item with children shows it again
        FilterType north = new FilterType("北区", "N");
        north.setChildren(new ArrayList<>(Arrays.asList(new FilterType("一号食堂", "N1"))));
        // A new widget is built into the same panel, with a childless first left item, to check
        // that the right list reappears once a left item with children is tapped.
        widget = new FilterWidget.Builder(activity, panel)
                .setMulListData(new ArrayList<>(Arrays.asList(new FilterType("南区", "S"), north)))
                .setOnClickViewCallBack(record)
                .onCreate();
        widget.show();
        layout();
        // Reset here selects the childless 南区 as first item, which hides the right list, and the
        // layout after it applies that.
        panel.findViewById(R.id.bt_cancel).performClick();
        layout();
        tap("北区");
        assertTrue(panel.findViewById(R.id.rcy_right_list).isShown());
        tap("一号食堂");
        panel.findViewById(R.id.bt_confirm).performClick();
        assertEquals("N1", confirmed.get(2).getmSelectRightType().getCode());
    }

    private static FilterParam dates(String start, String end) {
        FilterParam param = new FilterParam();
        param.setStartTime(start);
        param.setEndTime(end);
        return param;
    }

    /** Taps the list row showing the text. */
    private void tap(String text) {
        ArrayList<View> views = new ArrayList<>();
        panel.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout();
    }

    /** Presses 确定 on the picker dialog the panel opened. */
    private void submitPicker() {
        // Uses the latest dialog Robolectric has seen, so it must be called right after an action
        // that opens a picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ArrayList<View> views = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(views, "确定", View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void layout() {
        // Exact 1080 by 1920 specs give the panel and its lists real sizes, without which the
        // RecyclerViews would lay out no rows.
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 1920);
    }
}
