// Stand-in for AndroidPicker's DatePicker under the renamed package wheel.picker.framework.widget.
package wheel.picker.framework.widget;

import android.app.Activity;

/**
 * 日期选择器, the same as cn.qqtheme.framework.picker.DatePicker; here OnDatePickListener carries
 * onDatePicked itself.
 */
public class DatePicker extends cn.qqtheme.framework.picker.DatePicker {

    public DatePicker(Activity activity) {
        super(activity);
    }

    public interface OnDatePickListener extends OnYearMonthDayPickListener {
    }
}
