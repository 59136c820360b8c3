/*
 * Converts a fetched test question into a composite local record that holds a question entity plus
 * its answer and chat instruction group lists, with each nested item converted by its own mapper
 * extension.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity

fun ActivityTestQuestionResponse.toTestQuestionEntity(
    activityId: Long
): ComplTestQuestionEntity {
    // Missing optional fields fall back to zero, false or empty text, so a question with no
    // sequence is stored with sequence 0.
    val entity = TestQuestionEntity(
        activityDataQuestionId = activityDataQuestionId,
        sequence = sequence ?: 0,
        questionText = questionText ?: "",
        activityId = activityId,
        chatEnabled = chatEnabled ?: false,
        shortQuestionText = shortQuestionText ?: "",
        translatedQuestionText = translatedQuestionText ?: "",
        questionCompletionUserResponseCount = questionCompletionUserResponseCount ?: 0,
        answers = questionAnswerResponse?.map { it.toAnswer(activityDataQuestionId) } ?: listOf(),
    )
    return ComplTestQuestionEntity().also {
        it.testQuestion = entity
        // The answers are mapped again for the wrapper, keyed by the same question id, and a null
        // answer list gives an empty list in both places.
        it.answers = questionAnswerResponse?.map { answerResponse ->
            answerResponse.toAnswer(entity.activityDataQuestionId)
        } ?: listOf()
        it.chatInstructionGroups = chatInstructionGroups?.map { chatInstructionGroupResponse ->
            chatInstructionGroupResponse.toComplChatInstructionGroupEntity()
        } ?: listOf()
    }
}
