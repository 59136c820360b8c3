/*
 * Gathers the string names for monitoring events and their context properties in one object, so
 * callers share one spelling of each. The var entries are mutable global state that any code may
 * reassign at runtime, while the const val entries are compile-time constants inlined into
 * callers. Only the string values reach anything that reads them, and several differ from their
 * constant names.
 */
package com.galteren.android.monitoring.config

object TrackingEventConstants {
    /**
     * Event identifiers: as var properties they are read through getters, so a reassignment is
     * seen by every later reader.
     */
    var ID_CLASSROOM_LOAD = "ClassroomLoading"
    var ID_CHAT_STATE = "ChatState"
    var ID_VIDEO_CALL_STATE = "VideoCallState"

    // Context properties
    var CTX_TWA = "Twa"
    var CTX_CAROUSEL = "Carousel"
    var CTX_CALL = "Call"
    var CTX_LESSON = "Lesson"
    var CTX_LESSON_STARTED_POPUP = "LessonStartedPopup"
    var CTX_MY_ENGLISH = "MyEnglish"
    var CTX_HOME = "Home"
    var CTX_BROWSE = "Browse"
    var CTX_MY_VIDEOS = "MyVideos"
    /**
     * The value is the singular "ClassVideo", so consumers must match the value, not the constant
     * name.
     */
    var CTX_CLASS_VIDEOS = "ClassVideo"
    var CTX_SEARCH = "Search"
    var CTX_COURSE = "Course"
    var CTX_COURSE_DETAIL = "CourseDetail"
    var CTX_DEEP_LINK = "Deeplink"
    var CTX_INTENT_URL = "IntentURL"
    var CTX_NOTIFICATION = "Notification"

    /**
     * One name per login provider, plus email registration; as const val they can also serve as
     * annotation arguments and when-branch constants.
     */
    const val AUTHENTICATION_LOGIN_GOOGLE = "AuthenticationLoginGoogle"
    const val AUTHENTICATION_LOGIN_EMAIL = "AuthenticationLoginEmail"
    const val AUTHENTICATION_LOGIN_FACEBOOK = "AuthenticationLoginFacebook"
    const val AUTHENTICATION_LOGIN_LINE = "AuthenticationLoginLine"
    const val AUTHENTICATION_LOGIN_KAKAO = "AuthenticationLoginKakao"
    const val AUTHENTICATION_LOGIN_MICROSOFT = "AuthenticationLoginMicrosoft"
    const val AUTHENTICATION_REGISTRATION_EMAIL = "AuthenticationRegistrationEmail"

    const val CHATBOT_START_RECORDING = "ChatBotStartRecording"
    const val CHATBOT_RECORDING = "ChatBotRecording"
    const val CHATBOT_FEEDBACK = "ChatBotFeedback"
    const val DQ_INIT = "DqInit"
    const val DQ_CHAT = "DqChat"
    const val DQ_START_RECORDING = "DqStartRecording"
    const val DQ_RECORDING = "DqRecording"
    const val SUBSCRIPTION_SHOW_PLAN = "SubscriptionShowPlan"
    const val SUBSCRIPTION_PURCHASE_PLAN = "SubscriptionPurchasePlan"
    const val SUBSCRIPTION_VALIDATE_PURCHASE = "SubscriptionValidatePurchase"
    const val SUBSCRIPTION_DISMISS_PLAN = "SubscriptionDismissPlan"
    const val SUBSCRIPTION_PLAN_LOAD = "SubscriptionPlanLoad"
    /**
     * The value says Validate rather than Verification, so recorded data carries
     * SubscriptionValidateLoad.
     */
    const val SUBSCRIPTION_VERIFICATION_LOAD = "SubscriptionValidateLoad"
    const val SUBSCRIPTION_NORMAL = "SubscriptionNormal"
    const val SUBSCRIPTION_FAILED = "SubscriptionFailed"
    const val SUBSCRIPTION_RECOVERY = "SubscriiptionRecovery"
    const val ADD_SENTENCES = "AddSentences"
    const val PLAYER_VIDEO = "PlayerVideo"
    const val PLAYER_VIDEO_DETAIL = "PlayerVideoDetail"
    const val PLAYER_SPEECH = "PlayerSpeech"
    const val VOCAB_SPEECH = "VocabSpeech"
    /**
     * The ring outcomes are var again, so unlike the const entries just above they can be
     * reassigned.
     */
    var START_RING_OK = "StartRingOk"
    var START_RING_FAILED = "StartRingFailed"
    var STOP_RING_OK = "StopRingOk"
    var STOP_RING_FAILED = "StopRingFailed"

    /**
     * Call outcome values have no Call prefix and are bare words such as Answered.
     */
    var CALL_ANSWERED = "Answered"
    var CALL_DECLINED = "Declined"
    var CALL_IGNORED = "Ignored"
    var TWILIO_CALL = "TwillioCall"

    // Twilio permission
    var CAMERA_STATE = "CameraState"
    var CAMERA_PERMISSION = "CameraPermission"
    var MICROPHONE_STATE = "MicrophoneState"
    var MICROPHONE_PERMISSION = "MicrophonePermission"

    // VB Content loading events
    var VB_START_RESUME_LOADING = "VBStartResumeLoading"
    var VB_QUIZ_LOADING = "VBQuizLoading"
    var VPT_QUIZ_LOADING = "VPTQuizLoading"
    var VB_VIDEO_LOADING = "VBVideoLoading"
    var VB_CONTENT_ERRORS = "VBContentErrors"

    // Push notification events
    var PUSH_NOTIFICATION = "PushNotification"

    // Screen errors events
    var SCREEN_ERROR = "ScreenError"
}
