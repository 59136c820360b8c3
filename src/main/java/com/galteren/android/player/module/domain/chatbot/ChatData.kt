/*
 * Holds one chat session: account, activity and source ids, the server conversation, translation
 * settings, and an optional question and detail. The conversation and translation fields are var,
 * so they can change while the ids stay fixed.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.chat.ConversationResponse

data class ChatData(
    val accountId: Long,
    val chatActivityId: Long,
    val sourceId: Long,
    val responseCountCompletion: Int? = null,
    var conversation: ConversationResponse,
    var isTranslationEnabled: Boolean,
    var translationLanguageCode: String,
    val question: String? = null,
    val conversationDetail: ConversationDetail? = null
) {
    data class ConversationDetail(
        val title: String,
        val description: String,
        val caption: String,
        val difficultyLevel: Int
    )
}
