/*
 * Implements SettingRequest by opening a SettingPage on the stored Source.
 */
package com.yanzhenjie.permission.k.j;

public class a_2 implements com.yanzhenjie.permission.runtime.setting.SettingRequest {

    private com.yanzhenjie.permission.source.Source a;

    public a_2(com.yanzhenjie.permission.source.Source context) {
        this.a = context;
    }

    @Override
    public void start(int requestCode) {
        // A new SettingPage is built on every start call and launched with the given request code.
        com.yanzhenjie.permission.runtime.setting.SettingPage permissionActivity = new com.yanzhenjie.permission.runtime.setting.SettingPage(a);
        permissionActivity.start(requestCode);
    }
}
