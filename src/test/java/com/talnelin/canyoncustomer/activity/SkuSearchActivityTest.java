/*
 * Tests that SKU search results come back already ticked for goods the add page holds. The page is
 * opened with a type flag and the held ids string. search types a query, fires the keyboard search
 * action and waits. first reads the top result from the adapter.
 */
package com.talnelin.canyoncustomer.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.talnelin.base.BaseApplication;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivitySkuSearchBinding;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SkuSearchActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    private static void search(ActivitySkuSearchBinding b, String text) throws Exception {
        b.searchEditText.setText(text);
        // Firing the search action by hand does what pressing search on the keyboard does.
        b.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor(() -> true);
    }

    @SuppressWarnings("unchecked")
    private static SearchSkuInforItemViewModel first(ActivitySkuSearchBinding b) {
        // The adapter is cast unchecked, so a different item type fails only when it is used.
        return ((RecyclerViewAdapter<SearchSkuInforItemViewModel>) b.resultList.getAdapter()).getItems().get(0);
    }

    /** Goods the add page already holds ("&ids=101,1102", as it stores them) come back ticked, and no other. */
    @Test
    public void goodsAlreadyAddedArriveTickedAndOthersDoNot() throws Exception {
        StandIn.logIn("admin");
        Intent intent = new Intent().setComponent(new ComponentName(BaseApplication.appPackageName,
                "com.talnelin.canyoncustomer.activity.SkuSearchActivity"))
                .putExtra("INTENT_DATA", 1).putExtra("INTENT_ID", "&ids=101,1102");
        SkuSearchActivity page = Robolectric.buildActivity(SkuSearchActivity.class, intent).setup().get();
        ActivitySkuSearchBinding b = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        search(b, "大米");
        // SKU 101 is in the held ids, so its result arrives ticked.
        assertEquals("101", first(b).skuId);
        assertTrue(first(b).isSubCheck());
        search(b, "土豆");
        // SKU 102 is not in the list even though "1102" contains "102", so the ids must be matched
        // as whole entries and not as substrings.
        assertEquals("102", first(b).skuId);
        assertFalse(first(b).isSubCheck());
    }
}
