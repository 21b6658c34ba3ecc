/*
 * A supplier user's role, with checked and display flags for selection in the UI.
 */
package com.talnelin.network.common.api.bean.response;

public class SupplierUserRoleInforBean {
    /** 选择标志 */
    public boolean checked;
    /** 是否可见 */
    public boolean display;

    public String  roleCode;
    public String  roleDesc;
    public String  roleId;
    public String  roleName;


}
