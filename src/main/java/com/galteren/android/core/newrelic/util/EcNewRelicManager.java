/*
 * Times operations in the app and reports them to the New Relic agent, either as metrics or as
 * custom events. A caller starts a timer for an EcNewRelicMetric, which stores the current
 * wall-clock millisecond time in the static eventsMap. A later end call turns the elapsed time
 * into seconds, may cap it at 60, sends it, and removes the timer, so an end call with no matching
 * start sends nothing. Starting a timer usually clears the other timers in the same category
 * first. Other paths send one-shot counts, session attributes, and custom events for quizzes,
 * notifications, performance and permissions. Most entry points return early when the context is
 * null or Config disables New Relic, and some also check an account feature flag.
 */
package com.galteren.android.core.newrelic.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.NewRelic;
import com.newrelic.agent.android.metric.MetricUnit;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/*This class is responsible for sending event times to New Relic.*/
public class EcNewRelicManager {
    /**
     * Lazily created singleton; the timing state sits in static maps, so every instance reads and
     * writes the same data.
     */
    private static EcNewRelicManager instance = null;
    /**
     * Start time in milliseconds for each metric whose timer is running. There is one entry per
     * metric, so a second start overwrites the first and only one run of a metric is timed at a
     * time. The map is a ConcurrentHashMap, so keys and values must never be null.
     */
    private static Map<EcNewRelicMetric, Long> eventsMap = new ConcurrentHashMap<>();
    /**
     * Pending quiz event attributes, keyed by event name; the shown code only uses the "Start"
     * key, filled by addQuizCustomEventAttribute and drained by sendQuizInsightEvents.
     */
    private static Map<String, Map<String, Object>> insightsMap = new ConcurrentHashMap<>();
    public static boolean sendStartVideoCountEvent = false;
    /**
     * Start time in milliseconds for each caller-chosen string key, used to measure how long quiz
     * steps take before the result is attached as a quiz event attribute.
     */
    private static Map<String, Long> attributesTimeMap = new ConcurrentHashMap<>();

    private EcNewRelicManager() {
    }

    /**
     * Creates the instance on first call and returns the same one afterwards.
     */
    public static EcNewRelicManager getInstance() {
        if (instance == null)
            instance = new EcNewRelicManager();
        return instance;
    }

    /**
     * Convenience start that always clears the other timers in the metric's category first.
     */
    public synchronized void startRecord(Context context, EcNewRelicMetric metric) {
        startRecord(context, metric, true);
    }

    /**
     * Starts or restarts the timer for metric. The timestamp is taken before the guard checks, and
     * nothing is stored when the context is null, New Relic is disabled, or the metric is null.
     * Callers that pass a metric lookup result can rely on this to turn a null lookup into a
     * no-op.
     */
    public synchronized void startRecord(Context context, EcNewRelicMetric metric, boolean isCleanRecords) {
        long startTime = System.currentTimeMillis();

        if (context == null || Config.getDisableNewRelic(context) || metric == null) {
            return;
        }

        // Cleaning has to run before the put below, because cleanRecords normally removes the
        // metric itself as well. With the steps reversed, the fresh start time would be deleted
        // right away.
        if (isCleanRecords) {
            cleanRecords(metric);
        }

        //This will update if key already exists
        eventsMap.put(metric, startTime);
    }

    /**
     * Sends one "VideoStartCount" custom event with two fixed attributes. It only runs in release
     * builds with New Relic enabled and returns false otherwise.
     */
    public synchronized boolean sendVideoStartCountEvent(Context context) {

        if (context == null || Config.getDisableNewRelic(context) || !Config.isRelease(context)) {
            return false;
        }

        Map<String, Object> sendRecordMap = new HashMap<>();
        sendRecordMap.put("sourcePlatform", "Android");
        sendRecordMap.put("playerMode", "Watch");

        // The return value is the agent's own result for recordEvent, passed through unchanged.
        return NewRelic.recordEvent("VideoStartCount", sendRecordMap);

    }


    /**
     * Removes the records of every metric in the given category.
     *
     */

    public void cleanRecords(String cateoryName) {
        // Walks every metric constant and drops the timer of each one whose category equals
        // cateoryName, ignoring case; for example "lessonperformance" matches "LessonPerformance".
        // Metrics with no running timer are unaffected, because removing an absent key does
        // nothing.
        for (EcNewRelicMetric eachMetric : EcNewRelicMetric.values()) {
            if (eachMetric.getCategoryName().equalsIgnoreCase(cateoryName)) {
                removeRecord(eachMetric);
            }
        }
    }

    /**
     * Clears timers in the same category as the metric being started, except where isRemovable
     * protects one. Here metric is the metric being started and eachMetric is the candidate for
     * removal.
     */
    private void cleanRecords(EcNewRelicMetric metric) {
        for (EcNewRelicMetric eachMetric : EcNewRelicMetric.values()) {
            if (eachMetric.getCategoryName().equalsIgnoreCase(metric.getCategoryName())
                    && isRemovable(metric, eachMetric)) {
                removeRecord(eachMetric);
            }
        }
    }

    /**
     * The first argument is the metric being started and the second is the timer that might be
     * removed. Only the two verification metrics protect anything; every other start removes the
     * whole category.
     */
    private boolean isRemovable(EcNewRelicMetric tobeRemoveMetric, EcNewRelicMetric curentMetric) {
        switch (tobeRemoveMetric) {
            // schedule / reschedule metrics are kept when a verification metric starts
            case SKYPE_ID_VERIFICATION:
            // SKYPE_ID_VERIFICATION falls through into this case, so both verification metrics
            // keep the eight schedule and reschedule timers. Any other candidate reaches the final
            // return and is removed.
            case PHONE_NUMBER_VERIFICATION:
                if (curentMetric == EcNewRelicMetric.SCHEDULE_LESSON_LUT || curentMetric == EcNewRelicMetric.RESCHEDULE_LESSON_LUT ||
                        curentMetric == EcNewRelicMetric.SCHEDULE_LESSON_OT || curentMetric == EcNewRelicMetric.RESCHEDULE_LESSON_OT ||
                        curentMetric == EcNewRelicMetric.SCHEDULE_LESSON_LT || curentMetric == EcNewRelicMetric.RESCHEDULE_LESSON_LT ||
                        curentMetric == EcNewRelicMetric.SCHEDULE_LESSON_GL || curentMetric == EcNewRelicMetric.RESCHEDULE_LESSON_GL) {
                    return false;
                }

        }
        // This is also reached for the started metric itself, so its old start time is dropped
        // before startRecord stores the new one.
        return true;
    }


    /**
     * Ends the timer for metric and reports the elapsed seconds as a metric. When shouldCapMaxTime
     * is true the value is limited to 60. If no start time is stored, nothing is sent.
     */
    public void endRecord(Context context, EcNewRelicMetric metric, boolean shouldCapMaxTime) {
        synchronized (this) {
            // The end time is read before the guard checks so that the time spent in Config
            // lookups is not added to the measured span.
            Long endTime = System.currentTimeMillis();

            if (context == null || Config.getDisableNewRelic(context) || metric == null) {
                return;
            }

            // A missing entry means the timer was never started, was already ended, or was cleared
            // by another start in the same category, so nothing is reported.
            Long startTime = eventsMap.get(metric);

            if (startTime != null) {

                double seconds;

                // The millisecond difference is divided as a double, so fractions are kept. For
                // example, a start at 1000 and an end at 73500 give 72.5 seconds.
                seconds = ((double) ((endTime - startTime)) / 1000);
                // For the 72.5-second example, capSeconds is 60; a span of 3.2 seconds stays 3.2.
                double capSeconds = Math.min(seconds, 60);

                if (shouldCapMaxTime) {
                    sendRecord(context, metric, capSeconds);
                } else {
                    sendRecord(context, metric, seconds);
                }


                // Removing the timer after sending makes a second end call for the same metric a
                // no-op until a new start is made.
                removeRecord(metric);
            }
        }
    }

    /**
     * Convenience end that always caps the reported value at 60 seconds.
     */
    public synchronized void endRecord(Context context, EcNewRelicMetric metric) {
        endRecord(context, metric, true);
    }

    /**
     * Builds a "MobileEvent"/"Performance" custom event from a metric's category, name and load
     * time. It returns without sending when the "isCustomEventsEnabled" account feature is off;
     * the feature defaults to on.
     */
    private void sendCustomEventRecord(Context context, EcNewRelicMetric metric, double seconds) {

        if (!EcAccountManager.getInstance().getFeature(context, "isCustomEventsEnabled", true)) {
            return;
        }

        // ConcurrentHashMap rejects null values; every metric constant is built with a non-null
        // category and name, so these puts do not fail.
        Map<String, Object> sendRecordMap = new ConcurrentHashMap<>();
        sendRecordMap.put("loadTime", seconds);
        sendRecordMap.put("metricCategory", metric.getCategoryName());
        sendRecordMap.put("metricName", metric.getMetricName());

        sendEvent("MobileEvent", "Performance", sendRecordMap);
    }

    /**
     * Logs the metric and sends it to the agent as a value in seconds under the metric's name and
     * category. This method does not check the New Relic disable flag itself.
     */
    private void sendRecord(Context context, EcNewRelicMetric metric, double seconds) {
        Log.d("NewRelicMetric", metric.getCategoryName() + " / " + metric.getMetricName() + " " + seconds);
        NewRelic.recordMetric(metric.getMetricName(), metric.getCategoryName(), seconds);
    }

    /**
     * Sends a custom event to the agent, with type as the event type, category as the event name,
     * and properties as its attributes. No disable check is done here, so callers that need the
     * Config gate must apply it first.
     */
    private void sendEvent(String type, String category, Map<String, Object> properties) {
        Log.d("NewRelicCustomEvent", type + " / " + category);
        Log.d("NewRelicCustomEvent", "Adding attribute:" + type + " / " + category);
        NewRelic.recordCustomEvent(type, category, properties);
    }


    /**
     * Sends a count-only metric, without a value, and only for metrics built with a count unit.
     * These are LAUNCH, the UserInterfacePerformance entries and the three PlayerPerformance mode
     * metrics; any other metric is skipped silently.
     */
    public void recordCount(EcNewRelicMetric metric) {
        if (metric.getCountUnit() != null) {
            NewRelic.recordMetric(metric.getMetricName(), metric.getCategoryName());
        }
    }

