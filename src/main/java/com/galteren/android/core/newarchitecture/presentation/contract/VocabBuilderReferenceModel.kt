/*
 * Reference data for one type: the available word lists, quiz types offered as modes and study
 * modes offered as styles.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

interface VocabBuilderReferenceModel {
    val wordLists: List<WordListModel>
    val type: String
    val vocabBuilderModes: List<QuizTypeModel>
    val vocabBuilderStyles: List<StudyModeModel>
}
