package com.talnelin.network.common.api.bean.request;

/**
 * user info
 */
public class UserInforRequestBean {
    /** ID */
    public String userId;
    /**
     * All fields are Strings and stay null until the caller sets them.
     */
    public String userName;
    /** 机构ID */
    public String departmentId;
    /** 手机号 */
    public String mobile;
    /** 昵称 */
    public String nickName;
    /** 头像 */
    public String avatar;
    /** 机构名称 */
    public String orgName;
    /** 机构类型编码 */
    public String orgTypeCode;
    /** 机构类型名称 */
    public String orgTypeName;

}
