package com.talnelin.common.bean;

/**
 * Holds a single long time value and no other state.
 */
public class LocationEntity {
    public long time;

}
