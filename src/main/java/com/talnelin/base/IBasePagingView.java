/*
 * Adds two load-more outcomes to the base view: failure with a message, or empty.
 */
package com.talnelin.base;

public interface IBasePagingView  extends IBaseView{

    void onLoadMoreFailure(String msg);

    void onLoadMoreEmpty();
}
