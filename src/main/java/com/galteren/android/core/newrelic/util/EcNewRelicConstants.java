/*
 * Defines string constants as public static final String fields: metric names, category names,
 * event names, attribute keys and a few reason and action tokens. The class has no methods and no
 * mutable state, so there is no call order to keep. Each field is a compile-time constant set from
 * a literal, so the Java compiler copies its value into every class that reads it, and a changed
 * value only reaches classes that are recompiled. Some fields share a value, such as "Failed",
 * "Reason" and "MobileEvent", so code that compares values cannot tell those fields apart.
 */
package com.galteren.android.core.newrelic.util;

/**
 * Holds constants used for New Relic metrics reporting
 */
public class EcNewRelicConstants {
    /**
     * These five keys use CamelCase with no spaces, as the attribute-style keys further down do,
     * and unlike most metric names, which are spaced phrases.
     */
    public static final String DELAY_DATA_BAND = "DelayDataBand";
    public static final String DELAY_DATA_STEP_ID = "DelayDataStepId";
    public static final String DELAY_DATA_MESSAGE_CODE = "DelayDataMessageCode";
    public static final String MAX_RETRY_COUNT = "MaxRetryCount";
    public static final String LAST_RETRY_INTERVAL = "LastRetryInterval";

    public static final String LAUNCH_METRIC = "Launch";

    public static final String PAGE_LOAD_METRIC = "Page load";

    public static final String MY_WORDS_CATEGORY = "MyWordsScreen";

    /**
     * Registration has one plain name and one per provider, Google and Facebook, but no AuthOnly
     * variants like the login group below.
     */
    public static final String REGISTRATION_METRIC = "Registration";
    public static final String REGISTRATION_GOOGLE_METRIC = "Google Registration";
    public static final String REGISTRATION_FB_METRIC = "Facebook Registration";

    /**
     * Each login provider comes as a pair whose second value adds " AuthOnly" to the first, so
     * "Email Login" becomes "Email Login AuthOnly"; the two must stay in step if either is
     * renamed.
     */
    public static final String LOGIN_EMAIL_METRIC = "Email Login";
    public static final String LOGIN_EMAIL_AUTHONLY_METRIC = "Email Login AuthOnly";
    public static final String LOGIN_GOOGLE_METRIC = "Google Login";
    public static final String LOGIN_GOOGLE_AUTHONLY_METRIC = "Google Login AuthOnly";
    public static final String LOGIN_FB_METRIC = "Facebook Login";
    public static final String LOGIN_FB_AUTHONLY_METRIC = "Facebook Login AuthOnly";

    public static final String BROWSE_METRIC = "Selecting See All Till Browse";

    public static final String CAROUSEL_METRIC = "Carousel";
    public static final String COURSE_METRIC = "Selecting Course";

    public static final String QUIZ_LOADED_METRIC = "Load Quiz";

    public static final String VIDEO_LOAD_METRIC = "Video load";
    public static final String PROMO_VIDEO_METRIC = "Promo Video";

    /**
     * The four class page-load names end in lowercase " page load", while PAGE_LOAD_METRIC is
     * "Page load"; exact, case-sensitive comparison treats every one of them as a different
     * string.
     */
    public static final String MYCLASSES_CATEGORY = "MyClasses";
    public static final String CLASS_HOME_PAGE_LOAD_METRIC = "Class home page load";
    public static final String CLASS_COURSES_PAGE_LOAD_METRIC = "Class courses page load";
    public static final String CLASS_VIDEOS_PAGE_LOAD_METRIC = "Class videos page load";
    public static final String CLASS_SELECTION_PAGE_LOAD_METRIC = "Class selection page load";

    /**
     * The generic name of all event types.
     */
    public static final String MOBILE_EVENT_TYPE = "MobileEvent";

    // Insights event type
    public static final String INSIGHTS_EVENT_TYPE = "MobileEvent";

    // Default monitoring events
    public static final String INSIGHTS_QUEUE_EVENT_NAME = "Queue";

