/*
 * Puts one PreferenceRepository facade over two preference sources. AppPreferenceSource takes
 * app-level keys such as launch and tutorial flags, A/B values, referral URIs, version code, home
 * and search tab positions and the messaging token. UserPreferenceSource takes user-level keys
 * such as the two languages, Facebook ids, mobile SSO data, review-prompt state, playback options
 * and the browse, video and course tab positions. Methods forward a single call and return the
 * source's value as it is, so defaults for unset keys, storage and threading are decided by the
 * sources. The class keeps no state of its own beyond the two source references.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.source.preference.AppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.UserPreferenceSource;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Repository implementation for accessing persisted data.
 */
@Singleton
public class PreferenceDataRepository implements PreferenceRepository {

    /**
     * Target of the app-level keys: launch and tutorial flags, A/B values, the three URIs, version
     * code, home and search tabs, dialog-shown flags, messaging token, arrival id and mixed mode
     * sequence.
     */
    private AppPreferenceSource appPreferenceSource;
    /**
     * Target of the user-level keys: interface and site language, Facebook id and token, mobile
     * SSO fields, review state, playback options and the browse, video and course tab positions.
     */
    private UserPreferenceSource userPreferenceSource;

    @Inject
    public PreferenceDataRepository(AppPreferenceSource appPreferenceSource, UserPreferenceSource userPreferenceSource) {
        this.appPreferenceSource = appPreferenceSource;
        this.userPreferenceSource = userPreferenceSource;
    }

    @Override
    public boolean isFirstAppLaunch() {
        return appPreferenceSource.isFirstAppLaunch();
    }

    /**
     * Reads the source's getTutorialCompletion, which is a different flag from the one read by
     * isTutorialSeen further down.
     */
    @Override
    public boolean isTutorialCompleted() {
        return appPreferenceSource.getTutorialCompletion();
    }

    @Override
    public void setFirstAppLaunch(boolean value) {
        appPreferenceSource.setFirstAppLaunch(value);
    }

    /**
     * Interface language and site language use separate user-source accessors. This class never
     * copies one into the other.
     */
    @Override
    public void setLanguage(String language) {
        userPreferenceSource.setLanguage(language);
    }

    @Override
    public String getLanguage() {
        return userPreferenceSource.getLanguage();
    }

    @Override
    public void setSiteLanguage(String language) {
        userPreferenceSource.setSiteLanguage(language);
    }

    @Override
    public void setDeviceLangAsSiteLanguage() {
        userPreferenceSource.getSiteLanguage();
    }

    @Override
    public String getSiteLanguage() {
        return userPreferenceSource.getSiteLanguage();
    }

    @Override
    public int getApplicationVersionCode() {
        return appPreferenceSource.getApplicationVersionCode();
    }

    @Override
    public void setApplicationVersionCode(int versionCode) {
        appPreferenceSource.setApplicationVersionCode(versionCode);
    }

    @Override
    public boolean getConfigureCompletion() {
        return appPreferenceSource.getConfigureCompletion();
    }

    @Override
    public void setConfigureCompletion(boolean completed) {
        appPreferenceSource.setConfigureCompletion();
    }

    /**
     * The Facebook id and access token pass through without checks or changes. No validity or
     * expiry is tracked at this layer.
     */
    @Override
    public String getFbUserId() {
        return userPreferenceSource.getFbUserId();
    }

    @Override
    public void setFbUserId(String fbUserId) {
        userPreferenceSource.setFbUserId(fbUserId);
    }

    @Override
    public String getFbAccessToken() {
        return userPreferenceSource.getFbAccessToken();
    }

    @Override
    public void setFbAccessToken(String fbAccessToken) {
        userPreferenceSource.setFbAccessToken(fbAccessToken);
    }

    /**
     * Referring, requested and landing URIs are three independent string slots in the app source.
     * Nothing here sets or clears them together.
     */
    @Override
    public void setReferringUri(String referringUri) {
        appPreferenceSource.setReferringUri(referringUri);
    }

    @Override
    public String getReferringUri() {
        return appPreferenceSource.getReferringUri();
    }

    @Override
    public void setRequestedUri(String requestedUri) {
        appPreferenceSource.setRequestedUri(requestedUri);
    }

