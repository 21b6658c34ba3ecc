package com.talnelin.network.errorhandler;

import io.reactivex.f;
import io.reactivex.n.d_2;

public class ErrorToResponseMapper<T> implements d_2<Throwable, f<T>> {

    @Override
    public f<T> apply(Throwable throwable) throws Exception {
        // Every throwable is wrapped as the cause of a coded ResponeThrowable before reaching f.d.
        return f.d(ExceptionHandle.handleException(throwable));
    }
}