    /**
     * "Video" is separate from VIDEODETAIL_CATEGORY "VideoDetail" and VIDEO_DETAIL_CATEGORY "Video
     * Detail", which differ from each other only by a space, so the three categories must not be
     * swapped.
     */
    public static final String VIDEO_CATEGORY = "Video";

    // Error events
    public static final String TYPE = "Type";
    /**
     * "Status" and "State" are capitalised here, while INSIGHTS_STATE further down is lowercase
     * "state"; keys that differ only in case are still distinct strings.
     */
    public static final String STATUS = "Status";
    public static final String STATE = "State";

    //Events
    public static final String BRIDGE_OPEN_METRIC = "Bridgeopen";
    public static final String FIRST_THUMB_LAUNCH = "First thumb Launch";
    public static final String FIRST_TOPIC_LAUNCH = "First topic Launch";

    //Home Actions
    public static final String HOME_FIRST_THUMB_LOGIN_METRIC = "First thumb Login";
    /**
     * The values combine "First thumb" or "First topic" with "Login" or "New Registration";
     * together with FIRST_THUMB_LAUNCH and FIRST_TOPIC_LAUNCH above, each prefix has a Launch, a
     * Login and a New Registration form.
     */
    public static final String HOME_FIRST_THUMB_REGISTRATION_METRIC = "First thumb New Registration";
    public static final String HOME_FIRST_TOPIC_LOGIN_METRIC = "First topic Login";
    public static final String HOME_FIRST_TOPIC_REGISTRATION_METRIC = "First topic New Registration";

    //Rejected reason
    public static final String MICROPHONE = "Microphone";

    //Successful Actions
    public static final String ADAPTIVE_TEST_KEY = "AdaptiveVocabTest";
    /**
     * The three quiz and test keys are CamelCase without spaces, unlike the spaced metric phrases
     * that follow in the same group.
     */
    public static final String ADAPTIVE_QUIZ_KEY = "AdaptiveVocabQuiz";
    public static final String VOCAB_TEST_KEY = "VocabTest";
    /**
     * Completed and Details each have one constant per suffix GL, LT, LUT and OT, built as word,
     * space and suffix, so "Completed" with "GL" gives "Completed GL".
     */
    public static final String COMPLETED_GL_METRIC = "Completed GL";
    public static final String COMPLETED_LT_METRIC = "Completed LT";
    public static final String COMPLETED_LUT_METRIC = "Completed LUT";
    public static final String COMPLETED_OT_METRIC = "Completed OT";
    public static final String DETAILS_GL_METRIC = "Details GL";
    public static final String DETAILS_LT_METRIC = "Details LT";
    public static final String DETAILS_LUT_METRIC = "Details LUT";
    public static final String DETAILS_OT_METRIC = "Details OT";
    /**
     * "Failed" has the same value as NOTIFICATION_FAILED_ACTION_ATTRIBUTE, so the two fields are
     * the same string at run time.
     */
    public static final String SUCCESS_METRIC = "Success";
    public static final String FAILED_METRIC = "Failed";
    public static final String EXCEPTION_METRIC = "Exception";

    //Browse / Browse actions
    public static final String HOME_BROWSE_CATEGORY = "HomeBrowse";
    public static final String HOME_CATEGORY = "Home";
    /**
     * The two home metrics differ only in "Without" versus "With", so a typo in either would make
     * them collide or split.
     */
    public static final String HOME_WITHOUT_RECOMMENDED_METRIC = "Home Without Recommended Videos";
    public static final String HOME_WITH_RECOMMENDED_METRIC = "Home With Recommended Videos";

    //Browse Harmony actions
    public static final String HARMONY_METRIC = "Harmony";
    public static final String RECOGNIZER_METRIC = "Recognizer";
    public static final String TUTOR_METRIC = "Tutor";
    public static final String BRIDGE_METRIC = "Bridge";
    public static final String RECORDING_METRIC = "User Stops Recording Till Results Displayed";

