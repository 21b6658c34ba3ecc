/*
 * Holds the base area id read from the login response's OrgInfo object.
 */
package com.talnelin.network.common.api.bean;

public class OrgInfo {
    public String baseAreaId;
}