    @Override
    public String getRequestedUri() {
        return appPreferenceSource.getRequestedUri();
    }

    @Override
    public void setLandingUri(String landingUri) {
        appPreferenceSource.setLandingUri(landingUri);
    }

    @Override
    public String getLandingUri() {
        return appPreferenceSource.getLandingUri();
    }

    /**
     * Both values are stored as strings. Going by the parameter names, the trending slot takes a
     * date and the push slot a message id. No parsing or comparison happens here.
     */
    @Override
    public void setDailyTrendingOpenEvent(String dailyTrendingDate) {
        appPreferenceSource.setDailyTrendingOpenEvent(dailyTrendingDate);
    }

    @Override
    public String getDailyTrendingOpenEvent() {
        return appPreferenceSource.getDailyTrendingOpenEvent();
    }

    @Override
    public void setPushNotificationOpenEvent(String pushMessageId) {
        appPreferenceSource.setPushNotificationOpenEvent(pushMessageId);
    }

    @Override
    public String getPushNotificationOpenEvent() {
        return appPreferenceSource.getPushNotificationOpenEvent();
    }

    /**
     * Mobile SSO state is spread over five user-source slots: partner id (int), partner page,
     * redirection flag, partner name and account id (long). Changing one leaves the others as they
     * were.
     */
    @Override
    public void setPartnerId(int partnerId) {
        userPreferenceSource.setPartnerId(partnerId);
    }

    @Override
    public int getPartnerId() {
        return userPreferenceSource.getPartnerId();
    }

    @Override
    public void setMobileSsoPartnerPage(String mobilePartnerPage) {
        userPreferenceSource.setMobileSsoPartnerPage(mobilePartnerPage);
    }

    @Override
    public String getMobileSsoPartnerPage() {
        return userPreferenceSource.getMobileSsoPartnerPage();
    }

    @Override
    public void setIsFromMobileSsoRedirection(boolean isFromMobileSsoRedirection) {
        userPreferenceSource.setIsFromMobileSsoRedirection(isFromMobileSsoRedirection);
    }

    @Override
    public boolean isFromMobileSsoRedirection() {
        return userPreferenceSource.isFromMobileSsoRedirection();
    }

    @Override
    public void setMobileSsoPartnerName(String mobilePartnerName) {
        userPreferenceSource.setMobileSsoPartnerName(mobilePartnerName);
    }

    @Override
    public String getMobileSsoPartnerName() {
        return userPreferenceSource.getMobileSsoPartnerName();
    }

    @Override
    public void setMobileSsoAccountId(long accountId) {
        userPreferenceSource.setMobileSsoAccountId(accountId);
    }

    @Override
    public long getMobileSsoAccountId() {
        return userPreferenceSource.getMobileSsoAccountId();
    }

    /**
     * The review prompt keeps a reviewed flag, a no-thanks flag and a remind-later timestamp as
     * separate values. The timestamp is a long passed through as is, so its unit is whatever the
     * writer uses.
     */
    @Override
    public void setIsAppReviewed(boolean isAppReviewed) {
        userPreferenceSource.setIsAppReviewed(isAppReviewed);
    }

    @Override
    public boolean isAppReviewed() {
        return userPreferenceSource.isAppReviewed();
    }

    @Override
    public void setIsAppReviewNoThanks(boolean isChecked) {
        userPreferenceSource.setIsAppReviewNoThanks(isChecked);
    }

    @Override
    public boolean isAppReviewNoThanks() {
        return userPreferenceSource.isAppReviewNoThanks();
    }

    @Override
    public void setAppReviewRemindLaterTimestamp(long timestamp) {
        userPreferenceSource.setAppReviewRemindLaterTimestamp(timestamp);
    }

    @Override
    public long getAppReviewRemindLaterTimestamp() {
        return userPreferenceSource.getAppReviewRemindLaterTimestamp();
    }

    /**
     * The count is stored exactly as given. Any increment has to be computed by the caller from
     * getAppEntryCount and written back through this setter.
     */
    @Override
    public void setAppEntryCount(int count) {
        appPreferenceSource.setAppEntryCount(count);
    }

    @Override
    public int getAppEntryCount() {
        return appPreferenceSource.getAppEntryCount();
    }

