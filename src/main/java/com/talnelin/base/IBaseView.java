/*
 * Four view-state callbacks: loading, failure with a message, content, and empty.
 */
package com.talnelin.base;

public interface IBaseView {

    void showLoading();

    void showFailure(String msg);

    void showContent();
    void showEmpty();
}
