/*
 * A chat item with no data of its own, fixed to type TALK_MORE_ANSWER.
 */
package com.galteren.android.player.module.domain.chatbot

class BotTalkMoreAnswerChatItem :
    ChatItem(ChatType.TALK_MORE_ANSWER)
