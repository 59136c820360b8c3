/*
 * Keeps the app's configuration flags and values in a key-value preference store, with one fixed
 * key per setting. Each getter reads its key through the injected SharedPreference wrapper and
 * passes a default argument. Each setter writes the same key, so a value set by one is what the
 * matching getter returns. The class holds no state besides its two dependencies, so every read
 * goes to the wrapper. Two string defaults come from AppInfo, and isRegionCDNChina is derived from
 * the stored region rather than stored itself.
 */
package com.galteren.android.core.newarchitecture.data.source.preference;

import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.SharedPreference;
import com.galteren.android.core.util.Config;

import javax.inject.Inject;

public class EcConfigPreferenceSource implements ConfigPreferenceSource {

    /**
     * Storage keys, one per setting. Each getter must use the same constant as its setter, or
     * values written by one are never seen by the other. Changing a key string stops reads of data
     * already stored under the old string.
     */
    private static final String DISABLE_CRASHLYTICS = "disableCrashlytics";
    private static final String DISABLE_NEW_RELIC = "disableNewRelic";
    private static final String DISABLE_GA = "disableGA";
    private static final String OPEN_ENDPOINT = "openEndPoint";
    private static final String SHOW_PLAYER_BACK_BUTTON = "showPlayerBackButton";
    private static final String ENABLE_NEXT_VIDEO = "enableNextVideo";
    private static final String ENABLE_APP_REVIEW = "enableAppReview";
    private static final String ENABLE_FACEBOOK_SHARE = "enableFacebookShare";
    private static final String SHOW_MODE_POINTS = "showModePoints";
    private static final String ALLOW_REGISTER = "allowRegister";
    private static final String ALLOW_PASSWORD_RESET = "allowPasswordReset";
    private static final String SHOW_DIFFICULTY_LEVEL = "showDifficultyLevel";
    private static final String SHOW_VIDEO_VIEWS_COUNT = "showVideoViewsCount";
    private static final String HIDE_TERMS_AND_CONDITIONS = "hideTermsAndConditions";
    private static final String DISABLE_LOGIN = "disableLogin";
    private static final String DISABLE_PROGRESS_SYNC = "disableProgressSync";
    private static final String DISABLE_PAY_WALL = "disablePayWall";
    private static final String ENABLE_ASSERT = "enableAssert";
    private static final String DISABLE_PURCHASE_CHECKING = "disablePurchaseChecking";
    private static final String ENABLE_GCM = "enableGcm";
    private static final String SHOW_XP_ON_ACTION_BAR = "showXpOnActionBar";
    private static final String ENABLE_LEVEL_TEST = "enableLevelTest";
    private static final String ENABLE_GO_LIVE = "enableGoLive";
    private static final String ENABLE_FOX_CONVERSION = "getEnableFoxConversion";
    private static final String SKYPE_CONTACT_STAFF_TYPE = "skypeContactStaffType";
    private static final String DEMO_CAROUSEL_DIALOG_ID = "demoCarouselDialogID";
    private static final String ENVIRONMENT = "environment";
    private static final String SITE_LANGUAGE = "siteLanguage";
    private static final String PAYMENT_METHOD = "paymentMethod";
    private static final String REGION_CDN = "regionCDN";
    private static final String ORIENTATION = "orientation";
    private static final String GCM_SENDER_ID = "gcmSenderId";
    private static final String FOX_FIRST_ENGAGEMENT = "foxFirstEngament";
    private static final String STORE_PRODUCT_ID = "storeProductId";
    private static final String APPLICATION_NAME = "applicationName";
    private static final String APPLICATION_BUILD_DATE = "applicationBuildDate";
    private static final String PARTNER_ID = "partnerID";
    private static final String CONSUMER_KEY = "consumerKey";
    private static final String CONSUMER_SECRET = "consumerSecret";
    private static final String PLAYER_TIMEOUT_MSEC = "PlayerTimeOutMsec";

