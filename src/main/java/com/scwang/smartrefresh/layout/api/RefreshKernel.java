/*
 * Declares the operations a header or footer gets through onInitialized to drive its host layout:
 * changing or resetting state, reaching the layout and its content, springing the spinner to an
 * offset, and reporting finish, height or inset changes. Each of these except animateSpringTo
 * returns the kernel, so calls can be chained.
 */
package com.scwang.smartrefresh.layout.api;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新功能操作接口
 */
public interface RefreshKernel {
    RefreshKernel setState(@NonNull RefreshState state);
    @NonNull
    RefreshLayout getRefreshLayout();
    @NonNull
    RefreshContent getRefreshContent();

    ValueAnimator animateSpringTo(int endSpinner);
    RefreshKernel resetState();
    RefreshKernel setHeaderFinished(@NonNull RefreshInternal header, boolean success);
    RefreshKernel setFooterFinished(@NonNull RefreshInternal footer, boolean success);
    RefreshKernel setHeaderHeight(int height);
    RefreshKernel setSpinnerOffset(RefreshInternal header, int offset);
    RefreshKernel setRefreshHeader(@NonNull RefreshInternal header);
    RefreshKernel setFooterInsetStart(int footerInsetStart, boolean insetStart);
    RefreshKernel setEnableRefresh(boolean enabled);
}