    //Paywall actions
    public static final String PAYWALL_CATEGORY = "Paywall";
    /**
     * The paywall metric names are spelled-out phrases and belong with PAYWALL_CATEGORY, which is
     * defined just above them.
     */
    public static final String HIT_PAYWALL_METRIC = "Hit Paywall Screen";
    public static final String CONTINUE_TO_WATCH_METRIC = "Selected Continue To Watch For Free";
    public static final String SUBSCRIBE_BUTTON_METRIC = "Selected Subscribe Button";

    //Video Detail actions
    public static final String VIDEODETAIL_CATEGORY = "VideoDetail";
    public static final String LEARN_MODE_METRIC = "Learn Mode Video";
    public static final String WATCH_MODE_METRIC = "Watch Mode Video";
    public static final String SPEAK_MODE_METRIC = "Speak Mode Video";
    public static final String POST_OFFICE_METRIC = "Postoffice";
    public static final String REPORT_CARD_METRIC = "Reportcard";
    /**
     * The VD GL status set covers Completed, Scheduled, Unscheduled, Cancelled, Failed, Missed and
     * ReportPending; the status word comes first and "VD GL" follows it.
     */
    public static final String VD_GL_COMPLETED_METRIC = "Completed VD GL ";
    public static final String VD_GL_SCHEDULED_METRIC = "Scheduled VD GL ";
    public static final String VD_GL_UNSCHEDULED_METRIC = "Unscheduled VD GL";
    public static final String VD_GL_CANCELLED_METRIC = "Cancelled VD GL";
    public static final String VD_GL_FAILED_METRIC = "Failed VD GL";
    public static final String VD_GL_MISSED_METRIC = "Missed VD GL";
    /**
     * "ReportPending" is written as one word here, while the MyLessons report-pending values
     * further down spell it "Report Pending" with a space.
     */
    public static final String VD_GL_REPORT_PENDING_METRIC = "ReportPending VD GL";

    //Player Metadata keys
    public static final String VIDEO_DETAIL_CATEGORY = "Video Detail";
    public static final String DETAILS = "Details";

    public static final String HIDE_COMPLETED_VIDEO_METRIC = "Hide Completed Video";

    public static final String SHOW_DIALOG_OF_THE_DAY_METRIC = "Show Dialog Of The Day";
    public static final String SHOW_RECOMMENDED_WIDGET_METRIC = "Show Recommended Widget";

    //User interface action metrics
    public static final String GO_LIVE_CATEGORY = "GoLivePerformance";
    /**
     * The five GL interface metrics follow the pattern time slot picker, scheduler, report, report
     * audio, schedule and reschedule; the same verbs return with OT, LT and LUT suffixes below.
     */
    public static final String TIME_SLOT_PICKER_METRIC = "Time Slot Picker";
    public static final String SHOW_SCHEDULER_GL_METRIC = "Show Scheduler GL";
    public static final String SHOW_REPORT_GL_METRIC = "Show Report GL";
    public static final String REPORT_AUDIO_GL_METRIC = "Report Audio GL";
    public static final String SCHEDULE_LESSON_GL_METRIC = "Schedule Lesson GL";
    public static final String RESCHEDULE_LESSON_GL_METRIC = "Reschedule Lesson GL";

    public static final String MYLESSONS_CATEGORY = "MyLessonsPerformance";
    public static final String SELECTING_MY_LESSONS_METRIC = "Selecting MyLessons From MyEnglish";
    public static final String MYLESSONS_METRIC = "MyLessons";
    public static final String LESSON_DETAILS_METRIC = "Lesson Details";
    /**
     * The MyLessons GL statuses put the status before the suffix, as in "MyLessons Scheduled GL",
     * and this set has no Unscheduled member.
     */
    public static final String MYLESSONS_GL_SCHEDULED_METRIC = "MyLessons Scheduled GL";
    public static final String MYLESSONS_GL_COMPLETED_METRIC = "MyLessons Completed GL";
    public static final String MYLESSONS_GL_CANCELLED_METRIC = "MyLessons Cancelled GL";
    public static final String MYLESSONS_GL_FAILED_METRIC = "MyLessons Failed GL";
    public static final String MYLESSONS_GL_MISSED_METRIC = "MyLessons Missed GL";
    public static final String MYLESSONS_GL_REPORT_PENDING_METRIC = "MyLessons Report Pending GL";
    /**
     * The booked-pending and not-enough-XP names exist once for each of GL, OT, LT and LUT and
     * differ only in that final suffix.
     */
    public static final String MYLESSONS_BOOKED_LESSON_PENDING_GL_METRIC = "MyLessons Booked Lesson Pending Interaction GL";
    public static final String MYLESSONS_NOT_ENOUGH_XP_GL_METRIC = "MyLessons Not Enough XP Points To Book Interaction GL";

