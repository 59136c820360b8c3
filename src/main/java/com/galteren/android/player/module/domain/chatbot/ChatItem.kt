/*
 * Base of chat list entries. The only shared field is a ChatType, which subclasses such as
 * BotTalkMoreAnswerChatItem fix in their constructor call.
 */
package com.galteren.android.player.module.domain.chatbot

open class ChatItem(val type: ChatType) {
    enum class ChatType {
        INTRO,
        DQ_CHAT_HEADER,

        MIMI_GREETINGS,
        LETS_CHAT,
        BOT_TYPING,
        USER_TYPING,
        QUESTIONS,
        USER_RECORDING,
        USER_ANSWER,

        USER_MESSAGE,

        GOOD_JOB,
        TALK_MORE_ANSWER,
        WORD_RESULT,
        NATIVENESS,
        TRANSCRIPT_HISTORY,

        NEXT_ACTION,

        RECORDING_WARNING,
        MIMI_CELEBRATION,

        VIDEO_PLAYER,
        MIMI_MESSAGE
    }
}
