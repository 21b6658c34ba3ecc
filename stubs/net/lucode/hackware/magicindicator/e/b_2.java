// Stand-in for MagicIndicator's size helper (net.lucode.hackware.magicindicator.e.b_2).
package net.lucode.hackware.magicindicator.e;

import android.content.Context;

/**
 * dp to px.
 */
public final class b_2 {

    public static int a(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
