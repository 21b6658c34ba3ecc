/*
 * Exercises the shared title bar layout bound to a CommonTitleModel and a TitleBarHelper
 * presenter, on a plain Robolectric Activity. Each test inflates the bar through bar, which sets
 * model and presenter and flushes the bindings, then changes the model or clicks views. Model
 * changes made after that are shown only once the main looper runs, hence the idle calls. Clicks
 * are recorded in lists, so their count and order can be checked along with whether the activity
 * is finishing.
 */
package com.talnelin.common;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.entity.CommonTitleModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import com.talnelin.canyoncustomer.StandIn;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens' title bar (comon_title_layout) with its model and click handler: the title and the
 * right button follow CommonTitleModel; back closes the screen unless the screen takes it; the right
 * button and picture call the screen's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class TitleBarHelperTest {
    @Rule
    public final TestRule session = StandIn.session();

    @Test
    public void rightButtonAndPictureFollowTheModelAndCallTheScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // With the third argument true, the right button is visible but starts out disabled.
        CommonTitleModel model = new CommonTitleModel("询价商管理", "新增", true);
        // CommonHandler is passed where a TitleBarHelper is expected. Its two callbacks, for the
        // right button and the right picture, append their names to calls.
        ComonTitleLayoutBinding bar = bar(activity, model, new CommonHandler(view -> calls.add("right"), view -> calls.add("picture")));
        assertEquals("询价商管理", bar.titleText.getText().toString());
        assertEquals("新增", bar.rightBtnText.getText().toString());
        assertEquals(View.VISIBLE, bar.rightBtnText.getVisibility());
        assertFalse(bar.rightBtnText.isEnabled());
        assertEquals(View.GONE, bar.rightPicView.getVisibility());

        model.setRightBtnName("保存");
        model.setRightPicDrawable(R.drawable.icon_share);
        model.setShowRightPic(true);
        // The model's setters schedule rebinding on the main looper, which idle runs before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存", bar.rightBtnText.getText().toString());
        assertTrue(bar.rightBtnText.isEnabled());
        assertEquals(View.VISIBLE, bar.rightPicView.getVisibility());
        bar.rightBtnText.performClick();
        bar.rightPicView.performClick();
        // Each click reached its own callback once, in click order.
        assertEquals(List.of("right", "picture"), calls);

        // Typing into the bar's search box enables the button only while there is text.
        model.setEtContent("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bar.rightBtnText.isEnabled());
        // An empty button name hides the button entirely (GONE), not just disables it.
        model.setRightBtnName("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.rightBtnText.getVisibility());
        // None of these clicks closed the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backClosesTheScreenUnlessTheScreenTakesIt() {
        Activity plain = Robolectric.buildActivity(Activity.class).setup().get();
        // A CommonHandler built without callbacks leaves back to finishing the activity.
        bar(plain, new CommonTitleModel(true, "库存管理"), new CommonHandler()).backIcon.performClick();
        assertTrue(plain.isFinishing());

        Activity own = Robolectric.buildActivity(Activity.class).setup().get();
        List<View> backs = new ArrayList<>();
        // The cast picks the TitleBarHelper constructor that takes a right-picture callback and a
        // back callback. backs::add records each view passed to the back callback.
        ComonTitleLayoutBinding bar = bar(own, new CommonTitleModel(true, "报价详情"), new TitleBarHelper((TitleBarHelper.RightPicCallback) view -> { }, backs::add));
        bar.backBtnLayout.performClick();
        // The back callback ran once and the activity stays open: a screen that takes back
        // replaces the finishing.
        assertEquals(1, backs.size());
        assertFalse(own.isFinishing());
        assertEquals(View.VISIBLE, bar.backBtnLayout.getVisibility());
    }

    private static ComonTitleLayoutBinding bar(Activity activity, CommonTitleModel model, TitleBarHelper presenter) {
        // Inflated without a parent and then set as the activity's content, so the bar sits in a
        // window as on a real screen.
        ComonTitleLayoutBinding bar = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.comon_title_layout, null, false);
        activity.setContentView(bar.getRoot());
        bar.setTitleModel(model);
        bar.setPresenter(presenter);
        // executePendingBindings applies the model and presenter now, so asserts made right after
        // bar returns see the bound values without idling.
        bar.executePendingBindings();
        return bar;
    }
}