    /**
     * Backing key-value store that every getter and setter delegates to; it is set only in the
     * constructor.
     */
    private SharedPreference configSharedPreferences;
    /**
     * Used only by getApplicationName and getApplicationBuildDate, to supply their default values.
     */
    private AppInfo appInfo;

    /**
     * Marked for injection, so the generated factory below can build the class from providers of
     * both dependencies.
     */
    @Inject
    public EcConfigPreferenceSource(SharedPreference configSharedPreferences,
                                    AppInfo appInfo) {
        this.configSharedPreferences = configSharedPreferences;
        this.appInfo = appInfo;
    }

    /**
     * The boolean accessors below all follow this shape: the getter passes false as the default
     * unless a different default is noted, and the setter stores the given value under the same
     * key.
     */
    @Override
    public boolean isCrashlyticsDisabled() {
        return configSharedPreferences.getBoolean(DISABLE_CRASHLYTICS, false);
    }

    @Override
    public void setCrashlyticsDisabled(boolean value) {
        configSharedPreferences.putBoolean(DISABLE_CRASHLYTICS, value);
    }

    @Override
    public boolean isNewRelicDisabled() {
        return configSharedPreferences.getBoolean(DISABLE_NEW_RELIC, false);
    }

    @Override
    public void setNewRelicDisabled(boolean value) {
        configSharedPreferences.putBoolean(DISABLE_NEW_RELIC, value);
    }

    @Override
    public boolean isGADisabled() {
        return configSharedPreferences.getBoolean(DISABLE_GA, false);
    }

    @Override
    public void setGADisabled(boolean value) {
        configSharedPreferences.putBoolean(DISABLE_GA, value);
    }

    @Override
    public boolean isOpenEndPoint() {
        return configSharedPreferences.getBoolean(OPEN_ENDPOINT, false);
    }

    @Override
    public void setOpenEndPoint(boolean value) {
        configSharedPreferences.putBoolean(OPEN_ENDPOINT, value);
    }

    /**
     * This flag passes true as its default, unlike most booleans here, so it reads as shown until
     * false is explicitly stored.
     */
    @Override
    public boolean showPlayerBackButton() {
        return configSharedPreferences.getBoolean(SHOW_PLAYER_BACK_BUTTON, true);
    }

    @Override
    public void setShowPlayerBackButton(boolean value) {
        configSharedPreferences.putBoolean(SHOW_PLAYER_BACK_BUTTON, value);
    }

    @Override
    public boolean enableNextVideo() {
        return configSharedPreferences.getBoolean(ENABLE_NEXT_VIDEO, false);
    }

    @Override
    public void setEnableNextVideo(boolean value) {
        configSharedPreferences.putBoolean(ENABLE_NEXT_VIDEO, value);
    }

    @Override
    public boolean enableAppReview() {
        return configSharedPreferences.getBoolean(ENABLE_APP_REVIEW, false);
    }

    /**
     * The setter's name drops the "Enable" prefix but still writes ENABLE_APP_REVIEW, the key
     * enableAppReview reads.
     */
    @Override
    public void setAppReview(boolean value) {
        configSharedPreferences.putBoolean(ENABLE_APP_REVIEW, value);
    }

    @Override
    public boolean enableFacebookShare() {
        return configSharedPreferences.getBoolean(ENABLE_FACEBOOK_SHARE, false);
    }

    @Override
    public void setEnableFacebookShare(boolean value) {
        configSharedPreferences.putBoolean(ENABLE_FACEBOOK_SHARE, value);
    }

    @Override
    public boolean showModePoints() {
        return configSharedPreferences.getBoolean(SHOW_MODE_POINTS, false);
    }

    @Override
    public void setShowModePoints(boolean value) {
        configSharedPreferences.putBoolean(SHOW_MODE_POINTS, value);
    }

    @Override
    public boolean allowRegister() {
        return configSharedPreferences.getBoolean(ALLOW_REGISTER, false);
    }

