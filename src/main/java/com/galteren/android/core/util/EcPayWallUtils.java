package com.galteren.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseAccess;
import com.galteren.android.core.data.db.content.EcDialogAccess;
import com.galteren.android.core.data.db.progress.EcDialogPaywallHit;
import com.galteren.android.core.data.db.progress.EcWatchedComprehensionQuestion;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One instance, created lazily by getInstance. The preferences field is reassigned on every hit
 * check, so all callers share it.
 */
public class EcPayWallUtils {

    public static final String INTENT_OFFER_SCREEN = "intentOfferScreen";
    public static final String INTENT_PAY_WALL = "intentPaywall";
    public static final String INTENT_OFFER_PAGE = "intentOfferPage";
    public static final String INTENT_LESSON_WALL = "intentLesson";

    private Preferences preferences;

    /**
     * Used when there is no active account, no "paywallLimit" feature, or its value cannot be
     * parsed.
     */
    private static final int DEFAULT_MAXIMUM_DIALOGS_ALLOWED = 2;

    private static EcPayWallUtils instance;

    private EcPayWallUtils() {

    }

    public static EcPayWallUtils getInstance() {
        if (instance == null) {
            instance = new EcPayWallUtils();
        }
        return instance;
    }

    /**
     * Method that checks if a dialog needs to be tracked for Premium Club paywall hits.
     * Dialog that needs to be added should meet the following:<br>
     * 1.Was not yet added in the dialog paywall hits<br>
     * 2.Is Subject To Paywall
     *
     * @param context
     * @param dialogId
     * @param courseId
     * @return
     */
    public boolean shouldAddToPaywallHit(Context context, long dialogId, long courseId) {
        // check if already tracked
        boolean isDialogAddedToPaywallHits = isDialogAddedToPaywallHits(context, dialogId);

        // additional checking
        boolean shouldAddTracking = !isDialogAddedToPaywallHits
                && isSubjectToPaywall(context, dialogId, courseId);

        // Because && short-circuits, isSubjectToPaywall runs only for dialogs that have no
        // recorded hit.
        return shouldAddTracking;
    }

    /**
     * @param context
     * @param dialogId
     * @return
     */
    public boolean isDialogAddedToPaywallHits(Context context, long dialogId) {
        EcProgressManager progressManager = EcProgressManager.getInstance();

        boolean isDialogAddedToPaywallHits = false;

        try {
            List<EcDialogPaywallHit> ecDialogPaywallHits =
                    progressManager.getDialogPaywallHits(context, dialogId);

            // A null or empty list means not added. A lookup failure also leaves this false.
            if (ecDialogPaywallHits != null && !ecDialogPaywallHits.isEmpty()) {
                isDialogAddedToPaywallHits = true;
            }
        } catch (EcException e) {
            e.printStackTrace();
        }

        return isDialogAddedToPaywallHits;
    }

    /**
     * Check if user has reached the Premium Club paywall hits.
     * User will need to upgrade if the following are met:
     * <br>1. active paywall hits is at least the paywall limit<br>
     * 2. current dialog is not yet added to paywall hit tracker
     *
     * @param context    The application context
     * @param dialogId   The id of the dialog
     * @return
     */
    public boolean isPayWallHit(Context context, long dialogId) throws EcException {
        preferences = new Preferences(context);

        // paywall hits of the last 30 days
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Calendar.add crosses year boundaries, so the window is always the 30 days before now.
        cal.add(Calendar.DAY_OF_YEAR, -30);

        List<EcDialogPaywallHit> dialogPaywallHits = EcProgressManager.getInstance()
                .getDialogPaywallHits(context, cal.getTime());

        int activePaywallHitCount = 0;
        boolean isDialogAdded = false;
        // The dialog counts as already added if it appears among any hit, active or not. Only
        // active hits count toward the limit.
        for (EcDialogPaywallHit paywallHit : dialogPaywallHits) {
            if (paywallHit.getActive()) {
                activePaywallHitCount++;
            }

            if (paywallHit.getDialogId() == dialogId) {
                isDialogAdded = true;
            }
        }

        // if active paywall hits reached the max allowed and the current dialog
        // is not yet added to paywall hit tracker
        // then return TRUE, else FALSE
        int paywallLimit = getPaywallLimit(context);
        // With a limit of 2 and two active hits for other dialogs, a new dialog is a hit. A dialog
        // already tracked is never blocked, so earlier picks stay open.
        boolean isPayWallHit = activePaywallHitCount >= paywallLimit && !isDialogAdded;

        return isPayWallHit;
    }

