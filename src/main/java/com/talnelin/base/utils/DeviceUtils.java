/*
 * Reads device details for identification: ANDROID_ID, brand, model, OS version, a device ID
 * chosen by API level, a serial string stored through SpUtils, and the Wi-Fi MAC address.
 * getMacAddress picks one of three private readers by API level. These readers return the constant
 * 02-00-00-00-00-00 on the failures they catch, and otherwise format the MAC with dashes.
 */
package com.talnelin.base.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.talnelin.base.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * @describe 获取设备信息的工具类
 * 1. ANDROID_ID
 * 2. 序列号
 * 3. DEVICE_INFO
 * 4. MAC_ADDRESS
 *
 **/
public class DeviceUtils {
    /**
     * 获取ANDROID_ID
     *
     * @param context 上下文
     * @return androidId
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.
                getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 获取设备品牌
     *
     * @return
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备型号
     *
     * @return
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取系统版本：SDK_INT,RELEASE
     *
     * @return
     */
    public static String getOsVersion() {
        // API level and release string joined by a comma, for example 33,13.
        return Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE;
    }

    /**
     * 获取设备标识：
     * android 10及以上返回ANDROID_ID，以下返回IMEI（需要读取手机状态权限）
     *
     * @param context 上下文
     * @return 设备标识，无权限时返回null
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String deviceId = "";
        // From Android 10 on, the ANDROID_ID is returned without any permission check. Below that,
        // a missing READ_PHONE_STATE shows a toast and returns null; with the permission, a null
        // IMEI leaves the empty string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = getAndroidId(context);
        }else{


            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast(context, "请先获取读取手机设备权限");
                return null;
            }
            if (tm.getDeviceId() != null) {
                deviceId = tm.getDeviceId();
            }
        }
        return deviceId;
    }


    /**
     * 获取设备的序列号：
     * 拼上ANDROID_ID，避免同一个机型手机存在同序列号的问题
     *
     * @return
     */
    public static String getDeviceSerialId() {

        // Read through the application instance, so no Context argument is needed; string
        // concatenation turns a null id into the text null.
        String android_id
                = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);

        //生成序列号
        String serial = android_id + android.os.Build.SERIAL;
        StringBuilder serialSb = new StringBuilder();
        serialSb.append(android_id + android.os.Build.SERIAL);
        if (TextUtils.isEmpty(serialSb.toString())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serialSb.append(android.os.Build.getSerial());

            }

        }
        // Only a non-empty result is stored under ANDROID_IMSI; it is logged either way.
        if(!TextUtils.isEmpty(serial)) SpUtils.putString("ANDROID_IMSI", serial);
        LogUtils.logInfoWithTag("DeviceTool", "getSMSI:id" + serial);
        return serial;
    }


    /**
     * Android  6.0 之前（不包括6.0）获取 MAC地址
     * <p>
     * 必须的权限 &lt;uses-permission android:name="android.permission.ACCESS_WIFI_STATE"&gt;&lt;/usee-permission&gt;
     */
    private static String getWifiMacAddress(Context context) {
        // Starts from the placeholder and returns it for a null context, a missing WifiManager,
        // failed or null connection info, or a null MAC. Otherwise a0:b1:c2:d3:e4:f5 becomes
        // A0-B1-C2-D3-E4-F5.
        String result = "02-00-00-00-00-00";
        if (context == null) {
            return result;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (null == wifiManager) {
            return result;
        }
        WifiInfo wifiInfo = null;
        try {
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception e) {
        }
        if (null == wifiInfo) {
            return result;
        }
        String mac = wifiInfo.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac == null ? result : mac.replaceAll(":", "-");
    }

    /**
     * 获取设备MAC地址
     *
     * @return
     */
    public static String getMacAddress(Context context) {
        // Below 6.0 the address comes from WifiManager, on 6.0 from the wlan0 sysfs file, and from
        // 7.0 on from the network interface list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // 低于Android 6.0
            return getWifiMacAddress(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Android 6.0 - Android 7.0
            return getMacFromFile();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0及以上
            return getMacFromInterfaces();
        } else {
            return "02-00-00-00-00-00";
        }
    }


    /**
     * * Android 6.0 - Android 7.0
     *
     * @return
     */
    private static String getMacFromFile() {
        String WifiAddress = "";
        // try-with-resources closes the reader; an IOException gives the placeholder, and colons
        // become dashes as in the other readers.
        try (BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")))) {
            WifiAddress = reader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
            WifiAddress = "02-00-00-00-00-00";
        }
        return WifiAddress.replaceAll(":", "-");
    }

    /**
     *
     * Android 7.0之后
     * 遍历循环所有的网络接口，找到接口是 wlan0 的就直接拿 mac 地址，并且转换格式返回
     *
     * @return
     */
    private static String getMacFromInterfaces() {
        try {
            // Any exception, including a null interface enumeration, falls through to the catch
            // and then to the placeholder.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0, matched ignoring case, is read, and the first
                // match decides the result.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "02-00-00-00-00-00";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte prints as two upper-case hex digits, negative bytes included,
                    // followed by a colon. The trailing colon is then removed and colons become
                    // dashes, so six bytes give 17 characters.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString().replaceAll(":", "-");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "02-00-00-00-00-00";
    }

}
