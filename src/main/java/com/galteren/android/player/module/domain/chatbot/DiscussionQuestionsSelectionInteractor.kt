/*
 * Supplies the questions and past conversations for choosing a discussion question. Questions come
 * from the dialog data: the first activity test of the dialog-discussion type is picked, and only
 * its chat-enabled questions are kept. Conversations are fetched from the chat repository for the
 * GPT chatbot type.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.data.source.remote.data.chat.Conversation
import com.galteren.android.core.lib.domain.repositories.ChatRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.enums.ChatBotType
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import io.reactivex.Observable
import javax.inject.Inject

class DiscussionQuestionsSelectionInteractor @Inject constructor(
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val chatRepository: ChatRepository
) : DiscussionQuestionsSelectionUseCase {
    /**
     * Example: tests [reading, discussion with q1 chat-enabled and q2 not] give [q1]. No
     * discussion test, or null testQuestions, gives an empty list rather than null.
     */
    override fun getDiscussionQuestions(
        dialogId: Long,
        unitId: Long,
        courseId: Long
    ): Observable<List<TestQuestionData>> =
        dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .map { dialogData ->
                dialogData.activityTests.find {
                    // find stops at the first match, so any later discussion test is ignored.
                    it.activityTypeId == ActivityType.DIALOG_DISCUSSION.id
                }?.testQuestions?.filter { it.chatEnabled } ?: listOf()
            }

    /**
     * Only conversations for the GPT chatbot type id are requested.
     */
    override fun getDialogConversations(dialogId: Long): Observable<List<Conversation>> =
        chatRepository.getConversations(dialogId, ChatBotType.GPT.id)
}
