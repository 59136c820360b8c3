/*
 * A single result row that inflates its layout into itself on construction and keeps its question
 * text, answer text and mark views. Its setters match the question, answer and mark calls that the
 * controller makes on each row model.
 */
package com.galteren.android.quiz.module.cq.cqresult

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.galteren.android.core.lib.presentation.view.mark.MarkView
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.quiz.module.R

class ComprehensionQuizResultItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var tvQuestion: AppFontTextView
    private lateinit var tvAnswer: AppFontTextView
    private lateinit var mvMark: MarkView


    init {
        setup()
    }

    /**
     * Runs from init, so the lateinit views are assigned before any setter can be called. The
     * inflated layout must contain these three ids.
     */
    private fun setup() {
        inflate(context, R.layout.comprehension_quiz_result_item, this)
        tvQuestion = findViewById(R.id.tv_cqe_question)
        tvAnswer = findViewById(R.id.tv_cqe_answer)
        mvMark = findViewById(R.id.mv_cqe_mark)
    }

    fun setQuestion(question: CharSequence) {
        tvQuestion.text = question
    }

    fun setAnswer(answer: CharSequence) {
        tvAnswer.text = answer
    }

    fun mark(mark: MarkView.State) {
        mvMark.state = mark
    }

    companion object {
        private const val TAG = "ComprehensionQuizResultItemView"
    }
}
