/*
 * Chat entry for a chatbot message. Only transcript and conversationTurnId are required; the other
 * fields default to empty or false.
 */
package com.galteren.android.player.module.domain.chatbot

data class MimiMessageItem(
    val transcript: String,
    val translation: String = "",
    val audioUrl: String = "",
    val translationLanguageCode: String = "",
    val showViewReport: Boolean = false,
    val conversationTurnId: Long
) : ChatItem(ChatItem.ChatType.MIMI_MESSAGE)
