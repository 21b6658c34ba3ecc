// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

/**
 * 直线指示器: a rounded bar as wide as the selected title, lineHeight tall, yOffset above the
 * bottom edge. It slides between titles while the pager scrolls. The callback hears each page
 * selection.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private float lineHeight;
    private float roundRadius;
    private float yOffset;
    private List<Integer> colors;
    private List<PositionData> positionDataList;
    private int position;
    private float positionOffset;
    private a_2 mCallBack;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    public void setmCallBack(a_2 callBack) {
        this.mCallBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        int current = Math.min(position, positionDataList.size() - 1);
        int next = Math.min(current + 1, positionDataList.size() - 1);
        PositionData from = positionDataList.get(current);
        PositionData to = positionDataList.get(next);
        // Only a title-wide bar with a linear slide is drawn here; the library also has other
        // width modes, an x offset and start and end interpolators.
        float left = from.mLeft + (to.mLeft - from.mLeft) * positionOffset;
        float right = from.mRight + (to.mRight - from.mRight) * positionOffset;
        float bottom = getHeight() - yOffset;
        lineRect.set(left, bottom - lineHeight, right, bottom);
        if (colors != null && !colors.isEmpty()) {
            // The library blends this colour toward the next one as the offset grows; here it
            // changes only when the position does.
            paint.setColor(colors.get(current % colors.size()));
        }
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0;
        invalidate();
        if (mCallBack != null) {
            mCallBack.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        this.positionDataList = dataList;
        invalidate();
    }

    /**
     * 页面选中回调
     */
    public interface a_2 {
        void onPageSelected(int position);
    }
}
