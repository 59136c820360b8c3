/*
 * Declares the reads and writes for per-user settings and flags that persist between app runs.
 * These cover login credentials and login type, social-login tokens, UI choices such as the
 * selected tab on each screen, one-time event flags, and the session time keys used by course and
 * dialog sync. Most members come as a getter and setter pair named for the same setting. A few
 * break that pattern: one is write-only, some reset or clear groups of values, and some box one
 * side of a pair but not the other.
 */
package com.galteren.android.core.newarchitecture.data.source.preference;

import com.galteren.android.core.constants.Constants;

public interface UserPreferenceSource {

    boolean is1234Activity();

    void setIs1234Activity(boolean value);

    /**
     * The writer and the reader of the password carry different names, so callers pair this setter
     * with getUserDecryptedPassword; no getUserEncryptedPassword is declared.
     */
    void setUserEncryptedPassword(String value);

    String getUserDecryptedPassword();

    boolean isUserLoggedIn();

    /**
     * Takes a boxed Boolean, unlike the other flag setters, so a caller can pass null; how a null
     * is stored is left to the implementation.
     */
    void setUserLoggedIn(Boolean value);

    /**
     * The login type uses the Constants.LoginType enum rather than a string, so only that enum's
     * values can be passed in or returned.
     */
    Constants.LoginType getLoginType();

    void setLoginType(Constants.LoginType loginType);

    String getFbAccessToken();

    void setFbAccessToken(String value);

    boolean isShowPopInreminder();

    void setShowPopInReminder(boolean value);

    boolean isLtScheduleConflict();

    void setIsLtScheduleConflict(boolean value);

    String getUserEmail();

    void setUserEmail(String value);

    boolean isNoSkypeScreenClosed();

    void setIsNoSkypeScreenClosed(boolean value);

    /**
     * Returns a boxed Integer while setCharacterId takes an int; unboxing the result throws if an
     * implementation returns null.
     */
    Integer getCharacterId();

    void setCharacterId(int value);

    boolean hasTappedWord();

    boolean isEnglishTranscriptEnabled();

    boolean isLocalTranscriptEnabled();

    void setHasTappedWord(boolean value);

    void setEnglishTranscript(boolean value);

    void setLocalTranscript(boolean value);

    /**
     * Held as a long, the type used for every timestamp-like value here, such as
     * setPayWallHitTimeStamp and setAppReviewRemindLaterTimestamp.
     */
    void setLtWallLastShown(long value);

    long getLtWallLastShown();

    /**
     * Write-only through this interface: no reader for the session id is declared.
     */
    void setLtSessionId(long value);

    String getWlsCompletedDialogIds();

    void setWlsCompletedDialogIds(String value);

    String getSessionTimeKey();

    void setSessionTimeKey(String value);

    String getServiceKey();

    void setServiceKey(String value);

    boolean isRolePlay();

    void setIsRolePlay(boolean value);

    int getSelectedTopicPosition();

    void setSelectedTopicPosition(int selectedTopicPosition);

    boolean hasTransferredShareCredits();

    void setTransferredShareCredits(boolean transferred);

    int getShareCreditCount();

    void setSharedCreditCount(int count);

    boolean isCompletedFirstWls();

    void setCompletedFirstWls(boolean value);

    boolean isSchedulerLaunchFromPopup();

    void setSchedulerLaunchFromPopup(boolean value);

    boolean isShowMoreInfo();

    void setShowMoreInfo(boolean value);

    boolean isHiddenChallenge();

    void setHiddenChallengeMode(boolean isHiddenChallenge);

    /**
     * Takes no argument, so this setter can only turn the flag on; getIsVersion2Dot1 reads it.
     */
    void setIsVersion2Dot1();

    boolean getIsVersion2Dot1();

    int getPartnerId();

    /**
     * Accepts a boxed Integer while getPartnerId returns an int, so a null passed here cannot come
     * back as null from the getter.
     */
    void setPartnerId(Integer partnerId);

    void setPayWallHitTimeStamp(long value);

    long getPayWallHitTimeStamp();

    void setIsAccountActivated(boolean isActivated);

    boolean isAccountActivated();

    void setIsAvatarFromFacebook(boolean isAvatarFromFacebook);

    void setAppReviewRemindLaterTimestamp(long value);

    long getAppReviewRemindLaterTimestamp();

    boolean getIsAvatarFromFacebook();

    void setIsAvatarFromPhotoOrGallery(boolean isAvatarFromPhotoOrGallery);

    boolean isShowLineGrades();

    void setShowLineGrades(boolean value);

    void setIsAppReviewed(boolean value);

    boolean isAppReviewed();

    void setIsAppReviewNoThanks(boolean value);

    boolean isAppReviewNoThanks();

    boolean getIsAvatarFromPhotoOrGallery();

    String getLanguage();

    void setLanguage(String language);

    boolean isProfileAvatarRemoved();

    void setIsProfileAvatarRemoved(boolean value);

    boolean getSpeakFeaturedLinesOnly();

    void setSpeakFeaturedLinesOnly(boolean value);

    boolean getPauseEachLine();

    void setPauseEachLine(boolean value);

    String getFbUserId();

