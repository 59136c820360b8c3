/*
 * Adapts the Preferences helper to the UserPreferenceSource interface, so that callers injected
 * with that interface can read and write user settings without using Preferences directly. The
 * @Inject constructor creates one Preferences from the given Context. Every override then passes
 * its argument, or returns its result, through that one object unchanged, with no caching,
 * validation or conversion in this class. The Context is kept only because
 * resetSettingsPreferences must hand it back to Preferences. Defaults, persistence and thread
 * behaviour therefore all come from Preferences.
 */
package com.galteren.android.core.newarchitecture.data.source.preference;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.constants.Constants;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EcUserPreferenceSource implements UserPreferenceSource {
    /**
     * Read only by resetSettingsPreferences; no other member uses it after the constructor.
     */
    private Context context;
    /**
     * The one delegate behind every override. It is assigned only in the constructor, so all reads
     * and writes through an instance go to the same Preferences object.
     */
    private Preferences preferences;

    /**
     * Builds Preferences eagerly rather than on first use. Any exception from its construction
     * therefore surfaces when Dagger injects this source, not later in a getter.
     */
    @Inject
    public EcUserPreferenceSource(Context context) {
        this.context = context;
        preferences = new Preferences(context);
    }

    /**
     * The setter and getter names differ (setHiddenChallengeMode and isHiddenChallenge). Each
     * forwards to the Preferences method of the same name.
     */
    @Override
    public void setHiddenChallengeMode(boolean isHiddenChallengeMode) {
        preferences.setHiddenChallengeMode(isHiddenChallengeMode);
    }

    @Override
    public boolean isHiddenChallenge() {
        return preferences.isHiddenChallenge();
    }

    @Override
    public void setCharacterId(int characterId) {
        preferences.setCharacterId(characterId);
    }

    /**
     * Unlike the int getters in this class, this returns a boxed Integer passed straight through.
     * Callers who assign it to an int rely on Preferences never returning null.
     */
    @Override
    public Integer getCharacterId() {
        return preferences.getCharacterId();
    }

    @Override
    public void setLanguage(String language) {
        preferences.setLanguage(language);
    }

    @Override
    public String getLanguage() {
        return preferences.getLanguage();
    }

    @Override
    public void setIsRolePlay(boolean isRolePlay) {
        preferences.setIsRolePlay(isRolePlay);
    }

    /**
     * The role-play flag is a plain boolean pair, with nothing derived or checked here.
     */
    @Override
    public boolean isRolePlay() {
        return preferences.isRolePlay();

    }

    /**
     * The interface names drop the word Watch. setEnglishTranscript maps to
     * setWatchEnglishTranscript, and isEnglishTranscriptEnabled maps to
     * isWatchEnglishTranscriptEnabled, so search for the Watch names when tracing into
     * Preferences.
     */
    @Override
    public void setEnglishTranscript(boolean enabled) {
        preferences.setWatchEnglishTranscript(enabled);
    }

    @Override
    public boolean isEnglishTranscriptEnabled() {
        return preferences.isWatchEnglishTranscriptEnabled();
    }

    /**
     * Same Watch-prefixed mapping as the English pair above: setWatchLocalTranscript and
     * isWatchLocalTranscriptEnabled.
     */
    @Override
    public void setLocalTranscript(boolean enabled) {
        preferences.setWatchLocalTranscript(enabled);
    }

    @Override
    public boolean isLocalTranscriptEnabled() {
        return preferences.isWatchLocalTranscriptEnabled();
    }

    /**
     * The first of seven tab-position setters: browse, my videos, my courses, class videos, class
     * courses, recommended videos and recommended courses. Each passes an int index with no range
     * check here, so negative or oversized values reach Preferences as given.
     */
    @Override
    public void setSelectedBrowseTabPosition(int position) {
        preferences.setSelectedBrowseTabPosition(position);
    }

    @Override
    public void setSelectedMyVideosTabPosition(int position) {
        preferences.setSelectedMyVideosTabPosition(position);
    }

    @Override
    public void setSelectedMyCoursesTabPosition(int position) {
        preferences.setSelectedMyCoursesTabPosition(position);
    }

    @Override
    public void setSelectedClassVideosTabPosition(int position) {
        preferences.setSelectedClassVideosTabPosition(position);
    }

    @Override
    public void setSelectedClassCoursesTabPosition(int position) {
        preferences.setSelectedClassCoursesTabPosition(position);
    }

    @Override
    public void setSelectedRecommendedVideosTabPosition(int position) {
        preferences.setSelectedRecommendedVideosTabPosition(position);
    }

    /**
     * Forwards to the Preferences method spelled setSelectedRecommendeCoursesTabPosition, while
     * the matching getter calls getSelectedRecommendedCoursesTabPosition. Both spellings must be
     * kept in step if Preferences is renamed.
     */
    @Override
    public void setSelectedRecommendedCoursesTabPosition(int position) {
        preferences.setSelectedRecommendeCoursesTabPosition(position);
    }

    /**
     * The key string is passed through unchanged, and any null or empty handling is left to
     * Preferences. The matching getter appears further down, after the topic-position pair.
     */
    @Override
    public void setServiceKey(String key) {
        preferences.setServiceKey(key);
    }

    /**
     * Getters for the seven tab positions set above. Each returns a primitive int straight from
     * Preferences, so whatever default Preferences uses for an unset position is what callers
     * receive.
     */
    @Override
    public int getSelectedBrowseTabPosition() {
        return preferences.getSelectedBrowseTabPosition();
    }

    @Override
    public int getSelectedMyVideosTabPosition() {
        return preferences.getSelectedMyVideosTabPosition();
    }

    @Override
    public int getSelectedMyCoursesTabPosition() {
        return preferences.getSelectedMyCoursesTabPosition();
    }

    @Override
    public int getSelectedClassVideosTabPosition() {
        return preferences.getSelectedClassVideosTabPosition();
    }

    @Override
    public int getSelectedClassCoursesTabPosition() {
        return preferences.getSelectedClassCoursesTabPosition();
    }

    @Override
    public int getSelectedRecommendedVideosTabPosition() {
        return preferences.getSelectedRecommendedVideosTabPosition();
    }

    @Override
    public int getSelectedRecommendedCoursesTabPosition() {
        return preferences.getSelectedRecommendedCoursesTabPosition();
    }

    /**
     * Takes no argument, so through this interface the version flag can only be set, never given a
     * chosen value or cleared. getIsVersion2Dot1 below reads it back.
     */
    @Override
    public void setIsVersion2Dot1() {
        preferences.setIsVersion2Dot1();
    }

    @Override
    public boolean getIsVersion2Dot1() {
        return preferences.getIsVersion2Dot1();
    }

    /**
     * The topic index is an int forwarded without bounds checking, like the tab positions.
     */
    @Override
    public void setSelectedTopicPosition(int position) {
        preferences.setSelectedTopicPosition(position);
    }

    @Override
    public int getSelectedTopicPosition() {
        return preferences.getSelectedTopicPosition();
    }

    @Override
    public String getServiceKey() {
        return preferences.getServiceKey();
    }

    /**
     * These LT pairs mix prefixes (getIsLTCompleted, isLtScheduleConflict, isNoSkypeScreenClosed).
     * Each still forwards to the Preferences method of the identical name.
     */
    @Override
    public void setIsLTCompleted(boolean isLTCompleted) {
        preferences.setIsLTCompleted(isLTCompleted);
    }

    @Override
    public boolean getIsLTCompleted() {
        return preferences.getIsLTCompleted();
    }

    @Override
    public void setIsLtScheduleConflict(boolean isConflict) {
        preferences.setIsLtScheduleConflict(isConflict);
    }

    @Override
    public boolean isLtScheduleConflict() {
        return preferences.isLtScheduleConflict();
    }

    @Override
    public void setIsNoSkypeScreenClosed(boolean isScreenClosed) {
        preferences.setIsNoSkypeScreenClosed(isScreenClosed);
    }

    @Override
    public boolean isNoSkypeScreenClosed() {
        return preferences.isNoSkypeScreenClosed();
    }

    /**
     * Last-seen is held as a String rather than a long timestamp and is passed through unparsed in
     * both directions. Any formatting is the caller's concern.
     */
    @Override
    public void setLTLastSeen(String lastSeen) {
        preferences.setLTLastSeen(lastSeen);
    }

    @Override
    public String getLTLastSeen() {
        return preferences.getLTLastSeen();
    }


    /**
     * Two independent boolean pairs follow, this one and speak-featured-lines-only. Setting one
     * does not change the other.
     */
    @Override
    public void setPauseEachLine(boolean pauseEachLine) {
        preferences.setPauseEachLine(pauseEachLine);
    }

    @Override
    public boolean getPauseEachLine() {
        return preferences.getPauseEachLine();
    }

    @Override
    public void setSpeakFeaturedLinesOnly(boolean speakFeaturedLinesOnly) {
        preferences.setSpeakFeaturedLinesOnly(speakFeaturedLinesOnly);
    }

    @Override
    public boolean getSpeakFeaturedLinesOnly() {
        return preferences.getSpeakFeaturedLinesOnly();
    }


    /**
     * The Facebook user id and access token are plain strings passed through unchanged.
     * getFBSessionTokenExpiryDate and resetFbCredentials, further down, also delegate to
     * Preferences.
     */
    @Override
    public void setFbUserId(String userId) {
        preferences.setFbUserId(userId);
    }

    @Override
    public String getFbUserId() {
        return preferences.getFbUserId();
    }

    @Override
    public void setFbAccessToken(String fbAccessToken) {
        preferences.setFbAccessToken(fbAccessToken);
    }

    @Override
    public String getFbAccessToken() {
        return preferences.getFbAccessToken();
    }

    /**
     * Read-only through this class: no setter for the expiry date exists here, so it can only be
     * written through Preferences itself.
     */
    @Override
    public String getFBSessionTokenExpiryDate() {
        return preferences.getFBSessionTokenExpiryDate();
    }

    @Override
    public void setHasTappedWord(boolean hasTappedWord) {
        preferences.setHasTappedWord(hasTappedWord);
    }

    @Override
    public boolean hasTappedWord() {
        return preferences.hasTappedWord();
    }

    @Override
    public void setShowPopInReminder(boolean showPopInReminder) {
        preferences.setShowPopInReminder(showPopInReminder);
    }

    /**
     * The getter name keeps the lower-case r of isShowPopInreminder, matching the Preferences
     * method it calls.
     */
    @Override
    public boolean isShowPopInreminder() {
        return preferences.isShowPopInreminder();
    }

    /**
     * The timestamp is a long passed through unchanged. Its unit and epoch are fixed by callers
     * and Preferences, since this class does no conversion.
     */
    @Override
    public void setAppReviewRemindLaterTimestamp(long timestamp) {
        preferences.setAppReviewRemindLaterTimestamp(timestamp);
    }

    @Override
    public long getAppReviewRemindLaterTimestamp() {
        return preferences.getAppReviewRemindLaterTimestamp();
    }

    /**
     * Write-only through this class. No matching getter exists here, so reading the value back
     * needs Preferences directly.
     */
    @Override
    public void setLtSessionId(long sessionId) {
        preferences.setLtSessionId(sessionId);
    }

    /**
     * Reviewed and no-thanks are stored as two separate flags. Nothing here keeps them mutually
     * exclusive, so callers decide how both true is treated.
     */
    @Override
    public void setIsAppReviewed(boolean isAppReviewed) {
        preferences.setIsAppReviewed(isAppReviewed);
    }

    @Override
    public boolean isAppReviewed() {
        return preferences.isAppReviewed();
    }

    @Override
    public void setIsAppReviewNoThanks(boolean isAppReviewNoThanks) {
        preferences.setIsAppReviewNoThanks(isAppReviewNoThanks);
    }

    @Override
    public boolean isAppReviewNoThanks() {
        return preferences.isAppReviewNoThanks();
    }

    @Override
    public void setIsAccountActivated(boolean isAccountActivated) {
        preferences.setIsAccountActivated(isAccountActivated);
    }

    @Override
    public boolean isAccountActivated() {
        return preferences.isAccountActivated();
    }

    /**
     * The paywall time is a long stored as given, with no unit conversion or comparison against
     * the current time here.
     */
    @Override
    public void setPayWallHitTimeStamp(long timestamp) {
        preferences.setPayWallHitTimeStamp(timestamp);
    }

    @Override
    public long getPayWallHitTimeStamp() {
        return preferences.getPayWallHitTimeStamp();
    }

    /**
     * Completed dialog ids travel as one String. Any list format inside it is built and parsed
     * outside this class; it is never split here.
     */
    @Override
    public void setWlsCompletedDialogIds(String dialogIds) {
        preferences.setWlsCompletedDialogIds(dialogIds);
    }

    @Override
    public String getWlsCompletedDialogIds() {
        return preferences.getWlsCompletedDialogIds();
    }

    /**
     * The login type is the Constants.LoginType enum, passed by reference to and from Preferences.
     */
    @Override
    public void setLoginType(Constants.LoginType loginType) {
        preferences.setLoginType(loginType);
    }

    @Override
    public Constants.LoginType getLoginType() {
        return preferences.getLoginType();
    }

    /**
     * Accepts a boxed Integer, but getPartnerId returns a primitive int. A null passed in is
     * forwarded unchanged, and what comes back for it depends on Preferences.
     */
    @Override
    public void setPartnerId(Integer partnerId) {
        preferences.setPartnerId(partnerId);
    }

    @Override
    public int getPartnerId() {
        return preferences.getPartnerId();
    }

    /**
     * Same asymmetry as the partner id: a boxed Boolean goes in, and a primitive boolean comes out
     * of isUserLoggedIn.
     */
    @Override
    public void setUserLoggedIn(Boolean isLoggedIn) {
        preferences.setUserLoggedIn(isLoggedIn);
    }

    @Override
    public boolean isUserLoggedIn() {
        return preferences.isUserLoggedIn();
    }

    @Override
    public void setUserEmail(String email) {
        preferences.setUserEmail(email);
    }

    @Override
    public String getUserEmail() {
        return preferences.getUserEmail();
    }

    /**
     * The setter and getter are named for encrypted and decrypted forms, but this class passes the
     * strings through untouched. Whatever distinguishes the two forms lies in Preferences.
     */
    @Override
    public void setUserEncryptedPassword(String password) {
        preferences.setUserEncryptedPassword(password);
    }

    @Override
    public String getUserDecryptedPassword() {
        return preferences.getUserDecryptedPassword();
    }

    /**
     * The session time key here is a String, while the sync time keys further down are long
     * values.
     */
    @Override
    public void setSessionTimeKey(String timeKey) {
        preferences.setSessionTimeKey(timeKey);
    }

    @Override
    public String getSessionTimeKey() {
        return preferences.getSessionTimeKey();
    }

    /**
     * The Is1234Activity flag is a boolean pair forwarded under those same names.
     */
    @Override
    public void setIs1234Activity(boolean isActivity) {
        preferences.setIs1234Activity(isActivity);
    }

    @Override
    public boolean is1234Activity() {
        return preferences.is1234Activity();
    }

    /**
     * Which settings are reset is decided inside Preferences. This call only supplies the Context
     * that Preferences needs for the reset.
     */
    @Override
    public void resetSettingsPreferences() {
        preferences.resetSettingsPreferences(context);
    }

    /**
     * No values are cached in this class, so delegating the Facebook reset is enough for later
     * getters to see its effect.
     */
    @Override
    public void resetFbCredentials() {
        preferences.resetFbCredentials();
    }

    /**
     * The site language is stored separately from setLanguage/getLanguage above. Changing one does
     * not change the other through this class.
     */
    @Override
    public void setSiteLanguage(String language) {
        preferences.setSiteLanguage(language);
    }

    @Override
    public String getSiteLanguage() {
        return preferences.getSiteLanguage();
    }

    @Override
    public void setShowLineGrades(boolean show) {
        preferences.setShowLineGrades(show);
    }

    @Override
    public boolean isShowLineGrades() {
        return preferences.isShowLineGrades();
    }

    /**
     * Three calls cover this setting: the setter, getDailyTrendingVideos for its value, and
     * hasDailyTrendingVideos as a separate query. Each forwards to the Preferences method of the
     * same name.
     */
    @Override
    public void setDailyTrendingVideos(boolean dailyTrendingVideos) {
        preferences.setDailyTrendingVideos(dailyTrendingVideos);
    }

    @Override
    public boolean getDailyTrendingVideos() {
        return preferences.getDailyTrendingVideos();
    }

    @Override
    public boolean hasDailyTrendingVideos() {
        return preferences.hasDailyTrendingVideos();
    }

    /**
     * Sync bookmarks stored as long time keys: latest and earliest for course sessions, the same
     * two for dialog sessions, then a last dialog-macro key. No check here keeps earliest no
     * greater than latest.
     */
    @Override
    public long getLatestSyncCourseSessionTimeKey() {
        return preferences.getLatestSyncCourseSessionTimeKey();
    }

    @Override
    public void setLatestSyncCourseSessionTimeKey(long latestSyncCourseSessionTimeKey) {
        preferences.setLatestSyncCourseSessionTimeKey(latestSyncCourseSessionTimeKey);
    }

    @Override
    public long getEarliestSyncCourseSessionTimeKey() {
        return preferences.getEarliestSyncCourseSessionTimeKey();
    }

    @Override
    public void setEarliestSyncCourseSessionTimeKey(long earliestSyncCourseSessionTimeKey) {
        preferences.setEarliestSyncCourseSessionTimeKey(earliestSyncCourseSessionTimeKey);
    }

    @Override
    public long getLatestSyncDialogSessionTimeKey() {
        return preferences.getLatestSyncDialogSessionTimeKey();
    }

    @Override
    public void setLatestSyncDialogSessionTimeKey(long latestSyncDialogSessionTimeKey) {
        preferences.setLatestSyncDialogSessionTimeKey(latestSyncDialogSessionTimeKey);
    }

    @Override
    public long getEarliestSyncDialogSessionTimeKey() {
        return preferences.getEarliestSyncDialogSessionTimeKey();
    }

    @Override
    public void setEarliestSyncDialogSessionTimeKey(long earliestSyncDialogSessionTimeKey) {
        preferences.setEarliestSyncDialogSessionTimeKey(earliestSyncDialogSessionTimeKey);
    }

    @Override
    public void setLastSyncDialogMacroSessionTimeKey(long sessionTimeKey) {
        preferences.setLastSyncDialogMacroSessionTimeKey(sessionTimeKey);
    }

    @Override
    public long getLastSyncDialogMacroSessionTimeKey() {
        return preferences.getLastSyncDialogMacroSessionTimeKey();
    }

    /**
     * The initial-sync-finished flag is stored independently of the time keys above. Setting it
     * does not reset or validate them.
     */
    @Override
    public void setInitialSyncFinished(boolean isFinished) {
        preferences.setInitialSyncFinished(isFinished);
    }

    @Override
    public boolean getInitialSyncFinished() {
        return preferences.getInitialSyncFinished();
    }

    /**
     * The DbMigration100 marker pair, with the getter listed before the setter, forwarded as
     * named.
     */
    @Override
    public boolean getDbMigration100() {
        return preferences.getDbMigration100();
    }

    @Override
    public void setDbMigration100(boolean isDone) {
        preferences.setDbMigration100(isDone);
    }

    /**
     * The first of four separate avatar values: removed flag, URL, from-Facebook and
     * from-photo-or-gallery. Nothing here keeps them consistent; for example, setting a URL does
     * not clear the removed flag.
     */
    @Override
    public void setIsProfileAvatarRemoved(boolean isProfileAvatarRemoved) {
        preferences.setIsProfileAvatarRemoved(isProfileAvatarRemoved);
    }

    @Override
    public boolean isProfileAvatarRemoved() {
        return preferences.isProfileAvatarRemoved();
    }

    @Override
    public void setProfileAvatarUrl(String avatarUrl) {
        preferences.setProfileAvatarUrl(avatarUrl);
    }

    @Override
    public String getProfileAvatarUrl() {
        return preferences.getProfileAvatarUrl();
    }

    @Override
    public void setIsAvatarFromFacebook(boolean isFromFacebook) {
        preferences.setIsAvatarFromFacebook(isFromFacebook);
    }

    @Override
    public boolean getIsAvatarFromFacebook() {
        return preferences.getIsAvatarFromFacebook();
    }

    @Override
    public void setIsAvatarFromPhotoOrGallery(boolean isFromPhotoOrGallery) {
        preferences.setIsAvatarFromPhotoOrGallery(isFromPhotoOrGallery);
    }

    @Override
    public boolean getIsAvatarFromPhotoOrGallery() {
        return preferences.getIsAvatarFromPhotoOrGallery();
    }

    /**
     * The time is stored as given. The parameter name states seconds and no conversion happens
     * here, so callers must pass seconds for the value to match that name.
     */
    @Override
    public void setLtWallLastShown(long timeInSeconds) {
        preferences.setLtWallLastShown(timeInSeconds);
    }

    @Override
    public long getLtWallLastShown() {
        return preferences.getLtWallLastShown();
    }

    /**
     * The getter is getShareCreditCount, while the setter is setSharedCreditCount. Both forward to
     * Preferences methods with exactly those names.
     */
    @Override
    public int getShareCreditCount() {
        return preferences.getShareCreditCount();
    }

    @Override
    public void setSharedCreditCount(int sharedCreditCount) {
        preferences.setSharedCreditCount(sharedCreditCount);
    }

    /**
     * The transferred flag is stored apart from the credit count. Setting it does not zero or
     * change the count.
     */
    @Override
    public void setTransferredShareCredits(boolean hasTransferredCredits) {
        preferences.setTransferredShareCredits(hasTransferredCredits);
    }

    @Override
    public boolean hasTransferredShareCredits() {
        return preferences.hasTransferredShareCredits();
    }

    /**
     * The level-test account status is an opaque String passed through without parsing.
     */
    @Override
    public void setLevelTestAccountStatus(String levelTestAccountStatus) {
        preferences.setLevelTestAccountStatus(levelTestAccountStatus);
    }

    @Override
    public String getLevelTestAccountStatus() {
        return preferences.getLevelTestAccountStatus();
    }

    /**
     * The promo slide index is an int forwarded with no bounds check.
     */
    @Override
    public void setLtPromoSlide(int ltPromoSlide) {
        preferences.setLtPromoSlide(ltPromoSlide);
    }

    @Override
    public int getLtPromoSlide() {
        return preferences.getLtPromoSlide();
    }

    @Override
    public void setLevelTestReportWasSeen(boolean wasSeen) {
        preferences.setLevelTestReportWasSeen(wasSeen);
    }

    @Override
    public boolean getLevelTestReportWasSeen() {
        return preferences.getLevelTestReportWasSeen();
    }

    /**
     * A first-paywall-hit boolean pair, independent of the paywall timestamp stored earlier.
     */
    @Override
    public boolean isFirstPaywallHit() {
        return preferences.isFirstPaywallHit();
    }

    @Override
    public void setFirstPaywallHit(boolean isFirstPaywallHit) {
        preferences.setFirstPaywallHit(isFirstPaywallHit);
    }

    /**
     * The first of five LTV send flags: watch start, watch complete, learn start, speak start and
     * Facebook registration. Each is a boolean getter/setter pair forwarded unchanged.
     */
    @Override
    public boolean isLtvSendWatchStart() {
        return preferences.isLtvSendWatchStart();
    }

    @Override
    public void setLtvSendWatchStart(boolean send) {
        preferences.setLtvSendWatchStart(send);
    }

    @Override
    public boolean isLtvSendWatchComplete() {
        return preferences.isLtvSendWatchComplete();
    }

    @Override
    public void setLtvSendWatchComplete(boolean send) {
        preferences.setLtvSendWatchComplete(send);
    }

    @Override
    public boolean isLtvSendLearnStart() {
        return preferences.isLtvSendLearnStart();
    }

    @Override
    public void setLtvSendLearnStart(boolean send) {
        preferences.setLtvSendLearnStart(send);
    }

    @Override
    public boolean isLtvSendSpeakStart() {
        return preferences.isLtvSendSpeakStart();
    }

    @Override
    public void setLtvSendSpeakStart(boolean send) {
        preferences.setLtvSendSpeakStart(send);
    }

    /**
     * Calls the Preferences methods spelled isLtvSendFbRegsitration and setLtvSendFbRegsitration,
     * so the interface spelling and the Preferences spelling differ here.
     */
    @Override
    public boolean isLtvSendFbRegistration() {
        return preferences.isLtvSendFbRegsitration();
    }

    @Override
    public void setLtvSendFbRegistration(boolean send) {
        preferences.setLtvSendFbRegsitration(send);
    }

    /**
     * The completed-first-WLS flag is a boolean pair, unrelated to the completed dialog id string
     * above.
     */
    @Override
    public boolean isCompletedFirstWls() {
        return preferences.isCompletedFirstWls();
    }

    @Override
    public void setCompletedFirstWls(boolean isDone) {
        preferences.setCompletedFirstWls(isDone);
    }

    /**
     * The first of four mobile SSO values: partner page, redirection flag, partner name and
     * account id. Each is stored independently; setting one does not touch the others.
     */
    @Override
    public void setMobileSsoPartnerPage(String mobileSsoPartnerPage) {
        preferences.setMobileSsoPartnerPage(mobileSsoPartnerPage);
    }

    @Override
    public String getMobileSsoPartnerPage() {
        return preferences.getMobileSsoPartnerPage();
    }

    @Override
    public void setIsFromMobileSsoRedirection(boolean isFromMobileSsoRedirection) {
        preferences.setIsFromMobileSsoRedirection(isFromMobileSsoRedirection);
    }

    @Override
    public boolean isFromMobileSsoRedirection() {
        return preferences.isFromMobileSsoRedirection();
    }

    @Override
    public void setMobileSsoPartnerName(String partnerName) {
        preferences.setMobileSsoPartnerName(partnerName);
    }

    @Override
    public String getMobileSsoPartnerName() {
        return preferences.getMobileSsoPartnerName();
    }

    @Override
    public void setMobileSsoAccountId(long accountId) {
        preferences.setMobileSsoAccountId(accountId);
    }

    @Override
    public long getMobileSsoAccountId() {
        return preferences.getMobileSsoAccountId();
    }

    /**
     * The interface drops the Screen suffix; these calls forward to setShowMoreInfoScreen and
     * isShowMoreInfoScreen.
     */
    @Override
    public void setShowMoreInfo(boolean isShowMoreInfo) {
        preferences.setShowMoreInfoScreen(isShowMoreInfo);
    }

    @Override
    public boolean isShowMoreInfo() {
        return preferences.isShowMoreInfoScreen();
    }

    /**
     * The redirect flag is a boolean pair forwarded unchanged.
     */
    @Override
    public void setRedirectToMyCoursesScreen(boolean redirect) {
        preferences.setRedirectToMyCoursesScreen(redirect);
    }

    @Override
    public boolean getRedirectToMyCoursesScreen() {
        return preferences.getRedirectToMyCoursesScreen();
    }

    /**
     * The Harmony recognizer choice is a single boolean pair forwarded unchanged.
     */
    @Override
    public boolean isUseHarmonyRecognizer() {
        return preferences.isUseHarmonyRecognizer();
    }

    @Override
    public void setUseHarmonyRecognizer(boolean useHarmonyRecognizer) {
        preferences.setUseHarmonyRecognizer(useHarmonyRecognizer);
    }

    @Override
    public boolean isFreeLessonCompletedEventSent() {
        return preferences.isFreeLessonCompletedEventSent();
    }

    @Override
    public void setFreeLessonCompletedEventSent(boolean freeLessonCompletedEventSent) {
        preferences.setFreeLessonCompletedEventSent(freeLessonCompletedEventSent);
    }

    /**
     * Forwards to isSchedulerLaunchFromPopUp, with a capital U. The setter below likewise calls
     * setSchedulerLaunchFromPopUp.
     */
    @Override
    public boolean isSchedulerLaunchFromPopup() {
        return preferences.isSchedulerLaunchFromPopUp();
    }

    @Override
    public void setSchedulerLaunchFromPopup(boolean schedulerLaunchFromPopup) {
        preferences.setSchedulerLaunchFromPopUp(schedulerLaunchFromPopup);
    }

    /**
     * The class id is a long stored as given. clearLastAccessedClass below removes it rather than
     * overwriting it.
     */
    @Override
    public void setLastAccessedClass(long classId) {
        preferences.setLastAccessedClass(classId);
    }

    @Override
    public long getLastAccessedClass() {
        return preferences.getLastAccessedClass();
    }

    /**
     * Uses a dedicated clear call, clearLastAccessedClassPreference, instead of writing a sentinel
     * through setLastAccessedClass. What getLastAccessedClass returns afterwards is whatever
     * Preferences gives for a cleared entry.
     */
    @Override
    public void clearLastAccessedClass() {
        preferences.clearLastAccessedClassPreference();
    }
}
