/*
 * Chat entry listing questions, whose allowSelection flag can change after creation.
 */
package com.galteren.android.player.module.domain.chatbot

data class QuestionChatItem(
  var allowSelection: Boolean,
  val chatQuestions: List<ChatQuestionData>
) : ChatItem(ChatItem.ChatType.QUESTIONS)
