/*
 * Chat entry of type MIMI_GREETINGS that carries a name and compares by it.
 */
package com.galteren.android.player.module.domain.chatbot

data class MimiGreetingsChatItem(val name: String) : ChatItem(ChatItem.ChatType.MIMI_GREETINGS)