    @Override
    public void setAllowRegister(boolean value) {
        configSharedPreferences.putBoolean(ALLOW_REGISTER, value);
    }

    @Override
    public boolean allowPasswordReset() {
        return configSharedPreferences.getBoolean(ALLOW_PASSWORD_RESET, false);
    }

    @Override
    public void setAllowPasswordReset(boolean value) {
        configSharedPreferences.putBoolean(ALLOW_PASSWORD_RESET, value);
    }

    @Override
    public boolean showDifficultyLevel() {
        return configSharedPreferences.getBoolean(SHOW_DIFFICULTY_LEVEL, false);
    }

    @Override
    public void setShowDifficultyLevel(boolean value) {
        configSharedPreferences.putBoolean(SHOW_DIFFICULTY_LEVEL, value);
    }

    @Override
    public boolean showVideoViewsCount() {
        return configSharedPreferences.getBoolean(SHOW_VIDEO_VIEWS_COUNT, false);
    }

    @Override
    public void setShowVideoViewsCount(boolean value) {
        configSharedPreferences.putBoolean(SHOW_VIDEO_VIEWS_COUNT, value);
    }

    @Override
    public boolean hideTermsAndConditions() {
        return configSharedPreferences.getBoolean(HIDE_TERMS_AND_CONDITIONS, false);
    }

    @Override
    public void setHideTermsAndConditions(boolean value) {
        configSharedPreferences.putBoolean(HIDE_TERMS_AND_CONDITIONS, value);
    }

    @Override
    public boolean disableLogin() {
        return configSharedPreferences.getBoolean(DISABLE_LOGIN, false);
    }

    @Override
    public void setDisableLogin(boolean value) {
        configSharedPreferences.putBoolean(DISABLE_LOGIN, value);
    }

    @Override
    public boolean disableProgressSync() {
        return configSharedPreferences.getBoolean(DISABLE_PROGRESS_SYNC, false);
    }

    @Override
    public void setDisableProgressSync(boolean value) {
        configSharedPreferences.putBoolean(DISABLE_PROGRESS_SYNC, value);
    }

    @Override
    public boolean disablePayWall() {
        return configSharedPreferences.getBoolean(DISABLE_PAY_WALL, false);
    }

    @Override
    public void setDisablePayWall(boolean value) {
        configSharedPreferences.putBoolean(DISABLE_PAY_WALL, value);
    }

    @Override
    public boolean enableAssert() {
        return configSharedPreferences.getBoolean(ENABLE_ASSERT, false);
    }

    @Override
    public void setEnableAssert(boolean value) {
        configSharedPreferences.putBoolean(ENABLE_ASSERT, value);
    }

    @Override
    public boolean disablePurchaseChecking() {
        return configSharedPreferences.getBoolean(DISABLE_PURCHASE_CHECKING, false);
    }

    @Override
    public void setDisablePurchaseChecking(boolean value) {
        configSharedPreferences.putBoolean(DISABLE_PURCHASE_CHECKING, value);
    }

    @Override
    public boolean enableGcm() {
        return configSharedPreferences.getBoolean(ENABLE_GCM, false);
    }

    @Override
    public void setEnableGcm(boolean value) {
        configSharedPreferences.putBoolean(ENABLE_GCM, value);
    }

    @Override
    public boolean showXpOnActionBar() {
        return configSharedPreferences.getBoolean(SHOW_XP_ON_ACTION_BAR, false);
    }

    @Override
    public void setShowXpOnActionBar(boolean value) {
        configSharedPreferences.putBoolean(SHOW_XP_ON_ACTION_BAR, value);
    }

    @Override
    public boolean enableLevelTest() {
        return configSharedPreferences.getBoolean(ENABLE_LEVEL_TEST, false);
    }

    @Override
    public void setEnableLevelTest(boolean value) {
        configSharedPreferences.putBoolean(ENABLE_LEVEL_TEST, value);
    }

