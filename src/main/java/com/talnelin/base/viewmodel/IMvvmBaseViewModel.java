package com.talnelin.base.viewmodel;

/**
 * ViewModel,根基
 */
public interface IMvvmBaseViewModel<V> {

    //绑定UI
    void attachUI(V view);

    //解除UI绑定
    void detachUI();

    //判断是否绑定了UI
    boolean isUIAttached();

    //获取绑定的页面对象
    V getPageView();

}
