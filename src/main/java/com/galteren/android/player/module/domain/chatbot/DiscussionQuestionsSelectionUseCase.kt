/*
 * Declares the lookups for picking a discussion question: a dialog's past conversations and its
 * selectable questions.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.chat.Conversation
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import io.reactivex.Observable

interface DiscussionQuestionsSelectionUseCase {

    fun getDialogConversations(dialogId: Long): Observable<List<Conversation>>

    fun getDiscussionQuestions(
        dialogId: Long,
        unitId: Long,
        courseId: Long
    ): Observable<List<TestQuestionData>>
}
