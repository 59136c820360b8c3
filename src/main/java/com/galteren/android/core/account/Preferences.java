/*
 * Keeps the app's persisted settings and per-user flags behind one set of typed getters and
 * setters, each bound to a fixed string key. Values go to one of three stores: the private
 * "pref_settings" SharedPreferences file opened in the constructor, the preference methods of the
 * EcAccountManager singleton (called with the application context), or the default
 * SharedPreferences, which this class uses only for the first-launch flag. Each getter must read
 * the same store and key its setter writes, because a value saved in one store is not seen by a
 * read from another. Getters return a default when a key is unset, and several setters remove the
 * key on null so that the default applies again.
 */
package com.galteren.android.core.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galteren.android.core.constants.Constants;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.util.CipherUtil;

import java.util.Date;
import java.util.Locale;

/**
 * Instances cache no values: every getter reads its store at call time, and every setter writes
 * straight through. Any number of instances can therefore be created and used side by side.
 */
public class Preferences {
    /**
     * Name of the private SharedPreferences file behind settingsPreference. This name and every
     * key string below are persisted as written, so changing any of them makes the values already
     * saved under the old text unreachable.
     */
    private static final String PREF_SETTINGS = "pref_settings";
    private static final String USER_LOGGED_IN = "UserLoggedIn";
    private static final String USER_LANGUAGE = "UserLanguage";
    private static final String USER_EMAIL = "UserEmail";
    private static final String USER_PASSWORD = "UserPassword";
    private static final String PARTNER_ID = "PartnerId";
    private static final String APPLICATION_VERSION_CODE = "applicationVersionCode";
    private static final String TUTORIAL_COMPLETION = "tutorialCompletion";
    private static final String TUTORIAL_SEEN = "tutorialSeen";
    private static final String TUTORIAL_SEEN_EVENT_SENT = "tutorialSeenEventSent";
    private static final String CONFIGURE_COMPLETION = "configureCompletion";
    private static final String TOKEN_STATE_KEY = "tokenState";
    private static final String LOGIN_TYPE = "loginType";
    private static final String REFERRING_URI = "referringUri";
    private static final String REQUESTED_URI = "requestedUri";
    private static final String LANDING_URI = "landingUri";
    private static final String ARRIVAL_ID = "arrivalId";
    private static final String POST_TO_ARRIVAL_TIMESTAMP = "postToArrivalTimeStamp";
    private static final String APP_UPDATE_VERSION_RECUR_TIMESTAMP = "appUpdateVersionRecurTimeStamp";
    private static final String SERVICE_KEY = "serviceKey";
    private static final String CHARACTER_ID = "chracterId";
    private static final String IS_VERSION_2DOT1 = "version2dot1";
    private static final String WATCH_ENGLISH_TRANSCRIPT = "WatchEnglishTranscript";
    private static final String LEARN_ENGLISH_TRANSCRIPT = "LearnEnglishTranscript";
    private static final String SPEAK_ENGLISH_TRANSCRIPT = "SpeakEnglishTranscript";
    private static final String WATCH_LOCAL_TRANSCRIPT = "WatchLocalTranscript";
    private static final String LEARN_LOCAL_TRANSCRIPT = "LearnLocalTranscript";
    private static final String SPEAK_LOCAL_TRANSCRIPT = "SpeakLocalTranscript";
    private static final String ENABLE_ROLE_PLAY = "enableRolePlay";
    private static final String ENABLE_HIDDEN_CHALLENGE = "enableHiddenChallenge";
    private static final String BROWSE_TAB_POSITION = "browseTabPosition";
    private static final String MY_VIDEOS_TAB_POSITION = "myVideosTabPosition";
    private static final String MY_COURSES_TAB_POSITION = "myCoursesTabPosition";
    private static final String CLASS_VIDEOS_TAB_POSITION = "myClassVideosTabPosition";
    private static final String CLASS_COURSES_TAB_POSITION = "myClassCoursesTabPosition";
    private static final String RECOMMENDED_VIDEOS_TAB_POSITION = "recommendedVideosTabPosition";
    private static final String RECOMMENDED_COURSES_TAB_POSITION = "recommendedCoursesTabPosition";
    private static final String SELECTED_TOPICLIST = "topiclistposition";
    private static final String IS_LT_COMPLETED = "isLTCompleted";
    private static final String IS_LT_SCHEDULE_CONFLICT = "isLtScheduleConflict";
    private static final String IS_NO_SKYPE_SCREEN_CLOSED = "isNoSkypeScreenClosed";
    private static final String LT_LAST_SEEN = "ltLastSeen";
    private static final String LT_WALL_LAST_SHOWN = "ltWallLastShown";
    private static final String LT_SESSION_ID = "ltSessionId";
    private static final String PAUSE_AFTER_EVERY_LINE = "pause_after_every_line";
    private static final String SPEAK_FEATURED_LINE = "speak_only_the_featured_lines";
    private static final String CLOUD_MESSAGING_REGISTRATION_ID = "cloudMessagingRegistrationId";
    private static final String GCM_REGISTRATION_ID_APP_VERSION = "gcmRegistrationIdAppVersion";
    private static final String FB_USER_ID = "fbUserId";
    private static final String FB_ACCESS_TOKEN = "fbAccessToken";
    private static final String GOOGLE_ID_TOKEN = "googleIdToken";
    private static final String HAS_TAPPED_WORD = "hasTappedWord";
    private static final String IS_FIRST_TIME_OPENED = "isFirstTimeOpened";
    private static final String IS_ACCOUNT_ACTIVATED = "isAccountActivated";
    private static final String SHOW_FACEBOOK_SHARE = "isShowFacebookShare";
    private static final String LTSCHEDULE_COUNTRY = "ltCountry";
    private static final String LTSCHEDULE_CONTACTNUMBER = "ltContactNumber";
    private static final String LTSCHEDULE_TIMEZONE = "ltTimezone";
    private static final String LTSCHEDULE_TIME = "ltTime";
    private static final String LTSCHEDULE_DATE = "ltDate";
    private static final String IS_APP_REVIEWED = "isAppReviewed";
    private static final String IS_APP_REVIEW_NO_THANKS = "isAppReviewNoThanks";
    private static final String APP_REVIEW_REMIND_LATER_TIMESTAMP = "appReviewRemindLaterTimestamp";
    private static final String SHOW_POP_IN_REMINDER = "showPopInReminder";
    private static final String PAY_WALL_HIT_TIMESTAMP = "paywallHitTimeStamp";
    private static final String APP_ENTRY_COUNT = "appEntryCount";
    private static final String WLS_COMPLETED_DIALOG_IDS = "wlsCompletedDialogIds";
    private static final String SESSION_TIME_KEY = "sessionTimeKey";
    private static final String LEVEL_TEST_REPORT_WAS_SEEN = "levelTestReportWasSeen";
    private static final String IS_AVATAR_FROM_PHOTO_OR_GALLARY = "isAvatarFromPhotoOrGallery";
    private static final String IS_AVATAR_FROM_FACEBOOK = "isAvatarFromFacebook";
    private static final String IS_PROFILE_AVATAR_REMOVED = "isProfileAvatarRemoved";
    private static final String PROFILE_AVATAR_URL = "profileAvatarUrl";
    private static final String LAST_ACTIVITY = "lastActivity";
    private static final String LEVEL_TEST_BADGE_SHOWING = "levelTestBadgeShowing";
    private static final String LT_PROMO_SLIDE = "ltPromoSlide";
    private static final String MIXED_MODE_SEQUENCE = "mixedModeSequence";
    private static final String LAST_LOGIN_ANONYMOUS = "lastLoginAnonymous";
    private static final String SITE_LANGUAGE = "SiteLanguage";
    private static final String SCHEDULED_ZOOM_LESSON_BASIC_USER = "ScheduledZoomLessonBasicUser";
    private static final String SHOWN_ZOOM_POPUP = "ShownZoomPopup";
    private static final String IS_1234_ACTIVITY = "is1234Activity";
    private static final String SHOW_LEVEL_CONFIRMATION_SLIDE = "showLevelConfirmationSlide";
    private static final String SHOW_LEVEL_SELECTOR_IN_HOME = "showLevelSelectorInHome";
    private static final String LAST_HOME_TAB_POSITION = "lastHomeTabPosition";
    private static final String FROM_LANGUAGE_RESTART = "fromLanguageRestart";
    private static final String ALLOW_CHAT_NOTIFICATION = "allowChatNotification";
    private static final String LOGGED_IN_DATE = "loggedInDate";
    private static final String LT_ACCOUNT_STATUS = "ltAccountStatus";
    /**
     * Used only as a prefix: setPromoUrl and getPromoUrl append "-" and a SKU to it, so each SKU
     * gets its own entry.
     */
    private static final String PROMO_VIDEO_URL = "promoVideoUrl";
    private static final String FIRST_PAYWALL_HIT = "firstPaywallHit";
    private static final String MOBILE_LEVEL_TEST_ABANDONED_SCHEDULER = "mobileSurveyLevelTestAbandonedDisplayed";
    private static final String MOBILE_SSO_PARTNER_NAME = "mobileSsoPartnerName";
    private static final String LAST_ACCESSED_CLASS = "lastAccessedClass";

    private static final String FB_ACCESS_TOKEN_EXPIRY_DATE = "fbAccessTokenExpiryDate";
    private static final String DIALOG_RANDOM_ORDERING = "dialogRandomOrdering";
    private static final String FIRST_APP_LAUNCH = "firstAppLaunch";
    private static final String MOBILE_SSO_PARTNER_PAGE = "mobileSsoPartnerPage";
    private static final String IS_FROM_MOBILE_SSO_REDIRECTION = "isFromMobileSsoRedirection";
    private static final String MOBILE_SSO_ACCOUNT_ID = "mobileSsoAccountId";
    private static final String SHARE_CREDIT_COUNT = "shareCreditCount";
    private static final String SHARE_CREDIT_TRANSFERRED = "shareCreditTransferred";

