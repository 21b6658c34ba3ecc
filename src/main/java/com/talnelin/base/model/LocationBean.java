/*
 * Serializable holder for a resolved location: city names, country, coordinates and an abroad
 * flag.
 */
package com.talnelin.base.model;

import java.io.Serializable;

public class LocationBean implements Serializable {
  public String locationCity;
  public String cityName;
  public String countryName;
  public double latitude;
  public double longitude;
  public boolean isInAbroadFlag;
}
