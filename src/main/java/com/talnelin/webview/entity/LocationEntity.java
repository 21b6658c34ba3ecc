/*
 * Holds a coordinate pair together with the address broken into text parts.
 */
package com.talnelin.webview.entity;

public class LocationEntity {
    public double latitude;//纬度
    public double longitude;//经度
    public String city;
    public String area;
    public String address;
    public String province;
}
