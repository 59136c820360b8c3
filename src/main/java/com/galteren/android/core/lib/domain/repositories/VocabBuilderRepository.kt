package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.core.lib.presentation.data.QuizStepHistoryData
import com.galteren.android.core.lib.presentation.data.QuizWordData
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.WordData
import io.reactivex.Observable

/**
 * Both wordHeadIds and activityId are required, with no defaults.
 */
interface VocabBuilderRepository {

  /**
   * Method to get vocabulary games fetched from database.
   */
  fun getVocabularyQuiz(wordHeadIds:List<Long>,activityId:Long): Observable<List<QuizWordData>>

  /**
   * The latest setting, with the account's setting per word list type.
   */
  fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderAccountSettingData>

  fun getVocabBuilderClassAccountSettings(accountId: Long, classId: Long, wordListTypeId: Long): Observable<VocabBuilderAccountSettingData>

  fun getVocabBuilderClassCourseSettingRank(classId: Long, accountId: Long, wordListTypeId: Long): Observable<Int>

  /**
   * Modes, styles and mixed modes from the reference, with the word lists of the given classes.
   */
  fun getVocabBuilderReference(classIds: List<Long>): Observable<ComplVocabBuilderReferenceEntity>

  fun generateQuiz(accountId: Long, settings: VocabBuilderAccountSettingData, size: Int): Observable<QuizData>

  fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryData>

  fun getWords(wordListTypeId: Long, siteLanguage: String, page: Int, pageSize: Int): Observable<List<WordData>>

  /**
   * The account's own words that pass the filter, e.g. "favorites" or "known".
   */
  fun getMyWords(filter: String, page: Int, pageSize: Int): Observable<List<WordData>>

  /**
   * One word list per my-words group, each with its word count as maxWordRank.
   */
  fun getMyWordsOverallProgress(accountId: Long): Observable<List<WordListEntity>>
}
