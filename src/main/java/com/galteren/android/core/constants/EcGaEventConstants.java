/*
 * Holds the string vocabulary for tracking events as public static fields, with one nested enum
 * that maps report sections to display text. The code only declares values and runs no logic, so
 * every behaviour is decided by the classes that read these fields. Field names sort the strings
 * into categories, actions, label keys, label values, screen names, request names and timing keys.
 * Many fields share identical text, so a reader comparing values cannot tell those fields apart.
 * Most fields are final with literal initialisers, while a scattered set are plain static fields
 * that can be reassigned at runtime.
 */
package com.galteren.android.core.constants;

/**
 * The class declares no constructor, so Java supplies a public no-argument one; every member is
 * static, and nothing here needs an instance.
 */
public class EcGaEventConstants {

    /**
     * Each `static final String` here is initialised from a literal, which makes it a compile-time
     * constant: the compiler copies its text into the classes that use it, so changing a value
     * only takes effect in callers once they are recompiled too.
     */
    public static final String EVENT_SPLASH_CATEGORY = "SplashScreen";
    public static final String EVENT_SPLASH_ACTION = "Splash";
    public static final String EVENT_OPEN_LABEL_VALUE = "Open";

    /**
     * "Password" is also the value of EVENT_REGISTER_PASSWORD_ACTION and
     * EVENT_LOGIN_PASSWORD_ACTION; equal literals are interned to one String instance, so even an
     * `==` check between these three fields is true.
     */
    public static final String EVENT_USERNAME_LABEL_VALUE = "Username";
    public static final String EVENT_PASSWORD_LABEL_VALUE = "Password";
    /**
     * The field holds "SignIn" with no space, while SIGNIN_SCREEN further down holds "SignIn
     * Screen"; code matching the screen name against this action by exact text would not find them
     * equal.
     */
    public static final String EVENT_SIGNIN_ACTION = "SignIn";
    public static final String EVENT_FB_LABEL_VALUE = "FB";

    public static final String EVENT_REDIRECTION_LABEL_VALUE = "Redirection";
    public static final String EVENT_MY_ENGLISH_LABEL_VALUE = "MyEnglish";

    public static final String EVENT_WELCOME_SCREEN_ACTION = "WelcomeScreen";

    public static final String EVENT_REGISTER_LABEL_VALUE = "Register";
    /**
     * "Registration" here equals EVENT_REGISTRATION_ACTION and EVENT_REGISTRATION_LABEL_VALUE, so
     * an event filed under this category cannot be told apart from those fields by its text alone.
     */
    public static final String EVENT_REGISTER_CATEGORY = "Registration";
    /**
     * The same "EmailAddress" text is reused by EVENT_LOGIN_EMAIL_ACTION and
     * EVENT_FORGOT_PASSWORD_EMAIL_ADDRESS_ACTION; only the category sent alongside would separate
     * registration, login and password-reset input.
     */
    public static final String EVENT_REGISTER_EMAIL_ADDRESS_ACTION = "EmailAddress";
    public static final String EVENT_REGISTER_NAME_ACTION = "Name";
    public static final String EVENT_REGISTER_PASSWORD_ACTION = "Password";
    public static final String EVENT_REGISTER_POLICY_ACTION = "PrivacyPolicy";
    public static final String EVENT_REGISTER_TERMS_ACTION = "TermsOfService";
    public static final String EVENT_REGISTER_BACK_ACTION = "Back";
    /**
     * This is upper case "SUBMIT", while EVENT_SUBMIT_ACTION, EVENT_LOGIN_SUBMIT_ACTION and
     * several others hold "Submit"; `String.equals` is case-sensitive, so the two spellings never
     * match each other.
     */
    public static final String EVENT_REGISTER_SUBMIT_ACTION = "SUBMIT";
    /**
     * The value contains a hyphen, as does EVENT_LOGIN_TO_HOME_CATEGORY ("LoginStart-HomeScreen");
     * any code that splits such strings on '-' would get two parts from these two fields.
     */
    public static final String EVENT_REGISTER_HOME_CATEGORY = "RegistrationStart-HomeScreen";
    /**
     * Most screen names from here onward end in a space followed by "Screen", for example "Splash
     * Screen"; a few, such as CAROUSEL_SCREEN, MY_WORDS_SCREEN, PAYWALL_POPUP_SCREEN and
     * FL_POPUP_SCREEN, do not, so the values do not share one uniform suffix.
     */
    public static final String SPLASH_SCREEN = "Splash Screen";
    public static final String WELCOME_SCREEN = "Welcome Screen";
    public static final String SIGNIN_SCREEN = "SignIn Screen";
    public static final String REGISTER_SCREEN = "Register Screen";

    public static final String HOME_SCREEN = "Home Screen";
    public static final String TUTORIAL_SCREEN = "Tutorial Screen";
    public static final String SETTINGS_SCREEN = "Settings Screen";
    public static final String NAVIGATION_SCREEN = "Navigation Screen";
    public static final String DIALOG_DETAIL_SCREEN = "DialogDetail Screen";
    public static final String MY_VIDEOS_SCREEN = "MyVideos Screen";
    public static final String COURSE_DETAIL_SCREEN = "CourseDetail Screen";
    /**
     * "Carousel" is also EVENT_CAROUSEL_LABEL_VALUE, so this screen name and that label value are
     * the same interned string.
     */
    public static final String CAROUSEL_SCREEN = "Carousel";
    public static final String BROWSE_SCREEN = "Browse Screen";
    /**
     * "MyWordsStartScreen" is shared with EVENT_MY_WORDS_CATEGORY and
     * MY_WORDS_START_SCREEN_ACTION; editing one field's text without the others makes them stop
     * matching.
     */
    public static final String MY_WORDS_SCREEN = "MyWordsStartScreen";
    public static final String MY_COURSES_SCREEN = "MyCourses Screen";
    public static final String SHAREWALL_SCREEN = "Sharewall Screen";
    /**
     * These two values join their words with no space and no separate " Screen" part, unlike the
     * block around them.
     */
    public static final String PAYWALL_POPUP_SCREEN = "PaywallPopupScreen";
    public static final String FL_POPUP_SCREEN = "FLPopupScreen";
    public static final String FORGOT_PASSWORD_SCREEN = "Forgotpassword Screen";
    public static final String MY_ENGLISH_SCREEN = "MyEnglish Screen";
    public static final String OFFER_PAGE_SCREEN = "OfferPage Screen";
    public static final String CLASS_COURSES_SCREEN = "ClassCourses Screen";
    public static final String CLASS_VIDEOS_SCREEN = "ClassVideos Screen";
    public static final String LESSON_NO_SKYPE_SCREEN = "LessonNoSkype Screen";
    public static final String LESSON_REPORT_SCREEN = "LessonReport Screen";
    public static final String LESSON_SCHEDULED_SCREEN = "LessonScheduled Screen";
    public static final String LESSON_SCHEDULER_SCREEN = "LessonScheduler Screen";
    public static final String LESSON_TIME_SLOT_SCREEN = "LessonTimeSlot Screen";
    /**
     * The field prefix is LT_ while the text spells out "LevelTest"; the name is not part of the
     * value.
     */
    public static final String LT_WALL_SCREEN = "LevelTestWall Screen";
    public static final String LT_WELCOME_SCREEN = "LevelTestWelcome Screen";

    /**
     * Label value, action and category (EVENT_TUTORIAL_CATEGORY) all carry the single text
     * "Tutorial".
     */
    public static final String EVENT_TUTORIAL_LABEL_VALUE = "Tutorial";
    public static final String EVENT_TUTORIAL_ACTION = "Tutorial";
    public static final String EVENT_TUTORIAL_GET_STARTED_ACTION = "GetStarted";
    /**
     * "Navigate" is also EVENT_NAVIGATE_LABEL_VALUE.
     */
    public static final String EVENT_TUTORIAL_NAVIGATE_ACTION = "Navigate";

