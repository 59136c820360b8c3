/*
 * Declares the read-only configuration that the app queries: feature switches, string settings
 * such as environment, payment method and orientation, and build facts such as version name,
 * version code and build date. EcAppInfo in this package implements it from the app's own manifest
 * meta-data and package data.
 */
package com.galteren.android.core.newarchitecture.data.source.local.appinfo;

public interface AppInfo {
    /**
     * In EcAppInfo every flag and setting getter reads the metadata bundle directly, except device
     * language, tablet, name, build date and version, so this reports whether those lookups can be
     * made.
     */
    boolean hasMetaData();

    boolean disableCrashlytics();

    String getCrashlyticsApiKey();

    boolean disableNewRelic();

    String getNewRelicToken();

    boolean disableGA();

    boolean openEndPoint();

    boolean showPlayerBackButton();

    boolean enableNextVideo();

    boolean enableAppReview();

    boolean enableFacebookShare();

    boolean showModePoints();

    boolean allowRegister();

    boolean allowPasswordReset();

    boolean showDifficultyLevel();

    boolean showVideoViewsCount();

    boolean hideTermsAndConditions();

    boolean disableLogin();

    boolean disableProgressSync();

    boolean disablePayWall();

    boolean enableAssert();

    boolean disablePurchaseChecking();

    boolean enableGcm();

    boolean showXpOnActionBar();

    boolean enableLevelTest();

    boolean enableGoLive();

    boolean enableFoxConversion();

    boolean skypeContactStaffType();

    /**
     * The type is boxed, but EcAppInfo fills it from Bundle.getInt, so there an absent key gives 0
     * rather than null.
     */
    Integer demoCarouselDialogID();

    String getEnvironment();

    String getSiteLanguage();

    String getDeviceDefLang();

    String getPaymentMethod();

    String getRegionCDN();

    String getOrientation();

    boolean isTablet();

    String gcmSenderId();

    String getApplicationName();

    String getApplicationBuildDate();

    String getApplicationVersionName();

    int getApplicationVersionCode();

    /**
     * EcAppInfo widens an int meta-data value here, so an absent key gives 0.
     */
    long getPlayerTimeOutMsec();

    boolean enableFavoritingWord();

    boolean showWlsLessonPlan();
}
