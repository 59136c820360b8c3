/*
 * Immutable snapshot of the report screen; the defaults describe the initial state, loading with
 * no error, retry or feedback shown.
 */
package com.galteren.android.player.module.wls.chatbot.report

import com.galteren.android.core.lib.data.source.remote.data.discussion.DqFeedbackResponse

/**
 * Feedback lists and translations default to null, so an absent value stays distinguishable from
 * an empty one.
 */
data class ReportUiState(
    val isLoading: Boolean = true,
    val showErrorView: Boolean = false,
    val showRetryButton: Boolean = false,
    val shouldShowPracticeSentence: Boolean = true,
    val grammarFeedback: List<DqFeedbackResponse>? = null,
    val goalFeedback: List<DqFeedbackResponse>? = null,
    val fluencyFeedback: List<DqFeedbackResponse>? = null,
    val accountName: String? = null,
    val goalTranslation: String? = null,
    val commentTranslation: String? = null,
    val fluencyTranslation: String? = null,
)