    public static final String EVENT_TUTORIAL_CATEGORY = "Tutorial";

    public static final String EVENT_HOME_SCREEN_ACTION = "Home";

    /**
     * Category and value are both "Screen", so one interned string serves both roles.
     */
    public static final String EVENT_SCREEN_CATEGORY = "Screen";
    public static final String EVENT_SCREEN_VALUE = "Screen";

    public static final String EVENT_TAB_CATEGORY = "Tab";
    /**
     * EVENT_TAB_CLICK_ACTION and EVENT_CLICK_ACTION hold the same "Click" text.
     */
    public static final String EVENT_TAB_CLICK_ACTION = "Click";
    public static final String EVENT_CLICK_ACTION = "Click";

    public static final String LINE_SELECT_ACTION = "LineSelect";
    public static final String LINE_DESELECT_ACTION = "LineDeselect";
    /**
     * "WordSelect" and "WordDeselect" are repeated by MY_WORDS_WORD_SELECT_ACTION and
     * MY_WORDS_WORD_DESELECT_ACTION, so player and word-list selections send identical action
     * text.
     */
    public static final String WORD_SELECT_ACTION = "WordSelect";
    public static final String WORD_DESELECT_ACTION = "WordDeselect";

    /**
     * These labels contain a space, unlike most camel-case values in this class;
     * SELECTED_WORDS_LABEL and ALL_WORDS_LABEL further down follow the same spaced form.
     */
    public static final String SELECTED_LINES_LABEL = "Selected Lines";
    public static final String ALL_LINES_LABEL = "All Lines";

    /**
     * Fields whose names end in _LABEL_KEY hold the key half of a key/value label; the
     * _LABEL_VALUE fields hold values, though some texts, like "Status" or "Date", are used under
     * both kinds of name.
     */
    public static final String EVENT_DIALOG_LINE_ID_LABEL_KEY = "DialogLineID";

    public static final String VIDEO_PLAYER_SCREEN = "VideoPlayer Screen";


    /**
     * Player category; the action fields that follow are named EVENT_PLAYER_*_ACTION.
     */
    public static final String EVENT_PLAYER_CATEGORY = "Player";
    public static final String EVENT_PLAYER_START_ACTION = "Start";
    public static final String EVENT_PLAYER_VERSION_LABEL_KEY = "PlayerVersion";
    public static final String EVENT_PLAYER_MODE_LABEL_KEY = "PlayerMode";
    public static final String EVENT_DIALOG_ID_LABEL_KEY = "DialogID";
    public static final String EVENT_CONNECTION_LABEL_KEY = "Connection";


    public static final String EVENT_PLAYER_INIT_ACTION = "Init";
    public static final String EVENT_PLAYER_WATCH_COMPLETE_ACTION = "WatchComplete";
    public static final String EVENT_PLAYER_COMPARE_SPEECH_ACTION = "CompareSpeech";

    public static final String EVENT_PLAYER_LEARN_WORD_ACTION = "LearnWord";
    public static final String EVENT_PLAYER_WATCH_REVISIT_ACTION = "WatchRevisited";
    public static final String EVENT_PLAYER_WATCH_NONE_ACTION = "WatchNone";
    /**
     * The two record actions start with a lower-case letter ("recordStart", "recordStop"), whereas
     * nearly every other action value here begins in upper case.
     */
    public static final String EVENT_PLAYER_RECORD_START_ACTION = "recordStart";
    public static final String EVENT_PLAYER_RECORD_STOP_ACTION = "recordStop";


    /**
     * "Start" is shared with EVENT_PLAYER_START_ACTION, EVENT_START_LABEL_VALUE and
     * EVENT_START_ACTION; "Stop" below has no other field with the same text.
     */
    public static final String EVENT_PLAYER_RECORD_LINE_START = "Start";
    public static final String EVENT_PLAYER_RECORD_LINE_STOP = "Stop";
    public static final String EVENT_RECORD_LINE_LABEL_VALUE = "RecordLine";
    public static final String EVENT_SPEECH_COMPARE_LABEL_VALUE = "SpeechComparison";
    public static final String START_LEARN_ACTION = "StartLearn";
    public static final String START_SPEAK_ACTION = "StartSpeak";
    public static final String EVENT_WORDHEAD_ID_LABEL_KEY = "WordHeadID";
    public static final String EVENT_UNIT_ID_LABEL_KEY = "UnitID";

    public static final String EVENT_ENGLISH_LEVEL_LABEL_KEY = "EnglishLevel";
    public static final String EVENT_CONTENT_TYPE_LABEL_KEY = "ContentType";

    /**
     * Login actions reuse texts from registration and password reset: "Submit", "EmailAddress",
     * "Password", "Back" and "ForgotPassword" each appear under several field names.
     */
    public static final String EVENT_LOGIN_SUBMIT_ACTION = "Submit";
    public static final String EVENT_LOGIN_EMAIL_ACTION = "EmailAddress";
    public static final String EVENT_LOGIN_PASSWORD_ACTION = "Password";
    public static final String EVENT_LOGIN_FORGOT_PASSWORD_ACTION = "ForgotPassword";
    public static final String EVENT_LOGIN_BACK_ACTION = "Back";
    public static final String EVENT_INTRO_ACTION = "Intro";

    public static final String EVENT_LOGIN_CATEGORY = "Login";
    /**
     * Request names, like EVENT_RECOGNITION_REQUEST and the other *_REQUEST fields, all end in
     * "Request"; the timing keys near the end of the class use a different "time…" form.
     */
    public static final String EVENT_LOGIN_REQUEST = "LoginRequest";
    public static final String EVENT_LOGIN_FACEBOOK_REQUEST = "LoginFacebookRequest";
    public static final String EVENT_LOGIN_GOOGLE_REQUEST = "LoginGoogleRequest";

    public static final String EVENT_REGISTRATION_ACTION = "Registration";
    public static final String EVENT_REGISTRATION_LABEL_VALUE = "Registration";
    public static final String EVENT_REGISTRATION_REQUEST = "RegistrationRequest";


    public static final String EVENT_FILTER_LABEL_KEY = "Filter";

    public static final String EVENT_COURSE_DETAIL_ACTION = "CourseDetail";
    public static final String EVENT_LESSON_DETAIL_ACTION = "LessonDetail";
    public static final String EVENT_DICTIONARY_ACTION = "Dictionary";
    public static final String EVENT_RECOMMENDED_ACTION = "Recommended";
    public static final String EVENT_RECOMMENDED_COURSE_ACTION = "RecommendedCourse";
    public static final String EVENT_RECOMMENDED_DIALOG_ACTION = "RecommendedDialog";
    /**
     * RECOMMENDED_ID, EVENT_RECOMMENDED_ACTION and EVENT_RECOMMENDED_CATEGORY all hold
     * "Recommended".
     */
    public static final String RECOMMENDED_ID = "Recommended";
    public static final String EVENT_COURSE_ID_LABEL_KEY = "CourseID";
    /**
     * "Filter" equals EVENT_FILTER_LABEL_KEY, and "EnglishLevel" on the next line equals
     * EVENT_ENGLISH_LEVEL_LABEL_KEY.
     */
    public static final String EVENT_FILTER_ACTION = "Filter";
    public static final String EVENT_ENGLISH_LEVEL_ACTION = "EnglishLevel";
    public static final String EVENT_CATEGORY_NEXT_VIDEO = "NextVideo";
    /**
     * Date and Time each appear twice, once as an action and once as a label key, with identical
     * text in both.
     */
    public static final String EVENT_DATE_ACTION = "Date";
    public static final String EVENT_DATE_LABEL_KEY = "Date";
    public static final String EVENT_PREFERRED_TIME = "PreferredTime";
    public static final String EVENT_TIME_SLOT_ACTION = "Timeslot";
    public static final String EVENT_TIME_SLOT_AVAILABLE_LABEL_KEY = "Available";
    public static final String EVENT_TIME_ACTION = "Time";
    public static final String EVENT_TIME_LABEL_KEY = "Time";
    public static final String EVENT_TIME_ZONE_ACTION = "TimeZone";
    public static final String EVENT_PHONE_NUMBER_ACTION = "PhoneNumber";
    /**
     * Same "InstallSkype" text as EVENT_TUTOR_INSTALL_SKYPE_ACTION.
     */
    public static final String EVENT_INSTALL_SKYPE_ACTION = "InstallSkype";
    public static final String EVENT_SKYPE_HELP_ACTION = "SkypeHelp";
    /**
     * "Confirm" is also EVENT_SUBSCRIPTION_OFFER_CONFIRM_ACTION.
     */
    public static final String EVENT_CONFIRM_ACTION = "Confirm";
    public static final String EVENT_CSAVAILABLE_LABEL_KEY = "CSAvailable";
    public static final String EVENT_NEXT_VIDEO_POST_ROLL = "NextVideoPostRoll";
    public static final String EVENT_CATEGORY_TUTOR_POST_ROLL  = "TutorPostRoll";
    public static final String EVENT_TUTOR_CANCEL_CATEGORY = "TutorCancel";
    public static final String EVENT_COMPLETED_END_SCREEN = "CompletedEndScreen";


