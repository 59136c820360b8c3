/*
 * Reference lists of quiz types, study modes and mixed-mode ids; only wordLists can be reassigned.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

interface VocabBuilderReference {
    val quizTypes: List<QuizType>
    val studyModes: List<StudyMode>
    val mixedModes: List<Long>

    var wordLists: List<WordList>
}
