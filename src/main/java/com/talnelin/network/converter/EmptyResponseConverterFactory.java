/*
 * A Retrofit converter factory that wraps the next converter for the same type. A zero-length
 * response body shows a toast and yields null; any other body goes to the wrapped converter.
 */
package com.talnelin.network.converter;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.ToastUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 针对 return 为空时的处理
 */
public class EmptyResponseConverterFactory extends Converter.Factory {
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // nextResponseBodyConverter skips this factory and finds the next registered converter for
        // the type, so this factory must be added before the real one in order to wrap it.
        final Converter<ResponseBody, Object> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // Only a length of exactly 0 is caught; OkHttp reports -1 when the length is
                // unknown, and such bodies go to the delegate.
                if (value.contentLength() == 0) {
                    // 无任何数据，返回提示
                    ToastUtils.showToast(BaseApplication.getContext(), "服务端无响应");
                    // The call then delivers a null body, so callers must handle null results.
                    return null;
                } else {
                    // 转换成对应的数据类型
                    return delegate.convert(value);
                }
            }
        };
    }
}
