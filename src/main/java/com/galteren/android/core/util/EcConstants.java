/*
 * Holds the library's shared constants: integer codes passed between screens as request and result
 * codes, bundle and intent keys, tuning numbers, URL regular expressions, and many enums. Most
 * enums pair each constant with a server-side int or string and expose it through a getter. Many
 * also offer a static lookup from that raw value back to a constant, but the lookups handle a miss
 * differently: some return null, some return a fixed default, and some throw. The only mutable
 * state is a lazily built, cached list of dialog metadata field names, plus a few static Strings
 * that are not final.
 */
package com.galteren.android.core.util;

import android.content.Context;

import com.galteren.android.core.data.EcException;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * <b> This is a central depository of various constants used in the library. </b>
 */
public class EcConstants {

	/**
	 * These codes are compared purely by number, so a receiver cannot tell apart two constants
	 * that hold the same value. Each is a static final int, so the compiler copies its value into
	 * the classes that use it; changing a number here takes effect only after those classes are
	 * recompiled too.
	 */
	public static final int ENGLISH_LEVEL_SELECTOR_RESULT_CODE	= 1043;
	public static final int LANG_SELECTOR_RESULT_CODE			= 1042;
    public static final int COMPLETED_DIALOG_FOR_APP_REVIEW = 1024;
	/**
	 * Paywall flow codes run from 1001 to 1008. LOGOUT_RESULT_CODE at 1007 sits inside this range
	 * even though it belongs to a different flow.
	 */
	public static final int PAYWALL_REQUEST_CODE 				= 1001;
	public static final int PAYWALL_RESULT_CODE	 				= 1002;
	public static final int PAYWALL_PURCHASE_SUCCESSFUL 		= 1003;
	public static final int PAYWALL_BILLING_NOT_SUPPORTED 		= 1004;
	public static final int PAYWALL_FROM_PREMIUM 				= 1005;
	public static final int PAYWALL_WEB_REQUEST_CODE 			= 1006;
	public static final int LOGOUT_RESULT_CODE 					= 1007;
	public static final int PAYWALL_PURCHASE_TOKEN_INVALID = 1008;

	/**
	 * Offer page codes reuse the paywall names for the same outcomes on a separate number range.
	 * For example, a successful purchase is 1003 on the paywall and 1011 here, so the handler has
	 * to compare against the set that matches the screen it launched.
	 */
	public static final int OFFER_PAGE_REQUEST_CODE 			= 1009;
	public static final int OFFER_PAGE_RESULT_CODE				= 1010;
	public static final int OFFER_PAGE_PURCHASE_SUCCESSFUL 		= 1011;
	public static final int OFFER_PAGE_BILLING_NOT_SUPPORTED 	= 1012;
	public static final int OFFER_PAGE_FROM_PREMIUM 			= 1013;
	public static final int OFFER_PAGE_WEB_REQUEST_CODE 		= 1014;
	public static final int OFFER_PAGE_PURCHASE_TOKEN_INVALID = 1015;

	/**
	 * Request codes for the profile picture flows, taking a photo at 1016 and choosing from the
	 * gallery at 1017, plus one share code.
	 */
	public static final int PROFILE_IMAGE_CAPTURE_REQUEST_CODE 	= 1016;
	public static final int PROFILE_PICK_FROM_GALLERY_REQUEST_CODE 	= 1017;
	public static final int SHARE_WITH_GOOGLE_PLUS = 1018;

	/**
	 * This block mixes request and result codes, so a handler has to check the kind of code as
	 * well as its value. The numbering is not strictly in order: 1024 is declared at the top of
	 * the class.
	 */
	public static final int NEXT_DIALOG_RESULT_CODE 	= 1019;
	public static final int SHARE_WITH_TWITTER 			= 1020;
	public static final int SHARE_WITH_FACEBOOK 		= 1021;
	public static final int LEVEL_TEST_SCHEDULER 		= 1022;
	public static final int LEVEL_TEST_REPORT 			= 1023;
	public static final int SHARE_WITH_LINE 			= 1025;
    public static final int LEVEL_TEST_TIME_SLOT_PICKER = 1025;
    public static final int LEVEL_TEST_SCHEDULE_DETAILS = 1026;
    public static final int LEVEL_TEST_RESCHEDULE 		= 1027;
    /**
     * The my-lessons codes come as one request code (1028) followed by three result codes (1029 to
     * 1031) that say which screen the result came from.
     */
    public static final int MYLESSONS_REQUEST_CODE 		= 1028;
    public static final int MYLESSONS_MYENGLISH_COMPLETED_RESULT_CODE = 1029;
    public static final int MYLESSONS_MYENGLISH_INPROGRESS_RESULT_CODE = 1030;
    public static final int MYLESSONS_SESSION_DETAILS_RESULT_CODE = 1031;
    public static final int REPORT_RATING_REQUEST_CODE = 1032;
    public static final int SHOW_MODULAR_REMINDER_REQUEST_CODE = 1033;
    public static final int SHOW_MODULAR_REMINDER_FROM_POP_IN_RESULT_CODE = 1034;
    public static final int SURVEY_MONKEY_RESULT_CODE = 1035;

    public static final int MOBILE_SSO_REQUEST_CODE = 1035;
    public static final int MOBILE_SSO_RESULT_CODE = 1036;

    public static final int RESCHEDULE_RESULT_CODE = 1037;
    public static final int NAVIGATE_TO_HOME_RESULT_CODE = 1038;
    /**
     * The post-roll codes are one request code (1039) and two result codes (1040, 1041) that the
     * launched screen can hand back.
     */
    public static final int POST_ROLL_ALL_ACTIVITIES_COMPLETED_REQUEST_CODE = 1039;
    public static final int POST_ROLL_ALL_ACTIVITIES_COMPLETED_CLOSE_PLAYER_RESULT_CODE = 1040;
    public static final int POST_ROLL_ALL_ACTIVITIES_COMPLETED_SHOW_LESSON_SCHEDULER = 1041;
    public static final int MOBILE_SSO_BACK_PRESSED_RESULT_CODE = 1044;
    public static final int MOBILE_SSO_NAVIGATE_TO_HOME_RESULT_CODE = 1045;
    public static final int LOGOUT_EMAIL_RESULT_CODE = 1046;
    public static final int CLASS_PROGRESS_NAVIGATE_HOME_REQUEST_CODE = 1047;
    public static final int MY_WORDS_NAVIGATE_REQUEST_CODE = 1048;
    public static final int DYNAMIC_SELECTION_CODE = 1049;
    /**
     * The four end-screen codes from 1050 to 1053 each match one button. The trailing comments
     * give the button that produces each code.
     */
    public static final int END_SCREEN_NEXT_ACTIVITY_CODE = 1050; // Next Activity Button
    public static final int END_SCREEN_GO_LIVE_CODE = 1051; // Go Live Button
    public static final int END_SCREEN_FL_CODE = 1052;  // FL button
    public static final int END_SCREEN_JUMP_TO_LINE_CODE = 1053; // JumpToLine Button.
    public static final int POINTS_EXPLANATION_NAVIGATE_HOME_RESULT_CODE = 1054;
    public static final int POINTS_EXPLANATION_START_SCHEDULER_RESULT_CODE = 1055;
    public static final int POINTS_EXPLANATION_REQUEST_CODE = 1056;
    public static final int GO_LIVE_DIALOG_REQUEST_CODE = 1057;

    /**
     * This line is declared out of numeric order; 1058 comes after it and the same number 1059 is
     * used again two lines below.
     */
    public static final int UPDATE_REPORT_RESULT_CODE = 1059;
    public static final int GO_LIVE_DIALOG_SHOW_HOME_RESULT_CODE = 1058;
    public static final int POINTS_EXPLANATION_START_SCHEDULER_LUT_RESULT_CODE = 1059;
    public static final int UPDATE_WORD_DETAILS_RESULT_CODE = 1060;
    public static final int UPDATE_WORD_DETAILS_REQUEST_CODE = 1061;
    public static final int NAVIGATE_TO_MYWORDS_RESULT_CODE = 1062;
    //Watch again
    public static final int CQ_ACTIVITY_WATCH_AGAIN_RESULT_CODE = 1064;
    public static final int AVQ_REQUEST_CODE = 1065;
    public static final int ENGLISH_LEVEL_SELECTOR_ONBACK_PRESS = 1066;
    public static final int NAVIGATE_TO_AVQ_RESULT_CODE = 1067;
    public static final int REFRESH_AVT_PROGRESS = 1068;
    public static final int NEW_QUIZ_RESULT_CODE = 1069;
    public static final int REFRESH_VOCAB_START_SCREEN = 1070;
    public static final int END_SESSION_RESULT_CODE = 1071;
    public static final int NAVIGATE_TO_MYWORDS_REMOVED_FILTER_RESULT_CODE = 1072;

    /**
     * These player start codes form a separate series starting at 909090. They sit far above the
     * 1001-and-up range, so they cannot clash with any code there.
     */
    public static final int VIDEO_PLAYER_RESTART = 909090;
    public static final int START_PLAYER_FROM_SELECTION = 909091;
    public static final int START_PLAYER_FROM_EXTERNAL_INTENT = 909092;
    public static final int START_PLAYER_FROM_REPORT = 909093;
    public static final int SHOW_COURSE_FROM_REPORT = 909094;

    /**
     * Lesson type numbers 1 to 3. LESSON_TYPE_COUNT equals the largest of them, so it has to be
     * raised whenever a type is added. The PROMOTIONAL_SLIDE enum uses the same three numbers.
     */
    public static final int FREE_LESSON = 1;
    public static final int LEVEL_TEST = 2;
    public static final int CUSTOMIZED_PLAN = 3;
    public static final int LESSON_TYPE_COUNT = 3;

	/**
	 * A bundle key string, not a position value. Bundle keys are case-sensitive.
	 */
	public static final String DEFAULT_LINE_POSITION 			= "defaultLinePosition";
	/**
	 * This key is not final, so any code can reassign it at runtime. It is also not a compile-time
	 * constant, so it cannot serve as a switch case label.
	 */
	public static String DEFAULT_TAB = "defaultTab";
	
	/**
	 * This is a compile-time false, so the compiler can drop any code guarded by it in the classes
	 * that read it.
	 */
	public static final boolean RESET_PASSWORD_CONTACT_SUPPORT 	= false;
	
