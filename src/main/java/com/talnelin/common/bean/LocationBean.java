package com.talnelin.common.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so any field added here must also be serializable.
 */
public class LocationBean implements Serializable {

    public String locationCity;
    public double latitude;
    public double longitude;

}
