/*
 * Declares two factories: b() gives a SettingRequest, a(...) a PermissionRequest for the given
 * permissions.
 */
package com.yanzhenjie.permission.k.i;

import androidx.annotation.NonNull;

import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.setting.SettingRequest;

public interface a_2 {

    SettingRequest b();

    PermissionRequest a(@NonNull String... permissions);
}
