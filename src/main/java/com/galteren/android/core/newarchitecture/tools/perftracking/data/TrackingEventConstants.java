/*
 * Holds the string names of tracked events and a set of CTX_ context names as static fields.
 * PerformanceTrackerConfig places most event names into feature knob groups and compares them by
 * exact string value.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data;

public class TrackingEventConstants {
    /**
     * Fields without final can be reassigned at runtime. PerformanceTrackerConfig copies the
     * values present when it is initialized, so a later reassignment leaves its knob lists
     * unchanged.
     */
    public static String CALL_ANSWERED            = "Answered";
    public static String CALL_DECLINED            = "Declined";
    public static String CALL_IGNORED             = "Ignored";
    public static String START_RING_OK            = "StartRingOk";
    public static String START_RING_FAILED        = "StartRingFailed";
    public static String STOP_RING_OK             = "StopRingOk";
    public static String STOP_RING_FAILED         = "StopRingFailed";
    public static String TWILIO_CALL              = "TwillioCall";
    public static String VPT_QUIZ_LOADING         = "VPTQuizLoading";
    public static String VB_VIDEO_LOADING         = "VBVideoLoading";
    public static String VB_QUIZ_LOADING          = "VBQuizLoading";
    public static String VB_START_RESUME_LOADING  = "VBStartResumeLoading";
    public static String VB_CONTENT_ERRORS        = "VBContentErrors";
    public static String ID_CLASSROOM_LOAD        = "ClassroomLoading";
    public static String ID_CHAT_STATE            = "ChatState";
    public static String ID_VIDEO_CALL_STATE      = "VideoCallState";
    /**
     * None of the CTX_ values appear in any knob list in PerformanceTrackerConfig, so allowEvent
     * returns false when one is passed as an event name.
     */
    public static String CTX_HOME                 = "Home";
    public static String CTX_BROWSE               = "Browse";
    public static String CTX_MY_VIDEOS            = "MyVideos";
    public static String CTX_CLASS_VIDEOS         = "ClassVideo";
    public static String CTX_MY_ENGLISH           = "MyEnglish";
    public static String CTX_SEARCH               = "Search";
    public static String CTX_COURSE               = "Course";
    public static String CTX_LESSON               = "Lesson";
    public static String CTX_LESSON_STARTED_POPUP = "LessonStartedPopup";
    public static String CTX_INTENT_URL           = "IntentURL";
    public static String CTX_CAROUSEL             = "Carousel";
    public static String CTX_NOTIFICATION         = "Notification";
    public static String CTX_CALL                 = "Call";

    /**
     * The two permission names belong to the isNRCustomHardwareEventsEnabled group, while the
     * camera and microphone state names belong to the isNRCustomMobileRtcEventsEnabled group.
     */
    public static String CAMERA_PERMISSION        = "CameraPermission";
    public static String MICROPHONE_PERMISSION    = "MicrophonePermission";
    public static String CAMERA_STATE             = "CameraState";
    public static String MICROPHONE_STATE         = "MicrophoneState";


    /**
     * From here down the fields are final, and each belongs to the vocab, player or subscription
     * group in PerformanceTrackerConfig.
     */
    public static final String VOCAB_SPEECH = "VocabSpeech";

    public static final String PLAYER_VIDEO = "PlayerVideo";
    public static final String PLAYER_VIDEO_DETAIL = "PlayerVideoDetail";
    public static final String PLAYER_SPEECH = "PlayerSpeech";


    public static final String SUBSCRIPTION_NORMAL = "SubscriptionNormal";
    public static final String SUBSCRIPTION_RECOVERY = "SubscriiptionRecovery";
}