    /**
     * Action and category are both "Logout".
     */
    public static final String EVENT_LOGOUT_ACTION = "Logout";
    public static final String EVENT_LOGOUT_CATEGORY = "Logout";

    public static final String EVENT_MORE_ACTION = "More";


    public static final String EVENT_BROWSE_GOAL_ACTION = "BrowseGoal";
    public static final String EVENT_GOAL_LABEL_KEY = "Goal";
    public static final String EVENT_GOAL_ID_LABEL_KEY = "GoalID";
    public static final String EVENT_GOAL_SELECTOR_ACTION = "GoalSelector";
    public static final String EVENT_CTA_KEY = "CTA";

    public static final String EVENT_BROWSE_CATEGORY = "Browse";
    public static final String EVENT_LESSON_INFO_ACTION = "LessonInfo";
    public static final String EVENT_LESSON_INFO_LABEL_VALUE = "LessonInfo";

    public static final String EVENT_POSITION_KEY = "Position";

    public static final String EVENT_QUIZ_ACTION = "Quiz";

    public static final String EVENT_ERROR_LABEL_VALUE = "Error";

    /**
     * EVENT_STATUS_LABEL_KEY and EVENT_LABEL_STATUS_KEY both hold "Status", while
     * EVENT_STATUS_VALUE on the next line is upper case "STATUS"; with case-sensitive comparison
     * the value is not equal to the key.
     */
    public static final String EVENT_STATUS_LABEL_KEY = "Status";
    public static final String EVENT_STATUS_VALUE = "STATUS";

    public static final String EVENT_CODE_LABEL_KEY = "Code";
    public static final String EVENT_POP_IN_LABEL_VALUE = "Popin";
    /**
     * Label value and action are both "Popin".
     */
    public static final String EVENT_POP_IN_ACTION = "Popin";

    /**
     * Declared without final, so this public field is not a compile-time constant: its current
     * value is read at runtime, any class can reassign it, and it cannot be used as a `case` label
     * in a switch on strings.
     */
    public static String EVENT_SURVEY_CATEGORY = "Survey";
    public static final String EVENT_SKIP_ACTION = "Skip";
    public static final String EVENT_SUBMIT_ACTION = "Submit";
    public static final String EVENT_SEND_ACTION = "Send";


    /**
     * "NA" is a literal two-letter string, not null or empty.
     */
    public static final String EVENT_NOT_APPLICABLE_LABEL_VALUE = "NA";

    // Scheduler Labels

    public static final String EVENT_SCHEDULER_ACTION = "Scheduler";

    public static final String EVENT_TOPIC_ACTION = "Topic";

    /**
     * "ForgotPassword" is also held by EVENT_LOGIN_FORGOT_PASSWORD_ACTION,
     * EVENT_FORGOT_PASSWORD_LABEL_VALUE and EVENT_FORGOT_PASSWORD_CATEGORY.
     */
    public static final String EVENT_FORGOTPASSWORD_ACTION = "ForgotPassword";
    /**
     * Not final, like the two add-to fields below; their values can be changed at runtime by any
     * class and are not copied into callers at compile time.
     */
    public static String EVENT_SKYPE_INSTALLED_LABEL_KEY = "SkypeInstalled";
    public static final String EVENT_HAS_SKYPE_ID_LABEL_KEY = "HasSkypeID";
    public static String EVENT_ADD_TO_CALENDAR_ACTION = "AddToCalendar";
    public static String EVENT_ADD_TO_SKYPE_ACTION = "AddToSkype";
    public static final String EVENT_CALENDAR_CATEGORY = "Calendar";
    /**
     * Category and label value (EVENT_SETTINGS_LABEL_VALUE) are both "Settings".
     */
    public static final String EVENT_SETTINGS_CATEGORY = "Settings";
    public static final String EVENT_SETTINGS_LABEL_VALUE = "Settings";
    public static final String EVENT_SETTINGS_SHOW_COMPLETED_VIDEOS_ACTION = "ShowCompletedVideos";
    public static final String EVENT_SETTINGS_WATCH_AUTO_PAUSE_ACTION = "WatchModeAutoPause";
    public static final String EVENT_SETTINGS_SPEAK_FEATURED_ONLY_ACTION  = "SpeakModeFeaturedLines";


    public static final String EVENT_TOPIC_DRAWER_LABEL_VALUE = "TopicDrawer";

    public static final String EVENT_ACTIVITY_TYPE_LABEL_KEY = "ActivityType";
    public static final String EVENT_SEE_ALL_LABEL_VALUE = "SeeAll";
    /**
     * "Home" is also EVENT_HOME_SCREEN_ACTION.
     */
    public static final String EVENT_HOME_LABEL_VALUE = "Home";

    public static final String EVENT_PROGRESS_LABEL_KEY = "Progress";
    /**
     * Action, category and label value are all "MyCourses"; the MyLessons and MyVideos groups
     * below repeat the same pattern with their own texts.
     */
    public static final String EVENT_MY_COURSES_ACTION = "MyCourses";
    public static final String EVENT_MY_COURSES_CATEGORY = "MyCourses";
    public static final String EVENT_MY_COURSES_LABEL_VALUE = "MyCourses";

    public static final String EVENT_RECOMMENDED_CATEGORY = "Recommended";
    public static final String EVENT_MY_LESSONS_LABEL_VALUE = "MyLessons";
    public static final String EVENT_VIDEOS_LABEL_VALUE = "Videos";
    public static final String EVENT_RECOMMENDED_COURSES_LABEL_VALUE = "RecommendedCourses";
    public static final String EVENT_MY_LESSONS_ACTION = "MyLessons";
    public static final String MY_LESSONS_LABEL_KEY = "MyLessons";

    /**
     * Spaced, human-readable labels, unlike the camel-case action values nearby.
     */
    public static final String COURSE_DETAIL_EVENT_LABEL = "Course Detail";
    public static final String MY_VIDEOS_EVENT_LABEL = "My Videos";

    public static final String EVENT_MY_VIDEOS_ACTION = "MyVideos";
    public static final String EVENT_MY_VIDEOS_CATEGORY = "MyVideos";
    public static final String EVENT_AVATAR_ACTION = "Avatar";

