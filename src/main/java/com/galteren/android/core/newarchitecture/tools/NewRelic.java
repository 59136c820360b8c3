/*
 * Adapts the Tracking contract to the New Relic Android agent: start() configures and launches the
 * agent, while nearly every other method hands its arguments to a shared EcNewRelicManager, most
 * of them with the injected Context added as the first argument. The two mobile-request flags are
 * plain fields that are read only inside start(), so their setters must run before start() to have
 * any effect. Both flags default to false, which turns off the agent's network-request and
 * network-error features. setInteractionName and the feature toggles go straight to the agent's
 * static API instead of through the manager.
 */
package com.galteren.android.core.newarchitecture.tools;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.FeatureFlag;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NewRelic implements Tracking {

    /**
     * Passed to the agent's start and as the first argument of most manager calls, for the whole
     * life of this object.
     */
    private Context context;
    /**
     * Read only in start(), to fetch the application token.
     */
    private AppInfo appInfo;

    /**
     * Public identifier constant; nothing in this class reads it.
     */
    public static final String NAME = "NewRelic";

    /**
     * Taken from EcNewRelicManager.getInstance() in the constructor rather than injected, so every
     * NewRelic built this way forwards to the same manager.
     */
    private EcNewRelicManager newRelicManager;
    /**
     * Defaults to false and is read only in start(), where false disables the agent's
     * NetworkRequests feature.
     */
    private boolean isMobileRequestEnabled;
    /**
     * Defaults to false and is read only in start(), where false disables the agent's
     * NetworkErrorRequests feature.
     */
    private boolean isMobileRequestErrorEnabled;

    @Inject
    public NewRelic(Context context, AppInfo appInfo) {
        this.context = context;
        this.appInfo = appInfo;
        this.newRelicManager = EcNewRelicManager.getInstance();
    }

    /**
     * When the token is null nothing happens: the agent is not started and no features are
     * disabled. Otherwise the disable calls run before start(context), so the agent launches with
     * those features already off. For example, with both flags left at false and a non-null token,
     * both network features are disabled and then the agent starts. Setter calls made after this
     * point change only the fields.
     */
    @Override
    public void start() {
        String relicToken = appInfo.getNewRelicToken();
        if (relicToken != null) {
            disableMobileRequestEvent();
            disableMobileRequestErrorEvent();
            com.newrelic.agent.android.NewRelic.withApplicationToken(relicToken)
                 .start(context);
        }
    }

    @Override
    public void stop() {
        // Do Nothing
    }

    /**
     * This method can only disable; when the flag is true it leaves the agent's
     * NetworkErrorRequests setting untouched.
     */
    private void disableMobileRequestErrorEvent() {
        if (!isMobileRequestErrorEnabled) {
            com.newrelic.agent.android.NewRelic.disableFeature(FeatureFlag.NetworkErrorRequests);
        }
    }

    private void disableMobileRequestEvent() {
        if (!isMobileRequestEnabled) {
            com.newrelic.agent.android.NewRelic.disableFeature(FeatureFlag.NetworkRequests);
        }
    }

    /**
     * Bypasses the manager and names the current interaction directly through the agent's static
     * API.
     */
    @Override
    public void setInteractionName(String name) {
        com.newrelic.agent.android.NewRelic.setInteractionName(name);
    }

    @Override
    public void startRecord(EcNewRelicManager.EcNewRelicMetric metric) {
        this.newRelicManager.startRecord(context, metric);
    }

    /**
     * Passes overwrite through unchanged; the manager alone decides how an existing record is
     * treated.
     */
    @Override
    public void startRecord(EcNewRelicManager.EcNewRelicMetric metric, boolean overwrite) {
        this.newRelicManager.startRecord(context, metric, overwrite);
    }

    /**
     * Sends no context, unlike the record-starting calls.
     */
    @Override
    public void cleanRecords(String msg) {
        this.newRelicManager.cleanRecords(msg);
    }

    @Override
    public void endRecord(EcNewRelicManager.EcNewRelicMetric metric) {
        this.newRelicManager.endRecord(context, metric);
    }

    @Override
    public void removeRecord(EcNewRelicManager.EcNewRelicMetric metric) {
        this.newRelicManager.removeRecord(metric);
    }

    /**
     * Overload keyed by activity type rather than metric; endRecord(ActivityType) below forwards
     * in the same way.
     */
    @Override
    public void startRecord(EcConstants.ActivityType actType) {
        this.newRelicManager.startRecord(context, actType);
    }

    @Override
    public void endRecord(EcConstants.ActivityType actType) {
        this.newRelicManager.endRecord(context, actType);
    }

    @Override
    public void recordCount(EcNewRelicManager.EcNewRelicMetric metric) {
        this.newRelicManager.recordCount(metric);
    }

    /**
     * Returns the manager's boolean unchanged, with no check added here.
     */
    @Override
    public boolean setAttribute(EcNewRelicManager.EcNewRelicAttribute attr, String value) {
        return this.newRelicManager.setAttribute(context, attr, value);
    }

    @Override
    public void recordRecognizerRequestCount(String recognizerName) {
        this.newRelicManager.recordRecognizerRequestCount(recognizerName);
    }

    @Override
    public void recordRecognizerSuccessCount(String recognizerName) {
        this.newRelicManager.recordRecognizerSuccessCount(recognizerName);
    }

    @Override
    public void recordRecognizerExceptionCount(String recognizerName) {
        this.newRelicManager.recordRecognizerExceptionCount(recognizerName);
    }

    @Override
    public void recordRecognizerExceptionCount(String recognizerName, int errorCode) {
        this.newRelicManager.recordRecognizerExceptionCount(recognizerName, errorCode);
    }

    @Override
    public void startMyLessonRecord() {
        this.newRelicManager.startMyLessonRecord(context);
    }

    @Override
    public void startCarouselRecord() {
        this.newRelicManager.startCarouselRecord(context);
    }

    @Override
    public void startGoLiveButtonRecord(EcConstants.SessionStatus button) {
        this.newRelicManager.startGoLiveButtonRecord(context, button);
    }

    /**
     * Callers pass an int, which is converted with SessionStatus.fromInt before forwarding.
     * endCarouselRecord, by contrast, already receives a SessionStatus.
     */
    @Override
    public void endMyLessonsRecord(int button) {
        this.newRelicManager.endMyLessonsRecord(context, EcConstants.SessionStatus.fromInt(button));
    }

    @Override
    public void endCarouselRecord(EcConstants.SessionStatus card) {
        this.newRelicManager.endCarouselRecord(context, card);
    }

    /**
     * The double is forwarded with no unit conversion or validation.
     */
    @Override
    public void createRecord(EcNewRelicManager.EcNewRelicMetric metric, double timeMillis) {
        this.newRelicManager.createRecord(context, metric, timeMillis);
    }

    /**
     * This and the record*Metric methods that follow, down to recordBookedPendingMetric, forward
     * sessionType and isFirst together with the context. isFirst is not interpreted in this class.
     */
    @Override
    public void recordScheduleLessonMetric(EcConstants.SessionType sessionType, boolean isFirst) {
        this.newRelicManager.recordScheduleLessonMetric(context, sessionType, isFirst);
    }

    @Override
    public void recordRescheduleLessonMetric(EcConstants.SessionType sessionType, boolean isFirst) {
        this.newRelicManager.recordRescheduleLessonMetric(context, sessionType, isFirst);
    }

    @Override
    public void recordReportAudioMetric(EcConstants.SessionType sessionType, boolean isFirst) {
        this.newRelicManager.recordReportAudioMetric(context, sessionType, isFirst);
    }

    @Override
    public void recordLessonRatingScreenMetric(EcConstants.SessionType sessionType, boolean isFirst) {
        this.newRelicManager.recordLessonRatingScreenMetric(context, sessionType, isFirst);
    }

    @Override
    public void recordLessonRatingStarsMetric(EcConstants.SessionType sessionType, boolean isFirst) {
        this.newRelicManager.recordLessonRatingStarsMetric(context, sessionType, isFirst);
    }

    @Override
    public void recordShowReportMetric(EcConstants.SessionType sessionType, boolean isFirst) {
        this.newRelicManager.recordShowReportMetric(context, sessionType, isFirst);
    }

    @Override
    public void recordSchedulerMetric(EcConstants.SessionType sessionType, boolean isFirst) {
        this.newRelicManager.recordSchedulerMetric(context, sessionType, isFirst);
    }

    @Override
    public void recordCompletedReportMetric(EcConstants.SessionType sessionType, boolean isFirst) {
        this.newRelicManager.recordCompletedReportMetric(context, sessionType, isFirst);
    }

    @Override
    public void recordDetailsReportMetric(EcConstants.SessionType sessionType, boolean isFirst) {
        this.newRelicManager.recordDetailsReportMetric(context, sessionType, isFirst);
    }

    @Override
    public void recordNotEnoughXpMetric(EcConstants.SessionType sessionType, boolean isFirst) {
        this.newRelicManager.recordNotEnoughXpMetric(context, sessionType, isFirst);
    }

    @Override
    public void recordBookedPendingMetric(EcConstants.SessionType sessionType, boolean isFirst) {
        this.newRelicManager.recordBookedPendingMetric(context, sessionType, isFirst);
    }

    /**
     * Unlike recordReportAudioMetric, removal sends no context.
     */
    @Override
    public void removeReportAudioMetric(EcConstants.SessionType sessionType) {
        this.newRelicManager.removeReportAudioMetric(sessionType);
    }

    @Override
    public void startRecordAttributesTime(String eventTitle, boolean isFirst) {
        this.newRelicManager.startRecordAttributesTime(context, eventTitle, isFirst);
    }

    @Override
    public void endQuizRecordAttributesTime(String quizName) {
        this.newRelicManager.endQuizRecordAttributesTime(context, quizName);
    }

    /**
     * The event started here is closed by endRecordPerformanceEvent with the same metric.
     */
    @Override
    public void startRecordPerformanceEvent(EcNewRelicManager.EcNewRelicMetric metric, boolean overwrite) {
        this.newRelicManager.startRecordPerformanceEvent(context, metric, overwrite);
    }

    /**
     * Ends the event begun by startRecordPerformanceEvent. The third argument reaches the manager
     * as isFirst.
     */
    @Override
    public void endRecordPerformanceEvent(EcNewRelicManager.EcNewRelicMetric metric, String quizName, boolean isFirst) {
        this.newRelicManager.endRecordPerformanceEvent(context, metric, quizName, isFirst);
    }

    @Override
    public void addQuizCustomEventAttribute(String attrName, Object obj) {
        this.newRelicManager.addQuizCustomEventAttribute(context, attrName, obj);
    }

    /**
     * Has an effect only if start() runs afterwards; see start().
     */
    @Override
    public void setMobileRequestEnabled(boolean mobileRequestEnabled) {
        this.isMobileRequestEnabled = mobileRequestEnabled;
    }

    @Override
    public void setMobileRequestErrorEnabled(boolean mobileRequestErrorEnabled) {
        this.isMobileRequestErrorEnabled = mobileRequestErrorEnabled;
    }

    /**
     * Supplies the manager's last two parameters itself, null and the fixed label
     * "AdaptiveVocabQuiz", so every call made through this method reports under that label.
     */
    @Override
    public void sendAvqGetDataEventAttribute(int passedCount, boolean isFirstPass, String group) {
        this.newRelicManager.sendAvqGetDataEventAttribute(context, passedCount, isFirstPass,
                group, null, "AdaptiveVocabQuiz");
    }

    /**
     * Takes no arguments and sends no context; sending is left entirely to the manager.
     */
    @Override
    public void sendQuizInsightEvents() {
        this.newRelicManager.sendQuizInsightEvents();
    }
}
