/*
 * Tests the ingredients page reached from the dish-selection page: its tabs, default purchase
 * numbers, search filter, ticking, and the confirm flow that opens PurchaseReceiptActivity for a
 * result. open builds the page from ChooseDishesActivityTest.chooseDishes and waits for its list.
 * buyPotatoAndPork replays the ticks and confirmations, and PurchaseReceiptActivityTest reuses it.
 * Rows are read back from the selected-goods RecyclerView as skuName=purchaseNum strings.
 */
package com.talnelin.canyoncustomer.activity.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivitySelectIngredientsBinding;
import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;
import com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel;
import com.talnelin.common.views.listItem.menu.FoodIngredientLeftOptionItemViewModel;
import com.talnelin.common.views.listItem.menu.SelectFoodIngredientItemViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.binding;
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.click;
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.dishesOf;
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.entity;
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.find;
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.items;
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.tapRow;
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectIngredientsActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        // Calls StandIn.start() again before each test, as the reseed in the quotation test does.
        // Clearing the recorded starts means getNextStartedActivityForResult sees only the receipt
        // that this test opens.
        StandIn.start();
        StandIn.logIn("admin");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void tabsDefaultsSearchTickAndUnboughtConfirmOpenTheReceipt() throws Exception {
        SelectIngredientsActivity select = open();
        ActivitySelectIngredientsBinding binding = binding(select);
        List<String> tabs = new ArrayList<>();
        for (FoodIngredientLeftOptionItemViewModel tab : ChooseDishesActivityTest.<FoodIngredientLeftOptionItemViewModel>items(binding.ingredientsList)) {
            tabs.add(tab.skuName);
        }
        assertEquals(List.of("土豆", "猪五花肉", "菜籽油", "其他"), tabs);
        // 土豆: (0.2 + 0.1) x 30 = 9; 猪五花肉: 0.15 x 30 = 4.5 -> 5; 菜籽油: 0.01 x 30 = 0.3 -> 1; 其他: 1 each
        assertEquals(List.of("黄心土豆=9"), rows(binding));
        // Nothing is ticked yet, so confirming only shows the toast and starts nothing.
        click(StandIn.shown(select, "确定"));
        assertEquals("请先选购食材！", ShadowToast.getTextOfLatestToast());

        // "黄心" keeps the potato row, "牛肉" leaves no rows and clears the entity's hasSkuFlag, and
        // an empty query brings the row back.
        type(binding.searchInput, "黄心");
        assertEquals(List.of("黄心土豆=9"), rows(binding));
        type(binding.searchInput, "牛肉");
        assertEquals(List.of(), rows(binding));
        assertFalse(entity(select).isHasSkuFlag());
        type(binding.searchInput, "");
        assertEquals(List.of("黄心土豆=9"), rows(binding));
        assertTrue(binding.selectedList.isShown());

        // Each tap on row 0 of selectedList ticks the row shown. Switching tabs replaces the list,
        // so pork is ticked on tab 1, 菜籽油 on tab 2 is left unticked, and 其他 on tab 3 shows rice
        // and eggs at 1 each.
        tapRow(binding.selectedList, 0);
        tapRow(binding.ingredientsList, 1);
        assertEquals(List.of("冷鲜猪五花肉=5"), rows(binding));
        tapRow(binding.selectedList, 0);
        tapRow(binding.ingredientsList, 2);
        assertEquals(List.of("压榨菜籽油=1"), rows(binding));
        tapRow(binding.ingredientsList, 3);
        assertEquals(List.of("东北大米=1", "农家鸡蛋=1"), rows(binding));

        // 菜籽油 has no purchase, so confirming asks first; only the dialog's 确定 starts the receipt.
        click(StandIn.shown(select, "确定"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(find(confirm.getWindow().getDecorView(), "菜籽油等食材未选购，确定提交?"));
        click(find(confirm.getWindow().getDecorView(), "确定"));
        ShadowActivity.IntentForResult next = shadowOf(select).getNextStartedActivityForResult();
        assertEquals(PurchaseReceiptActivity.class.getName(), next.intent.getComponent().getClassName());
        assertTrue(next.intent.getBooleanExtra("INTENT_FLAG", false));
        assertEquals("30", next.intent.getStringExtra("INTENT_CODE"));
        assertEquals(LocalDate.now().plusDays(1).toString(), next.intent.getStringExtra("INTENT_ID"));
        assertEquals(LocalDate.now().toString(), next.intent.getStringExtra("INTENT_DATE"));
        // Goods with a null or empty purchaseNum count as unbought and are skipped. That leaves
        // the two ticked goods, both under 土豆烧肉 and each with its skuCode.
        List<String> bought = new ArrayList<>();
        for (DishesInforItemViewModel dish : dishesOf(next.intent)) {
            for (FoodIngredientItemViewModel goods : dish.goodsList) {
                if (goods.purchaseNum != null && !goods.purchaseNum.isEmpty()) {
                    bought.add(dish.dishName + ":" + goods.skuName + "=" + goods.purchaseNum + "@" + goods.skuCode);
                }
            }
        }
        // Both chosen dishes travel in INTENT_DATA, even though only one of them has bought goods.
        assertEquals(2, dishesOf(next.intent).size());
        assertEquals(List.of("土豆烧肉:黄心土豆=9@G102", "土豆烧肉:冷鲜猪五花肉=5@G103"), bought);

        // Simulates the receipt returning RESULT_OK. The page then finishes with RESULT_OK and
        // passes INTENT_FLAG false on to its own caller.
        shadowOf(select).receiveResult(next.intent, Activity.RESULT_OK, new Intent().putExtra("INTENT_FLAG", false));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertFalse(shadowOf(select).getResultIntent().getBooleanExtra("INTENT_FLAG", true));
    }

    /** Ingredients page opened by the selection page for 土豆烧肉 and 凉拌土豆丝, 30 diners. */
    static SelectIngredientsActivity open() throws Exception {
        // Builds the intent the selection page sends for dish rows 0 and 1 with 30 diners. The
        // page loads its goods asynchronously, so open waits until the selected list has rows.
        Intent intent = ChooseDishesActivityTest.chooseDishes("30", new int[]{0, 1});
        SelectIngredientsActivity select = Robolectric.buildActivity(SelectIngredientsActivity.class, intent).setup().get();
        StandIn.waitFor(() -> !items(ChooseDishesActivityTest.<ActivitySelectIngredientsBinding>binding(select).selectedList).isEmpty());
        return select;
    }

    /** Ticks the default 黄心土豆 and 冷鲜猪五花肉 rows, submits and confirms the unbought-ingredients dialog. */
    static void buyPotatoAndPork(SelectIngredientsActivity select) throws Exception {
        ActivitySelectIngredientsBinding binding = binding(select);
        // Row 0 of tab 0 is 黄心土豆=9, and tab 1 shows 冷鲜猪五花肉=5 as its only row, which the second tap
        // ticks. The first 确定 raises the unbought dialog and the second one confirms it, which
        // leaves the receipt intent queued on the activity.
        tapRow(binding.selectedList, 0);
        tapRow(binding.ingredientsList, 1);
        tapRow(binding.selectedList, 0);
        click(StandIn.shown(select, "确定"));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /**
     * selectedList holds only the rows of the tab currently shown, so the result depends on the
     * last tab tapped.
     */
    private static List<String> rows(ActivitySelectIngredientsBinding binding) {
        List<String> rows = new ArrayList<>();
        for (SelectFoodIngredientItemViewModel row : ChooseDishesActivityTest.<SelectFoodIngredientItemViewModel>items(binding.selectedList)) {
            rows.add(row.skuName + "=" + row.purchaseNum);
        }
        return rows;
    }
}
