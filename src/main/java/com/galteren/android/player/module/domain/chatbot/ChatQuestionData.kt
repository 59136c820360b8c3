/*
 * Pairs a test question with a mutable flag marking it preselected.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.presentation.data.TestQuestionData

data class ChatQuestionData(
    var preselect: Boolean,
    val question: TestQuestionData
)