    /**
     * The MyCourses and MyVideos names and the two MyClass names share the "Selecting " prefix
     * used by other navigation metrics such as VIDEO_THUMBNAIL_METRIC.
     */
    public static final String MYCOURSES_METRIC = "Selecting MyCourses";
    public static final String MYVIDEOS_METRIC = "Selecting MyVideos";

    public static final String MYCLASS_COURSES_METRIC = "Selecting MyClass Courses";
    public static final String MYCLASS_VIDEOS_METRIC = "Selecting MyClass Videos";

    public static final String VIDEO_THUMBNAIL_METRIC = "Selecting Video Thumbnail";

    /**
     * The OT block holds both the interface metrics and the MyLessons statuses for OT, while the
     * LT and LUT blocks below hold only the interface and booking names.
     */
    public static final String SCHEDULE_LESSON_OT_METRIC = "Schedule Lesson OT";
    public static final String SHOW_SCHEDULER_OT_METRIC = "Show Scheduler OT";
    public static final String SHOW_REPORT_OT_METRIC = "Show Report OT";
    public static final String REPORT_AUDIO_OT_METRIC = "Report Audio OT";
    public static final String RESCHEDULE_LESSON_OT_METRIC = "Reschedule Lesson OT";
    public static final String MYLESSONS_OT_SCHEDULED_METRIC = "MyLessons Scheduled OT";
    public static final String MYLESSONS_OT_COMPLETED_METRIC = "MyLessons Completed OT";
    public static final String MYLESSONS_OT_CANCELLED_METRIC = "MyLessons Cancelled OT";
    public static final String MYLESSONS_OT_FAILED_METRIC = "MyLessons Failed OT";
    public static final String MYLESSONS_OT_MISSED_METRIC = "MyLessons Missed OT";
    public static final String MYLESSONS_OT_REPORT_PENDING_METRIC = "MyLessons Report Pending OT";
    public static final String MYLESSONS_BOOKED_LESSON_PENDING_OT_METRIC = "MyLessons Booked Lesson Pending Interaction OT";
    public static final String MYLESSONS_NOT_ENOUGH_XP_OT_METRIC = "MyLessons Not Enough XP Points To Book Interaction OT";

    /**
     * The MyLessons statuses for LT and LUT are not in this block; they sit with the Insights
     * attributes near the end of the class.
     */
    public static final String SCHEDULE_LESSON_LT_METRIC = "Schedule Lesson LT";
    public static final String SHOW_SCHEDULER_LT_METRIC = "Show Scheduler LT";
    public static final String SHOW_REPORT_LT_METRIC = "Show Report LT";
    public static final String REPORT_AUDIO_LT_METRIC = "Report Audio LT";
    public static final String RESCHEDULE_LESSON_LT_METRIC = "Reschedule Lesson LT";
    public static final String MYLESSONS_BOOKED_LESSON_PENDING_LT_METRIC = "MyLessons Booked Lesson Pending Interaction LT";
    public static final String MYLESSONS_NOT_ENOUGH_XP_LT_METRIC = "MyLessons Not Enough XP Points To Book Interaction LT";