    private static final String SHOW_MORE_INFO_SCREEN = "showMoreInfoScreen";
    private static final String REDIRECT_TO_MY_COURSES_SCREEN = "redirectToMyCoursesScreen";
    private static final String USE_HARMONY_RECOGNIZER = "useHarmonyRecognizer";
    private static final String PROGRESS_EXPLANATION_SHOWN = "progressExplanationShown";
    private static final String IS_LESSON_STARTED_DIALOG_SHOWN = "lessonStartedDialogShown";
    private static final String SEARCH_LAST_TAB_POSITION = "searchLastTabPosition";
    private static final String ADDITIONAL_CONTACT_POPUP_SHOWN  = "additionalContactPopupShown";
    private static final String ALREADY_SEARCHED_TERM  = "alreadySearchedTerm";
    private static final String SCHEDULER_LAUNCH_FROM_POP_UP = "schedulerLaunchFromPopUp";
    private static final String FREE_LESSON_COMPLETED_EVENT_SENT = "FreeLessonCompletedEventSent";
    /**
     * A prefix rather than a whole key: the class id is appended to it, giving one entry per
     * class. For example, class 17 is stored under "class-17".
     */
    private static final String CLASS_ID_PREFIX = "class-";

    private static final String SHOW_MODULAR_LESSON_REMINDER = "showModularLessonReminder";
    private static final String AB_SHOW_TUTORIAL = "abShowTutorial";
    private static final String AB_SHOW_TUTORIAL_GENERATED = "abShowTutorialGenerated";

    private static final String CACHED_PRICE_DISPLAY = "cachedPriceDisplay";
    private static final String CACHED_MONTHLY_PRICE_DISPLAY = "cachedMonthlyPriceDisplay";
    private static final String CACHED_PRICE_VALUE = "cachedPriceValue";
    private static final String CACHED_PRODUCT_CURRENCY = "cachedProductCurrency";
    private static final String SHOW_LINE_GRADES = "show_line_grades";

    private static final String DAILY_TRENDING_VIDEOS = "daily_trending_videos";
    private static final String DAILY_TRENDING_OPEN_EVENT = "dailyTrendingOpenEvent";
    private static final String PUSH_NOTIFICATION_OPEN_EVENT = "pushNotificationOpenEvent";
    private static final String DIALOG_OF_THE_DAY_LOAD_DATE = "dialogOfTheDayLoadDate";
    private static final String DIALOG_OF_THE_DAY_CAMPAIGN_HISTORY_ID = "dialogOfTheDayCampaignHistoryId";
    private static final String LT_CAROUSEL_STARTED_LOADING = "ltCarouselStartedLoading";

    private static final String LTV_SEND_WATCH_START = "ltvSendWatchStart";
    private static final String LTV_SEND_WATCH_COMPLETE = "ltvSendWatchComplete";
    private static final String LTV_SEND_LEARN_START = "ltvSendLearnStart";
    private static final String LTV_SEND_SPEAK_START = "ltvSendSpeakStart";
    private static final String LTV_SEND_FB_REGISTRATION = "ltvSendFbRegistration";

    private static final String COMPLETED_FIRST_WLS = "completedFirstWls";
    private static final String FILTER_COMPLETED_DIALOGS = "filter_completed_dialogs";
    private static final String EARLIEST_SYNC_COURSE_SESSION_TIME_KEY = "earliestCourseSessionTimeKey";
    private static final String LATEST_SYNC_COURSE_SESSION_TIME_KEY = "lastCourseSessionTimeKey";
    private static final String LATEST_SYNC_DIALOG_SESSION_TIME_KEY = "latestDialogSessionTimeKey";
    private static final String LAST_SYNC_DIALOG_MACRO_SESSION_TIME_KEY = "lastSyncMacroDateKey";

    private static final String EARLIEST_SYNC_DIALOG_SESSION_TIME_KEY = "earliestDialogSessionTimeKey";

    private static final String DB_MIGRATION_100 = "dbMigration100";
    private static final String INITIAL_SYNC_FINISHED = "initialSyncFinished";

    /**
     * The application context taken in the constructor. It is passed to every EcAccountManager
     * call and to PreferenceManager, except the two abandoned-level-test methods, which take a
     * context from the caller.
     */
    private Context appContext;
    /**
     * Handle to the "pref_settings" file. Methods that use it directly bypass EcAccountManager
     * entirely, so their values live apart from the EcAccountManager-backed keys.
     */
    private SharedPreferences settingsPreference;

    public Preferences(Context context) {
        // Keeps the application context rather than the caller's context, so a long-lived instance
        // does not keep an Activity alive. Any Context may therefore be passed in.
        this.appContext = context.getApplicationContext();
        // This file is readable only by this app.
        settingsPreference = appContext.getSharedPreferences(PREF_SETTINGS,Context.MODE_PRIVATE);
    }

