/*
 * Turns a list of test questions into Epoxy rows. Each question gets one item view, and its start
 * button passes that question to the constructor's listener. A footer row follows only when a
 * footer message is set.
 */
package com.galteren.android.player.module.wls.chatbot.selector

import android.text.Spanned
import com.airbnb.epoxy.TypedEpoxyController
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.player.module.common.SelectorFooterItemViewModel_

class DiscussionQuestionController(
    private val listener: ((TestQuestionData) -> Unit)
) : TypedEpoxyController<List<TestQuestionData>>() {
    var spannedFooterMsg: Spanned? = null
    override fun buildModels(testQuestions: List<TestQuestionData>) {
        testQuestions.forEachIndexed { index, testQuestionData ->
            discussionQuestionItemView {
                // Rows are keyed by position and the footer by the list size, so 3 questions give
                // ids 0, 1, 2 and footer 3, with no clashes.
                id(index)
                questionText(testQuestionData.displayQuestion)
                startListener { this@DiscussionQuestionController.listener.invoke(testQuestionData) }
            }
        }
        // The footer is read only while models are built, so a new message shows after the next
        // build.
        spannedFooterMsg?.also { spannedFooterMsg ->
            add(SelectorFooterItemViewModel_().apply {
                id(testQuestions.size)
                message(spannedFooterMsg)
            })
        }
    }
}
