/*
 * Generic single-method callback that receives one value of type V.
 */
package com.talnelin.base.viewmodel;

public interface ValueCallback2<V> {

    void onValue(V value);
}
