/*
 * Describes the performance-tracking tool that NewRelic implements. It covers timed records keyed
 * by EcNewRelicManager metrics, EcConstants activity types or session types, counters for named
 * recognizers, custom attributes and quiz events, plus two switches for network-request reporting.
 * The start() and stop() that NewRelic overrides are inherited through Tool rather than declared
 * here.
 */
package com.galteren.android.core.newarchitecture.tools.contracts;

import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;

public interface Tracking extends Tool {

    void setInteractionName(String name);

    void startRecord(EcNewRelicManager.EcNewRelicMetric type);

    /**
     * Adds a flag that NewRelic forwards unchanged to the manager.
     */
    void startRecord(EcNewRelicManager.EcNewRelicMetric type, boolean overwriteExisting);

    void cleanRecords(String message);

    void endRecord(EcNewRelicManager.EcNewRelicMetric type);

    void removeRecord(EcNewRelicManager.EcNewRelicMetric type);

    void startRecord(EcConstants.ActivityType actType);

    void endRecord(EcConstants.ActivityType actType);

    void recordCount(EcNewRelicManager.EcNewRelicMetric type);

    /**
     * The meaning of the returned boolean is left to the implementation; NewRelic returns the
     * manager's result.
     */
    boolean setAttribute(EcNewRelicManager.EcNewRelicAttribute type, String value);

    void recordRecognizerRequestCount(String recognizerName);
    void recordRecognizerSuccessCount(String recognizerName);
    void recordRecognizerExceptionCount(String recognizerName);
    /**
     * Overload that attaches a numeric error code to the exception count.
     */
    void recordRecognizerExceptionCount(String recognizerName, int errorCode);

    void startMyLessonRecord();

    void startCarouselRecord();

    void startGoLiveButtonRecord(EcConstants.SessionStatus card);

    /**
     * Takes a raw int, unlike the other session-status methods; NewRelic converts it with
     * SessionStatus.fromInt.
     */
    void endMyLessonsRecord(int button);

    void endCarouselRecord(EcConstants.SessionStatus card);

    /**
     * NewRelic receives val as timeMillis and forwards it without conversion.
     */
    void createRecord(EcNewRelicManager.EcNewRelicMetric type, double val);

    /**
     * Each record*Metric method pairs a session type with an isFirst flag, and NewRelic forwards
     * both along with its context.
     */
    void recordScheduleLessonMetric(EcConstants.SessionType sessionType, boolean isFirst);

    void recordRescheduleLessonMetric(EcConstants.SessionType sessionType, boolean isFirst);

    void recordReportAudioMetric(EcConstants.SessionType sessionType, boolean isFirst);

    void recordLessonRatingScreenMetric(EcConstants.SessionType sessionType, boolean isFirst);

    void recordLessonRatingStarsMetric(EcConstants.SessionType sessionType, boolean isFirst);

    void recordShowReportMetric(EcConstants.SessionType sessionType, boolean isFirst);

    void recordSchedulerMetric(EcConstants.SessionType sessionType, boolean isFirst);

    void recordCompletedReportMetric(EcConstants.SessionType sessionType, boolean isFirst);

    void recordDetailsReportMetric(EcConstants.SessionType sessionType, boolean isFirst);

    void recordNotEnoughXpMetric(EcConstants.SessionType sessionType, boolean isFirst);

    void recordBookedPendingMetric(EcConstants.SessionType sessionType, boolean isFirst);

    void removeReportAudioMetric(EcConstants.SessionType sessionType);

    /**
     * NewRelic forwards overwriteExisting to the manager's isFirst parameter.
     */
    void startRecordAttributesTime(String eventTitle, boolean overwriteExisting);

    void endQuizRecordAttributesTime(String title);

    void startRecordPerformanceEvent(EcNewRelicManager.EcNewRelicMetric metric, boolean overwriteExisting);

    void endRecordPerformanceEvent(EcNewRelicManager.EcNewRelicMetric metric, String title, boolean includeTime);

    void addQuizCustomEventAttribute(String key, Object value);
    /**
     * Both switches must be set before the tool starts. NewRelic reads them only in start() and
     * defaults both to false, which disables the features.
     */
    void setMobileRequestEnabled(boolean mobileRequestEnabled);
    void setMobileRequestErrorEnabled(boolean mobileRequestErrorEnabled);
    /**
     * NewRelic adds a null value and a fixed quiz label when forwarding this call.
     */
    void sendAvqGetDataEventAttribute(int passedCount, boolean isFirstPass, String quizGroup);
    void sendQuizInsightEvents();
}