    public static final String SCHEDULE_LESSON_LUT_METRIC = "Schedule Lesson LUT";
    public static final String SHOW_SCHEDULER_LUT_METRIC = "Show Scheduler LUT";
    public static final String SHOW_REPORT_LUT_METRIC = "Show Report LUT";
    public static final String REPORT_AUDIO_LUT_METRIC = "Report Audio LUT";
    public static final String RESCHEDULE_LESSON_LUT_METRIC = "Reschedule Lesson LUT";
    public static final String MYLESSONS_BOOKED_LESSON_PENDING_LUT_METRIC = "MyLessons Booked Lesson Pending Interaction LUT";
    public static final String MYLESSONS_NOT_ENOUGH_XP_LUT_METRIC = "MyLessons Not Enough XP Points To Book Interaction LUT";

    /**
     * The action tokens are lowercase snake_case with no lesson suffix, so the same token can sit
     * next to any of the GL, OT, LT or LUT metric names.
     */
    public static final String SCHEDULE_METRIC_ACTION = "schedule";
    public static final String SCHEDULER_METRIC_ACTION = "scheduler";
    public static final String REPORT_METRIC = "Report";
    public static final String SHOW_REPORT_METRIC_ACTION = "show_report";
    public static final String RESCHEDULE_METRIC_ACTION = "reschedule";
    public static final String REPORT_AUDIO_METRIC_ACTION = "report_audio";
    public static final String NOT_ENOUGH_XP_METRIC_ACTION = "not_enough_xp";
    public static final String COMPLETED_REPORT_METRIC_ACTION = "completed_report";
    public static final String DETAILS_REPORT_METRIC_ACTION = "pending_report";
    public static final String LESSON_RATING_METRIC_ACTION = "rating_screen";
    public static final String LESSON_RATING_STARS_METRIC_ACTION = "rating_star";
    public static final String BOOKED_PENDING_METRIC_ACTION = "booked_pending";
    public static final String PHONE_NUMBER_VERIFICATION_METRIC = "Phone Number Verification";
    public static final String SKYPE_ID_VERIFICATION_METRIC = "Skype ID Verification";
    /**
     * "Section load" is one metric name, while TOPIC_SECTION_CATEGORY, TUTOR_SECTION_CATEGORY and
     * TIMESLOT_SECTION_CATEGORY in the notification group give separate section categories.
     */
    public static final String SCHEDULER_SECTION_LOAD_METRIC = "Section load";
    public static final String LEVEL_SELECTOR_SKIP_LOAD_METRIC = "Level selector skip";
    public static final String LEVEL_SELECTOR_CONTINUE_LOAD_METRIC = "Level selector continue";
    /**
     * The five filter timings all end in "LoadingTime" with no spaces, one per filter: ready,
     * incorrect, removed, mastered and favorites.
     */
    public static final String MY_WORDS_READY_FILTER_LOAD_METRIC = "ReadyToQuizLoadingTime";
    public static final String MY_WORDS_INCORRECT_FILTER_LOAD_METRIC = "IncorrectLoadingTime";
    public static final String MY_WORDS_REMOVED_FILTER_LOAD_METRIC = "RemovedLoadingTime";
    public static final String MY_WORDS_MASTERED_FILTER_LOAD_METRIC = "MasteredLoadingTime";
    public static final String MY_WORDS_FAVORITES_FILTER_LOAD_METRIC = "FavoritesLoadingTime";

    //wordQuiz
    public static final String MY_WORDS_QUIZ_SERVICE_CALL_METRIC = "MobileClientServiceCallWordQuiz";
    /**
     * Word quiz and course quiz names follow one pattern, a MobileClientServiceCall,
     * MobileWebInitialize or MobileWebOnLoad prefix plus WordQuiz or CourseQuiz, so adding a quiz
     * type means adding all three.
     */
    public static final String MY_WORDS_QUIZ_INITIALIZE_METRIC = "MobileWebInitializeWordQuiz";
    public static final String MY_WORDS_QUIZ_ON_LOAD_METRIC = "MobileWebOnLoadWordQuiz";

