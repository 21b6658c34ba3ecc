// Stand-in for AndroidPicker's ConvertUtils under the renamed package wheelpicker.framework.core.util.
package wheelpicker.framework.core.util;

/**
 * 单位转换, the same as cn.qqtheme.framework.util.ConvertUtils.
 */
public class ConvertUtils extends cn.qqtheme.framework.util.ConvertUtils {
}
