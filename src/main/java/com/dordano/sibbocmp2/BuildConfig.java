package com.dordano.sibbocmp2;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.dordano.sibbocmp2";

  public static final String BUILD_TYPE = "debug";

  public static final String FLAVOR = "sibbo";

  public static final String domain = "cmp.example";

  public static final String vendorURL = System.getProperty("tv.cmp.url", "https://cmp.example/") + "tests/vendor-list.json";

  public static final int maxDays = 3600;

  public static final String cmpEmphasisColor = "#6c2ed1";

  public static final String cmpBackgroundColor = "#ffffff";

  public static final boolean noOpenBeforeDays = true;
}
