/*
 * Callback the filter adapters call with the tapped item and its position.
 */
package com.talnelin.common.views.filter;

import com.talnelin.common.views.filter.entiy.FilterType;

public interface IHandleItemClick {
    void handlerClickEvent(FilterType type, int position);
}
