/*
 * Declares learn-mode operations: setup with optional course and unit, loading a dialog as
 * LearnDialogData, checking completion and multiple-choice availability, and Completable syncs and
 * saves for starting and completing an activity and for learned content.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.LearnDialogData
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import io.reactivex.Completable
import io.reactivex.Observable

interface LearnModeUseCase {
    fun setup(dialogId: Long, courseId: Long?, unitId: Long?)
    fun getLearnDialogById(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        isForceDynamicMode: Boolean
    ): Observable<LearnDialogData>

    fun isLearnActivityCompleted(dialogId: Long): Observable<Boolean>

    fun isMultipleChoiceEnabled(): Observable<Boolean>

    fun syncCompleteActivity(
        dialog: DialogData,
        secondsOnTask: Long,
        correctAnswers: Int,
        total: Int
    ): Completable

    fun syncStartActivity(dialog: DialogData): Completable
    fun saveLearnContents(activityId: Long, words: List<WordData>): Completable
    /**
     * This overload also takes the selected choice index and the list of choices; the one below
     * takes only the line and its user input.
     */
    fun saveLearnedLine(
        dialog: DialogData,
        line: LineData,
        userInput: UserInputData,
        selectedChoiceIndex: Int,
        choices: List<WordData>
    ): Completable

    fun saveLearnedLine(
        dialog: DialogData,
        line: LineData,
        userInput: UserInputData
    ): Completable
}
