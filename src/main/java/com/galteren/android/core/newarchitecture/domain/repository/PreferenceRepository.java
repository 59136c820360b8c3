/*
 * Declares the app's key-value settings contract as get/set pairs, one pair per value, typed as
 * String, boolean, int or long. Pairs are independent of each other: each setter takes exactly the
 * type its getter returns. A few members break the pairing, namely the no-argument setters, the
 * getters with no setter, and the three clear methods that reset groups of values at once. The
 * interface holds no state of its own, so where and how values persist is up to whichever class
 * implements it.
 */
package com.galteren.android.core.newarchitecture.domain.repository;

/**
 * Every method here is synchronous and returns a plain value rather than a reactive type, so
 * callers receive the setting directly on the calling thread.
 */
public interface PreferenceRepository extends Repository {

    void setSiteLanguage(String value);

    String getSiteLanguage();

    void setLanguage(String value);

    String getLanguage();

    /**
     * Unlike setSiteLanguage, this takes no argument, so the value it stores comes from inside the
     * implementation and not from the caller.
     */
    void setDeviceLangAsSiteLanguage();

    String getRequestedUri();

    void setRequestedUri(String value);

    String getLastActivity();

    void setLastActivity(String value);

    String getLandingUri();

    /* set landing uri */
    void setLandingUri(String value);

    String getReferringUri();

    void setReferringUri(String value);

    boolean getProgressExplanationShown();

    void setProgressExplanationShown(boolean value);

    boolean getLevelTestReportWasSeen();

    void setLevelTestReportWasSeen(boolean value);

    boolean featuredLinesOnly();

    void setFeaturedLinesOnly(boolean value);

    boolean pauseEachLine();

    void setPauseEachLine(boolean value);

    boolean showLineGrades();

    void setShowLineGrades(boolean value);

    String getLastLoggedInEmail();

    void setLastLoggedInEmail(String value);

    /**
     * Despite the boolean-sounding name, this stores a long, and it must be read and written
     * through this long getter and setter pair.
     */
    long getLastLoginAnonymous();

    void setLastLoginAnonymous(long value);

    void setUseHarmonyRecognizer(boolean value);

    boolean isUseHarmonyRecognizer();

    boolean alreadySearchedTerm();

    void setAlreadySearchedTerm(boolean value);

    boolean fromLanguageRestart();

    void setFromLanguageRestart(boolean value);

    boolean isFromMobileSsoRedirection();

    void setIsFromMobileSsoRedirection(boolean value);

    long getMobileSsoAccountId();

    void setMobileSsoAccountId(long value);

    String getMobileSsoPartnerName();

    void setMobileSsoPartnerName(String value);

    String getMobileSsoPartnerPage();

    void setMobileSsoPartnerPage(String value);

    boolean getConfigureCompletion();

    void setConfigureCompletion(boolean value);

    /**
     * No matching setter exists in this interface, so callers can only read this value here.
     */
    String getArrivalId();

    void setAppEntryCount(int value);

    int getAppEntryCount();

    void setCloudMessagingToken(String value);

    String getCloudMessagingToken();

    void setApplicationVersionCode(int value);

    int getApplicationVersionCode();

    boolean isLessonStartedDialogShown();

    void setIsLessonStartedDialogShown(boolean value);

    boolean isSchedulerLaunchFromPopup();

    void setSchedulerLaunchFromPopup(boolean value);

    String getPushNotificationOpenEvent();

    void setPushNotificationOpenEvent(String value);

    String getDailyTrendingOpenEvent();

    void setDailyTrendingOpenEvent(String value);

    boolean isAppReviewed();

    void setIsAppReviewed(boolean value);

    boolean isAppReviewNoThanks();

    void setIsAppReviewNoThanks(boolean value);

    long getAppReviewRemindLaterTimestamp();

    void setAppReviewRemindLaterTimestamp(long value);

    boolean isFirstAppLaunch();

    void setFirstAppLaunch(boolean value);

    int lastSelectedBrowseTab();

    void setLastSelectedBrowseTab(int value);

    int lastSelectedMyCoursesTab();

    void setLastSelectedMyCoursesTab(int value);

    int lastSelectedMyVideoTab();

    void setLastSelectedMyVideoTab(int value);

    int lastSelectedClassCoursesTab();

    void setLastSelectedClassCoursesTab(int value);

    int lastSelectedClassVideoTab();

    void setLastSelectedClassVideoTab(int value);

    boolean isShowModularLessonReminder();

    void setShowModularLessonReminder(boolean value);

    String getFbUserId();

    void setFbUserId(String value);

    String getFbAccessToken();

    void setFbAccessToken(String value);

    boolean getRedirectToMyCoursesScreen();

    void setRedirectToMyCoursesScreen(boolean value);

    long getUpdateVersionRecurDate();

    void setUpdateVersionRecurDate(long value);

    boolean additionalContactPopupShown();

    void setAdditionalContactPopupShown(boolean value);

    int getLastSearchTabPosition();

    void setLastSearchTabPosition(int value);

    int getLastHomeTabPosition();

    void setLastHomeTabPosition(int value);

    int getPartnerId();

    void setPartnerId(int value);

    /**
     * This clear method and the two after it take no arguments and reset values as a group; which
     * keys each one covers is decided by the implementation.
     */
    void clearLastAccessedClass();

    void clearSettingPreference();

    void clearAppPreference();

    String getMixedModeSequence();

    void setMixedModeSequence(String value);

    /**
     * This flag is kept separately from isAbShowTutorial, so each of the two must be read and set
     * on its own.
     */
    boolean isAbShowTutorialGenerated();

    void setAbShowTutorialGenerated(boolean value);

    boolean isAbShowTutorial();

    void setAbShowTutorial(boolean value);

    boolean isFreeLessonCompletedEventSent();

    void setFreeLessonCompletedEventSent(boolean sent);

    void setShowMoreInfo(boolean value);

    boolean isShowMoreInfo();

    void setShowLevelConfirmationSlide(boolean value);

    boolean showLevelConfirmationSlide();

    void setAllowChatNotification(boolean value);

    boolean allowChatNotification();

    void setShowLevelSelectorInHome(boolean value);

    boolean showLevelSelectorInHome();

    boolean isTutorialSeen();

    /**
     * This setter takes no value, so through this interface the flag can only be switched on and
     * never reset; the same holds for setTutorialSeenEventSent.
     */
    void setTutorialSeen();

    boolean isTutorialSeenEventSent();

    void setTutorialSeenEventSent();

    /**
     * This interface exposes only a getter here, so this value must be set elsewhere.
     */
    boolean isTutorialCompleted();
}