	/**
	 * Fixed sizing numbers: 15 randomized videos, a 20-point share bonus, pages of 50 courses, and
	 * batches of 10 events.
	 */
	public static final int RANDOMIZE_VIDEO_COUNT = 15;
	public static final int SHARE_BONUS_XP = 20;
	public static final int COURSE_PAGE_SIZE = 50;
	public static final int EVENTS_PER_BATCH = 10;
	/**
	 * Padding of 750 ms is three quarters of a second.
	 */
	public static final int VIDEO_PADDING_MSEC = 750;
	/**
	 * The speech timeout bounds span 8000 to 30000 ms, that is 8 to 30 seconds. The minimum must
	 * stay below the maximum for any clamp between them to make sense.
	 */
	public static final int MIN_SPEECH_TIMEOUT_MSEC = 8000;
	public static final int MAX_SPEECH_TIMEOUT_MSEC = 30000;

	/**
	 * Three fractional thresholds in descending order, 1.0 then 0.9 then 0.3. The code here does
	 * not show how they are compared.
	 */
	public static final double GREEN_SMILEY_THRESHOLD = 1.0;
	public static final double YELLO_SMILEY_THRESHOLD = 0.9;
	public static final double RED_SMILEY_THRESHOLD = 0.3;

	/**
	 * These subscription strings are static but not final, so they can be reassigned at runtime.
	 * They use lowercase underscore forms such as "one_per_day", which differ from the
	 * SubscriptionType values such as "1/day".
	 */
	public static String NEW_SUBSCRIPTION_KEY = "new_subscription";
	public static String PREMIUM_STRING = "premium";
	public static String PLATINUM_STRING = "platinum";
	public static String ONE_PER_DAY_STRING = "one_per_day";
	public static String TWO_PER_DAY_STRING = "two_per_day";

	/**
	 * WORD_EXAMPLE_LANGUAGE is a two-letter language code. QueryParamKey.WORD_EXAMPLE_LANGUAGE
	 * supplies the parameter name ("exampleLanguage") that such a value could be sent under.
	 */
	public static final String WATCH_ACTIVITY = "watchActivity";
	public static final String WORD_EXAMPLE_LANGUAGE = "en";
	
	/**
	 * In Java's formatter "%1s" is a plain %s with a minimum width of one, not the positional form
	 * "%1$s". The two arguments are therefore used in order, host first and id second, and a
	 * non-empty value is never padded.
	 */
	public static final String EC_TUTOR_SESSION_DIALOG_DETAIL_BASE_URL = "http://%1s/videodetails/%2s";
	
	/**
	 * Each scheme prefix includes the "://" separator, so a prefix test on a URI string matches
	 * only that exact scheme and not a longer scheme name that merely begins with the same
	 * letters.
	 */
	public static final String ARRIVAL_FIREFOX_SCHEME 			= "firefox://";
	public static final String ARRIVAL_FACEBOOK_SCHEME 		= "facebook://";
	public static final String ARRIVAL_TWITTER_SCHEME 		= "twitter://";
    public static final String ARRIVAL_EC_SCHEME 		= "ecapp://";
	public static final String ARRIVAL_NOTIF_SCHEME			= "notification://";
	
	/**
	 * A plain value string rather than a key; UtmParamKey supplies the parameter names such values
	 * go with.
	 */
	public static final String UTM_SHARING_MEDIUM = "mobileshare";
	
	//EC URL PATTERN
	public static final String EC_LOGIN_PROVIDER_PARTNER_PATTERN_MATCHER = ".*?://[\\w\\-\\.]*?/mobile/auth/partner(.*?)";
	/**
	 * These patterns share the host prefix ".*?://[\w\-\.]*?/", which allows only letters, digits,
	 * underscores, hyphens and dots in the host. A URL whose host includes a ':' port therefore
	 * does not match. The trailing lazy group can capture nothing when the pattern is used with
	 * find(), but it takes the rest of the string when the whole input must match.
	 */
	public static final String EC_LOGIN_PROVIDER_HKEDCITY_PATTERN_MATCHER = ".*?://[\\w\\-\\.]*?/mobile/auth/hkedcity(.*?)";
	/**
	 * These subpatterns carry no scheme, host or anchor. They are meant for testing part of a
	 * path. "mylessons/" is a prefix of the schedule subpattern, so a bare prefix test cannot tell
	 * the two apart.
	 */
	public static final String EC_MYLESSONS_SCHEDULE_SUBPATTERN = "mylessons/schedule/";
	/**
	 * Group 1 captures the numeric session id. For example, "mylessons/session/123" yields "123".
	 */
	public static final String EC_MYLESSONS_SESSION_BASE_SUBPATTERN = "mylessons/session/(\\d+)";
	public static final String EC_MYLESSONS_SUBPATTERN = "mylessons/";

	/**
	 * Group 1 is "mobile/class" with an optional trailing slash and group 2 an optional numeric
	 * id. For the path "/mobile/class/15/x", group 1 is "mobile/class/" and group 2 is "15"; for
	 * "/mobile/class", group 2 is null.
	 */
	public static final String EC_URL_CLASS_HOME_WITHOUT_HOST_MATCHER = ".*?/(mobile/class(?:/?))(\\d+)?.*";
	/**
	 * Same groups as the host-less variant above, but the URL must begin with the scheme and host
	 * prefix.
	 */
	public static final String EC_URL_CLASS_HOME_MATCHER = ".*?://[\\w\\-\\.]*?/(mobile/class(?:/?))(\\d+)?.*";
	public static final String EC_URL_START_SUBPATTERN = "/start";
	public static final String EC_URL_HOST_PATTERN = ".*?://[\\w\\-\\.]*?/";
	/**
	 * The lt and lut schedule paths also match the general schedule pattern below. Where several
	 * of these are tried, the more specific ones must be tested first to tell the cases apart.
	 */
	public static final String EC_URL_LT_SCHEDULE_PATTERN_MATCHER = ".*?://[\\w\\-\\.]*?/(myenglish/mylessons/schedule/lt)(.*?)";
	public static final String EC_URL_LUT_SCHEDULE_PATTERN_MATCHER = ".*?://[\\w\\-\\.]*?/(myenglish/mylessons/schedule/lut)(.*?)";
	public static final String EC_URL_SCHEDULE_PATTERN_MATCHER = ".*?://[\\w\\-\\.]*?/(myenglish/mylessons/schedule)(.*?)";
	/**
	 * Group 2 is the session id and group 1 the whole "myenglish/mylessons/session/<id>/start"
	 * path. Any URL this matches also matches the session pattern on the next line, so this one
	 * must be tried first.
	 */
	public static final String EC_URL_START_SESSION_MATCHER = ".*?://[\\w\\-\\.]*?/(myenglish/mylessons/session/(\\d+)/start)(.*?)";
	/**
	 * Group 2 holds the numeric session id and group 3 whatever follows it, including a "/start"
	 * suffix.
	 */
	public static final String EC_URL_MYLESSON_PATTERN_MATCHER = ".*?://[\\w\\-\\.]*?/(myenglish/mylessons/session/(\\d+))(.*?)";
	public static final String EC_URL_MYENGLISH_PATTERN = "myenglish/";
	public static final String EC_URL_MYENGLISH_PATTERN_MATCHER = ".*?://[\\w\\-\\.]*?/myenglish/(.*?)";
	/**
	 * An alternation with no anchor, meant for find, split or replace. The slash-terminated branch
	 * is listed first, so at a given position "/myenglish/" is consumed together with its slash.
	 */
	public static final String EC_URL_MY_ENGLISH_MATCHER = "/myenglish/|/myenglish";
	public static final String EC_MYLESSONS_PATTERN = "mylessons";
	/**
	 * This also matches every schedule and session URL above, since all of them begin with
	 * "myenglish/mylessons".
	 */
	public static final String EC_URL_OPEN_MY_LESSONS_MATCHER = ".*?://[\\w\\-\\.]*?/(myenglish/mylessons)(.*?)";
	public static final String EC_VOCABULARY_PATTERN = "vocabulary";
	public static final String EC_URL_OPEN_MY_WORDS_MATCHER = ".*?://[\\w\\-\\.]*?/(vocabulary)(.*?)";
	/**
	 * "/videos" needs the trailing 's', so a single-video URL like ".../video/12" does not match
	 * this browse pattern. Likewise, "/videos/..." fails the single-video pattern two lines down.
	 */
	public static final String EC_URL_BROWSE_MATCHER = ".*?://[\\w\\-\\.]*?/videos.*";
	public static final String EC_URL_MYENGLISH_BASE_PATTERN_MATCHER = ".*?://[\\w\\-\\.]*?/myenglish/";
	/**
	 * Group 1 captures the numeric video id. For ".../video/12?x=1", group 1 is "12".
	 */
	public static final String EC_URL_PATTERN_MATCHER = ".*?://[\\w\\-\\.]*?/video/(\\d+).*";
	/**
	 * A path-only course pattern with no scheme or host part. Group 1 captures the course id.
	 */
	public static final String EC_URL_COURSE_DETAIL_MATCHER = "/course/(\\d+).*";
	/**
	 * The older form used "/courses/preview/<id>"; the V2 pattern below uses "/course/<id>". Both
	 * capture the id in group 1.
	 */
	@Deprecated
	public static final String EC_COURSE_URL_PATTERN_MATCHER = ".*?://[\\w\\-\\.]*?/courses/preview/(\\d+).*";
	public static final String EC_COURSE_URL_PATTERN_MATCHER_V2 = ".*?://[\\w\\-\\.]*?/course/(\\d+).*";
	/**
	 * The SSO launch path has the same shape as the partner login pattern above, with "launch" in
	 * place of "auth".
	 */
	public static final String EC_SSO_PATTERN_MATCHER = ".*?://[\\w\\-\\.]*?/mobile/launch/partner(.*?)";
	public static final String GOOGLE_PLAY_MARKET_URL = "market://details?id=com.galteren.android.app";

	/**
	 * 30000 ms is a local cache lifetime of 30 seconds.
	 */
	public static final long 	LT_SESSION_LOCAL_CACHE_MS 	= 30000;
	/**
	 * 24 * 60 * 60 * 1000 is computed as an int, 86,400,000 ms or one day. That fits below the int
	 * limit of about 2.1 billion before being widened to long. A window of 25 days or more written
	 * the same way would overflow unless one factor were a long.
	 */
	public static final long	CONTENT_MAX_AGE_MSEC 		= 24 * 60 * 60 * 1000;

