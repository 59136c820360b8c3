/*
 * Stores and reads the app's configuration flags and settings in a key-value preference store,
 * with a default for each value that has never been written. Each setting pairs a getter with a
 * setter that share one string key constant, and the getter passes its default into the store's
 * typed read. Application name and build date fall back to AppInfo when nothing is stored, while
 * version name and code are read straight from AppInfo. Every caller shares the one backing store,
 * so a value written by any setter is what later getters see until clearPreference runs.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.SharedPreference;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.util.Config;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConfigDataRepository implements ConfigRepository {

    /**
     * Backing store for every persisted value here; it is assigned only in the constructor.
     */
    private SharedPreference configSharedPreferences;
    /**
     * Supplies app values used as fallbacks for name and build date, and as the only source for
     * version name and code.
     */
    private AppInfo appInfo;

    /**
     * These strings are the stored identifiers, and each is distinct. Renaming one leaves the old
     * value under the old key, so its getter returns the default until the setter writes again.
     */
    private static final String DISABLE_CRASHLYTICS = "disableCrashlytics";
    private static final String DISABLE_NEW_RELIC = "disableNewRelic";
    private static final String DISABLE_GA = "disableGA";
    private static final String OPEN_ENDPOINT = "openEndPoint";
    private static final String SHOW_PLAYER_BACK_BUTTON = "showPlayerBackButton";
    private static final String ENABLE_NEXT_VIDEO = "enableNextVideo";
    private static final String ENABLE_APP_REVIEW = "enableAppReview";
    private static final String ENABLE_FACEBOOK_SHARE = "enableFacebookShare";
    private static final String ALLOW_REGISTER = "allowRegister";
    private static final String ALLOW_PASSWORD_RESET = "allowPasswordReset";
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

    private static final String SHOW_MODE_POINTS = "showModePoints";
    private static final String SHOW_DIFFICULTY_LEVEL = "showDifficultyLevel";
    private static final String SHOW_VIDEO_VIEWS_COUNT = "showVideoViewsCount";

    /**
     * Non-boolean settings share the same store, read through getInt or getString with their own
     * defaults.
     */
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

    private static final String SYSTEM_COUNTRY_CODE = "systemCountryCode";
    private static final String SHOW_WLS_LESSON_PLAN = "ShowWlsLessonPlan";
    private static final String ENABLE_FAVORITING_WORD = "EnableFavoritingWord";
    private static final String PLAYER_TIMEOUT_MSEC = "PlayerTimeOutMsec";




    /**
     * The injector calls this with both dependencies; no null check is made, so a null argument
     * fails only when a method first uses it.
     */
    @Inject
    public ConfigDataRepository(SharedPreference sharedPreference, AppInfo appInfo) {
        this.configSharedPreferences = sharedPreference;
        this.appInfo = appInfo;
    }

    @Override
    public boolean isCrashlyticsDisabled() {
        // An absent value reads as false, so with nothing stored this "disable" flag leaves its
        // feature on until true is written.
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

    @Override
    public boolean showPlayerBackButton() {
        // Unlike all but one other flag, this defaults to true, so the back button is shown when
        // nothing has been stored.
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

    @Override
    public boolean enableFoxConversion() {
        return configSharedPreferences.getBoolean(ENABLE_FOX_CONVERSION, false);
    }

    @Override
    public void setEnableFoxConversion(boolean value) {
        configSharedPreferences.putBoolean(ENABLE_FOX_CONVERSION, value);
    }

    @Override
    public boolean skypeContactStaffType() {
        return configSharedPreferences.getBoolean(SKYPE_CONTACT_STAFF_TYPE, false);
    }

    @Override
    public void setSkypeContactStaffType(boolean value) {
        configSharedPreferences.putBoolean(SKYPE_CONTACT_STAFF_TYPE, value);
    }

    @Override
    public Integer demoCarouselDialogID() {
        // Returns 0 when no dialog id has been stored.
        return configSharedPreferences.getInt(DEMO_CAROUSEL_DIALOG_ID, 0);
    }

    @Override
    public void setDemoCarouselDialogID(Integer dialogId) {
        configSharedPreferences.putInt(DEMO_CAROUSEL_DIALOG_ID, dialogId);
    }

    @Override
    public String getEnvironment() {
        // The default is the enum constant's name(), so the stored text is meant to match enum
        // names: with nothing stored this returns "PROD".
        return configSharedPreferences.getString(ENVIRONMENT, Config.Environment.PROD.name());
    }

    @Override
    public void setEnvironment(String value) {
        configSharedPreferences.putString(ENVIRONMENT, value);
    }

    @Override
    public String getSiteLanguage() {
        // With nothing stored this returns "EN", the name() of the EN constant.
        return configSharedPreferences.getString(SITE_LANGUAGE, Config.SupportedLanguage.EN.name());
    }

    @Override
    public void setSiteLanguage(String value) {
        configSharedPreferences.putString(SITE_LANGUAGE, value);
    }

    @Override
    public String getPaymentMethod() {
        // Null when unset, so callers must handle null until a payment method is stored.
        return configSharedPreferences.getString(PAYMENT_METHOD, null);
    }

    @Override
    public void setPaymentMethod(String value) {
        configSharedPreferences.putString(PAYMENT_METHOD, value);
    }

    @Override
    public String getRegionCDN() {
        // With nothing stored this returns "ROW".
        return configSharedPreferences.getString(REGION_CDN, Config.RegionCDN.ROW.name());
    }

    @Override
    public void setRegionCDN(String value) {
        configSharedPreferences.putString(REGION_CDN, value);
    }

    @Override
    public String getOrientation() {
        // Defaults to "ANY", which isOrientationPortrait treats as not portrait.
        return configSharedPreferences.getString(ORIENTATION, "ANY");
    }

    @Override
    public void setOrientation(String value) {
        configSharedPreferences.putString(ORIENTATION, value);
    }

    @Override
    public String gcmSenderId() {
        // Defaults to an empty string rather than null.
        return configSharedPreferences.getString(GCM_SENDER_ID, "");
    }

    @Override
    public void setGcmSenderId(String value) {
        configSharedPreferences.putString(GCM_SENDER_ID, value);
    }

    @Override
    public boolean isFoxFirstEngagement() {
        // Defaults to true, like the back button flag, so the first-engagement state holds until
        // false is stored.
        return configSharedPreferences.getBoolean(FOX_FIRST_ENGAGEMENT, true);
    }

    @Override
    public void setFoxFirstEngagement(boolean value) {
        configSharedPreferences.putBoolean(FOX_FIRST_ENGAGEMENT, value);
    }

    @Override
    public String getStoreProductId() {
        // Null when no product id has been stored.
        return configSharedPreferences.getString(STORE_PRODUCT_ID, null);
    }

    @Override
    public void setStoreProductId(String value) {
        configSharedPreferences.putString(STORE_PRODUCT_ID, value);
    }

    @Override
    public String getApplicationName() {
        // A stored name takes priority and AppInfo's name is only the fallback, though Java still
        // calls appInfo.getApplicationName() on every read because arguments are evaluated before
        // the store lookup.
        return configSharedPreferences.getString(APPLICATION_NAME, appInfo.getApplicationName());
    }

    @Override
    public void setApplicationName(String value) {
        configSharedPreferences.putString(APPLICATION_NAME, value);
    }

    @Override
    public String getApplicationBuildDate() {
        // Same fallback pattern as the name: the stored build date wins, otherwise AppInfo's value
        // is returned.
        return configSharedPreferences.getString(APPLICATION_BUILD_DATE, appInfo.getApplicationBuildDate());
    }

    @Override
    public void setApplicationBuildDate(String value) {
        configSharedPreferences.putString(APPLICATION_BUILD_DATE, value);
    }

    @Override
    public int getPartnerId() {
        // -1 marks an unset partner id; a stored -1 cannot be told apart from no value.
        return configSharedPreferences.getInt(PARTNER_ID, -1);
    }

    @Override
    public void setPartnerId(int value) {
        configSharedPreferences.putInt(PARTNER_ID, value);
    }

    @Override
    public String getConsumerKey() {
        // Null until a consumer key has been stored.
        return configSharedPreferences.getString(CONSUMER_KEY, null);
    }

    @Override
    public void setConsumerKey(String value) {
        configSharedPreferences.putString(CONSUMER_KEY, value);
    }

    @Override
    public String getConsumerSecret() {
        // Null until a consumer secret has been stored.
        return configSharedPreferences.getString(CONSUMER_SECRET, null);
    }

    @Override
    public void setConsumerSecret(String value) {
        configSharedPreferences.putString(CONSUMER_SECRET, value);
    }

    @Override
    public void setSystemCountryCode(String value) {
        configSharedPreferences.putString(SYSTEM_COUNTRY_CODE, value);
    }

    @Override
    public String getSystemCountryCode() {
        // Null when no country code has been stored.
        return configSharedPreferences.getString(SYSTEM_COUNTRY_CODE, null);
    }

    @Override
    public String getApplicationVersionName() {
        // Read from AppInfo on each call, never from the preference store, so
        // setApplicationVersionName has no effect on this result.
        return appInfo.getApplicationVersionName();
    }

    @Override
    public void setApplicationVersionName(String value) {
        // The version name always comes from AppInfo and is not stored.
    }

    @Override
    public int getApplicationVersionCode() {
        // No setter exists here; the value always comes from AppInfo.
        return appInfo.getApplicationVersionCode();
    }

    @Override
    public void clearPreference() {
        // Delegates to the store's clear. Getters that read the cleared keys then return their
        // defaults, and name and build date go back to AppInfo's values.
        configSharedPreferences.clear();
    }

    @Override
    public void startTransaction() {

    }

    @Override
    public void endTransaction() {

    }

    @Override
    public boolean isOrientationPortrait() {
        // Exact, case-sensitive match: with nothing stored "ANY" gives false, a stored "PORTRAIT"
        // gives true, and "portrait" gives false.
        return getOrientation().equals("PORTRAIT");
    }

    @Override
    public void setShowWlsLessonPlan(boolean value) {
        configSharedPreferences.putBoolean(SHOW_WLS_LESSON_PLAN, value);
    }

    @Override
    public void setEnableFavoritingWord(boolean value) {
        configSharedPreferences.putBoolean(ENABLE_FAVORITING_WORD, value);
    }

    @Override
    public boolean getShowWlsLessonPlan() {
        // Defaults to false when the lesson-plan flag was never written.
        return configSharedPreferences.getBoolean(SHOW_WLS_LESSON_PLAN, false);
    }

    @Override
    public boolean getEnableFavoritingWord() {
        // Defaults to false when the favoriting flag was never written.
        return configSharedPreferences.getBoolean(ENABLE_FAVORITING_WORD, false);
    }
}
