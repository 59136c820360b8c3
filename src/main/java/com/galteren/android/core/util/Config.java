/*
 * Every getter reads SharedPreferences again on each call, so a value written elsewhere is seen at
 * once. The only state held in memory is the site language override. Server URLs come from
 * getServiceUrl and the stored environment: production returns a fixed URL, while QA and DEV build
 * one from the service name. A key that was never stored falls back to the default written at its
 * getter.
 */
package com.galteren.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.galteren.android.core.newarchitecture.data.source.local.appinfo.EcAppInfo;
import com.galteren.android.core.newarchitecture.tools.NewRelic;

/**
 * Static access to the app configuration of the older version: the settings that
 * ConfigDataRepository keeps in the "configPreference" file (same keys, same defaults), the
 * application details of EcAppInfo, and the server base URLs of the environment in use.
 * Every base URL ends with "/" so a path resource can be appended to it.
 */
public class Config {

    /**
     * Stored by constant name; getEnvironment uses valueOf, so the stored text must match a
     * constant exactly, including case.
     */
    public enum Environment {
        PROD, QA, DEV
    }

    public enum SupportedLanguage {
        EN
    }

    /**
     * Compared without regard to case against the stored regionCDN text.
     */
    public enum RegionCDN {
        ROW, CHINA
    }

    /**
     * The keys below are the names stored in this file and must match whatever code writes them.
     */
    private static final String PREFERENCE_NAME = "configPreference";

    private static final String DISABLE_NEW_RELIC = "disableNewRelic";
    private static final String OPEN_ENDPOINT = "openEndPoint";
    private static final String SHOW_PLAYER_BACK_BUTTON = "showPlayerBackButton";
    private static final String ENABLE_NEXT_VIDEO = "enableNextVideo";
    private static final String ENABLE_FACEBOOK_SHARE = "enableFacebookShare";
    private static final String SHOW_MODE_POINTS = "showModePoints";
    private static final String SHOW_VIDEO_VIEWS_COUNT = "showVideoViewsCount";
    private static final String HIDE_TERMS_AND_CONDITIONS = "hideTermsAndConditions";
    private static final String DISABLE_LOGIN = "disableLogin";
    private static final String DISABLE_PROGRESS_SYNC = "disableProgressSync";
    private static final String DISABLE_PAY_WALL = "disablePayWall";
    private static final String SKYPE_CONTACT_STAFF_TYPE = "skypeContactStaffType";
    private static final String ENVIRONMENT = "environment";
    private static final String SITE_LANGUAGE = "siteLanguage";
    private static final String PAYMENT_METHOD = "paymentMethod";
    private static final String REGION_CDN = "regionCDN";
    private static final String ORIENTATION = "orientation";
    private static final String STORE_PRODUCT_ID = "storeProductId";
    private static final String APPLICATION_NAME = "applicationName";
    private static final String APPLICATION_BUILD_DATE = "applicationBuildDate";
    private static final String PARTNER_ID = "partnerID";
    private static final String CONSUMER_KEY = "consumerKey";
    private static final String CONSUMER_SECRET = "consumerSecret";
    private static final String SYSTEM_COUNTRY_CODE = "systemCountryCode";

    private static final String FACEBOOK_APP_ID_META_DATA = "com.facebook.sdk.ApplicationId";

    /**
     * Site language set for this process by setSiteLanguage; it takes the place of the stored
     * value until the process ends.
     */
    private static String siteLanguage;

    /**
     * Goes through the application context, so any Activity or Service context passed in reaches
     * the same preferences file.
     */
    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    private static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    // ---------------------------------------------------------------- environment and servers

    public static Environment getEnvironment(Context context) {
        // Defaults to PROD when nothing is stored. A stored name that matches no constant, for
        // example "qa" in lower case, makes valueOf throw IllegalArgumentException.
        return Environment.valueOf(getString(context, ENVIRONMENT, Environment.PROD.name()));
    }

    public static boolean isProdEnvironment(Context context) {
        return getEnvironment(context) == Environment.PROD;
    }

    /**
     * "https://&lt;service&gt;.&lt;env&gt;.example/" + rest for QA and DEV; production hosts as the current
     * version's services name them.
     */
    private static String getServiceUrl(Context context, String prodUrl, String service, String rest) {
        switch (getEnvironment(context)) {
            case QA:
                return "https://" + service + ".qa.example/" + rest;
            case DEV:
                return "https://" + service + ".dev.example/" + rest;
            default:
                return prodUrl;
        }
    }

