/*
 * Bundles word lists, quiz types, study modes and mixed-mode ids into one VocabBuilderReference on
 * top of Model.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizType
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyMode
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderReference
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

/**
 * wordList is a private var, so the word lists can be replaced after construction through the
 * wordLists setter. The other three lists are fixed once built.
 */
class VocabBuilderReferenceEntity(private var wordList: List<WordList> = emptyList(),
                                  override val quizTypes: List<QuizType> = emptyList(),
                                  override val studyModes: List<StudyMode>  = emptyList(),
                                  override val mixedModes: List<Long> = emptyList()) : Model(), VocabBuilderReference {
    // Stored as "wordList", exposed through the contract as wordLists
    override var wordLists: List<WordList>
        get() = wordList
        set(wordLists) {
            // Stores the reference that was passed in; the list itself is not copied.
            wordList = wordLists
        }
}