    /**
     * Sets a session attribute on the agent. It returns false without calling the agent when the
     * context is null, New Relic is disabled, or attribute is null; otherwise it returns the
     * agent's result.
     */
    public boolean setAttribute(Context context, EcNewRelicAttribute attribute, String attributeValue) {
        boolean isAttributeInserted = false;

        if (context == null || Config.getDisableNewRelic(context) || attribute == null) {
            return isAttributeInserted;
        }

        isAttributeInserted = NewRelic.setAttribute(attribute.getAttributeName(), attributeValue);

        Log.d("EcNewRelicManager", "Attribute: " + attribute.attributeName + " | attributeValue: " + attributeValue + " | " + isAttributeInserted);

        return isAttributeInserted;
    }

    /**
     * Recognizer counters go into the caller's category under fixed names, with no disable check
     * and no timing.
     */
    public void recordRecognizerRequestCount(String category) {
        NewRelic.recordMetric("Request", category);
    }

    public void recordRecognizerSuccessCount(String category) {
        NewRelic.recordMetric("Success", category);
    }

    public void recordRecognizerExceptionCount(String category) {
        NewRelic.recordMetric("Exception", category);
    }

    /**
     * The code is appended directly to the name, so category "Speech" and code 404 are counted as
     * "Exception404" in "Speech". Each distinct code therefore makes its own metric.
     */
    public void recordRecognizerExceptionCount(String category, int exceptionCode) {
        NewRelic.recordMetric("Exception" + exceptionCode, category);
    }

    /**
     * Count metric "Load" in category "Video", sent when a video load begins.
     */
    public void recordVideoLoadStart() {
        String metricName = "Load";
        String categoryName = "Video";

        NewRelic.recordMetric(metricName, categoryName);

        Log.d("NewRelic", "Metric: Custom/" + categoryName + "/" + metricName);
    }

    /**
     * Count metric "Load success" in category "Video"; the recorded name is the one on this line.
     */
    public void recordVideoLoadSuccess() {
        String metricName = "Load success";
        String categoryName = "Video";

        NewRelic.recordMetric(metricName, categoryName);

        Log.d("NewRelic", "Metric: Custom/" + categoryName + "/" + "Load Success");
    }

    /**
     * The reason becomes part of the metric name. For example, "timeout" records "Load failed
     * timeout", so each distinct reason is counted separately.
     */
    public void recordVideoLoadFailed(String errorReason) {
        String metricName = "Load failed " + errorReason;
        String categoryName = "Video";

        NewRelic.recordMetric(metricName, categoryName);

        Log.d("NewRelic", "Metric: Custom/" + categoryName + "/" + "Load Failed " + errorReason);
    }

    /**
     * All three inputs are built into one metric name. For example, code "2", network "WIFI" and
     * true give "Buffer failed 2 Network Type WIFI Has Connection true".
     */
    public void recordVideoBufferError(String errorCode, String networkType, boolean is4GConnection) {
        String metricName = "Buffer failed " + errorCode + " Network Type " + networkType + " Has Connection " + is4GConnection;
        String categoryName = "Video";

        NewRelic.recordMetric(metricName, categoryName);

        Log.d("NewRelic", "Metric: Custom/" + categoryName + "/" + "Buffer Failed [errorCode] Network Type [networkType] Has Connection [hasConnection]");
    }

    /**
     * Count metric "Success" in category "Video Detail".
     */
    public void recordVideoDetailSuccess() {
        String metricName = "Success";
        String categoryName = "Video Detail";

        NewRelic.recordMetric(metricName, categoryName);

        Log.d("NewRelic", "Metric: Custom/" + categoryName + "/" + metricName);
    }

    /**
     * Like recordVideoLoadFailed, the reason is appended to the name, so "Failed " plus each
     * distinct reason is a separate metric in "Video Detail".
     */
    public void recordVideoDetailFailed(String errorReason) {
        String metricName = "Failed " + errorReason;
        String categoryName = "Video Detail";

        NewRelic.recordMetric(metricName, categoryName);

        Log.d("NewRelic", "Metric: Custom/" + categoryName + "/" + metricName);
    }

