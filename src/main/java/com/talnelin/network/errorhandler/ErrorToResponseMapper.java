/*
 * Used as an RxJava error-resume function: it converts a throwable with
 * ExceptionHandle.handleException and re-emits the result as an error Observable.
 */
package com.talnelin.network.errorhandler;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class ErrorToResponseMapper<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) throws Exception {
        return Observable.error(ExceptionHandle.handleException(throwable));
    }
}
