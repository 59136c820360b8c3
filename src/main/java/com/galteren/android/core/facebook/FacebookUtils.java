/*
 * Wraps the Facebook SDK for login state, logout and App Events logging. Login checks read the
 * SDK's static current AccessToken and Profile, so they reflect whatever last set those.
 * logoutFromFb clears the app's stored credentials and then both SDK singletons. Every static log
 * method first asks isAppEventsLoggerEnabled, which turns logging off for the China CDN region and
 * for partner logins. Each call then builds a fresh AppEventsLogger and sends one of the event
 * names declared here, with fb_ parameter keys.
 */
package com.galteren.android.core.facebook;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Currency;

public class FacebookUtils {
    /*
     * Standard facebook event names
     */
    public static final String EVENT_PREDEFINED_ACTIVATE_APP = "fb_mobile_activate_app";
    public static final String EVENT_PREDEFINED_ACHIEVEMENT_UNLOCKED = "fb_mobile_achievement_unlocked";
    public static final String EVENT_PREDEFINED_ADD_PAYMENT_INFO = "fb_mobile_add_payment_info";
    public static final String EVENT_PREDEFINED_ADD_TO_CART = "fb_mobile_add_to_cart";
    public static final String EVENT_PREDEFINED_ADD_TO_WISHLIST = "fb_mobile_add_to_wishlist";
    public static final String EVENT_PREDEFINED_COMPLETE_REGISTRATION = "fb_mobile_complete_registration";
    public static final String EVENT_PREDEFINED_CONTENT_VIEW = "fb_mobile_content_view";
    public static final String EVENT_PREDEFINED_INITIATED_CHECKOUT = "fb_mobile_initiated_checkout";
    public static final String EVENT_PREDEFINED_LEVEL_ACHIEVED = "fb_mobile_level_achieved";
    public static final String EVENT_PREDEFINED_PURCHASE = "fb_mobile_purchase";
    /**
     * Private, unlike its neighbours; logPurchaseCanceled is the method here that sends it.
     */
    private static final String EVENT_NAME_PURCHASE_CANCELED = "fb_mobile_purchase_failed";
    public static final String EVENT_PREDEFINED_SPENT_CREDITS = "fb_mobile_spent_credits";
    public static final String EVENT_PREDEFINED_TUTORIAL_COMPLETE = "fb_mobile_tutorial_completion";
    public static final String EVENT_PREDEFINED_MOBILE_RATE = "fb_mobile_rate";


    /*
     * Custom facebook event names
     */
    public static final String EVENT_NAME_LOGIN = "Login";
    /**
     * Custom names are sent exactly as written, spaces and case included.
     */
    public static final String EVENT_NAME_REGISTRATION = "Registration";
    public static final String EVENT_NAME_SAW_CHAT = "Saw Chat";
    public static final String EVENT_NAME_SHARED_VIDEO = "Shared Video";
    public static final String EVENT_NAME_PURCHASE = "Purchase";
    public static final String EVENT_NAME_FREE_LESSON_SCHEDULED = "Free Lesson Scheduled";
    public static final String EVENT_NAME_FREE_LESSON_SCHEDULER_SELECTED = "Free Lesson Scheduler Selected";
    public static final String EVENT_NAME_PAYWALL_HIT = "Paylwall Hit";
    public static final String EVENT_NAME_PRICING_PAGE_SEEN = "Pricing Page Seen";
    public static final String EVENT_NAME_OPEN_PUSH_NOTIFICATION = "Open Push Notification";
    public static final String EVENT_NAME_GO_LIVE_REGISTRATION = "GL Registration";
    public static final String EVENT_NAME_SAW_GOLIVE_REPORT = "Saw GoLive! Report";
    public static final String EVENT_NAME_LT_REGISTRATION = "LT Registration";
    public static final String EVENT_NAME_FREE_LESSON_COMPLETED = "Free Lesson Completed";
    public static final String EVENT_NAME_FIRST_WLS_COMPLETE = "First WLS Complete";
    public static final String EVENT_NAME_SAW_FREE_LESSON_REPORT = "Saw Free Lesson Report";
    public static final String EVENT_NAME_SAW_INTRO_TUTORIAL = "Saw Intro tutorial";
    public static final String EVENT_NAME_ADD_TO_CART = "Add to Cart";

    public static final String REGISTER_METHOD_EMAIL = "ByEmail";
    public static final String REGISTER_METHOD_FACEBOOK = "ByFacebook";
    public static final String REGISTER_METHOD_REGISTER = "ByRegister";

    public static final int REAUTH_ACTIVITY_CODE = 100;
    public static final int LOGIN_FOR_SHARING = 101;
    public static final int SHARE_TO_FACEBOOK = 102;
    
    private Activity activity;
    
    @Deprecated
    public boolean isUserLoggedInToFacebook(Activity activity) {
       return ((AccessToken.getCurrentAccessToken() != null)
               && (Profile.getCurrentProfile() != null)
               && (!AccessToken.getCurrentAccessToken().isExpired()));
    }
    
