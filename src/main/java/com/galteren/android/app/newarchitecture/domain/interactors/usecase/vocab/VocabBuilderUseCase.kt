/*
 * Declares the vocab builder domain operations: endpoint setup, account lookup, reference data for
 * classes, quiz settings and word-list info, quiz generation, and saving answers, known words and
 * completion. Reads return RxJava Observables. Writes that report only success or failure return
 * Completable. A few calls return plain values right away, such as the account id, mode lists and
 * filterQuizTypes.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.EndPointConfig
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account
import com.galteren.android.core.newarchitecture.presentation.contract.QuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizStepHistoryModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.newarchitecture.presentation.contract.VBQuizSettingsModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderReferenceModel

import io.reactivex.Completable
import io.reactivex.Observable

interface VocabBuilderUseCase {

  fun setEndpointConfig(endPointConfig: EndPointConfig)

  fun getCurrentAccountId(): Long

  /**
   * Completes once the sync ends, with no data; getVocabBuilderReference emits the reference model
   * for the same class ids.
   */
  fun syncVocabBuilderReference(classIds: List<Long>): Completable

  fun getVocabBuilderReference(classIds: List<Long>): Observable<VocabBuilderReferenceModel>

  fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryModel>

  fun getAllowedVocabBuilderPublicModes(): List<Long>

  fun getMixedModeSequence(): List<Long>

  fun getVocabBuilderAccountSettings(accountId: Long): Observable<VBQuizSettingsModel>

  fun getVocabBuilderAccountSettingQuizItems(accountId: Long, wordListTypeId: Long): Observable<Int>

  /**
   * Returns nothing, unlike putVocabBuilderAccountSettings, so the caller gets no completion or
   * error signal.
   */
  fun setVocabBuilderAccountSettingQuizItems(accountId: Long, wordListTypeId: Long, itemCount: Int)

  fun putVocabBuilderAccountSettings(accountId: Long, wordListTypeId: Long, settings: VocabBuilderAccountSettingModel): Observable<VocabBuilderAccountSettingModel>

  fun generateQuiz(accountId: Long, settings: VocabBuilderAccountSettingModel, size: Int): Observable<QuizModel>

  /**
   * The quiz word may be null; the remaining arguments identify the account and step and carry the
   * typed answer and response time.
   */
  fun saveQuizProgress(quiz: QuizWordModel?, accountId: Long, quizStepId: Long, typedAnswer: String, itemResponseTime: Long): Completable

  fun saveSpeakingQuizProgress(quiz: QuizWordModel?, accountId: Long, quizStepId: Long, spokenWord: String, correct: Boolean, accepted: Boolean, itemResponseTime: Long, audioUrl: String, sessionLineTimeKey: String): Completable

  fun knownWord(quiz: QuizWordModel?, markAs: Boolean, accountId: Long): Completable

  fun saveQuizAsComplete(quizStepId: Long): Completable

  /**
   * Returns Unit instead of a Completable, so callers cannot wait for this sync to finish.
   */
  fun syncQuizProgress()

  fun getWordListInfo(accountId: Long, wordListTypeId: Long): Observable<String>

  fun filterQuizTypes(quizTypes: List<QuizTypeModel>): List<QuizTypeModel>

  /**
   * Nullable, so callers must handle the case where no Account is returned.
   */
  fun getCurrentUserAccount(): Account?
}
