package com.galteren.android.core;

import java.util.Date;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galteren.android.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 247;
  public static final String VERSION_NAME = "3.7.247-test-SNAPSHOT";
  public static final boolean ENABLE_ADJUST_TRACKING = true;
  public static final boolean ENABLE_ESPRESSO = false;
  public static final java.lang.String ADJUST_TOKEN = "YOUR_ADJUST_TOKEN";
  public static final java.lang.String CTCL_ENV = "prod";
  public static final boolean ENABLE_FIREBASE_ANALYTICS = true;
  public static final boolean ENABLE_NEW_RELIC = true;
  public static final java.util.Date buildTime = new Date(1594790207209L);
}
