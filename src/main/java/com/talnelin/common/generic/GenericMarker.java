package com.talnelin.common.generic;

/**
 *  泛型标记接口
 */
public interface GenericMarker<T> {
}