    /**
     * Check if user has reached the Premium Club paywall hits via comprehension questions.
     * User will need to upgrade if the following are met:
     * <br>1. distinct watched dialogs is at least the paywall limit<br>
     * 2. current dialog is not among them
     *
     * @param context  The application context
     * @param dialogId The id of the dialog
     * @return true if the paywall limit is reached and the dialog was not yet watched
     * @throws EcException
     */
    public boolean isPayWallHitByCq(Context context, long dialogId) throws EcException {

        preferences = new Preferences(context);

        List<Long> selectedDialogIds = new ArrayList<>();

        List<EcWatchedComprehensionQuestion> ecWatchedComprehensionQuestionList =
                EcProgressManager.getInstance().getUniqueWatchedComprehensionQuestions(context);

        Log.d("paywallHitDebug", "ecWatchedComprehensionQuestionList:" + ecWatchedComprehensionQuestionList.size());

        int activePaywallHitCount = 0;
        boolean isDialogAdded = false;
        for (EcWatchedComprehensionQuestion ecWatchedComprehensionQuestion :
                ecWatchedComprehensionQuestionList) {
            // Each activity ID is counted once. For IDs 5, 5, 7 and a limit of 2 the count is 2:
            // dialog 9 is a hit, dialog 7 is not.
            if (!selectedDialogIds.contains(ecWatchedComprehensionQuestion.getActivityID())) {
                selectedDialogIds.add(ecWatchedComprehensionQuestion.getActivityID());
                activePaywallHitCount++;
                if (ecWatchedComprehensionQuestion.getActivityID() == dialogId) {
                    isDialogAdded = true;
                }
            }
        }

        Log.d("paywallHitDebug", "activeCount:" + activePaywallHitCount);

        int paywallLimit = getPaywallLimit(context);
        Log.d("paywallHitDebug", "getPaywallLimit(appContext):" + paywallLimit);

        Log.d("paywallHitDebug", "dialogFound:" + isDialogAdded);
        // if active paywall hits reached the max allowed and the current dialog
        // is not yet among the watched dialogs
        // then return TRUE, else FALSE

        boolean isPayWallHit = activePaywallHitCount >= paywallLimit && !isDialogAdded;

        return isPayWallHit;
    }

