/*
 * Base callback for a request: subclasses must supply onSuccess and onFailure, while onStart and
 * onLoading(total, current) do nothing unless overridden.
 */
package com.talnelin.base.utils.voice;

public abstract class FRequestCallBack {

    public FRequestCallBack() {
    }

    public void onStart() {

    }

    public abstract void onSuccess(Object result);

    public abstract void onFailure(Throwable t, int errorNo, String strMsg);

    public void onLoading(long total, long current) {
    }

}
