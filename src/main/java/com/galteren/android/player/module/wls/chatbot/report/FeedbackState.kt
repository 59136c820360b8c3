/*
 * Feedback progress states; only Failed carries data, a flag telling whether retries are
 * exhausted.
 */
package com.galteren.android.player.module.wls.chatbot.report

sealed class FeedbackState {
    object Pending : FeedbackState()
    object InProgress : FeedbackState()
    object Generated : FeedbackState()
    data class Failed(val maxRetriesReached: Boolean) : FeedbackState()
}