    public static final String EVENT_SHAREWALL_UNLOCK_ACTION = "Unlock";
    /**
     * "Sharewall" is shared with EVENT_SHAREWALL_CATEGORY and EVENT_SOCIAL_SHARE_WALL_LABEL_VALUE.
     */
    public static final String EVENT_SHARE_WALL_ACTION = "Sharewall";
    public static final String EVENT_SHAREWALL_CATEGORY = "Sharewall";
    public static final String EVENT_CAROUSEL_LABEL_VALUE = "Carousel";
    /**
     * "Display" is also EVENT_NOTIFICATION_DISPLAY_ACTION.
     */
    public static final String EVENT_DISPLAY_ACTION = "Display";

    public static final String EVENT_INTERSTITIAL = "Interstitial";

    public static final String EVENT_LESSON_POST_ROLL = "LessonPostRoll";
    /**
     * "Book" is also EVENT_XP_ALERT_BOOK_LABEL_VALUE.
     */
    public static final String EVENT_BOOK_ACTION = "Book";
    public static final String EVENT_ORIENTATION_LABEL_KEY = "Orientation";
    public static final String EVENT_RECOGNITION_REQUEST = "RecognitionRequest";
    public static final String EVENT_COURSE_PROGRESS_REQUEST = "CourseProgressRequest";
    public static final String EVENT_RECENT_COURSE_PROGRESS_REQUEST = "RecentCourseProgressRequest";
    public static final String EVENT_DIALOG_REQUEST = "DialogRequest";
    public static final String EVENT_COURSE_REQUEST = "CourseRequest";

    /**
     * "Close" is also EVENT_PAYWALL_CLOSE_ACTION.
     */
    public static final String EVENT_CLOSE_ACTION = "Close";
    public static final String EVENT_MY_WORDS_CATEGORY = "MyWordsStartScreen";
    public static final String EVENT_WORD_DETAIL_CATEGORY = "MyWords";
    /**
     * Success and Fail are plain text values; the numeric-looking pair EVENT_TRUE_LABEL_VALUE and
     * EVENT_FALSE_LABEL_VALUE further down is a separate convention.
     */
    public static final String EVENT_SUCCESS_LABEL_VALUE = "Success";
    public static final String EVENT_FAIL_LABEL_VALUE = "Fail";
    public static final String EVENT_IS_FROM_QUEUE_LABEL_KEY = "IsFromQueue";
    public static final String EVENT_INIT_PLAYER_LABEL_KEY = "VideoLoad";
    public static final String EVENT_TUTOR_MODAL_LABEL_KEY = "Modal";
    public static final String EVENT_MY_WORD_FILTER_LABEL_KEY = "MyWordsFilter";

    /**
     * Label keys here ("Reason", "Result", "Status") are bare nouns; EVENT_LABEL_STATUS_KEY
     * repeats the "Status" text of EVENT_STATUS_LABEL_KEY.
     */
    public static final String EVENT_WATCH_LABEL_VALUE = "Watch";
    public static final String EVENT_REASON_LABEL_KEY = "Reason";
    public static final String EVENT_RESULT_LABEL_KEY = "Result";
    public static final String EVENT_LABEL_STATUS_KEY = "Status";

    public static final String EVENT_LABEL_VALUE_POSTROLL = "PostRoll";
    public static final String EVENT_LABEL_VALUE_VIDEO = "Video";
    /**
     * "Completed" is shared with EVENT_MY_ENGLISH_COMPLETED_ACTION and GL_LESSON_COMPLETED.
     */
    public static final String EVENT_LABEL_VALUE_COMPLETED = "Completed";
    public static final String EVENT_LABEL_VALUE_UNCOMPLETED = "Uncompleted";
    public static final String EVENT_VALUE_LABEL_KEY = "Value";

    /**
     * Spaced label text; COMPLETED_DIALOG_POSTROLL on the next line follows the " Screen" suffix
     * form of the screen names.
     */
    public static final String COMPLETED_VIDEO_POST_ROLL_EVENT_LABEL = "Completed Video PostRoll";
    public static final String COMPLETED_DIALOG_POSTROLL = "CompletedVideoPostRoll Screen";
    public static final String EVENT_ACCESSMODE_LABEL_KEY = "AccessMode";

    public static final String EVENT_BROWSE_TOPIC_CATEGORY = "BrowseTopic";

    public static final String LEARN_START_SCREEN_ACTION = "LearnStartScreen";
    public static final String MY_WORDS_WORD_WORD_DETAIL_ACTION = "WordDetail";
    public static final String MY_WORDS_WORD_START_QUIZ_ACTION = "StartQuiz";
    public static final String MY_WORDS_WORD_SELECT_ACTION = "WordSelect";
    public static final String MY_WORDS_WORD_DESELECT_ACTION = "WordDeselect";
    public static final String EVENT_LEARN_LABEL_VALUE = "Learn";
    /**
     * "Action" is also LABEL_ACTION.
     */
    public static final String EVENT_ACTION_LABEL_KEY = "Action";

    public static final String SPEAK_START_SCREEN_ACTION = "SpeakStartScreen";
    public static final String EVENT_SPEAK_LABEL_VALUE = "Speak";


    public static final String EVENT_CONTEXT_LABEL_KEY = "Context";
    public static final String LEARN_START_SCREEN_FILTER_LABEL = "LearnStartScreenFilter";
    public static final String SPEAK_START_SCREEN_FILTER_LABEL = "SpeakStartScreenFilter";

    public static final String EVENT_CLICK_DIALOG = "ClickDialog";
    /**
     * The value is a fixed word, not a dialog's actual title.
     */
    public static final String EVENT_DIALOG_TITLE_LABEL_VALUE = "DialogTitle";

    public static final String MY_WORDS_START_SCREEN_ACTION = "MyWordsStartScreen";

    public static final String GL_CONFIRMATION_EVENT_LABEL = "GL Confirmation";
    public static final String EVENT_TUTOR_WALL_LABEL_VALUE = "TutorWall";

    public static final String EVENT_MY_ENGLISH_CATEGORY = "MyEnglish";
    /**
     * These four values begin with a lower-case letter, unlike the capitalised
     * EVENT_CLASS_COURSES_ACTION ("ClassCourses") and similar fields; case-sensitive comparison
     * keeps them distinct.
     */
    public static final String EVENT_MY_ENGLISH_CLASS_COURSES = "classCourses";
    public static final String EVENT_MY_ENGLISH_CLASS_VIDEOS = "classVideos";
    public static final String EVENT_MY_ENGLISH_MY_COURSES = "myCourses";
    public static final String EVENT_MY_ENGLISH_MY_VIODES = "myVideos";

    public static final String EVENT_WORD_AUDIO_ACTION = "WordAudio";
    public static final String EVENT_FACEBOOK_LABEL_VALUE = "Facebook";
    public static final String EVENT_REMOTE_CALL_ACTION = "Remote";
    public static final String REMOTE_DIALOG_FETCH_DATA = "FetchDialogData";
    public static final String EVENT_SOCIAL_CATEGORY = "Social";
    public static final String EVENT_SOCIAL_PLATFORM_LABEL_KEY = "Platform";
    public static final String EVENT_SOCIAL_SHARE_ACTION = "Share";
    /**
     * Three VideoDetail fields (this label value, EVENT_VIDEO_DETAIL_ACTION and
     * EVENT_VIDEO_DETAIL_LABEL_VALUE) share one text.
     */
    public static final String EVENT_SOCIAL_SHARE_WALL_LABEL_VALUE = "Sharewall";
    public static final String EVENT_SOCIAL_VIDEO_COMPLETION_LABEL_VALUE = "VideoCompletion";
    public static final String EVENT_SOCIAL_VIDEO_DETAIL_LABEL_VALUE = "VideoDetail";
    public static final String EVENT_VIDEO_DETAIL_ACTION = "VideoDetail";
    public static final String EVENT_VIDEO_DETAIL_LABEL_VALUE = "VideoDetail";
    public static final String EVENT_TOPIC_ID_LABEL_KEY = "TopicID";
    public static final String EVENT_TOPIC_NAME_LABEL_KEY = "TopicName";
    public static final String EVENT_BROWSE_THUMBNAIL_ACTION = "Thumbnail";
    /**
     * Browse and tutor thumbnail actions both send "Thumbnail".
     */
    public static final String EVENT_TUTOR_THUMBNAIL_ACTION = "Thumbnail";
    public static final String EVENT_EXIT_CLASSROOM_VALUE = "ExitClassroom";
    // Login
    public static final String EVENT_LOGIN_LABEL_VALUE = "Login";
    /**
     * "Invalid" and "Valid" are the values for the "Validation" key on the next line.
     */
    public static final String EVENT_INVALID_LABEL_VALUE = "Invalid";
    public static final String EVENT_VALIDATION_LABEL_KEY = "Validation";
    public static final String EVENT_VALID_LABEL_VALUE = "Valid";

