/*
 * Inspects the intents and deep-link URIs that reach the splash screen. One method turns the
 * intent's extras, or failing that its x-source query parameter, into a lowercase name ending in
 * "://" that labels the referring app. Each of the other public methods tests a URI against one
 * path pattern. On a match it sets the intent's action and puts a landingUriPath extra, plus a
 * parsed id or tab where the path carries one; on no match it returns the intent unchanged. All of
 * them modify and return the intent they are given, so when several run on one intent, the last
 * matching call's action stays.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.galteren.android.core.util.EcConstants;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RedirectionUtil {

    private static final String TAG = "RedirectionUtil";

    private final static String MOZILLA_GECKO = "org.mozilla.gecko";

    /**
     * Returns the app name of the referring app as a scheme, e.g. "facebook://"
     * <p/>
     * If no referring app is recognized and the intended URI has an x-source parameter, the x-source value is used as the app name.
     *
     * @param context Application context
     * @param intent  Received intent
     * @return app name of the Referrer app that sends the intent
     */
    public static String getExternalCallingAppReferringUri(Context context, Intent intent) {
        // Default result, which the branches below only replace. The x-source fallback runs only
        // while the result is still this value, including when the intent has no extras at all.
        String referringAppName = "others://";

        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Branches are checked in a fixed order: the browser application id extra, then
            // app-link data, then a scan of all extra values. The first branch whose key is
            // present decides, even if it yields nothing.
            if (extras.containsKey("com.android.browser.application_id")) {
                String refferringApp = extras.getString("com.android.browser.application_id");
                PackageInfo pkgInfo = getRefferringAppIfInstalled(context, refferringApp);
                if (pkgInfo != null) {
                    String appName = pkgInfo.applicationInfo.loadLabel(context.getPackageManager())
                            .toString();
                    appName = appName.replaceAll("\\s+", ""); //removes all space character

                    if (appName != null && !appName.isEmpty()) {
                        referringAppName = appName.toLowerCase() + "://";
                    }

                } else if (refferringApp != null && !refferringApp.isEmpty() && refferringApp.equalsIgnoreCase(MOZILLA_GECKO)) {
                    referringAppName = "firefox://";
                }
            }
            else if(isFromFacebookAppLink(extras)) {
                referringAppName = "facebook://";
            }
            else {
                boolean isTwitterFound = false;
                // Because matches() is used with lazy wildcards, this accepts any value whose
                // string form contains the pattern's literal word, case-sensitively; '.' does not
                // match line breaks, so a value that spans lines can fail to match.
                Pattern twitterPattern = Pattern.compile(".*?(twitter).*?");

                Iterator<String> itr = extras.keySet().iterator();

                // Stops at the first matching value; null values are skipped because calling
                // toString on them would fail.
                while (itr.hasNext() && !isTwitterFound) {
                    String key = itr.next();
                    Object val = extras.get(key);
                    if (val == null) {
                        continue;
                    }
                    if (twitterPattern.matcher(val.toString()).matches()) {
                        isTwitterFound = true;
                    }
                }

                if (isTwitterFound) {
                    referringAppName = "twitter://";
                }

            }
        }

        if(referringAppName.equalsIgnoreCase("others://")) {
            Uri uri = intent.getData();
            String x_source = null;
            if (uri != null && (x_source = uri.getQueryParameter("x-source")) != null) {
                referringAppName = x_source.replace(" ", "-").toLowerCase() + "://";
            }
        }

        return referringAppName;
    }

    /**
     * Returns true only when al_applink_data holds a referer_app_link bundle whose app_name equals
     * the fixed name, ignoring case.
     */
    private static boolean isFromFacebookAppLink(Bundle extras) {
        if (extras.containsKey("al_applink_data")) {
            Bundle data = extras.getBundle("al_applink_data");

            if (data.containsKey("referer_app_link")) {
                Bundle refererLink = data.getBundle("referer_app_link");
                if (refererLink.containsKey("app_name") && refererLink.getString("app_name").equalsIgnoreCase("Facebook")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * gets the application info of referring app if the referrer app installed in the same android device
     *
     * @param context       application context
     * @param applicationId app package name
     * @return app info if exists else null
     */
    static PackageInfo getRefferringAppIfInstalled(Context context, String applicationId) {
        PackageInfo pkgInfo = null;
        PackageManager pkgMgr = context.getPackageManager();
        try {
            // A package unknown to the package manager makes getPackageInfo throw
            // NameNotFoundException, which is swallowed, so the method returns null.
            pkgInfo = pkgMgr.getPackageInfo(applicationId, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return pkgInfo;
    }

    /**
     * Make the intent of SESSION_SKYPE_OPEN_ACTION action
     *
     * @param uri Landing URL string
     */
    public static Intent sessionSkypeOpenAction(Intent intent, String uri) {
        Pattern sessionStart = Pattern.compile(".*?://[\\w\\-\\.]*?/(myenglish/mylessons/session/(\\d+)/start)(.*?)");
        Matcher matcher = sessionStart.matcher(uri);
        if (matcher.matches()) {
            intent.setAction("com.galteren.android.core.SESSION_SKYPE_OPEN_ACTION");
            intent.putExtra("landingUriPath", matcher.group(1));
            // The group is all digits, but a run too long for a long still makes parseLong throw
            // NumberFormatException to the caller.
            intent.putExtra("sessionId", Long.parseLong(matcher.group(2)));
        }
        return intent;
    }

    /**
     * Make the intent of SESSION_OPEN_ACTION action
     *
     * @param uri Landing URL string
     */
    public static Intent sessionOpenAction(Intent intent, String uri) {
        // The trailing group accepts any suffix, so a .../session/42/start URI also matches here;
        // if both session methods run on one intent, the later call's action stays.
        Pattern sessionStart = Pattern.compile(".*?://[\\w\\-\\.]*?/(myenglish/mylessons/session/(\\d+))(.*?)");
        Matcher matcher = sessionStart.matcher(uri);
        if (matcher.matches()) {
            intent.setAction("com.galteren.android.core.SESSION_OPEN_ACTION");
            intent.putExtra("landingUriPath", matcher.group(1));
            intent.putExtra("sessionId", Long.parseLong(matcher.group(2)));
        }
        return intent;
    }

    /**
     * Make the intent of LT_SESSION_OPEN_ACTION action
     *
     * @param uri Landing URL string
     */
    public static Intent ltSessionOpenAction(Intent intent, String uri) {
        Pattern sessionStart = Pattern.compile(".*?://[\\w\\-\\.]*?/(myenglish/mylessons/schedule/lt)(.*?)");
        Matcher matcher = sessionStart.matcher(uri);
        if (matcher.matches()) {
            intent.setAction("com.galteren.android.core.LT_SESSION_OPEN_ACTION");
            intent.putExtra("landingUriPath", matcher.group(1));
        }
        return intent;
    }

    /**
     * Make the intent of generic, LT or LUT session open action
     *
     * @param uri Landing URL string
     */
    public static Intent scheduleSessionAction(Intent intent, String uri) {
        Pattern genericSessionPattern = Pattern.compile(".*?://[\\w\\-\\.]*?/(myenglish/mylessons/schedule)(.*?)");
        Matcher matcher = genericSessionPattern.matcher(uri);
        if (matcher.matches()) {

            // The sub-patterns are tried only after the generic schedule path has matched, and lt
            // and lut differ in the character after "schedule/l", so at most one can match.
            // Example: .../schedule/lut/9 gives the LUT action with landingUriPath
            // myenglish/mylessons/schedule/lut, while .../schedule/week gets the generic action.
            Pattern sessionLt = Pattern.compile(".*?://[\\w\\-\\.]*?/(myenglish/mylessons/schedule/lt)(.*?)");
            Pattern sessionLut = Pattern.compile(".*?://[\\w\\-\\.]*?/(myenglish/mylessons/schedule/lut)(.*?)");

            Matcher ltMatcher = sessionLt.matcher(uri);
            Matcher lutMatcher = sessionLut.matcher(uri);
            if (ltMatcher.matches()) {
                intent.setAction("com.galteren.android.core.LT_SESSION_OPEN_ACTION");
                intent.putExtra("landingUriPath", ltMatcher.group(1));
            } else if (lutMatcher.matches()) {
                intent.setAction("com.galteren.android.core.LUT_SESSION_OPEN_ACTION");
                intent.putExtra("landingUriPath", lutMatcher.group(1));
            } else {
                intent.setAction("com.galteren.android.core.GENERIC_SESSION_OPEN_ACTION");
                intent.putExtra("landingUriPath", matcher.group(1));
            }
        }
        return intent;
    }

    /**
     * intent of MY_LESSON screen
     *
     * @param uri Landing URL string
     */
    public static Intent openMyLessonAction(Intent intent, String uri) {
        // Matches every path that begins with myenglish/mylessons, including the session and
        // schedule paths; landingUriPath is always just myenglish/mylessons here.
        Pattern myLessonPattern = Pattern.compile(".*?://[\\w\\-\\.]*?/(myenglish/mylessons)(.*?)");
        Matcher matcher = myLessonPattern.matcher(uri);
        if (matcher.matches()) {
            intent.setAction("com.galteren.android.core.MYLESSONS_OPEN_ACTION");
            intent.putExtra("landingUriPath", matcher.group(1));
        }
        return intent;
    }

    /**
     * intent of MY_WORDS screen
     *
     * @param uri Landing URL string
     */
    public static Intent openMyWordsAction(Intent intent, String uri) {
        Pattern myWordsPattern = Pattern.compile(".*?://[\\w\\-\\.]*?/(vocabulary)(.*?)");
        Matcher matcher = myWordsPattern.matcher(uri);
        if (matcher.matches()) {
            intent.setAction("com.galteren.android.core.MYWORDS_OPEN_ACTION");
            String defTab;
            try {
                // Once the pattern has matched, group 2 is never null, because its lazy group can
                // match the empty string. Examples: .../vocabulary gives "all", and
                // .../vocabulary/learned gives "learned". substring(1) drops the first character
                // whatever it is, so .../vocabulary/ gives an empty tab.
                defTab = matcher.group(2);
                if(defTab == null || defTab.isEmpty()) {
                    defTab = "all";
                } else {
                    defTab = defTab.substring(1); // We need to skip the '/' from the uri if any
                }
            } catch (Exception e) {
                // Any exception while deriving the tab falls back to "all", so the extra is still
                // set.
                defTab = "all";
                e.printStackTrace();
            }
            intent.putExtra(EcConstants.DEFAULT_TAB, defTab);
            intent.putExtra("landingUriPath", matcher.group(1));
        }
        return intent;
    }

    /**
     * intent of CLASS_HOME screen
     *
     * @param uri Landing URL string
     */
    public static Intent classHomeOpenAction(Intent intent, String uri) {
        // The slash after "class" and the digits are both optional, and the trailing .* accepts
        // anything after them. Example: .../mobile/class/7/info gives landingUriPath mobile/class/
        // and classId 7, while .../mobile/class gives mobile/class and no classId.
        Pattern classHomePattern = Pattern.compile(".*?://[\\w\\-\\.]*?/(mobile/class(?:/?))(\\d+)?.*");
        Matcher matcher = classHomePattern.matcher(uri);
        if (matcher.matches()) {
            intent.setAction("com.galteren.android.core.CLASS_HOME_OPEN_ACTION");
            intent.putExtra("landingUriPath", matcher.group(1));

            String findings = matcher.group(2);
            // classId is added only when digits follow, so receivers have to handle the extra
            // being absent.
            if (findings != null && !findings.isEmpty()) {
                intent.putExtra("classId", Long.parseLong(findings));
            }
        }
        return intent;
    }
}