    public static String getBridgeApiDefaultUrl(Context context) {
        // Ignores the open end point switch; getBridgeApiUrl chooses between this bridge and the
        // open one.
        return getServiceUrl(context, "https://bridge.prod.example/rest/", "bridge", "rest/");
    }

    /**
     * The open bridge when the open end point is on (its replies are encrypted), else the default
     * bridge.
     */
    public static String getBridgeApiUrl(Context context) {
        // Both bridges end in "rest/", so callers append the same resource paths whichever one is
        // chosen.
        if (getOpenEndPoint(context)) {
            return getServiceUrl(context, "https://bridgeopen.prod.example/rest/", "bridgeopen", "rest/");
        }
        return getBridgeApiDefaultUrl(context);
    }

    public static String getTutorApiUrl(Context context) {
        return getServiceUrl(context, "https://tutor.galteren.com/rest/", "tutor", "rest/");
    }

    public static String getReportcardApiUrl(Context context) {
        return getServiceUrl(context, "https://reportcard.exampleapp.example/rest/", "reportcard", "rest/");
    }

    public static String getPostOfficeApiUrl(Context context) {
        return getServiceUrl(context, "https://postoffice.exampleapp.example/rest/", "postoffice", "rest/");
    }

    /** Host of the recognizer, with scheme and a trailing "/". */
    public static String getRecognizerHost(Context context) {
        return getServiceUrl(context, "https://recognizer.exampleapp.example/", "recognizer", "");
    }

    /** Upload URL of the speech recognizer. */
    public static String getRecognizerUrl(Context context) {
        return getRecognizerHost(context) + "uploadRecognize";
    }

    public static String getHarmonyRecognizerUrl(Context context) {
        return getServiceUrl(context, "https://harmony.exampleapp.example/", "harmony", "") + "uploadRecognize";
    }

    /** Where recorded lines are kept: "&lt;url&gt;/&lt;stream&gt;.mp3". */
    public static String getAudioRecordingUrl(Context context) {
        // In every environment the result ends in "recordings" with no trailing slash, so callers
        // add "/" before the stream name.
        return getServiceUrl(context, "https://recordings.exampleapp.example/recordings", "recordings", "recordings");
    }

    /** The web site's domain (no scheme), used for shared links and web pages. */
    public static String getDomainForSharing(Context context) {
        switch (getEnvironment(context)) {
            case QA:
                return "www.qa.example";
            case DEV:
                return "www.dev.example";
            default:
                return "galteren.com";
        }
    }

    /** Base of the HTML quiz pages, with a trailing "/". */
    public static String getHtmlQuizDefaultUrl(Context context) {
        return "https://" + getDomainForSharing(context) + "/";
    }

    public static boolean getOpenEndPoint(Context context) {
        return getBoolean(context, OPEN_ENDPOINT, false);
    }

    public static boolean isRegionCDNChina(Context context) {
        // Any text other than "china" in some letter case counts as not China, including the ROW
        // default used when nothing is stored.
        return RegionCDN.CHINA.name().equalsIgnoreCase(getString(context, REGION_CDN, RegionCDN.ROW.name()));
    }

    // ---------------------------------------------------------------- partner and OAuth consumer

    /** -1 when no partner id has been stored. */
    public static Integer getPartnerID(Context context) {
        // Boxed from getInt, so the result is never null; callers test for -1 instead.
        return getPreferences(context).getInt(PARTNER_ID, -1);
    }

    public static String getConsumerKey(Context context) {
        // Returns null, not an empty string, when nothing is stored; the same holds for the
        // consumer secret, payment method and country code.
        return getString(context, CONSUMER_KEY, null);
    }

    public static String getConsumerSecret(Context context) {
        return getString(context, CONSUMER_SECRET, null);
    }

    // ---------------------------------------------------------------- switches

    public static boolean getDisableLogin(Context context) {
        return getBoolean(context, DISABLE_LOGIN, false);
    }

    public static boolean getDisableProgressSync(Context context) {
        return getBoolean(context, DISABLE_PROGRESS_SYNC, false);
    }

    public static boolean getDisableNewRelic(Context context) {
        return getBoolean(context, DISABLE_NEW_RELIC, false);
    }

    public static boolean getDisablePayWall(Context context) {
        return getBoolean(context, DISABLE_PAY_WALL, false);
    }

    public static boolean getShowModePoints(Context context) {
        return getBoolean(context, SHOW_MODE_POINTS, false);
    }