    //Attributes
    public static final String ACCOUNT_ID_ATTRIBUTE = "ecAccountId";
    /**
     * The attribute keys start in lowercase, unlike the notification attributes, which start in
     * uppercase.
     */
    public static final String PARTNER_ID_ATTRIBUTE = "partnerId";
    public static final String LAST_SCREEN_ATTRIBUTE = "lastScreen";
    public static final String IS_HW_H264_SUPPORTED_ATTRIBUTE = "isHwH264Supported";

    //Application category
    public static final String APPLICATION_CATEGORY = "ApplicationPerformance";
    /**
     * The three time attributes line up with the three quiz phases above: web view initialize,
     * service call and on-load.
     */
    public static final String WEBVIEW_INITIALIZE_TIME_ATTRIBUTE = "WebviewInitializeTime";
    public static final String SERVICE_CALL_TIME_ATTRIBUTE = "ServiceCallTime";
    public static final String QUIZ_ON_LOAD_TIME_ATTRIBUTE = "QuizOnLoadTime";

    //Notification
    public static final String NOTIFICATION_EVENT_CATEGORY = "Notification";
    public static final String NOTIFICATION_DIALOG_ID_ATTRIBUTE = "DialogID";
    public static final String NOTIFICATION_CAMPAIGN_HISTORY_ID_ATTRIBUTE = "CampaignHistoryID";
    public static final String NOTIFICATION_MESSAGE_TEMPLATE_ID_ATTRIBUTE = "MessageTemplateID";
    /**
     * The four *_ACTION_ATTRIBUTE values, Display, DisplayWarning, Failed and GcmReceived, are
     * action names rather than keys, while Reason and ExceptionMessage are keys.
     */
    public static final String NOTIFICATION_IS_FROM_QUEUE_ATTRIBUTE = "IsFromQueue";
    public static final String NOTIFICATION_DISPLAY_ACTION_ATTRIBUTE = "Display";
    public static final String NOTIFICATION_DISPLAY_WARNING_ACTION_ATTRIBUTE = "DisplayWarning";
    public static final String NOTIFICATION_FAILED_ACTION_ATTRIBUTE = "Failed";
    public static final String NOTIFICATION_REASON_ATTRIBUTE = "Reason";
    public static final String NOTIFICATION_EXCEPTION_MESSAGE = "ExceptionMessage";
    public static final String NOTIFICATION_GCM_RECEIVE_ACTION_ATTRIBUTE = "GcmReceived";
    /**
     * "NotificationPerformance" is a separate category from NOTIFICATION_EVENT_CATEGORY
     * "Notification"; the two differ by suffix only.
     */
    public static final String NOTIFICATION_CATEGORY = "NotificationPerformance";
    public static final String TOPIC_SECTION_CATEGORY = "TopicSection";
    public static final String TUTOR_SECTION_CATEGORY = "TutorSection";
    public static final String TIMESLOT_SECTION_CATEGORY = "TimeSlotSection";
    public static final String LEVEL_SELECTOR_CATEGORY = "LevelSelector";
    public static final String PERFORMANCE_EVENT_NAME = "Performance";

    //Custom player video start attributes
    public static final String CUSTOM_VIDEO_BUFFER_METRIC = "Buffer";
    /**
     * Buffer and Load are bare words, while the two playback names say where playback comes from:
     * network or cache.
     */
    public static final String CUSTOM_VIDEO_LOAD_METRIC = "Load";
    public static final String NETWORK_METRIC = "Network Playback";
    public static final String CACHE_METRIC = "Cache Playback";