    public static final String EVENT_GOOGLE_LABEL_VALUE = "Google";
    public static final String EVENT_ACCOUNT_ID_LABEL_VALUE = "AccountID";

    public static final String EVENT_NAVIGATE_LABEL_VALUE = "Navigate";

    // Offer Page
    public static final String EVENT_SUBSCRIPTION_OFFER_PAGE_LABEL_VALUE = "OfferPage";
    /**
     * "OfferPage" appears three times: this label value, EVENT_SUBSCRIPTION_OFFER_PAGE_ACTION and
     * EVENT_OFFER_PAGE_ACTION.
     */
    public static final String EVENT_SUBSCRIPTION_OFFER_PROFILE_LABEL_VALUE = "Profile";
    public static final String EVENT_SUBSCRIPTION_PRODUCT_ID_LABEL_KEY = "ProductID";
    public static final String EVENT_SUBSCRIPTION_OFFER_UPGRADE_ACTION = "Upgrade";
    public static final String EVENT_SUBSCRIPTION_OFFER_PAGE_ACTION = "OfferPage";
    public static final String EVENT_SUBSCRIPTION_OFFER_CONFIRM_ACTION = "Confirm";

    public static final String EVENT_PAYWALL_CATEGORY = "Paywall";
    public static final String EVENT_PAYWALL_CLOSE_ACTION = "Close";
    public static final String EVENT_PAYWALL_SUBSCRIBE_ACTION = "Subscribe";

    public static final String EVENT_SUBSCRIPTION_CATEGORY = "Subscription";
    public static final String EVENT_OFFER_PAGE_ACTION = "OfferPage";


    //RTC Classroom
    public static final String EVENT_GO_LIVE_LABEL_VALUE = "GoLive";
    /**
     * "Select" is also LABEL_SELECT and EVENT_SELECT_LABEL_ACTION.
     */
    public static final String EVENT_SELECT_LABEL_VALUE = "Select";
    public static final String EVENT_START_LABEL_VALUE = "Start";
    public static final String EVENT_START_ACTION = "Start";
    public static final String EVENT_NO_CONTACT_INFO_LABEL_VALUE = "NoContactInfo";

    //Classroom
    public static final String CLASSROOM_LABEL_KEY = "Classroom";
    /**
     * Same text as CLASSROOM_LABEL_KEY just above.
     */
    public static final String EVENT_CLASSROOM_KEY = "Classroom";
    public static final String LABEL_ACTION = "Action";
    public static final String EVENT_NOTIFICATION_CATEGORY = "Notification";
    public static final String EVENT_NOTIFICATION_TYPE_LABEL = "NotificationType";
    /**
     * Not final, so its value can be reassigned at runtime and is read from this class each time
     * rather than copied into callers.
     */
    public static String EVENT_NAVIGATION_LABEL_VALUE = "Navigation";
    public static final String EVENT_CANCEL_ACTION = "Cancel";
    public static final String EVENT_SUBMIT_LABEL_VALUE = "Submit";
    public static final String EVENT_RESCHEDULE_ACTION = "Reschedule";
    public static final String EVENT_VIDEO_CAROUSEL_VALUE = "VideoCarousel";
    public static final String EVENT_TUTOR_WALL_CATEGORY = "TutorWall";
    public static final String EVENT_TUTOR_DIALOG_CATEGORY = "Dialog";

    // Tutor
    public static final String EVENT_TUTOR_ACCOUNT_ID_KEY = "TutorAccountID";
    /**
     * The tutor fields reuse texts defined elsewhere; "InstallSkype" matches
     * EVENT_INSTALL_SKYPE_ACTION.
     */
    public static final String EVENT_TUTOR_COMPLETE_ACTION = "Complete";
    public static final String EVENT_TUTOR_COURSE_CATEGORY = "Course";
    public static final String EVENT_TUTOR_INSTALL_SKYPE_ACTION = "InstallSkype";
    public static final String EVENT_TUTOR_LESSON_PLAN_ACION = "LessonPlan";
    public static final String EVENT_TUTOR_LESSON_PLAN_CATEGORY = "LessonPlan";
    public static final String EVENT_TUTOR_SEE_MORE_ACTION = "SeeMore";
    public static final String EVENT_TUTOR_SESSION_CATEGORY = "TutorSession";
    public static final String EVENT_TUTOR_SESSION_TYPE_LABEL_KEY = "SessionType";
    /**
     * Both Skype ID action fields hold "SkypeID", so the forgot-ID action cannot be told apart
     * from the plain one by its text.
     */
    public static final String EVENT_TUTOR_SKYPE_FORGOT_ID_ACTION = "SkypeID";
    public static final String EVENT_TUTOR_SKYPE_ID_ACTION = "SkypeID";
    public static final String TUTOR_SELECT_ACTION = "TutorSelect";

    public static final String EVENT_MY_ENGLISH_INPROGRESS_ACTION = "InProgess";
    public static final String EVENT_MY_ENGLISH_COMPLETED_ACTION = "Completed";
    public static final String EVENT_EMAIL_LABEL_VALUE = "Email";

    /**
     * KEY_-prefixed fields are keys like the *_LABEL_KEY fields, only named differently.
     */
    public static final String KEY_MY_CLASSES = "MyClasses";
    public static final String KEY_ORG_NAME = "OrgName";
    public static final String KEY_CLASS_DASHBOARD = "ClassDashboard";

    public static final String LT_CONFIRMATION_EVENT_LABEL = "LT Confirmation";
    /**
     * The GL_LESSON_* values form one set of lesson-state texts; "Completed" here equals
     * EVENT_LABEL_VALUE_COMPLETED, so a completed lesson and a completed video send the same word.
     */
    public static final String GL_LESSON_CANCELLED = "Cancelled";
    public static final String GL_LESSON_SCHEDULED = "Scheduled";
    public static final String GL_LESSON_MISSED = "Missed";
    public static final String GL_LESSON_REPORT_PENDING = "ReportPending";
    public static final String GL_LESSON_COMPLETED = "Completed";
    public static final String GL_LESSON_CONFLICT = "Conflict";
    public static final String GL_LESSON_INELIGIBLE = "Ineligible";
    public static final String GL_LESSON_SCHEDULED_DIFF = "ScheduledDifferent";
    public static final String GL_LESSON_SCHEDULED_SAME = "ScheduledSame";
    public static final String GL_LESSON_UNCOMPLETED_WLS = "UncompletedWLS";
    public static final String GL_LESSON_UNSCHEDULED = "Unscheduled";
    public static final String LESSON_CONFIRMATION_LABEL_KEY = "LessonConfirmation";
    public static final String EVENT_RESERVED_LABEL_KEY = "Reserved";
    public static final String EVENT_MOBILE_RTC_CATEGORY = "MobileRTC";
    public static final String EVENT_MOBILE_RTC_CLASSROOM = "MobileRTCClassroom";
    /**
     * Not final, as are the avatar sync, photo and remove fields below; all four are mutable
     * public statics.
     */
    public static String EVENT_AVATAR_LIBRARY = "Library";
    public static final String KEY_CLASS_ID = "ClassID";

