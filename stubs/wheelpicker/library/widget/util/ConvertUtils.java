// Stand-in for AndroidPicker's ConvertUtils under the renamed package wheelpicker.library.widget.util.
package wheelpicker.library.widget.util;

/**
 * 单位转换, the same as cn.qqtheme.framework.util.ConvertUtils.
 */
public class ConvertUtils extends cn.qqtheme.framework.util.ConvertUtils {
}
