/*
 * Chat entry for a user recording with a transcript and an audio URL; id may be null.
 */
package com.galteren.android.player.module.domain.chatbot

data class RecordingChatItem(
  val id: String? = null,
  val transcript: String,
  val audioUrl: String
) : ChatItem(ChatItem.ChatType.USER_RECORDING)