    public static final String EVENT_BOOKING_CONTEXT_LABEL_KEY = "BookingContext";

    /**
     * "Reschedule" is held by this field, EVENT_LT_RESCHEDULE_ACTION and EVENT_RESCHEDULE_ACTION.
     */
    public static final String EVENT_LT_RESCHEDULE_LABEL_VALUE = "Reschedule";
    /**
     * The label value and EVENT_LT_WALL_ACTION are both "LTWall".
     */
    public static final String EVENT_LT_WALL_LABEL_VALUE = "LTWall";
    public static final String EVENT_LOGIN_TO_HOME_CATEGORY = "LoginStart-HomeScreen";
    public static final String EVENT_LT_OPENING_ACTION = "LTOpening";
    public static final String EVENT_LT_WALL_ACTION = "LTWall";
    public static final String EVENT_LT_RESCHEDULE_ACTION = "Reschedule";
    public static final String EVENT_NO_CANCEL_ACTION = "NoCancel";
    public static final String EVENT_START_CANCEL_ACTION = "StartCancel";
    public static final String EVENT_LT_STATE_LABEL_KEY = "LTState";

    public static final String SELECTED_WORDS_LABEL = "Selected Words";
    public static final String ALL_WORDS_LABEL = "All Words";
    public static final String EVENT_PHONEME_TILES_ACTION = "PhonemeTiles";
    public static final String EVENT_TRANSCRIPT_WORD_VALUE = "TranscriptWord";
    public static final String EVENT_CAROUSEL_STATE_EVENT_KEY = "CarouselState";


    /**
     * Label and action share "CountryCode".
     */
    public static final String EVENT_COUNTRY_CODE_LABEL = "CountryCode";
    public static final String EVENT_COUNTRY_CODE_ACTION = "CountryCode";

    /**
     * "Submit" again; same interned string as EVENT_SUBMIT_ACTION.
     */
    public static final String EVENT_SUBMIT_PHONE_NUMBER = "Submit";
    public static String EVENT_AVATAR_SYNC = "Sync";
    public static String EVENT_AVATAR_TAKE_PHOTO = "TakePhoto";
    public static String EVENT_AVATAR_REMOVE = "Remove";
    public static final String EVENT_CONTENT_ACCESS_REQUEST = "ContentAccessRequest";

    /**
     * Not final; holds the same "LessonDetails" text as the XP alert label value further down, yet
     * differs from EVENT_LESSON_DETAIL_LABEL_VALUE ("LessonDetail") by a trailing "s".
     */
    public static String EVENT_LESSON_DETAILS_LABEL_VALUE = "LessonDetails";
    public static final String EVENT_FORGOT_PASSWORD_LABEL_VALUE = "ForgotPassword";
    public static final String EVENT_FORGOT_PASSWORD_CATEGORY = "ForgotPassword";
    public static final String EVENT_FORGOT_PASSWORD_EMAIL_ADDRESS_ACTION = "EmailAddress";
    public static final String EVENT_FORGOT_PASSWORD_BACK_ACTION = "Back";
    public static final String EVENT_FORGOT_PASSWORD_SUBMIT_ACTION = "Submit";

    //Lesson reminder
    public static final String EVENT_NOTIFICATION_CAMPAIGN_HISTORY_ID_LABEL = "CampaignHistoryID";
    /**
     * These two ID keys are only key names; the IDs themselves are supplied elsewhere as label
     * values.
     */
    public static final String EVENT_NOTIFICATION_MESSAGE_TEMPLATE_ID_LABEL = "MessageTemplateID";
    /**
     * Not final, like EVENT_NOT_NOW_VALUE two lines below, which repeats the "NotNow" text of
     * EVENT_XP_ALERT_NOT_NOW_LABEL_VALUE.
     */
    public static String EVENT_LESSON_REMINDER_ACTION = "LessonReminder";
    public static final String EVENT_NATIVE_LANGUAGE_ACTION = "NativeLanguage";
    public static String EVENT_NOT_NOW_VALUE = "NotNow";

    /**
     * These are the one-character strings "1" and "0", not numbers or booleans, so a consumer must
     * compare them as text.
     */
    public static final String EVENT_TRUE_LABEL_VALUE = "1";
    public static final String EVENT_FALSE_LABEL_VALUE = "0";
    /**
     * Upper case "YES" and "NO" differ from the app-rating responses "Yes" and "No";
     * case-sensitive equality treats them as different values.
     */
    public static final String EVENT_YES_LABEL_VALUE = "YES";
    public static final String EVENT_NO_LABEL_VALUE = "NO";

    //Application
    public static final String EVENT_APPLICATION_CATEGORY = "Application";
    /**
     * Application category actions: configuration, data and memory.
     */
    public static final String EVENT_APPLICATION_CONFIG_ACTION = "Config";
    public static final String EVENT_APPLICATION_DATA_ACTION = "Data";
    public static final String EVENT_APPLICATION_MEMORY_ACTION = "Memory";

    //Lesson card
    public static final String EVENT_LESSON_CARD_CATEGORY = "LessonCard";
    /**
     * "LessonDetail" is also EVENT_LESSON_DETAIL_ACTION.
     */
    public static final String EVENT_LESSON_DETAIL_LABEL_VALUE = "LessonDetail";

    /**
     * Two separate keys, "LessonState" and "LessonStatus", differing only in their last word.
     */
    public static final String EVENT_LESSON_STATE_LABEL_KEY = "LessonState";
    public static final String EVENT_LESSON_STATUS_LABEL_KEY = "LessonStatus";
    public static final String EVENT_LESSON_SCHEDULE_DETAIL_ACTION = "Detail";
    public static final String EVENT_LESSON_REPORT_ACTION = "LessonReport";
    public static final String EVENT_REPORT_PENDING_ACTION = "ReportPending";
    public static final String NEW_LESSON_SCHEDULER_TOPIC_ACTION = "NewLessonSchedulerTopic";

    /**
     * This action holds the same text as EVENT_NEW_LESSON_SCHEDULER_CATEGORY below, so category
     * and action read alike in events from the new scheduler.
     */
    public static final String NEW_LESSON_SCHEDULER_TUTOR_ACTION = "NewLessonSchedulerTutor";
    public static final String NEW_LESSON_SCHEDULER_DATE_AND_TIME_ACTION = "NewLessonSchedulerDateAndTime";
    public static final String EVENT_CONFIRM_CANCEL_ACTION = "ConfirmCancel";
    public static final String EVENT_TUTOR_SCHEDULE_ACTION = "Schedule";
    public static final String EVENT_NEW_LESSON_SCHEDULER_CATEGORY = "NewLessonSchedulerTutor";
    public static final String EVENT_MODE_POST_ROLL = "ModePostRoll";
    /**
     * "Scheduler" equals EVENT_SCHEDULER_ACTION.
     */
    public static final String EVENT_SCHEDULER_LABEL_VALUE = "Scheduler";
    public static final String EVENT_LEVEL_CONFIRMATION_CATEGORY = "LevelConfirmation";
    // Classes
    public static final String EVENT_CLASS_VIDEOS_CATEGORY = "ClassVideos";
    /**
     * Action and category share "ClassVideos"; the courses pair below shares "ClassCourses".
     */
    public static final String EVENT_CLASS_VIDEOS_ACTION = "ClassVideos";

    public static final String EVENT_CLASS_COURSES_ACTION = "ClassCourses";
    public static final String EVENT_CLASS_COURSES_CATEGORY = "ClassCourses";
    /**
     * Unlike the matching action and category, this label value adds a "My" prefix.
     */
    public static final String EVENT_CLASS_COURSES_LABEL_VALUE = "MyClassCourses";

