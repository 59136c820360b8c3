/*
 * Field-free USER_MESSAGE chat entry; as it is not a data class, each instance is distinct.
 */
package com.galteren.android.player.module.domain.chatbot

class UserMessageChatItem : ChatItem(ChatItem.ChatType.USER_MESSAGE)
