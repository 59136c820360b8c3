/*
 * Decides whether a named performance event may be tracked by mapping the name to a feature knob
 * and asking FeatureKnobUseCase whether that knob is on. A static table, built once when the class
 * loads, groups event names under knob names. allowEvent finds the knob for a name with
 * getFeatureKnob and then calls the matching FeatureKnobUseCase method, so the answer follows the
 * knob's value at each call. Names that belong to no group are refused.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.config;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.TrackingEventConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PerformanceTrackerConfig implements TrackerConfig {
    // Event names grouped by the feature knob that enables them
    private static Map<String, List<String>> listOfEventsPerFeatureKnob = new HashMap<>(0);
    /**
     * Queried again on every allowEvent call; this class stores no knob values of its own.
     */
    private FeatureKnobUseCase featureKnobRetriever;

    static {
        // The lists hold the constant values read when this class is initialized. Lookups use
        // String equals, so an event name must match one of these values exactly, including case.
        List<String> rtcEvents = new ArrayList<>(0);
        rtcEvents.add(TrackingEventConstants.CALL_ANSWERED);
        rtcEvents.add(TrackingEventConstants.CALL_IGNORED);
        rtcEvents.add(TrackingEventConstants.CALL_DECLINED);
        rtcEvents.add(TrackingEventConstants.START_RING_OK);
        rtcEvents.add(TrackingEventConstants.START_RING_FAILED);
        rtcEvents.add(TrackingEventConstants.STOP_RING_OK);
        rtcEvents.add(TrackingEventConstants.STOP_RING_FAILED);
        rtcEvents.add(TrackingEventConstants.ID_CLASSROOM_LOAD);
        rtcEvents.add(TrackingEventConstants.ID_CHAT_STATE);
        rtcEvents.add(TrackingEventConstants.ID_VIDEO_CALL_STATE);
        rtcEvents.add(TrackingEventConstants.CAMERA_STATE);
        rtcEvents.add(TrackingEventConstants.MICROPHONE_STATE);

        List<String> twilioEvents = new ArrayList<>(0);
        twilioEvents.add(TrackingEventConstants.TWILIO_CALL);

        List<String> hardwareEvents = new ArrayList<>(0);
        hardwareEvents.add(TrackingEventConstants.CAMERA_PERMISSION);
        hardwareEvents.add(TrackingEventConstants.MICROPHONE_PERMISSION);

        List<String> vocabEvents = new ArrayList<>(0);
        vocabEvents.add(TrackingEventConstants.VB_START_RESUME_LOADING);
        vocabEvents.add(TrackingEventConstants.VB_QUIZ_LOADING);
        vocabEvents.add(TrackingEventConstants.VPT_QUIZ_LOADING);
        vocabEvents.add(TrackingEventConstants.VB_VIDEO_LOADING);
        vocabEvents.add(TrackingEventConstants.VB_CONTENT_ERRORS);
        vocabEvents.add(TrackingEventConstants.VOCAB_SPEECH);

        List<String> playerEvents = new ArrayList<>(0);
        playerEvents.add(TrackingEventConstants.PLAYER_VIDEO);
        playerEvents.add(TrackingEventConstants.PLAYER_VIDEO_DETAIL);
        playerEvents.add(TrackingEventConstants.PLAYER_SPEECH);

        List<String> subscriptionEvents = new ArrayList<>(0);
        subscriptionEvents.add(TrackingEventConstants.SUBSCRIPTION_NORMAL);
        subscriptionEvents.add(TrackingEventConstants.SUBSCRIPTION_RECOVERY);

        // Each key must match a case label in allowEvent character for character. A key added here
        // without a matching case sends its events to the default branch, where they are refused.
        listOfEventsPerFeatureKnob.put("isNRCustomMobileRtcEventsEnabled", rtcEvents);
        listOfEventsPerFeatureKnob.put("isNRCustomMobileRtcTwilioEventsEnabled", twilioEvents);
        listOfEventsPerFeatureKnob.put("isNRCustomHardwareEventsEnabled", hardwareEvents);
        listOfEventsPerFeatureKnob.put("isNRCustomVocabEventsEnabled", vocabEvents);
        listOfEventsPerFeatureKnob.put("isNRCustomPlayerEventsEnabled", playerEvents);
        listOfEventsPerFeatureKnob.put("onNRCustomSubscriptionEventsEnabled", subscriptionEvents);
    }

    @Inject
    public PerformanceTrackerConfig(FeatureKnobUseCase retriever) {
        this.featureKnobRetriever = retriever;
    }

    @Override
    public boolean allowEvent(String eventName) {
        // Example: "VocabSpeech" is in the vocab list, so the knob is isNRCustomVocabEventsEnabled
        // and the result is whatever isNRCustomVocabEventsEnabled() returns at that moment.
        String featureKnob = getFeatureKnob(eventName);

        switch (featureKnob) {
            case "isNRCustomMobileRtcEventsEnabled":
                return featureKnobRetriever.isNRCustomMobileRtcEventsEnabled();
            case "isNRCustomMobileRtcTwilioEventsEnabled":
                return featureKnobRetriever.isNRCustomMobileRtcTwilioEventsEnabled();
            case "isNRCustomHardwareEventsEnabled":
                return featureKnobRetriever.isNRCustomHardwareEventsEnabled();
            case "isNRCustomVocabEventsEnabled":
                return featureKnobRetriever.isNRCustomVocabEventsEnabled();
            case "isNRCustomPlayerEventsEnabled":
                return featureKnobRetriever.isNRCustomPlayerEventsEnabled();
            case "onNRCustomSubscriptionEventsEnabled":
                return featureKnobRetriever.isNRCustomSubscriptionEventsEnabled();
            // Reached for names found in no list, such as the CTX_ constants, so those events are
            // refused.
            default:
                return false;
        }
    }

    private String getFeatureKnob(String eventName) {
        // HashMap iteration order is unspecified, so if one name were placed in two lists, the
        // knob returned would be whichever list that order reaches first.
        for (Map.Entry<String, List<String>> item : listOfEventsPerFeatureKnob.entrySet()) {
            if (item.getValue().contains(eventName)) {
                return item.getKey();
            }
        }

        return "";
    }
}
