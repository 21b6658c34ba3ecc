package com.yanzhenjie.permission.k.i;

import androidx.annotation.NonNull;

import com.yanzhenjie.permission.k.g;
import com.yanzhenjie.permission.k.j.c_2;

/**
 * Callers pass one or several permission names as varargs.
 */
public interface a_2 {

    c_2 b();

    g a(@NonNull String... permissions);
}