    @Override
    public boolean enableGoLive() {
        return configSharedPreferences.getBoolean(ENABLE_GO_LIVE, false);
    }

    @Override
    public void setEnableGoLive(boolean value) {
        configSharedPreferences.putBoolean(ENABLE_GO_LIVE, value);
    }

    /**
     * The getter and setter share ENABLE_FOX_CONVERSION, so they stay paired whatever string that
     * constant holds.
     */
    @Override
    public boolean enableFoxConversion() {
        return configSharedPreferences.getBoolean(ENABLE_FOX_CONVERSION, false);
    }

    @Override
    public void setEnableFoxConversion(boolean value) {
        configSharedPreferences.putBoolean(ENABLE_FOX_CONVERSION, value);
    }

    /**
     * Stored as a boolean, even though the name reads like a type value.
     */
    @Override
    public boolean skypeContactStaffType() {
        return configSharedPreferences.getBoolean(SKYPE_CONTACT_STAFF_TYPE, false);
    }

    @Override
    public void setSkypeContactStaffType(boolean value) {
        configSharedPreferences.putBoolean(SKYPE_CONTACT_STAFF_TYPE, value);
    }

    /**
     * Passes 0 as the default and returns it through the Integer return type.
     */
    @Override
    public Integer demoCarouselDialogID() {
        return configSharedPreferences.getInt(DEMO_CAROUSEL_DIALOG_ID, 0);
    }

    @Override
    public void setDemoCarouselDialogID(Integer value) {
        configSharedPreferences.putInt(DEMO_CAROUSEL_DIALOG_ID, value);
    }

    /**
     * The default is the enum constant's name(), which is its declared identifier, "PROD". Callers
     * get a string, not the enum, and must convert it back themselves.
     */
    @Override
    public String getEnvironment() {
        return configSharedPreferences.getString(ENVIRONMENT, Config.Environment.PROD.name());
    }

    @Override
    public void setEnvironment(String value) {
        configSharedPreferences.putString(ENVIRONMENT, value);
    }

    /**
     * Passes "EN", the name() of Config.SupportedLanguage.EN, as the default.
     */
    @Override
    public String getSiteLanguage() {
        return configSharedPreferences.getString(SITE_LANGUAGE, Config.SupportedLanguage.EN.name());
    }

    @Override
    public void setSiteLanguage(String value) {
        configSharedPreferences.putString(SITE_LANGUAGE, value);
    }

    /**
     * Passes null as the default, so callers must handle a null result.
     */
    @Override
    public String getPaymentMethod() {
        return configSharedPreferences.getString(PAYMENT_METHOD, null);
    }

    @Override
    public void setPaymentMethod(String value) {
        configSharedPreferences.putString(PAYMENT_METHOD, value);
    }

    /**
     * Passes "ROW", the name() of Config.RegionCDN.ROW, as the default. isRegionCDNChina reads
     * through this method.
     */
    @Override
    public String getRegionCDN() {
        return configSharedPreferences.getString(REGION_CDN, Config.RegionCDN.ROW.name());
    }

    @Override
    public void setRegionCDN(String value) {
        configSharedPreferences.putString(REGION_CDN, value);
    }

    /**
     * Passes the literal "ANY" as the default rather than an enum name.
     */
    @Override
    public String getOrientation() {
        return configSharedPreferences.getString(ORIENTATION, "ANY");
    }

    @Override
    public void setOrientation(String value) {
        configSharedPreferences.putString(ORIENTATION, value);
    }

    /**
     * Passes an empty string as the default rather than null, so callers cannot use a null check
     * to detect an absent value.
     */
    @Override
    public String gcmSenderId() {
        return configSharedPreferences.getString(GCM_SENDER_ID, "");
    }

    @Override
    public void setGcmSenderId(String value) {
        configSharedPreferences.putString(GCM_SENDER_ID, value);
    }