    @Override
    public void setShowMoreInfo(boolean show) {
        userPreferenceSource.setShowMoreInfo(show);
    }

    @Override
    public boolean isShowMoreInfo() {
        return userPreferenceSource.isShowMoreInfo();
    }

    /**
     * Maps to the user source's SelectedBrowseTabPosition accessor. The int is stored and returned
     * without any range check against the number of tabs.
     */
    @Override
    public int lastSelectedBrowseTab() {
        return userPreferenceSource.getSelectedBrowseTabPosition();
    }

    @Override
    public void setLastSelectedBrowseTab(int position) {
        userPreferenceSource.setSelectedBrowseTabPosition(position);
    }

    /**
     * Called a date here, but stored through the source's Timestamp accessor. The long passes
     * through unchanged in both directions.
     */
    @Override
    public void setUpdateVersionRecurDate(long date) {
        appPreferenceSource.setUpdateVersionRecurTimestamp(date);
    }

    @Override
    public long getUpdateVersionRecurDate() {
        return appPreferenceSource.getUpdateVersionRecurTimestamp();
    }

    /**
     * The last logged-in email lives in the app source, not the user source, alongside the other
     * app-level keys.
     */
    @Override
    public String getLastLoggedInEmail() {
        return appPreferenceSource.getLastLoggedInEmail();
    }

    @Override
    public void setLastLoggedInEmail(String email) {
        appPreferenceSource.setLastLoggedInEmail(email);
    }

    @Override
    public boolean getLevelTestReportWasSeen() {
        return userPreferenceSource.getLevelTestReportWasSeen();
    }

    @Override
    public void setLevelTestReportWasSeen(boolean userId) {
        userPreferenceSource.setLevelTestReportWasSeen(userId);
    }

    /**
     * Takes no argument, so it can only mark the tutorial as seen. No method in this class unsets
     * the flag.
     */
    @Override
    public void setTutorialSeen() {
        appPreferenceSource.setTutorialSeen();
    }

    @Override
    public boolean isTutorialSeen() {
        return appPreferenceSource.isTutorialSeen();
    }

    /**
     * Like setTutorialSeen, this is a one-way marker with no argument and no matching reset here.
     */
    @Override
    public void setTutorialSeenEventSent() {
        appPreferenceSource.setTutorialSeenEventSent();
    }

    @Override
    public boolean isTutorialSeenEventSent() {
        return appPreferenceSource.isTutorialSeenEventSent();
    }

    /**
     * The A/B show-tutorial value and its Generated flag are stored apart. This lets a stored
     * false be told apart from a value that was never generated.
     */
    @Override
    public boolean isAbShowTutorial() {
        return appPreferenceSource.isAbShowTutorial();
    }

    @Override
    public void setAbShowTutorial(boolean value) {
        appPreferenceSource.setAbShowTutorial(value);
    }

    @Override
    public boolean isAbShowTutorialGenerated() {
        return appPreferenceSource.isAbShowTutorialGenerated();
    }

    @Override
    public void setAbShowTutorialGenerated(boolean value) {
        appPreferenceSource.setAbShowTutorialGenerated(value);
    }

    @Override
    public boolean showLevelConfirmationSlide() {
        return appPreferenceSource.showLevelConfirmationSlide();
    }

    @Override
    public void setShowLevelConfirmationSlide(boolean value) {
        appPreferenceSource.setShowLevelConfirmationSlide(value);
    }

    /**
     * Forwards the restart flag to the app source with the same name; no other key is touched.
     */
    @Override
    public boolean fromLanguageRestart() {
        return appPreferenceSource.fromLanguageRestart();
    }

    @Override
    public void setFromLanguageRestart(boolean value) {
        appPreferenceSource.setFromLanguageRestart(value);
    }

    /**
     * The home tab position is an app-source slot, unlike the browse tab, which is kept in the
     * user source.
     */
    @Override
    public void setLastHomeTabPosition(int position) {
        appPreferenceSource.setLastHomeTabPosition(position);
    }

    @Override
    public int getLastHomeTabPosition() {
        return appPreferenceSource.getLastHomeTabPosition();
    }

    @Override
    public boolean showLevelSelectorInHome() {
        return appPreferenceSource.showLevelSelectorInHome();
    }

