/*
 * Hides the soft keyboard through InputMethodManager, using the window token of a view. The
 * Activity overload picks the focused view or the decor view and passes it to the Context/View
 * overload, which makes the single InputMethodManager call. Every other method is an older name
 * that forwards to one of these two.
 */
package com.talnelin.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 隐藏软键盘
 */
public class KeyboardUtils {

    /**
     * Hides the keyboard of the focused view, or of the window when nothing has focus.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view is in the same window, so its token still lets the keyboard be closed
            // when no view has focus.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(activity, view);
    }

    /**
     * Hides the keyboard opened for view; a null view does nothing.
     */
    public static void hideSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 puts no condition on how the keyboard was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideKeyboard(Context context, View view) {
        hideSoftInput(context, view);
    }

    public static void closeKeyboard(Activity activity, EditText editText) {
        // The EditText is used only as a View, and the Activity serves as the Context.
        hideSoftInput(activity, editText);
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideSoftKeyboardFromView(Activity activity, View view) {
        hideSoftInput(activity, view);
    }
}
