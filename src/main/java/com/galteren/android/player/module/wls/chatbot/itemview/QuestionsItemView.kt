/*
 * Shows one question at a time from a list, with previous and next buttons that page through it.
 * setQuestions keeps only each item's question and opens on the preselected one. setQuestion is
 * the single path that moves currentIndex, updates the arrows and text, and notifies the listener.
 * A listener set before setQuestions also receives the opening question, while one set afterwards
 * receives only later paging.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.databinding.ChatBubbleQuestionsLayoutBinding
import com.galteren.android.player.module.domain.chatbot.ChatQuestionData

class QuestionsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {
    private lateinit var binding: ChatBubbleQuestionsLayoutBinding
    private var listener: ((discussionQuestion: TestQuestionData) -> Unit)? = null
    private var questions: List<TestQuestionData> = emptyList()
    /**
     * Changed only through setCurrentIndex, so the arrow visibility always matches it.
     */
    private var currentIndex: Int = 0

    init {
        setup()
    }

    /**
     * Hides the previous arrow at index 0 and the next arrow at the last index; for a single
     * question, value 0 equals size - 1, so both are hidden.
     */
    private fun setCurrentIndex(value: Int) {
        binding.ibPrevQuestion.visibility = if (value == 0) View.GONE else View.VISIBLE
        binding.ibNextQuestion.visibility = if (value == questions.size - 1) View.GONE else View.VISIBLE
        currentIndex = value
    }

    private fun setup() {
        binding = ChatBubbleQuestionsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ibPrevQuestion.setOnClickListener {
            val tempIndex = currentIndex - 1
            // Stops paging below zero, even though the arrow is normally hidden at index 0.
            if (questions.isNotEmpty() && tempIndex >= 0 ) {
                setQuestion(tempIndex)
            }
        }

        binding.ibNextQuestion.setOnClickListener{
            val tempIndex =  currentIndex + 1
            // Stops paging past the last question, for example index 2 of 3 does nothing.
            if (questions.isNotEmpty() && tempIndex < questions.size) {
                setQuestion(tempIndex)
            }
        }
        binding.flBubble.background = ShapeDrawable(ChatBubbleShapeDrawable(context))
    }

    fun showSender(show: Boolean) {
        binding.ivMimi.visibility = if(show) View.VISIBLE else View.INVISIBLE
    }

    fun setIsLastChat(lastChat: Boolean) {
        binding.flBubble.background = ShapeDrawable(
                ChatBubbleShapeDrawable(
                        context,
                        active = lastChat
                )
        )
    }

    fun setQuestions(questions: List<ChatQuestionData>) {
        this.questions = questions.map {
            it.question
        }
        // An empty list leaves the old text and currentIndex on screen, and calls no listener.
        if (questions.isNotEmpty()) {
            // Start at the preselected question, or the first one if none is preselected
            val preSelectedIndex = questions.indexOfFirst {
                it.preselect
            }
            setQuestion(if (preSelectedIndex != -1) preSelectedIndex else 0)
        }
    }

    fun allowSelection(allow: Boolean) {
        binding.clSelectQuestion.visibility = if (allow) View.VISIBLE else View.GONE
        // Recomputes the arrows the same way setCurrentIndex does, so they are right no matter
        // when this is called.
        binding.ibPrevQuestion.visibility = if(currentIndex == 0) View.GONE else View.VISIBLE
        binding.ibNextQuestion.visibility = if(currentIndex == questions.size - 1) View.GONE else View.VISIBLE
    }

    fun setListener(listener: ((discussionQuestion: TestQuestionData) -> Unit)?) {
        this.listener = listener
    }

    private fun setQuestion(index: Int) {
        setCurrentIndex(index)

        val question = questions[index]
        binding.tvDiscussionQuestion.text = question.question
        println("QuestionsItemView question: $question")
        // Fires on every selection, both the first one from setQuestions and each arrow tap.
        listener?.invoke(question)
    }
}
