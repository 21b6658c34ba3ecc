/*
 * Plain holder for one service's name, code, status, title, background, id and enterprise name,
 * with no behavior.
 */
package com.talnelin.network.common.api.bean.request;

public class BaseRequestServiceBean {
    /*** 服务名称 */
    public String name;
    /*** 服务code */
    public String serviceCode;
    /*** 服务状态 */
    public String serviceStatus;
    /*** 服务标题 */
    public String title;
    /*** 服务背景 */
    public String top;

    /*** 服务id */
    public String id;
    /*** 企业名称 */
    public String enterpriseName;

}