    // Events
    public static final String QUIZ_DATA_EVENT_NAME = "QuizData";
    public static final String START_QUIZ_EVENT_NAME = "Start";
    public static final String PROGRESS_EVENT_SENDING_METRIC = "Progress Event Sending";
    public static final String QUIZ_EVENT_CATEGORY = "Quiz";
    public static final String PERMISSION_EVENT_NAME = "Permission";
    /**
     * Rating names come in screen and stars pairs for each of LT, LUT, GL and OT, matching the
     * suffix-free tokens LESSON_RATING_METRIC_ACTION and LESSON_RATING_STARS_METRIC_ACTION above.
     */
    public static final String LESSON_RATING_LT_SCREEN = "Lesson Rating Screen LT";
    public static final String LESSON_RATING_LT_STARS = "Lesson Rating Stars LT";
    public static final String LESSON_RATING_LUT_SCREEN = "Lesson Rating Screen LUT";
    public static final String LESSON_RATING_LUT_STARS = "Lesson Rating Stars LUT";
    public static final String LESSON_RATING_GL_SCREEN = "Lesson Rating Screen GL";
    public static final String LESSON_RATING_GL_STARS = "Lesson Rating Stars GL";
    public static final String LESSON_RATING_OT_SCREEN = "Lesson Rating Screen OT";
    public static final String LESSON_RATING_OT_STARS = "Lesson Rating Stars OT";

    // Awareness attributes
    public static final String NETWORK_TIMEOUT_QA = "NetworkTimedOut_QA";
    /**
     * Three timeout names differ only in the _QA, _DEV or _PROD suffix, so the suffix alone keeps
     * each one's data apart.
     */
    public static final String NETWORK_TIMEOUT_DEV = "NetworkTimedOut_DEV";
    public static final String NETWORK_TIMEOUT_PROD = "NetworkTimedOut_PROD";
    public static final String REQUEST_TIMEOUT = "RequestTimeOut";
    public static final String REQUEST_METRIC = "Request";

    //sub-categories
    public static final String ACCOUNT_AUTH_CATEGORY = "AccountAuthenticationPerformance";
    /**
     * Each sub-category ends in "Performance" except the learn and speak start-screen categories,
     * which end in "StartScreen".
     */
    public static final String USER_INTERFACE_CATEGORY = "UserInterfacePerformance";
    public static final String LESSON_CATEGORY = "LessonPerformance";
    public static final String LEARN_START_SCREEN_CATEGORY = "LearnStartScreen";
    public static final String SPEAK_START_SCREEN_CATEGORY = "SpeakStartScreen";
    public static final String PLAYER_CATEGORY = "PlayerPerformance";
    public static final String CHAT_CATEGORY = "ChatPerformance";
    public static final String QUIZ_CATEGORY = "QuizPerformance";
    public static final String LEVEL_TEST_CAROUSEL_CATEGORY = "LevelTestCarouselPerformance";

    //Chat actions
    public static final String CHAT_INITIAL_MESSAGE_METRIC = "Chat Initial Message";
    /**
     * Chat names keep a "Chat " prefix and tell user actions from CS actions by the word after it.
     */
    public static final String CHAT_USER_BOOKING_FROM_BANNER_METRIC = "Chat User Books From Banner";
    public static final String CHAT_USER_BOOKING_FROM_SCHEDULER_BUTTON_METRIC = "Chat User Books From Scheduler Button";
    public static final String CHAT_CS_SENDS_BOOK_MESSAGE_METRIC = "Chat CS Sends Book Message";
    public static final String CHAT_USER_SENDS_MESSAGE_METRIC = "Chat User Sends Message";
    public static final String CHAT_CS_SENDS_MESSAGE_METRIC = "Chat CS Sends Message";
    public static final String CHAT_DISPLAY_MESSAGE_HISTORY_METRIC = "Chat Display Message History";

    //Course quiz
    public static final String COURSE_QUIZ_WEB_INITIALIZE = "MobileWebInitializeCourseQuiz";
    public static final String COURSE_QUIZ_WEB_ON_LOAD = "MobileWebOnLoadCourseQuiz";
    public static final String COURSE_QUIZ_SERVICE_CALL = "MobileClientServiceCallCourseQuiz";

