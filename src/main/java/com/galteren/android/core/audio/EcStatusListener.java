/*
 * Reports the end of a recording with the recognizer result type from the speakresult package;
 * StatusListener has the same calls for the recognizer package's type.
 */
package com.galteren.android.core.audio;

import com.galteren.android.core.speakresult.SpeakResult;

/**
 * Told how a recording ends: with the recognizer's result, an error, or a cancel.
 */
public interface EcStatusListener {

    void onError(String message);

    void onComplete(SpeakResult speakResult);

    void onCancel();
}