    public static final String CLASSROOM_POPUP_LABEL_KEY = "ClassroomPopUp";
    public static final String EVENT_GO_TO_CLASSROOM_ACTION = "GoToClassroom";
    /**
     * Same "GoToClassroom" text as EVENT_GO_TO_CLASSROOM_ACTION.
     */
    public static final String GO_TO_CLASSROOM_LABEL_VALUE = "GoToClassroom";

    /**
     * "Chat" is held by this field, EVENT_CHAT_CATEGORY and CHAT_CONTEXT.
     */
    public static final String EVENT_CHAT_ACTION = "Chat";
    public static final String EVENT_CHAT_CATEGORY = "Chat";
    public static final String EVENT_NO_CAROUSEL_VALUE = "NoCarousel";
    public static final String EVENT_RTC_EXIT_ACTION = "Exit";
    public static final String EVENT_CONTINUE_ACTION = "Continue";
    /**
     * The key's name says CHANGE but the stored text is "Changed"; callers get the stored text.
     */
    public static final String EVENT_CHANGE_LABEL_KEY = "Changed";
    /**
     * Spaced text with a hyphen inside "Drilled-Down".
     */
    public static final String BROWSE_DRILL_DOWN_EVENT_LABEL = "Drilled-Down Browse";
    public static final String EVENT_CONTACT_LABEL = "Contact";
    public static final String EVENT_CONTACT_US = "ContactUs";

    // Chat
    public static final String CHAT_CONTEXT = "Chat";
    public static final String CHAT_MESSAGE_LABEL_VALUE = "ChatMessage";
    public static final String CHAT_BANNER_LABEL_VALUE = "ChatBanner";

    /**
     * Not final, like EVENT_SURVEY_ID and SURVEY_SCREEN below, so all three can be reassigned at
     * runtime.
     */
    public static String EVENT_MODULAR_LABEL_VALUE = "Modular";

    public static String EVENT_SURVEY_ID = "SurveyID";

    public static String SURVEY_SCREEN = "Survey Screen";

    // Session rating
    public static final String EVENT_SESSION_RATED_LABEL_KEY = "Rated";
    /**
     * Key text is "SessionStatus", distinct from the plain "Status" keys.
     */
    public static final String EVENT_SESSION_STATUS_LABEL_KEY = "SessionStatus";
    // Level Selector
    public static String EVENT_LEVEL_SELECTOR_CATEGORY = "LevelSelector";

    /**
     * Action names for a date range; ACTION_COURSES and ACTION_VIDEOS below equal the display
     * values of the COURSES and VIDEOS enum constants.
     */
    public static final String ACTION_START_DATE = "StartDate";

    public static final String ACTION_END_DATE = "EndDate";
    public static final String ACTION_COURSES = "Courses";
    public static final String ACTION_VIDEOS = "Videos";
    // Native language selector
    public static String EVENT_NATIVE_LANGUAGE_SELECTOR_ACTION = "NativeLanguageSelector";
    /**
     * Same "Select" text as EVENT_SELECT_LABEL_VALUE.
     */
    public static final String LABEL_SELECT = "Select";
    public static final String EVENT_SELECT_LABEL_ACTION = "Select";
    public static final String ACTION_CLASS_MENU = "ClassMenu";
    public static final String EVENT_LT_CAROUSEL_VALUE = "LTCarousel";
    // Update Wall
    public static String EVENT_UPDATE_WALL_CATEGORY = "UpdateWall";
    /**
     * Not final, as are the two version keys below and the wall category above.
     */
    public static String EVENT_UPDATE_VALUE = "Update";
    public static String EVENT_UPDATE_WALL_CURRENT_VERSION_LABEL_KEY = "CurrentAppVersion";
    public static String EVENT_UPDATE_WALL_LATEST_VERSION_LABEL_KEY = "LatestAppVersion";

    // Google Analytics Push Notification Constants

    public static final String EVENT_NOTIFICATION_OPEN_ACTION = "Open";
    /**
     * Notification actions; "Display" here equals EVENT_DISPLAY_ACTION, while "DisplayWarning" is
     * its own value.
     */
    public static final String EVENT_NOTIFICATION_RECEIVE_ACTION = "Receive";
    public static final String EVENT_NOTIFICATION_IGNORE_ACTION = "Ignore";
    public static final String EVENT_NOTIFICATION_DISPLAY_ACTION = "Display";
    public static final String EVENT_NOTIFICATION_DISPLAY_WARNING_ACTION = "DisplayWarning";
    public static final String EVENT_NOTIFICATION_FAILED_ACTION = "Failed";

    public static final String EVENT_NOTIFICATION_DAILY_TRENDING_VALUE = "DailyTrendingVideo";
    public static final String EVENT_NOTIFICATION_CONTENT_UPDATE_VALUE = "ContentUpdate";

    // Learn Feature Constants

    public static final String EVENT_PLAYER_LEARN_CORRECT_ACTION = "LearnCorrect";
    public static final String EVENT_PLAYER_LEARN_INCORRECT_ACTION = "LearnIncorrect";

    /**
     * Reason texts for notification problems; each is a fixed word, with no detail attached by
     * this class.
     */
    public static final String EVENT_NOTIFICATION_REASON_NO_VALID_LOGIN = "NoValidLogin";
    public static final String EVENT_NOTIFICATION_DISPLAY_WARNING_REASON_UNKOWN_NOTIF_TYPE = "UnkownNotifType";
    public static final String EVENT_NOTIFICATION_DISPLAY_WARNING_REASON_QUEUED_EVENTS_EXCEPTION = "ExceptionOnFlushEvents";
    public static final String EVENT_NOTIFICATION_DISPLAY_WARNING_REASON_SEND_FAILED_EVENT_FAILED = "SendFailedEventFailed";
    public static final String EVENT_NOTIFICATION_REASON_JSON_PARSE = "FailedParsingJsonPayload";
    public static final String EVENT_NOTIFICATION_REASON_FULL_JSON_PARSE = "FailedFullParsingJsonPayload";
    public static final String EVENT_NOTIFICATION_DISPLAY_WARNING_REASON_LOAD_BITMAP_FAILED = "LoadBitmapFailed";
    public static final String EVENT_NOTIFICATION_REASON_NO_BITMAP = "NoBitmap";
    public static final String EVENT_NOTIFICATION_REASON_BUILDER_EXCEPTION = "NotificationBuilderException";
    /**
     * The value begins with a digit, unlike the other reason texts.
     */
    public static final String EVENT_NOTIFICATION_REASON_EXPIRED_MESSAGE = "1DayLateQueuedPushNotifMessage";
    public static final String EVENT_NOTIFICATION_REASON_UNABLE_TO_LOAD_QUEUE = "UnableToLoadQueue";

    /**
     * These two values are EVENT_NOTIFICATION_DISPLAY_WARNING_REASON_SEND_DELIVERED_EVENT_FAILED's
     * text plus a space and one digit; a `startsWith` check on that shorter value would match all
     * three, while `equals` matches only one.
     */
    public static final String EVENT_NOTIFICATION_DISPLAY_WARNING_REASON_FAILED_SEND_EVENT_NETWORK = "SendDeliveredEventFailed 0";
    public static final String EVENT_NOTIFICATION_DISPLAY_WARNING_REASON_FAILED_SEND_EVENT_HTTP_ERROR_RESPONSE = "SendDeliveredEventFailed 1";
    public static final String EVENT_NOTIFICATION_DISPLAY_WARNING_REASON_SEND_DELIVERED_EVENT_FAILED = "SendDeliveredEventFailed";
    public static final String EVENT_NOTIFICATION_DISPLAY_WARNING_REASON_CACHE_DATA_FAILED = "CachingDataFailed";

    public static final String EVENT_REVIEW_END_SCREEN = "ReviewEndScreen";

    /**
     * One string containing commas and spaces, not a list; splitting it on ", " would give three
     * parts.
     */
    public static final String EVENT_SEARCH_THUMB_CTA_VALUE = "Search, MyWords, Video";