    /**
     * The second boolean that passes true as its default.
     */
    @Override
    public boolean isFoxFirstEngagement() {
        return configSharedPreferences.getBoolean(FOX_FIRST_ENGAGEMENT, true);
    }

    @Override
    public void setFoxFirstEngagement(boolean value) {
        configSharedPreferences.putBoolean(FOX_FIRST_ENGAGEMENT, value);
    }

    /**
     * Passes null as the default, as getPaymentMethod does.
     */
    @Override
    public String getStoreProductId() {
        return configSharedPreferences.getString(STORE_PRODUCT_ID, null);
    }

    @Override
    public void setStoreProductId(String value) {
        configSharedPreferences.putString(STORE_PRODUCT_ID, value);
    }

    /**
     * AppInfo.getApplicationName() is evaluated on every call, even when a value is stored,
     * because Java evaluates arguments before getString runs. The AppInfo value is returned only
     * as the default.
     */
    @Override
    public String getApplicationName() {
        return configSharedPreferences.getString(APPLICATION_NAME, appInfo.getApplicationName());
    }

    @Override
    public void setApplicationName(String value) {
        configSharedPreferences.putString(APPLICATION_NAME, value);
    }

    /**
     * Same pattern as getApplicationName: the AppInfo value is computed on each call and passed as
     * the default.
     */
    @Override
    public String getApplicationBuildDate() {
        return configSharedPreferences.getString(APPLICATION_BUILD_DATE,
                appInfo.getApplicationBuildDate());
    }

    @Override
    public void setApplicationBuildDate(String value) {
        configSharedPreferences.putString(APPLICATION_BUILD_DATE, value);
    }

    /**
     * Passes -1 as the default, so a stored 0 and an unset id return different values.
     */
    @Override
    public int getPartnerId() {
        return configSharedPreferences.getInt(PARTNER_ID, -1);
    }

    @Override
    public void setPartnerId(int value) {
        configSharedPreferences.putInt(PARTNER_ID, value);
    }

    /**
     * Passes null as the default. The getter and setter share one key, as do getConsumerSecret and
     * setConsumerSecret.
     */
    @Override
    public String getConsumerKey() {
        return configSharedPreferences.getString(CONSUMER_KEY, null);
    }

    @Override
    public void setConsumerKey(String value) {
        configSharedPreferences.putString(CONSUMER_KEY, value);
    }

    /**
     * Passes null as the default, in the same way as getConsumerKey.
     */
    @Override
    public String getConsumerSecret() {
        return configSharedPreferences.getString(CONSUMER_SECRET, null);
    }

    @Override
    public void setConsumerSecret(String value) {
        configSharedPreferences.putString(CONSUMER_SECRET, value);
    }

    /**
     * Delegates to the wrapper's clear(). If that empties the store, each getter then returns its
     * default argument. For example, showPlayerBackButton() gives true, getPartnerId() gives -1
     * and getRegionCDN() gives "ROW".
     */
    @Override
    public void clearPreference() {
        configSharedPreferences.clear();
    }

    /**
     * Computed from getRegionCDN() on each call and never stored. The match ignores case, so
     * "china", "China" and "CHINA" all give true, while the "ROW" default gives false.
     */
    @Override
    public boolean isRegionCDNChina() {
        return getRegionCDN().equalsIgnoreCase("china");
    }

    /**
     * Stores the value as a long under its own key, which only getPlayerTimeOutMsec reads.
     */
    @Override
    public void setPlayerTimeOutMsec(long value) {
        configSharedPreferences.putLong(PLAYER_TIMEOUT_MSEC, value);
    }

    /**
     * Passes 0 as the default, so an unset timeout reads as zero milliseconds.
     */
    @Override
    public long getPlayerTimeOutMsec() {
        return configSharedPreferences.getLong(PLAYER_TIMEOUT_MSEC, 0);
    }

}
