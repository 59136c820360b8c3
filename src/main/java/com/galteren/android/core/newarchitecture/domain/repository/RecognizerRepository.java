/*
 * Declares a single upload of a recording file for a dialog line, which reports through a listener
 * and emits a SpeakResult.
 */
package com.galteren.android.core.newarchitecture.domain.repository;

import com.galteren.android.core.speakresult.SpeakResult;
import com.galteren.android.core.util.HttpClientListener;

import io.reactivex.Observable;

import java.io.File;

/**
 * The RecognizerRepository contract
 */
public interface RecognizerRepository {
    Observable<SpeakResult> postRecording(long dialogId, long dialogLineId, long sessionTime, String fileName, File file, HttpClientListener listener);
}
