/*
 * Reads the app's own manifest meta-data and package data to answer the AppInfo queries. The
 * constructor fetches ApplicationInfo once with GET_META_DATA and keeps it, so each flag or
 * setting getter is a lookup of a key in that one bundle; missing boolean keys read as false,
 * missing ints as 0 and missing strings as null. A few answers come from elsewhere: the package
 * manager for label and version, the APK's zip entry time for the build date, the default locale,
 * and display metrics for the tablet check.
 */
package com.galteren.android.core.newarchitecture.data.source.local.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import com.galteren.android.core.R;
import com.galteren.android.core.util.EcLogger;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Marked Singleton so a scoped injector keeps one instance, and the package lookup in the
 * constructor runs once.
 */
@Singleton
public class EcAppInfo implements AppInfo {

    private Context context;

    /**
     * A snapshot taken in the constructor. Its metaData is null when the manifest declares no
     * meta-data, and every getter that reads it then throws NullPointerException, so hasMetaData()
     * is the guard.
     */
    private ApplicationInfo applicationInfo;

    /**
     * Prepended to most keys, so disableGA() looks up this prefix followed by ".DisableGA".
     */
    private static final String PACKAGE_PREFIX = "com.galteren";

    @Inject
    public EcAppInfo(Context context) {
        // The context must be assigned before getApplicationInfo() runs, since that helper reads
        // it. If the package is not found, construction throws Error.
        this.context = context;
        this.applicationInfo = getApplicationInfo();
    }

    @Override
    public boolean hasMetaData() {
        return this.applicationInfo.metaData != null;
    }