    /*Hidden Challenges 	*/
    public void setHiddenChallengeMode(boolean value) {
        // Stored through EcAccountManager. isHiddenChallenge reads the same key and returns false
        // until this method has been called.
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, ENABLE_HIDDEN_CHALLENGE, value);
    }
    public boolean isHiddenChallenge() {
        return  EcAccountManager.getInstance().getPreferenceBoolean(appContext, ENABLE_HIDDEN_CHALLENGE, false);
    }
    /*-------Hidden Challenges-----------*/

    public void setCharacterId(int characterId) {
        // The int is widened to long because the value goes through setPreferenceLong.
        // getCharacterId narrows it back, and no value is lost because only ints are written.
        EcAccountManager.getInstance().setPreferenceLong(appContext, CHARACTER_ID, characterId);
    }
    //set user choice of language
    public void setLanguage (String languageCode) {
        // Written only to pref_settings, with commit(), which blocks until the write reaches disk.
        // getLanguage reads this value only as a fallback, so while an active account has a site
        // language, a value set here is not what getLanguage returns.
        settingsPreference.edit().putString(USER_LANGUAGE, languageCode).commit();
    }

    //get user choice of language
    public String getLanguage (){
    	// The active account's site language takes priority. For example, if the account's
    	// language is "de", getLanguage returns "de" whatever USER_LANGUAGE holds. If there is no
    	// active account, or its language is null, the saved choice is used instead.
    	EcAccount account = EcAccountManager.getInstance().getActiveAccount(appContext);
    	if(account != null) {
    		String language = account.getSiteLanguage();
    		if(language != null) {
    			return language;
    		}
    	}
    	// Final fallback: the saved choice from pref_settings, or "en" when nothing has ever been
    	// saved.
    	return settingsPreference.getString(USER_LANGUAGE, "en");
    }
    
    public Integer getCharacterId() {
        // -1 is returned when no character has been saved. The long is cast to int and then boxed,
        // so the result is never null.
        return (int)EcAccountManager.getInstance().getPreferenceLong(appContext, CHARACTER_ID, -1);
    }
    public void setIsRolePlay(boolean isPlay){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, ENABLE_ROLE_PLAY, isPlay);
    }
    public boolean isRolePlay(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, ENABLE_ROLE_PLAY, false);
    }

    public void setWatchEnglishTranscript(boolean enabled){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, WATCH_ENGLISH_TRANSCRIPT, enabled);
    }

    public boolean isWatchEnglishTranscriptEnabled(){
        // This getter and the five other transcript getters (Watch, Learn and Speak, each in
        // English and local) all default to true. A transcript therefore counts as enabled until
        // false is stored for its key.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, WATCH_ENGLISH_TRANSCRIPT, true);
    }

    public void setLearnEnglishTranscript(boolean enabled){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, LEARN_ENGLISH_TRANSCRIPT, enabled);
    }

    public boolean isLearnEnglishTranscriptEnabled(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, LEARN_ENGLISH_TRANSCRIPT, true);
    }

    public void setSpeakEnglishTranscript(boolean enabled){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, SPEAK_ENGLISH_TRANSCRIPT, enabled);
    }

    public boolean isSpeakEnglishTranscriptEnabled(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, SPEAK_ENGLISH_TRANSCRIPT, true);
    }

    public void setWatchLocalTranscript(boolean enabled){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, WATCH_LOCAL_TRANSCRIPT, enabled);
    }

    public boolean isWatchLocalTranscriptEnabled(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, WATCH_LOCAL_TRANSCRIPT, true);
    }

    public void setLearnLocalTranscript(boolean enabled){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, LEARN_LOCAL_TRANSCRIPT, enabled);
    }

    public boolean isLearnLocalTranscriptEnabled(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, LEARN_LOCAL_TRANSCRIPT, true);
    }

    public void setSpeakLocalTranscript(boolean enabled){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, SPEAK_LOCAL_TRANSCRIPT, enabled);
    }

    public boolean isSpeakLocalTranscriptEnabled(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, SPEAK_LOCAL_TRANSCRIPT, true);
    }
        
    
    /**
     * Saves the token and its expiry under two keys with two separate calls. setFbAccessToken
     * writes only the token and leaves whatever expiry was saved before.
     */
    public void setFbAccessTokenAndExpiryDate(String token, String date){
    	EcAccountManager.getInstance().setPreferenceString(appContext, FB_ACCESS_TOKEN, token);
    	EcAccountManager.getInstance().setPreferenceString(appContext, FB_ACCESS_TOKEN_EXPIRY_DATE, date);
    }
    
    public void setSelectedBrowseTabPosition (int position) {
        // Tab positions are saved as longs through setPreferenceLong, and the matching getters
        // cast them back to int.
        EcAccountManager.getInstance().setPreferenceLong(appContext, BROWSE_TAB_POSITION, position);
    }
    
    public void setSelectedMyVideosTabPosition (int position)  {
        EcAccountManager.getInstance().setPreferenceLong(appContext, MY_VIDEOS_TAB_POSITION, position);
    }

    public void setSelectedMyCoursesTabPosition (int position) {
        EcAccountManager.getInstance().setPreferenceLong(appContext, MY_COURSES_TAB_POSITION, position);
    }

    /** Set class video tab position saved for user*/
    public void setSelectedClassVideosTabPosition (int position)  {
        EcAccountManager.getInstance().setPreferenceLong(appContext, CLASS_VIDEOS_TAB_POSITION, position);
    }

    /** Set class courses tab position saved for user*/
    public void setSelectedClassCoursesTabPosition (int position) {
        EcAccountManager.getInstance().setPreferenceLong(appContext, CLASS_COURSES_TAB_POSITION, position);
    }

    /** Set recommended videos tab position saved for user*/
    public void setSelectedRecommendedVideosTabPosition (int position)  {
        EcAccountManager.getInstance().setPreferenceLong(appContext, RECOMMENDED_VIDEOS_TAB_POSITION, position);
    }
    /** Set reccommended courses tab position saved for user*/
    public void setSelectedRecommendeCoursesTabPosition (int position){
        EcAccountManager.getInstance().setPreferenceLong(appContext, RECOMMENDED_COURSES_TAB_POSITION, position);
    }

    public void setServiceKey(String servicekey){
        EcAccountManager.getInstance().setPreferenceString(appContext, SERVICE_KEY, servicekey);
    }
    
    public int getSelectedBrowseTabPosition(){
            // Defaults to -1, while the other tab getters default to 0. This lets a caller tell
            // "never chosen" apart from "first tab chosen".
            return (int) EcAccountManager.getInstance().getPreferenceLong(appContext, BROWSE_TAB_POSITION, -1);
    }

    public int getSelectedMyVideosTabPosition(){
        // Returns 0 when unset, so a user who never chose a tab gets the first tab.
        return (int) EcAccountManager.getInstance().getPreferenceLong(appContext, MY_VIDEOS_TAB_POSITION, 0);
    }

    public int getSelectedMyCoursesTabPosition(){
        return (int) EcAccountManager.getInstance().getPreferenceLong(appContext, MY_COURSES_TAB_POSITION, 0);
    }

    /**
     *
     * @return the position of the class videos tab
     */
    public int getSelectedClassVideosTabPosition(){
        return (int) EcAccountManager.getInstance().getPreferenceLong(appContext, CLASS_VIDEOS_TAB_POSITION, 0);
    }

    /**
     *
     * @return the position of the class courses tab
     */
    public int getSelectedClassCoursesTabPosition(){
        return (int) EcAccountManager.getInstance().getPreferenceLong(appContext, CLASS_COURSES_TAB_POSITION, 0);
    }

    /**
     *
     * @return the position of the recommended videos tab
     */
    public int getSelectedRecommendedVideosTabPosition(){
        return (int) EcAccountManager.getInstance().getPreferenceLong(appContext, RECOMMENDED_VIDEOS_TAB_POSITION, 0);
    }

    /**
     *
     * @return the position of the recommended courses tab
     */
    public int getSelectedRecommendedCoursesTabPosition(){
        return (int) EcAccountManager.getInstance().getPreferenceLong(appContext, RECOMMENDED_COURSES_TAB_POSITION, 0);
    }

    /**
     * A one-way flag: this method always writes true, and no method in this class writes false.
     * setSelectedTopicPosition also calls it.
     */
    public void setIsVersion2Dot1() {
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, IS_VERSION_2DOT1, true);
    }

    public boolean getIsVersion2Dot1()  {
        // Reads false until setIsVersion2Dot1 or setSelectedTopicPosition has been called once.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_VERSION_2DOT1, false);
    }

    /**
     * These tutorial and configure flags are one-way. Their setters only ever write true to
     * pref_settings, each with a blocking commit(), and this class has no method that sets them
     * back to false.
     */
    public void setTutorialCompletion() { settingsPreference.edit().putBoolean(TUTORIAL_COMPLETION, true).commit();}
    public boolean getTutorialCompletion() {return settingsPreference.getBoolean(TUTORIAL_COMPLETION, false);}
    public void setTutorialSeen() { settingsPreference.edit().putBoolean(TUTORIAL_SEEN, true).commit();}
    public boolean isTutorialSeen() {return settingsPreference.getBoolean(TUTORIAL_SEEN, false);}
    public void setTutorialSeenEventSent() { settingsPreference.edit().putBoolean(TUTORIAL_SEEN_EVENT_SENT, true).commit();}
    public boolean isTutorialSeenEventSent() {return settingsPreference.getBoolean(TUTORIAL_SEEN_EVENT_SENT, false);}
    public void setConfigureCompletion() {settingsPreference.edit().putBoolean(CONFIGURE_COMPLETION, true).commit(); }
    public boolean getConfigureCompletion() {return settingsPreference.getBoolean(CONFIGURE_COMPLETION, false); }
    /**
     * Returns 0 when nothing has been saved. Android version codes are positive, so a stored 0 can
     * only mean unset.
     */
    public int getApplicationVersionCode() {return settingsPreference.getInt(APPLICATION_VERSION_CODE, 0); }
    public void setApplicationVersionCode(int versionCode) {settingsPreference.edit().putInt(APPLICATION_VERSION_CODE, versionCode).commit();}

    public void setSelectedTopicPosition(int position){
        // The position is saved as a long and read back as an int by getSelectedTopicPosition,
        // which defaults to 0.
        EcAccountManager.getInstance().setPreferenceLong(appContext,SELECTED_TOPICLIST,position);
        // Saving a topic position also sets the version-2.1 flag, so getIsVersion2Dot1 turns true
        // after the first topic selection. The two writes are separate calls.
        setIsVersion2Dot1();
    }
    public int getSelectedTopicPosition(){
        return (int) EcAccountManager.getInstance().getPreferenceLong(appContext, SELECTED_TOPICLIST, 0);
    }

    public String getServiceKey(){
        // The null default lets callers tell an unset service key apart from a stored empty
        // string.
        return EcAccountManager.getInstance().getPreferenceString(appContext, SERVICE_KEY, null);
    }

    public void setIsLTCompleted(boolean isLTCompleted){
        // Level-test flags are stored through EcAccountManager and each defaults to false when
        // unset.
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, IS_LT_COMPLETED, isLTCompleted);
    }

    public boolean getIsLTCompleted(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_LT_COMPLETED, false);
    }
    public void setIsLtScheduleConflict(boolean isLtScheduleConflict){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, IS_LT_SCHEDULE_CONFLICT, isLtScheduleConflict);
    }
    public boolean isLtScheduleConflict(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_LT_SCHEDULE_CONFLICT, false);
    }
    public void setIsNoSkypeScreenClosed(boolean isNoSkypeScreenClosed){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, IS_NO_SKYPE_SCREEN_CLOSED, isNoSkypeScreenClosed);
    }


    public boolean isNoSkypeScreenClosed(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_NO_SKYPE_SCREEN_CLOSED, false);
    }

    public void setLTLastSeen(String userLTLastSeen){
        EcAccountManager.getInstance().setPreferenceString(appContext, LT_LAST_SEEN, userLTLastSeen);
    }

    public String getLTLastSeen(){
        // Stored as a String. An unset value reads as the string "0", not null or empty, so
        // callers must compare against "0".
        return EcAccountManager.getInstance().getPreferenceString(appContext, LT_LAST_SEEN, "0");
    }
    
    public SharedPreferences getDefaultSharedPreferences()
	{
		// Returns the app-wide default SharedPreferences, a different file from pref_settings.
		// Within this class only setFirstAppLaunch and isFirstAppLaunch use it.
		return PreferenceManager.getDefaultSharedPreferences(appContext);
	}
    
	public void setPauseEachLine(boolean pauseEachLine) {
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, PAUSE_AFTER_EVERY_LINE, pauseEachLine);
    }
	public boolean getPauseEachLine() {
		// Pausing after every line defaults to false, while the featured-lines-only option below
		// defaults to true.
		return EcAccountManager.getInstance().getPreferenceBoolean(appContext, PAUSE_AFTER_EVERY_LINE, false);
	}
	
	public void setSpeakFeaturedLinesOnly(boolean speakFeaturedLinesOnly) {
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, SPEAK_FEATURED_LINE, speakFeaturedLinesOnly);
    }
	
	public boolean getSpeakFeaturedLinesOnly() {
		return EcAccountManager.getInstance().getPreferenceBoolean(appContext, SPEAK_FEATURED_LINE, true);
	}

	public void setFbUserId(String userId){
	    EcAccountManager.getInstance().setPreferenceString(appContext, FB_USER_ID, userId);
	}
	public String getFbUserId(){
	   // Like the Google token, the Facebook token and the expiry date, an unset Facebook user id
	   // reads as the string "0". A check for null or empty alone will not detect an unset value.
	   return EcAccountManager.getInstance().getPreferenceString(appContext, FB_USER_ID, "0");
	}

    public void setGoogleIdToken(String idToken){
        EcAccountManager.getInstance().setPreferenceString(appContext, GOOGLE_ID_TOKEN, idToken);
    }
    public String getGoogleIdToken(){
        // Returns "0" when no token is stored or after resetGoogleCredentials, which removes the
        // key.
        return EcAccountManager.getInstance().getPreferenceString(appContext, GOOGLE_ID_TOKEN, "0");
    }

	public void setFbAccessToken(String accessToken){
	    EcAccountManager.getInstance().setPreferenceString(appContext, FB_ACCESS_TOKEN, accessToken);
	}
	public String getFbAccessToken(){
		   return EcAccountManager.getInstance().getPreferenceString(appContext, FB_ACCESS_TOKEN, "0");
	}
	public String getFBSessionTokenExpiryDate(){
		// Written only by setFbAccessTokenAndExpiryDate. resetFbCredentials does not remove this
		// key, so the last saved expiry is still returned after a reset.
		return EcAccountManager.getInstance().getPreferenceString(appContext, FB_ACCESS_TOKEN_EXPIRY_DATE, "0");
	}

	public void setHasTappedWord(boolean tappedWord){
		EcAccountManager.getInstance().setPreferenceBoolean(appContext, HAS_TAPPED_WORD, tappedWord);
	}
	public boolean hasTappedWord(){
		// Uses the getPreferenceBoolean overload without a default, so the value for an unset key
		// is whatever EcAccountManager returns. The same applies to isShowPopInreminder.
		return EcAccountManager.getInstance().getPreferenceBoolean(appContext, HAS_TAPPED_WORD);
	}

	public void setShowPopInReminder(boolean showPopInReminder){
		EcAccountManager.getInstance().setPreferenceBoolean(appContext, SHOW_POP_IN_REMINDER, showPopInReminder);
	}
	public boolean isShowPopInreminder(){
		return EcAccountManager.getInstance().getPreferenceBoolean(appContext, SHOW_POP_IN_REMINDER);
	}
	public void setReferringUri(String referringUri){
        // A null value removes the key instead of storing null, so getReferringUri returns its ""
        // default again. The Requested-URI, Landing-URI and partner-page setters follow the same
        // pattern.
        if(null == referringUri)
        {
            // apply() updates the in-memory copy at once and writes to disk in the background. A
            // read right after this call sees the change even before it is saved.
            settingsPreference.edit().remove(REFERRING_URI).apply();
        }
        else
        {
            settingsPreference.edit().putString(REFERRING_URI, referringUri).apply();
        }
    }
	public String getReferringUri(){
        // Returns "" both when the value was never set and after a null removed it. The two cases
        // cannot be told apart here.
        return settingsPreference.getString(REFERRING_URI,"");
    }

	public void setRequestedUri(String reuestedUri){
        if(null == reuestedUri)
        {
            settingsPreference.edit().remove(REQUESTED_URI).apply();
        }
        else
        {
            settingsPreference.edit().putString(REQUESTED_URI, reuestedUri).apply();
        }
    }
	public String getRequestedUri(){
        return settingsPreference.getString(REQUESTED_URI, "");
    }

	public void setLandingUri(String landingUri){
        if(null == landingUri)
        {
            settingsPreference.edit().remove(LANDING_URI).apply();
        }
        else
        {
            settingsPreference.edit().putString(LANDING_URI, landingUri).apply();
        }
    }
	public String getLandingUri(){
        return settingsPreference.getString(LANDING_URI, "");
    }

	public void setArrivalId(String arrivalId){
        // There is no null branch here. SharedPreferences treats putString with a null value as a
        // removal, so getArrivalId returns "" after a null is passed.
        settingsPreference.edit().putString(ARRIVAL_ID, arrivalId).apply();
    }

	public String getArrivalId(){
        return settingsPreference.getString(ARRIVAL_ID, "");
    }

	public void setPostToArrivalTimestamp(long postToArrivalSeconds){
        // The value is stored exactly as given, with no unit conversion, so readers get back
        // whatever unit the caller used. It reads as 0 when unset.
        settingsPreference.edit().putLong(POST_TO_ARRIVAL_TIMESTAMP, postToArrivalSeconds).apply();
    }
	public long getPostToArrivalTimestamp(){
        return settingsPreference.getLong(POST_TO_ARRIVAL_TIMESTAMP, 0);
    }

	public void setAppReviewRemindLaterTimestamp(long timestamp) {
        EcAccountManager.getInstance().setPreferenceLong(appContext, APP_REVIEW_REMIND_LATER_TIMESTAMP, timestamp);
    }
	public long getAppReviewRemindLaterTimestamp(){
		// Uses the getPreferenceLong overload without a default, so the unset value comes from
		// EcAccountManager. The same holds for getAppUpdateRecurTimestamp and getLtSessionId.
		return EcAccountManager.getInstance().getPreferenceLong(appContext, APP_REVIEW_REMIND_LATER_TIMESTAMP);
	}

	public void setAppUpdateRecurTimestamp(long timestamp){
		EcAccountManager.getInstance().setPreferenceLong(appContext, APP_UPDATE_VERSION_RECUR_TIMESTAMP, timestamp);
	}
	public long getAppUpdateRecurTimestamp(){
		return EcAccountManager.getInstance().getPreferenceLong(appContext, APP_UPDATE_VERSION_RECUR_TIMESTAMP);
	}
	public void setLtSessionId(long ltSessionId){
		EcAccountManager.getInstance().setPreferenceLong(appContext, LT_SESSION_ID, ltSessionId);
	}
	public long getLtSessionId(){
		return EcAccountManager.getInstance().getPreferenceLong(appContext, LT_SESSION_ID);
	}
	public void setIsAppFirstTimeOpened(){
	    // Always writes false: calling this records that the first opening has happened. It takes
	    // no argument, so the flag cannot be set back to true through this class.
	    EcAccountManager.getInstance().setPreferenceBoolean(appContext, IS_FIRST_TIME_OPENED, false);
	}
	public boolean getIsAppFirstTimeOpened(){
	    // Defaults to true, so the app counts as opened for the first time until
	    // setIsAppFirstTimeOpened has been called once.
	    return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_FIRST_TIME_OPENED, true);
	}

	public void setShowFacebookShare(boolean showFBShare){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, SHOW_FACEBOOK_SHARE, showFBShare);
    }
    public boolean getShowFacebookShare(){
       return EcAccountManager.getInstance().getPreferenceBoolean(appContext, SHOW_FACEBOOK_SHARE, false);
    }

    public void setLTScheduleCountry(String ltSchedCountry){
        EcAccountManager.getInstance().setPreferenceString(appContext, LTSCHEDULE_COUNTRY, ltSchedCountry);
    }
    public String getLTScheduleCountry(){
        // The level-test schedule strings (country, contact number, timezone and time) default to
        // "", while getLTScheduleDate alone defaults to "0".
        return EcAccountManager.getInstance().getPreferenceString(appContext, LTSCHEDULE_COUNTRY, "");
    }
    
    public void setLTScheduleContactNumber(String ltSchedCountryContactNumber){
        EcAccountManager.getInstance().setPreferenceString(appContext, LTSCHEDULE_CONTACTNUMBER, ltSchedCountryContactNumber);
    }
    public String getLTScheduleContactNumber(){
        return EcAccountManager.getInstance().getPreferenceString(appContext, LTSCHEDULE_CONTACTNUMBER, "");
    }
    
    public void setLTScheduleTimezone(String ltSchedTimezone){
        EcAccountManager.getInstance().setPreferenceString(appContext, LTSCHEDULE_TIMEZONE, ltSchedTimezone);
    }
    public String getLTScheduleTimezone(){
        return EcAccountManager.getInstance().getPreferenceString(appContext, LTSCHEDULE_TIMEZONE, "");
    }
    
    public void setLTScheduleTime(String ltSchedTime){
        EcAccountManager.getInstance().setPreferenceString(appContext, LTSCHEDULE_TIME, ltSchedTime);
    }
    public String getLTScheduleTime(){
        return EcAccountManager.getInstance().getPreferenceString(appContext, LTSCHEDULE_TIME, "");
    }
    
    public void setLTScheduleDate(String ltSchedDate){
        EcAccountManager.getInstance().setPreferenceString(appContext, LTSCHEDULE_DATE, ltSchedDate);
    }
    public String getLTScheduleDate(){
        // An unset date reads as "0", unlike its sibling schedule fields, which read as "".
        return EcAccountManager.getInstance().getPreferenceString(appContext, LTSCHEDULE_DATE, "0");
    }

    public void setIsAppReviewed(boolean isAppReviewed){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, IS_APP_REVIEWED, isAppReviewed);
    }
    public boolean isAppReviewed(){
        // The review state uses two separate flags, one for reviewed and one for "no thanks". Both
        // default to false, and the remind-later timestamp is kept apart from them.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_APP_REVIEWED, false);
    }
    
    public void setIsAppReviewNoThanks(boolean isAppReviewNoThanks){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, IS_APP_REVIEW_NO_THANKS, isAppReviewNoThanks);
    }
    public boolean isAppReviewNoThanks(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_APP_REVIEW_NO_THANKS, false);
    }
    
    public void setIsAccountActivated(boolean isAccountActivated){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, IS_ACCOUNT_ACTIVATED, isAccountActivated);
    }
    
    public boolean isAccountActivated(){
        // Returns false until an activation has been stored through setIsAccountActivated.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_ACCOUNT_ACTIVATED, false);
    }
    
    public void setPayWallHitTimeStamp(long payWallHitTimeStamp){
        EcAccountManager.getInstance().setPreferenceLong(appContext, PAY_WALL_HIT_TIMESTAMP, payWallHitTimeStamp);
    }
    
    public long getPayWallHitTimeStamp(){
        // Returns 0 when no paywall hit has been recorded. The unit is whatever the caller stored.
        return EcAccountManager.getInstance().getPreferenceLong(appContext, PAY_WALL_HIT_TIMESTAMP, 0);
    }
    
    public void setAppEntryCount(int count){
        // Stores the count as given; nothing here increments it. A caller reads getAppEntryCount,
        // adds one and writes the result back, for example reading 3 and writing 4.
        settingsPreference.edit().putInt(APP_ENTRY_COUNT, count).commit();
    }
    public int getAppEntryCount(){
        return settingsPreference.getInt(APP_ENTRY_COUNT, 0);
    }
    
    public void setWlsCompletedDialogIds(String wlsCompletedDialogIds){
        // All completed dialog ids are kept as one string whose format is set by the callers. An
        // empty string is returned when nothing has been saved.
        EcAccountManager.getInstance().setPreferenceString(appContext, WLS_COMPLETED_DIALOG_IDS, wlsCompletedDialogIds);
    }
    
    public String getWlsCompletedDialogIds(){
        return EcAccountManager.getInstance().getPreferenceString(appContext, WLS_COMPLETED_DIALOG_IDS, "");
    }

    public void setLoginType(Constants.LoginType loginType){
        // Stores the enum's toString() text. loginType must not be null, or the call throws a
        // NullPointerException before anything is written.
        EcAccountManager.getInstance().setPreferenceString(appContext,LOGIN_TYPE,loginType.toString());
    }

    public Constants.LoginType getLoginType(){
        // A missing key gives null here, and that null is passed on to toLoginType. The result for
        // an unset login type is whatever that method returns for null.
        String loginType = EcAccountManager.getInstance().getPreferenceString(appContext, LOGIN_TYPE, null);
        return Constants.LoginType.toLoginType(loginType);
    }

    public void setPartnerId(Integer value) {
        if (value == null) {
            // Removing the key instead of storing a sentinel means getPartnerId falls back to its
            // default of 2 once null has been passed.
            EcAccountManager.getInstance().removePreference(appContext, PARTNER_ID);
        } else {
            EcAccountManager.getInstance().setPreferenceLong(appContext, PARTNER_ID, value.intValue());
        }
    }
    /**
     * Returns 2 when no partner id has been stored or after setPartnerId(null).
     */
    public int getPartnerId() {return (int) EcAccountManager.getInstance().getPreferenceLong(appContext, PARTNER_ID, 2);}
    
    public void setUserLoggedIn(Boolean value) {
        SharedPreferences.Editor editor = settingsPreference.edit();
        // A null value removes the logged-in key, so isUserLoggedIn then returns its default of
        // false. Any other value is unboxed and stored through EcAccountManager.
        if (value == null) {
            EcAccountManager.getInstance().removePreference(appContext, USER_LOGGED_IN);
        } else {
            EcAccountManager.getInstance().setPreferenceBoolean(appContext, USER_LOGGED_IN, value);
        }
        editor.commit();
    }
    public boolean isUserLoggedIn() {
        return (EcAccountManager.getInstance().getPreferenceBoolean(appContext, USER_LOGGED_IN, false));
    }
    public void setUserEmail(String value) {settingsPreference.edit().putString(USER_EMAIL, value).commit();}
    /**
     * The email is kept in pref_settings, not the EcAccountManager store. It reads as null when
     * unset.
     */
    public String getUserEmail() {return settingsPreference.getString(USER_EMAIL, null);}
    public void setUserEncryptedPassword(String value) {
        try {
            // The password is encrypted with CipherUtil before it is stored. If encryption or
            // storing throws, the exception is printed and swallowed, nothing is written, and any
            // previously stored value stays.
            EcAccountManager.getInstance().setPreferenceString(appContext, USER_PASSWORD, CipherUtil.encrypt(appContext, value));
        } catch (Exception e) {
            e.printStackTrace();
       	}
    }
    public String getUserDecryptedPassword() {
    	String returnValue = null;
        String temp = null;
        // Returns null when no password has been stored, because returnValue keeps its initial
        // null when temp is null.
        temp = EcAccountManager.getInstance().getPreferenceString(appContext, USER_PASSWORD, null);
    	if (temp != null) {
    		try {
        		 // On success the caller gets the plain text produced by CipherUtil.decrypt.
        		 returnValue = CipherUtil.decrypt(appContext, temp);
    		} catch (Exception e) {
    			e.printStackTrace();
    			// If decryption throws, the stored string is returned unchanged instead of null,
    			// so the caller receives the raw stored text.
    			return temp;
    		}
    	}
    	return returnValue;
    }

    // Dialog session Time key
    public void setSessionTimeKey(String sessionTimeKey) {
        EcAccountManager.getInstance().setPreferenceString(appContext, SESSION_TIME_KEY, sessionTimeKey);
    }
    /**
     * Returns null when no session time key has been saved.
     */
    public String getSessionTimeKey() {return EcAccountManager.getInstance().getPreferenceString(appContext, SESSION_TIME_KEY, null);}

    public void setIs1234Activity(boolean val){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext,IS_1234_ACTIVITY,val);
    }
    public boolean is1234Activity(){
        // Returns false until setIs1234Activity stores true.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_1234_ACTIVITY, false);
    }
    
    /** Removes the preferences of the active account. */
    public void clean() {
        EcAccountManager.getInstance().clearPreferenceByKey(appContext);
    }

    public void resetSettingsPreferences(Context context) {
    	// Makes the same EcAccountManager call as clean(). The context argument passed in is not
    	// used; appContext is used instead.
    	EcAccountManager.getInstance().clearPreferenceByKey(appContext);
    }

    public void resetFbCredentials(){
    	// Removes the Facebook access token and user id, so both getters return their "0" default
    	// again. The expiry date key stays.
    	EcAccountManager.getInstance().removePreference(appContext,FB_ACCESS_TOKEN);
    	EcAccountManager.getInstance().removePreference(appContext,FB_USER_ID);
    }

    public void resetGoogleCredentials(){
        EcAccountManager.getInstance().removePreference(appContext,GOOGLE_ID_TOKEN);
    }


    // Store site language
    public void setSiteLanguage(String siteLanguage) {
    	// The check ignores letter case, so "row" or "ROW" is stored as "en". siteLanguage must
    	// not be null, because equalsIgnoreCase is called on it before the try block.
    	if(siteLanguage.equalsIgnoreCase("row"))
    		siteLanguage = "en";
    	try {
    		// The value is normally written through EcAccountManager.
    		EcAccountManager.getInstance().setPreferenceString(appContext, SITE_LANGUAGE, siteLanguage);
    	} catch(NullPointerException e) {
    		// If the EcAccountManager write throws a NullPointerException, the language is written
    		// to pref_settings under the same key instead. getSiteLanguage reads from that same
    		// place when its own call fails.
    		settingsPreference.edit().putString(SITE_LANGUAGE, siteLanguage).commit();
    	}
    	
    }
    // Store show levelconfirmation slide
    public void setShowLevelConfirmationSlide(boolean showLevelConfirmationSlide) {
    	settingsPreference.edit().putBoolean(SHOW_LEVEL_CONFIRMATION_SLIDE, showLevelConfirmationSlide).commit();
    }
    public boolean showLevelConfirmationSlide() {
    	// This flag and the level-selector, home-tab, language-restart and chat flags below all
    	// live in pref_settings and are written with commit().
    	return settingsPreference.getBoolean(SHOW_LEVEL_CONFIRMATION_SLIDE, false);
    }

    // Whether to show the level selector in home
    public void setShowLevelSelectorInHome(boolean value) {
        settingsPreference.edit().putBoolean(SHOW_LEVEL_SELECTOR_IN_HOME, value).commit();
    }
    public boolean showLevelSelectorInHome() {
        // Defaults to true, so the level selector is shown in home until false is stored.
        return settingsPreference.getBoolean(SHOW_LEVEL_SELECTOR_IN_HOME, true);
    }

    // Store last tab of the home screen
    public void setLastHomeTabPosition (int tabPosition) {
        settingsPreference.edit().putInt(LAST_HOME_TAB_POSITION, tabPosition).commit();
    }
    public int getLastHomeTabPosition() {
        return settingsPreference.getInt(LAST_HOME_TAB_POSITION, 0);
    }
    public void setFromLanguageRestart(boolean isFromLanguageRestart){
    	settingsPreference.edit().putBoolean(FROM_LANGUAGE_RESTART, isFromLanguageRestart).commit();
    }
    public boolean fromLanguageRestart(){
    	return settingsPreference.getBoolean(FROM_LANGUAGE_RESTART, false);
    }
    public boolean allowChatNotification() {
    	// Chat notifications count as allowed until false is stored.
    	return settingsPreference.getBoolean(ALLOW_CHAT_NOTIFICATION, true);
    }
    public void setAllowChatNotification(boolean isAllowed) {
    	settingsPreference.edit().putBoolean(ALLOW_CHAT_NOTIFICATION, isAllowed).commit();
    }
    
    public String getSiteLanguage() {
    	try {
    		 // Defaults to the device locale's language code, for example "fr" on a device set to
    		 // French. setSiteLanguage maps "row" to "en" before storing.
    		 return EcAccountManager.getInstance().getPreferenceString(appContext, SITE_LANGUAGE, Locale.getDefault().getLanguage());
    	}
        catch(NullPointerException e) {
       		 // Mirrors the fallback in setSiteLanguage: when the EcAccountManager read throws a
       		 // NullPointerException, the pref_settings copy is read with the same locale default.
       		 return settingsPreference.getString(SITE_LANGUAGE, Locale.getDefault().getLanguage());
        }
    }
    public void setFilterCompletedDialogs(boolean val){
    	try {
    		// Exceptions from the write are printed and swallowed, so the previous value stays.
    		// The getter is not wrapped, so errors on read reach the caller. setShowLineGrades and
    		// setDailyTrendingVideos behave the same way.
    		EcAccountManager.getInstance().setPreferenceBoolean(appContext, FILTER_COMPLETED_DIALOGS, val);
   	}catch(Exception e){e.printStackTrace();}
    }

    public boolean isFilterCompletedDialogs(){
    	return EcAccountManager.getInstance().getPreferenceBoolean(appContext, FILTER_COMPLETED_DIALOGS, false);
    }

    public void setShowLineGrades(boolean val){
    	try {
    		EcAccountManager.getInstance().setPreferenceBoolean(appContext, SHOW_LINE_GRADES, val);
   	}catch(Exception e){e.printStackTrace();}
    }
 
    public boolean isShowLineGrades(){
    	return EcAccountManager.getInstance().getPreferenceBoolean(appContext, SHOW_LINE_GRADES, false);
    }
    
    public void setDailyTrendingVideos(boolean val){
    	try {
    		EcAccountManager.getInstance().setPreferenceBoolean(appContext, DAILY_TRENDING_VIDEOS, val);
   	}catch(Exception e){e.printStackTrace();}
    }
    
    public boolean getDailyTrendingVideos(){
		return EcAccountManager.getInstance().getPreferenceBoolean(appContext, DAILY_TRENDING_VIDEOS, false);
	}
    
    public boolean hasDailyTrendingVideos(){
		// Reports whether the key exists at all. getDailyTrendingVideos cannot tell unset apart
		// from a stored false, because it defaults to false.
		return EcAccountManager.getInstance().hasPreference(appContext, DAILY_TRENDING_VIDEOS);
	}
	
    /** Keep track of what course sessions we've already synced up to */
    public long getLatestSyncCourseSessionTimeKey() {
    	// Returns 0L when no course sync position has been saved. All four sync-key getters in
    	// this group share that default.
    	return EcAccountManager.getInstance().getPreferenceLong(appContext, LATEST_SYNC_COURSE_SESSION_TIME_KEY, 0L);
    }
    public void setLatestSyncCourseSessionTimeKey(long value) {
    	EcAccountManager.getInstance().setPreferenceLong(appContext, LATEST_SYNC_COURSE_SESSION_TIME_KEY, value);
    }
    
    /** Track earliest course sync key we've reached */
    public long getEarliestSyncCourseSessionTimeKey() {
    	return EcAccountManager.getInstance().getPreferenceLong(appContext, EARLIEST_SYNC_COURSE_SESSION_TIME_KEY, 0L);
    }
    public void setEarliestSyncCourseSessionTimeKey(long value) {
    	EcAccountManager.getInstance().setPreferenceLong(appContext, EARLIEST_SYNC_COURSE_SESSION_TIME_KEY, value);
    }

    
    /** Keep track of what dialog sessions we've already synced up to */
    public long getLatestSyncDialogSessionTimeKey() {
    	return EcAccountManager.getInstance().getPreferenceLong(appContext, LATEST_SYNC_DIALOG_SESSION_TIME_KEY, 0L);
    }
    public void setLatestSyncDialogSessionTimeKey(long value) {
    	EcAccountManager.getInstance().setPreferenceLong(appContext, LATEST_SYNC_DIALOG_SESSION_TIME_KEY, value);
    }
    
    /** Track earliest dialog sync key we've reached */
    public long getEarliestSyncDialogSessionTimeKey() {
    	return EcAccountManager.getInstance().getPreferenceLong(appContext, EARLIEST_SYNC_DIALOG_SESSION_TIME_KEY, 0L);
    }
    public void setEarliestSyncDialogSessionTimeKey(long value) {
    	EcAccountManager.getInstance().setPreferenceLong(appContext, EARLIEST_SYNC_DIALOG_SESSION_TIME_KEY, value);
    }
    
    /** Track last dialog macro session sync time */
    public void setLastSyncDialogMacroSessionTimeKey(long time) {
    	EcAccountManager.getInstance().setPreferenceLong(appContext, LAST_SYNC_DIALOG_MACRO_SESSION_TIME_KEY, time);
    }
    public long getLastSyncDialogMacroSessionTimeKey() {
    	// Returns 0L when no macro sync time has been saved.
    	return EcAccountManager.getInstance().getPreferenceLong(appContext, LAST_SYNC_DIALOG_MACRO_SESSION_TIME_KEY, 0L);
    }
    
    public void setInitialSyncFinished(boolean syncFinished){
    	EcAccountManager.getInstance().setPreferenceBoolean(appContext, INITIAL_SYNC_FINISHED, syncFinished);
    }
    
    public boolean getInitialSyncFinished(){
    	// Returns false until setInitialSyncFinished(true) has been called.
    	return EcAccountManager.getInstance().getPreferenceBoolean(appContext, INITIAL_SYNC_FINISHED, false);
    }
      
    public boolean getDbMigration100(){
    	// Returns false when unset, so the flag reads true only after setDbMigration100(true).
    	return EcAccountManager.getInstance().getPreferenceBoolean(appContext, DB_MIGRATION_100, false);
    }
    public void setDbMigration100(boolean value){
    	EcAccountManager.getInstance().setPreferenceBoolean(appContext, DB_MIGRATION_100, value);
    }
    
    // Arrival ids stored per class id
    public String getArrivalIdForClassId(long classId) {
    	// Builds the key from the prefix and the id, so getArrivalIdForClassId(42) reads
    	// "class-42". It returns "" when no arrival id has been saved for that class.
    	return settingsPreference.getString(CLASS_ID_PREFIX + classId, "");
    }
    public void setArrivalIdForClassId(long classId, String arrivalId) {
    	// Writes one entry per class id with a blocking commit(), leaving the entries of other
    	// classes untouched.
    	settingsPreference.edit().putString(CLASS_ID_PREFIX + classId, arrivalId).commit();
    }
    public Date getLoggedInDate(){
    	// A missing value gives new Date(0), the epoch, so getTime() == 0 means no login date has
    	// been stored.
    	return new Date(settingsPreference.getLong(LOGGED_IN_DATE, 0L));
    }
    public void setLoggedInDate(Date date){
        // The date must not be null, since getTime() is called on it. Only its millisecond value
        // is stored.
        settingsPreference.edit().putLong(LOGGED_IN_DATE, date.getTime()).commit();
    }
    
    public String getCloudMessagingRegistrationId(){
    	// Returns "" when no registration id is stored. The app version stored next to it defaults
    	// to 0.
    	return settingsPreference.getString(CLOUD_MESSAGING_REGISTRATION_ID, "");
    }
    public void setCloudMessagingRegistrationId(String registrationId){
    	settingsPreference.edit().putString(CLOUD_MESSAGING_REGISTRATION_ID, registrationId).commit();
    }
    public int getGcmRegistrationIdAppVersion(){
    	return settingsPreference.getInt(GCM_REGISTRATION_ID_APP_VERSION, 0);
    }
    public void setGcmRegistrationIdAppVersion(int value){
    	settingsPreference.edit().putInt(GCM_REGISTRATION_ID_APP_VERSION, value).commit();
    }

    public void setLastActivity(String lastActivity){
        settingsPreference.edit().putString(LAST_ACTIVITY, lastActivity).commit();
    }
    public String getLastActivity(){
        // Returns "" when no last activity has been saved.
        return settingsPreference.getString(LAST_ACTIVITY, "");
    }

    public void setIsProfileAvatarRemoved(boolean isRemoved){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, IS_PROFILE_AVATAR_REMOVED, isRemoved);
    }
    public boolean isProfileAvatarRemoved(){
        // Returns false unless a removal has been recorded.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_PROFILE_AVATAR_REMOVED, false);
    }
    public void setProfileAvatarUrl(String profileAvatarUrl){
        EcAccountManager.getInstance().setPreferenceString(appContext, PROFILE_AVATAR_URL, profileAvatarUrl);
    }

    public String getProfileAvatarUrl(){
        // Uses the getPreferenceString overload without a default, so the unset value comes from
        // EcAccountManager. getIsAvatarFromFacebook and getIsAvatarFromPhotoOrGallery likewise
        // have no explicit default.
        return EcAccountManager.getInstance().getPreferenceString(appContext, PROFILE_AVATAR_URL);
    }
    public void setIsAvatarFromFacebook(boolean isFacebook){
    	EcAccountManager.getInstance().setPreferenceBoolean(appContext, IS_AVATAR_FROM_FACEBOOK, isFacebook);
    }
    public boolean getIsAvatarFromFacebook(){
    	return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_AVATAR_FROM_FACEBOOK);
    }

    public void setIsAvatarFromPhotoOrGallery(boolean isPhotoOrGallery){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, IS_AVATAR_FROM_PHOTO_OR_GALLARY, isPhotoOrGallery);
    }
    public boolean getIsAvatarFromPhotoOrGallery(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, IS_AVATAR_FROM_PHOTO_OR_GALLARY);
    }
    public void setPriceDisplay(String priceDisplay){
        // The cached price strings are stored in pref_settings exactly as given. Each reads as ""
        // when nothing has been cached.
        settingsPreference.edit().putString(CACHED_PRICE_DISPLAY, priceDisplay).commit();
    }
    public String getPriceDisplay(){
        return  settingsPreference.getString(CACHED_PRICE_DISPLAY, "");
    }
    public void setMonthlyPriceDisplay(String monthlyPriceDisplay){
        settingsPreference.edit().putString(CACHED_MONTHLY_PRICE_DISPLAY, monthlyPriceDisplay).commit();
    }
    public String getMonthlyPriceDisplay(){
        return  settingsPreference.getString(CACHED_MONTHLY_PRICE_DISPLAY, "");
    }
    public void setPriceValue(String priceValue){
        settingsPreference.edit().putString(CACHED_PRICE_VALUE, priceValue).commit();
    }
    public String getPriceValue(){
        return  settingsPreference.getString(CACHED_PRICE_VALUE, "");
    }
    public void setProductCurrency(String productCurrency){
        settingsPreference.edit().putString(CACHED_PRODUCT_CURRENCY, productCurrency).commit();
    }
    public String getProductCurrency(){
        return  settingsPreference.getString(CACHED_PRODUCT_CURRENCY, "");
    }
    public void setLastLoginAnonymous(long timestamp){
        settingsPreference.edit().putLong(LAST_LOGIN_ANONYMOUS, timestamp).commit();
    }
    public long getLastLoginAnonymous(){
        // Returns 0 when no anonymous login time has been saved.
        return  settingsPreference.getLong(LAST_LOGIN_ANONYMOUS, 0);
    }
    
    public void setDailyTrendingOpenEvent(String dailyTrendingOpenEvent){
        settingsPreference.edit().putString(DAILY_TRENDING_OPEN_EVENT, dailyTrendingOpenEvent).commit();
    }
    public String getDailyTrendingOpenEvent(){
        // Event strings read as "" when unset.
        return  settingsPreference.getString(DAILY_TRENDING_OPEN_EVENT, "");
    }
    
    public void setPushNotificationOpenEvent(String pushNotificationOpenEvent){
        settingsPreference.edit().putString(PUSH_NOTIFICATION_OPEN_EVENT, pushNotificationOpenEvent).commit();
    }
    public String getPushNotificationOpenEvent(){
        return  settingsPreference.getString(PUSH_NOTIFICATION_OPEN_EVENT, "");
    }

    public void setLtWallLastShown(long ltWallLastShown){
        EcAccountManager.getInstance().setPreferenceLong(appContext, LT_WALL_LAST_SHOWN, ltWallLastShown);
    }
    public long getLtWallLastShown(){
        // Returns 0 when the level-test wall has never been recorded.
        return EcAccountManager.getInstance().getPreferenceLong(appContext, LT_WALL_LAST_SHOWN, 0);
    }
    public String getDialogRandomOrdering() {
        return settingsPreference.getString(DIALOG_RANDOM_ORDERING, "");
    }
    public void setDialogRandomOrdering(String dialogRandomOrdering) {
    	settingsPreference.edit().putString(DIALOG_RANDOM_ORDERING, dialogRandomOrdering).commit();
   	 }
    public int getShareCreditCount() {
        // Stored as a long through EcAccountManager and cast to int here. It returns 0 when unset.
        return (int) EcAccountManager.getInstance().getPreferenceLong(appContext, SHARE_CREDIT_COUNT, 0);
    }

    // set share credit count
    public void setSharedCreditCount(int creditValue) {
        EcAccountManager.getInstance().setPreferenceLong(appContext, SHARE_CREDIT_COUNT, creditValue);
    }

    // set share credits transferred flag
    public void setTransferredShareCredits(boolean creditValue) {
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, SHARE_CREDIT_TRANSFERRED, creditValue);
    }

    // get share credits transferred flag
    public boolean hasTransferredShareCredits() {
        // Returns false until setTransferredShareCredits(true) has been called.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, SHARE_CREDIT_TRANSFERRED, false);
    }

    public void setLevelTestAccountStatus(String levelTestAccountStatus){
        EcAccountManager.getInstance().setPreferenceString(appContext, LT_ACCOUNT_STATUS, levelTestAccountStatus);
    }
    public String getLevelTestAccountStatus(){
        // Returns "" when no level-test account status has been stored.
        return EcAccountManager.getInstance().getPreferenceString(appContext, LT_ACCOUNT_STATUS, "");
    }
    
    // Save promo video url
    public void setPromoUrl(String url, String sku) {
        // The key is the prefix, "-" and the SKU. For example, SKU "monthly" gives
        // "promoVideoUrl-monthly". A null SKU becomes the text "null" through string
        // concatenation, so setPromoUrl(url, null) and getPromoUrl(null) still match.
        settingsPreference.edit().putString(PROMO_VIDEO_URL + "-" + sku, url).commit();
    }
    
    // Get promo video url
    public String getPromoUrl(String sku) {
        // Returns null when no URL has been saved for this SKU.
        return settingsPreference.getString(PROMO_VIDEO_URL + "-" + sku, null);
    }

    // Save current slide from LT Promo for future loads
    public void setLtPromoSlide(int slideNumber) {
        EcAccountManager.getInstance().setPreferenceLong(appContext, LT_PROMO_SLIDE, slideNumber);
    }
        
    // Get current slide from LT Promo for future loads
    public int getLtPromoSlide() {
        // Returns 0 when no slide has been saved, so the promo starts from slide 0.
        return (int)EcAccountManager.getInstance().getPreferenceLong(appContext, LT_PROMO_SLIDE, 0);
    }
    public void setDialogOfTheDayLoadDate(long loadDate){
        settingsPreference.edit().putLong(DIALOG_OF_THE_DAY_LOAD_DATE, loadDate).commit();
    }
    
    public long getDialogOfTheDayLoadDate(){
        // Returns 0 when unset. The unit is whatever the caller stored.
        return settingsPreference.getLong(DIALOG_OF_THE_DAY_LOAD_DATE, 0);
    }
    public void setDialogOfTheDayCampaignHistoryId(long campaignHistoryId) {
    	settingsPreference.edit().putLong(DIALOG_OF_THE_DAY_CAMPAIGN_HISTORY_ID, campaignHistoryId).commit();
    }
    public long getDialogOfTheDayCampaignHistoryId() {
    	return settingsPreference.getLong(DIALOG_OF_THE_DAY_CAMPAIGN_HISTORY_ID, 0);
    }
    public void setLtCarouselStartedLoading(boolean isLoading) {
    	settingsPreference.edit().putBoolean(LT_CAROUSEL_STARTED_LOADING, isLoading).commit();
    }
    public boolean getLtCarouselStartedLoading() {
    	// Returns false when unset. The flag lives in pref_settings and is written with commit().
    	return settingsPreference.getBoolean(LT_CAROUSEL_STARTED_LOADING, false);
    }

    public void setLevelTestReportWasSeen(boolean wasSeen){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, LEVEL_TEST_REPORT_WAS_SEEN, wasSeen);
    }
    public boolean getLevelTestReportWasSeen(){
        // The report-seen flag goes through EcAccountManager, while the badge flag below is kept
        // in pref_settings. Clearing one store therefore does not reset both.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext,LEVEL_TEST_REPORT_WAS_SEEN, false);
    }
	public void setLevelTestBadgeShowing(boolean valueBoolean) {
		settingsPreference.edit().putBoolean(LEVEL_TEST_BADGE_SHOWING, valueBoolean).commit();
	}
	public boolean isLevelTestBadgeShowing(){
		return settingsPreference.getBoolean(LEVEL_TEST_BADGE_SHOWING, false);
	}

    public boolean isFirstPaywallHit(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, FIRST_PAYWALL_HIT, false);
    }
    public void setFirstPaywallHit(boolean firstPaywallHit){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, FIRST_PAYWALL_HIT, firstPaywallHit);
    }

    public boolean isLtvSendWatchStart(){
        // This flag and the other LTV send flags default to true, so each reads true until a
        // caller stores false for its key.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, LTV_SEND_WATCH_START, true);
    }
    public void setLtvSendWatchStart(boolean value){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, LTV_SEND_WATCH_START, value);
    }

    public boolean isLtvSendWatchComplete(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, LTV_SEND_WATCH_COMPLETE, true);
    }
    public void setLtvSendWatchComplete(boolean value){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, LTV_SEND_WATCH_COMPLETE, value);
    }

    public boolean isLtvSendLearnStart(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, LTV_SEND_LEARN_START, true);
    }
    public void setLtvSendLearnStart(boolean value){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, LTV_SEND_LEARN_START, value);
    }

    public boolean isLtvSendSpeakStart(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, LTV_SEND_SPEAK_START, true);
    }
    public void setLtvSendSpeakStart(boolean value){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, LTV_SEND_SPEAK_START, value);
    }

    public boolean isLtvSendFbRegsitration(){
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, LTV_SEND_FB_REGISTRATION, true);
    }
    public void setLtvSendFbRegsitration(boolean value){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, LTV_SEND_FB_REGISTRATION, value);
    }

    public boolean isCompletedFirstWls(){
        // Returns false until setCompletedFirstWls(true) has been called.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, COMPLETED_FIRST_WLS, false);
    }
    public void setCompletedFirstWls(boolean value){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, COMPLETED_FIRST_WLS, value);
    }

    public void setFirstAppLaunch(boolean firstAppLaunch){
        // Unlike every other flag here, this one is in the default SharedPreferences file rather
        // than pref_settings or the EcAccountManager store.
        getDefaultSharedPreferences().edit().putBoolean(FIRST_APP_LAUNCH, firstAppLaunch).commit();
    }

    public boolean isFirstAppLaunch(){
        // Reads true until setFirstAppLaunch stores false.
        return getDefaultSharedPreferences().getBoolean(FIRST_APP_LAUNCH, true);
    }

    public void setMobileSsoPartnerPage(String mobileSsoPartnerPage){
        // A null value removes the key, so getMobileSsoPartnerPage returns "" again. apply() is
        // used, so the disk write happens in the background.
        if(null == mobileSsoPartnerPage)
        {
            settingsPreference.edit().remove(MOBILE_SSO_PARTNER_PAGE).apply();
        }
        else
        {
            settingsPreference.edit().putString(MOBILE_SSO_PARTNER_PAGE, mobileSsoPartnerPage).apply();
        }
    }
    public String getMobileSsoPartnerPage(){
        return settingsPreference.getString(MOBILE_SSO_PARTNER_PAGE, "");
    }

    public void setIsFromMobileSsoRedirection(boolean isFromMobileSsoRedirection){
        settingsPreference.edit().putBoolean(IS_FROM_MOBILE_SSO_REDIRECTION, isFromMobileSsoRedirection).apply();
    }
    public boolean isFromMobileSsoRedirection(){
        // Returns false when unset. The setter uses apply(), so the value is visible at once but
        // saved to disk later.
        return settingsPreference.getBoolean(IS_FROM_MOBILE_SSO_REDIRECTION, false);
    }

    public void setMobileSsoPartnerName(String mobileSsoPartnerName){
        if(null == mobileSsoPartnerName)
        {
            settingsPreference.edit().remove(MOBILE_SSO_PARTNER_NAME).apply();
        }
        else
        {
            settingsPreference.edit().putString(MOBILE_SSO_PARTNER_NAME, mobileSsoPartnerName).apply();
        }
    }
    public boolean isAbShowTutorial(){
        // The tutorial A/B value defaults to true. The separate "generated" flag defaults to false
        // and is stored under its own key, so each must be set on its own.
        return settingsPreference.getBoolean(AB_SHOW_TUTORIAL, true);
    }
    public void setAbShowTutorial(boolean abShowTutorial){
        settingsPreference.edit().putBoolean(AB_SHOW_TUTORIAL, abShowTutorial).commit();
    }
    public boolean isAbShowTutorialGenerated(){
        return settingsPreference.getBoolean(AB_SHOW_TUTORIAL_GENERATED, false);
    }
    public void setAbShowTutorialGenerated(boolean abShowTutorialGenerated){
        settingsPreference.edit().putBoolean(AB_SHOW_TUTORIAL_GENERATED, abShowTutorialGenerated).commit();
    }
    public String getMobileSsoPartnerName(){
        // Returns "" when no partner name is stored or after setMobileSsoPartnerName(null) removed
        // it.
        return settingsPreference.getString(MOBILE_SSO_PARTNER_NAME, "");
    }
    public void setMobileSsoAccountId(long mobileSsoAccountId){
        settingsPreference.edit().putLong(MOBILE_SSO_ACCOUNT_ID, mobileSsoAccountId).apply();
    }
    public long getMobileSsoAccountId(){
        // Returns 0 when no account id has been stored.
        return settingsPreference.getLong(MOBILE_SSO_ACCOUNT_ID, 0);
    }

    public boolean wasAbandonedLevelTestSchedulerDisplayed(Context context){
        // Passes the caller's context to EcAccountManager instead of appContext, unlike the other
        // EcAccountManager calls in this class.
        return EcAccountManager.getInstance().getPreferenceBoolean(context, MOBILE_LEVEL_TEST_ABANDONED_SCHEDULER, false);
    }

    public void setAbandonedLevelTestSchedulerDisplayed(Context context, boolean wasDisplayed){
        EcAccountManager.getInstance().setPreferenceBoolean(context, MOBILE_LEVEL_TEST_ABANDONED_SCHEDULER, wasDisplayed);
    }

    public void setShowModularLessonReminder(boolean show){settingsPreference.edit().putBoolean(SHOW_MODULAR_LESSON_REMINDER, show).commit();}

    /**
     * Returns false until the reminder is turned on through setShowModularLessonReminder.
     */
    public boolean isShowModularLessonReminder(){return settingsPreference.getBoolean(SHOW_MODULAR_LESSON_REMINDER,false); }

    /**
     * Defaults to true, as does getRedirectToMyCoursesScreen, so both count as on until false is
     * stored.
     */
    public boolean isShowMoreInfoScreen(){return EcAccountManager.getInstance().getPreferenceBoolean(appContext, SHOW_MORE_INFO_SCREEN, true); }
    public void setShowMoreInfoScreen(boolean showMoreInfoScreen){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext,SHOW_MORE_INFO_SCREEN,showMoreInfoScreen);
    }

    public boolean getRedirectToMyCoursesScreen() {
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, REDIRECT_TO_MY_COURSES_SCREEN , true);
    }

    public void setRedirectToMyCoursesScreen(boolean value) {
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, REDIRECT_TO_MY_COURSES_SCREEN, value);
    }

    public void setUseHarmonyRecognizer(boolean value){
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, USE_HARMONY_RECOGNIZER, value);
    }

    public boolean isUseHarmonyRecognizer(){
        // Returns false until setUseHarmonyRecognizer(true) has been called.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, USE_HARMONY_RECOGNIZER, false);
    }

    public void setProgressExplanationShown(boolean value){
        settingsPreference.edit().putBoolean(PROGRESS_EXPLANATION_SHOWN, value).commit();
    }

    public boolean getProgressExplantionShown(){
        // Returns false when unset. The value is kept in pref_settings.
        return settingsPreference.getBoolean(PROGRESS_EXPLANATION_SHOWN, false);
    }

    public void setIsLessonStartedDialogShown(boolean value){
        settingsPreference.edit().putBoolean(IS_LESSON_STARTED_DIALOG_SHOWN, value).commit();
    }

    public boolean isLessonStartedDialogShown(){
        return settingsPreference.getBoolean(IS_LESSON_STARTED_DIALOG_SHOWN, false);
    }
    public void setLastSearchTabPosition(int value) {
        settingsPreference.edit().putInt(SEARCH_LAST_TAB_POSITION, value).commit();
    }
    public int getLastSearchTabPosition() {
        // Defaults to 1, not 0 like the other tab positions, so a first search opens the second
        // tab.
        return settingsPreference.getInt(SEARCH_LAST_TAB_POSITION, 1);
    }
    public void setAdditionalContactPopupShown(boolean value) {
        settingsPreference.edit().putBoolean(ADDITIONAL_CONTACT_POPUP_SHOWN, value).commit();
    }
    public boolean getAdditionalContactPopupShown() {
        // The popup and search flags in this group live in pref_settings and default to false.
        return settingsPreference.getBoolean(ADDITIONAL_CONTACT_POPUP_SHOWN, false);
    }
    public void setAlreadySearchedTerm(boolean value) {
        settingsPreference.edit().putBoolean(ALREADY_SEARCHED_TERM, value).commit();
    }
    public boolean getAlreadySearchedTerm() {
        return settingsPreference.getBoolean(ALREADY_SEARCHED_TERM, false);
    }
    public boolean isSchedulerLaunchFromPopUp() {
        return settingsPreference.getBoolean(SCHEDULER_LAUNCH_FROM_POP_UP, false);
    }
    public void setSchedulerLaunchFromPopUp(boolean value) {
         settingsPreference.edit().putBoolean(SCHEDULER_LAUNCH_FROM_POP_UP, value).commit();
    }

    // Free Lesson Completed Events
    public boolean isFreeLessonCompletedEventSent() {
        // Stored through EcAccountManager and returns false until the event is marked as sent.
        return EcAccountManager.getInstance().getPreferenceBoolean(appContext, FREE_LESSON_COMPLETED_EVENT_SENT, false);
    }
    public void setFreeLessonCompletedEventSent(boolean value) {
        EcAccountManager.getInstance().setPreferenceBoolean(appContext, FREE_LESSON_COMPLETED_EVENT_SENT, value);
    }
    public String getMixedModeSequence() {
        // Returns "" when no sequence has been saved. The sequence format is set by callers.
        return settingsPreference.getString(MIXED_MODE_SEQUENCE, "");
    }
    public void setMixedModeSequence(String sequence) {
        settingsPreference.edit().putString(MIXED_MODE_SEQUENCE, sequence).commit();
    }

    /** Set the classId that the user is last in */
    public void setLastAccessedClass(long classId) {
        EcAccountManager.getInstance().setPreferenceLong(appContext, LAST_ACCESSED_CLASS, classId);
    }

    /** Get the classId that the user is last in */
    public long getLastAccessedClass() {
        // Returns 0L when no class has been recorded.
        return EcAccountManager.getInstance().getPreferenceLong(appContext, LAST_ACCESSED_CLASS, 0l);
    }

    /** Clear the last classId preference */
    public void clearLastAccessedClassPreference() {
        // Uses the two-argument clearPreferenceByKey with this key, not removePreference, which
        // the other removals in this class use.
        EcAccountManager.getInstance().clearPreferenceByKey(appContext, LAST_ACCESSED_CLASS);
    }

    /** Store user has seen Zoom Popup info for basic user */
    public void setShownZoomPopup(boolean value) {
        // Both Zoom flags are written to pref_settings with apply(), and their getters return
        // false when unset.
        settingsPreference.edit().putBoolean(SHOWN_ZOOM_POPUP, value).apply();
    }
    public boolean hasShownZoomPopup() {
        return settingsPreference.getBoolean(SHOWN_ZOOM_POPUP, false);
    }
    /** Store user has scheduled a Zoom lesson while in balance basic user */
    public void setScheduledZoomLessonForBasicUser(boolean value) {
        settingsPreference.edit().putBoolean(SCHEDULED_ZOOM_LESSON_BASIC_USER, value).apply();
    }
    public boolean hasScheduledZoomLessonForBasicUser() {
        return settingsPreference.getBoolean(SCHEDULED_ZOOM_LESSON_BASIC_USER, false);
    }
}
