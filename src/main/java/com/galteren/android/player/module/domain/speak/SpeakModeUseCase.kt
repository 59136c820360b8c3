/*
 * Declares the speak-mode operations: uploading a recording for scoring, saving selected and
 * spoken lines, and queueing start, line and completion progress events; SpeakModeInteractor
 * implements it with RxJava types.
 */
package com.galteren.android.player.module.domain.speak

import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult

import io.reactivex.Completable
import io.reactivex.Observable

import java.io.File

interface SpeakModeUseCase {
    fun saveSpeakRecording(
        dialogId: Long,
        unitId: Long,
        dialogLineId: Long,
        fileName: String,
        recordingFile: File
    ): Observable<SpeakResult>

    fun saveSpeakContents(
        activityId: Long,
        lineIds: List<Long>
    ): Completable

    fun saveDialogLineSpeak(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        result: SpeakResult
    ): Completable

    fun onStartActivityEvent(dialogId: Long, unitId: Long, courseId: Long): Completable
    fun onCompleteActivitySpeakEvent(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        score: Double,
        timeOnTask: Long,
        correct: Int,
        total: Int,
        dialogGrade: String
    ): Completable

    /**
     * In SpeakModeInteractor this emits false when no speak progress is stored, and emits again on
     * each progress update.
     */
    fun isSpeakActivityCompleted(dialogId: Long): Observable<Boolean>
    fun onDialogLineSpeakEvent(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        lineCount: Int,
        pointsLineDelta: Int,
        pointsTotal: Int,
        progress: Double,
        dialogGrade: String,
        nativeSubtitleShown: Boolean,
        result: SpeakResult,
    ): Completable
}
