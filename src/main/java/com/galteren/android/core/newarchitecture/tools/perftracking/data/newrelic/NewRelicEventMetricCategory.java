/*
 * Lists the metric categories an event can carry; toString returns the label given to each
 * constant, such as "VideoDetail" for VIDEO_DETAIL, not the constant's name.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.newrelic;

public enum NewRelicEventMetricCategory {
    TWILIO("Twilio"),
    CLASSROOM("Classroom"),
    VIDEO("Video"),
    CHAT("Chat"),
    DATA("Data"),
    CALL("Call"),
    LOAD("Load"),
    RING("Ring"),
    CAMERA("Camera"),
    MICROPHONE("Microphone"),
    QUIZ("Quiz"),
    CONTENT("Content"),
    SPEECH("Speech"),
    VIDEO_DETAIL("VideoDetail"),
    NORMAL("Normal"),
    RECOVERY("Recovery");

    private String value;

    NewRelicEventMetricCategory(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
