package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.presentation.data.QuizWordData
import io.reactivex.Observable

/**
 * Both wordHeadIds and activityId are required, with no defaults.
 */
interface VocabBuilderRepository {

  /**
   * Method to get vocabulary games fetched from database.
   */
  fun getVocabularyQuiz(wordHeadIds:List<Long>,activityId:Long): Observable<List<QuizWordData>>
}
