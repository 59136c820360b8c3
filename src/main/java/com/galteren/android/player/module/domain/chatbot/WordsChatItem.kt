/*
 * Chat item of the word-result type, holding a list of speech-feedback words.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.player.module.wls.chatbot.data.SpeechFeedbackData

data class WordsChatItem(val words: List<SpeechFeedbackData.Word>) : ChatItem(ChatType.WORD_RESULT)
