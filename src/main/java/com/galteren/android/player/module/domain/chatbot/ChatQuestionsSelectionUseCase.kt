/*
 * Contract for fetching the questions a chat may use, for one dialog, unit, course and activity
 * type.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import io.reactivex.Observable

interface ChatQuestionsSelectionUseCase {
    fun getChatQuestions(dialogId: Long, unitId: Long, courseId: Long, activityType: ActivityType): Observable<List<TestQuestionData>>
}
