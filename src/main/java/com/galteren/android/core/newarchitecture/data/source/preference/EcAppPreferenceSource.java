/*
 * Implements AppPreferenceSource by passing every call straight to one Preferences object built
 * from the injected Android Context, with no caching, checks or conversion of its own. Dagger
 * builds it through the @Inject constructor, and the @Singleton scope keeps one instance, and so
 * one Preferences, per component. Most methods call the Preferences method of the same name. A few
 * map to differently named ones: the update-version timestamp, the last logged-in email and the
 * progress-explanation flag.
 */
package com.galteren.android.core.newarchitecture.data.source.preference;

import android.content.Context;

import com.galteren.android.core.account.Preferences;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EcAppPreferenceSource implements AppPreferenceSource {
    /**
     * Assigned once in the constructor and never reassigned in this class; every method reads and
     * writes through it.
     */
    private Preferences preferences;

    @Inject
    public EcAppPreferenceSource(Context context) {
        // The Preferences is created here rather than injected, so replacing the storage means
        // changing this line; nothing in this class can swap it later.
        this.preferences = new Preferences(context);
    }

    @Override
    public void setTutorialCompletion() {
        preferences.setTutorialCompletion();
    }

    @Override
    public boolean getTutorialCompletion() {
        return preferences.getTutorialCompletion();
    }

    @Override
    public void setConfigureCompletion() {
        preferences.setConfigureCompletion();
    }

    @Override
    public boolean getConfigureCompletion() {
        return preferences.getConfigureCompletion();
    }

    /**
     * No call in this class is wrapped in try/catch, so an exception from Preferences reaches the
     * caller unchanged. Setters return nothing, so callers get no success signal.
     */
    @Override
    public void setApplicationVersionCode(int value) {
        preferences.setApplicationVersionCode(value);
    }

    @Override
    public int getApplicationVersionCode() {
        return preferences.getApplicationVersionCode();
    }

    @Override
    public void setReferringUri(String value) {
        preferences.setReferringUri(value);
    }

    @Override
    public String getReferringUri() {
        return preferences.getReferringUri();
    }

    @Override
    public void setRequestedUri(String value) {
        preferences.setRequestedUri(value);
    }

    @Override
    public String getRequestedUri() {
        return preferences.getRequestedUri();
    }

    @Override
    public void setLandingUri(String value) {
        preferences.setLandingUri(value);
    }

    @Override
    public String getLandingUri() {
        return preferences.getLandingUri();
    }

    @Override
    public void setArrivalId(String value) {
        preferences.setArrivalId(value);
    }

    @Override
    public String getArrivalId() {
        return preferences.getArrivalId();
    }

    /**
     * Timestamps here are longs supplied by callers. This class never reads the clock, so whoever
     * writes the number fixes its meaning and unit.
     */
    @Override
    public void setPostToArrivalTimestamp(long value) {
        preferences.setPostToArrivalTimestamp(value);
    }

    @Override
    public long getPostToArrivalTimestamp() {
        return preferences.getPostToArrivalTimestamp();
    }

    @Override
    public void setAppReviewRemindLaterTimestamp(long value) {
        preferences.setAppReviewRemindLaterTimestamp(value);
    }

    @Override
    public long getAppReviewRemindLaterTimestamp() {
        return preferences.getAppReviewRemindLaterTimestamp();
    }

    /**
     * There is no increment method. Counting entries takes a getAppEntryCount read followed by
     * this write, and nothing in this class joins the two calls into one step.
     */
    @Override
    public void setAppEntryCount(int value) {
        preferences.setAppEntryCount(value);
    }

    @Override
    public int getAppEntryCount() {
        return preferences.getAppEntryCount();
    }

    /**
     * The Date reference is handed to Preferences as received, so what getLoggedInDate later
     * returns for null or a changed Date depends on Preferences.
     */
    @Override
    public void setLoggedInDate(Date date) {
        preferences.setLoggedInDate(date);
    }

    @Override
    public Date getLoggedInDate() {
        return preferences.getLoggedInDate();
    }

    @Override
    public void setCloudMessagingRegistrationId(String value) {
        preferences.setCloudMessagingRegistrationId(value);
    }

    @Override
    public String getCloudMessagingRegistrationId() {
        return preferences.getCloudMessagingRegistrationId();
    }

    /**
     * Kept apart from setApplicationVersionCode. This class neither compares nor links the two
     * ints, so keeping them in step is up to callers.
     */
    @Override
    public void setGcmRegistrationIdAppVersion(int value) {
        preferences.setGcmRegistrationIdAppVersion(value);
    }

    @Override
    public int getGcmRegistrationIdAppVersion() {
        return preferences.getGcmRegistrationIdAppVersion();
    }

    @Override
    public void setLastActivity(String value) {
        preferences.setLastActivity(value);
    }

    @Override
    public String getLastActivity() {
        return preferences.getLastActivity();
    }

    @Override
    public void setPriceDisplay(String value) {
        preferences.setPriceDisplay(value);
    }

    @Override
    public String getPriceDisplay() {
        return preferences.getPriceDisplay();
    }

    @Override
    public void setMonthlyPriceDisplay(String value) {
        preferences.setMonthlyPriceDisplay(value);
    }

    @Override
    public String getMonthlyPriceDisplay() {
        return preferences.getMonthlyPriceDisplay();
    }

    @Override
    public void setPriceValue(String value) {
        preferences.setPriceValue(value);
    }

    @Override
    public String getPriceValue() {
        return preferences.getPriceValue();
    }

    @Override
    public void setProductCurrency(String value) {
        preferences.setProductCurrency(value);
    }

    @Override
    public String getProductCurrency() {
        return preferences.getProductCurrency();
    }

    @Override
    public void setLastLoginAnonymous(long value) {
        preferences.setLastLoginAnonymous(value);
    }

    @Override
    public long getLastLoginAnonymous() {
        return preferences.getLastLoginAnonymous();
    }

    @Override
    public void setDailyTrendingOpenEvent(String value) {
        preferences.setDailyTrendingOpenEvent(value);
    }

    @Override
    public String getDailyTrendingOpenEvent() {
        return preferences.getDailyTrendingOpenEvent();
    }

    @Override
    public void setPushNotificationOpenEvent(String openEvent) {
        preferences.setPushNotificationOpenEvent(openEvent);
    }

    @Override
    public String getPushNotificationOpenEvent() {
        return preferences.getPushNotificationOpenEvent();
    }

    @Override
    public void setDialogRandomOrdering(String randomOrdering) {
        preferences.setDialogRandomOrdering(randomOrdering);
    }

    @Override
    public String getDialogRandomOrdering() {
        return preferences.getDialogRandomOrdering();
    }

    /**
     * Both promoName and url are forwarded. getPromoUrl passes only the name, so reads and writes
     * meet through that key argument.
     */
    @Override
    public void setPromoUrl(String promoName, String url) {
        preferences.setPromoUrl(promoName, url);
    }

    @Override
    public String getPromoUrl(String promoName) {
        return preferences.getPromoUrl(promoName);
    }

    @Override
    public void setDialogOfTheDayLoadDate(long timestamp) {
        preferences.setDialogOfTheDayLoadDate(timestamp);
    }

    @Override
    public long getDialogOfTheDayLoadDate() {
        return preferences.getDialogOfTheDayLoadDate();
    }

    @Override
    public void setDialogOfTheDayCampaignHistoryId(long campaignHistoryId) {
        preferences.setDialogOfTheDayCampaignHistoryId(campaignHistoryId);
    }

    @Override
    public long getDialogOfTheDayCampaignHistoryId() {
        return preferences.getDialogOfTheDayCampaignHistoryId();
    }

    @Override
    public void setLtCarouselStartedLoading(boolean startedLoading) {
        preferences.setLtCarouselStartedLoading(startedLoading);
    }

    @Override
    public boolean getLtCarouselStartedLoading() {
        return preferences.getLtCarouselStartedLoading();
    }

    @Override
    public void setLevelTestBadgeShowing(boolean badgeShowing) {
        preferences.setLevelTestBadgeShowing(badgeShowing);
    }

    @Override
    public boolean isLevelTestBadgeShowing() {
        return preferences.isLevelTestBadgeShowing();
    }

    @Override
    public void setFirstAppLaunch(boolean firstAppLaunch) {
        preferences.setFirstAppLaunch(firstAppLaunch);
    }

    @Override
    public boolean isFirstAppLaunch() {
        return preferences.isFirstAppLaunch();
    }

    /**
     * The names differ across layers: UpdateVersionRecur on this side is AppUpdateRecur in
     * Preferences, so search for the latter when tracing storage.
     */
    @Override
    public void setUpdateVersionRecurTimestamp(long appUpdateRecurTimestamp) {
        preferences.setAppUpdateRecurTimestamp(appUpdateRecurTimestamp);
    }

    @Override
    public long getUpdateVersionRecurTimestamp() {
        return preferences.getAppUpdateRecurTimestamp();
    }

    /**
     * No setter exists in this class; the token is returned exactly as Preferences yields it.
     */
    @Override
    public String getGoogleIdToken() {
        return preferences.getGoogleIdToken();
    }

    /**
     * Backed by Preferences.getUserEmail, and setLastLoggedInEmail below writes through
     * setUserEmail. The interface's last-login names therefore stand for the user-email pair on
     * Preferences.
     */
    @Override
    public String getLastLoggedInEmail() {
        return preferences.getUserEmail();
    }

    @Override
    public void setLastLoggedInEmail(String email) {
        preferences.setUserEmail(email);
    }

    @Override
    public void setTutorialSeen() {
        preferences.setTutorialSeen();
    }

    @Override
    public boolean isTutorialSeen() {
        return preferences.isTutorialSeen();
    }

    @Override
    public void setTutorialSeenEventSent() {
        preferences.setTutorialSeenEventSent();
    }

    @Override
    public boolean isTutorialSeenEventSent() {
        return preferences.isTutorialSeenEventSent();
    }

    /**
     * The tutorial flag and its generated marker go through separate calls. Nothing in this class
     * sets one when the other changes, so callers must update both themselves.
     */
    @Override
    public boolean isAbShowTutorial() {
        return preferences.isAbShowTutorial();
    }

    @Override
    public void setAbShowTutorial(boolean abShowTutorial) {
        preferences.setAbShowTutorial(abShowTutorial);
    }

    @Override
    public boolean isAbShowTutorialGenerated() {
        return preferences.isAbShowTutorialGenerated();
    }

    @Override
    public void setAbShowTutorialGenerated(boolean generated) {
        preferences.setAbShowTutorialGenerated(generated);
    }

    @Override
    public boolean showLevelConfirmationSlide() {
        return preferences.showLevelConfirmationSlide();
    }

    @Override
    public void setShowLevelConfirmationSlide(boolean shown) {
        preferences.setShowLevelConfirmationSlide(shown);
    }

    @Override
    public boolean fromLanguageRestart() {
        return preferences.fromLanguageRestart();
    }

    @Override
    public void setFromLanguageRestart(boolean fromLanguageRestart) {
        preferences.setFromLanguageRestart(fromLanguageRestart);
    }

    @Override
    public void setLastHomeTabPosition(int lastHomeTabPosition) {
        preferences.setLastHomeTabPosition(lastHomeTabPosition);
    }

    @Override
    public int getLastHomeTabPosition() {
        return preferences.getLastHomeTabPosition();
    }

    @Override
    public boolean showLevelSelectorInHome() {
        return preferences.showLevelSelectorInHome();
    }

    @Override
    public void setShowLevelSelectorInHome(boolean show) {
        preferences.setShowLevelSelectorInHome(show);
    }

    @Override
    public void setShowModularLessonReminder(boolean newValue) {
        preferences.setShowModularLessonReminder(newValue);
    }

    @Override
    public boolean isShowModularLessonReminder() {
        return preferences.isShowModularLessonReminder();
    }

    @Override
    public boolean allowChatNotification() {
        return preferences.allowChatNotification();
    }

    @Override
    public void setAllowChatNotification(boolean value) {
        preferences.setAllowChatNotification(value);
    }

    @Override
    public void setProgressExplanationShown(boolean value) {
        preferences.setProgressExplanationShown(value);
    }

    /**
     * Delegates to getProgressExplantionShown, which is spelled differently from this method, so a
     * search for the interface name will not reach the Preferences side.
     */
    @Override
    public boolean getProgressExplanationShown() {
        return preferences.getProgressExplantionShown();
    }

    @Override
    public void setIsLessonStartedDialogShown(boolean isShown) {
        preferences.setIsLessonStartedDialogShown(isShown);
    }

    @Override
    public boolean isLessonStartedDialogShown() {
        return preferences.isLessonStartedDialogShown();
    }

    @Override
    public void setLastSearchTabPosition(int value) {
        preferences.setLastSearchTabPosition(value);
    }

    @Override
    public int getLastSearchTabPosition() {
        return preferences.getLastSearchTabPosition();
    }

    @Override
    public void setAdditionalContactPopupShown(boolean shown) {
        preferences.setAdditionalContactPopupShown(shown);
    }

    @Override
    public boolean getAdditionalContactPopupShown() {
        return preferences.getAdditionalContactPopupShown();
    }

    @Override
    public boolean getAlreadySearchedTerm() {
        return preferences.getAlreadySearchedTerm();
    }

    @Override
    public void setAlreadySearchedTerm(boolean searched) {
        preferences.setAlreadySearchedTerm(searched);
    }

    /**
     * The sequence passes through as a plain String both ways; no parsing happens in this class.
     */
    @Override
    public String getMixedModeSequence() {
        return preferences.getMixedModeSequence();
    }

    @Override
    public void setMixedModeSequence(String value) {
        preferences.setMixedModeSequence(value);
    }

    @Override
    public void setShownZoomPopup(boolean shownZoomPopup) {
        preferences.setShownZoomPopup(shownZoomPopup);
    }

    /**
     * This class supplies no default, so what is returned before any setShownZoomPopup call comes
     * from Preferences.
     */
    @Override
    public boolean hasShownZoomPopup() {
        return preferences.hasShownZoomPopup();
    }

    @Override
    public void setScheduledZoomLessonForBasicUser(boolean scheduledZoomLessonForBasicUser) {
        preferences.setScheduledZoomLessonForBasicUser(scheduledZoomLessonForBasicUser);
    }

    @Override
    public boolean hasScheduledZoomLessonForBasicUser() {
        // Like every delegation above, this adds no default or check, so the result is exactly
        // what Preferences returns.
        return preferences.hasScheduledZoomLessonForBasicUser();
    }
}