    /**
     * All three must hold: a current token, a loaded profile and an unexpired token. A valid token
     * with no Profile still gives false.
     */
    public boolean isUserLoggedInToFacebook() {
        return ((AccessToken.getCurrentAccessToken() != null)
                && (Profile.getCurrentProfile() != null)
                && (!AccessToken.getCurrentAccessToken().isExpired()));
     }
   
    /**
     * Returns false when there is no token at all, so a false result does not mean the user is
     * logged in.
     */
    public boolean isAccessTokenExpired () {
        if (AccessToken.getCurrentAccessToken() != null) {
            return AccessToken.getCurrentAccessToken().isExpired();
        }
        else return false;
    }

    public void loginWithFacebookReadPermissions(Fragment fragment, Collection<String> permissions) {
        // The SDK delivers the login result to this fragment's activity-result callback.
        LoginManager.getInstance().logInWithReadPermissions(fragment, permissions);
    }

    public void logoutFromFb (Context context) {
        // Stored credentials are cleared first. The token and profile are then nulled explicitly
        // before LoginManager.logOut, so isUserLoggedInToFacebook returns false right after this
        // call.
        Preferences preferences = new Preferences(context);
        preferences.resetFbCredentials();
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
        LoginManager.getInstance().logOut();
    }


    /**
     * Example: the China CDN region gives false before the account is consulted. Otherwise, no
     * active login gives true, a PARTNER login gives false, and any other login type gives true.
     */
    public static boolean isAppEventsLoggerEnabled(Context context) {
        if (Config.isRegionCDNChina(context)) {
            return false;
        }
        EcAccountManager ecams = EcAccountManager.getInstance();
        EcLogin ecLogin = ecams.getActiveLogin(context);

        if ((ecLogin == null) ||
                (ecLogin.getType().intValue() != EcConstants.LoginType.PARTNER.getValue())) {
            return true;
        }
        return false;
    }


    public static void logRegistration(Context context, String method)  {
        if (isAppEventsLoggerEnabled(context))  {
            Bundle params = new Bundle();
            // The predefined registration event carries the caller's method string under
            // fb_registration_method; the REGISTER_METHOD_ values above are strings of that kind.
            params.putString("fb_registration_method", method);
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent(FacebookUtils.EVENT_PREDEFINED_COMPLETE_REGISTRATION, params);
        }
    }

    public static void logPurchase(Context context,String sku,String amount)  {

        if (isAppEventsLoggerEnabled(context) == false)
            return;


        // Nothing is logged if either string is blank. The amount must parse as a decimal, such as
        // "9.99". sku is passed as the currency code, and Currency.getInstance throws
        // IllegalArgumentException for a code it does not know.
        if ((ECStringUtils.isBlank(sku) == false) && (ECStringUtils.isBlank(amount) == false)) {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logPurchase(new BigDecimal(amount), Currency.getInstance(sku));
        }
    }

    public static void logPurchaseCanceled(Context context, String contentId, String currencyCode, String contentType, String purchaseAmount) {
        // Skip logging if app events logging is disabled
        if (isAppEventsLoggerEnabled(context) == false)
            return;


        // Both the currency and the amount must be non-blank; contentType and contentId are put as
        // they are, even when null.
        if ((ECStringUtils.isBlank(currencyCode) == false) && (ECStringUtils.isBlank(purchaseAmount) == false)) {
            Bundle parameters = new Bundle();
            parameters.putString("fb_currency", currencyCode);
            parameters.putString("fb_content_type", contentType);
            parameters.putString("fb_content_id", contentId);

            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            // The amount becomes the event's value to sum: "9.99" goes through BigDecimal to 9.99,
            // and a non-numeric string throws NumberFormatException.
            logger.logEvent(FacebookUtils.EVENT_NAME_PURCHASE_CANCELED, new BigDecimal(purchaseAmount).doubleValue(), parameters);
        }
    }

    public static void logAddToCart(Context context, String contentId, String currencyCode, String contentType, String purchaseAmount) {
        // Skip logging if app events logging is disabled
        if (isAppEventsLoggerEnabled(context) == false)
            return;


        // Only the currency is checked here; purchaseAmount must still parse as a decimal for the
        // logEvent call below.
        if ((ECStringUtils.isBlank(currencyCode) == false)) {
            Bundle parameters = new Bundle();
            parameters.putString("fb_currency", currencyCode);
            parameters.putString("fb_content_type", contentType);
            parameters.putString("fb_content_id", contentId);

            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent(FacebookUtils.EVENT_PREDEFINED_ADD_TO_CART, new BigDecimal(purchaseAmount).doubleValue(), parameters);
        }
    }

    public static void logLtRegistration(Context context) {
        if (isAppEventsLoggerEnabled(context)) {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            // Custom event sent with no value and no parameters.
            logger.logEvent(EVENT_NAME_LT_REGISTRATION);
        }

    }
 }
