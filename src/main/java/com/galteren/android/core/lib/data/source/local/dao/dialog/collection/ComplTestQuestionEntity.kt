/*
 * Bundles one test question with its answers, the chosen answer and chat instruction groups.
 * selectedAnswer stays null until an answer has been recorded.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity

open class ComplTestQuestionEntity {

    var testQuestion: TestQuestionEntity? = null

    var selectedAnswer: SelectedAnswerEntity? = null

    var answers: List<AnswerEntity> = listOf()

    var chatInstructionGroups: List<ComplChatInstructionGroupEntity> = listOf()
}