    @Override
    public void setShowLevelSelectorInHome(boolean value) {
        appPreferenceSource.setShowLevelSelectorInHome(value);
    }

    @Override
    public void setShowModularLessonReminder(boolean value) {
        appPreferenceSource.setShowModularLessonReminder(value);
    }

    @Override
    public boolean isShowModularLessonReminder() {
        return appPreferenceSource.isShowModularLessonReminder();
    }

    /**
     * Playback options use different names in the source: pauseEachLine maps to getPauseEachLine,
     * featuredLinesOnly to getSpeakFeaturedLinesOnly, and showLineGrades to isShowLineGrades.
     */
    @Override
    public boolean pauseEachLine() {
        return userPreferenceSource.getPauseEachLine();
    }

    @Override
    public void setPauseEachLine(boolean value) {
        userPreferenceSource.setPauseEachLine(value);
    }

    @Override
    public boolean featuredLinesOnly() {
        return userPreferenceSource.getSpeakFeaturedLinesOnly();
    }

    @Override
    public void setFeaturedLinesOnly(boolean value) {
        userPreferenceSource.setSpeakFeaturedLinesOnly(value);
    }

    @Override
    public boolean showLineGrades() {
        return userPreferenceSource.isShowLineGrades();
    }

    @Override
    public void setShowLineGrades(boolean value) {
        userPreferenceSource.setShowLineGrades(value);
    }


    /**
     * My-videos, class-videos, my-courses and class-courses each keep their own tab index in the
     * user source, separate from the browse tab. Indexes are not range-checked here.
     */
    @Override
    public int lastSelectedMyVideoTab() {
        return userPreferenceSource.getSelectedMyVideosTabPosition();
    }

    @Override
    public void setLastSelectedMyVideoTab(int pos) {
        userPreferenceSource.setSelectedMyVideosTabPosition(pos);
    }

    @Override
    public int lastSelectedClassVideoTab() {
        return userPreferenceSource.getSelectedClassVideosTabPosition();
    }

    @Override
    public void setLastSelectedClassVideoTab(int pos) {
        userPreferenceSource.setSelectedClassVideosTabPosition(pos);
    }

    @Override
    public int lastSelectedMyCoursesTab() {
        return userPreferenceSource.getSelectedMyCoursesTabPosition();
    }

    @Override
    public void setLastSelectedMyCoursesTab(int pos) {
        userPreferenceSource.setSelectedMyCoursesTabPosition(pos);
    }

    @Override
    public int lastSelectedClassCoursesTab() {
        return userPreferenceSource.getSelectedClassCoursesTabPosition();
    }

    @Override
    public void setLastSelectedClassCoursesTab(int pos) {
        userPreferenceSource.setSelectedClassCoursesTabPosition(pos);
    }

    /**
     * The chat notification permission is an app-level flag, so it is stored in the app source
     * rather than the user source.
     */
    @Override
    public boolean allowChatNotification() {
        return appPreferenceSource.allowChatNotification();
    }

    @Override
    public void setAllowChatNotification(boolean value) {
        appPreferenceSource.setAllowChatNotification(value);
    }

    /**
     * Stores the time of the last anonymous login as a long without conversion. Its unit is
     * whatever the caller writes.
     */
    @Override
    public void setLastLoginAnonymous(long timeStamp) {
        appPreferenceSource.setLastLoginAnonymous(timeStamp);
    }

    @Override
    public long getLastLoginAnonymous() {
        return appPreferenceSource.getLastLoginAnonymous();
    }

    /**
     * The last activity is kept as a free-form string and returned exactly as stored.
     */
    @Override
    public void setLastActivity(String lastActivity) {
        appPreferenceSource.setLastActivity(lastActivity);
    }

    @Override
    public String getLastActivity() {
        return appPreferenceSource.getLastActivity();
    }

    /**
     * The redirect flag is a user-source boolean, read and written without any side effect here.
     */
    @Override
    public boolean getRedirectToMyCoursesScreen() {
        return userPreferenceSource.getRedirectToMyCoursesScreen();
    }

    @Override
    public void setRedirectToMyCoursesScreen(boolean redirect) {
        userPreferenceSource.setRedirectToMyCoursesScreen(redirect);
    }

