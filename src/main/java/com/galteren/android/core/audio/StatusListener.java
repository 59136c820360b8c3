/*
 * Has the same three calls as EcStatusListener, but onComplete takes the SpeakResult from the
 * recognizer package.
 */
package com.galteren.android.core.audio;

import com.galteren.android.core.audio.recognizer.SpeakResult;

/**
 * Told how a recording (or a playback) ends: with the recognizer's result, an error, or a cancel.
 */
public interface StatusListener {

    void onError(String message);

    void onComplete(SpeakResult speakResult);

    void onCancel();
}
