/*
 * Declares the reads and writes for per-app state kept in preferences: onboarding and tutorial
 * flags, campaign and deep-link URIs, purchase display strings, timestamps, counters and UI
 * positions such as the last chosen tab. Nearly every value has a setter and a matching reader, so
 * a caller writes through one method and later reads back through its pair. The one exception is
 * the Google ID token, which has a reader only. EcAppPreferenceSource implements it by forwarding
 * each call to a Preferences object.
 */
package com.galteren.android.core.newarchitecture.data.source.preference;

import java.util.Date;

public interface AppPreferenceSource {

    /**
     * Takes no argument, so through this interface the flag can only be marked and never cleared.
     * setConfigureCompletion, setTutorialSeen and setTutorialSeenEventSent have the same one-way
     * shape.
     */
    void setTutorialCompletion();

    boolean getTutorialCompletion();

    void setConfigureCompletion();

    boolean getConfigureCompletion();

    void setApplicationVersionCode(int value);

    int getApplicationVersionCode();

    void setReferringUri(String value);

    String getReferringUri();

    void setRequestedUri(String value);

    String getRequestedUri();

    void setLandingUri(String value);

    String getLandingUri();

    void setArrivalId(String value);

    String getArrivalId();

    void setPostToArrivalTimestamp(long value);

    long getPostToArrivalTimestamp();

    void setAppReviewRemindLaterTimestamp(long value);

    long getAppReviewRemindLaterTimestamp();

    void setAppEntryCount(int value);

    int getAppEntryCount();

    void setLoggedInDate(Date date);

    Date getLoggedInDate();

    void setCloudMessagingRegistrationId(String value);

    String getCloudMessagingRegistrationId();

    void setGcmRegistrationIdAppVersion(int value);

    int getGcmRegistrationIdAppVersion();

    void setLastActivity(String value);

    String getLastActivity();

    void setPriceDisplay(String value);

    String getPriceDisplay();

    void setMonthlyPriceDisplay(String value);

    String getMonthlyPriceDisplay();

    void setPriceValue(String value);

    String getPriceValue();

    void setProductCurrency(String value);

    String getProductCurrency();

    void setLastLoginAnonymous(long value);

    long getLastLoginAnonymous();

    void setDailyTrendingOpenEvent(String value);

    String getDailyTrendingOpenEvent();

    void setPushNotificationOpenEvent(String openEvent);

    String getPushNotificationOpenEvent();

    void setDialogRandomOrdering(String randomOrdering);

    String getDialogRandomOrdering();

    /**
     * Unlike the other setters, this one takes a key as well as a value, and getPromoUrl takes the
     * same promoName to look the entry up.
     */
    void setPromoUrl(String promoName, String url);

    String getPromoUrl(String promoName);

    void setDialogOfTheDayLoadDate(long timestamp);

    long getDialogOfTheDayLoadDate();

    void setDialogOfTheDayCampaignHistoryId(long campaignHistoryId);

    long getDialogOfTheDayCampaignHistoryId();

    void setLtCarouselStartedLoading(boolean startedLoading);

    boolean getLtCarouselStartedLoading();

    void setLevelTestBadgeShowing(boolean badgeShowing);

    boolean isLevelTestBadgeShowing();

    void setFirstAppLaunch(boolean firstAppLaunch);

    boolean isFirstAppLaunch();

    void setUpdateVersionRecurTimestamp(long appUpdateRecurTimestamp);

    long getUpdateVersionRecurTimestamp();

    /**
     * Read-only here: the interface declares no setter for this token, so any value it returns is
     * written outside this interface.
     */
    String getGoogleIdToken();

    String getLastLoggedInEmail();

    void setLastLoggedInEmail(String email);

    void setTutorialSeen();

    boolean isTutorialSeen();

    void setTutorialSeenEventSent();

    boolean isTutorialSeenEventSent();

    boolean isAbShowTutorial();

    void setAbShowTutorial(boolean abShowTutorial);

    boolean isAbShowTutorialGenerated();

    void setAbShowTutorialGenerated(boolean generated);

    /**
     * Several boolean readers use a bare name such as showLevelConfirmationSlide or
     * allowChatNotification instead of get or is. Find the matching setter by adding set to the
     * name.
     */
    boolean showLevelConfirmationSlide();

    void setShowLevelConfirmationSlide(boolean shown);

    boolean fromLanguageRestart();

    void setFromLanguageRestart(boolean fromLanguageRestart);

    /**
     * Tab positions are plain ints with no range stated. A caller that restores a tab has to check
     * the value against the tabs that actually exist; the same holds for the search tab position.
     */
    void setLastHomeTabPosition(int lastHomeTabPosition);

    int getLastHomeTabPosition();

    boolean showLevelSelectorInHome();

    void setShowLevelSelectorInHome(boolean show);

    void setShowModularLessonReminder(boolean newValue);

    boolean isShowModularLessonReminder();

    boolean allowChatNotification();

    void setAllowChatNotification(boolean value);

    void setProgressExplanationShown(boolean value);

    boolean getProgressExplanationShown();

    void setIsLessonStartedDialogShown(boolean isShown);

    boolean isLessonStartedDialogShown();

    void setLastSearchTabPosition(int value);

    int getLastSearchTabPosition();

    boolean getAdditionalContactPopupShown();

    void setAdditionalContactPopupShown(boolean shown);

    boolean getAlreadySearchedTerm();

    void setAlreadySearchedTerm(boolean searched);

    /**
     * Kept as a single String, so any structure inside the sequence is parsed by callers, not by
     * this interface.
     */
    String getMixedModeSequence();

    void setMixedModeSequence(String value);

    void setShownZoomPopup(boolean shownZoomPopup);

    boolean hasShownZoomPopup();

    void setScheduledZoomLessonForBasicUser(boolean scheduledZoomLessonForBasicUser);

    boolean hasScheduledZoomLessonForBasicUser();
}
