// Stand-in for AndroidPicker's ConvertUtils under the renamed package wheel.picker.framework.util.
package wheel.picker.framework.util;

/**
 * 单位转换, the same as cn.qqtheme.framework.util.ConvertUtils.
 */
public class ConvertUtils extends cn.qqtheme.framework.util.ConvertUtils {
}
