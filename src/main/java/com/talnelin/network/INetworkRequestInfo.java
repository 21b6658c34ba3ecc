package com.talnelin.network;

import java.util.HashMap;

/**
 * @Description:提供网络请求Header数据Map、Debug模式配置接口类
 */

public interface INetworkRequestInfo {
    /**
     * 返回请求header hashmap
     */
    HashMap<String,String> getRequestHeaderMap();

    /**
     * Debug模式配置
     */
    boolean isDebug();


}