    /**
     * Delete all existing dialog paywall hits from db.
     *
     * @param context The application context
     */
    public void clearDialogsToSkip(Context context) {
        EcProgressManager progressManager = EcProgressManager.getInstance();

        try {
            // Failures are only printed, so old hits may remain.
            progressManager.clearDialogPaywallHits(context);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each exemption returns false before any hit counter is consulted. The order runs: account
     * feature, unlimited WLS, dialog of the day, course access, dialog access.
     */
    public boolean isPaywallHit(Context context, long dialogId, Long activityId) {
        boolean isPayWallHit = true;

        EcAccountManager accountManager = EcAccountManager.getInstance();

        EcContentManager contentManager = EcContentManager.getInstance();

        // Return false if paywall is disabled by the account feature
        boolean mobilePaywallEnabled =
                accountManager.getEcAccountFeatureValue(context, "isMobilePaywallEnabled", true);

        if (!mobilePaywallEnabled) {
            return false;
        }

        // NOT subject to pay wall if the account has unlimited WLS
        Log.d("paywallHitDebug", "isUnlimitedWls(context, accountManager):" + isUnlimitedWls
                (context, accountManager));
        if (isUnlimitedWls(context, accountManager)) {
            return false;
        }


        // NOT subject to pay wall if this dialog is DOTD for that language currently.
        Preferences preferences = new Preferences(context);
        Log.d("paywallHitDebug", "Config.getDisablePayWall(context):" + contentManager
                .isDialogOfTheDayFromCache(context, dialogId,
                preferences.getSiteLanguage()));
        if (contentManager.isDialogOfTheDayFromCache(context, dialogId,
                preferences.getSiteLanguage())) {
            return false;
        }

        // NOT subject to pay wall if this dialog is part of a course that is NOT subject to
        // pay wall.
        try {
            // A single course that is not subject to the paywall exempts the dialog, even if other
            // courses containing it are subject.
            if (dialogIsFromCourse(context, dialogId)) {
                List<EcCourse> courses = contentManager.getCoursesWithDialogFromCache(context,
                        dialogId);
                for (EcCourse course : courses) {
                    boolean courseIsSubjectToPayWall =
                            isCourseSubjectToPaywall(context, course.getCourseId());
                    if (!courseIsSubjectToPayWall) {
                        Log.d("paywallHitDebug", "dialogIsFromCourse");

                        return false;
                    }
                }

            }
        } catch (EcException e) {
            // A failure here skips only the course exemption; the remaining checks still run.
            e.printStackTrace();
        }

        Log.d("paywallHitDebug", " !isDialogSubjectToPaywall(context, dialogId):" + !
                isDialogSubjectToPaywall(context, dialogId));
        // NOT subject to pay wall if dialog is set to not be subject to pay wall.
        if (!isDialogSubjectToPaywall(context, dialogId)) {
            return false;
        }

        Log.d("paywallHitDebug", " EcAccountManager.getInstance().isPayWallHit(context, " +
                "dialogId):" + EcAccountManager.getInstance().isPayWallHit(context, dialogId));
        // Calls EcAccountManager's isPayWallHit, not the method of the same name in this class.
        isPayWallHit = EcAccountManager.getInstance().isPayWallHit(context, dialogId);

        // also a hit when the comprehension question limit is reached
        boolean isPayWallHitByCq = activityId != null
                && EcAccountManager.getInstance().isPayWallHitByCq(context, activityId);

        // A null activityId skips the comprehension-question check, leaving only the paywall hit
        // result.
        return isPayWallHit || isPayWallHitByCq;
    }

    private static boolean isUnlimitedWls(Context context,
                                          EcAccountManager ecAccountManager) {
        return ecAccountManager.getEcAccountFeatureValue(context, "WLS", false);

    }

    /**
     * Check if the course is subject to payWall
     *
     * @param context  The application context
     * @param courseId The course id to check.
     * @return True if the course is subject to payWall.
     */
    private boolean isCourseSubjectToPaywall(Context context, long courseId) {
        // check if this is course is eligible to have subjectToPaywall checking
        if (courseId != -1L) {
            // -1 means no course; it falls through to true.
            try {

                EcCourseAccess courseAccess =
                        EcContentManager.getInstance().loadCourseAccessFromCache(context, courseId);

                if (courseAccess != null) {
                    // Subject to the paywall only when the user lacks access and the paywall flag
                    // is set. No cached record, or a lookup error, means subject.
                    return !courseAccess.getHasAccess() && courseAccess.getSubjectToPaywall();
                }
            } catch (EcException e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    /**
     * Check if the dialog is subject to payWall
     *
     * @param context  The application context
     * @param dialogId The dialog Id to check
     * @return True if the dialog is subject to payWall.
     */
    private boolean isDialogSubjectToPaywall(Context context, long dialogId) {
        EcDialogAccess dialogAccess = null;
        try {

            dialogAccess = EcContentManager.getInstance().loadDialogAccessFromCache(context,
                    dialogId);

            if (dialogAccess != null) {
                // Same rule as for courses: no cached record or a lookup error counts as subject.
                return !dialogAccess.getHasAccess() && dialogAccess.getSubjectToPaywall();
            }
        } catch (EcException e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Check if the dialog or course is subject for PremiumClub paywall
     */
    public boolean isSubjectToPaywall(Context context, long dialogId, long courseId) {
        boolean subjectToPaywall = false;

        // Course access is checked first, so an open course exempts the dialog without looking up
        // dialog access.
        if (!isCourseSubjectToPaywall(context, courseId)) {
            return false;
        }

        // if dialog and course has open access, it should not be subject
        // to paywall
        subjectToPaywall = isDialogSubjectToPaywall(context, dialogId)
                && isCourseSubjectToPaywall(context, courseId);

        return subjectToPaywall;
    }

    /**
     * Check if the dialog is part of a course.
     *
     * @param context  The application context
     * @param dialogId The dialog id
     * @return True if the dialog is part of course
     * @throws EcException
     */
    private boolean dialogIsFromCourse(Context context, long dialogId) throws EcException {
        try {

            // The login requirement is skipped when Config disables login.
            if (EcAccountManager.getInstance().getActiveLogin(context) == null &&
                    !Config.getDisableLogin(context)) {
                // Caught by the catch below, so a missing login yields false rather than reaching
                // the caller.
                throw new EcException(EcException.Code.NO_ACTIVE_LOGIN,
                        "Expecting for an active login. Please re-authenticate.");
            } else {
                // check if this dialog is part of a course from cache
                List<EcCourse> courses = EcContentManager.getInstance()
                        .getCoursesWithDialogFromCache(context, dialogId);

                if (courses != null) {
                    // if dialog is part of a course return true
                    if (courses.size() > 0) {
                        return true;
                    }

                }

            }
        } catch (EcException e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Checks if the given Date has not expired.
     *
     * @param date
     * @return
     */
    private boolean isNotExpired(Date date) {
        // in cases wherein the given date is null, consider it as expired date
        if (date == null) {
            return false;
        }

        Date currentDate = new Date(System.currentTimeMillis());

        // if current date is before the given date then it is NOT expired
        return currentDate.before(date);
    }

    /**
     * Show the dialog Offer Screen.<br>
     * The intent extras of the provided contextActivity should have the key
     * "intentOfferScreen" that refers to the intent to start for the offer screen
     *
     * @param contextActivity The calling activity.
     */
    public void showOfferScreen(Context contextActivity, String activityId, Long sourceTypeId) {
        showOfferScreen(contextActivity, INTENT_OFFER_SCREEN, activityId, sourceTypeId);
    }

    public void showOfferScreen(Context context) {
        // Requires an Activity whose launching intent carries extras. A non-Activity context
        // throws ClassCastException.
        Bundle bundle = ((Activity) context).getIntent()
                .getExtras();

        Parcelable paywall = bundle.getParcelable(INTENT_OFFER_PAGE);

        // Starts nothing when the extra is absent or is not an Intent.
        if (paywall instanceof Intent) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(((Intent) paywall), 1009);
        }
    }

    /**
     * sharedPrefKey names the bundle extra that holds the offer intent. sharedPrefVal, which is
     * the activityId from the public overload, becomes an extra key and sharedPrefValSourceId its
     * value.
     */
    private void showOfferScreen(Context context, String sharedPrefKey, String sharedPrefVal, Long
            sharedPrefValSourceId) {
        Activity contextActivity = ((Activity) context);
        Bundle bundle = contextActivity.getIntent()
                .getExtras();

        Parcelable paywall = bundle.getParcelable(sharedPrefKey);

        Intent offerIntent = null;
        if (paywall instanceof Intent) {
            offerIntent = ((Intent) paywall);
            offerIntent.putExtra(sharedPrefVal, sharedPrefValSourceId);
        }

        contextActivity.startActivityForResult(offerIntent, 1009);
    }

    /**
     * Shows a wall that prompts user to upgrade
     */
    public void showWall(Context context, String sharedPrefKey, Long sharedPrefVal) {
        // Uses request code 1001, while the offer screen paths use 1009, so onActivityResult can
        // tell the two results apart.
        showWall(context, INTENT_PAY_WALL, sharedPrefKey, sharedPrefVal);
    }

    private void showWall(Context context, String wallIntentKey, String sharedPrefKey, Long
            sharedPrefVal) {
        Activity contextActivity = ((Activity) context);
        Bundle bundle = contextActivity.getIntent()
                .getExtras();

        Parcelable paywall = bundle.getParcelable(wallIntentKey);

        Intent paywallIntent = null;
        if (paywall instanceof Intent) {
            paywallIntent = ((Intent) paywall);
            paywallIntent.putExtra(sharedPrefKey, sharedPrefVal);
        }

        contextActivity.startActivityForResult(paywallIntent, 1001);
    }

    /**
     * Check if user has already schedule lesson with tutor.
     *
     * @param context The application context.
     * @return True if user has any scheduled lesson with tutor.
     */
    private boolean hasScheduledLesson(Context context) {
        try {
            if (EcTutorManager.getInstance().getLatestLtSessionFromCache(context) != null) {
                return true;
            }

        } catch (EcException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Check is lesson promo is shown in the last 3 days.
     *
     * @param context
     * @return
     */
    private boolean shownLessonWall(Context context) {
        if (preferences == null) {
            preferences = new Preferences(context);
        }

        long lastShown = preferences.getLtWallLastShown();
        long currentTime = System.currentTimeMillis();
        // Math.abs means a last-shown time in the future also counts as recent.
        long diff = Math.abs(lastShown - currentTime);

        // 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, which still fits in an int.
        return diff <= (3 * 24 * 60 * 60 * 1000); // 3 days
    }

    private int getPaywallLimit(Context context) {
        // Get paywall hit limit from EC account feature
        int paywallLimit = DEFAULT_MAXIMUM_DIALOGS_ALLOWED;
        try {
            EcAccount activeEcAccount = EcAccountManager.getInstance().getActiveAccount(context);
            if (activeEcAccount != null) {
                EcAccountFeature mobilePaywallEcAccountFeature = activeEcAccount.getAccountFeature(
                        "paywallLimit");
                if (mobilePaywallEcAccountFeature != null) {
                    // A value such as "5" gives 5. A non-numeric value throws
                    // NumberFormatException, which the catch absorbs, keeping the default of 2.
                    paywallLimit = Integer.valueOf(mobilePaywallEcAccountFeature.getValue());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return paywallLimit;
    }
}
