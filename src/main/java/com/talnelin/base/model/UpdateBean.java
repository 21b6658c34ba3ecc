/*
 * Serializable update info: versionNum is compared with the local versionCode, and lastForce 1
 * means a forced update.
 */
package com.talnelin.base.model;

import java.io.Serializable;

/**
 * 版本更新信息
 */
public class UpdateBean implements Serializable {
    /**
     * 最新版本号，与本地versionCode比较
     */
    public int versionNum;
    public String upgradeUrl;
    public String appVersion;
    /**
     * 1：强制更新
     */
    public int lastForce;
    public String upgradeInfo;
}
