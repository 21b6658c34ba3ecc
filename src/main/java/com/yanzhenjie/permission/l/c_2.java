/*
 * Abstract base that checks whether the app may install packages, on top of four context-specific
 * operations subclasses supply: a Context, a rationale check, and starting an intent with or
 * without a request code. Package manager, AppOpsManager, package name and target SDK are fetched
 * lazily and cached in fields.
 */
package com.yanzhenjie.permission.l;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class c_2 {

    public abstract Context c();

    public abstract boolean g(String permission);

    public abstract void i(Intent intent);

    public abstract void j(Intent intent, int requestCode);

    private String b;
    private int a;
    private PackageManager c;

    private AppOpsManager d;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private AppOpsManager b() {
        if (d == null)
            d = (AppOpsManager) c().getSystemService(Context.APP_OPS_SERVICE);
        return d;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private boolean h(String string) {
        int uid = c().getApplicationInfo().uid;

        boolean allowed = true;
        try {
            Method method = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            Field mode = AppOpsManager.class.getDeclaredField(string);
            int op = (Integer) mode.get(Integer.class);
            int result = (int) method.invoke(b(), op, uid, e());
            // Any exception leaves allowed true; results 4 and 5 also count as allowed.
            allowed = result == AppOpsManager.MODE_ALLOWED
                    || result == 4
                    || result == 5;
        } catch (Throwable ignored) {

        }
        return allowed;
    }

    private PackageManager d() {
        if (c == null)
            c = c().getPackageManager();
        return c;
    }

    public final boolean a() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return true;
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Apps targeting below O are checked through the named app op by reflection, others
            // through PackageManager.canRequestPackageInstalls. Below O the answer is always true.
            if (f() < Build.VERSION_CODES.O)
                return h("OP_REQUEST_INSTALL_PACKAGES");
            else
                return d().canRequestPackageInstalls();
        }
        return true;
    }

    public String e() {
        if (b == null) {
            b = c().getApplicationContext().getPackageName();
        }
        return b;
    }

    public int f() {
        // The target SDK is cached only once it reads 14 or higher; a lower target is read again
        // on every call.
        if (a < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            a = c().getApplicationInfo().targetSdkVersion;
        return a;
    }
}
