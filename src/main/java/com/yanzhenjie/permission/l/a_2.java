/*
 * Implements c_2 over an Activity, passing rationale checks and activity launches straight to it.
 */
package com.yanzhenjie.permission.l;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class a_2 extends c_2 {

    private Activity e;

    public a_2(Activity activity) {
        this.e = activity;
    }

    @Override
    public Context c() {
        return e;
    }

    @Override
    public boolean g(String permission) {
        // Before API 23 there are no runtime permissions, so no rationale is ever needed.
        if (Build.VERSION.SDK_INT < 23) return false;
        return e.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public void i(Intent intent) {
        e.startActivity(intent);
    }

    @Override
    public void j(Intent intent, int requestCode) {
        e.startActivityForResult(intent, requestCode);
    }

}
