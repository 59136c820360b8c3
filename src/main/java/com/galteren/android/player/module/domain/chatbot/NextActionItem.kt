/*
 * Data-free NEXT_ACTION chat entry; each instance is distinct, not compared by value.
 */
package com.galteren.android.player.module.domain.chatbot

class NextActionItem : ChatItem(ChatItem.ChatType.NEXT_ACTION)
