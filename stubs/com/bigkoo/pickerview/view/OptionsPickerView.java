// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 条件选择器: up to three linked wheels in a dialog at the bottom of the screen (e.g. province,
 * city, area); the second wheel lists the options of the first wheel's choice and the third those
 * of the second's. Items show getPickerViewText() when they are IPickerViewData, else toString().
 * 确定 reports the three positions (0 for an empty wheel) and closes the dialog.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private Dialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        this.option1 = builder.option1;
        this.option2 = builder.option2;
        this.option3 = builder.option3;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        option1 = clamp(option1, size(level1()));
        option2 = clamp(option2, size(level2()));
        option3 = clamp(option3, size(level3()));
    }

    /**
     * This stub always shows the picker in a Dialog at the bottom of the screen, whereas
     * Android-PickerView by default adds its view to the activity's decor view and uses a Dialog
     * only when set up as one.
     */
    public void show() {
        if (dialog == null) {
            dialog = new Dialog(builder.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(builder.context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            root.addView(makeTopBar());
            LinearLayout row = new LinearLayout(builder.context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < wheels.length; i++) {
                final int column = i;
                NumberPicker wheel = new NumberPicker(builder.context);
                wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // Colour and size reach the wheel only from Android 10 on, and the colour then
                // applies to every row, whereas Android-PickerView's own wheel uses
                // textColorCenter and contentTextSize on all versions and draws rows away from the
                // centre in a separate colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    wheel.setTextColor(builder.textColorCenter);
                    wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize, builder.context.getResources().getDisplayMetrics()));
                }
                wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        onWheeled(column, newVal);
                    }
                });
                wheels[i] = wheel;
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(row);
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        refreshWheels();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private View makeTopBar() {
        LinearLayout topBar = new LinearLayout(builder.context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        topBar.setPadding(padding, padding, padding, padding);
        TextView cancelView = makeText("取消", builder.cancelColor, builder.subCalSize);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleView = makeText(builder.titleText, Color.BLACK, builder.titleSize);
        titleView.setGravity(Gravity.CENTER);
        TextView submitView = makeText("确定", builder.submitColor, builder.subCalSize);
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (builder.optionsSelectListener != null) {
                    builder.optionsSelectListener.onOptionsSelect(option1, option2, option3, v);
                }
                dismiss();
            }
        });
        topBar.addView(cancelView);
        topBar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(submitView);
        return topBar;
    }

    private TextView makeText(String text, int color, int sizeSp) {
        TextView textView = new TextView(builder.context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return textView;
    }

    private void onWheeled(int column, int index) {
        if (column == 0) {
            option1 = index;
            option2 = 0;
            option3 = 0;
        } else if (column == 1) {
            option2 = index;
            option3 = 0;
        } else {
            option3 = index;
        }
        refreshWheels();
    }

    private List<T> level1() {
        return options1Items;
    }

    private List<T> level2() {
        return options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
    }

    private List<T> level3() {
        if (options3Items == null || option1 >= options3Items.size()) {
            return null;
        }
        List<List<T>> areas = options3Items.get(option1);
        return areas != null && option2 < areas.size() ? areas.get(option2) : null;
    }

    private void refreshWheels() {
        List<?>[] levels = {level1(), level2(), level3()};
        int[] selected = {option1, option2, option3};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            List<?> items = levels[i];
            wheels[i].setVisibility(size(items) == 0 ? View.GONE : View.VISIBLE);
            String[] labels = new String[size(items)];
            for (int j = 0; j < labels.length; j++) {
                Object item = items.get(j);
                labels[j] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            wheels[i].setDisplayedValues(null);
            wheels[i].setMinValue(0);
            wheels[i].setMaxValue(Math.max(labels.length - 1, 0));
            wheels[i].setDisplayedValues(labels.length == 0 ? null : labels);
            wheels[i].setValue(clamp(selected[i], labels.length));
        }
    }

    private static int size(List<?> items) {
        return items == null ? 0 : items.size();
    }

    private static int clamp(int index, int size) {
        return Math.max(0, Math.min(index, size - 1));
    }
}
