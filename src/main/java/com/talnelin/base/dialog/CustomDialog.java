/*
 * A dialog that inflates a caller-supplied layout and reveals and wires only the views the caller
 * names by id: click targets, input fields, a content text and a phone label. The nested Builder
 * writes straight into the dialog's fields, and onCreate reads them once, on the first show, so
 * they must be set before show(). Each registered click may dismiss the dialog and is then
 * forwarded to the single OnButtonClickListener. dismiss() always ends in release(), which clears
 * the collected click views and cancels any countdown timer. The window is centered unless a
 * gravity is given and is sized to 80% of the screen width.
 */
package com.talnelin.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talnelin.base.R;
import com.talnelin.base.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnButtonClickListener listener;
    private int layoutRes;//布局文件
    /**
     * Starts as an empty array so the loop in onCreate does nothing when no ids are set;
     * setClickIds must not pass null.
     */
    private int[] clickIds = new int[]{};//要监听点击的view的id
    private int editTextId;
    private String editTextContent;//第一个输入框的值
    private int secondEditTextId;//第二输入框
    private int phoneViewId;//手机号id
    private boolean showSecond = true;//是否展示第二输入框
    private String secondEditTextContent;//第二输入框的值
    private String phoneNumber;
    private int messageViewId;//文字提示的Id
    private int contentViewId;//提示内容Id
    private EditText editText/*一个输入框*/, secondEditText/*二个输入框*/;
    /**
     * Zero selects the default BottomAnimation style in onCreate.
     */
    private int animationRes = 0;
    private boolean dismissOnClick = true;//点击后是否dismiss
    private boolean canceledOnTouchOutside = true;
    /**
     * When true, onKeyDown reports every key, including back, as handled, so back cannot cancel
     * the dialog.
     */
    private boolean interceptBack = false;//是否拦截按键(包括back键),默认不拦截
    /**
     * Zero selects Gravity.CENTER in onCreate.
     */
    private int gravity = 0;
    private String contentText;
    private int tipViewId;
    private TextView tipView;
    private TextView messageView;
    private List<View> clickViews = new ArrayList<>();
    private int hiddenViewId;//隐藏的view
    private Display display;
    private CountDownTimer countDownTimer;

    /**
     * Runs from dismiss(); it drops the references to the wired click views and stops and nulls
     * the timer so a later dismiss skips it.
     */
    public void release() {
        if (clickViews != null && clickViews.size() > 0) {
            clickViews.clear();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Receives the dialog as well as the view, so the handler can read getInputText() even after
     * an automatic dismiss, because release() does not clear the input fields.
     */
    public interface OnButtonClickListener {
        void onClick2(CustomDialog dialog, View view);
    }

    /**
     * Only stores the layout; the layout is inflated in onCreate, so the views exist only after
     * the first show().
     */
    public CustomDialog(Context context, int layoutRes) {//需要传入布局文件,inflate
        super(context, R.style.CustomDialogStyle);
        this.context = context;
        this.layoutRes = layoutRes;
    }

    @Override
    public void onClick(View view) {
        // Dismissal happens before the listener runs. A listener must be set whenever clickIds is
        // non-empty, because it is called without a null check.
        if (dismissOnClick) {
            dismiss();
        }
        listener.onClick2(this, view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Every id must exist in the layout. Its parent is made visible as well as the view being
        // wired.
        for (int id : clickIds) {
            View view1 = findViewById(id);
            // A layout shared by several screens keeps each set of buttons hidden until it is named.
            ((View) view1.getParent()).setVisibility(View.VISIBLE);
            view1.setOnClickListener(this);
            clickViews.add(view1);
        }
        // An id of zero means the layout has no first input field. Preset text is applied only
        // when it is non-empty, so the layout's own text is kept otherwise.
        if (editTextId != 0) {
            editText = findViewById(editTextId);
            editText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(editTextContent)) {
                editText.setText(editTextContent);
            }
        }
        if (secondEditTextId != 0) {
            secondEditText = findViewById(secondEditTextId);
            ((LinearLayout) secondEditText.getParent()).setVisibility(showSecond ? View.VISIBLE : View.GONE);
            if (hiddenViewId != 0 && !showSecond) {
                findViewById(hiddenViewId).setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(secondEditTextContent)) {
                secondEditText.setText(secondEditTextContent);
            }
        }
        if (messageViewId != 0) {
            messageView = ((TextView) findViewById(messageViewId));
            if (editText != null) {
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
        }
        // The content is shown only when both the id and the text are set and the view is a
        // TextView. For example, with contentViewId set but contentText empty, the else branch
        // runs and hides messageView instead.
        if (contentViewId != 0 && !TextUtils.isEmpty(contentText)) {
            if (findViewById(contentViewId) instanceof TextView) {
                ((TextView) findViewById(contentViewId))
                        .setText(contentText);
                findViewById(contentViewId).setVisibility(View.VISIBLE);
            }
        } else {
            if (messageView != null) {
                messageView.setVisibility(View.GONE);
            }
        }

        if (tipViewId != 0) {
            tipView = ((TextView) findViewById(tipViewId));
        }
        // With a phone label, the number follows a fixed prefix, or the prefix stands alone when
        // there is no number. Without a label, a non-empty number is prefilled into the first
        // input field.
        if (phoneViewId != 0) {
            TextView phoneNum = findViewById(phoneViewId);
            phoneNum.setText("已发送到手机号：" + (TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber));
        } else if (!TextUtils.isEmpty(phoneNumber) && editText != null) {
            editText.setText(phoneNumber);
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = getWindow();
        Point point = new Point();
        if (windowManager != null) {
            display = windowManager.getDefaultDisplay();
            display.getSize(point);
        }

        if (dialogWindow != null) {
            if (gravity == 0) {
                dialogWindow.setGravity(Gravity.CENTER);
            } else {
                dialogWindow.setGravity(gravity);
            }
            if (animationRes == 0) {
                dialogWindow.setWindowAnimations(R.style.BottomAnimation);
            } else {
                dialogWindow.setWindowAnimations(animationRes);
            }
        }
        // The width comes from ScreenUtil rather than the point read above. For example, a 1080 px
        // screen gives (int)(1080 * 0.8) = 864 px; the height is left as the layout sets it.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenUtil.getScreenWidth() * 0.8);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Short-circuits, so the superclass never sees the key when interception is on.
        return interceptBack || super.onKeyDown(keyCode, event);
    }

    /**
     * Supplies no keyboard shortcut groups for this dialog.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, @Nullable Menu menu, int deviceId) {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        release();
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns an empty string, never null, when the layout has no first field or before onCreate
     * has run.
     */
    public String getInputText() {
        return editText != null ? editText.getText().toString() : "";
    }

    /**
     * Does nothing before onCreate has found the field; null or empty text clears it.
     */
    public void setInputText(String text) {
        if (editText != null) {
            editText.setText(TextUtils.isEmpty(text) ? "" : text);
        }
    }

    /**
     * Each setter writes directly into the dialog it wraps and returns the builder for chaining.
     * setCancelable is applied to the Dialog immediately, while the others take effect only when
     * onCreate runs on the first show().
     */
    public static class Builder {
        CustomDialog dialog;

        public Builder(Context context, int layoutRes) {
            dialog = new CustomDialog(context, layoutRes);
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setEditText(String text) {
            dialog.editTextContent = text;
            return this;
        }

        public Builder setEditTextId(int id) {
            dialog.editTextId = id;
            return this;
        }

        public Builder setInterceptBack(boolean interceptBack) {
            dialog.interceptBack = interceptBack;
            return this;
        }

        public Builder setListener(OnButtonClickListener listener) {
            dialog.listener = listener;
            return this;
        }

        public Builder setContentText(String text) {
            dialog.contentText = text;
            return this;
        }

        public Builder setContentId(int id) {
            dialog.contentViewId = id;
            return this;
        }

        public Builder setClickIds(int[] ids) {
            dialog.clickIds = ids;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            dialog.dismissOnClick = dismissOnClick;
            return this;
        }

        /**
         * Only stores the flag; onCreate applies it, which overrides any earlier direct
         * setCanceledOnTouchOutside call on the dialog.
         */
        public Builder setCanceledOnTouchOutside2(boolean canceledOnTouchOutside) {
            dialog.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Showing triggers onCreate, which applies the stored settings. The dialog is returned so
         * callers can read input or dismiss it later.
         */
        public CustomDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
