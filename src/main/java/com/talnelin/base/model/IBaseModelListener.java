package com.talnelin.base.model;

/**
 * Marker for objects that listen to a model's results.
 */
public interface IBaseModelListener {
}
