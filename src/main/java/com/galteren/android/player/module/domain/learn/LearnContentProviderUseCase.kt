/*
 * Supplies learn-mode words, the dialog with answers and multiple-choice quiz words as
 * Observables. The getters take no ids, so setParameters must be called first to select the
 * dialog, unit, course and mode they read.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.QuizWordData
import com.galteren.android.core.lib.presentation.data.WordData
import io.reactivex.Observable

interface LearnContentProviderUseCase {

    fun setParameters(dialogId: Long, unitId: Long, courseId: Long, isForceDynamicMode: Boolean)

    fun getLearnWords(): Observable<List<WordData>>

    fun getLearnDialogWithAnswers(): Observable<LearnDialogData>

    fun getMultipleChoiceWords(wordHeadIds: List<Long>, activityId: Long): Observable<List<QuizWordData>>
}
