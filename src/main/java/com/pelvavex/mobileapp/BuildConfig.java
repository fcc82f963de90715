package com.pelvavex.mobileapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "ve.simpleplus.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "simpletvBase";
  public static final int VERSION_CODE = 20038400;
  public static final String VERSION_NAME = "2.38.4";
  public static final String FLAVOR_product = "simpletv";
  public static final boolean isSimpletv = true;
  public static final boolean isMundogo = false;
  public static final boolean isTvup = false;
  public static final boolean isTivify = false;
  public static final String CDN_URL = "https://cdn.streamhost.example/";
  public static final String GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
  public static final String API_URL = "https://api.streamhost.example/";
  public static final String PLATFORM = "ANDROIDMOBILE";
  public static final boolean showRegisterButton = true;
  public static final String YOUBORA_ACCOUNT_CODE = "YOUR_YOUBORA_ACCOUNT_CODE";
  public static final String FLAVOR_variant = "base";
  public static final String ORIGIN = "api";
}
