/*
 * Chat item of the INTRO type that carries only a name.
 */
package com.galteren.android.player.module.domain.chatbot

data class IntroChatItem(val name: String) : ChatItem(ChatItem.ChatType.INTRO)