    /**
     * The quiz-data reasons are uppercase with underscores; QUIZ_DATA_RETRY_REASON has the same
     * value as NOTIFICATION_REASON_ATTRIBUTE, "Reason".
     */
    public static final String QUIZ_DATA_REASON_INVALID_JSON = "INVALID_JSON";
    public static final String QUIZ_DATA_REASON_SAME_EMPTY_STRING = "EMPTY_STRING";
    public static final String QUIZ_DATA_REASON_FALLBACK = "FALLBACK";
    public static final String QUIZ_DATA_REASON_DELAYED_EVENT_PROCESSING = "DELAYED_EVENT_PROCESSING";
    public static final String QUIZ_DATA_RETRY_COUNT = "QuizDataRetryCount";
    public static final String QUIZ_DATA_RETRY_REASON = "Reason";

    // Insights attributes and lesson status metrics
    public static final String INSIGHTS_SUBTYPE = "subType";
    /**
     * "subType" and "EventSubType" are two different keys even though both name a sub-type; most
     * keys here start in lowercase, but EventSubType does not.
     */
    public static final String INSIGHTS_ATTR_EVENT_SUBTYPE = "EventSubType";
    public static final String INSIGHTS_LOAD_CONTEXT = "loadContext";
    public static final String INSIGHTS_ATTR_LOAD_TIME = "loadTime";
    public static final String INSIGHTS_ATTR_METRIC_NAME = "metricName";
    public static final String INSIGHTS_ATTR_METRIC_CATEGORY = "metricCategory";
    public static final String INSIGHTS_STATE = "state";
    /**
     * Carousel names put the LT suffix before the status, as in "Carousel LT Missed", while the
     * MyLessons names that follow put the status first, as in "MyLessons Missed LT".
     */
    public static final String CAROUSEL_LT_MISSED_METRIC = "Carousel LT Missed";
    public static final String CAROUSEL_LT_SCHEDULED_METRIC = "Carousel LT Scheduled";
    public static final String CAROUSEL_LT_CANCELLED_METRIC = "Carousel LT Cancelled";
    public static final String CAROUSEL_LT_COMPLETED_METRIC = "Carousel LT Completed";
    public static final String CAROUSEL_LT_FAILED_METRIC = "Carousel LT Failed";
    public static final String CAROUSEL_LT_REPORT_PENDING_METRIC = "Carousel LT ReportPending";
    public static final String MYLESSONS_LT_MISSED_METRIC = "MyLessons Missed LT";
    public static final String MYLESSONS_LT_SCHEDULED_METRIC = "MyLessons Scheduled LT";
    public static final String MYLESSONS_LT_CANCELLED_METRIC = "MyLessons Cancelled LT";
    public static final String MYLESSONS_LT_COMPLETED_METRIC = "MyLessons Completed LT";
    public static final String MYLESSONS_LT_FAILED_METRIC = "MyLessons Failed LT";
    public static final String MYLESSONS_LT_REPORT_PENDING_METRIC = "MyLessons Report Pending LT";
    /**
     * The unscheduled LT name reverses the order of its neighbours, as in "MyLessons LT
     * Unscheduled", so it cannot be built from the same pattern as the other statuses.
     */
    public static final String MYLESSONS_LT_UNSCHEDULED_METRIC = "MyLessons LT Unscheduled";
    public static final String CAROUSEL_LT_UNSCHEDULED_METRIC = "Carousel LT Unscheduled";
    public static final String MYLESSONS_LUT_MISSED_METRIC = "MyLessons Missed LUT";
    public static final String MYLESSONS_LUT_SCHEDULED_METRIC = "MyLessons Scheduled LUT";
    public static final String MYLESSONS_LUT_CANCELLED_METRIC = "MyLessons Cancelled LUT";
    public static final String MYLESSONS_LUT_COMPLETED_METRIC = "MyLessons Completed LUT";
    public static final String MYLESSONS_LUT_FAILED_METRIC = "MyLessons Failed LUT";
    public static final String MYLESSONS_LUT_REPORT_PENDING_METRIC = "MyLessons Report Pending LUT";
    /**
     * MYLESSONS_UNSCHEDULED_METRIC has no lesson suffix at all and is a separate value from
     * MYLESSONS_LT_UNSCHEDULED_METRIC.
     */
    public static final String MYLESSONS_UNSCHEDULED_METRIC = "MyLessons Unscheduled";


}
