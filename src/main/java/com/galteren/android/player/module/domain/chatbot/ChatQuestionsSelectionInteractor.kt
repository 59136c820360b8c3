/*
 * Loads a dialog's data and narrows it to the chat-enabled questions of the single activity test
 * matching the requested activity type.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import io.reactivex.Observable
import javax.inject.Inject

class ChatQuestionsSelectionInteractor @Inject constructor(
    private val dialogDataProviderUseCase: DialogDataProviderUseCase
) : ChatQuestionsSelectionUseCase {

    override fun getChatQuestions(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        activityType: ActivityType
    ): Observable<List<TestQuestionData>> {
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
            .map<List<TestQuestionData>> {
                // Only the first test whose activityTypeId equals activityType.id is used; if none
                // matches or its testQuestions is null, the elvis yields an empty list instead of
                // an error.
                it.activityTests.firstOrNull { test -> test.activityTypeId == activityType.id }?.testQuestions?.filter { question -> question.chatEnabled }
                    ?: emptyList()
            }
    }
}
