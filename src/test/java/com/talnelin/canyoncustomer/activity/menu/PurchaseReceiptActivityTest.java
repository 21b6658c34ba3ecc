/*
 * Drives the purchase receipt page through its confirm, back and error paths. Two tests start from
 * the ingredients page through SelectIngredientsActivityTest.open and its ticking helper, then
 * build PurchaseReceiptActivity from the intent that page started for a result. The other two
 * build the page directly with open, dish and goods. Assertions read the shown rows through rows
 * and check what was saved in StandInServer's recipes and stockIn rows. Each test begins with the
 * StandIn.start() call and admin login in logIn.
 */
package com.talnelin.canyoncustomer.activity.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityChooseDishesBinding;
import com.talnelin.canyoncustomer.databinding.ActivityPurchaseReceiptBinding;
import com.talnelin.canyoncustomer.databinding.ActivitySelectIngredientsBinding;
import com.talnelin.common.views.listItem.menu.DishesInforItemViewModel;
import com.talnelin.common.views.listItem.menu.FoodIngredientItemViewModel;
import com.talnelin.common.views.listItem.menu.PurchaseReceiptItemViewModel;
import com.talnelin.standin.StandInServer;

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
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.entity;
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.find;
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.items;
import static com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivityTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PurchaseReceiptActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        // Calls StandIn.start() again before every test, as the reseed in the quotation test does.
        // Clearing the queue makes getNextStartedActivity return only activities that the test
        // itself starts.
        StandIn.start();
        StandIn.logIn("admin");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void confirmSubmitsTheRecipeAndClosesTheChain() throws Exception {
        SelectIngredientsActivity select = SelectIngredientsActivityTest.open();
        SelectIngredientsActivityTest.buyPotatoAndPork(select);
        // The ingredients page opens the receipt for a result; its intent is kept so that the
        // result can be fed back at the end.
        ShadowActivity.IntentForResult next = shadowOf(select).getNextStartedActivityForResult();
        PurchaseReceiptActivity receipt = Robolectric.buildActivity(PurchaseReceiptActivity.class, next.intent).setup().get();
        ActivityPurchaseReceiptBinding binding = binding(receipt);
        // Only the two ticked goods get rows: 9 x 2.50 = 22.50 and 5 x 16.00 = 80.00, which add up
        // to the ￥102.50 total checked next.
        assertEquals(List.of("黄心土豆 9 x 2.50 = 22.50", "冷鲜猪五花肉 5 x 16.00 = 80.00"), rows(binding.dishList));
        assertNotNull(find(binding.getRoot(), "￥102.50"));

        click(StandIn.shown(receipt, "确认"));
        // Submission completes asynchronously, so the test polls until the page finishes before it
        // checks the toast and the result code.
        StandIn.waitFor(receipt::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(receipt).getResultCode());
        // Recipes are found by delivery date, which is tomorrow as passed in INTENT_ID. The value
        // 30 is the diner count chosen on the selection page, and 801 and 802 are the two chosen
        // dishes in their order.
        JsonObject saved = recipeOf(LocalDate.now().plusDays(1).toString());
        assertNotNull(saved);
        assertEquals("30", saved.get("dinnersNum").getAsString());
        List<String> dishes = new ArrayList<>();
        for (JsonElement dish : saved.getAsJsonArray("dishList")) {
            dishes.add(dish.getAsJsonObject().get("dishId").getAsString());
        }
        assertEquals(List.of("801", "802"), dishes);
        // The newest stockIn row is taken as the one this submission wrote; its lines pair each
        // skuId with its estimateQuantity in the order the receipt listed them.
        JsonArray stockIn = StandInServer.rows("stockIn");
        JsonArray lines = stockIn.get(stockIn.size() - 1).getAsJsonObject().getAsJsonArray("lines");
        assertEquals("102=9, 103=5", lines.get(0).getAsJsonObject().get("skuId").getAsString() + "="
                + lines.get(0).getAsJsonObject().get("estimateQuantity").getAsString() + ", "
                + lines.get(1).getAsJsonObject().get("skuId").getAsString() + "="
                + lines.get(1).getAsJsonObject().get("estimateQuantity").getAsString());

        // Hands the receipt's own result code and intent back to the ingredients page, which then
        // finishes too and closes the chain.
        shadowOf(select).receiveResult(next.intent, shadowOf(receipt).getResultCode(), shadowOf(receipt).getResultIntent());
        assertTrue(select.isFinishing());
    }

    /** Goods bought from the 其他 tab stay in the stored recipe: the day's receipt on the ordered page lists them too. */
    @Test
    public void orderedPageReceiptListsGoodsBoughtOutsideAnyDish() throws Exception {
        SelectIngredientsActivity select = SelectIngredientsActivityTest.open();
        ActivitySelectIngredientsBinding picks = binding(select);
        // Ticks the default potato row, switches to tab 1 and ticks the pork, then switches to tab
        // 3 (其他) and ticks its first row. The tab indices follow the order 土豆, 猪五花肉, 菜籽油, 其他
        // asserted in SelectIngredientsActivityTest.
        tapRow(picks.selectedList, 0);
        tapRow(picks.ingredientsList, 1);
        tapRow(picks.selectedList, 0);
        tapRow(picks.ingredientsList, 3);
        tapRow(picks.selectedList, 0);
        click(StandIn.shown(select, "确定"));
        // The second 确定 confirms the unbought-ingredients dialog, and that is what starts the
        // receipt.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        Intent next = shadowOf(select).getNextStartedActivityForResult().intent;
        PurchaseReceiptActivity receipt = Robolectric.buildActivity(PurchaseReceiptActivity.class, next).setup().get();
        ActivityPurchaseReceiptBinding first = binding(receipt);
        List<String> bought = rows(first.dishList);
        // The rice bought outside any dish adds 31.50, so the total becomes 22.50 + 80.00 + 31.50
        // = 134.00, which is checked again on the stored receipt below.
        assertEquals(List.of("黄心土豆 9 x 2.50 = 22.50", "冷鲜猪五花肉 5 x 16.00 = 80.00", "东北大米 1 x 31.50 = 31.50"), bought);
        click(StandIn.shown(receipt, "确认"));
        StandIn.waitFor(receipt::isFinishing);

        // INTENT_FLAG true opens the ordered mode, the same extra MenuManagerActivity sends from
        // its 已选菜品 entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseDishesActivity.class).putExtra("INTENT_FLAG", true);
        ChooseDishesActivity ordered = Robolectric.buildActivity(ChooseDishesActivity.class, intent).setup().get();
        // The list loads asynchronously, so the date is picked only after the list has rows. The
        // wait for dishName to read "30" holds back the receipt button until the data for tomorrow
        // is shown.
        StandIn.waitFor(() -> !items(ChooseDishesActivityTest.<ActivityChooseDishesBinding>binding(ordered).dishRecycler).isEmpty());
        ChooseDishesActivityTest.pickDate(ordered, LocalDate.now().plusDays(1));
        StandIn.waitFor(() -> "30".equals(entity(ordered).dishName));
        click(StandIn.shown(ordered, "采购回单"));
        // The receipt rebuilt from the stored recipe must list the same rows, which shows that
        // goods outside any dish survived the save and the reload.
        PurchaseReceiptActivity stored = Robolectric.buildActivity(PurchaseReceiptActivity.class,
                shadowOf(ordered).getNextStartedActivity()).setup().get();
        ActivityPurchaseReceiptBinding again = binding(stored);
        assertEquals(bought, rows(again.dishList));
        assertNotNull(find(again.getRoot(), "￥134.00"));
    }

    @Test
    public void lineTotalsRoundUpSkipUnboughtRowsAndBackLeavesUnsubmitted() throws Exception {
        // Quantities and prices are decimal strings. 鸡蛋 has the purchase number "0" and 番茄 an
        // empty one, and neither of them gets a row.
        PurchaseReceiptActivity receipt = open(dish("801", goods("土豆", "0.5", "0.333"), goods("猪肉", "3", "1.333"),
                goods("鸡蛋", "0", "24.00"), goods("番茄", "", "3.00")));
        ActivityPurchaseReceiptBinding binding = binding(receipt);
        // 0.5 x 0.333 = 0.1665 shows as 0.17 and 3 x 1.333 = 3.999 shows as 4.00; the total ￥4.17
        // equals 0.17 + 4.00.
        assertEquals(List.of("土豆 0.5 x 0.333 = 0.17", "猪肉 3 x 1.333 = 4.00"), rows(binding.dishList));
        assertNotNull(find(binding.getRoot(), "￥4.17"));

        // Counts the recipes before going back, so the test can prove that 返回调整 stores nothing.
        int recipes = StandInServer.rows("recipes").size();
        click(StandIn.shown(receipt, "返回调整"));
        assertTrue(receipt.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(receipt).getResultCode());
        assertEquals(recipes, StandInServer.rows("recipes").size());
    }

    @Test
    public void goodsWithoutOfferShowTheSkuErrorDialogAndNothingIsSaved() throws Exception {
        // A dish without a dishId, holding one goods whose skuCode has no offer.
        DishesInforItemViewModel other = new DishesInforItemViewModel();
        other.goodsList = new ArrayList<>(List.of(goods("散装白糖", "2", "6.00")));
        other.goodsList.get(0).skuCode = "G999";
        PurchaseReceiptActivity receipt = open(other);
        int recipes = StandInServer.rows("recipes").size();

        click(StandIn.shown(receipt, "确认"));
        // The error dialog appears after the submit request returns, so the test polls until a
        // dialog is showing.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("以下商品无有效报价", ((TextView) dialog.findViewById(R.id.tipsText)).getText().toString());
        RecyclerView errors = dialog.findViewById(R.id.sku_error_info_list);
        assertEquals(1, errors.getAdapter().getItemCount());
        // The page stays open and the recipe count does not change, so a failed offer check blocks
        // saving; btn_know only dismisses the dialog.
        assertFalse(receipt.isFinishing());
        assertEquals(recipes, StandInServer.rows("recipes").size());
        dialog.findViewById(R.id.btn_know).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The receipt as SelectIngredientsActivity opens it: editable, for tomorrow, 10 diners. */
    private static PurchaseReceiptActivity open(DishesInforItemViewModel... dishes) {
        // These extras match the ones SelectIngredientsActivityTest checks on the intent the
        // ingredients page sends, except that INTENT_DATA holds the given dishes and the diner
        // code is "10".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PurchaseReceiptActivity.class)
                .putExtra("INTENT_DATA", new ArrayList<>(List.of(dishes)))
                .putExtra("INTENT_ID", LocalDate.now().plusDays(1).toString())
                .putExtra("INTENT_FLAG", true)
                .putExtra("INTENT_CODE", "10")
                .putExtra("INTENT_DATE", LocalDate.now().toString());
        return Robolectric.buildActivity(PurchaseReceiptActivity.class, intent).setup().get();
    }

    /**
     * Builds a dish that holds the given goods in order; goodsList is a mutable ArrayList copy of
     * the arguments.
     */
    private static DishesInforItemViewModel dish(String dishId, FoodIngredientItemViewModel... goods) {
        DishesInforItemViewModel dish = new DishesInforItemViewModel();
        dish.dishId = dishId;
        dish.goodsList = new ArrayList<>(List.of(goods));
        return dish;
    }

    /**
     * Sets goodsName and skuName to the same text, so whichever field the receipt reads gives that
     * name. purchaseNum and unitAmountStr stay strings, and an empty or "0" purchaseNum leaves the
     * goods off the receipt.
     */
    private static FoodIngredientItemViewModel goods(String name, String num, String price) {
        FoodIngredientItemViewModel goods = new FoodIngredientItemViewModel();
        goods.goodsName = name;
        goods.skuName = name;
        goods.purchaseNum = num;
        goods.unitAmountStr = price;
        return goods;
    }

    /**
     * Renders each receipt row as "name count x price = total", so a whole list can be compared
     * with one assertEquals.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (PurchaseReceiptItemViewModel row : ChooseDishesActivityTest.<PurchaseReceiptItemViewModel>items(list)) {
            rows.add(row.goodName + " " + row.goodCount + " x " + row.goodPrice + " = " + row.goodTotalPrice);
        }
        return rows;
    }

    /**
     * Returns the first stored recipe whose deliveryDate equals date, or null when none does; the
     * callers turn null into an assertion failure.
     */
    private static JsonObject recipeOf(String date) {
        for (JsonElement rec : StandInServer.rows("recipes")) {
            if (date.equals(rec.getAsJsonObject().get("deliveryDate").getAsString())) {
                return rec.getAsJsonObject();
            }
        }
        return null;
    }
}
