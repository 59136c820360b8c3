/*
 * Contract for locally cached vocabulary-builder data: per-account settings, plus the word lists,
 * study modes and quiz types kept as reference data. Each kind pairs a get method returning an
 * Observable with a save method returning a Completable. Callers write through the save side and
 * read the stored values back through the matching get.
 */
package com.galteren.android.core.newarchitecture.data.store.contract

import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizType
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyMode
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import io.reactivex.Completable
import io.reactivex.Observable

interface CacheVocabBuilderDataStore {

    /**
     * Returns the one setting for an account and word list type, while the next method returns
     * every setting held for the account.
     */
    fun getVocabBuilderSetting(accountId: Long, wordListTypeId: Long): Observable<VocabBuilderAccountSetting>

    fun getVocabBuilderSettings(accountId: Long): Observable<List<VocabBuilderAccountSetting>>

    fun getWordList(): Observable<List<WordList>>

    fun getStudyModes(): Observable<List<StudyMode>>

    fun getQuizTypes(): Observable<List<QuizType>>

    fun saveVocabBuilderSetting(setting: VocabBuilderAccountSetting): Completable

    /**
     * Stores a whole batch of settings and takes latestSettingId as a separate argument next to
     * the list.
     */
    fun saveVocabBuilderSettings(settings: List<VocabBuilderAccountSetting>,
                                 latestSettingId: Long): Completable

    fun saveWordList(wordListTypes: List<WordList>): Completable

    fun saveStudyModes(studyModes: List<StudyMode>): Completable

    fun saveQuizTypes(quizTypes: List<QuizType>): Completable
}
