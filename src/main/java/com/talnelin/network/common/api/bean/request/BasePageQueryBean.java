/*
 * Serializable paging fields shared by list queries.
 */
package com.talnelin.network.common.api.bean.request;

import java.io.Serializable;

public class BasePageQueryBean implements Serializable {
    public int pageNo;//页码index
    public int limit;//每页大小
    public boolean pageFlag;//分页标志
    public boolean isLastPage;//最后一页标志


    {
        // This instance initializer runs for every constructor, including subclasses', so each
        // query starts at page 1 with 20 items and paging on.
        pageFlag = true;
        pageNo = 1;
        limit = 20;
    }
}
