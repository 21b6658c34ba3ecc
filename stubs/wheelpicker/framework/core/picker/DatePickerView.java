// Stand-in for AndroidPicker's DateTimePicker under the renamed name wheelpicker.framework.core.picker.DatePickerView.
package wheelpicker.framework.core.picker;

import android.app.Activity;

/**
 * 日期时间选择器, the same as cn.qqtheme.framework.picker.DateTimePicker.
 */
public class DatePickerView extends cn.qqtheme.framework.picker.DateTimePicker {

    public DatePickerView(Activity activity, int timeMode) {
        super(activity, timeMode);
    }

    public interface OnYearMonthDayHourMinuteListener extends OnYearMonthDayTimePickListener {
    }
}
