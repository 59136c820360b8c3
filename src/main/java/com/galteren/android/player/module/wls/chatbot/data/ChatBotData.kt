package com.galteren.android.player.module.wls.chatbot.data

import com.galteren.android.core.lib.presentation.data.TestQuestionData

/**
 * Class is used to store all necessary data to generate the chat.
 *
 * @param activityId   Activity identifier.
 * @param questions    List of teacher questions.
 * @param chatBotQuestionProgressDataList List of [ChatBotQuestionProgressData].
 * @param variant      ChatBot variant.
 * @param videoUrl     Url to video.
 */
data class ChatBotData(
        val activityId: Long,
        val questions: List<TestQuestionData>,
        val chatBotQuestionProgressDataList: List<ChatBotQuestionProgressData>,
        val variant: ChatBotVariant,
        val videoUrl: String,
)
