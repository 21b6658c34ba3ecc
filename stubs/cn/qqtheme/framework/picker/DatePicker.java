// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DatePicker).
package cn.qqtheme.framework.picker;

import android.app.Activity;

/**
 * 日期选择器: year, month and day wheels only. Values are reported as strings, month and day
 * with two digits ("2024", "03", "09").
 */
public class DatePicker extends DateTimePicker {
    private OnDatePickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    public DatePicker(Activity activity) {
        super(activity, NONE);
    }

    public void setRangeStart(int year, int month, int day) {
        setDateRangeStart(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        setDateRangeEnd(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        setSelectedItem(year, month, day, 0, 0);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    @Override
    protected void onSubmit() {
        // Only an OnYearMonthDayPickListener is called in this stub; any other listener gets no
        // result, whereas AndroidPicker's DatePicker also reports to its year-month and month-day
        // pick listeners.
        if (onDatePickListener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) onDatePickListener).onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }

    @Override
    protected void onDateWheeled(int column, int index, String value) {
        if (onWheelListener == null) {
            return;
        }
        if (column == 0) {
            onWheelListener.onYearWheeled(index, value);
        } else if (column == 1) {
            onWheelListener.onMonthWheeled(index, value);
        } else {
            onWheelListener.onDayWheeled(index, value);
        }
    }

    /**
     * Any date pick listener; the picker reports through OnYearMonthDayPickListener.
     */
    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }
}
