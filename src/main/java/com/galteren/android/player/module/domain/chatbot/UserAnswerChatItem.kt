/*
 * Chat entry of type USER_ANSWER with a transcript and an audio URL that may be null.
 */
package com.galteren.android.player.module.domain.chatbot

data class UserAnswerChatItem(
  val transcript: String,
  val audioUrl: String?
) : ChatItem(ChatItem.ChatType.USER_ANSWER)
