/*
 * Holds the word lists, quiz modes and study styles for the vocab builder, all empty by default.
 */
package com.galteren.android.core.lib.presentation.data

data class VocabBuilderReferenceData(
    val wordLists: List<WordListData> = emptyList(),
    val vocabBuilderModes: List<QuizTypeData> = emptyList(),
    val vocabBuilderStyles: List<StudyModeData> = emptyList(),
    val type: String = ""
)
