// Stand-in for AndroidPicker (cn.qqtheme.framework.picker.DateTimePicker).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期时间选择器: year, month and day wheels, plus hour and minute wheels when built with
 * HOUR_24. Values are reported as strings, month to minute with two digits ("2024", "03", "09").
 * Months and days follow the range set with setDateRangeStart / setDateRangeEnd.
 */
public class DateTimePicker extends WheelPicker {
    /**
     * Time mode: 24-hour hour and minute wheels.
     */
    public static final int HOUR_24 = 3;
    /**
     * Time mode: no time wheels.
     */
    public static final int NONE = -1;

    private static final String[] LABELS = {"年", "月", "日", "时", "分"};

    private final boolean showTime;
    private boolean resetWhileWheel = true;
    private int startYear, startMonth = 1, startDay = 1;
    private int endYear, endMonth = 12, endDay = 31;
    private int selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute;
    private final NumberPicker[] wheels = new NumberPicker[5];
    private OnDateTimePickListener onDateTimePickListener;
    private OnWheelListener onWheelListener;

    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
        // Any mode other than NONE gives 24-hour hour and minute wheels in this stub, while the
        // real AndroidPicker also has a 12-hour time mode.
        this.showTime = timeMode != NONE;
        Calendar calendar = Calendar.getInstance();
        startYear = calendar.get(Calendar.YEAR) - 10;
        endYear = calendar.get(Calendar.YEAR) + 10;
        selectedYear = calendar.get(Calendar.YEAR);
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
        selectedMinute = calendar.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        clampSelection();
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        clampSelection();
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        selectedHour = hour;
        selectedMinute = minute;
        clampSelection();
    }

    /**
     * true: turning the year or month wheel moves the wheels after it back to their first value.
     * false: they keep their value as far as the range allows.
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        this.onDateTimePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        this.onWheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(selectedYear);
    }

    public String getSelectedMonth() {
        return fillZero(selectedMonth);
    }

    public String getSelectedDay() {
        return fillZero(selectedDay);
    }

    public String getSelectedHour() {
        return fillZero(selectedHour);
    }

    public String getSelectedMinute() {
        return fillZero(selectedMinute);
    }

    @Override
    protected void onSubmit() {
        // Only an OnYearMonthDayTimePickListener is told of the pick in this stub, and any other
        // OnDateTimePickListener hears nothing; the real AndroidPicker also reports to its
        // listener types for date-and-time modes without the year, without the day, or with the
        // time alone.
        if (onDateTimePickListener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) onDateTimePickListener).onDateTimePicked(getSelectedYear(),
                    getSelectedMonth(), getSelectedDay(), getSelectedHour(), getSelectedMinute());
        }
    }

    /**
     * Told when the year, month or day wheel turns; DatePicker passes this on to its own listener.
     */
    protected void onDateWheeled(int column, int index, String value) {
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        int columns = showTime ? 5 : 3;
        for (int i = 0; i < columns; i++) {
            final int column = i;
            NumberPicker wheel = makeWheel();
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    onWheeled(column, newVal);
                }
            });
            wheels[i] = wheel;
            row.addView(wheel, wheelParams());
            TextView label = new TextView(activity);
            label.setText(LABELS[i]);
            label.setTextColor(labelTextColor);
            row.addView(label);
        }
        refreshWheels();
        return row;
    }

    private void onWheeled(int column, int index) {
        int value = valuesOf(column)[0] + index;
        switch (column) {
            case 0:
                selectedYear = value;
                if (resetWhileWheel) {
                    selectedMonth = minMonth();
                    selectedDay = minDay();
                }
                break;
            case 1:
                selectedMonth = value;
                if (resetWhileWheel) {
                    selectedDay = minDay();
                }
                break;
            case 2:
                selectedDay = value;
                break;
            case 3:
                selectedHour = value;
                break;
            default:
                selectedMinute = value;
                break;
        }
        clampSelection();
        refreshWheels();
        String text = column == 0 ? getSelectedYear() : fillZero(value);
        if (column < 3) {
            onDateWheeled(column, index, text);
        }
        if (onWheelListener != null) {
            switch (column) {
                case 0:
                    onWheelListener.onYearWheeled(index, text);
                    break;
                case 1:
                    onWheelListener.onMonthWheeled(index, text);
                    break;
                case 2:
                    onWheelListener.onDayWheeled(index, text);
                    break;
                case 3:
                    onWheelListener.onHourWheeled(index, text);
                    break;
                default:
                    onWheelListener.onMinuteWheeled(index, text);
                    break;
            }
        }
    }

    private void refreshWheels() {
        for (int column = 0; column < wheels.length; column++) {
            if (wheels[column] == null) {
                continue;
            }
            int[] range = valuesOf(column);
            String[] labels = new String[range[1] - range[0] + 1];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = column == 0 ? String.valueOf(range[0] + i) : fillZero(range[0] + i);
            }
            setWheelValues(wheels[column], labels, selectedOf(column) - range[0]);
        }
    }

    /**
     * First and last value a column offers for the current selection.
     */
    private int[] valuesOf(int column) {
        switch (column) {
            case 0:
                return new int[]{startYear, endYear};
            case 1:
                return new int[]{minMonth(), selectedYear == endYear ? endMonth : 12};
            case 2:
                int last = daysInMonth(selectedYear, selectedMonth);
                if (selectedYear == endYear && selectedMonth == endMonth) {
                    last = Math.min(last, endDay);
                }
                return new int[]{minDay(), last};
            case 3:
                return new int[]{0, 23};
            default:
                return new int[]{0, 59};
        }
    }

    private int selectedOf(int column) {
        switch (column) {
            case 0:
                return selectedYear;
            case 1:
                return selectedMonth;
            case 2:
                return selectedDay;
            case 3:
                return selectedHour;
            default:
                return selectedMinute;
        }
    }

    private int minMonth() {
        return selectedYear == startYear ? startMonth : 1;
    }

    private int minDay() {
        return selectedYear == startYear && selectedMonth == startMonth ? startDay : 1;
    }

    private void clampSelection() {
        selectedYear = clamp(selectedYear, startYear, endYear);
        int[] months = valuesOf(1);
        selectedMonth = clamp(selectedMonth, months[0], months[1]);
        int[] days = valuesOf(2);
        selectedDay = clamp(selectedDay, days[0], days[1]);
        selectedHour = clamp(selectedHour, 0, 23);
        selectedMinute = clamp(selectedMinute, 0, 59);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String fillZero(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * Any date-time pick listener; the picker reports through OnYearMonthDayTimePickListener.
     */
    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);

        void onHourWheeled(int index, String hour);

        void onMinuteWheeled(int index, String minute);
    }
}
