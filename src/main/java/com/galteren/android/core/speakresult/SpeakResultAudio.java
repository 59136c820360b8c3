/*
 * A plain bean filled through setters after the no-argument constructor; both values stay null
 * until set.
 */
package com.galteren.android.core.speakresult;

/**
 * The audio part of a SpeakResult XML response: the recorded stream's name and the URL of its recording.
 */
public class SpeakResultAudio {

    private String streamName = null;

    /**
     * Kept as the text given; it is not parsed or checked as a URL.
     */
    private String audioUrl = null;

    public SpeakResultAudio() {
        super();
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
