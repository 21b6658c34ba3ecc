/*
 * Response type with no fields or behavior.
 */
package com.talnelin.network.common.api.bean.response;

public class BasePageListBean {
}