	//Dialog detail context
	public static final String BUNDLE_KEY_GA_CONTEXT = "gaContext";
	/**
	 * Bundle keys are case-sensitive strings. Two keys put into the same Bundle must differ, or
	 * the later put overwrites the earlier one.
	 */
	public static final String BUNDLE_KEY_GA_DETAIL_CONTEXT = "gaDetailContext";
	public static final String BUNDLE_KEY_ID = "Id";
	public static final String BUNDLE_KEY_DIALOG_ID 	= "dialogID";
	public static final String BUNDLE_KEY_THUMBNAIL_CLICK_PARAM_KEY = "ThumbnailClickParam";
	public static final String BUNDLE_KEY_LINES_KEY 	= "Lines";
	public static final String BUNDLE_KEY_WORDS_KEY 	= "Words";
	public static final String BUNDLE_KEY_TIMESLOT_DATE_SIZE = "timeSlotDateSize";
	/**
	 * Course progress context
	 */
	public static final String BUNDLE_CONTEXT = "context";
    /**
     * The string value ("isFromMyClassCourse") differs from the constant name, so code that reads
     * the raw bundle must use this constant rather than a spelled-out key.
     */
    public static final String BUNDLE_IS_FROM_CLASS_COURSE = "isFromMyClassCourse";
	public static final String BUNDLE_HAS_WATCHED_ALREADY = "hasWatchedalready";
	/**
	 * These key strings are the same as some QueryParamKey values, for example "sessionID". That
	 * only matters if a bundle and a query map are merged.
	 */
	public static final String BUNDLE_KEY_SESSION_ID = "sessionID";
	public static final String BUNDLE_KEY_SESSION_TYPE = "sessionType";
	public static final String BUNDLE_KEY_TUTOR_ACCOUNT_ID = "TutorAccountId";
    public static final String BUNDLE_KEY_SESSION_RATING_INITIAL_RATING = "tutorSessionRatingInitialRating";
	public static final String BUNDLE_KEY_RESCHEDULE = "RescheduleSession";
	public static final String BUNDLE_KEY_PHONE_NUMBER = "phoneNumber";
	public static final String BUNDLE_KEY_SKYPE_ID = "skypeId";
	public static final String BUNDLE_KEY_IS_WEBRTC 	= "isWebrtc";
	public static final String BUNDLE_KEY_EDIT_CONTACT_DETAILS = "editContactDetails";
	public static final String BUNDLE_KEY_SHOW_MODULAR_REMINDER = "showModularReminder";
	public static final String BUNDLE_KEY_SEND_PUSH_NOTIFICATION_EVENT = "NotificationEvent";
    public static final String BUNDLE_KEY_SCHEDULER_CTA = "SchedulerCTA";
    public static final String BUNDLE_KEY_SCHEDULER_ITEM_NUMBER = "SchedulerItemNumber";
    public static final String BUNDLE_KEY_TUTOR_SESSION_SESSION_TYPE = "tutorSessionSessionType";
    public static final String BUNDLE_KEY_TUTOR_SESSION_SESSION_ID = "tutorSessionSessionID";
    public static final String BUNDLE_KEY_TUTOR_SESSION_DIALOG_ID = "tutorSessionDialogID";
    /**
     * Vocabulary set keys. The id, progress and data keys are separate strings so all three can
     * travel in one bundle.
     */
    public static final String VOCAB_SET_ID_KEY = "vocabSetId";
    public static final String VOCAB_SET_PROGRESS_KEY = "vocabProgress";
    public static final String VOCAB_SET_DATA_KEY = "vocabData";
    public static final String AUTOSTART_KEY = "autoStart";
    public static final String PLAYER_ORIGIN = "playerOrigin";
    public static final String WORD_LIST_TYPE_ID = "wordListTypeId";
    public static final String WORD_LIST_NAME = "wordListName";
    public static final String ADAPTIVE_QUIZ_STEP_ID_KEY = "adaptiveQuizStepId";
	//Post roll constant.
	public static final String POST_ROLL_NUMBER_OF_LINES_LEARNED = "numberOfLinesLearned";
	public static final String POST_ROLL_NUMBER_OF_LINES_WATCHED = "numberOfLinesWatched";
	public static final String POST_ROLL_NUMBER_OF_SPOKEN_LINES = "numberOfSpokenLines";
	public static final String POST_ROLL_NUMBER_OF_LEARNED_WORDS = "numberOfLearnedWords";
	public static final String POST_ROLL_NUMBER_OF_FEATURED_WORDS = "numberOfFeaturedWords";
	public static final String POST_ROLL_SPEAK_GRADE = "speakGrade";
	public static final String POST_ROLL_ACTIVITY_ALREADY_COMPLETED = "activityAlreadyCompleted";
	public static final String POST_ROLL_ACTIVITY_COMPLETED = "activityCompleted";
	public static final String POST_ROLL_ACTIVITY_TYPE = "activityType";
	public static final String POST_ROLL_TOTAL_NUMBER_OF_LINES = "totalNumberOfLines";
	public static final String POST_ROLL_ALL_ACTIVITIES_COMPLETED = "allActivitiesCompleted";
	public static final String POST_ROLL_ALL_ACTIVITY_ALREADY_COMPLETED = "activityAllAlreadyCompleted";
	public static final String POST_ROLL_WATCH_ACTIVITY_ONLY_COMPLETED = "watchActivityOnlyCompleted";
	
	/**
	 * Both waits are in milliseconds: 5 seconds to hide and 3 seconds to show.
	 */
	public static final long POST_ROLL_HIDE_WAITING_TIME = 5000;
	public static final long POST_ROLL_SHOW_WAITING_TIME = 3000;
	
	//Session Open Action
	public static final String BROWSE_OPEN_ACTION = "com.galteren.android.core.BROWSE_OPEN_ACTION";
	/**
	 * Each intent action carries the library's package prefix, so it cannot collide with actions
	 * defined by other apps. An intent filter must use the same full string.
	 */
	public static final String CLASS_HOME_OPEN_ACTION = "com.galteren.android.core.CLASS_HOME_OPEN_ACTION";
	public static final String SESSION_OPEN_ACTION = "com.galteren.android.core.SESSION_OPEN_ACTION";
	public static final String GENERIC_SESSION_OPEN_ACTION = "com.galteren.android.core.GENERIC_SESSION_OPEN_ACTION";
	public static final String LT_SESSION_OPEN_ACTION = "com.galteren.android.core.LT_SESSION_OPEN_ACTION";
	public static final String LUT_SESSION_OPEN_ACTION = "com.galteren.android.core.LUT_SESSION_OPEN_ACTION";
	public static final String MYLESSONS_OPEN_ACTION = "com.galteren.android.core.MYLESSONS_OPEN_ACTION";
	public static final String SESSION_SKYPE_OPEN_ACTION = "com.galteren.android.core.SESSION_SKYPE_OPEN_ACTION";
	public static final String MYENGLISH_OPEN_ACTION = "com.galteren.android.core.MYENGLISH_OPEN_ACTION";
	public static final String MYWORDS_OPEN_ACTION = "com.galteren.android.core.MYWORDS_OPEN_ACTION";
	/**
	 * ACTION_OPEN_DIALOG_ID and ACTION_OPEN_COURSE_ID follow the same prefixed naming but put
	 * ACTION_ at the front of the constant name.
	 */
	public static final String ACTION_OPEN_DIALOG_ID = "com.galteren.android.core.ACTION_OPEN_DIALOG_ID";
	public static final String ACTION_OPEN_COURSE_ID = "com.galteren.android.core.ACTION_OPEN_COURSE_ID";
	public static final String BUNDLE_CALL_STATE = "callState";
	public static final String BUNDLE_CLASS_ID = "classId";

	/**
	 * The class test keys hold the same strings as QueryParamKey.CLASS_TEST_ID and
	 * QueryParamKey.CLASS_TEST_EXAM_ID.
	 */
	public static final String BUNDLE_CLASS_TEST_ID = "classTestId";
	public static final String BUNDLE_CLASS_TEST_EXAM_ID = "classTestExamId";

	/**
	 * Cancellation reasons with values 1 to 5, each one above its declaration index. There is no
	 * reverse lookup, so callers have to compare getValue() themselves.
	 */
	public enum CancelledSessionType {
		STUDENT_INITIATED(1), TUTOR_INITIATED(2), OUTAGE(3), NO_TUTOR(4), NO_SKYPE(5);
		private int value;
		private CancelledSessionType(int value) {
			this.value = value;
		}
		public int getValue() {
			return this.value;
		}
	}
	
	/**
	 * Staff kinds with lowercase wire strings. There is no parser, so a received string has to be
	 * compared against getValue().
	 */
	public enum SkypeStaffType {
		TUTOR("tutor"), CSR("csr");
		private String value;
		private SkypeStaffType(String value) {
			this.value = value;
		}
		public String getValue() {
			return this.value;
		}
	}
	
	/**
	 * Contact states with lowercase wire strings from "unset" to "invalid". Like the enum above,
	 * it offers no reverse lookup.
	 */
	public enum StaffContactStatus {
		UNSET("unset"), SENT("sent"), ACCEPTED("accepted"), BLOCKED("blocked"), IGNORED("ignored"), INVALID("invalid");
		private String value;
		private StaffContactStatus(String value) {
			this.value = value;
		}
		public String getValue() {
			return this.value;
		}
	}
	
	/**
	 * The standard UTM query parameter names for source, medium and content.
	 */
	public enum UtmParamKey {
		SOURCE("utm_source"), MEDIUM("utm_medium"), CONTENT("utm_content");
		private String value;
		private UtmParamKey(String value) {
			this.value = value;
		}
		public String getValue() {
			return this.value;
		}
	}

	/**
	 * The private field "name" holds the same text as the built-in name() for every constant here.
	 * getName() and name() therefore return equal strings for LT, EC and GL.
	 */
	public enum IntroVideoType {

		LT("LT"), EC("EC"), GL("GL");

		private String name;
		private IntroVideoType(String name) {
			this.name = name;
		}

		public String getName() {
			return this.name;
		}

	}

