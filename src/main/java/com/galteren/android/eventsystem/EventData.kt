/*
 * Describes the payload that may accompany an event: a context label and a string-keyed map of
 * values, with companion constants naming common contexts and map keys. The interface exposes the
 * map read-only; SimpleEventData implements it with a map it fills through setData.
 */
package com.galteren.android.eventsystem

interface EventData {
    val context: String
    /**
     * Values are non-null; a missing key reads as null from get.
     */
    val data: Map<String, Any>

    companion object {
        // Values intended for context; keys for the data map are kept separately in EventDataKey.
        object EventDataContext {
            @JvmField val CAROUSEL = "Carousel"
            @JvmField val CLASS_VIDEO = "ClassVideo"
            @JvmField val CLASS_COURSE = "ClassCourse"
            @JvmField val INTENT = "IntentURL"
            @JvmField val NOTIFICATION = "Notification"
            @JvmField val LESSON = "Lesson"
            @JvmField val HOME = "Home"
            @JvmField val BROWSE = "Browse"
            @JvmField val SEARCH = "Search"
            @JvmField val COURSE = "Course"
            @JvmField val MY_COURSES = "MyCourses"
            @JvmField val MY_VIDEOS = "MyVideos"
        }

        // Keys for data; values are typed Any, so each reader must cast the value to the type it
        // expects.
        object EventDataKey {
            @JvmField val STATUS_CODE = "statusCode"
            @JvmField val ERROR_CODE = "errorCode"
            @JvmField val ERROR_MESSAGE = "errorMessage"

            @JvmField val XML_URL = "xmlURL"
            @JvmField val ACTIVITY_ID = "activityID"
            @JvmField val RECOGNIZER_TYPE = "recognizerType"
            @JvmField val RECOGNITION_STATUS = "recognitionStatus"
            @JvmField val RECOGNITION_ERROR_CODE = "recognitionErrorCode"
            @JvmField val RECOGNITION_REJECTION_CODE = "recognitionRejectionCode"
            @JvmField val RECOGNITION_WARNING_CODE = "recognitionWarningCode"

            @JvmField val PLAN_ID = "planID"
            @JvmField val PRODUCT_ID = "productID"
            @JvmField val PRODUCT_IDS = "productIDs"

            @JvmField val DIALOG_ID = "dialogID"
            @JvmField val DIALOG_LINE_ID = "dialogLineID"
            @JvmField val QUESTION_ID = "questionID"
            @JvmField val COURSE_ID = "courseID"
            @JvmField val UNIT_ID = "unitID"
            @JvmField val FROM_NETWORK = "fromNetwork"

            private val ATTR_TOKEN_ARRIVAL_LOAD_TIME = "tokenArrivalLoadTime"
            private val ATTR_CHAT_CLIENT_INIT_LOAD_TIME = "chatClientInitLoadTime"
            private val ATTR_CHAT_HISTORY_LOAD_TIME = "chatHistoryLoadTime"
            private val ATTR_SERVICE_CALL_LOAD_TIME = "serviceCallLoadTime"
        }
    }
}
