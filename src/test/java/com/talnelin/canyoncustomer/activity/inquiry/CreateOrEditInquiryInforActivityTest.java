/*
 * Robolectric test for the two-step inquiry wizard, run as admin on freshly seeded StandIn data.
 * It starts the wizard and adds goods through the web selection page by feeding its bridge a skuId
 * message. It checks the ids that the title button hands on, before and after a delete. It then
 * filters the first step's list, moves to the second step, whose actions answer that the feature
 * is not yet open, and steps back. opened holds every controller the test starts, and the wizard's
 * entry is taken from it to destroy the wizard before the ingredient sheet opens.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityCreateOrEditInquiryInforBinding;
import com.talnelin.canyoncustomer.databinding.FragmentEnterInquiryInforBinding;
import com.talnelin.canyoncustomer.databinding.FragmentGenerateAverageMarketPriceBinding;
import com.talnelin.canyoncustomer.fragment.EnterInquiryInforFragment;
import com.talnelin.canyoncustomer.fragment.GenerateAverageMarketPriceFramgent;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemView;
import com.talnelin.webview.databinding.ActivityJsbridgeBinding;
import com.talnelin.webview.entity.WebViewPageEntity;
import com.talnelin.webview.view.JsBridgeActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateOrEditInquiryInforActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        StandIn.start(); // fresh seed data for each test
        org.robolectric.shadows.ShadowApplication started = shadowOf(StandIn.logIn("admin").getApplication());
        while (started.getNextStartedActivity() != null) ; // drops the home screen login opens
    }

    /**
     * The binding's type is inferred from the assignment, so each call site names the binding it
     * expects.
     */
    private static <T extends androidx.databinding.ViewDataBinding> T binding(View root) {
        return DataBindingUtil.getBinding(root);
    }

    /**
     * This returns the first fragment of the given class that the activity's fragment manager
     * holds, and fails with the class name if there is none.
     */
    private static Fragment fragment(CreateOrEditInquiryInforActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type.getName());
    }

    /** Goods names the first step's rows show (placeholders have none). */
    private static List<String> names(RecyclerView list) throws Exception {
        // The list is given a fixed 480 by 100000 size so every row is laid out and counted.
        StandIn.waitFor(() -> true);
        list.setItemAnimator(null);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // String.valueOf turns a placeholder's null goodsName into "null" instead of failing.
            out.add(String.valueOf(((CreateInquiryItemView) list.getChildAt(i)).getViewModel().goodsName));
        }
        return out;
    }

    private static void click(View view) throws Exception {
        Thread.sleep(510); // isValidClick drops a second click within 500 ms
        view.performClick();
        StandIn.waitFor(() -> true);
    }

    @Test
    public void firstStepAddsWebGoodsSearchesAndStepsOnToTheStubbedSecond() throws Exception {
        ActivityController<CreateOrEditInquiryInforActivity> controller = Robolectric.buildActivity(CreateOrEditInquiryInforActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateOrEditInquiryInforActivity.class)).setup();
        opened.add(controller);
        CreateOrEditInquiryInforActivity activity = controller.get();
        ActivityCreateOrEditInquiryInforBinding b = binding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        FragmentEnterInquiryInforBinding enter = binding(fragment(activity, EnterInquiryInforFragment.class).getView());
        // The first step starts with four rows before any goods are chosen.
        assertEquals(4, names(enter.recyclerView).size());

        click(StandIn.shown(activity, "+ 选择食材"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        WebViewPageEntity page = (WebViewPageEntity) web.getSerializableExtra("INTENT_DATA");
        assertTrue(page.url, page.url.contains("fodder/select") && page.url.endsWith("&type=3"));
        ActivityController<JsBridgeActivity> webPage = Robolectric.buildActivity(JsBridgeActivity.class, web).setup();
        opened.add(webPage);
        // The wizard is paused while the web page handles the message and resumed afterwards, so
        // the new goods arrive on return.
        controller.pause();
        ((ActivityJsbridgeBinding) binding(((ViewGroup) webPage.get().findViewById(android.R.id.content)).getChildAt(0)))
                .webView.handleMessagesFromPage("{\"handlerName\":\"saveAddedSkuInfor\",\"data\":\"{\\\"skuIdList\\\":[\\\"101\\\",\\\"104\\\"]}\"}");
        controller.resume();
        StandIn.waitFor(() -> names(enter.recyclerView).size() == 6);
        // The chosen goods are added after the four starting rows, at positions 4 and 5.
        assertEquals(List.of("东北大米", "农家鸡蛋"), names(enter.recyclerView).subList(4, 6));
        // the title's 添加食材 hands the goods already chosen on to the selection page
        click(StandIn.shown(activity, "添加食材"));
        String again = ((WebViewPageEntity) shadowOf(activity).getNextStartedActivity().getSerializableExtra("INTENT_DATA")).url;
        assertTrue(again, again.contains("&ids=101,104&type=3"));
        // and no longer hands on a deleted one
        ArrayList<View> delete = new ArrayList<>();
        names(enter.recyclerView); // lays the rows out
        // Row 4 is the first added goods, 101. Deleting it leaves only 104 in the ids handed on.
        enter.recyclerView.getChildAt(4).findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        click(delete.get(0));
        StandIn.waitFor(() -> names(enter.recyclerView).size() == 5);
        click(StandIn.shown(activity, "添加食材"));
        again = ((WebViewPageEntity) shadowOf(activity).getNextStartedActivity().getSerializableExtra("INTENT_DATA")).url;
        assertTrue(again, again.contains("&ids=104&type=3"));

        enter.searchEditText.setText("鸡蛋");
        click(enter.rightLabel);
        // The search leaves only the matching goods row.
        assertEquals(List.of("农家鸡蛋"), names(enter.recyclerView));
        click(enter.secondButton);
        // Going to the second step through secondButton is refused while prices are missing;
        // firstButton moves on to it.
        assertEquals("请录入各询价商的报价", ShadowToast.getTextOfLatestToast());

        click(enter.firstButton);
        StandIn.waitFor(() -> b.viewPager.getCurrentItem() == 1);
        FragmentGenerateAverageMarketPriceBinding average = binding(fragment(activity, GenerateAverageMarketPriceFramgent.class).getView());
        click(average.btnSubmitNum);
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        // The toast record is cleared so that the next assertion proves that the submit raised its
        // own "not open" toast.
        ShadowToast.reset();
        click(StandIn.shown(activity, "提交"));
        StandIn.press("确定");
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        click(StandIn.shown(activity, "上一步"));
        StandIn.waitFor(() -> b.viewPager.getCurrentItem() == 0);

        // the ingredient sheet uses the same key prefix: once the wizard is gone it hears nothing of it
        opened.remove(0).pause().stop().destroy();
        ActivityController<CreateOrEditIngredientInquiryInforActivity> sheet = Robolectric.buildActivity(CreateOrEditIngredientInquiryInforActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateOrEditIngredientInquiryInforActivity.class)).setup();
        opened.add(sheet);
        StandIn.waitFor(() -> true);
        assertEquals(0, ((com.talnelin.canyoncustomer.databinding.ActivityCreateOrEditIngredientInquiryInforBinding)
                binding(((ViewGroup) sheet.get().findViewById(android.R.id.content)).getChildAt(0))).skuRecyclerView.getAdapter().getItemCount());
    }
}
