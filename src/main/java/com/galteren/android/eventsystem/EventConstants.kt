/*
 * Event names stored as strings; when handed to onEvent(String) or listed as EventPerf triggers,
 * they are matched only by String.hashCode(), so editing a value's text changes which subscribers
 * and timers it reaches.
 */
package com.galteren.android.eventsystem

object EventConstants {

    @JvmField val VIDEO_DETAIL_LOADED: String = "VideoDetailLoaded"

    /**
     * Names ending in Started/Ended or Requested/Responded come in pairs that can serve as an
     * EventPerf start and end trigger.
     */
    @JvmField val VIDEO_SELECTED: String = "VideoSelected"
    @JvmField val VIDEO_PLAYER_STARTED: String = "VideoPlayerStarted"
    @JvmField val VIDEO_PLAYER_LOADED: String = "VideoPlayerLoaded"

    @JvmField val CAMERA_PERMISSION_STATUS: String = "CameraPermissionStatus"
    @JvmField val MIC_PERMISSION_STATUS: String = "MicPermissionStatus"

    @JvmField val SPEECH_RECOGNIZER_REQUESTED: String = "SpeechRecognizerRequested"
    @JvmField val SPEECH_RECOGNIZER_RESPONDED: String = "SpeechRecognizerResponded"
    @JvmField val SPEECH_XML_PARSE_STARTED: String = "SpeechXmlParseStarted"
    @JvmField val SPEECH_XML_PARSE_ENDED: String = "SpeechXmlParseEnded"
    @JvmField val SPEECH_RESULT_RENDER_STARTED: String = "SpeechResultRenderStarted"
    @JvmField val SPEECH_RESULT_RENDER_ENDED: String = "SpeechResultRenderEnded"

    @JvmField val DQ_INIT_STARTED: String = "DqInitStarted"
    @JvmField val DQ_LOADED: String = "DqLoaded"
    @JvmField val DQ_TOKEN_ARRIVED: String = "DqTokenArrived"
    @JvmField val DQ_CHAT_CLIENT_INIT_STARTED: String = "DqChatClientInitStarted"
    @JvmField val DQ_CHAT_CLIENT_INIT_ENDED: String = "DqChatClientInitEnded"
    /**
     * These entries omit the explicit String type, which Kotlin infers the same way.
     */
    @JvmField val DQ_CHAT_HISTORY_REQUEST_STARTED = "DqChatHistoryRequestStarted"
    @JvmField val DQ_CHAT_HISTORY_REQUEST_ENDED = "DqChatHistoryRequestEnded"
    @JvmField val DQ_SERVICE_CALL_ENDED = "DqServiceCallEnded"

    @JvmField val PURCHASE_PLAN_LOAD_STARTED = "PurchasePlanLoadStarted"
    @JvmField val PURCHASE_PLAN_LOAD_ENDED = "PurchasePlanLoadEnded"
    @JvmField val PURCHASE_VERIFICATION_STARTED = "PurchaseVerificationStarted"
    @JvmField val PURCHASE_VERIFICATION_ENDED = "PurchaseVerificationEnded"
}
