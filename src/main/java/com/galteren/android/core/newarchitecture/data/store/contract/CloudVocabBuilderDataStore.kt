/*
 * Contract for the server side of the vocabulary builder. It covers account and class settings,
 * word lists, class course settings, ranks, quiz generation and progress, quiz completion,
 * reference data and word list info. Reads come back as Observables of contract types, plain Int
 * or String values. The one write without a payload, postCompleteQuiz, is a Completable. Settings
 * are saved with a put that echoes back the stored VocabBuilderAccountSetting, so callers can use
 * the returned value rather than their own copy.
 */
package com.galteren.android.core.newarchitecture.data.store.contract

import com.galteren.android.core.newarchitecture.data.entity.contracts.Quiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizStepHistory
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderClassCourseSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderReference
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import io.reactivex.Completable
import io.reactivex.Observable

interface CloudVocabBuilderDataStore {

    /**
     * Emits a single VocabBuilderAccountSetting for the account, although the method name is
     * plural.
     */
    fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderAccountSetting>

    fun getVocabWordLists(classIds: List<Long>): Observable<List<WordList>>

    fun getVocabBuilderClassCourseSettings(
            classId: Long): Observable<List<VocabBuilderClassCourseSetting>>

    fun putVocabBuilderAccountSettings(accountId: Long,
                                       wordListTypeId: Long,
                                       settings: VocabBuilderAccountSetting
    ): Observable<VocabBuilderAccountSetting>

    /**
     * Sends the current settings together with a requested size and emits the generated Quiz.
     */
    fun postVocabBuilderSettingsToGenerateQuiz(accountId: Long,
                                               settings: VocabBuilderAccountSetting,
                                               size: Int): Observable<Quiz>

    fun getVocabBuilderClassAccountSettings(accountId: Long,
                                            classId: Long,
                                            wordListTypeId: Long
    ): Observable<VocabBuilderAccountSetting>

    /**
     * Both rank queries take a class, an account and a word list type and emit only an Int.
     */
    fun getVocabBuilderClassCourseSettingRank(
            classId: Long, accountId: Long, wordListTypeId: Long): Observable<Int>

    fun getNeverCorrectRank(accountId: Long, classId: Long, wordListTypeId: Long): Observable<Int>

    fun getQuizProgress(accountId: Long): Observable<QuizStepHistory>

    fun postCompleteQuiz(quizStepId: Long): Completable

    fun getVocabBuilderReference(): Observable<VocabBuilderReference>

    /**
     * Emits the word list info as a raw String, with no parsing into a contract type.
     */
    fun getWordListInfo(accountId: Long, wordListTypeId: Long): Observable<String>
}
