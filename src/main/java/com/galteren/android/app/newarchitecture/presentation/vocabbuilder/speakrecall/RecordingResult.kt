/*
 * Records the outcome of one spoken quiz answer: the word heard, whether it was correct and
 * accepted, the response time, and where the audio is.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.speakrecall

import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel

import java.io.Serializable

data class RecordingResult(
        val quiz: QuizWordModel?,
        val accountId: Long,
        val quizStepId: Long,
        val spokenWord: String,
        val correct: Boolean,
        val accepted: Boolean,
        val itemResponseTime: Long,
        val audioUrl: String,
        val sessionLineTimeKey: String) : Serializable