    // Tutor Report constants
    public static final String EVENT_TUTOR_REPORT_VALUE = "TutorReport";
    /**
     * Category and value are both "TutorReport".
     */
    public static final String EVENT_TUTOR_REPORT_CATEGORY = "TutorReport";
    public static final String EVENT_TUTOR_REPORT_EXPAND_ACTION = "Expand";
    public static final String EVENT_TUTOR_REPORT_COLLAPSE_ACTION = "Collapse";
    public static final String EVENT_TUTOR_REPORT_RATE_ACTION = "Rate";
    public static final String EVENT_TUTOR_REPORT_STARS = "Stars";
    /**
     * "LessonRating" is both an action and EVENT_TUTOR_REPORT_LESSON_RATING_CATEGORY.
     */
    public static final String EVENT_TUTOR_REPORT_LESSON_RATING_ACTION = "LessonRating";
    public static final String EVENT_TUTOR_REPORT_COMMENT_ACTION = "Comment";
    public static final String EVENT_TUTOR_REPORT_LESSON_RATING_CATEGORY = "LessonRating";
    public static final String EVENT_TUTOR_REPORT_LISTEN_ACTION = "Listen";
    public static final String EVENT_TUTOR_REPORT_COMPLAINT_ACTION = "Complaint";

    public static final String EVENT_VIDEO_ACTIVITY_ACTION = "Activity";

    /**
     * Same "LearnWord" text as EVENT_PLAYER_LEARN_WORD_ACTION.
     */
    public static final String EVENT_LEARN_WORD_LABEL_VALUE = "LearnWord";

    //Analytics
    // Login and Home Screen
    public static final String TIME_FOR_LOGIN_AND_HOME_SCREEN_REQUEST = "timeLoginAndHomeRequest";
    /**
     * Timing keys start with a lower-case "time" prefix, a different form from the event texts
     * above.
     */
    public static final String TIME_FOR_LOGIN_REQUEST = "timeForLoginRequest";
    public static final String TIME_FOR_FACEBOOK_LOGIN_REQUEST = "timeForFacebookLoginRequest";
    public static final String TIME_FOR_GOOGLE_LOGIN_REQUEST = "timeForGoogleLoginRequest";

    // Registration and Home Screen
    public static final String TIME_FOR_REGISTRATION_AND_HOME_SCREEN_REQUEST = "timeRegistrationAndHomeRequest";

    // Dialog
    public static final String TIME_TO_FETCH_DIALOG_CONTENT = "timeToFetchDialogContent";
    /**
     * "FeedBack" keeps its capital B in TIME_TO_GET_SPEECH_FEEDBACK's value, and string comparison
     * is exact.
     */
    public static final String TIME_TO_FETCH_CONTENT_ACCESS_CONTENT = "timeToFetchContentAccessContent";
    public static final String TIME_TO_GET_SPEECH_FEEDBACK = "timeToGetSpeechFeedBack";

    // Course
    public static final String TIME_TO_FETCH_COURSE_CONTENT = "timeFetchCourseContent";
    /**
     * These course keys use the prefix "timeFetch" without "To", while the dialog keys above use
     * "timeToFetch".
     */
    public static final String TIME_TO_FETCH_COURSES_METADATA = "timeFetchCoursesMetadata";
    public static final String TIME_TO_FETCH_COURSE_PROGRESS = "timeFetchCourseProgress";
    public static final String TIME_TO_FETCH_RECENT_COURSE_PROGRESS = "timeFetchRecentCourseProgress";

    //Video
    public static final String TIME_WHEN_VIDEO_STARTS = "timeWhenVideoStarts";
    /**
     * App-rating group; the three screen values contain a space before the digit.
     */
    public static final String EVENT_APP_RATING_CATEGORY = "AppRating";
    public static final String EVENT_APP_RATING_SCREEN_1 ="Screen 1";
    public static final String EVENT_APP_RATING_SCREEN_2 ="Screen 2";
    public static final String EVENT_APP_RATING_SCREEN_3 ="Screen 3";
    public static final String EVENT_APP_RATING_CONTENT_LABEL_KEY = "Content";
    public static final String EVENT_APP_RATING_RESPONSE_LABEL_KEY = "Response";
    /**
     * Responses are mixed-case phrases, some with spaces, such as "Remind me later".
     */
    public static final String EVENT_APP_RATING_YES_RESPONSE = "Yes";
    public static final String EVENT_APP_RATING_NO_RESPONSE = "No";
    public static final String EVENT_APP_RATING_SURE_RESPONSE = "Sure";
    public static final String EVENT_APP_RATING_NO_THANKS_RESPONSE = "No Thanks";
    public static final String EVENT_APP_RATING_REMIND_LATER_RESPONSE = "Remind me later";


    /**
     * Enum of report sections, each carrying the display text it was constructed with; `valueOf`
     * and `name()` work on the constant names such as GRAMMAR_VOCAB, not on that text, and no
     * lookup from text back to constant is declared here.
     */
    public enum TutorReportSections {
        COMMUNICATION("Communication"),
        COMPREHENSION("Comprehension"),
        FLUENCY("Fluency"),
        /**
         * The display text contains spaces and an ampersand, so it differs from the constant's
         * name entirely.
         */
        GRAMMAR_VOCAB("Grammar & Vocabulary"),
        PRONUNCIATION("Pronunciation"),
        GENERAL("General"),
        VIDEOS("Videos"),
        COURSES("Courses"),
        OVERALL_COMMENTS("Overall Comments");
        
        /**
         * Set only by the constructor; no code here changes it afterward, though it is not
         * declared final.
         */
        private String value;
        
        /**
         * Enum constructors are private whether or not it is written; each constant above passes
         * its text here once, when the enum is initialised.
         */
        private TutorReportSections(String value) {
            this.value = value;
        }
        
        /**
         * Returns the text given at construction, for example "Overall Comments" for
         * OVERALL_COMMENTS.
         */
        public String getValue() {
            return this.value;
        }
    }


    /**
     * The XP alert fields are all non-final public statics, so each value is read at runtime and
     * can be replaced by any class.
     */
    public static String EVENT_XP_ALERT_CATEGORY = "XPAlert";
    public static String EVENT_XP_ALERT_LESSON_DETAILS_LABEL_VALUE = "LessonDetails";
    public static String EVENT_XP_ALERT_BOOK_LABEL_VALUE = "Book";
    public static String EVENT_XP_ALERT_GL_ELIGIBLE_LABEL_KEY = "GLEligible";
    public static String EVENT_XP_ALERT_FINISH_VIDEO_LABEL_VALUE = "FinishVideo";
    /**
     * "Response" matches EVENT_APP_RATING_RESPONSE_LABEL_KEY.
     */
    public static String EVENT_XP_ALERT_RESPONSE_LABEL_KEY = "Response";
    public static String EVENT_XP_ALERT_NOT_NOW_LABEL_VALUE = "NotNow";
    public static String EVENT_XP_ALERT_UPGRADE_PREMIUM_LABEL_VALUE = "UpgradeToPremium";

    public static String EVENT_NATIVE_LANG_CATEGORY = "NativeLang";
    /**
     * "Survey" matches EVENT_SURVEY_CATEGORY.
     */
    public static String EVENT_SURVEY_ACTION = "Survey";
    public static String EVENT_SURVEY_ANSWER = "Answer";
    /**
     * Unlike its neighbours, this key is final and so a compile-time constant.
     */
    public static final String EVENT_SHOW_AGAIN_TOGGLE_LABEL_KEY = "ShowAgainToggle";
    public static String EVENT_SELECTED_LANG_LABEL = "Language";
    public static String EVENT_TUTOR_REMINDER_CATEGORY = "TutorReminder";
    /**
     * Ends with the " Screen" suffix used by most screen names.
     */
    public static String EVENT_TUTOR_REMINDER_SCREEN_NAME = "ModularLessonReminder Screen";


}
