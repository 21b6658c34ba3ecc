// Stand-in for AndroidPicker's SinglePicker under the renamed package wheel.picker.framework.widget.
package wheel.picker.framework.widget;

import android.app.Activity;

import java.util.List;

/**
 * 单项选择器, the same as cn.qqtheme.framework.picker.SinglePicker.
 */
public class SinglePicker<T> extends cn.qqtheme.framework.picker.SinglePicker<T> {

    public SinglePicker(Activity activity, List<T> items) {
        super(activity, items);
    }
}