	/**
	 * As with IntroVideoType, getName() returns text equal to each constant's declared name.
	 */
	public enum IntroVideoSize {
		SMALL("SMALL"), MEDIUM("MEDIUM"), LARGE("LARGE");
		private String name;
		private IntroVideoSize(String name) {
			this.name = name;
		}

		public String getName() {
			return this.name;
		}
	}

	/**
	 * Each contact type carries both an int code (0 to 2) and a lowercase string. Both are used in
	 * the conversions below.
	 */
	public enum ContactType {
		CLOUD_MESSAGING(0, "android"), SKYPE(1, "skype"), PHONE(2, "phone");
		private int value;
		private String strValue;

		private ContactType(int value, String strValue) {
			this.value = value;
			this.strValue = strValue;
		}
		
		public int getValue() {
			return this.value;
		}
		
		public String getStrValue() {
			return this.strValue;
		}

		/**
		 * The match is case-insensitive, and any string other than "android" or "skype" falls
		 * through to PHONE. For example, "Android" gives CLOUD_MESSAGING and "fax" gives PHONE. A
		 * null argument throws NullPointerException, because the call is made on it.
		 */
		public static ContactType fromString(String strValue) {
			if (strValue.equalsIgnoreCase("android"))
				return CLOUD_MESSAGING;
			else if (strValue.equalsIgnoreCase("skype"))
				return SKYPE;
			else
				return PHONE;
		}

		/**
		 * Returns the string form, not the enum. 0 gives "android", 1 gives "skype", and every
		 * other int, including 2 and negative values, gives "phone".
		 */
		public static String fromInt(int value) {
			if(value == 0){
                return "android";
            } else if(value == 1) {
                return "skype";
            }
            return "phone";
        }
	}

    /**
     * Event type ids are 14, 15, 16 and 19. They are not contiguous and have no reverse lookup.
     */
    public enum NotificationEventType {
        DELIVERED(14), OPENED(15), IGNORED(16), NOTIFICATION_FAILED(19);

        private int eventTypeId;

        private NotificationEventType(int eventTypeId) {
            this.eventTypeId = eventTypeId;
        }

        public int getValue() {
            return this.eventTypeId;
        }
    }
	/**
	 * Login kinds numbered 0 to 4 in declaration order.
	 */
	public enum LoginType {
		ANONYMOUS(0),
		EMAIL(1),
		FACEBOOK(2),
		PARTNER(3),
		GOOGLE(4);
		
		private int value;
		private LoginType(int value) {
			this.value = value;
		}
		public int getValue() {
			return this.value;
		}
	}

	/**
	 * Each status carries a display name and an int from 0 to 8. The int follows declaration
	 * order, so RESCHEDULED is 2.
	 */
	@Deprecated
	public enum SessionStatus {
		SCHEDULED("Scheduled", 0), 
		MISSED("Missed", 1), 
		RESCHEDULED("Rescheduled", 2),  
		CANCELLED("Cancelled", 3), 
		COMPLETED("Completed", 4), 
		REPORT_PENDING("ReportPending", 5),
		FAILED("Failed", 6), 
		UNSCHEDULED("Unscheduled", 7), 
		REQUESTED("Requested", 8);

		private String name;
		private int value;

		private SessionStatus(String name, int value) {
			this.name = name;
			this.value = value;
		}
		
		/**
		 * Private, so outside code reaches the display name only through toString().
		 */
		private String getName() {
			return this.name; 
		}

		/**
		 * Returns the display name, such as "ReportPending", not the constant name
		 * "REPORT_PENDING". So valueOf(toString()) throws for multi-word constants, and parsing
		 * has to go through fromString.
		 */
		public String toString() {
			return getName();
		}

		/**
		 * The comparison is exact and case-sensitive against the display names. "ReportPending"
		 * gives REPORT_PENDING, while "reportpending", null or any unknown string gives null.
		 * Callers therefore need to handle a null result.
		 */
		public static SessionStatus fromString(String status) {
			if (SCHEDULED.toString().equals(status)) {
				return SCHEDULED;
			} else if (MISSED.toString().equals(status)) {
				return MISSED;
			} else if (CANCELLED.toString().equals(status)) {
				return CANCELLED;
			} else if (COMPLETED.toString().equals(status)) {
				return COMPLETED;
			} else if (REPORT_PENDING.toString().equals(status)) {
				return REPORT_PENDING;
			} else if (RESCHEDULED.toString().equals(status)) {
				return RESCHEDULED;
			} else if (FAILED.toString().equals(status)) {
				return FAILED;
			} else if (UNSCHEDULED.toString().equals(status)) {
				return UNSCHEDULED;
			} else if (REQUESTED.toString().equals(status)) {
				return REQUESTED;
			}
			return null;
		}

		/**
		 * Maps 0 to 8 onto the matching status and returns null for any other int.
		 */
		public static SessionStatus fromInt(int status) {
			switch (status) {
			case 0:
				return SCHEDULED;
			case 1:
				return MISSED;
			case 2:
				return RESCHEDULED;
			case 3:
				return CANCELLED;
			case 4:
				return COMPLETED;
			case 5:
				return REPORT_PENDING;
			case 6:
				return FAILED;
			case 7:
				return UNSCHEDULED;
			case 8:
				return REQUESTED;
			default:
				return null;
			}
		}

		public int getValue() {
			return this.value;
		}

		/**
		 * A new EnumSet is built on each call, so callers may change it freely. It leaves out
		 * RESCHEDULED, FAILED, UNSCHEDULED and REQUESTED.
		 */
		public static EnumSet<SessionStatus> getStatusSetForUiDisplay() {
			return EnumSet.of(SessionStatus.SCHEDULED,
					SessionStatus.MISSED, SessionStatus.CANCELLED,
					SessionStatus.COMPLETED, SessionStatus.REPORT_PENDING);
		}

		public static EnumSet<SessionStatus> getUpcomingLessonStatus() {
			return EnumSet.of(SessionStatus.SCHEDULED);
		}

		/**
		 * Adds REPORT_PENDING to SCHEDULED, so it is wider than the upcoming-lesson set above.
		 */
		public static EnumSet<SessionStatus> getUpcomingLessonStatusForRTCTimer() {
			return EnumSet.of(SessionStatus.SCHEDULED, SessionStatus.REPORT_PENDING);
		}

	}
	
	/**
	 * Rating reasons numbered 1 to 6. The space before "(2)" has no effect on the value.
	 */
	public enum SessionRatingReasons {
		LESSON_START_END_TIME(1), TUTOR_ATTITUDE (2), TUTOR_SKILLS(3), INTERNET_CONNECTION(4), LESSON_CONTENT(5), OTHER(6);
		private int value;
		private SessionRatingReasons(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return this.value;
		}
	}
	
	/**
	 * Recommendation kinds numbered 0 to 4 in declaration order.
	 */
	public enum RecommendationType {
		HOBBY(0), PET(1), VIDEO(2), GOAL(3), COURSE(4);
		private int value;

		private RecommendationType(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}

	/**
	 * Uses the same numbers 1 to 3 as the FREE_LESSON, LEVEL_TEST and CUSTOMIZED_PLAN int
	 * constants above.
	 */
	public enum PROMOTIONAL_SLIDE {
		FREE_LESSON(1), LEVEL_TEST(2), CUSTOMIZED_PLAN(3);
		private int value;

		private PROMOTIONAL_SLIDE(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}


    /**
     * Session types keyed by a machine name that equals the constant name.
     */
    @Deprecated
	public enum SessionType {
		LT("LT"), GL("GL"), LUT("LUT"), OT("OT");
		private String machineName;

		private SessionType(String machineName) {
			this.machineName = machineName;
		}

		public String getMachineName() {
			return this.machineName;
		}

		/**
		 * Returns the machine name. The parsers below compare against it.
		 */
		@Override
		public String toString() {
			return getMachineName();
		}

		/**
		 * The match is case-insensitive: "gl" and "GL" both give GL. A null argument or an unknown
		 * string gives null.
		 */
		public static SessionType parseSessionType(String sessionTypeStr) {
			if (sessionTypeStr == null) {
				return null;
			}

			if (sessionTypeStr.equalsIgnoreCase(LT.toString())) {
				return LT;
			} else if (sessionTypeStr.equalsIgnoreCase(GL.toString())) {
				return GL;
			} else if (sessionTypeStr.equalsIgnoreCase(LUT.toString())) {
				return LUT;
			} else if (sessionTypeStr.equalsIgnoreCase(OT.toString())) {
				return OT;
			}

			return null;
		}

		/**
		 * A null list returns null, while an empty list returns an empty set. Unknown or null
		 * entries are dropped, and repeats collapse because the result is an EnumSet. For example,
		 * ["lt", "x", "LT", "gl"] gives {LT, GL}.
		 */
		public static EnumSet<SessionType> parseSessionTypes(List<String> stringList) {
			if (stringList == null) {
				return null;
			}
			List<SessionType> list = new ArrayList<SessionType>();
			for (String s : stringList) {
				SessionType type = parseSessionType(s);
				if (type != null) {
					list.add(type);
				}
			}

			EnumSet<SessionType> retValues = EnumSet.noneOf(SessionType.class);
			retValues.addAll(list);
			return retValues;
		}

		/**
		 * True only when the string parses to GL. A null or unknown string gives false rather than
		 * throwing.
		 */
		public static boolean isGoLive(String sessionTypeString) {
			return GL == parseSessionType(sessionTypeString);
		}

		public static boolean isLevelTest(String sessionTypeStr) {
			return LT == parseSessionType(sessionTypeStr);
		}

	}

	/**
	 * Topic ids are sparse: -1 for ALL, then 1 to 6, 8, 63, 65 and 66.
	 */
	public enum Topic {
		ALL(-1), TRAVEL(1), MEDIA(2), BUSINESS(3), ACADEMIC(4), SOCIAL(5), YOUNG_LEARNERS(6), PRONUNCIATION(8), CAREER(63), GRAMMAR(65), COMMUNICATION(66);
		private int value;
		private Topic(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return this.value;
		}
		
