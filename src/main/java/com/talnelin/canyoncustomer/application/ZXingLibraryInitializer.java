/*
 * When androidx.startup runs it, this passes the context first to b_2.a and then to c_2.i from
 * lib_zxing. It depends on no other initializer and yields null as its result.
 */
package com.talnelin.canyoncustomer.application;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.uuzuche.lib_zxing.activity.b_2;
import com.uuzuche.lib_zxing.d.c_2;

import java.util.Collections;
import java.util.List;

/**
 * 二维码初始化
 */
public class ZXingLibraryInitializer implements Initializer<b_2> {

    @NonNull
    @Override
    public b_2 create(@NonNull Context context) {
        b_2.a(context);
        c_2.i(context);
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
