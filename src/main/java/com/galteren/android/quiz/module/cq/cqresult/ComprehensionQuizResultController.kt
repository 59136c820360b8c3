/*
 * Builds one Epoxy row per question, showing its 1-based number, the text of the chosen answer and
 * a correct, incorrect or unanswered mark.
 */
package com.galteren.android.quiz.module.cq.cqresult

import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.presentation.data.AnswerData
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.presentation.view.mark.MarkView

class ComprehensionQuizResultController : Typed2EpoxyController<List<TestQuestionData>, List<TestQuestionData>>() {
    /**
     * Shown for questions with no matching answer, and empty unless it is set before setData.
     */
    var noAnswerText = ""

    override fun buildModels(questions1: List<TestQuestionData>, questions2: List<TestQuestionData>) {
        for (i in questions1.indices) {
            val q = questions1[i]
            val selectedAnswer = q.selectedAnswer
            // Looks up the selected answer by id. If nothing is selected or the id matches no
            // answer, a placeholder AnswerData carrying noAnswerText is used.
            val answer = q.answers.firstOrNull { it.activityDataAnswerId == selectedAnswer?.selectedAnswerId }
                    ?: AnswerData(answerText = noAnswerText)
            // Each row's id is its index, so the third question gets id 2 and the label "3) ...".
            ComprehensionQuizResultItemViewModel_()
                    .id(i)
                    .question("${i + 1}) ${q.question}")
                    .answer(answer.answerText)
                    .mark(when {
                        // The mark comes from the selection's own correct flag, not from the
                        // matched answer. A selection whose id matches no answer therefore still
                        // shows correct or incorrect next to the no-answer text.
                        selectedAnswer != null -> if (selectedAnswer.correct)
                            MarkView.State.CORRECT
                        else
                            MarkView.State.INCORRECT
                        else -> MarkView.State.UNANSWERED
                    })
                    .addTo(this)
        }

    }
}