		/**
		 * Every id outside that list returns null, including 7 and 64.
		 */
		public static Topic parseTopic(int value) {
			switch (value) {
			case -1:
				return ALL;
			case 1:
				return TRAVEL;
			case 2:
				return MEDIA;
			case 3:
				return BUSINESS;
			case 4:
				return ACADEMIC;
			case 5:
				return SOCIAL;
			case 6:
				return YOUNG_LEARNERS;
			case 8:
				return PRONUNCIATION;
			case 63:
				return CAREER;
			case 65:
				return GRAMMAR;
			case 66:
				return COMMUNICATION;
			default:
				return null;
			}
		}
	}

    /**
     * Picker entries numbered 0 to 4 in declaration order.
     */
    public enum ProfilePickerItemType {
        REMOVE_PHOTO(0), TAKE_PHOTO(1), CHOOSE_PHOTO(2), FACEBOOK_PHOTO(3), TWITTER_PHOTO(4);
        private int value;
        private ProfilePickerItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Scans every constant and returns the first whose value matches, or null for anything
         * outside 0 to 4.
         */
        public static ProfilePickerItemType getByValue (int value) {
            for (ProfilePickerItemType type : ProfilePickerItemType.values()) {
                if (type.getValue() == value) {
                    return type;
                }
            }
            return null;
        }
    }

	/**
	 * Sort modes with -1 for ALL and 0 to 6 for the rest.
	 */
	public enum SortBy {
		ALL(-1), EASIEST(0), HARDEST(1), MOST_RECENT(2), MOST_POPULAR(3), TRENDING(4), MY_FAVORITES(5), LAST_VIEWED(6);
		private int value;
		private SortBy(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return this.value;
		}
		
		/**
		 * Returns null for any int outside -1 to 6.
		 */
		public static SortBy parseSortBy(int value) {
			switch (value) {
			case -1:
				return ALL;
			case 0:
				return EASIEST;
			case 1:
				return HARDEST;
			case 2:
				return MOST_RECENT;
			case 3:
				return MOST_POPULAR;
			case 4:
				return TRENDING;
			case 5:
				return MY_FAVORITES;
			case 6:
				return LAST_VIEWED;
			default:
				return null;
			}
		}
	}

	/**
	 * Some wire values contain a space or a slash, such as "Course Only" and "1/day". They have to
	 * be compared as exact strings. There is no parser here.
	 */
	public enum SubscriptionType {
		BASIC("Basic"), PLATINUM("Platinum"), ACADEMIC_PREMIUM("AcademicPremium"), PREMIUM("Premium"), FREE("Free"), COURSE_ONLY("Course Only"), ONE_PER_DAY("1/day"), TWO_PER_DAY("2/day");

		private String value;

		private SubscriptionType(String value) {
			this.value = value;
		}
		
		public String getValue() {
			return this.value;
		}
	}
	
	/**
	 * Each constant holds its own HTTP status number, for example HTTP_304 holds 304.
	 */
	public enum ResponseCode {
		HTTP_200(200), HTTP_304(304), HTTP_401(401), HTTP_404(404), HTTP_405(405), HTTP_503(503);
		private int value;
		private ResponseCode(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return this.value;
		}
	}

	/**
	 * These are query parameter names sent as case-sensitive strings. Several differ only in case,
	 * such as TIMEZONE "timezone" and TIMESLOT_TIMEZONE "timeZone", or ACCOUNT_ID "accountID" and
	 * ACCOUNT_ID_AVT "accountId". TOPIC_ID and GOAL_ID both give "goalID". New entries need the
	 * exact spelling the receiving endpoint expects.
	 */
	public enum QueryParamKey {
		SERVICE_API("serviceApi"), TOPIC_ID("goalID"), SORT_BY("sortBy"), DIFFICULTY("difficulty"), SITE_LANGUAGE("siteLanguage"), PAGE("page"), PAGE_SIZE("pageSize"), FIELDS("fields"), 
		PARTNER_ID("partnerID"), CHINA("china"),
		MOBILE("mobile"), EMAIL("email"), PASSWORD("password"), NAME("name"), IS_TEACHER("isTeacher"), NATIVE_LANGUAGE("nativeLanguage"), PERMISSIONS("permissions"), DEVICE_ID("deviceID"),
		PHONE("phone"), APPLICATION_NAME("applicationName"), APPLICATION_BUILD_DATE("applicationBuildDate"), VISITOR_ID("visitorID"), ARRIVAL_ID("arrivalID"), SESSION_ID("sessionID"), 
		IDENTITY_ID("identityID"), FACEBOOK_ACCESS_TOKEN("facebookAccessToken"), FACEBOOK_ID("facebookID"), DIALOG_ID("dialogID"), DIALOG_IDS("dialogIDs"), COMPLETE("complete"), COMPLETED("completed"), 
		ACCOUNT_ID("accountID"), HASH("hash"), ACTIVITY_TYPE_IDS("activityTypeIDs"), FROM("from"), COURSE_ID("courseID"), COURSE_IDS("courseIDs"), 
		ACCOUNT_IDS("accountIDs"), MOBILE_STORE_APP_ID("mobileStoreAppId"), MOBILE_STORE_APP_VERSION("mobileStoreAppVersion"), UNIT_ID("unitID"), EXCLUDE_COMPLETED_ACTIVITY("excludeCompletedActivityTypeIDs"),
		TIMEZONE("timezone"), TIMESLOT_TIMEZONE("timeZone"), REFERRING_URI("referringURI"), REQUESTED_URI("requestedURI"), LANDING_URI("landingURI"), CONTACT_TYPE("contactType"), CONTACT_VALUE("contactValue"), PACKAGE_NAME("packageName"),
		CONTACT_INFORMATION_ID("contactInformationID"), USER_AGENT("userAgent"), EVENT_TYPE_ID("eventTypeID"), 
        MESSAGE_TEMPLATE_ID("messageTemplateID"), CAMPAIGN_HISTORY_ID("campaignHistoryID"), DATE_OCCURED("dateOccurred"), COURSE_PAGE("coursePage"), 
        COURSE_PAGE_SIZE("coursePageSize"), WORD_EXAMPLE_LANGUAGE("exampleLanguage"), SESSION_TYPE("sessionType"), SESSION_TYPES("sessionTypes"), FROM_DATE("fromDate"), TO_DATE("toDate"),
        TEACHER_ID("teacherID"), STATUS("status"), FROM_CREATE_DATE("fromCreateDate"), TO_CREATE_DATE("toCreateDate"), SCHEDULE("schedule"), PHONE_NUMBER("phoneNumber"), SKYPE_ID("skypeID"), ENOUGH_SLOTS("enoughSlots"),
        IS_RESCHEDULE("isReschedule"), GEOLOCATOR_COUNTRY("geolocatorCountry"), INTRO_VIDEO_TYPE("introVideoType"), VIDEO_SIZE("videoSize"), LANGUAGE("language"), DATE("date"), DATES("dates"),
        START_DATE_TIME("startDateTime"), START_DATE("startDate"), END_DATE_TIME("endDateTime"), DAYS("days"), INCLUDE_RECOMMENDATIONS("includeRecommendations"), LOCALE("locale"), PARTNER_ACCOUNT_ID("partnerAccountID"), 
        COUNTRY_CODE("countryCode"), ACTIVE("active"), IS_PRIVATE("isPrivate"), MOBILE_APP_VERSION("mobileAppVersion"), GOAL_ID("goalID"), GOAL_IDS("goalIDs"), TRANSITION_REASON_ID("transitionReasonID"), REPORT_ID("reportID"), 
        UNIQUE_PER_SESSION("uniquePerSession"), RATING("rating"), RATING_REMARKS("ratingRemarks"), RATING_REASON_IDS("ratingReasonIDs"), STAFF_ID("staffID"), STAFF_TYPE("staffType"), 
        STUDENT_ACCOUNT_ID("studentAccountID"), IS_STUDENT_INITIATED("studentInitiated"), SITE_LANGUAGE_DISPLAY("siteLanguageDisplay"), DISPLAY_PRICE("displayPrice"), GOOGLE_ACCESS_TOKEN("googleAccessToken"),
        ACTIVITY_ID("activityID"), MAX_DISTRACTORS("maxDistractors"), MAX_EXAMPLES("maxExamples"), PERSONALIZE("personalize"), INCLUDE_MASTERED_DORMANT("includeMasteredAndDormant"), USE_LARGE_ASSET("useLargeAsset"), ASSET_SIZE("assetSize"),
        DIFFICULTY_LEVEL("difficultyLevel"), IP_ADDRESS("ipAddress"), MESSAGE_TRANSACTION_ID("messageTransactionID"), ATTENDANCE_DATE("attendanceDate"), CHAT_SCRIPT_USAGE_ID("chatScriptUsageID"),
        FILTER("filter"), PROGRESS("progress"), CHAT_ID("chatID"), CLASS_ID("classID"), END_DATE("endDate"), REPORT_TYPES("reportTypes"), TYPE("type"), TYPES("types"), PERIOD("period"), 
        INCLUDE_EMPTY("includeEmpty"), SORT("sort"), GROUP_ID("groupID"), FILTERS("filters"), SORT_DESC("sortDesc"), WORD_HEAD_IDS("wordHeadIDs"), 
        ONLY_MY_WORDS_COURSES("onlyMyWordsCourses"), INCLUDE_MY_WORDS_COURSES("includeMyWordsCourses"), DIALOG_LINE_IDS("dialogLineIDs"), DATE_RANGES("dateRanges"), 
        EXCLUDE("exclude"), APPLY_EXCLUSION_TO("applyExclusionsTo"), CONTENT_TYPE("contentType"), CONTENT_IDS("contentIDs"), TUTOR_ACCOUNT_ID("tutorAccountID"),
        HAS_AVAILABLE("hasAvailable"), OFFER_TYPE("offerType"), OFFER_TYPE_TO_BOOK("offerTypeToBook"), EXCLUDE_TUTOR_ACCOUNT_IDS("excludeTutorAccountIDs"),
        COMPLETION_CRITERIA("completionCriteria"), TUTOR_FIELDS("tutorFields"), EXCLUDE_IN_PROGRESS_ACTIVITY("excludeInProgressActivityTypeIDs"),IS_SUBSTITUTION("isSubstitution"), INCLUDE_INACTIVE("includeInactive"), TERM("term"),
        ACCOUNT_IDS_VARIANT_1("accountIds"), REAL_TIME("realTime"), CREATE_TOKBOX_SESSION("createTokboxSession"), RTC_VENDOR("webrtcVendor"),ROLE_TYPE_IDS("roleTypeIDs"), INCLUDE_PREVIOUSLY_QUIZZED("includePreviouslyQuizzed"),
        MODE("mode"), LEVEL_UP("levelUp"), STUDY_LEVEL("studyLevel"), INCLUDE_AVQ_STATE_ONLY("includeAVQStateOnly"),
        CLASS_TEST_EXAM_ID("classTestExamId"), CLASS_TEST_ID("classTestId"), RECOMMENDED_WIDGET_FILTERED("recommendedWidgetFiltered"),
        ACCOUNT_ID_AVT("accountId"), DEMOGRAPHIC_ID("demographicID"), DEMOGRAPHIC_TYPE_ID("demographicTypeID"),DEMOGRAPHIC_VALUE("demographicValue"),
        SEQUENCE("sequence"), SUPPLEMENTARY_STRING_VALUE("supplementaryStringValue"), SUPPLEMENTARY_INT_VALUE("supplementaryIntValue"),
        WORD_LIST_TYPE_ID("wordListTypeId"), BAND("band"),ZOOM_ENABLED("zoomEnabled");

