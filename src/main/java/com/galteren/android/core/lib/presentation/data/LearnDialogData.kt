/*
 * Groups a dialog, its lines, the user's answers, its quiz words and a completion flag for
 * display.
 */
package com.galteren.android.core.lib.presentation.data

data class LearnDialogData (
    var dialog: DialogData? = null,
    var learnLines: List<LineData> = emptyList(),
    var answers: UserAnswerData? = null,
    var isActivityComplete: Boolean = false,
    var quizWords: List<QuizWordData> = emptyList()
)
