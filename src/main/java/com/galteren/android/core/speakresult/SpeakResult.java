package com.galteren.android.core.speakresult;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper class.
 * <p/>
 * Create and fill it with XMLProcessing "SpeakResultXmlParser" {@link com.galteren.android.core.speakresult.SpeakResultXmlProcessor}
 */
public class SpeakResult {

    /**
     * Meta info
     */
    SpeakResultMeta meta = null;

    /**
     * Request params
     */
    SpeakResultRequest request = null;

    /**
     * Speech server connection info.
     */
    SpeakResultServer server = null;

    /**
     * SpeakResult audio metadata.
     */
    SpeakResultAudio audio = null;

    /**
     * Response time.
     */
    Long responseTime = null;

    /**
     * Result score summary.
     */
    SpeakResultScore score = null;

    /**
     * Results of individual words.
     */
    List<SpeakResultWord> words = null;

    /**
     * Constructor.
     */
    public SpeakResult() {
        // Score and words start non-null so callers can read them even when the document lacks
        // those tags. The parser replaces them when the matching tags open.
        super();
        score = new SpeakResultScore();
        words = new ArrayList<SpeakResultWord>();
    }

    /**
     * Gets meta information.
     *
     * @return SpeakResultMeta object.
     */
    public SpeakResultMeta getSpeakResultMeta() {
        // Null unless the parsed document contained a session.meta element.
        return (meta);
    }

    /**
     * Gets an object holding the request parameters.
     *
     * @return SpeakResultRequest object.
     */
    public SpeakResultRequest getSpeakResultRequest() {
        return (request);
    }

    public void setSpeakResultRequest(SpeakResultRequest request) {
        this.request = request;
    }

    /**
     * Gets an object holding information about the remote server for the recording's data.
     *
     * @return SpeakResultServer object.
     */
    public SpeakResultServer getServer() {
        // Null unless the parsed document contained a session.server element.
        return (server);
    }

    public void setSpeakResultServer(SpeakResultServer server) {
        this.server = server;
    }

    /**
     * Gets the score object as given by recording's response.
     * <p/>
     * For a list of words evaluation see {@link #getSpeakResultWords()}
     *
     * @return SpeakResultScore object.
     */
    public SpeakResultScore getSpeakResultScore() {
        return (score);
    }

    public void setSpeakResultScore(SpeakResultScore score) {
        this.score = score;
    }

    /**
     * Gets a list of all words processed in the speech recognition.
     *
     * @return A list of all words in recognition.
     */
    public List<SpeakResultWord> getSpeakResultWords() {
        return (words);
    }

    public void setSpeakResultWords(List<SpeakResultWord> words) {
        this.words = words;
    }

    /**
     * The list is created on demand because setSpeakResultWords may have stored null.
     */
    public void addSpeakResultWord(SpeakResultWord word) {
        if (words == null) {
            words = new ArrayList<>();
        }
        words.add(word);
    }

    /**
     * Gets the audio recording object.
     *
     * @return SpeakResultAudio object.
     */
    public SpeakResultAudio getSpeakResultAudio() {
        // Null unless the parsed document contained a session.result.audio element.
        return (audio);
    }

    public void setSpeakResultAudio(SpeakResultAudio audio) {
        this.audio = audio;
    }

    /**
     * Returns null until setResponseTime is called. The setter takes a primitive, so once set the
     * value is never null.
     */
    public Long getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }
}