		private String value;
		private QueryParamKey(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}
	}

	/**
	 * Word answer states: -1 selected, 0 incorrect, 1 correct.
	 */
	public enum LearnedWordState {
		SELECTED(-1), INCORRECT(0), CORRECT(1);
		private int value;
		private LearnedWordState(int value) {
			this.value = value;
		}
		public int getValue() {
			return this.value;
		}
	}

	/**
	 * Purchase states numbered 0 to 2.
	 */
	public enum PurchaseStatus {
		PURCHASED(0), CANCELED(1), REDUNDED(2);
		private int value;
		private PurchaseStatus(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return this.value;
		}
	}
	/**
	 * Recognizer kinds numbered 0 to 2.
	 */
	public enum RecognizerType {
		SPHINX(0), KALDI(1), KDDI(2);
		private int value;

		private RecognizerType(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		/**
		 * Takes a boxed Integer, so null is accepted and handled before any comparison unboxes it.
		 * Null or any value other than 0, 1 or 2 falls back to SPHINX.
		 */
		public static RecognizerType parse(Integer value) {
			if (value != null) {
				if (value == SPHINX.value) {
					return SPHINX;
				}
				if (value == KALDI.value) {
					return KALDI;
				}
				if (value == KDDI.value) {
					return KDDI;
				}
			}
			return SPHINX;
		}
	}
	/**
	 * A single purchase kind with value 0.
	 */
	public enum PurchaseType {
		SUBSCRIPTION(0);
		private int value;
		private PurchaseType(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return this.value;
		}
		
		/**
		 * Any value other than 0 throws java.lang.Error. That type is not an Exception, so a catch
		 * block for Exception will not stop it.
		 */
		public static PurchaseType toEnum(int value) {
			for(PurchaseType type : PurchaseType.values()) {
				if(type.getValue() == value)
					return type;
			}
			throw new Error("flag not supported in PurchaseType");
		}
	}
	
	/**
	 * Validation results numbered 0 to 2.
	 */
	public enum ValidationStatus {
		PASSED(0), FAILED(1), FORCED(2);
		private int value;
		
		private ValidationStatus(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return this.value;
		}
		
		/**
		 * Like PurchaseType.toEnum, it throws Error for anything other than 0, 1 or 2.
		 */
		public static ValidationStatus toEnum(int value) {
			for(ValidationStatus type : ValidationStatus.values()) {
				if(type.getValue() == value)
					return type;
			}
			throw new Error("flag not supported in ValidationStatus");
		}
	}
	
	/**
	 * Message kinds numbered 0 to 24, each value equal to its declaration index.
	 */
	public enum ServiceMessage {
		START_SYNC(0),
		REGISTER_CLIENT(1),
		UNREGISTER_CLIENT(2),
		PULL_DIALOG_MACRO_PROGRESS(3),
		PULL_DIALOG_MICRO_PROGRESS(4),
		PULL_COURSE_MACRO_PROGRESS(5),
		PULL_COURSE_MICRO_PROGRESS(6),
		START_SYNC_COURSE_PROGRESS(7),
		START_SYNC_DIALOG_PROGRESS(8),
		TOKEN_EXPIRED(9),
		START_SEND_EVENTS_TIME_OUTS(10),
		SEND_EVENTS(11),
		DIALOG_PROGRESS_MACRO_LIST_UPDATED(12),
		FINISHED_SYNCING_COURSE_MACRO_PROGRESS(13),
		FINISHED_SYNCING_DIALOG_MACRO_PROGRESS(14),
		USER_ROLE_TYPE_CHANGED(15),
		UPDATE_PURCHASE_LIST(16),
		UPDATE_ROLE_TYPE(17),
		PRE_LOAD_USER_CONTENT_METADATA(18),
		LOADED_COURSE_METADATA_FROM_CONTENT_ACCESS(19),
		LOADED_DIALOG_METADATA_FROM_CONTENT_ACCESS(20),
		UPDATE_ACCOUNT_INFO_AND_PURCHASE(21),
		FINISHED_CLEAN_UP(22),
		PREPARE_FOR_TERMINATION(23),
		UPDATE_LT_SESSION_STATUS(24);

		private int value;
		private ServiceMessage(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}

		/**
		 * Maps 0 to 24 onto the matching message. Any other int falls out of the switch and
		 * returns null.
		 */
		public static ServiceMessage fromInteger(int value) {
			switch(value) {
			case 0:
				return START_SYNC;
			case 1:
				return REGISTER_CLIENT;
			case 2:
				return UNREGISTER_CLIENT;
			case 3:
				return PULL_DIALOG_MACRO_PROGRESS;
			case 4:
				return PULL_DIALOG_MICRO_PROGRESS;
			case 5:
				return PULL_COURSE_MACRO_PROGRESS;
			case 6:
				return PULL_COURSE_MICRO_PROGRESS;
			case 7:
				return START_SYNC_COURSE_PROGRESS;
			case 8:
				return START_SYNC_DIALOG_PROGRESS;
			case 9:
				return TOKEN_EXPIRED;
			case 10:
				return START_SEND_EVENTS_TIME_OUTS;
			case 11:
				return SEND_EVENTS;
			case 12:
				return DIALOG_PROGRESS_MACRO_LIST_UPDATED;
			case 13:
				return FINISHED_SYNCING_COURSE_MACRO_PROGRESS;
			case 14:
				return FINISHED_SYNCING_DIALOG_MACRO_PROGRESS;
			case 15:
				return USER_ROLE_TYPE_CHANGED;
			case 16:
				return UPDATE_PURCHASE_LIST;
			case 17:
				return UPDATE_ROLE_TYPE;
			case 18:
				return PRE_LOAD_USER_CONTENT_METADATA;
			case 19:
				return LOADED_COURSE_METADATA_FROM_CONTENT_ACCESS;
			case 20:
				return LOADED_DIALOG_METADATA_FROM_CONTENT_ACCESS;
			case 21:
				return UPDATE_ACCOUNT_INFO_AND_PURCHASE;
			case 22:
				return FINISHED_CLEAN_UP;
			case 23:
				return PREPARE_FOR_TERMINATION;
			case 24:
				return UPDATE_LT_SESSION_STATUS;
			}
			
			return null;
		}
	}
	/**
	 * Progress states: -1 not started, 0 started, 1 completed.
	 */
	public enum ProgressStatus {
		NOT_STARTED(-1), STARTED(0), COMPLETED(1);
		private int value;
		private ProgressStatus(int value) {
			this.value = value;
		}
		
		public int getValue() {
			return this.value;
		}
		
		/**
		 * Throws Error for any value other than -1, 0 or 1.
		 */
		public static ProgressStatus toEnum(int value) {
			for(ProgressStatus type : ProgressStatus.values()) {
				if(type.getValue() == value)
					return type;
			}
			throw new Error("flag not supported in ProgressFlag");
		}
	}
	/**
	 * Rejection codes numbered 1 to 6.
	 */
	public enum SpeakResultScoreRejectionCode {
		TOO_LOUD(1), TOO_QUITE(2), POOR_SENSOR(3), JUNK_NOISE(4), EMPTY_FILE(5), NO_VOICE(6);
		private int value;

		private SpeakResultScoreRejectionCode(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}
	/**
	 * Each activity carries an id and a point count. Ids are not in declaration order:
	 * DIALOG_WATCH_COMPREHENSION_QUESTION (40) sits between ids 9 and 10, and CURATED_QUIZ is 37.
	 * Points are 10, 20 or 30 for most watch, learn and speak kinds, and 0 for many others.
	 */
	public enum ActivityType {
		CLIPLIST_NAMED_WATCH(1, 10), 
		CLIPLIST_NAMED_LEARN(2, 20), 
		CLIPLIST_NAMED_SPEAK(3, 30), 
		CLIPLIST_PRONUNCIATION_WATCH(4, 10), 
		CLIPLIST_PRONUNCIATION_SPEAK(5, 30), 
		CLIPLIST_VOCABULARY_WATCH(6, 10), 
		CLIPLIST_VOCABULARY_LEARN(7, 20), 
		CLIPLIST_VOCABULARY_SPEAK(8, 30), 
		DIALOG_WATCH(9, 10),
		DIALOG_WATCH_COMPREHENSION_QUESTION(40, 10),
		DIALOG_LEARN(10, 20), 
		DIALOG_SPEAK(11, 30), 
		SIMPLE_PRONUNCIATION_ANIMATION(12, 0),
		SIMPLE_PRONUNCIATION_PROGRESS(13, 0),
		SIMPLE_VIDEO(14, 0),
		WORDQUIZ_DIALOG(15, 40),
		DIALOG_PLAYLIST(16, 0),
		WORDQUIZ_COURSE(17, 100),
		COMPOSITE(18, 0),
		SITE_ACTION_REGISTRATION(19, 10),
        CLIPLIST_DYNAMIC_VOCABULARY(20, 0),
        ASSESSMENT_VOCABULARY(21, 0),
        ASSESSMENT_DIAGNOSTIC(22, 0),
        READING(23, 0),
        TEST(24, 0),
        WORDQUIZ(25, 0),
        BONUS_CUSTOMER_SERVICE(26, 0),
        BONUS_PROMOTION_2000(27, 2000),
        BONUS_PROMOTION_6000(28, 6000),
        BONUS_PROMOTION_10000(29,10000),
        CURATED_QUIZ(37,0);

