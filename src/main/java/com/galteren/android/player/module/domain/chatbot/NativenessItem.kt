/*
 * Chat entry of type NATIVENESS holding a words-per-minute figure, compared by identity.
 */
package com.galteren.android.player.module.domain.chatbot

class NativenessItem(val wordsPerMinute: Double) : ChatItem(ChatItem.ChatType.NATIVENESS)
