/*
 * Callback that requires onSuccess; progress as a float, partial results and failure are optional
 * hooks that do nothing by default.
 */
package com.talnelin.base.utils.voice;

public abstract class SRTTSCallBack {

    public void onLoading(float progress) {
    }

    public void onPartialSuccess(Object result){

    }

    public abstract void onSuccess(Object result);

    public void onFailure(Object t) {
    }

}
