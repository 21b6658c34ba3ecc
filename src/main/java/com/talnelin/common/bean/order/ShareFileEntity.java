/*
 * Plain pair of strings: a url and a deliverExcelName value.
 */
package com.talnelin.common.bean.order;

public class ShareFileEntity {
    public String url;
    public String deliverExcelName;

}
