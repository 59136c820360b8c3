/*
 * Maps stored test question entities, with their answers, selected answer and chat instruction
 * groups, into TestQuestionData, and adds list helpers that check whether every question was
 * answered correctly.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity

/**
 * A missing testQuestion makes every field fall back to 0, empty text or false, and questionText
 * fills both the third and the seventh argument.
 */
fun ComplTestQuestionEntity.toTestQuestionData() = TestQuestionData(
    testQuestion?.activityDataQuestionId ?: 0L,
    testQuestion?.sequence ?: 0,
    testQuestion?.questionText ?: "",
    testQuestion?.activityId ?: 0L,
    testQuestion?.chatEnabled ?: false,
    testQuestion?.shortQuestionText ?: "",
    testQuestion?.questionText ?: "",
    testQuestion?.questionCompletionUserResponseCount ?: 0,
    testQuestion?.translatedQuestionText ?: "",
    mapToAnswerList(answers),
    selectedAnswer?.toSelectedAnswer(),
    chatInstructionGroups.map { it.toChatInstructionGroupData() }
)

/**
 * Only the named fields are set, so answers, selected answer and chat groups keep the constructor
 * defaults.
 */
fun TestQuestionEntity.toTestQuestionData() = TestQuestionData(
    activityDataQuestionId = activityDataQuestionId,
    activityId = activityId,
    sequence = sequence,
    questionText = questionText,
    chatEnabled = chatEnabled,
    shortQuestionText = shortQuestionText,
    questionCompletionUserResponseCount = questionCompletionUserResponseCount,
    translatedQuestionText = translatedQuestionText
)

fun mapToAnswerList(answers: List<AnswerEntity>): List<AnswerData> = answers.map { it.toAnswer() }

/**
 * Keeps unanswered and wrongly answered questions.
 */
fun List<TestQuestionData>.removeCorrectlyAnsweredQuestions() = filter { it.selectedAnswer?.correct != true }

/**
 * An empty list gives false, not the true the filter check would give.
 */
fun List<TestQuestionData>.allAnsweredCorrectly() = if (isNotEmpty()) {
    removeCorrectlyAnsweredQuestions().isEmpty()
} else {
    false
}