    /**
     * The recognizer choice is a user-source boolean passed straight through.
     */
    @Override
    public boolean isUseHarmonyRecognizer() {
        return userPreferenceSource.isUseHarmonyRecognizer();
    }

    @Override
    public void setUseHarmonyRecognizer(boolean isForHarmonyRecognizer) {
        userPreferenceSource.setUseHarmonyRecognizer(isForHarmonyRecognizer);
    }

    /**
     * The progress-explanation and lesson-started dialog flags are app-source booleans. Each is
     * set and read on its own.
     */
    @Override
    public void setProgressExplanationShown(boolean value) {
        appPreferenceSource.setProgressExplanationShown(value);
    }

    @Override
    public boolean getProgressExplanationShown() {
        return appPreferenceSource.getProgressExplanationShown();
    }

    @Override
    public void setIsLessonStartedDialogShown(boolean isShown) {
        appPreferenceSource.setIsLessonStartedDialogShown(isShown);
    }

    @Override
    public boolean isLessonStartedDialogShown() {
        return appPreferenceSource.isLessonStartedDialogShown();
    }

    /**
     * The search tab index is an app-source int, separate from the browse and home tab slots.
     */
    @Override
    public void setLastSearchTabPosition(int pos) {
        appPreferenceSource.setLastSearchTabPosition(pos);
    }

    @Override
    public int getLastSearchTabPosition() {
        return appPreferenceSource.getLastSearchTabPosition();
    }

    /**
     * The contact-popup and searched-term flags map to the source's get-prefixed accessors, while
     * the repository drops the prefix.
     */
    @Override
    public boolean additionalContactPopupShown() {
        return appPreferenceSource.getAdditionalContactPopupShown();
    }

    @Override
    public void setAdditionalContactPopupShown(boolean value) {
        appPreferenceSource.setAdditionalContactPopupShown(value);
    }

    @Override
    public boolean alreadySearchedTerm() {
        return appPreferenceSource.getAlreadySearchedTerm();
    }

    @Override
    public void setAlreadySearchedTerm(boolean value) {
        appPreferenceSource.setAlreadySearchedTerm(value);
    }    

    /**
     * The free-lesson event flag is a user-source boolean with a matching getter below.
     */
    @Override
    public void setFreeLessonCompletedEventSent(boolean value) {
        userPreferenceSource.setFreeLessonCompletedEventSent(value);
    }

    @Override
    public boolean isFreeLessonCompletedEventSent() {
        return userPreferenceSource.isFreeLessonCompletedEventSent();
    }

    @Override
    public boolean isSchedulerLaunchFromPopup() {
        return userPreferenceSource.isSchedulerLaunchFromPopup();
    }

    @Override
    public void setSchedulerLaunchFromPopup(boolean value) {
        userPreferenceSource.setSchedulerLaunchFromPopup(value);
    }

    /**
     * The repository calls this value a token, while the app source stores it as the registration
     * id. Both names refer to the same slot.
     */
    @Override
    public void setCloudMessagingToken(String registrationId) {
        appPreferenceSource.setCloudMessagingRegistrationId(registrationId);
    }

    @Override
    public String getCloudMessagingToken() {
        return appPreferenceSource.getCloudMessagingRegistrationId();
    }

    /**
     * Only a getter is offered, so this class cannot change the arrival id.
     */
    @Override
    public String getArrivalId() {
        return appPreferenceSource.getArrivalId();
    }

    /**
     * The sequence is stored as an opaque string, and its format is not checked here.
     */
    @Override
    public String getMixedModeSequence() {
        return appPreferenceSource.getMixedModeSequence();
    }

    @Override
    public void setMixedModeSequence(String sequence) {
        appPreferenceSource.setMixedModeSequence(sequence);
    }

    @Override
    public void clearAppPreference() {
    }

    @Override
    public void clearSettingPreference() {
    }

    /**
     * Clears through the user source; which keys are removed is decided there.
     */
    @Override
    public void clearLastAccessedClass() {
        userPreferenceSource.clearLastAccessedClass();
    }

    @Override
    public void startTransaction() {

    }

    @Override
    public void endTransaction() {

    }
}
