package com.galteren.android.player.module.wls.chatbot.data

/**
 * Data class stores speech feedback information.
 */
data class SpeechFeedbackData(
        val words: List<Word> = listOf(),
        val wordsPerMinute: Double,
) {
    /**
     * Omitted fields default to an empty label and level 1.
     */
    data class Word(
            val label: String = "",
            val level: Int = 1,
    )
}
