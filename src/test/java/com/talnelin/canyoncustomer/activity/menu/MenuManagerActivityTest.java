/*
 * Checks that the menu manager's two entries both launch ChooseDishesActivity and differ only in
 * the boolean INTENT_FLAG extra: false from "选择菜品" and true from "已选菜品". The test logs in, builds
 * the activity under Robolectric, clicks each label's clickable ancestor and reads the intent that
 * the shadow recorded.
 */
package com.talnelin.canyoncustomer.activity.menu;

import android.content.Intent;
import android.view.View;

import com.talnelin.canyoncustomer.StandIn;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.click;
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuManagerActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Test
    public void opensChooseDishesInSelectionOrOrderedMode() throws Exception {
        StandIn.logIn("admin");
        MenuManagerActivity menu = Robolectric.buildActivity(MenuManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MenuManagerActivity.class)).setup().get();
        // The label itself has no listener, so clickable climbs to its row. Each
        // getNextStartedActivity call takes one recorded intent off the queue, so the second check
        // sees only what the second click started.
        click(clickable(find(menu.getWindow().getDecorView(), "选择菜品")));
        Intent select = shadowOf(menu).getNextStartedActivity();
        assertEquals(ChooseDishesActivity.class.getName(), select.getComponent().getClassName());
        assertFalse(select.getBooleanExtra("INTENT_FLAG", false));

        click(clickable(find(menu.getWindow().getDecorView(), "已选菜品")));
        Intent ordered = shadowOf(menu).getNextStartedActivity();
        assertEquals(ChooseDishesActivity.class.getName(), ordered.getComponent().getClassName());
        assertTrue(ordered.getBooleanExtra("INTENT_FLAG", false));
    }

    /** The nearest view up from a label that reacts to clicks (the menu entries listen on their row). */
    private static View clickable(View view) {
        // Walks up the parents until one has a click listener, so the label must sit somewhere
        // under such a view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