    /**
     * Picks a network timeout metric from the current environment and the first matching service
     * word in url. It returns null when the environment is not QA, DEV or PROD or when no word
     * matches. The matching is case-sensitive substring matching, and url must be non-null once an
     * environment branch is taken.
     */
    public EcNewRelicMetric getTimeOutMetric(Context context, String url) {
        switch (Config.getEnvironment(context)) {
            case QA:
                // The checks run in a fixed order and the first hit wins. A URL containing both
                // "recognizer" and "tutor" maps to the recognizer metric.
                if (url.contains("recognizer"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_QA_RECOGNIZER;
                // "bridgeopen" is checked before "bridge" because any URL containing "bridgeopen"
                // also contains "bridge". For example, a QA URL with "/bridgeopen/" maps to
                // NETWORK_TIMEOUT_QA_BRIDGE_OPEN, not to NETWORK_TIMEOUT_QA_BRIDGE.
                if (url.contains("bridgeopen"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_QA_BRIDGE_OPEN;
                if (url.contains("bridge"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_QA_BRIDGE;
                if (url.contains("reportcard"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_QA_REPORT;
                if (url.contains("tutor"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_QA_TUTOR;
                if (url.contains("postoffice"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_QA_OFFICE;
                if (url.contains("harmony"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_QA_HARMONY;
                break;
            case DEV:
                if (url.contains("recognizer"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_DEV_RECOGNIZER;
                if (url.contains("bridgeopen"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_DEV_BRIDGE_OPEN;
                if (url.contains("bridge"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_DEV_BRIDGE;
                if (url.contains("reportcard"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_DEV_REPORT;
                if (url.contains("tutor"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_DEV_TUTOR;
                if (url.contains("postoffice"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_DEV_OFFICE;
                if (url.contains("harmony"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_DEV_HARMONY;
                break;
            case PROD:
                if (url.contains("recognizer"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_PROD_RECOGNIZER;
                if (url.contains("bridgeopen"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_PROD_BRIDGE_OPEN;
                if (url.contains("bridge"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_PROD_BRIDGE;
                if (url.contains("reportcard"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_PROD_REPORT;
                if (url.contains("tutor"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_PROD_TUTOR;
                if (url.contains("postoffice"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_PROD_OFFICE;
                if (url.contains("harmony"))
                    return EcNewRelicMetric.NETWORK_TIMEOUT_PROD_HARMONY;
                break;
            // Environments other than the three listed get no timeout metric, and the method
            // returns null.
            default:
                break;
        }
        return null;
    }



    /**
     * Groups named int constants for video load error codes. Members of an annotation type are
     * implicitly public static final, so they are used like plain constants. The player errors are
     * small positive numbers, and the other two groups are negative codes.
     */
    public @interface VIDEO_LOAD_ERROR {
        //Video player errors
        int ERROR_LOADING_VIDEO_DATA = 1;
        int ERROR_BUFFER_TIME_OUT = 2;

        // AV error codes
        int AV_ERROR_UNKNOWN = -11800;
        int AV_ERROR_OUT_OF_MEMORY = -11801;
        int AV_ERROR_SESSION_NOT_RUNNING = -11803;
        int AV_ERROR_DEVICE_ALREADY_USED_BY_ANOTHER_SESSION = -11804;
        int AV_ERROR_NO_DATA_CAPTURED = -11805;
        int AV_ERROR_SESSION_CONFIGURATION_CHANGED = -11806;
        int AV_ERROR_DISK_FULL = -11807;
        int AV_ERROR_DEVICE_WAS_DISCONNECTED = -11808;
        int AV_ERROR_MEDIA_CHANGED = -11809;
        int AV_ERROR_MAXIMUM_DURATION_REACHED = -11810;
        int AV_ERROR_MAXIMUM_FILE_SIZE_REACHED = -11811;
        int AV_ERROR_MEDIA_DISCONTINUITY = -11812;
        int AV_ERROR_MAXIMUM_NUMBER_OF_SAMPLES_FOR_FILE_FORMAT_REACHED = -11813;
        int AV_ERROR_DEVICE_NOT_CONNECTED = -11814;
        int AV_ERROR_DEVICE_IN_USE_BY_ANOTHER_APPLICATION = -11815;
        int AV_ERROR_DEVICE_LOCKED_FOR_CONFIGURATION_BY_ANOTHER_PROCESS = -11817;
        int AV_ERROR_SESSION_WAS_INTERRUPTED = -11818;
        int AV_ERROR_MEDIA_SERVICES_WERE_RESET = -11819;
        int AV_ERROR_EXPORT_FAILED = -11820;
        int AV_ERROR_DECODE_FAILED = -11821;
        int AV_ERROR_INVALID_SOURCE_MEDIA = -11822;
        int AV_ERROR_FILE_ALREADY_EXISTS = -11823;
        int AV_ERROR_COMPOSITION_TRACK_SEMENTS_NOT_CONTIGUOUS = -11824;
        int AV_ERROR_INVALID_COMPOSITION_TRACK_SEGMENT_DURATION = -11825;
        int AV_ERROR_INVALID_COMPOSITION_TRACK_SEGMENT_SOURCE_START_TIME = -11826;
        int AV_ERROR_INVALID_COMPOSITION_TRACK_SEGMENT_SOURCE_DURATION = -11827;
        int AV_ERROR_FILE_FORMAT_NOT_RECOGNIZED = -11828;
        int AV_ERROR_FILE_FAILED_TO_PARSE = -11829;
        int AV_ERROR_MAXIMUM_STILL_IMAGE_CAPTURE_REQUESTS_EXCEEDED = -11830;
        int AV_ERROR_CONTENT_IS_PROTECTED = -11831;
        int AV_ERROR_NO_IMAGE_AT_TIME = -11832;
        int AV_ERROR_DECODER_NOT_FOUND = -11833;
        int AV_ERROR_ENCODER_NOT_FOUND = -11834;
        int AV_ERROR_CONTENT_IS_NOT_AUTHORIZED = -11835;
        int AV_ERROR_APPLICATION_IS_NOT_AUTHORIZED = -11836;
        int AV_ERROR_DEVICE_IS_NOT_AVAILABLE_IN_BACKGROUND = -11837;
        int AV_ERROR_OPERATION_NOT_SUPPORTED_FOR_ASSET = -11838;
        int AV_ERROR_DECODER_TEMPORARILY_UNAVAILABLE = -11839;
        int AV_ERROR_ENCODER_TEMPORARILY_UNAVAILABLE = -11840;
        int AV_ERROR_INVALID_VIDEO_COMPOSITION = -11841;
        int AV_ERROR_REFERENCE_FORBIDDEN_BY_REFERENCE_POLICY = -11842;
        int AV_ERROR_INVALID_OUTPUT_URL_PATH_EXTENSION = -11843;
        int AV_ERROR_SCREEN_CAPTURE_FAILED = -11844;
        int AV_ERROR_DISPLAY_WAS_DISABLED = -11845;
        int AV_ERROR_TORCH_LEVEL_UNAVAILABLE = -11846;
        int AV_ERROR_OPERATION_INTERRUPTED = -11847;
        int AV_ERROR_INCOMPATIBLE_ASSET = -11848;
        int AV_ERROR_FAILED_TO_LOAD_MEDIA_DATA = -11849;
        int AV_ERROR_SERVER_INCORRECTLY_CONFIGURATION = -11850;
        int AV_ERROR_APPLICATION_IS_NOT_AUTHORIZED_TO_USE_DEVICE = -11852;

        //  ExoPlayer errors
        int EXO_ERROR_TYPE_SOURCE = -11853;
        int EXO_ERROR_TYPE_RENDERER = -11854;
        int EXO_ERROR_TYPE_UNEXPECTED = -11855;

    }

    /**
     * Named int codes 1 to 5 for video detail load failures, held the same way as
     * VIDEO_LOAD_ERROR.
     */
    public @interface VIDEO_DETAIL_LOAD_ERROR {
        //Video Detail errors
        int INCOMPLETE_DIALOG_DATA = 1;
        int CONNECTION_FAILED = 2;
        int AUTHENTICATION_REQUIRED = 3;
        int SERVER_ERROR = 4;
        int INTERNAL_EXCEPTION = 5;
    }

    /**
     * Send Custom Event
     *
     * @param eventMap : content custom event data
     */
    public void trackStuckProgressEvent(Map<String, Object> eventMap) {
        // Sends eventMap as a "MobileEvent"/"Queue" custom event right away. There is no context,
        // disable or feature check, so the caller decides whether it should be sent.
        sendEvent("MobileEvent", "Queue", eventMap);
    }


    /**
     * Session attribute keys; setAttribute sends getAttributeName(), so the strings here are the
     * names the agent receives.
     */
    public enum EcNewRelicAttribute {
        ACCOUNT_ID("ecAccountId"),
        PARTNER_ID("partnerId"),
        LAST_SCREEN("lastScreen"),
        IS_HW_H264_SUPPORTED("isHwH264Supported");


        /**
         * This field is also read directly by setAttribute's log line, which is allowed because
         * the enum is nested in the same class.
         */
        private String attributeName;

        EcNewRelicAttribute(String attribute) {
            this.attributeName = attribute;
        }

        public String getAttributeName() {
            return attributeName;
        }
    }

    /**
     * Each constant pairs a category with a metric name. The pair names the reported metric, and
     * the category also decides which timers cleanRecords clears together. Constants built with a
     * count unit are the only ones recordCount sends.
     */
    public enum EcNewRelicMetric {
        /**
         * One of the few constants with both a value unit and a count unit, so recordCount reports
         * it.
         */
        LAUNCH("ApplicationPerformance", "Launch", MetricUnit.SECONDS, MetricUnit.OPERATIONS),

        REGISTRATION("AccountAuthenticationPerformance", "Registration", MetricUnit.SECONDS),
        LOGIN_EMAIL("AccountAuthenticationPerformance", "Email Login", MetricUnit.SECONDS),
        LOGIN_FB("AccountAuthenticationPerformance", "Facebook Login", MetricUnit.SECONDS),
        LOGIN_GOOGLE("AccountAuthenticationPerformance", "Google Login", MetricUnit.SECONDS),
        REGISTRATION_FB("AccountAuthenticationPerformance", "Facebook Registration", MetricUnit.SECONDS),
        REGISTRATION_GOOGLE("AccountAuthenticationPerformance", "Google Registration", MetricUnit.SECONDS),

        LOGIN_EMAIL_AUTHONLY("AccountAuthenticationPerformance", "Email Login AuthOnly", MetricUnit.SECONDS),
        LOGIN_FB_AUTHONLY("AccountAuthenticationPerformance", "Facebook Login AuthOnly", MetricUnit.SECONDS),
        LOGIN_GOOGLE_AUTHONLY("AccountAuthenticationPerformance", "Google Login AuthOnly", MetricUnit.SECONDS),

        HOME_WITH_RECOMMENDED("HomeBrowse", "Home With Recommended Videos", MetricUnit.SECONDS),
        HOME_WITHOUT_RECOMMENDED("HomeBrowse", "Home Without Recommended Videos", MetricUnit.SECONDS),
        HOME_FIRST_TOPIC_LOGIN("HomeBrowse", "First topic Login", MetricUnit.SECONDS),
        HOME_FIRST_TOPIC_REGISTRATION("HomeBrowse", "First topic New Registration", MetricUnit.SECONDS),
        HOME_FIRST_THUMB_LOGIN("HomeBrowse", "First thumb Login", MetricUnit.SECONDS),
        HOME_FIRST_THUMB_REGISTRATION("HomeBrowse", "First thumb New Registration", MetricUnit.SECONDS),

        BROWSE("UserInterfacePerformance", "Selecting See All Till Browse", MetricUnit.SECONDS, MetricUnit.OPERATIONS),
        MYVIDEOS("UserInterfacePerformance", "Selecting MyVideos", MetricUnit.SECONDS, MetricUnit.OPERATIONS),
        MYCOURSES("UserInterfacePerformance", "Selecting MyCourses", MetricUnit.SECONDS, MetricUnit.OPERATIONS),
        MYCLASS_COURSES("UserInterfacePerformance", "Selecting MyClass Courses", MetricUnit.SECONDS, MetricUnit.OPERATIONS),
        MYCLASS_VIDEOS("UserInterfacePerformance", "Selecting MyClass Videos", MetricUnit.SECONDS, MetricUnit.OPERATIONS),
        COURSE("UserInterfacePerformance", "Selecting Course", MetricUnit.SECONDS, MetricUnit.OPERATIONS),
        VIDEO_THUMBNAIL("UserInterfacePerformance", "Selecting Video Thumbnail", MetricUnit.SECONDS, MetricUnit.OPERATIONS),

        WATCH_MODE("PlayerPerformance", "Watch Mode Video", MetricUnit.SECONDS, MetricUnit.OPERATIONS),
        LEARN_MODE("PlayerPerformance", "Learn Mode Video", MetricUnit.SECONDS, MetricUnit.OPERATIONS),
        SPEAK_MODE("PlayerPerformance", "Speak Mode Video", MetricUnit.SECONDS, MetricUnit.OPERATIONS),
        /**
         * Has only a value unit, so recordCount skips it while timed start and end calls still
         * report it.
         */
        RECORDING("PlayerPerformance", "User Stops Recording Till Results Displayed", MetricUnit.SECONDS),

        /**
         * These eight schedule and reschedule timers are the ones a starting verification metric
         * leaves in place; see isRemovable.
         */
        SCHEDULE_LESSON_LT("LessonPerformance", "Schedule Lesson LT", MetricUnit.SECONDS),
        SCHEDULE_LESSON_GL("LessonPerformance", "Schedule Lesson GL", MetricUnit.SECONDS),
        SCHEDULE_LESSON_OT("LessonPerformance", "Schedule Lesson OT", MetricUnit.SECONDS),
        SCHEDULE_LESSON_LUT("LessonPerformance", "Schedule Lesson LUT", MetricUnit.SECONDS),
        RESCHEDULE_LESSON_LT("LessonPerformance", "Reschedule Lesson LT", MetricUnit.SECONDS),
        RESCHEDULE_LESSON_GL("LessonPerformance", "Reschedule Lesson GL", MetricUnit.SECONDS),
        RESCHEDULE_LESSON_OT("LessonPerformance", "Reschedule Lesson OT", MetricUnit.SECONDS),
        RESCHEDULE_LESSON_LUT("LessonPerformance", "Reschedule Lesson LUT", MetricUnit.SECONDS),
        REPORT_AUDIO_LT("LessonPerformance", "Report Audio LT", MetricUnit.SECONDS),
        REPORT_AUDIO_GL("LessonPerformance", "Report Audio GL", MetricUnit.SECONDS),
        REPORT_AUDIO_OT("LessonPerformance", "Report Audio OT", MetricUnit.SECONDS),
        REPORT_AUDIO_LUT("LessonPerformance", "Report Audio LUT", MetricUnit.SECONDS),

        TIME_SLOT_PICKER("LessonPerformance", "Time Slot Picker", MetricUnit.SECONDS),
        REPORT("LessonPerformance", "Report", MetricUnit.SECONDS),
        LESSON_DETAILS("LessonPerformance", "Lesson Details", MetricUnit.SECONDS),
        PROMO_VIDEO("LessonPerformance", "Promo Video", MetricUnit.SECONDS),
        /**
         * Starting this metric, or SKYPE_ID_VERIFICATION, clears the LessonPerformance timers
         * except the schedule and reschedule ones.
         */
        PHONE_NUMBER_VERIFICATION("LessonPerformance", "Phone Number Verification", MetricUnit.SECONDS),
        SKYPE_ID_VERIFICATION("LessonPerformance", "Skype ID Verification", MetricUnit.SECONDS),
        LESSON_RATING_SCREEN_LT("LessonPerformance", "Lesson Rating Screen LT", MetricUnit.SECONDS),
        LESSON_RATING_SCREEN_GL("LessonPerformance", "Lesson Rating Screen GL", MetricUnit.SECONDS),
        LESSON_RATING_SCREEN_OT("LessonPerformance", "Lesson Rating Screen OT", MetricUnit.SECONDS),
        LESSON_RATING_SCREEN_LUT("LessonPerformance", "Lesson Rating Screen LUT", MetricUnit.SECONDS),
        LESSON_RATING_STARS_LT("LessonPerformance", "Lesson Rating Stars LT", MetricUnit.SECONDS),
        LESSON_RATING_STARS_GL("LessonPerformance", "Lesson Rating Stars GL", MetricUnit.SECONDS),
        LESSON_RATING_STARS_OT("LessonPerformance", "Lesson Rating Stars OT", MetricUnit.SECONDS),
        LESSON_RATING_STARS_LUT("LessonPerformance", "Lesson Rating Stars LUT", MetricUnit.SECONDS),

        SHOW_REPORT_LT("NotificationPerformance", "Show Report LT", MetricUnit.SECONDS),
        SHOW_REPORT_GL("NotificationPerformance", "Show Report GL", MetricUnit.SECONDS),
        SHOW_REPORT_OT("NotificationPerformance", "Show Report OT", MetricUnit.SECONDS),
        SHOW_REPORT_LUT("NotificationPerformance", "Show Report LUT", MetricUnit.SECONDS),
        SHOW_SCHEDULER_LT("NotificationPerformance", "Show Scheduler LT", MetricUnit.SECONDS),
        SHOW_SCHEDULER_GL("NotificationPerformance", "Show Scheduler GL", MetricUnit.SECONDS),
        SHOW_SCHEDULER_OT("NotificationPerformance", "Show Scheduler OT", MetricUnit.SECONDS),
        SHOW_SCHEDULER_LUT("NotificationPerformance", "Show Scheduler LUT", MetricUnit.SECONDS),


        /**
         * The MyLessons LT status constants share the LessonPerformance category with the
         * schedule, report and rating metrics, so a category-wide clean removes them together.
         */
        MYLESSONS_UNSCHEDULED("LessonPerformance", "MyLessons Unscheduled", MetricUnit.SECONDS),
        MYLESSONS_LT_UNSCHEDULED("LessonPerformance", "MyLessons LT Unscheduled", MetricUnit.SECONDS),
        MYLESSONS_LT_SCHEDULED("LessonPerformance", "MyLessons Scheduled LT", MetricUnit.SECONDS),
        MYLESSONS_LT_MISSED("LessonPerformance", "MyLessons Missed LT", MetricUnit.SECONDS),
        MYLESSONS_LT_REPORT_PENDING("LessonPerformance", "MyLessons Report Pending LT", MetricUnit.SECONDS),
        MYLESSONS_LT_CANCELLED("LessonPerformance", "MyLessons Cancelled LT", MetricUnit.SECONDS),
        MYLESSONS_LT_COMPLETED("LessonPerformance", "MyLessons Completed LT", MetricUnit.SECONDS),
        MYLESSONS_LT_FAILED("LessonPerformance", "MyLessons Failed LT", MetricUnit.SECONDS),
        /**
         * The only constant in "MyLessonsPerformance", the category that startMyLessonRecord
         * cleans.
         */
        SELECTING_MYLESSONS("MyLessonsPerformance", "Selecting MyLessons From MyEnglish", MetricUnit.SECONDS),

        MYLESSONS_GL_SCHEDULED("LessonPerformance", "MyLessons Scheduled GL", MetricUnit.SECONDS),
        MYLESSONS_GL_MISSED("LessonPerformance", "MyLessons Missed GL", MetricUnit.SECONDS),
        MYLESSONS_GL_REPORT_PENDING("LessonPerformance", "MyLessons Report Pending GL", MetricUnit.SECONDS),
        MYLESSONS_GL_CANCELLED("LessonPerformance", "MyLessons Cancelled GL", MetricUnit.SECONDS),
        MYLESSONS_GL_COMPLETED("LessonPerformance", "MyLessons Completed GL", MetricUnit.SECONDS),
        MYLESSONS_GL_FAILED("LessonPerformance", "MyLessons Failed GL", MetricUnit.SECONDS),

        MYLESSONS_OT_SCHEDULED("LessonPerformance", "MyLessons Scheduled OT", MetricUnit.SECONDS),
        MYLESSONS_OT_MISSED("LessonPerformance", "MyLessons Missed OT", MetricUnit.SECONDS),
        MYLESSONS_OT_REPORT_PENDING("LessonPerformance", "MyLessons Report Pending OT", MetricUnit.SECONDS),
        MYLESSONS_OT_CANCELLED("LessonPerformance", "MyLessons Cancelled OT", MetricUnit.SECONDS),
        MYLESSONS_OT_COMPLETED("LessonPerformance", "MyLessons Completed OT", MetricUnit.SECONDS),
        MYLESSONS_OT_FAILED("LessonPerformance", "MyLessons Failed OT", MetricUnit.SECONDS),

        MYLESSONS_LUT_SCHEDULED("LessonPerformance", "MyLessons Scheduled LUT", MetricUnit.SECONDS),
        MYLESSONS_LUT_MISSED("LessonPerformance", "MyLessons Missed LUT", MetricUnit.SECONDS),
        MYLESSONS_LUT_REPORT_PENDING("LessonPerformance", "MyLessons Report Pending LUT", MetricUnit.SECONDS),
        MYLESSONS_LUT_CANCELLED("LessonPerformance", "MyLessons Cancelled LUT", MetricUnit.SECONDS),
        MYLESSONS_LUT_COMPLETED("LessonPerformance", "MyLessons Completed LUT", MetricUnit.SECONDS),
        MYLESSONS_LUT_FAILED("LessonPerformance", "MyLessons Failed LUT", MetricUnit.SECONDS),

        COMPLETED_REPORT_LT("LessonPerformance", "Completed LT", MetricUnit.SECONDS),
        COMPLETED_REPORT_GL("LessonPerformance", "Completed GL", MetricUnit.SECONDS),
        COMPLETED_REPORT_OT("LessonPerformance", "Completed OT", MetricUnit.SECONDS),
        COMPLETED_REPORT_LUT("LessonPerformance", "Completed LUT", MetricUnit.SECONDS),

        DETAILS_REPORT_LT("LessonPerformance", "Details LT", MetricUnit.SECONDS),
        DETAILS_REPORT_GL("LessonPerformance", "Details GL", MetricUnit.SECONDS),
        DETAILS_REPORT_OT("LessonPerformance", "Details OT", MetricUnit.SECONDS),
        DETAILS_REPORT_LUT("LessonPerformance", "Details LUT", MetricUnit.SECONDS),

        MYLESSONS_NOT_ENOUGH_XP_LT("LessonPerformance", "MyLessons Not Enough XP Points To Book Interaction LT", MetricUnit.SECONDS),
        MYLESSONS_NOT_ENOUGH_XP_GL("LessonPerformance", "MyLessons Not Enough XP Points To Book Interaction GL", MetricUnit.SECONDS),
        MYLESSONS_NOT_ENOUGH_XP_OT("LessonPerformance", "MyLessons Not Enough XP Points To Book Interaction OT", MetricUnit.SECONDS),
        MYLESSONS_NOT_ENOUGH_XP_LUT("LessonPerformance", "MyLessons Not Enough XP Points To Book Interaction LUT", MetricUnit.SECONDS),

        MYLESSONS_BOOKED_LESSON_PENDING_LT("LessonPerformance", "MyLessons Booked Lesson Pending Interaction LT", MetricUnit.SECONDS),
        MYLESSONS_BOOKED_LESSON_PENDING_GL("LessonPerformance", "MyLessons Booked Lesson Pending Interaction GL", MetricUnit.SECONDS),
        MYLESSONS_BOOKED_LESSON_PENDING_OT("LessonPerformance", "MyLessons Booked Lesson Pending Interaction OT", MetricUnit.SECONDS),
        MYLESSONS_BOOKED_LESSON_PENDING_LUT("LessonPerformance", "MyLessons Booked Lesson Pending Interaction LUT", MetricUnit.SECONDS),

        /**
         * The carousel statuses have their own category, so cleaning it touches exactly these
         * seven timers.
         */
        CAROUSEL_LT_UNSCHEDULED("LevelTestCarouselPerformance", "Carousel LT Unscheduled", MetricUnit.SECONDS),
        CAROUSEL_LT_SCHEDULED("LevelTestCarouselPerformance", "Carousel LT Scheduled", MetricUnit.SECONDS),
        CAROUSEL_LT_MISSED("LevelTestCarouselPerformance", "Carousel LT Missed", MetricUnit.SECONDS),
        CAROUSEL_LT_REPORT_PENDING("LevelTestCarouselPerformance", "Carousel LT ReportPending", MetricUnit.SECONDS),
        CAROUSEL_LT_CANCELLED("LevelTestCarouselPerformance", "Carousel LT Cancelled", MetricUnit.SECONDS),
        CAROUSEL_LT_COMPLETED("LevelTestCarouselPerformance", "Carousel LT Completed", MetricUnit.SECONDS),
        CAROUSEL_LT_FAILED("LevelTestCarouselPerformance", "Carousel LT Failed", MetricUnit.SECONDS),

        SHOW_DIALOG_OF_THE_DAY("NotificationPerformance", "Show Dialog Of The Day", MetricUnit.SECONDS),

        /**
         * Go-live button timers, chosen by session status in getNewRelicMetric; status null maps
         * to VD_GL_UNSCHEDULED.
         */
        VD_GL_UNSCHEDULED("GoLivePerformance", "Unscheduled VD GL", MetricUnit.SECONDS),
        VD_GL_SCHEDULED("GoLivePerformance", "Scheduled VD GL ", MetricUnit.SECONDS),
        VD_GL_MISSED("GoLivePerformance", "Missed VD GL", MetricUnit.SECONDS),
        VD_GL_REPORT_PENDING("GoLivePerformance", "ReportPending VD GL", MetricUnit.SECONDS),
        VD_GL_CANCELLED("GoLivePerformance", "Cancelled VD GL", MetricUnit.SECONDS),
        VD_GL_COMPLETED("GoLivePerformance", "Completed VD GL ", MetricUnit.SECONDS),
        VD_GL_FAILED("GoLivePerformance", "Failed VD GL", MetricUnit.SECONDS),

        QUIZ_LOADED("QuizPerformance", "Load Quiz", MetricUnit.SECONDS),

        /**
         * Built with the two-argument constructor, so both units stay null and recordCount skips
         * these metrics.
         */
        CHAT_INITIAL_MESSAGE_LOADED("ChatPerformance", "Chat Initial Message"),
        CHAT_MESSAGE_HISTORY_LOADED("ChatPerformance", "Chat Display Message History"),
        CHAT_USER_SENDS_MESSAGE("ChatPerformance", "Chat User Sends Message"),
        CHAT_CS_SENDS_MESSAGE("ChatPerformance", "Chat CS Sends Message"),
        CHAT_CS_SENDS_BOOK_MESSAGE("ChatPerformance", "Chat CS Sends Book Message"),
        CHAT_USER_BOOKING_FROM_BANNER("ChatPerformance", "Chat User Books From Banner"),
        CHAT_USER_BOOKING_FROM_SCHEDULER_BUTTON("ChatPerformance", "Chat User Books From Scheduler Button"),

        SHOW_RECOMMENDED_WIDGET("Home", "Show Recommended Widget"),
        HIDE_COMPLETED_VIDEO("Home", "Hide Completed Video"),
        CLASS_HOME_PAGE_LOAD("MyClasses", "Class home page load"),
        CLASS_VIDEOS_PAGE_LOAD("MyClasses", "Class videos page load"),
        CLASS_COURSES_PAGE_LOAD("MyClasses", "Class courses page load"),
        CLASS_SELECTION_PAGE_LOAD("MyClasses", "Class selection page load"),


        /**
         * One timeout metric per environment and service; getTimeOutMetric chooses among them, and
         * the category carries the environment suffix.
         */
        NETWORK_TIMEOUT_PROD_BRIDGE("NetworkTimedOut_PROD", "Bridge"),
        NETWORK_TIMEOUT_PROD_BRIDGE_OPEN("NetworkTimedOut_PROD", "Bridgeopen"),
        NETWORK_TIMEOUT_PROD_TUTOR("NetworkTimedOut_PROD", "Tutor"),
        NETWORK_TIMEOUT_PROD_OFFICE("NetworkTimedOut_PROD", "Postoffice"),
        NETWORK_TIMEOUT_PROD_REPORT("NetworkTimedOut_PROD", "Reportcard"),
        NETWORK_TIMEOUT_PROD_RECOGNIZER("NetworkTimedOut_PROD", "Recognizer"),
        NETWORK_TIMEOUT_PROD_HARMONY("NetworkTimedOut_PROD", "Harmony"),
        NETWORK_TIMEOUT_DEV_BRIDGE("NetworkTimedOut_DEV", "Bridge"),
        NETWORK_TIMEOUT_DEV_BRIDGE_OPEN("NetworkTimedOut_DEV", "Bridgeopen"),
        NETWORK_TIMEOUT_DEV_TUTOR("NetworkTimedOut_DEV", "Tutor"),
        NETWORK_TIMEOUT_DEV_OFFICE("NetworkTimedOut_DEV", "Postoffice"),
        NETWORK_TIMEOUT_DEV_REPORT("NetworkTimedOut_DEV", "Reportcard"),
        NETWORK_TIMEOUT_DEV_RECOGNIZER("NetworkTimedOut_DEV", "Recognizer"),
        NETWORK_TIMEOUT_DEV_HARMONY("NetworkTimedOut_DEV", "Harmony"),
        NETWORK_TIMEOUT_QA_BRIDGE("NetworkTimedOut_QA", "Bridge"),
        NETWORK_TIMEOUT_QA_BRIDGE_OPEN("NetworkTimedOut_QA", "Bridgeopen"),
        NETWORK_TIMEOUT_QA_TUTOR("NetworkTimedOut_QA", "Tutor"),
        NETWORK_TIMEOUT_QA_OFFICE("NetworkTimedOut_QA", "Postoffice"),
        NETWORK_TIMEOUT_QA_REPORT("NetworkTimedOut_QA", "Reportcard"),
        NETWORK_TIMEOUT_QA_RECOGNIZER("NetworkTimedOut_QA", "Recognizer"),
        NETWORK_TIMEOUT_QA_HARMONY("NetworkTimedOut_QA", "Harmony"),

        /**
         * Metric names repeat across categories, for example "Page load", so a constant is
         * identified by the category and name together.
         */
        LEARN_START_SCREEN_PAGE_LOAD("LearnStartScreen", "Page load"),
        SPEAK_START_SCREEN_PAGE_LOAD("SpeakStartScreen", "Page load"),
        LEARN_START_SCREEN_VIDEO_LOAD("LearnStartScreen", "Video load"),
        SPEAK_START_SCREEN_VIDEO_LOAD("SpeakStartScreen", "Video load"),

        TOPIC_SECTION_LOAD("TopicSection", "Section load"),
        TUTOR_SECTION_LOAD("TutorSection", "Section load"),
        TIMESLOT_SECTION_LOAD("TimeSlotSection", "Section load"),

        MY_WORDS_READY_FILTER_LOAD("MyWordsScreen", "ReadyToQuizLoadingTime"),
        MY_WORDS_INCORRECT_FILTER_LOAD("MyWordsScreen", "IncorrectLoadingTime"),
        MY_WORDS_MASTERED_FILTER_LOAD("MyWordsScreen", "MasteredLoadingTime"),
        MY_WORDS_FAVORITES_FILTER_LOAD("MyWordsScreen", "FavoritesLoadingTime"),
        MY_WORDS_REMOVED_FILTER_LOAD("MyWordsScreen", "RemovedLoadingTime"),

        LEVEL_SELECTOR_SKIP_LOAD("LevelSelector", "Level selector skip"),
        LEVEL_SELECTOR_CONTINUE_LOAD("LevelSelector", "Level selector continue"),

        HOME_FIRST_TOPIC_LAUNCH("HomeBrowse", "First topic Launch"),
        HOME_FIRST_THUMB_LAUNCH("HomeBrowse", "First thumb Launch"),

        PROGRESS_EVENT_SENDING_TIMEOUT("RequestTimeOut", "Progress Event Sending"),

        VIDEO_LOAD_NETWORK("VideoDetail","Network Playback"),
        VIDEO_LOAD_CACHE("VideoDetail","Cache Playback"),

        MICROPHONE_PERMISSION("Microphone", "State");

        /**
         * Reported name of the metric; paired with categoryName it forms the agent's metric key.
         */
        private String metricName;
        private String categoryName;
        /**
         * Unit for timed values; set by the three- and four-argument constructors and null
         * otherwise.
         */
        private MetricUnit valueUnit;
        /**
         * Count unit; only the four-argument constructor sets it, and recordCount uses a non-null
         * value as its switch.
         */
        private MetricUnit countUnit;

        EcNewRelicMetric(String categoryName, String eventName) {
            this.categoryName = categoryName;
            this.metricName = eventName;
        }

        EcNewRelicMetric(String categoryName, String eventName, MetricUnit valueUnit) {
            this.categoryName = categoryName;
            this.metricName = eventName;
            this.valueUnit = valueUnit;
        }

        EcNewRelicMetric(String categoryName, String eventName, MetricUnit valueUnit, MetricUnit countUnit) {
            this.categoryName = categoryName;
            this.metricName = eventName;
            this.valueUnit = valueUnit;
            this.countUnit = countUnit;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getMetricName() {
            return metricName;
        }

        public MetricUnit getValueUnit() {
            return valueUnit;
        }

        public MetricUnit getCountUnit() {
            return countUnit;
        }
    }

    /**
     * Drops the metric's timer if one is running. ConcurrentHashMap.remove throws
     * NullPointerException on a null key, so metric must be non-null.
     */
    public void removeRecord(EcNewRelicMetric metric) {
        eventsMap.remove(metric);
    }


    //*******************************************************************************************
    // Activity Performance Metrics
    //*******************************************************************************************
    public synchronized void startRecord(Context context, EcConstants.ActivityType type) {
        // Activity-type entry point: maps the activity to a player mode metric and starts its
        // timer with category cleaning. Null types and types without a metric are ignored.
        if (type == null)
            return;

        EcNewRelicMetric metric = getNewRelicMetric(type);

        if (metric == null)
            return;

        this.startRecord(context, metric);
    }

    /**
     * Ends the player mode timer chosen by the same mapping as the start call, with the value
     * capped at 60 seconds.
     */
    public synchronized void endRecord(Context context, EcConstants.ActivityType type) {
        if (type == null)
            return;

        EcNewRelicMetric metric = getNewRelicMetric(type);

        if (metric == null)
            return;

        this.endRecord(context, metric);
    }

    /**
     * Only the three dialog modes have metrics; every other activity type maps to null, which the
     * callers treat as "do nothing".
     */
    private EcNewRelicMetric getNewRelicMetric(EcConstants.ActivityType type) {
        if (type == null)
            return null;

        switch (type) {
            case DIALOG_WATCH:
                return EcNewRelicMetric.WATCH_MODE;
            case DIALOG_LEARN:
                return EcNewRelicMetric.LEARN_MODE;
            case DIALOG_SPEAK:
                return EcNewRelicMetric.SPEAK_MODE;
            default:
                return null;
        }
    }

    //*******************************************************************************************
    // Attribute Time Performance Metrics
    //*******************************************************************************************

    public synchronized void startRecordAttributesTime(Context context, String key, boolean clearPrevious) {
        // Starts the timer for an attribute key. The key must be non-null because the backing map
        // is a ConcurrentHashMap.
        long currentTime = System.currentTimeMillis();

        if (context == null || Config.getDisableNewRelic(context)) {
            return;
        }
        // With clearPrevious set, every pending attribute timer is discarded, not only the one for
        // this key.
        if (clearPrevious) {
            attributesTimeMap.clear();
        }
        attributesTimeMap.put(key, currentTime);
    }


    /**
     * Measures the seconds since the key's start and stores them as a quiz attribute under the
     * same key. The start entry is kept, so a later call measures again from the same start. Keys
     * with no start are ignored.
     */
    public void endQuizRecordAttributesTime(Context context, String key) {
        synchronized (this) {
            Long endTime = System.currentTimeMillis();

            if (context == null || Config.getDisableNewRelic(context)) {
                return;
            }

            Long startTime = attributesTimeMap.get(key);

            if (startTime != null) {

                double seconds;

                // For example, a start at 5000 ms and an end at 7250 ms store 2.25 under the key.
                seconds = ((double) ((endTime - startTime)) / 1000);

                addQuizCustomEventAttribute(context, key, seconds);
            }
        }

    }

    /**
     * Adds or replaces one attribute of the pending quiz "Start" event. It does nothing unless the
     * "MobileWebQuizInsightsTrackingEnabled" feature is on, and that feature defaults to off.
     * Because the map is a ConcurrentHashMap, key and value must be non-null.
     */
    public synchronized void addQuizCustomEventAttribute(Context context, String key, Object value) {

        if (!EcAccountManager.getInstance().getFeature(context, "MobileWebQuizInsightsTrackingEnabled", false)) {
            Log.d("EcNewRelicInsights", "Disabled : " + "addQuizCustomEventAttribute");
            return;
        }
        Log.d("EcNewRelicInsights", "Enabled : " + "addQuizCustomEventAttribute");

        Log.d("EcNewRelicInsights", "Adding attribute in custom event: " + key + " / " + value);

        Map<String, Object> attributesMap = new ConcurrentHashMap<String, Object>();
        // An existing pending map is reused so attributes from earlier calls build up until
        // sendQuizInsightEvents sends them.
        if (insightsMap.containsKey("Start")) {
            attributesMap = insightsMap.get("Start");
        }
        attributesMap.put(key, value);
        // Storing the map again is what creates the "Start" entry on the first call; on later
        // calls it puts back the same map.
        insightsMap.put("Start", attributesMap);
    }

    //send insight events for quiz
    public void sendQuizInsightEvents() {
        // Sends the built-up attributes as a "Quiz"/"Start" event only if any were added since the
        // last send.
        if (insightsMap.containsKey("Start")) {
            Map<String, Object> attributesMap = insightsMap.get("Start");

            Log.d("EcNewRelicInsights", "sendQuizInsightEvents type: " + attributesMap.get("Type"));

            sendEvent("Quiz", "Start", attributesMap);

            // Removing the entry after sending means each attribute set is sent once, and the next
            // addQuizCustomEventAttribute starts a fresh map.
            insightsMap.remove("Start");
        }
    }

    /**
     * Sends a "Quiz"/"QuizData" event describing one quiz data step. Null arguments leave their
     * attributes out, except avqAction, which is always stored. The event is only sent when the
     * "MobileWebQuizInsightsTrackingEnabled" feature is on, and the feature defaults to off.
     */
    public synchronized void sendAvqGetDataEventAttribute(Context context, Integer retryCount,
                                                          Boolean status, String failedReason,
                                                          String details,String avqAction) {

        if (!EcAccountManager.getInstance().getFeature(context, "MobileWebQuizInsightsTrackingEnabled", false)) {
            return;
        }
        Map<String, Object> attributesMap = new ConcurrentHashMap<String, Object>();
        // avqAction goes into a ConcurrentHashMap without a null check, so it must be non-null.
        attributesMap.put("Type", avqAction);

        if (details != null)
            attributesMap.put("Details", details);
        if (status != null) {
            // Status becomes the text "Success" or "Failed" rather than a boolean.
            attributesMap.put("Status", status ? "Success" : "Failed");
        }
        // A retry count adds three attributes. For example, retryCount 2 stores QuizDataRetryCount
        // 2, MaxRetryCount 3 and LastRetryInterval "5".
        if (retryCount != null) {
            attributesMap.put("QuizDataRetryCount", retryCount);
            attributesMap.put("MaxRetryCount", 3);
            attributesMap.put("LastRetryInterval", getLastRetryInterval(retryCount));
        }
        if (details != null) {
            attributesMap.put("Details", details);
        }
        // Both null and empty reasons are left out.
        if (!TextUtils.isEmpty(failedReason)) {
            attributesMap.put("Reason", failedReason);
        }

        sendEvent("Quiz", "QuizData", attributesMap);
    }

    /**
     * Maps a retry count to an interval string: 0 gives "0", 1 gives "2.5", 2 gives "5", and any
     * other value, including negatives and counts of 3 or more, gives "10".
     */
    private String getLastRetryInterval(int retryCount) {
        String interval;
        switch (retryCount) {
            case 0:
                interval = "0";
                break;
            case 1:
                interval = "2.5";
                break;
            case 2:
                interval = "5";
                break;
            default:
                interval = "10";
        }
        return interval;
    }

    /**
     * Builds a "Notification"/"Failed" event. Each null id or text is left out, while IsFromQueue
     * is always present. It is gated by the "PushNotificationInsightsTrackingEnabled" feature,
     * which defaults to off, and then by the context and Config check in
     * sendNotificationInsightsEvent.
     */
    public synchronized void addFailedNotificationAttribute(Context context, Long campaignHistoryId, Long messageTemplateId, Long dialogId
            , String reason, boolean isQueue, String exceptionMessage) {

        if (!EcAccountManager.getInstance().getFeature(context, "PushNotificationInsightsTrackingEnabled", false)) {
            return;
        }

        Map<String, Object> attributesMap = new HashMap<>();
        if (campaignHistoryId != null) {
            // Ids are sent as decimal strings, so 42L becomes "42".
            attributesMap.put("CampaignHistoryID", String.valueOf(campaignHistoryId));
        }
        if (messageTemplateId != null) {
            attributesMap.put("MessageTemplateID", String.valueOf(messageTemplateId));
        }
        if (dialogId != null) {
            attributesMap.put("DialogID", String.valueOf(dialogId));
        }
        if (reason != null) {
            attributesMap.put("Reason", reason);
        }
        attributesMap.put("IsFromQueue", isQueue);
        if (exceptionMessage != null) {
            attributesMap.put("ExceptionMessage", exceptionMessage);
        }

        sendNotificationInsightsEvent(context, attributesMap, "Failed");
    }

    /**
     * Same attributes and gating as addFailedNotificationAttribute, sent with the subtype
     * "DisplayWarning".
     */
    public synchronized void addWarningNotificationAttribute(Context context, Long campaignHistoryId, Long messageTemplateId, Long dialogId
            , String reason, boolean isQueue, String exceptionMessage) {

        if (!EcAccountManager.getInstance().getFeature(context, "PushNotificationInsightsTrackingEnabled", false)) {
            return;
        }

        Map<String, Object> attributesMap = new HashMap<>();
        if (campaignHistoryId != null) {
            attributesMap.put("CampaignHistoryID", String.valueOf(campaignHistoryId));
        }
        if (messageTemplateId != null) {
            attributesMap.put("MessageTemplateID", String.valueOf(messageTemplateId));
        }
        if (dialogId != null) {
            attributesMap.put("DialogID", String.valueOf(dialogId));
        }
        if (reason != null) {
            attributesMap.put("Reason", reason);
        }
        attributesMap.put("IsFromQueue", isQueue);
        if (exceptionMessage != null) {
            attributesMap.put("ExceptionMessage", exceptionMessage);
        }

        sendNotificationInsightsEvent(context, attributesMap, "DisplayWarning");
    }

    /**
     * Same as the other notification builders, without an exception message, and sent with the
     * subtype "Display".
     */
    public synchronized void addDisplayNotificationAttribute(Context context, Long campaignHistoryId, Long messageTemplateId, Long dialogId
            , String reason, boolean isQueue) {

        if (!EcAccountManager.getInstance().getFeature(context, "PushNotificationInsightsTrackingEnabled", false)) {
            return;
        }

        Map<String, Object> attributesMap = new HashMap<>();
        if (campaignHistoryId != null) {
            attributesMap.put("CampaignHistoryID", String.valueOf(campaignHistoryId));
        }
        if (messageTemplateId != null) {
            attributesMap.put("MessageTemplateID", String.valueOf(messageTemplateId));
        }
        if (dialogId != null) {
            attributesMap.put("DialogID", String.valueOf(dialogId));
        }
        if (reason != null) {
            attributesMap.put("Reason", reason);
        }
        attributesMap.put("IsFromQueue", isQueue);

        sendNotificationInsightsEvent(context, attributesMap, "Display");
    }

    /**
     * Sends a "Notification"/"GcmReceived" event with the two optional ids. Unlike the other
     * notification builders, it treats the feature flag as on when the account has no value for
     * it.
     */
    public synchronized void addGcmReceivedNotificationAttribute(Context context, Long campaignHistoryId, Long messageTemplateId) {

        if (!EcAccountManager.getInstance().getFeature(context, "PushNotificationInsightsTrackingEnabled", true)) {
            Log.d("EcNewRelicInsights", "Disabled : " + "PushNotificationInsightsTrackingEnabled");
            return;
        }
        Log.d("EcNewRelicInsights", "Enabled : " + "PushNotificationInsightsTrackingEnabled");

        Map<String, Object> attributesMap = new HashMap<>();
        if (campaignHistoryId != null) {
            attributesMap.put("CampaignHistoryID", String.valueOf(campaignHistoryId));
        }
        if (messageTemplateId != null) {
            attributesMap.put("MessageTemplateID", String.valueOf(messageTemplateId));
        }

        sendNotificationInsightsEvent(context, attributesMap, "GcmReceived");

    }

    /**
     * Final gate for notification events: a null context or disabled New Relic drops the event
     * after the attribute map has already been built.
     */
    private void sendNotificationInsightsEvent(Context context, Map<String, Object> eventMap, String subType) {
        if (context == null || Config.getDisableNewRelic(context)) {
            return;
        }

        sendEvent("Notification", subType, eventMap);
    }

    //*******************************************************************************************
    // Lesson Performance Metrics
    //*******************************************************************************************

    public synchronized void startMyLessonRecord(Context context) {
        // Starts all seven MyLessons LT status timers at the same instant, because the status is
        // not known yet. endMyLessonsRecord later reports only the one that matches the status it
        // receives.
        long startTime = System.currentTimeMillis();

        if (context == null || Config.getDisableNewRelic(context)) {
            return;
        }

        // Runs before the puts so the cleaning cannot remove the timers that are just being
        // started.
        cleanRecords("MyLessonsPerformance");
        eventsMap.put(EcNewRelicMetric.MYLESSONS_LT_UNSCHEDULED, startTime);
        eventsMap.put(EcNewRelicMetric.MYLESSONS_LT_SCHEDULED, startTime);
        eventsMap.put(EcNewRelicMetric.MYLESSONS_LT_MISSED, startTime);
        eventsMap.put(EcNewRelicMetric.MYLESSONS_LT_REPORT_PENDING, startTime);
        eventsMap.put(EcNewRelicMetric.MYLESSONS_LT_CANCELLED, startTime);
        eventsMap.put(EcNewRelicMetric.MYLESSONS_LT_COMPLETED, startTime);
        eventsMap.put(EcNewRelicMetric.MYLESSONS_LT_FAILED, startTime);
    }

    public synchronized void startCarouselRecord(Context context) {
        // Same pattern as startMyLessonRecord for the seven carousel status timers. Cleaning their
        // own category first discards any earlier carousel run.
        long startTime = System.currentTimeMillis();

        if (context == null || Config.getDisableNewRelic(context)) {
            return;
        }

        cleanRecords("LevelTestCarouselPerformance");
        eventsMap.put(EcNewRelicMetric.CAROUSEL_LT_UNSCHEDULED, startTime);
        eventsMap.put(EcNewRelicMetric.CAROUSEL_LT_SCHEDULED, startTime);
        eventsMap.put(EcNewRelicMetric.CAROUSEL_LT_MISSED, startTime);
        eventsMap.put(EcNewRelicMetric.CAROUSEL_LT_REPORT_PENDING, startTime);
        eventsMap.put(EcNewRelicMetric.CAROUSEL_LT_CANCELLED, startTime);
        eventsMap.put(EcNewRelicMetric.CAROUSEL_LT_COMPLETED, startTime);
        eventsMap.put(EcNewRelicMetric.CAROUSEL_LT_FAILED, startTime);
    }

    /**
     * Starts the go-live timer for the given status with category cleaning; status null maps to
     * VD_GL_UNSCHEDULED.
     */
    public synchronized void startGoLiveButtonRecord(Context context, EcConstants.SessionStatus status) {
        startRecord(context, getNewRelicMetric(EcConstants.SessionType.GL, status, "goLiveButton"));
    }

    /**
     * Reports the LT MyLessons timer that matches status, with null treated as unscheduled. It
     * then clears the timer's whole category, LessonPerformance, so the sibling status timers
     * started with it do not linger.
     */
    public synchronized void endMyLessonsRecord(Context context, EcConstants.SessionStatus status) {
        EcNewRelicMetric metric = getNewRelicMetric(EcConstants.SessionType.LT, status, "myLessons");

        if (metric == null)
            return;

        endRecord(context, metric);
        cleanRecords(metric.getCategoryName());
    }

    /**
     * Reports the carousel timer for status, then clears LevelTestCarouselPerformance, which
     * removes the other six carousel timers started by startCarouselRecord.
     */
    public synchronized void endCarouselRecord(Context context, EcConstants.SessionStatus status) {
        EcNewRelicMetric metric = getNewRelicMetric(EcConstants.SessionType.LT, status, "carousel");

        if (metric == null)
            return;

        endRecord(context, metric);
        cleanRecords(metric.getCategoryName());
    }

    /**
     * A single entry point for both ends of the schedule timer. A null type or an unmapped type
     * gives a null metric, which startRecord and endRecord ignore.
     */
    public synchronized void recordScheduleLessonMetric(Context context, EcConstants.SessionType type, boolean isStart) {
        EcNewRelicMetric metric = getNewRelicMetric(type, "schedule");

        if (isStart) {
            startRecord(context, metric);
        } else {
            endRecord(context, metric);
        }
    }

    public synchronized void recordRescheduleLessonMetric(Context context, EcConstants.SessionType type, boolean isStart) {
        EcNewRelicMetric metric = getNewRelicMetric(type, "reschedule");

        if (isStart) {
            startRecord(context, metric);
        } else {
            endRecord(context, metric);
        }
    }

    /**
     * Starts or ends the report audio timer for the session type; removeReportAudioMetric discards
     * the same timer without reporting it.
     */
    public synchronized void recordReportAudioMetric(Context context, EcConstants.SessionType type, boolean isStart) {
        EcNewRelicMetric metric = getNewRelicMetric(type, "report_audio");

        if (isStart) {
            startRecord(context, metric);
        } else {
            endRecord(context, metric);
        }
    }

    /**
     * Same start and end switch as the other lesson recorders, with explicit early returns for a
     * null type or metric.
     */
    public synchronized void recordLessonRatingScreenMetric(Context context, EcConstants.SessionType type, boolean isStart) {
        if (type == null)
            return;

        EcNewRelicMetric metric = getNewRelicMetric(type, "rating_screen");

        if (metric == null)
            return;

        if (isStart) {
            startRecord(context, metric);
        } else {
            endRecord(context, metric);
        }
    }

    public synchronized void recordLessonRatingStarsMetric(Context context, EcConstants.SessionType type, boolean isStart) {
        EcNewRelicMetric metric = getNewRelicMetric(type, "rating_star");

        if (isStart) {
            startRecord(context, metric);
        } else {
            endRecord(context, metric);
        }
    }

    public synchronized void recordShowReportMetric(Context context, EcConstants.SessionType type, boolean isStart) {
        EcNewRelicMetric metric = getNewRelicMetric(type, "show_report");

        if (isStart) {
            startRecord(context, metric);
        } else {
            endRecord(context, metric);
        }
    }

    public synchronized void recordSchedulerMetric(Context context, EcConstants.SessionType type, boolean isStart) {
        EcNewRelicMetric metric = getNewRelicMetric(type, "scheduler");

        if (isStart) {
            startRecord(context, metric);
        } else {
            endRecord(context, metric);
        }
    }

    /**
     * Starts without cleaning, so other LessonPerformance timers that are running keep going while
     * the completed report is timed.
     */
    public synchronized void recordCompletedReportMetric(Context context, EcConstants.SessionType type, boolean isStart) {
        EcNewRelicMetric metric = getNewRelicMetric(type, "completed_report");

        if (isStart) {
            startRecord(context, metric, false);
        } else {
            endRecord(context, metric);
        }
    }

    /**
     * The "pending_report" action maps to the DETAILS_REPORT constants. Like the completed report,
     * it starts without category cleaning.
     */
    public synchronized void recordDetailsReportMetric(Context context, EcConstants.SessionType type, boolean isStart) {
        EcNewRelicMetric metric = getNewRelicMetric(type, "pending_report");

        if (isStart) {
            startRecord(context, metric, false);
        } else {
            endRecord(context, metric);
        }
    }

    public synchronized void recordNotEnoughXpMetric(Context context, EcConstants.SessionType type, boolean isStart) {
        EcNewRelicMetric metric = getNewRelicMetric(type, "not_enough_xp");

        if (isStart) {
            startRecord(context, metric);
        } else {
            endRecord(context, metric);
        }
    }

    public synchronized void recordBookedPendingMetric(Context context, EcConstants.SessionType type, boolean isStart) {
        EcNewRelicMetric metric = getNewRelicMetric(type, "booked_pending");

        if (isStart) {
            startRecord(context, metric);
        } else {
            endRecord(context, metric);
        }
    }

    /**
     * Discards the report audio timer without sending. type must be one of LT, GL, OT or LUT: any
     * other value gives a null metric, which removeRecord cannot take as a map key.
     */
    public void removeReportAudioMetric(EcConstants.SessionType type) {
        removeRecord(getNewRelicMetric(type, "report_audio"));
    }

    /**
     * Lookup from session type and action string to a lesson metric. The action is compared
     * ignoring case, and the first matching action block decides. A null type, an unknown action,
     * or a type outside LT, GL, OT and LUT returns null.
     */
    private EcNewRelicMetric getNewRelicMetric(EcConstants.SessionType type, String action) {
        if (type == null)
            return null;

        if ("schedule".equalsIgnoreCase(action)) {
            switch (type) {
                case LT:
                    return EcNewRelicMetric.SCHEDULE_LESSON_LT;
                case GL:
                    return EcNewRelicMetric.SCHEDULE_LESSON_GL;
                case OT:
                    return EcNewRelicMetric.SCHEDULE_LESSON_OT;
                case LUT:
                    return EcNewRelicMetric.SCHEDULE_LESSON_LUT;
                default:
                    return null;
            }
        }
        if ("reschedule".equalsIgnoreCase(action)) {
            switch (type) {
                case LT:
                    return EcNewRelicMetric.RESCHEDULE_LESSON_LT;
                case GL:
                    return EcNewRelicMetric.RESCHEDULE_LESSON_GL;
                case OT:
                    return EcNewRelicMetric.RESCHEDULE_LESSON_OT;
                case LUT:
                    return EcNewRelicMetric.RESCHEDULE_LESSON_LUT;
                default:
                    return null;
            }
        }
        if ("report_audio".equalsIgnoreCase(action)) {
            switch (type) {
                case LT:
                    return EcNewRelicMetric.REPORT_AUDIO_LT;
                case GL:
                    return EcNewRelicMetric.REPORT_AUDIO_GL;
                case OT:
                    return EcNewRelicMetric.REPORT_AUDIO_OT;
                case LUT:
                    return EcNewRelicMetric.REPORT_AUDIO_LUT;
                default:
                    return null;
            }
        }
        if ("rating_screen".equalsIgnoreCase(action)) {
            switch (type) {
                case LT:
                    return EcNewRelicMetric.LESSON_RATING_SCREEN_LT;
                case GL:
                    return EcNewRelicMetric.LESSON_RATING_SCREEN_GL;
                case OT:
                    return EcNewRelicMetric.LESSON_RATING_SCREEN_OT;
                case LUT:
                    return EcNewRelicMetric.LESSON_RATING_SCREEN_LUT;
                default:
                    return null;
            }
        }
        if ("rating_star".equalsIgnoreCase(action)) {
            switch (type) {
                case LT:
                    return EcNewRelicMetric.LESSON_RATING_STARS_LT;
                case GL:
                    return EcNewRelicMetric.LESSON_RATING_STARS_GL;
                case OT:
                    return EcNewRelicMetric.LESSON_RATING_STARS_OT;
                case LUT:
                    return EcNewRelicMetric.LESSON_RATING_STARS_LUT;
                default:
                    return null;
            }
        }
        if ("show_report".equalsIgnoreCase(action)) {
            switch (type) {
                case LT:
                    return EcNewRelicMetric.SHOW_REPORT_LT;
                case GL:
                    return EcNewRelicMetric.SHOW_REPORT_GL;
                case OT:
                    return EcNewRelicMetric.SHOW_REPORT_OT;
                case LUT:
                    return EcNewRelicMetric.SHOW_REPORT_LUT;
                default:
                    return null;
            }
        }
        if ("scheduler".equalsIgnoreCase(action)) {
            switch (type) {
                case LT:
                    return EcNewRelicMetric.SHOW_SCHEDULER_LT;
                case GL:
                    return EcNewRelicMetric.SHOW_SCHEDULER_GL;
                case OT:
                    return EcNewRelicMetric.SHOW_SCHEDULER_OT;
                case LUT:
                    return EcNewRelicMetric.SHOW_SCHEDULER_LUT;
                default:
                    return null;
            }
        }
        if ("completed_report".equalsIgnoreCase(action)) {
            switch (type) {
                case LT:
                    return EcNewRelicMetric.COMPLETED_REPORT_LT;
                case GL:
                    return EcNewRelicMetric.COMPLETED_REPORT_GL;
                case OT:
                    return EcNewRelicMetric.COMPLETED_REPORT_OT;
                case LUT:
                    return EcNewRelicMetric.COMPLETED_REPORT_LUT;
                default:
                    return null;
            }
        }
        if ("pending_report".equalsIgnoreCase(action)) {
            switch (type) {
                case LT:
                    return EcNewRelicMetric.DETAILS_REPORT_LT;
                case GL:
                    return EcNewRelicMetric.DETAILS_REPORT_GL;
                case OT:
                    return EcNewRelicMetric.DETAILS_REPORT_OT;
                case LUT:
                    return EcNewRelicMetric.DETAILS_REPORT_LUT;
                default:
                    return null;
            }
        }
        if ("not_enough_xp".equalsIgnoreCase(action)) {
            switch (type) {
                case LT:
                    return EcNewRelicMetric.MYLESSONS_NOT_ENOUGH_XP_LT;
                case GL:
                    return EcNewRelicMetric.MYLESSONS_NOT_ENOUGH_XP_GL;
                case OT:
                    return EcNewRelicMetric.MYLESSONS_NOT_ENOUGH_XP_OT;
                case LUT:
                    return EcNewRelicMetric.MYLESSONS_NOT_ENOUGH_XP_LUT;
                default:
                    return null;
            }
        }
        if ("booked_pending".equalsIgnoreCase(action)) {
            switch (type) {
                case LT:
                    return EcNewRelicMetric.MYLESSONS_BOOKED_LESSON_PENDING_LT;
                case GL:
                    return EcNewRelicMetric.MYLESSONS_BOOKED_LESSON_PENDING_GL;
                case OT:
                    return EcNewRelicMetric.MYLESSONS_BOOKED_LESSON_PENDING_OT;
                case LUT:
                    return EcNewRelicMetric.MYLESSONS_BOOKED_LESSON_PENDING_LUT;
                default:
                    return null;
            }
        }
        return null;
    }

    private EcNewRelicMetric getNewRelicMetric(EcConstants.SessionType type, EcConstants.SessionStatus status, String screen) {
        // Unlike the other lookup, this one calls equals on type directly, so type must be
        // non-null.
        if (type.equals(EcConstants.SessionType.LT)) {
            // The status switches below treat a null status as unscheduled, so callers that do not
            // yet know a status still get a metric.
            if ("myLessons".equalsIgnoreCase(screen)) {
                if (status == null)
                    return EcNewRelicMetric.MYLESSONS_LT_UNSCHEDULED;

                switch (status) {
                    case UNSCHEDULED:
                        return EcNewRelicMetric.MYLESSONS_LT_UNSCHEDULED;
                    case SCHEDULED:
                        return EcNewRelicMetric.MYLESSONS_LT_SCHEDULED;
                    case MISSED:
                        return EcNewRelicMetric.MYLESSONS_LT_MISSED;
                    case REPORT_PENDING:
                        return EcNewRelicMetric.MYLESSONS_LT_REPORT_PENDING;
                    case CANCELLED:
                        return EcNewRelicMetric.MYLESSONS_LT_CANCELLED;
                    case COMPLETED:
                        return EcNewRelicMetric.MYLESSONS_LT_COMPLETED;
                    case FAILED:
                        return EcNewRelicMetric.MYLESSONS_LT_FAILED;
                    default:
                        return null;
                }
            }
            // For LT, a screen name that is neither "myLessons" nor "carousel" skips both blocks
            // and ends at the final null.
            if ("carousel".equalsIgnoreCase(screen)) {
                if (status == null)
                    return EcNewRelicMetric.CAROUSEL_LT_UNSCHEDULED;

                switch (status) {
                    case UNSCHEDULED:
                        return EcNewRelicMetric.CAROUSEL_LT_UNSCHEDULED;
                    case SCHEDULED:
                        return EcNewRelicMetric.CAROUSEL_LT_SCHEDULED;
                    case MISSED:
                        return EcNewRelicMetric.CAROUSEL_LT_MISSED;
                    case REPORT_PENDING:
                        return EcNewRelicMetric.CAROUSEL_LT_REPORT_PENDING;
                    case CANCELLED:
                        return EcNewRelicMetric.CAROUSEL_LT_CANCELLED;
                    case COMPLETED:
                        return EcNewRelicMetric.CAROUSEL_LT_COMPLETED;
                    case FAILED:
                        return EcNewRelicMetric.CAROUSEL_LT_FAILED;
                    default:
                        return null;
                }
            }
        } else if (type.equals(EcConstants.SessionType.GL) && "goLiveButton".equalsIgnoreCase(screen)) {
            // Go-live metrics are only returned for GL with the "goLiveButton" screen; other type
            // and screen pairs give null.
            if (status == null)
                return EcNewRelicMetric.VD_GL_UNSCHEDULED;

            switch (status) {
                case UNSCHEDULED:
                    return EcNewRelicMetric.VD_GL_UNSCHEDULED;
                case SCHEDULED:
                    return EcNewRelicMetric.VD_GL_SCHEDULED;
                case MISSED:
                    return EcNewRelicMetric.VD_GL_MISSED;
                case REPORT_PENDING:
                    return EcNewRelicMetric.VD_GL_REPORT_PENDING;
                case CANCELLED:
                    return EcNewRelicMetric.VD_GL_CANCELLED;
                case COMPLETED:
                    return EcNewRelicMetric.VD_GL_COMPLETED;
                case FAILED:
                    return EcNewRelicMetric.VD_GL_FAILED;
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * Sends an already measured value, in seconds, as a metric capped at 60, with no timer and no
     * disable check; 75.0 is sent as 60.0 and 12.5 as 12.5.
     */
    public void createRecord(Context context, EcNewRelicMetric metric, double value) {
        sendRecord(context, metric, Math.min(value, 60));
    }

    /**
     * Starts tracking an event
     *
     * @param context
     * @param event
     * @param isCleanRecords If true, clean older events from this category
     */
    public void startRecordPerformanceEvent(Context context, EcNewRelicMetric event, boolean isCleanRecords) {
        // Same logic as the three-argument startRecord, but it runs without the instance lock. It
        // writes to the same eventsMap, so it can also end timers started there.
        long startTime = System.currentTimeMillis();

        if (context == null || Config.getDisableNewRelic(context) || event == null) {
            return;
        }

        if (isCleanRecords) {
            cleanRecords(event);
        }

        //This will update if key already exists
        eventsMap.put(event, startTime);
    }

    /**
     * Like endRecord, but it reports through sendPerformanceEvent as a custom event carrying
     * eventSubType instead of a metric. The 60-second cap applies only when capValue is true.
     */
    public void endRecordPerformanceEvent(Context context, EcNewRelicMetric event, String eventSubType, boolean capValue) {
        Long endTime = System.currentTimeMillis();

        if (context == null || Config.getDisableNewRelic(context) || event == null) {
            return;
        }

        Long startTime = eventsMap.get(event);

        if (startTime != null) {

            double seconds;

            seconds = ((double) ((endTime - startTime)) / 1000);
            double capSeconds = Math.min(seconds, 60);

            if (capValue) {
                sendPerformanceEvent(event, eventSubType, capSeconds);
            } else {
                sendPerformanceEvent(event, eventSubType, seconds);
            }


            // Removing the timer after sending makes a second call for the same event a no-op.
            removeRecord(event);
        }
    }


    /**
     * Sends a "MobileEvent"/"Performance" custom event with the load time, category, name and
     * subtype. The map is a ConcurrentHashMap, so eventSubType must be non-null. There is no
     * disable check here.
     */
    public void sendPerformanceEvent(EcNewRelicMetric event, String eventSubType, double loadTime) {
        Map<String, Object> trackedMap = new ConcurrentHashMap<String, Object>();
        trackedMap.put("loadTime", loadTime);
        trackedMap.put("metricCategory", event.getCategoryName());
        trackedMap.put("metricName", event.getMetricName());
        trackedMap.put("EventSubType", eventSubType);

        sendEvent("MobileEvent", "Performance", trackedMap);
    }

    /**
     * Sends a "MobileEvent"/"Permission" custom event with a fixed "Hardware" subType plus the
     * given context and state. Both strings must be non-null for the ConcurrentHashMap puts, and
     * no disable check is done.
     */
    public void sendPermissionEvent(EcNewRelicMetric event, String loadContext, String state) {
        Map<String, Object> trackedMap = new ConcurrentHashMap<String, Object>();
        trackedMap.put("subType", "Hardware");
        trackedMap.put("metricCategory", event.getCategoryName());
        trackedMap.put("metricName", event.getMetricName());
        trackedMap.put("loadContext", loadContext);
        trackedMap.put("state", state);

        sendEvent("MobileEvent", "Permission", trackedMap);
    }
}