    @Override
    public boolean disableCrashlytics() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".DisableCrashlytics");
    }

    @Override
    public String getCrashlyticsApiKey() {
        return applicationInfo.metaData.getString("io.fabric.ApiKey");
    }

    @Override
    public boolean disableNewRelic() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".DisableNewRelic");
    }

    @Override
    public String getNewRelicToken() {
        return applicationInfo.metaData.getString("com.newrelic.token");
    }

    @Override
    public boolean disableGA() {
        return this.applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".DisableGA");
    }

    @Override
    public boolean openEndPoint() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".OpenEndPoint");
    }

    @Override
    public boolean showPlayerBackButton() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".ShowPlayerBackButton");
    }

    @Override
    public boolean enableNextVideo() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".EnableNextVideo");
    }

    @Override
    public boolean enableAppReview() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".EnableAppReview");
    }

    @Override
    public boolean enableFacebookShare() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".EnableFacebookShare");
    }

    @Override
    public boolean showModePoints() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".ShowModePoints");
    }

    @Override
    public boolean allowRegister() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".AllowRegister");
    }

    @Override
    public boolean allowPasswordReset() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".AllowPasswordReset");
    }

    @Override
    public boolean showDifficultyLevel() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".ShowDifficultyLevel");
    }

    @Override
    public boolean showVideoViewsCount() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".ShowVideoViewsCount");
    }

    @Override
    public boolean hideTermsAndConditions() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".HideTermsAndConditions");
    }

    @Override
    public boolean disableLogin() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".DisableLogin");
    }

    @Override
    public boolean disableProgressSync() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".DisableProgressSync");
    }

    @Override
    public boolean disablePayWall() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".DisablePayWall");
    }

    @Override
    public boolean enableAssert() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".EnableAssert");
    }

    @Override
    public boolean disablePurchaseChecking() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".DisablePurchaseChecking");
    }

    @Override
    public boolean enableGcm() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".EnableGcm");
    }

    @Override
    public boolean showXpOnActionBar() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".ShowXpOnActionBar");
    }

    @Override
    public boolean enableLevelTest() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".EnableLevelTest");
    }

    @Override
    public boolean enableGoLive() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".EnableGoLive");
    }

    @Override
    public boolean enableFoxConversion() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".EnableFoxConversion");
    }

    @Override
    public boolean skypeContactStaffType() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".SkypeContactStaffType");
    }

    @Override
    public Integer demoCarouselDialogID() {
        // getInt returns 0 for an absent key, and that value is then boxed, so this never returns
        // null.
        return applicationInfo.metaData.getInt(PACKAGE_PREFIX + ".DemoCarouselDialogID");
    }

    @Override
    public String getEnvironment() {
        return applicationInfo.metaData.getString(PACKAGE_PREFIX + ".Environment");
    }

    @Override
    public String getSiteLanguage() {
        return applicationInfo.metaData.getString(PACKAGE_PREFIX + ".SiteLanguage");
    }

    @Override
    public String getDeviceDefLang() {
        // This comes from the JVM default locale, not from the manifest, and is a language code
        // such as "en".
        return Locale.getDefault().getLanguage();
    }

    @Override
    public String getPaymentMethod() {
        return applicationInfo.metaData.getString(PACKAGE_PREFIX + ".PaymentMethod");
    }

    @Override
    public String getRegionCDN() {
        return applicationInfo.metaData.getString(PACKAGE_PREFIX + ".RegionCDN");
    }

    @Override
    public String getOrientation() {
        return applicationInfo.metaData.getString(PACKAGE_PREFIX + ".Orientation");
    }

    @Override
    public String gcmSenderId() {
        // Meta-data written as digits is stored in the bundle as an integer, and Bundle.getString
        // returns null for a value that is not a string. The fallback then reads the value as an
        // int, so a value declared as 1234 comes back as "1234", and an absent key gives "0".
        String gcmSenderIdValue = applicationInfo.metaData.getString(PACKAGE_PREFIX + ".GcmSenderId");
        return gcmSenderIdValue == null ? Integer.toString(applicationInfo.metaData.getInt(PACKAGE_PREFIX + ".GcmSenderId")) : gcmSenderIdValue;
    }

    @Override
    public String getApplicationName() {
        // The label is resolved through the package manager from the cached ApplicationInfo on
        // every call.
        return context.getPackageManager().getApplicationLabel(applicationInfo).toString();
    }

    @Override
    public String getApplicationBuildDate() {
        String result = null;
        // This uses context.getApplicationInfo() rather than the field, because only sourceDir,
        // the APK path, is needed.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        ZipFile zf = null;
        try {
            zf = new ZipFile(applicationInfo.sourceDir);
            // The modification time of the dex entry inside the APK is taken as the build time. If
            // the entry is absent, ze is null and the resulting exception is swallowed, so the
            // method returns null.
            ZipEntry ze = zf.getEntry("classes.dex");
            long time = ze.getTime();
            result = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).format(new Date(time));
        } catch (Exception ignored) {
        } finally {
            // This runs whether or not reading succeeded. A failure to close is logged but does
            // not change the returned result.
            if (zf != null) {
                try {
                    zf.close();
                } catch (IOException e) {
                    EcLogger.warn(EcAppInfo.class, "Failed to close ZipFile in getting application build date.", e);
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    @Override
    public String getApplicationVersionName() {
        try {
            // Flag 0 requests no extra package data. A missing own package is turned into an Error
            // rather than a checked exception, so callers need no catch.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            throw new Error(String.format("Package name not found: %s", context.getPackageName()));
        }
    }

    @Override
    public int getApplicationVersionCode() {
        try {
            // Same lookup and Error path as getApplicationVersionName().
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            throw new Error(String.format("Package name not found: %s", context.getPackageName()));
        }
    }

    @Override
    public long getPlayerTimeOutMsec() {
        // The value is read as an int and widened, so an absent key gives 0 ms and the range is
        // limited to int values.
        return Long.valueOf(this.applicationInfo.metaData.getInt(PACKAGE_PREFIX + ".PlayerTimeOutMsec"));
    }

    @Override
    public boolean enableFavoritingWord() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".EnableFavoritingWord");
    }

    @Override
    public boolean showWlsLessonPlan() {
        return applicationInfo.metaData.getBoolean(PACKAGE_PREFIX + ".ShowWlsLessonPlan");
    }

    private ApplicationInfo getApplicationInfo() {
        try {
            // GET_META_DATA is what makes the metaData bundle get filled in; without it, every
            // flag getter would see a null bundle.
            return context.getPackageManager().
                    getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            throw new Error(String.format("Package name not found: %s", context.getPackageName()));
        }
    }

    @Override
    public boolean isTablet() {
        // The resource string is a first gate: only the text "true" (in any case) enables the size
        // check, and anything else returns false at once.
        if (Boolean.parseBoolean(context.getString(R.string.is_tablet))) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Pixels divided by dots per inch give inches for each side. For example, 1200x1920 px
            // at 240 dpi gives 5 and 8 inches and a diagonal of about 9.43, which is above 6.5, so
            // the result is true.
            double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
            double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
            // Screen diagonal in inches
            double screenInches = Math.sqrt(x + y);
            return screenInches > 6.5;
        }
        return false;
    }
}
