/*
 * Implements c_2 for a plain Context, where no Activity is available.
 */
package com.yanzhenjie.permission.l;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class b_2 extends c_2 {

    private Context e;

    public b_2(Context context) {
        this.e = context;
    }

    @Override
    public Context c() {
        return e;
    }

    @Override
    public boolean g(String permission) {
        if (Build.VERSION.SDK_INT < 23) return false;

        PackageManager packageManager = e.getPackageManager();
        Class packageManagerClazz = packageManager.getClass();
        try {
            // Looks up shouldShowRequestPermissionRationale on the PackageManager by reflection;
            // below API 23 or on any exception the answer is false.
            Method method = packageManagerClazz.getMethod("shouldShowRequestPermissionRationale", String.class);
            if (!method.isAccessible()) method.setAccessible(true);
            return (boolean) method.invoke(packageManager, permission);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void i(Intent intent) {
        // Required because an activity started from a non-Activity context must open in a new
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        e.startActivity(intent);
    }

    @Override
    public void j(Intent intent, int requestCode) {
        // Starting for a result needs an Activity, so this always throws.
        throw new UnsupportedOperationException("Unsupported operation.");
    }

}
