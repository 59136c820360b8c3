/*
 * Contract for the chatbot data layer: loading dialog data, fetching the next action focus,
 * sending analytics events, timing recordings and feedback requests, and submitting feedback.
 * Event and submission methods share the same dialog, course and activity ids. The tracking
 * methods come in start and stop pairs.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.transcription.TranscriptionResult
import com.galteren.android.monitoring.utils.NetworkUtils
import com.galteren.android.player.module.wls.chatbot.data.ChatBotData
import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData
import io.reactivex.Completable
import io.reactivex.Observable

interface ChatBotUseCase {
    fun loadChatBotData(dialogId: Long, unitId: Long, courseId: Long): Observable<ChatBotData>

    fun getNextActionFocus(): Observable<NextActionFocus>

    fun sendStartActivityEvent(activityId: Long, courseId: Long): Completable

    fun sendStartRecordingClickEvent(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        netWorkType: NetworkUtils.NetworkType
    )

    fun startRecordingPerformanceTracking()
    /**
     * Only the three ids are required. The network type, status code, message and recognition
     * codes all have defaults for callers that do not have them.
     */
    fun stopRecordingPerformanceTracking(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        netWorkType: NetworkUtils.NetworkType = NetworkUtils.NetworkType.UNKNOWN,
        statusCode: Int = 0,
        errorMessage: String = "",
        recognitionWarningCode: Int = -1,
        recognitionRejectionCode: Int = -1
    )

    fun startFeedbackPerformanceTracking()
    /**
     * Same shape as the recording stop, but without the recognition codes.
     */
    fun stopFeedbackPerformanceTracking(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        netWorkType: NetworkUtils.NetworkType = NetworkUtils.NetworkType.UNKNOWN,
        statusCode: Int = 0,
        errorMessage: String = ""
    )

    /**
     * Returns the feedback result as an Observable, while sendDiscussionQuestionDraftEvent below
     * only completes. Both take the user-corrected text along with the transcription result.
     */
    fun submitFeedback(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        questionId: Long,
        userCorrected: String,
        questionTranscript: String,
        transcriptionResult: TranscriptionResult,
        timeOnTask: Long
    ): Observable<SpeechFeedbackData>

    fun sendDiscussionQuestionDraftEvent(
        dialogId: Long,
        courseId: Long,
        activityId: Long,
        questionId: Long,
        userCorrected: String,
        transcriptionResult: TranscriptionResult
    ): Completable
}
