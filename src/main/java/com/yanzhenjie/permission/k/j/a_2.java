package com.yanzhenjie.permission.k.j;

public class a_2 implements c_2 {

    private com.yanzhenjie.permission.l.c_2 a;

    public a_2(com.yanzhenjie.permission.l.c_2 context) {
        this.a = context;
    }

    @Override
    public void a(int requestCode) {
        b_2 permissionActivity = new b_2(a);
        permissionActivity.f(requestCode);
    }
}
