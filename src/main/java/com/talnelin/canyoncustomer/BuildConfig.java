package com.talnelin.canyoncustomer;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.talnelin.canyoncustomer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "canyoncustome";
  public static final int VERSION_CODE = 1007;
  public static final String VERSION_NAME = "v1.0.0.7";
  public static final String SERVER_URL = "http://app.example/api/";
  public static final String OPT_SYS = "200";
  public static final int ENV_TYPE = 1;
  public static final String ENV_TYPE_CODE = "";
  public static final String THIRD_SERVER_URL = "http://app.example/api/canteen/canteenGoods/";
  public static final String WEBVIEW_URL = "http://app.example/";
  public static final String WEBVIEW_URL_ADD_SKU = "http://app.example/";
}
