/*
 * Drives the price-negotiation edit screen under Robolectric, with the StandIn session rule in
 * force, through its confirm and cancel buttons. Confirm opens a question that StandIn.press
 * answers. Answering 确定 toasts 提交成功 and leaves the screen open, and the cancel button is what
 * finishes it.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.talnelin.canyoncustomer.databinding.ActivityEditFoodIngredientPriceBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import com.talnelin.canyoncustomer.StandIn;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EditNegotiatePriceActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @Test
    public void confirmAsksThenToastsSuccessAndCancelCloses() throws Exception {
        EditNegotiatePriceActivity activity = Robolectric.buildActivity(EditNegotiatePriceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditNegotiatePriceActivity.class)).setup().get();
        ActivityEditFoodIngredientPriceBinding b = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

        b.confirmButton.performClick();
        StandIn.press("取消");
        // Answering 取消 submits nothing, so no toast has been shown at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        Thread.sleep(510); // isValidClick drops a second click within 500 ms
        b.confirmButton.performClick();
        StandIn.press("确定");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Submitting does not close the screen, and the cancel button below is checked for that.
        assertFalse(activity.isFinishing());

        // The cancel click would otherwise come within 500 ms of the last confirm click and be
        // dropped as a repeat.
        Thread.sleep(510);
        b.cancelButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