		private int value;
		private int points;
		private ActivityType(int value, int points) {
			this.value = value;
			this.points = points;
		}
		
		public int getValue() {
			return this.value;
		}
		
		public int getPoints() {
			return this.points;
		}
		
		/**
		 * Joins the id of every constant in declaration order, then drops the final comma. The
		 * result starts "1,2,3,4,5,6,7,8,9,40,10,11" and ends "29,37". It relies on the enum
		 * having at least one constant; with none, deleteCharAt(-1) would throw.
		 */
		public static String getAllActivityTypesValueCsv() {
			StringBuffer activityTypeIdsValues = new StringBuffer();
			ActivityType[] values = values();
			
			for (ActivityType activityType : values) {
				activityTypeIdsValues.append(activityType.getValue());
				activityTypeIdsValues.append(",");
			}
			activityTypeIdsValues.deleteCharAt(activityTypeIdsValues.length() - 1);
			return activityTypeIdsValues.toString();
		}
		/**
		 * Builds the fixed string "9,40,10,11". Unlike getDialogActivityTypes() below, it includes
		 * the comprehension question id.
		 */
		public static String getDialogActivityTypesValueCsv() {
			StringBuffer activityTypeIdsValues = new StringBuffer();
			activityTypeIdsValues.append(ActivityType.DIALOG_WATCH.getValue());
			activityTypeIdsValues.append(",");
			activityTypeIdsValues.append(ActivityType.DIALOG_WATCH_COMPREHENSION_QUESTION.getValue());
			activityTypeIdsValues.append(",");
			activityTypeIdsValues.append(ActivityType.DIALOG_LEARN.getValue());
			activityTypeIdsValues.append(",");
			activityTypeIdsValues.append(ActivityType.DIALOG_SPEAK.getValue());
			return activityTypeIdsValues.toString();
		}

		/**
		 * Builds a fixed list in this order: "9,10,11,25,15,17,20,1,2,3,4,5,6,7,8,12,13,18". A new
		 * course activity type has to be added here by hand; the string is not derived from the
		 * enum.
		 */
		public static String getCourseActivityTypesValueCsv() {
			StringBuffer activityTypeIdsValues = new StringBuffer();
			activityTypeIdsValues.append(ActivityType.DIALOG_WATCH.getValue());
			activityTypeIdsValues.append(",");
			activityTypeIdsValues.append(ActivityType.DIALOG_LEARN.getValue());
			activityTypeIdsValues.append(",");
			activityTypeIdsValues.append(ActivityType.DIALOG_SPEAK.getValue());
			activityTypeIdsValues.append(",");
			activityTypeIdsValues.append(ActivityType.WORDQUIZ.getValue());
			activityTypeIdsValues.append(",");
			activityTypeIdsValues.append(ActivityType.WORDQUIZ_DIALOG.getValue());
			activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.WORDQUIZ_COURSE.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.CLIPLIST_DYNAMIC_VOCABULARY.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.CLIPLIST_NAMED_WATCH.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.CLIPLIST_NAMED_LEARN.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.CLIPLIST_NAMED_SPEAK.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.CLIPLIST_PRONUNCIATION_WATCH.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.CLIPLIST_PRONUNCIATION_SPEAK.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.CLIPLIST_VOCABULARY_WATCH.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.CLIPLIST_VOCABULARY_LEARN.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.CLIPLIST_VOCABULARY_SPEAK.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.SIMPLE_PRONUNCIATION_ANIMATION.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.SIMPLE_PRONUNCIATION_PROGRESS.getValue());
            activityTypeIdsValues.append(",");
            activityTypeIdsValues.append(ActivityType.COMPOSITE.getValue());
			return activityTypeIdsValues.toString();
		}
        /**
         * Returns a new mutable list with three entries on each call.
         * DIALOG_WATCH_COMPREHENSION_QUESTION is not included.
         */
        public static List<ActivityType> getDialogActivityTypes() {
            List<ActivityType> activityTypeIdsValues = new ArrayList<>();
            activityTypeIdsValues.add(ActivityType.DIALOG_WATCH);
            activityTypeIdsValues.add(ActivityType.DIALOG_LEARN);
            activityTypeIdsValues.add(ActivityType.DIALOG_SPEAK);
            return activityTypeIdsValues;
        }

        /**
         * The switch unboxes the Integer, so a null argument throws NullPointerException. Ids with
         * no matching case, such as 30 or 38, return null. A new constant needs its own case here
         * as well as in the enum list.
         */
        public static ActivityType fromInt(Integer activityTypeId) {
			ActivityType activityType;
            switch (activityTypeId) {
            	case 1: 
            		activityType = CLIPLIST_NAMED_WATCH;
            		break;
    			case 2: 
    				activityType = CLIPLIST_NAMED_LEARN;
    				break;
    			case 3: 
    				activityType = CLIPLIST_NAMED_SPEAK;
    				break;
    			case 4: 
    				activityType = CLIPLIST_PRONUNCIATION_WATCH;
    				break;
    			case 5: 
    				activityType = CLIPLIST_PRONUNCIATION_SPEAK;
    				break;
    			case 6: 
    				activityType = CLIPLIST_VOCABULARY_WATCH;
    				break;
    			case 7: 
    				activityType = CLIPLIST_VOCABULARY_LEARN;
    				break;
    			case 8: 
    				activityType = CLIPLIST_VOCABULARY_SPEAK;
    				break;
    			case 9: 
    				activityType = DIALOG_WATCH;
    				break;
    			case 10: 
    				activityType = DIALOG_LEARN;
    				break;
    			case 11: 
    				activityType = DIALOG_SPEAK;
    				break;
    			case 12: 
    				activityType = SIMPLE_PRONUNCIATION_ANIMATION;
    				break;
    			case 13: 
    				activityType = SIMPLE_PRONUNCIATION_PROGRESS;
    				break;
    			case 14: 
    				activityType = SIMPLE_VIDEO;
    				break;
    			case 15: 
    				activityType = WORDQUIZ_DIALOG;
    				break;
    			case 16: 
    				activityType = DIALOG_PLAYLIST;
    				break;
    			case 17: 
    				activityType = WORDQUIZ_COURSE;
    				break;
    			case 18:
    				activityType = COMPOSITE;
    				break;
    			case 19:
    				activityType = SITE_ACTION_REGISTRATION;
    				break;
				case 20:
    				activityType = CLIPLIST_DYNAMIC_VOCABULARY;
					break;
				case 21:
					activityType = ASSESSMENT_VOCABULARY;
					break;
				case 22:
					activityType = ASSESSMENT_DIAGNOSTIC;
					break;
				case 23:
					activityType = READING;
					break;
				case 24:
					activityType = TEST;
					break;
				case 25:
					activityType = WORDQUIZ;
					break;
				case 26:
                    activityType = BONUS_CUSTOMER_SERVICE;
                    break;
				case 27:
					activityType = BONUS_PROMOTION_2000;
					break;
				case 28:
					activityType = BONUS_PROMOTION_6000;
					break;
				case 29:
					activityType = BONUS_PROMOTION_10000;
					break;
				case 37:
					activityType = CURATED_QUIZ;
					break;
				case 40:
					activityType = DIALOG_WATCH_COMPREHENSION_QUESTION;
					break;
				default:
                    activityType = null;
					break;
            }
            return activityType;
		}
    }

	/**
	 * Classifier results numbered 0 to 3.
	 */
	public enum ClassifierStatus {
		GOOD(0), BAD(1), IGNORED(2), BLACKLIST(3);
		private int value;
		private ClassifierStatus(int value) {
			this.value = value;
		}
		public int getValue() {
			return this.value;
		}
		
		/**
		 * valueOf matches the exact, case-sensitive constant name. An unknown name prints a stack
		 * trace and returns IGNORED; "good" in lowercase, for example, gives IGNORED. A null
		 * argument makes valueOf throw NullPointerException, which is not caught here.
		 */
		public static ClassifierStatus parse(String status) {
			try {
				return ClassifierStatus.valueOf(status);
			} catch(IllegalArgumentException iae) {
				iae.printStackTrace();
				return IGNORED;
			}
		}
	}
	/**
	 * Line results numbered 0 to 3.
	 */
	public enum SpokenLineStatus {
		BAD(0), GOOD(1), REJECTED(2), FAILED(3);
		private int value;
		private SpokenLineStatus(int value) {
			this.value = value;
		}
		public int getValue() {
			return this.value;
		}
		
		/**
		 * Same lookup as ClassifierStatus.parse, but an unknown name falls back to REJECTED.
		 */
		public static SpokenLineStatus parse(String status) {
			try {
				return SpokenLineStatus.valueOf(status);
			} catch(IllegalArgumentException iae) {
				iae.printStackTrace();
				return REJECTED;
			}
		}
	}
	/**
	 * Word result values skip 2, going 0, 1, 3, 4, 5, 6.
	 */
	public enum SpokenWordStatus {
		BAD(0), GOOD(1), APPROXIMATE(3), MATCH(4), IGNORED(5), BLACKLIST(6);
		private int value;
		private SpokenWordStatus(int value) {
			this.value = value;
		}
		public int getValue() {
			return this.value;
		}
		
		/**
		 * Same lookup pattern as above, with unknown names falling back to BAD.
		 */
		public static SpokenWordStatus parse(String status) {
			try {
				return SpokenWordStatus.valueOf(status);
			} catch(IllegalArgumentException iae) {
				iae.printStackTrace();
				return BAD;
			}
		}
	}
    
    /**
     * Phoneme results numbered 0 to 2.
     */
    public enum SpokenPhonemeStatus {
		BAD(0), GOOD(1), IGNORED(2);
		private int value;
		private SpokenPhonemeStatus(int value) {
			this.value = value;
		}
		public int getValue() {
			return this.value;
		}
		
		/**
		 * The match is case-insensitive: "good" gives GOOD. Any other string throws the checked
		 * EcException with the ASSERT code and the offending text in its message. A null argument
		 * throws NullPointerException instead.
		 */
		public static SpokenPhonemeStatus fromString(String status) throws EcException {
			if (status.equalsIgnoreCase("GOOD")) {
				return SpokenPhonemeStatus.GOOD;
			} else if (status.equalsIgnoreCase("BAD")) {
				return SpokenPhonemeStatus.BAD;
			} else if (status.equalsIgnoreCase("IGNORED")) {
				return SpokenPhonemeStatus.IGNORED;
			}
			throw new EcException(EcException.Code.ASSERT, "Unable to convert String("+status+") to SpokenPhonemeStatus.");
		}
	}

