/*
 * Robolectric tests for the dish selection page, plus static helpers that other menu tests reuse
 * to drive it. In selection mode the page shows a strip of the seven days from tomorrow and a list
 * of dish types; ticks made under several types are kept, and confirming asks for a diner count
 * and then starts SelectIngredientsActivity for a result. Dates that already have a recipe are
 * read-only, and dishes the server counts as overused are refused. With INTENT_FLAG true the page
 * instead shows the current week from Monday with today's saved recipe and opens the purchase
 * receipt. After each click, tick or typed text the helpers run the main looper idle, so work
 * posted by the page is done before the assertions run.
 */
package com.talnelin.canyoncustomer.activity.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.base.dialog.CustomDialog;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityChooseDishesBinding;
import com.talnelin.canyoncustomer.pageentity.ChooseDishesPageEntity;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.views.listItem.menu.DishesInforItemView;
import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;
import com.talnelin.common.views.listItem.menu.WeekAndDateItemViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseDishesActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /** Each test starts from the seeded data (same port), since the tests submit recipes. */
    @Before
    public void logIn() throws Exception {
        // Starting again restores the seed data, since these tests submit recipes.
        StandIn.start();
        StandIn.logIn("admin");
        // Clears the activities that login started, so getNextStartedActivity later sees only what
        // the page started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void selectionModeTicksDishesAcrossTypesAndOpensIngredientsWithDinerCount() throws Exception {
        ChooseDishesActivity choose = open(new Intent(RuntimeEnvironment.getApplication(), ChooseDishesActivity.class));
        ActivityChooseDishesBinding binding = binding(choose);
        assertEquals("选菜", binding.titleText.getText().toString());
        List<WeekAndDateItemViewModel> week = items(binding.categoryRecycler);
        assertEquals(7, week.size());
        // The strip runs from tomorrow to seven days ahead, with tomorrow selected.
        assertEquals(LocalDate.now().plusDays(1).toString(), week.get(0).dateStr);
        assertEquals(LocalDate.now().plusDays(7).toString(), week.get(6).dateStr);
        assertTrue(week.get(0).isSelctFlag());
        assertEquals(List.of("土豆烧肉"), names(binding.dishRecycler));

        // Confirming with nothing ticked is refused.
        click(binding.confirmButton);
        assertEquals("请先选菜！", ShadowToast.getTextOfLatestToast());

        tick(binding.dishRecycler, 0);
        // Switching to the type at index 1 keeps the tick made under the first type; both dishes
        // are sent below in tick order.
        showType(binding, 1, "凉拌土豆丝");
        tick(binding.dishRecycler, 0);
        click(binding.confirmButton);
        CustomDialog dialog = countDialog();
        click(dialog.findViewById(R.id.confirm_btn));
        // An empty diner count is refused and the dialog stays open.
        assertEquals("请输入食堂总就餐人数！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.num_et)).setText("30");
        click(dialog.findViewById(R.id.confirm_btn));

        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(choose).getNextStartedActivityForResult();
        assertEquals(SelectIngredientsActivity.class.getName(), next.intent.getComponent().getClassName());
        // The page starts the ingredients screen for a result with request code 10001.
        assertEquals(10001, next.requestCode);
        // INTENT_ID carries the selected strip date, INTENT_DATE today, INTENT_CODE the diner
        // count and INTENT_DATA the ticked dishes.
        assertEquals(LocalDate.now().plusDays(1).toString(), next.intent.getStringExtra("INTENT_ID"));
        assertEquals(LocalDate.now().toString(), next.intent.getStringExtra("INTENT_DATE"));
        assertEquals("30", next.intent.getStringExtra("INTENT_CODE"));
        List<String> sent = new ArrayList<>();
        for (DishesInforItemViewModel dish : dishesOf(next.intent)) {
            sent.add(dish.dishName);
        }
        assertEquals(List.of("土豆烧肉", "凉拌土豆丝"), sent);

        // A RESULT_OK reply with INTENT_FLAG false finishes the selection page.
        shadowOf(choose).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("INTENT_FLAG", false));
        assertTrue(choose.isFinishing());
    }

    @Test
    public void searchFiltersTheTypeListByNameAndClearingRestoresIt() throws Exception {
        ChooseDishesActivity choose = open(new Intent(RuntimeEnvironment.getApplication(), ChooseDishesActivity.class));
        ActivityChooseDishesBinding binding = binding(choose);
        type(binding.searchEdit, "番");
        // A single-character entry leaves the list unchanged, while the two-character entry below
        // filters it down to nothing.
        assertEquals(List.of("土豆烧肉"), names(binding.dishRecycler));
        type(binding.searchEdit, "番茄");
        assertEquals(List.of(), names(binding.dishRecycler));
        // With no matching dish, the page's hasSkuFlag is false.
        assertFalse(entity(choose).isHasSkuFlag());
        type(binding.searchEdit, "");
        assertEquals(List.of("土豆烧肉"), names(binding.dishRecycler));

        type(binding.searchEdit, "肉");
        // The IME search action runs the search; filtering by 肉 keeps the one dish that matches.
        binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(List.of("土豆烧肉"), names(binding.dishRecycler));
        type(binding.searchEdit, " ");
        // A search made only of spaces is refused with a toast.
        binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请先输入菜名！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void datePickedOutsideTheStripStartsANewWeekFromIt() throws Exception {
        ChooseDishesActivity choose = open(new Intent(RuntimeEnvironment.getApplication(), ChooseDishesActivity.class));
        ActivityChooseDishesBinding binding = binding(choose);
        // Tapping the date text shown at the top opens the date picker.
        click(find(binding.getRoot(), LocalDate.now().plusDays(1).toString()));
        NumberPicker year = StandIn.wheels().get(0);
        // Moves the year wheel one step forward; month and day stay as they were.
        StandIn.press("确定", year.getValue() + 1);

        String picked = LocalDate.now().plusDays(1).plusYears(1).toString(); // the wheels keep month and day
        assertEquals(picked, entity(choose).getCategory());
        List<WeekAndDateItemViewModel> week = items(binding.categoryRecycler);
        assertEquals(7, week.size());
        // A date outside the strip starts a new seven-day strip from that date, with the picked
        // date selected.
        assertEquals(picked, week.get(0).dateStr);
        assertTrue(week.get(0).isSelctFlag());
    }

    /** From a date with a recipe (read-only), the picker picks a strip date without one: the page becomes choosable. */
    @Test
    public void stripDatePickedThroughThePickerTakesItsOwnState() throws Exception {
        String withRecipe = LocalDate.now().plusDays(3).toString(); // seeded recipe 903
        ChooseDishesActivity choose = open(new Intent(RuntimeEnvironment.getApplication(), ChooseDishesActivity.class));
        ActivityChooseDishesBinding binding = binding(choose);
        // Strip row 2 is three days ahead, a date that already has a saved recipe, so checkboxes
        // and the confirm button are hidden.
        tapRow(binding.categoryRecycler, 2);
        assertFalse(checkBoxShown(binding));
        assertFalse(binding.confirmButton.isShown());

        assertEquals(withRecipe, entity(choose).getCategory());
        pickDate(choose, LocalDate.now().plusDays(4));
        assertEquals(LocalDate.now().plusDays(4).toString(), entity(choose).getCategory());
        // The picked date has no recipe, so the page takes that date's own state and shows
        // checkboxes again.
        assertTrue(checkBoxShown(binding));
        StandIn.shown(choose, "确定");
    }

    /** Picks a date with the page's date picker, opened from the date shown at the page's top. */
    static void pickDate(ChooseDishesActivity choose, LocalDate date) throws Exception {
        click(find(binding(choose).getRoot(), entity(choose).getCategory()));
        // The date text splits into year, month and day; each part is looked up among the
        // displayed values of the matching wheel and that wheel is turned to the found index.
        String[] ymd = date.toString().split("-");
        for (int column = 0; column < 3; column++) {
            NumberPicker wheel = StandIn.wheels().get(column);
            StandIn.turn(wheel, List.of(wheel.getDisplayedValues()).indexOf(ymd[column]));
        }
        StandIn.press("确定");
    }

    private static boolean checkBoxShown(ActivityChooseDishesBinding binding) {
        // Reads the checkbox of the first dish row through that row's own binding.
        return ((DishesInforItemView) itemView(binding.dishRecycler, 0)).getDataBinding().dishCheckBox.isShown();
    }

    @Test
    public void dateWithRecipeHidesCheckboxesAndOverusedDishIsRefused() throws Exception {
        String chosen = LocalDate.now().plusDays(3).toString(); // seeded recipe 903
        ChooseDishesActivity choose = open(new Intent(RuntimeEnvironment.getApplication(), ChooseDishesActivity.class));
        ActivityChooseDishesBinding binding = binding(choose);

        tapRow(binding.categoryRecycler, 2);
        // Selecting a date with a recipe toasts that date followed by 已选菜.
        assertEquals(chosen + "已选菜", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, binding.confirmButton.getVisibility());
        DishesInforItemViewModel dish = this.<DishesInforItemViewModel>items(binding.dishRecycler).get(0);
        assertFalse(dish.isShowCheckBoxFlag());
        tick(binding.dishRecycler, 0);
        // Ticking a dish while its checkbox is hidden leaves it unticked.
        assertFalse(dish.isSubCheck());

        // tomorrow: 米饭 was served today and two days ago, the server allows two uses in seven days
        tapRow(binding.categoryRecycler, 0);
        assertTrue(dish.isShowCheckBoxFlag());
        // Type index 3 shows dishes with dishType 4.
        showType(binding, 3, "米饭");
        tick(binding.dishRecycler, 0);
        click(binding.confirmButton);
        StandIn.waitFor(() -> "以下菜品近7天已使用2次：米饭".equals(ShadowToast.getTextOfLatestToast()));
        // After the server refusal neither the diner-count dialog nor any new screen appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertNull(shadowOf(choose).getNextStartedActivity());
    }

    @Test
    public void orderedModeShowsTheSavedRecipeOfTodayAndOpensItsReceipt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseDishesActivity.class).putExtra("INTENT_FLAG", true);
        ChooseDishesActivity choose = Robolectric.buildActivity(ChooseDishesActivity.class, intent).setup().get();
        ActivityChooseDishesBinding binding = binding(choose);
        // The page holds the value 50 in dishName, and the receipt intent carries the same value
        // as INTENT_CODE.
        StandIn.waitFor(() -> "50".equals(entity(choose).dishName) && !items(binding.dishRecycler).isEmpty());
        assertEquals("已选菜品", binding.titleText.getText().toString());
        assertEquals("采购回单", binding.rightButton.getText().toString());
        List<WeekAndDateItemViewModel> week = items(binding.categoryRecycler);
        // Ordered mode shows the current week from its Monday, with only today selected.
        assertEquals(LocalDate.now().with(java.time.DayOfWeek.MONDAY).toString(), week.get(0).dateStr);
        for (WeekAndDateItemViewModel day : week) {
            assertEquals(day.dateStr.equals(LocalDate.now().toString()), day.isSelctFlag());
        }
        assertEquals(List.of("土豆烧肉"), names(binding.dishRecycler));
        assertFalse(this.<DishesInforItemViewModel>items(binding.dishRecycler).get(0).isShowCheckBoxFlag());

        click(binding.rightButton);
        Intent receipt = shadowOf(choose).getNextStartedActivity();
        assertEquals(PurchaseReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertFalse(receipt.getBooleanExtra("INTENT_FLAG", true));
        assertEquals("50", receipt.getStringExtra("INTENT_CODE"));
        assertEquals(LocalDate.now().toString(), receipt.getStringExtra("INTENT_ID"));
        // The receipt gets two dishes while the list shows one, so dishes under other types are
        // sent as well.
        assertEquals(2, dishesOf(receipt).size());

        assertEquals(View.GONE, binding.confirmButton.getVisibility());
        // 选好了 opens a fresh selection page without INTENT_FLAG, which puts it in selection mode.
        click(StandIn.shown(choose, "选好了"));
        Intent select = shadowOf(choose).getNextStartedActivity();
        assertEquals(ChooseDishesActivity.class.getName(), select.getComponent().getClassName());
        assertFalse(select.hasExtra("INTENT_FLAG"));
    }

    // ---- helpers shared by the menu tests ----

    /** Runs the selection page as the app does: ticks the named dishes, enters diners, returns the ingredients intent. */
    static Intent chooseDishes(String diners, int[] types) throws Exception {
        ChooseDishesActivity choose = open(new Intent(RuntimeEnvironment.getApplication(), ChooseDishesActivity.class));
        ActivityChooseDishesBinding binding = binding(choose);
        // A type of 0 ticks the first dish of the list already shown; any other value switches to
        // that type first, so {0, 2} ticks the first dish of the initial list and of type index 2.
        for (int type : types) {
            if (type > 0) {
                showType(binding, type, null);
            }
            tick(binding.dishRecycler, 0);
        }
        click(binding.confirmButton);
        CustomDialog dialog = countDialog();
        ((EditText) dialog.findViewById(R.id.num_et)).setText(diners);
        click(dialog.findViewById(R.id.confirm_btn));
        // The ingredients intent is taken from the page's for-result starts, as the page starts
        // it.
        return shadowOf(choose).getNextStartedActivityForResult().intent;
    }

    static ChooseDishesActivity open(Intent intent) throws Exception {
        ChooseDishesActivity choose = Robolectric.buildActivity(ChooseDishesActivity.class, intent).setup().get();
        // Waits until the dish adapter has items, meaning the first load from the server has
        // finished.
        StandIn.waitFor(() -> !items(ChooseDishesActivityTest.<ActivityChooseDishesBinding>binding(choose).dishRecycler).isEmpty());
        return choose;
    }

    private static void showType(ActivityChooseDishesBinding binding, int index, String name) throws Exception {
        // Taps the type row at this index in the type list, which loads that type's dishes into
        // dishRecycler.
        tapRow(binding.dishRecyclerView, index);
        StandIn.waitFor(() -> {
            List<DishesInforItemViewModel> shown = items(binding.dishRecycler);
            // The switch is done once the first dish shown has dishType index + 1; for index 1
            // that is dishType 2.
            return !shown.isEmpty() && shown.get(0).dishType == index + 1;
        });
        if (name != null) {
            assertEquals(List.of(name), names(binding.dishRecycler));
        }
    }

    private static CustomDialog countDialog() throws Exception {
        // Waits for a CustomDialog that is showing, since the dialog may appear only after a
        // server reply.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing());
        return (CustomDialog) ShadowDialog.getLatestDialog();
    }

    private static void tick(RecyclerView list, int position) throws Exception {
        DishesInforItemView view = (DishesInforItemView) itemView(list, position);
        // Calls the row's own click handler on itself instead of going through the click helper,
        // then idles.
        view.clickDishesItemView(view);
        idle();
    }

    @SuppressWarnings("unchecked")
    static ArrayList<DishesInforItemViewModel> dishesOf(Intent intent) {
        return (ArrayList<DishesInforItemViewModel>) intent.getSerializableExtra("INTENT_DATA");
    }

    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (DishesInforItemViewModel dish : ChooseDishesActivityTest.<DishesInforItemViewModel>items(list)) {
            names.add(dish.dishName);
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> items(RecyclerView list) {
        // A null item list is returned as an empty one, so the waits and size checks can run
        // before anything loads.
        List<T> items = ((RecyclerViewAdapter<?>) list.getAdapter()).getItems() == null ? null
                : (List<T>) ((RecyclerViewAdapter<?>) list.getAdapter()).getItems();
        return items == null ? new ArrayList<>() : items;
    }

    /** Taps a row as a user does: on its layout root, where the row view listens. */
    static void tapRow(RecyclerView list, int position) throws Exception {
        // Child 0 of the row view is its layout root, which holds the click listener.
        click(((ViewGroup) itemView(list, position)).getChildAt(0));
    }

    /** The row view at a position, laying the list out first. */
    static View itemView(RecyclerView list, int position) {
        // A layout pass is needed first, because findViewHolderForAdapterPosition returns null for
        // positions with no bound holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <B extends ViewDataBinding> B binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static ChooseDishesPageEntity entity(Activity activity) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so pageEntity has to be
        // declared on the activity class and not on a superclass.
        Field field = activity.getClass().getDeclaredField("pageEntity");
        field.setAccessible(true);
        return (ChooseDishesPageEntity) field.get(activity);
    }

    /** Clicks after the 500 ms in which the screens drop a second click on the same view. */
    static void click(View view) throws Exception {
        // 510 ms is just over the 500 ms window.
        Thread.sleep(510);
        view.performClick();
        idle();
    }

    static void type(EditText edit, String text) {
        edit.setText(text);
        idle();
    }

    static void idle() {
        // Runs every task queued on the main looper, including work that the click or text change
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        // Depth-first search that returns the first view whose text equals the given text.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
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
        // Returns null when no view matches; callers that click the result need a match.
        return null;
    }
}
