/*
 * A plain bean for the request part, filled field by field through setters; every field starts
 * null. The numeric fields are boxed Integers, so a value that was never set stays null instead of
 * reading as 0. Only the stream name, the session line time key and the dialog line id can be read
 * back through getters here.
 */
package com.galteren.android.core.speakresult;

/**
 * The request part of a SpeakResult XML response: the recorded stream and the session, account, dialog and line it was recorded for.
 */
public class SpeakResultRequest {

    private String streamName = null;

    private String sessionLineTimeKey = null;

    private String sessionTimeKey = null;

    private Integer sessionTypeId = null;

    private Integer accountId = null;

    /**
     * dialogId and dialogLineId are set on their own; nothing here checks that the line belongs to
     * the dialog.
     */
    private Integer dialogId = null;

    private Integer dialogLineId = null;

    private String nativeLanguage = null;

    /**
     * Stored as given; no range or unit is checked or converted.
     */
    private Integer gain = null;

    /**
     * This count and the average below are stored separately, with nothing tying one to the other.
     */
    private Integer previousAudioLevelCount = null;

    private Integer previousAverageVoiceLevel = null;

    public SpeakResultRequest() {
        super();
    }

    public String getStreamName() {
        return streamName;
    }

    public void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public String getSessionLineTimeKey() {
        return sessionLineTimeKey;
    }

    public void setSessionLineTimeKey(String sessionLineTimeKey) {
        this.sessionLineTimeKey = sessionLineTimeKey;
    }

    public void setSessionTimeKey(String sessionTimeKey) {
        this.sessionTimeKey = sessionTimeKey;
    }

    public void setSessionTypeId(Integer sessionTypeId) {
        this.sessionTypeId = sessionTypeId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setDialogId(Integer dialogId) {
        this.dialogId = dialogId;
    }

    public Integer getDialogLineId() {
        return dialogLineId;
    }

    public void setDialogLineId(Integer dialogLineId) {
        this.dialogLineId = dialogLineId;
    }

    public void setNativeLanguage(String nativeLanguage) {
        this.nativeLanguage = nativeLanguage;
    }

    public void setGain(Integer gain) {
        this.gain = gain;
    }

    public void setPreviousAudioLevelCount(Integer previousAudioLevelCount) {
        this.previousAudioLevelCount = previousAudioLevelCount;
    }

    public void setPreviousAverageVoiceLevel(Integer previousAverageVoiceLevel) {
        this.previousAverageVoiceLevel = previousAverageVoiceLevel;
    }
}