    public static boolean getShowPlayerBackButton(Context context) {
        // The only switch that defaults to true: the back button shows unless the stored value
        // turns it off.
        return getBoolean(context, SHOW_PLAYER_BACK_BUTTON, true);
    }

    public static boolean getEnableNextVideo(Context context) {
        return getBoolean(context, ENABLE_NEXT_VIDEO, false);
    }

    public static boolean getEnableFacebookShare(Context context) {
        return getBoolean(context, ENABLE_FACEBOOK_SHARE, false);
    }

    public static boolean isShowVideoViewsCount(Context context) {
        return getBoolean(context, SHOW_VIDEO_VIEWS_COUNT, false);
    }

    public static boolean isHideTermsAndConditions(Context context) {
        return getBoolean(context, HIDE_TERMS_AND_CONDITIONS, false);
    }

    /** Whether Skype contacts go to customer service staff. */
    public static boolean isSkypeContactTypeCsr(Context context) {
        return getBoolean(context, SKYPE_CONTACT_STAFF_TYPE, false);
    }

    public static boolean isOrientationPortrait(Context context) {
        // Only the exact upper-case text "PORTRAIT" counts. The default "ANY" and every other
        // value, such as "portrait", read as false.
        return getString(context, ORIENTATION, "ANY").equals("PORTRAIT");
    }

    public static String getPaymentMethod(Context context) {
        return getString(context, PAYMENT_METHOD, null);
    }

    public static void setStoreProductId(Context context, String storeProductId) {
        // apply writes to disk in the background, but later reads through the same preferences see
        // the new value at once.
        getPreferences(context).edit().putString(STORE_PRODUCT_ID, storeProductId).apply();
    }

    // ---------------------------------------------------------------- language and country

    public static String getSiteLanguage(Context context) {
        // Once setSiteLanguage has stored a non-null code, the preferences are not read; passing
        // null brings back the stored lookup.
        if (siteLanguage != null) {
            return siteLanguage;
        }
        return getString(context, SITE_LANGUAGE, SupportedLanguage.EN.name());
    }

    public static void setSiteLanguage(String languageCode) {
        siteLanguage = languageCode;
    }

    public static String getSystemCountryCode(Context context) {
        return getString(context, SYSTEM_COUNTRY_CODE, null);
    }

    // ---------------------------------------------------------------- application

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getApplicationName(Context context) {
        // The fallback from EcAppInfo is built on every call, even when a stored name exists,
        // because Java evaluates the argument before getString runs.
        return getString(context, APPLICATION_NAME, new EcAppInfo(context).getApplicationName());
    }

    /** The application name with the suffix appended, e.g. "-Android". */
    public static String getApplicationName(Context context, String suffix) {
        return getApplicationName(context) + suffix;
    }

    public static String getApplicationBuildDate(Context context) {
        return getString(context, APPLICATION_BUILD_DATE, new EcAppInfo(context).getApplicationBuildDate());
    }

    public static String getApplicationVersionName(Context context) {
        // Always read from EcAppInfo, with no stored override, unlike the name and the build date.
        return new EcAppInfo(context).getApplicationVersionName();
    }

    public static int getApplicationVersionCode(Context context) {
        return new EcAppInfo(context).getApplicationVersionCode();
    }

    /** "&lt;name&gt; &lt;version name&gt; (&lt;version code&gt;)". */
    public static String getFormattedApplicationVersionName(Context context) {
        // For example, name "App", version name "2.1" and code 42 give "App 2.1 (42)". The name
        // here may come from the stored override.
        return getApplicationName(context) + " " + getApplicationVersionName(context)
                + " (" + getApplicationVersionCode(context) + ")";
    }

    /** A release build is one that is not debuggable. */
    public static boolean isRelease(Context context) {
        // The mask is zero only when the debuggable flag is clear.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }

    /** The Facebook application id of the manifest, or null. */
    public static String getFacebookAppId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A manifest with no meta-data block gives null metaData, and a missing entry gives
            // null from getString.
            return info.metaData == null ? null : info.metaData.getString(FACEBOOK_APP_ID_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // Raised only if the package cannot be found under its own name; treated the same as
            // no id.
            return null;
        }
    }

    /** Starts the New Relic agent on a release build unless New Relic is disabled. */
    public static void startNewRelic(Activity activity) {
        Context context = activity.getApplicationContext();
        // Both checks run before any agent object is built, so debug builds and disabled
        // configurations never create one.
        if (getDisableNewRelic(context) || !isRelease(context)) {
            return;
        }
        new NewRelic(context, new EcAppInfo(context)).start();
    }
}
