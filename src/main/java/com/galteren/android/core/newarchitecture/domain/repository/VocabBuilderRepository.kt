/*
 * Declares the data contract for the vocabulary builder feature: account and class-course settings
 * keyed by account, class and word list type, word lists and references for sets of class ids,
 * cached study modes and quiz types, quiz generation and progress, and submission of a spoken
 * recording. Reads and lookups return RxJava Observables, while writes that yield no value return
 * Completables, which only signal completion or error.
 */
package com.galteren.android.core.newarchitecture.domain.repository

import com.galteren.android.core.newarchitecture.data.entity.contracts.Quiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizStepHistory
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizType
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyMode
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderClassCourseSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderReference
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.RecognizerProcessListener
import com.galteren.android.core.speakresult.SpeakResult

import io.reactivex.Completable
import io.reactivex.Observable

import java.io.File

/**
 * Extends Repository, so implementations also take on whatever that base contract declares.
 */
interface VocabBuilderRepository : Repository {

    /**
     * Unlike saveVocabBuilderSetting, this returns an Observable of a setting rather than a bare
     * Completable, and scopes the write by account id and word list type id.
     */
    fun putVocabBuilderAccountSettings(accountId: Long,
                                       wordListTypeId: Long,
                                       settings: VocabBuilderAccountSetting): Observable<VocabBuilderAccountSetting>

    fun getVocabWordLists(classIds: List<Long>): Observable<List<WordList>>

    fun getWordListInfo(accountId: Long,
                        wordListTypeId: Long): Observable<String>

    fun getNeverCorrectRank(accountId: Long,
                            classId: Long,
                            wordListTypeId: Long): Observable<Int>

    fun getVocabBuilderReference(classIds: List<Long>): Observable<VocabBuilderReference>
    fun getVocabBuilderSettings(accountId: Long): Observable<List<VocabBuilderAccountSetting>>

    fun getVocabBuilderClassCourseSettingRank(classId: Long,
                                              accountId: Long,
                                              wordListTypeId: Long): Observable<Int>

    /**
     * The latestSettingId travels with the batch as its own argument rather than inside the list.
     */
    fun saveVocabBuilderSettings(settings: List<VocabBuilderAccountSetting>, latestSettingId: Long): Completable

    /**
     * Study modes and quiz types each come as a save and a cache read over the same list type.
     */
    fun saveStudyModes(studyModes: List<StudyMode>): Completable
    fun getStudyModesFromCache(): Observable<List<StudyMode>>
    fun saveQuizTypes(quizTypes: List<QuizType>): Completable
    fun getQuizTypesFromCache(): Observable<List<QuizType>>
    fun getQuizProgress(accountId: Long): Observable<QuizStepHistory>
    fun postQuizCompleted(quizStepId: Long): Completable
    fun getVocabBuilderClassAccountSettings(accountId: Long,
                                            classId: Long,
                                            wordListTypeId: Long): Observable<VocabBuilderAccountSetting>

    fun getVocabBuilderSetting(accountId: Long,
                               wordListTypeId: Long): Observable<VocabBuilderAccountSetting>

    fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderAccountSetting>

    fun saveVocabBuilderSetting(setting: VocabBuilderAccountSetting): Completable
    fun getVocabBuilderClassCourseSettings(classId: Long): Observable<List<VocabBuilderClassCourseSetting>>

    /**
     * The quiz is built for one account from a whole VocabBuilderAccountSetting plus an Int size,
     * and is emitted as a single Quiz.
     */
    fun generateQuiz(accountId: Long,
                     setting: VocabBuilderAccountSetting,
                     size: Int): Observable<Quiz>

    /**
     * Takes both a file name string and the recording File, plus a RecognizerProcessListener, and
     * emits a SpeakResult.
     */
    fun postSpeakRecallRecording(accountId: Long,
                                 dialogLineText: String,
                                 fileName: String,
                                 recordingFile: File,
                                 recognizerProcessListener: RecognizerProcessListener): Observable<SpeakResult>

}
