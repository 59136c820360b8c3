@file:JvmName("ChatItemKt")

package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.chat.ConversationTurnResponse

/**
 * Converts a [ConversationTurnResponse] to a [ChatItem].
 *
 * @param accountId The account ID of the current user.
 * @param allowShowingViewReport Indicates if the View Report button may be shown. Default is `false`.
 * @param showAudioPlayer Indicates if the audio player should be shown.
 *
 * @return The [ChatItem] representing the [ConversationTurnResponse] object.
 */
fun ConversationTurnResponse.toChatItem(
    accountId: Long,
    allowShowingViewReport: Boolean = false,
    showAudioPlayer: Boolean
): ChatItem = if (authorId == accountId) {
    // A turn belongs to the user when its author is the given account. The audio URL is dropped
    // unless showAudioPlayer is set.
    UserAnswerChatItem(
        transcript = message,
        audioUrl = if (showAudioPlayer) audioUrl else null
    )
} else {
    // View Report shows only when it is allowed and this turn ends the conversation.
    MimiMessageItem(
        transcript = message,
        conversationTurnId = conversationTurnId,
        showViewReport = allowShowingViewReport && isEndConversationAction()
    )
}
