package com.galteren.android.core.newarchitecture.data.entity.contracts

interface VocabBuilderReference {
    val quizTypes: MutableList<QuizType>
    val studyModes: MutableList<StudyMode>
    val mixedModes: MutableList<Long>

    /**
     * Only wordLists is reassignable; the other lists are mutable in place instead.
     */
    var wordLists: List<WordList>
}
