/*
 * Public, mutable holder for one image's module name, local path and server URL.
 */
package com.talnelin.network.aliyun;

public class PicEntity {
    public String moduleName;

    //服务器变成url地址
    public String aliYunUrl;

    //本地图片地址
    public String picSourcesUrl;

}
