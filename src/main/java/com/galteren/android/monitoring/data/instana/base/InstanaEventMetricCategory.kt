/*
 * Metric categories whose toString returns the string written by setMetricCategory, so RECORDING
 * becomes "Recording"; INIT maps to "Initialization", which is not its name in camel case.
 */
package com.galteren.android.monitoring.data.instana.base

enum class InstanaEventMetricCategory(val value: String) {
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
    RECOVERY("Recovery"),
    LOGIN("Login"),
    REGISTRATION("Registration"),
    PLANS("Plans"),
    PAYMENT("Payment"),
    RECORDING("Recording"),
    FEEDBACK("Feedback"),
    RECEIVED("Received"),
    OPENED("Opened"),
    IGNORED("Ignored"),
    FAILED("Failed"),
    INIT("Initialization"),
    TRACK_SELECTOR("TrackSelector"),
    LEVEL_SELECTOR("LevelSelector"),
    PLAYER("Player");

    override fun toString(): String {
        return value
    }
}
