/*
 * Declares the build and environment settings kept in preferences: partner and application
 * identity, region CDN, site language, API consumer credentials, feature switches and toggles for
 * analytics and crash reporting. Each setting is a setter plus a reader, except isRegionCDNChina,
 * which has no setter, and the bulk clearPreference. Readers take no default argument, so the
 * implementation decides what is returned before any write.
 */
package com.galteren.android.core.newarchitecture.data.source.preference;

public interface ConfigPreferenceSource {

    void setPartnerId(int value);

    int getPartnerId();

    void setApplicationName(String value);

    String getApplicationName();

    void setApplicationBuildDate(String value);

    String getApplicationBuildDate();

    /**
     * This interface writes only the region string. isRegionCDNChina has no setter of its own, so
     * it can't be set independently here.
     */
    void setRegionCDN(String regionCDN);

    String getRegionCDN();

    void setOrientation(String orientation);

    String getOrientation();

    void setSiteLanguage(String value);

    String getSiteLanguage();

    void setAllowRegister(boolean value);

    /**
     * Readers here mix plain names (allowRegister, enableGcm), is prefixes and even a bare String
     * reader, gcmSenderId. Pair a setter with its reader by the words after set, not by adding
     * get.
     */
    boolean allowRegister();

    void setAllowPasswordReset(boolean value);

    boolean allowPasswordReset();

    void setHideTermsAndConditions(boolean value);

    boolean hideTermsAndConditions();

    void setEnvironment(String value);

    String getEnvironment();

    void setConsumerKey(String consumerKey);

    String getConsumerKey();

    void setConsumerSecret(String consumerSecret);

    String getConsumerSecret();

    void setFoxFirstEngagement(boolean value);

    boolean isFoxFirstEngagement();

    void setEnableFoxConversion(boolean value);

    boolean enableFoxConversion();

    void setEnableGoLive(boolean value);

    boolean enableGoLive();

    void setEnableGcm(boolean enableGcm);

    boolean enableGcm();

    void setGcmSenderId(String gcmSenderId);

    String gcmSenderId();

    void setEnableFacebookShare(boolean enableFacebookShare);

    boolean enableFacebookShare();

    void setShowXpOnActionBar(boolean showXpOnActionbar);

    boolean showXpOnActionBar();

    void setShowPlayerBackButton(boolean showPlayerBackButton);

    boolean showPlayerBackButton();

    void setEnableNextVideo(boolean enableNextVideo);

    boolean enableNextVideo();

    void setShowVideoViewsCount(boolean showVideoViewsCount);

    boolean showVideoViewsCount();

    void setEnableLevelTest(boolean enableLevelTest);

    boolean enableLevelTest();

    /**
     * This is the only boxed type among these settings. Integer lets a caller pass or receive
     * null, which the int and boolean settings cannot carry.
     */
    void setDemoCarouselDialogID(Integer demoCarouselDialogID);

    Integer demoCarouselDialogID();

    void setEnableAssert(boolean enableAssert);

    boolean enableAssert();

    void setDisablePayWall(boolean disablePayWall);

    boolean disablePayWall();

    void setDisableProgressSync(boolean disableProgressSync);

    boolean disableProgressSync();

    void setDisablePurchaseChecking(boolean purchaseChecking);

    boolean disablePurchaseChecking();

    void setStoreProductId(String productId);

    String getStoreProductId();

    void setOpenEndPoint(boolean isOpenEndPoint);

    boolean isOpenEndPoint();

    void setGADisabled(boolean gADisabled);

    boolean isGADisabled();

    void setNewRelicDisabled(boolean newRelicDisabled);

    boolean isNewRelicDisabled();

    void setCrashlyticsDisabled(boolean crashlyticsDisabled);

    boolean isCrashlyticsDisabled();

    void setPaymentMethod(String paymentMethod);

    String getPaymentMethod();

    void setSkypeContactStaffType(boolean isNCStaff);

    boolean skypeContactStaffType();

    void setDisableLogin(boolean disableLogin);

    boolean disableLogin();

    /**
     * The names differ across this pair: setAppReview is matched by enableAppReview.
     */
    void setAppReview(boolean enableAppReview);

    boolean enableAppReview();

    void setShowModePoints(boolean show);

    boolean showModePoints();

    boolean isRegionCDNChina();

    void setShowDifficultyLevel(boolean show);

    boolean showDifficultyLevel();

    void setPlayerTimeOutMsec(long msec);

    long getPlayerTimeOutMsec();

    /**
     * This is the one operation that is not a single-value accessor; the implementation decides
     * which entries it removes.
     */
    void clearPreference();
}
