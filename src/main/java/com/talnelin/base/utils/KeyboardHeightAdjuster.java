/*
 * Resizes an activity's root content view so it fits above the soft keyboard. assistActivity
 * builds an instance that registers a global layout listener on the first child of
 * android.R.id.content; the view tree keeps that listener, and with it the instance, alive. On
 * each layout whose visible height differs from the last one seen, the view's height is set to the
 * visible height when a keyboard seems shown. Otherwise it is set to the full root height, less a
 * bottom-bar dimension when requested.
 */
package com.talnelin.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.R;

/**
  * @describe 处理键盘弹出之后页面自适应
 **/
public class KeyboardHeightAdjuster {
    private View contentView;
    /**
     * Last visible height handled; it starts at 0, so the first layout with a nonzero visible
     * height triggers a resize.
     */
    private int previousHeight;
    private FrameLayout.LayoutParams contentLayoutParams;
    private boolean adjustForBottomBar;





    private KeyboardHeightAdjuster(Activity activity, boolean adjustForBottomBar) {

        /**
         * 判断键盘是否显示
         */
        boolean keyboardShowing = isKeyboardShowing(activity);




        this.adjustForBottomBar = adjustForBottomBar;
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The activity's content must already be set; otherwise getChildAt(0) is null and
        // registration fails.
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeContent();
            }
        });
        // The cast requires the child to sit directly in the content FrameLayout.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 当出现键盘时，将activity的布局resize成为键盘上方大小，Activity 调用此方法。
     *
     * @param activity        the app Activity.
     * @param adjustForBottomBar 是否扣除底部栏高度
     */
    public static void assistActivity(Activity activity, boolean adjustForBottomBar) {
        new KeyboardHeightAdjuster(activity, adjustForBottomBar);
    }




    private int getViewVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Height of the window's visible frame, which shrinks by the part the keyboard covers.
        return r.bottom - r.top;
    }

    private void possiblyResizeContent() {
        int currentHeight = getViewVisibleHeight();
        if (currentHeight != previousHeight) {
            // heightDifference is the root view height, less 44dp when adjustForBottomBar is set.
            // For a root of 2000 and a visible height of 1200, keyboardHeight is 800, above 500,
            // so the layout becomes 1200 tall; a visible height of 1900 gives 100, so it returns
            // to 2000.
            int heightDifference = (int) (contentView.getRootView().getHeight()
                    - (adjustForBottomBar ? BaseApplication.getInstance().getResources().getDimension(R.dimen.dp_44) : 0));
            int keyboardHeight = heightDifference - currentHeight;
            // 2 判断键盘是否隐藏/显示
            // keyboardHeight> 屏幕高度/4 - 显示；keyboardHeight< 屏幕高度/4 - 隐藏
            // 3 确定键盘的高度

            if (keyboardHeight > heightDifference / 4) {
                // 说明：键盘显示 && 屏幕高度 - keyboardHeight = 布局高度
                // 设置弹出键盘后布局的LayoutParams
                contentLayoutParams.height = heightDifference - keyboardHeight;
            } else {
                // 说明：键盘隐藏 && 屏幕高度 = 布局高度
                // 设置隐藏键盘后布局的LayoutParams
                contentLayoutParams.height = heightDifference;
            }
            contentView.requestLayout();
            previousHeight = currentHeight;
        }
    }

    /**
     * 判断软键盘是否显示
     * @param context   上下文
     * @return  true：显示
     */
    public boolean isKeyboardShowing(Context context) {
        // A context that is not an Activity fails the cast and yields false.
        if (context == null) return false;
        Rect r = new Rect();
        try {
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        } catch (ClassCastException e) {
            e.printStackTrace();
            return false;
        }
        int screenHeight = r.height();//可见区域的高度
        int statusBarHeight = ScreenUtil.getStatusBarHeight(BaseApplication.getInstance());
        return screenHeight != ScreenUtil.getScreenHeight() - statusBarHeight;//可见高度不等于屏幕高度减状态栏高度时视为键盘显示
    }

}
