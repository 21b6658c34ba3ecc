/*
 * Click handler for the home page. Only clickUserCenter acts: it starts a new instance of the
 * stored activity's class from the clicked view's context, which it casts to Activity.
 */
package com.talnelin.canyoncustomer.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talnelin.common.BaseClickHandler;

public class HomePageHandler extends BaseClickHandler {

    private Activity mUserCenterActivity;

    public HomePageHandler() {

    }

    public HomePageHandler(Activity userCenterActivity) {
        mUserCenterActivity = userCenterActivity;
    }

    public void onSelectCity(View view) {

    }

    public void searchClick(View view) {

    }

    public void clickUserCenter(View view) {
        if (!isValidClick(view)) {
            return;
        }

        // With the no-argument constructor this field stays null, so the click is ignored.
        if (mUserCenterActivity != null) {
            Intent intent = new Intent(view.getContext(), mUserCenterActivity.getClass());
            ((Activity) view.getContext()).startActivity(intent);
        }
    }
}