    void setFbUserId(String value);

    /**
     * Clears the stored Facebook credentials as a group, whereas the token and user id are
     * otherwise set one at a time.
     */
    void resetFbCredentials();

    boolean getIsLTCompleted();

    void setIsLTCompleted(boolean value);

    void setLTLastSeen(String value);

    String getLTLastSeen();

    void setFirstPaywallHit(boolean value);

    boolean isFirstPaywallHit();

    String getLevelTestAccountStatus();

    void setLevelTestAccountStatus(String accountStatus);

    boolean getLevelTestReportWasSeen();

    void setLevelTestReportWasSeen(boolean isSeen);

    void setProfileAvatarUrl(String value);

    String getProfileAvatarUrl();

    /**
     * Read-only through this interface: no matching setter is declared.
     */
    String getFBSessionTokenExpiryDate();

    /**
     * Resets the stored settings as a group; which keys count as settings is decided by the
     * implementation.
     */
    void resetSettingsPreferences();

    boolean isLtvSendSpeakStart();

    void setLtvSendSpeakStart(boolean value);

    boolean isLtvSendLearnStart();

    void setLtvSendLearnStart(boolean value);

    boolean isLtvSendWatchStart();

    void setLtvSendWatchStart(boolean value);

    boolean isLtvSendWatchComplete();

    void setLtvSendWatchComplete(boolean value);

    boolean isLtvSendFbRegistration();

    void setLtvSendFbRegistration(boolean value);

    void setFreeLessonCompletedEventSent(boolean isFreeLessonCompletedEventSent);

    boolean isFreeLessonCompletedEventSent();

    void setMobileSsoAccountId(long value);

    long getMobileSsoAccountId();

    String getMobileSsoPartnerName();

    void setMobileSsoPartnerName(String value);

    String getMobileSsoPartnerPage();

    void setMobileSsoPartnerPage(String value);

    String getSiteLanguage();

    void setSiteLanguage(String value);

    boolean getDbMigration100();

    void setDbMigration100(boolean isDbMigrated);

    boolean isUseHarmonyRecognizer();

    void setUseHarmonyRecognizer(boolean useHarmonyRecognizer);

    boolean isFromMobileSsoRedirection();

    void setIsFromMobileSsoRedirection(boolean value);

    void setRedirectToMyCoursesScreen(boolean redirectToMyCoursesScreen);

    boolean getRedirectToMyCoursesScreen();

    boolean getInitialSyncFinished();

    void setInitialSyncFinished(boolean value);

    /**
     * Course sync and dialog sync each keep an earliest and a latest session time key as a long.
     * The dialog macro sync keeps a single last key.
     */
    long getLatestSyncCourseSessionTimeKey();

    void setLatestSyncCourseSessionTimeKey(long latestSyncCourseSessionTimeKey);

    long getEarliestSyncCourseSessionTimeKey();

    void setEarliestSyncCourseSessionTimeKey(long earliestSyncCourseSessionTimeKey);

    long getLatestSyncDialogSessionTimeKey();

    void setLatestSyncDialogSessionTimeKey(long latestSyncDialogSessionTimeKey);

    long getEarliestSyncDialogSessionTimeKey();

    void setEarliestSyncDialogSessionTimeKey(long earliestSyncDialogSessionTimeKey);

    long getLastSyncDialogMacroSessionTimeKey();

    void setLastSyncDialogMacroSessionTimeKey(long lastSyncDialogMacroSessionTimeKey);

    long getLastAccessedClass();

    void setLastAccessedClass(long lastAccessedClass);

    /**
     * Clears the stored class id outright, apart from overwriting it through setLastAccessedClass.
     */
    void clearLastAccessedClass();

    /**
     * Each screen keeps its own selected tab position as an int, so storing one screen's tab does
     * not touch another's.
     */
    int getSelectedMyCoursesTabPosition();

    void setSelectedMyCoursesTabPosition(int selectedTabPosition);

    int getSelectedMyVideosTabPosition();

    void setSelectedMyVideosTabPosition(int selectedMyVideosTabPosition);

    int getSelectedRecommendedVideosTabPosition();

    void setSelectedRecommendedVideosTabPosition(int selectedRecommendedVideosTabPosition);

    int getSelectedBrowseTabPosition();

    void setSelectedBrowseTabPosition(int selectedTabPosition);

    int getSelectedRecommendedCoursesTabPosition();

    void setSelectedRecommendedCoursesTabPosition(int selectedRecommendedCoursesTabPosition);

    int getSelectedClassCoursesTabPosition();

    void setSelectedClassCoursesTabPosition(int selectedClassCoursesTabPosition);

    int getSelectedClassVideosTabPosition();

    void setSelectedClassVideosTabPosition(int selectedClassVideosTabPosition);

    int getLtPromoSlide();

    void setLtPromoSlide(int slide);

    /**
     * One setter is declared for two readers, hasDailyTrendingVideos and getDailyTrendingVideos;
     * whether both return the same value is left to the implementation.
     */
    void setDailyTrendingVideos(boolean hasDailyTrendingVideos);

    boolean hasDailyTrendingVideos();

    boolean getDailyTrendingVideos();
}
