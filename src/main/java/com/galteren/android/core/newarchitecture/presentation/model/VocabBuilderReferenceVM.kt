/*
 * Holds the word lists, quiz types and study modes given at construction, each empty by default,
 * and exposes the last two under the contract's mode and style names.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.contract.StudyModeModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderReferenceModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel

class VocabBuilderReferenceVM(
   override val wordLists: List<WordListModel> = emptyList(),
   private val quizTypes: List<QuizTypeModel> = emptyList(),
   private val studyModes: List<StudyModeModel> = emptyList(),
   override val type: String = ""
) :VocabBuilderReferenceModel{

   /**
    * Each read returns the list that was passed in as quizTypes.
    */
   override val vocabBuilderModes: List<QuizTypeModel> get() {
      return quizTypes
   }

   override val vocabBuilderStyles: List<StudyModeModel> get() {
      return studyModes
   }

}