    /**
     * Evaluation kinds numbered 0 to 4.
     */
    public enum SpokenPhonemeEvaluation {
		MATCH(0), DELETION(1), INSERTION(2), SUBSTITUTION(3), PAUSE(4);
		private int value;
		private SpokenPhonemeEvaluation(int value) {
			this.value = value;
		}
		public int getValue() {
			return this.value;
		}
		
		/**
		 * The match is case-insensitive against the five names. Anything else throws EcException
		 * with the ASSERT code, and a null argument throws NullPointerException.
		 */
		public static SpokenPhonemeEvaluation fromString(String evaluation) throws EcException {
			if (evaluation.equalsIgnoreCase("MATCH")) {
				return SpokenPhonemeEvaluation.MATCH;
			} else if (evaluation.equalsIgnoreCase("DELETION")) {
				return SpokenPhonemeEvaluation.DELETION;
			} else if (evaluation.equalsIgnoreCase("INSERTION")) {
				return SpokenPhonemeEvaluation.INSERTION;
			} else if (evaluation.equalsIgnoreCase("SUBSTITUTION")) {
				return SpokenPhonemeEvaluation.SUBSTITUTION;
			} else if (evaluation.equalsIgnoreCase("PAUSE")) {
				return SpokenPhonemeEvaluation.PAUSE;
			}
			throw new EcException(EcException.Code.ASSERT, "Unable to convert String("+evaluation+") to SpokenPhonemeEvaluation.");
		}
	}
	/**
	 * Uses the same five names and numbers as SpokenPhonemeEvaluation, but has no string parser.
	 */
	public enum SpokenWordEvaluation {
		MATCH(0), DELETION(1), INSERTION(2), SUBSTITUTION(3), PAUSE(4);
		private int value;
		private SpokenWordEvaluation(int value) {
			this.value = value;
		}
		public int getValue() {
			return this.value;
		}
	}
	/**
	 * Role ids are longs and are not in declaration order or contiguous: CANCEL_SUBSCRIPTION is
	 * -1, and numbers such as 4, 17, 23 and 24 are unused. There is no reverse lookup.
	 */
	@Deprecated
	public enum RoleType {
		ANONYMOUS(0), STUDENT(1), TEACHER(7), ADMIN(3), 
		CANCEL_SUBSCRIPTION(-1), PREMIUM_USER(2), CORPORATE_USER(8), STAFF(10),
		TRANSCRIBER(5), SPEECH_RESEARCHER(6), BETA_TESTERS(11), TRIAL(12), UNREGISTERED(9),
		PREMIUM_SEAT(13), CHANNEL_ADMIN(14), MECHANICAL_TURK_WORKER(15), RESTRICTED(16), 
		GRANDFATHER(18), WHAT_IS_19(19), PREMIUM_STUDENT(20), PLATINUM(21), TEST(22),
		SERVER(25), PROXY(26), ENROLLED_IN_CLASS(27), MOBILE_PREMIUM(28);

        private long value;
		private RoleType(long value) {
			this.value = value;
		}
		public long getValue() {
			return this.value;
		}
	}

	/**
	 * Each event subtype carries an int code and a capitalized display string.
	 */
	public enum WordEventSubType {
		STUDIED(0, "Studied"), TYPED(1, "Typed"), VIEWED(2, "Viewed");
		private int value;
		private String string;
		private WordEventSubType(int value, String string) {
			this.value = value;
			this.string = string;
		}
		public int getValue() {
			return this.value;
		}
		public String getString() {
			return this.string;
		}
	}

	/**
	 * Each strategy pairs an id with a retry limit: NONE allows 0 retries, PER_FLUSH 3 and
	 * PER_SESSION 2.
	 */
	public enum EventRetryStrategy {
		NONE(0, 0), PER_FLUSH(1, 3), PER_SESSION(2, 2);
		/**
		 * These fields have package access, so code in the same package can read them directly
		 * without the getters.
		 */
		int id;
		int maxRetry;
		private EventRetryStrategy(int id, int maxRetry) {
			this.id = id;
			this.maxRetry = maxRetry;
		}
		public int getMaxRetry() {
			return this.maxRetry;
		}
		public int getId() {
			return this.id;
		}

		// Unknown ids fall back to NONE
		public static EventRetryStrategy parseInt(int id) {
			// Returns the first constant whose id equals the argument.
			for (EventRetryStrategy strategy : EventRetryStrategy.values()) {
				if (id == strategy.getId()) {
					return strategy;
				}
			}
			return NONE;
		}
	}

	public enum EventStatus {
		SENT(0), PENDING(1), ERROR(2);
		private int value;
		private EventStatus(int value) {
			this.value = value;
		}
		public int getValue() {
			return this.value;
		}
	}

    /**
     * Part-of-speech names as lowercase wire strings.
     */
    public enum PartsOfSpeech {
        NOUN("noun"), VERB("verb"), PRONOUN("pronoun"), ADJECTIVE("adjective"), ADVERB("adverb"),
        CONJUNCTION("conjunction"), INTERJECTION("interjection"), PREPOSITION("preposition"), ARTICLE("article");
        private String value;
        private PartsOfSpeech(String value) {
            this.value = value;
        }
        public String getValue() {
            return this.value;
        }

        /**
         * Get parts of speech by value.
         *
         * @param value The value which represents the parts of speech to retrieve. Must be an actual parts of speech value.
         * @return The parts of speech represented by {@code value}
         * @throws EcException If the {@code value} is not an actual parts of speech type
         */
        public static PartsOfSpeech getByValue (String value) throws EcException {
            // The comparison is exact and case-sensitive, so "Noun" does not match. A null value
            // matches nothing and reaches the throw rather than causing a NullPointerException.
            for (PartsOfSpeech type : PartsOfSpeech.values()) {
                if (type.getValue().equals(value)) {
                    return type;
                }
            }
            throw new EcException(EcException.Code.UNHANDLED, "Unsupported parts of speech");
        }
    }

	/**
	 * Language codes held only as constant names, with no extra value field.
	 */
	public enum SupportedLanguage {
		EN, JA, KO, ZH, TR, ES, PT, RU, VI;

		/**
		 * Case-insensitive check against each constant name, so "ja" returns true. A null argument
		 * returns false, because equalsIgnoreCase(null) is false.
		 */
		public static boolean isSupported(String language) {
			for (SupportedLanguage lang : SupportedLanguage.values()) {
				if (lang.name().equalsIgnoreCase(language)) {
					return true;
				}
			}

			return false;
		}
		/**
		 * Case-insensitive: "zh" gives ZH, and an unsupported code gives null. Unlike isSupported,
		 * a null argument throws NullPointerException, because the method is called on it.
		 */
		public static SupportedLanguage fromString(String language) {
			if (language.equalsIgnoreCase(EN.name())) {
				return EN;
			} else if (language.equalsIgnoreCase(JA.name())) {
				return JA;
			} else if (language.equalsIgnoreCase(KO.name())) {
				return KO;
			} else if (language.equalsIgnoreCase(ZH.name())) {
				return ZH;
			} else if (language.equalsIgnoreCase(TR.name())) {
				return TR;
			} else if (language.equalsIgnoreCase(ES.name())) {
				return ES;
			} else if (language.equalsIgnoreCase(PT.name())) {
				return PT;
			} else if (language.equalsIgnoreCase(VI.name())) {
				return VI;
			} else if (language.equalsIgnoreCase(RU.name())) {
				return RU;
			}
			return null;
		}
	}

    /**
     * Performance groups numbered 0 to 4.
     */
    public enum TutorPerformanceGroupType {
        COMMUNICATION(0), COMPREHENSION(1), FLUENCY(2), GRAMMAR(3), PRONUNCIATION(4);
        private int value;
        private TutorPerformanceGroupType(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
    }

	public static final String EC_NEXT_DIALOG_ID = "ecNextDialogId";
	public static final String MESSAGE_CODE_KEY = "messageCode";

	/**
	 * Holds the same string as QueryParamKey.BAND.
	 */
	public static final String BAND = "band";

	/**
	 * Cache for the joined field list. It stays null until the first call to the getter below,
	 * then keeps that first result for the life of the process.
	 */
	private static String dialogMetadataFieldValues;
	/**
	 * Builds a comma-separated field list once and returns the cached string on every later call.
	 * Only the Context from the first call is used; contexts passed later are ignored because the
	 * cache is already filled.
	 */
	public static String getDialogMetadataFieldValues(Context context) {
		if (dialogMetadataFieldValues == null) {
			StringBuffer sb = new StringBuffer();
			// The first field name comes from QueryParamKey, so it is "dialogID". The rest are
			// literal names, which have to match the fields the server returns exactly.
			sb.append(QueryParamKey.DIALOG_ID.getValue());
			sb.append(",");
			sb.append("title");
			sb.append(",");
			sb.append("description");
			sb.append(",");
			sb.append("difficulty");
			sb.append(",");
			sb.append("duration");
			sb.append(",");
			sb.append("dateModified");
			sb.append(",");
			sb.append("dateFirstPublished");
			sb.append(",");
			sb.append("viewCountsMonthly");
			sb.append(",");
			sb.append("viewCountsTotal");
			sb.append(",");
			sb.append("popularityWeight");
			sb.append(",");
			sb.append("slowSpeakAudioURL");
			sb.append(",");
			sb.append("dialogURL");
			sb.append(",");
			sb.append("thumbnailURL");
			sb.append(",");
			sb.append("featurePictureURL");
			sb.append(",");
			sb.append("demoPictureURL");
			sb.append(",");
			sb.append("dialogM4aAudioURL");
			sb.append(",");
			sb.append("topics");
			sb.append(",");
			// The Context is used only here, so this is the only part of the string that can vary
			// between runs.
			sb.append(LibUtils.getVideoKeyUrl(context, true));
			sb.append("isPromotionalDialog");
			sb.append(",");
			sb.append("goalID");
			dialogMetadataFieldValues = sb.toString();
		}

		return dialogMetadataFieldValues;
	}

}
