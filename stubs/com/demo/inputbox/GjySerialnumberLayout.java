// Stand-in for the GjySerialnumberLayout verification-code input (com.demo.inputbox.GjySerialnumberLayout).
package com.demo.inputbox;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 验证码输入框: a row of six single-digit boxes. Typing a digit moves to the next box, delete on
 * an empty box goes back one. Every change reports the digits typed so far to the listener.
 */
public class GjySerialnumberLayout extends LinearLayout {
    private static final int CODE_LENGTH = 6;
    private final EditText[] boxes = new EditText[CODE_LENGTH];
    private e listener;
    private boolean filling;

    public GjySerialnumberLayout(Context context) {
        this(context, null);
    }

    public GjySerialnumberLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < CODE_LENGTH; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (filling) {
                        return;
                    }
                    if (s.length() > 0 && index < CODE_LENGTH - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    notifyInput();
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].length() == 0 && index > 0) {
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            addView(box, params);
            boxes[i] = box;
        }
    }

    /**
     * Fills the boxes with the first six characters of the code, e.g. one read from an SMS.
     */
    public void showCodeWithString(String code) {
        filling = true;
        for (int i = 0; i < CODE_LENGTH; i++) {
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        filling = false;
        boxes[Math.min(code.length(), CODE_LENGTH - 1)].requestFocus();
        notifyInput();
    }

    /**
     * Empties every box and puts the cursor in the first one.
     */
    public void clearAllCode() {
        filling = true;
        for (EditText box : boxes) {
            box.setText("");
        }
        filling = false;
        boxes[0].requestFocus();
        notifyInput();
    }

    public void setOnInputListener(e listener) {
        this.listener = listener;
    }

    private void notifyInput() {
        if (listener == null) {
            return;
        }
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            code.append(box.getText());
        }
        listener.a(code.toString());
    }

    /**
     * 输入监听: receives the digits typed so far.
     */
    public interface e {
        void a(String code);
    }
}
