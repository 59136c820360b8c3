package com.galteren.android.core.lib;

import java.util.Date;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.galteren.android.core.lib";

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final String APP_VERSION_NAME = "5.4.5";

  public static final String CORE_VERSION_NAME = "5.4.5";

  public static final Date BUILD_TIME = new Date(1774357445206L);
}
