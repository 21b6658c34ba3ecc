package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/**
 * 刷新接口<br/>
 * {@link RefreshFooter} 底部加载 <br/>
 */
@RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
public interface RefreshInternal extends OnStateChangedListener {

    /**
     * 获取真实视图
     */
    @NonNull
    View getView();

    /**
     * 获取变换方式
     */
    @NonNull
    SpinnerStyle getSpinnerStyle();

    /**
     * 设置颜色主题
     */
    void setPrimaryColors(@ColorInt int ... colors);

    /**
     * 拖动百分比变化
     * @param percent 拖动百分比
     * @param offset  拖动的偏移量
     * @param extend  Header高度与初始Header高度的差值
     */
    void onMoving(boolean isDragging, float percent, int offset, int extend, int header);

    /**
     * 刷新释放（可以开始执行动画）
     * @param layout RefreshLayout对象
     * @param extend Header高度与初始Header高度的差值
     */
    void onReleased(@NonNull RefreshLayout layout, int extend, int header);

    /**
     * 开始动画
     * @param layout RefreshLayout对象
     * @param extend Header高度与初始Header高度的差值
     */
    void onStartAnimator(@NonNull RefreshLayout layout, int extend, int header);

    /**
     * 刷新结束
     * @param layout        RefreshLayout对象
     * @param success       数据是否成功刷新或加载
     */
    int onFinish(@NonNull RefreshLayout layout, boolean success);

    /**
     * 是否支持横向拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * 初始化
     *
     * @param kernel     RefreshKernel 核心功能接口
     * @param extendHeight 初始高度的差值
     * @param maxDragHeight 允许拖动的最大高度
     */
    void onInitialized(@NonNull RefreshKernel kernel, int extendHeight, int maxDragHeight);

    /**
     * 横向拖动
     * @param percentX 横向拖动的百分比
     * @param offsetX 横向拖动的像素偏移量
     * @param offsetMax 最多横向拖动的像素偏移量
     */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
