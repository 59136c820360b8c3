/*
 * Answers vocabulary-builder requests by passing each one to one of three injected data stores.
 * Word-list, settings, quiz and rank requests go to the cloud vocabulary store, speech recordings
 * go to the cloud speak-recall store, and quiz types, study modes and locally saved settings go to
 * the cache store. Only the word lists pass through the inherited cache, which is keyed by a hash
 * of the method name and class ids and expires after one minute. getVocabBuilderReference joins
 * the cloud reference with those cached word lists, fetching both on the I/O scheduler.
 */
package com.galteren.android.core.newarchitecture.data.repository

import com.galteren.android.core.newarchitecture.data.entity.contracts.Quiz
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizStepHistory
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizType
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyMode
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderClassCourseSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderReference
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabBuilderDataStore
import com.galteren.android.core.newarchitecture.data.store.contract.CloudSpeakRecallDataStore
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabBuilderDataStore
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository
import com.galteren.android.core.newarchitecture.domain.tracking.vocab.RecognizerProcessListener
import com.galteren.android.core.speakresult.SpeakResult
import com.galteren.android.core.util.HashCodeBuilder
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import java.io.File
import javax.inject.Inject

/**
 * The constructor is empty and the stores are set by member injection afterwards. Calling any
 * method before injection has run throws UninitializedPropertyAccessException on the first
 * lateinit field it reads.
 */
class VocabBuilderDataRepository @Inject constructor() : BaseCachingRepository(), VocabBuilderRepository{

    @Inject lateinit var cloudVocabBuilderDataStore: CloudVocabBuilderDataStore
    @Inject lateinit var cacheVocabBuilderStore: CacheVocabBuilderDataStore
    @Inject lateinit var cloudSpeakRecallDataStore: CloudSpeakRecallDataStore
    /**
     * Used only by getVocabBuilderReference, to move both of its sources onto the I/O scheduler.
     */
    @Inject lateinit var threadExecutorProvider: ThreadExecutorProvider

    override fun getWordListInfo(accountId: Long, wordListTypeId: Long): Observable<String> {
        return cloudVocabBuilderDataStore.getWordListInfo(
                accountId = accountId,
                wordListTypeId = wordListTypeId
        )
    }

    override fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderAccountSetting> {
        return cloudVocabBuilderDataStore.getVocabBuilderAccountSettings(
                accountId = accountId
        )
    }

    /**
     * Both sources are subscribed on the I/O scheduler, so the reference request and the word-list
     * lookup can run at the same time instead of one after the other.
     */
    override fun getVocabBuilderReference(classIds: List<Long>): Observable<VocabBuilderReference> {
        val cloudObservable = cloudVocabBuilderDataStore.getVocabBuilderReference()
                .subscribeOn(threadExecutorProvider.ioScheduler())

        val wordListsObservable = getVocabWordLists(classIds)
                .subscribeOn(threadExecutorProvider.ioScheduler())
        // zip waits for one item from each source and pairs them. If either source completes
        // without emitting, nothing is emitted, and an error from either one ends the stream. The
        // word lists are written into the reference object itself, which is then returned.
        return Observables.zip(cloudObservable, wordListsObservable) { vocabBuilderRef, wordLists ->
            vocabBuilderRef.wordLists = wordLists
            return@zip vocabBuilderRef
        }
    }

    /**
     * The key depends only on the hash of the fixed label and the class-id list. Calls with the
     * same list reach the same cache entry, and two lists whose hashes collide would share one
     * entry too.
     */
    override fun getVocabWordLists(classIds: List<Long>): Observable<List<WordList>> {
        val cacheKey = HashCodeBuilder()
                .append("getVocabWordLists()")
                .append(classIds)
                .toHashCode()
                .toLong()
        // fromCallable postpones the cache lookup until subscription. The cloud observable is
        // built on every subscription and passed to getCache, and getCache decides whether a fresh
        // entry uses it.
        return Observable.fromCallable {
            getCache(
                    cacheKey,
                    cloudVocabBuilderDataStore.getVocabWordLists(classIds),
                    ORGANIZATION_WORD_LISTS_TIMEOUT
            )
        }.flatMap {
            // The cache entry's observable carries no element type, so it is cast back to a
            // word-list stream and flattened into the result.
            it.observable as Observable<List<WordList>>
        }
    }

    override fun putVocabBuilderAccountSettings(accountId: Long, wordListTypeId: Long, settings: VocabBuilderAccountSetting): Observable<VocabBuilderAccountSetting> {
        return cloudVocabBuilderDataStore.putVocabBuilderAccountSettings(
                accountId = accountId,
                wordListTypeId = wordListTypeId,
                settings = settings)
    }

    override fun getQuizProgress(accountId: Long): Observable<QuizStepHistory> {
        return cloudVocabBuilderDataStore.getQuizProgress(
                accountId = accountId
        )
    }

    /**
     * size is passed to the cloud store unchanged, together with the chosen setting, to ask for a
     * generated quiz.
     */
    override fun generateQuiz(accountId: Long, setting: VocabBuilderAccountSetting, size: Int): Observable<Quiz> {
        return cloudVocabBuilderDataStore.postVocabBuilderSettingsToGenerateQuiz(
                accountId = accountId,
                settings = setting,
                size = size
        )
    }

    override fun postQuizCompleted(quizStepId: Long): Completable {
        return cloudVocabBuilderDataStore.postCompleteQuiz(
                quizStepId = quizStepId
        )
    }

    override fun saveQuizTypes(quizTypes: List<QuizType>): Completable {
        return cacheVocabBuilderStore.saveQuizTypes(quizTypes)
    }

    override fun getQuizTypesFromCache(): Observable<List<QuizType>> {
        return cacheVocabBuilderStore.getQuizTypes()
    }

    override fun saveStudyModes(studyModes: List<StudyMode>): Completable {
        return cacheVocabBuilderStore.saveStudyModes(studyModes)
    }

    override fun getStudyModesFromCache(): Observable<List<StudyMode>> {
        return cacheVocabBuilderStore.getStudyModes()
    }

    /**
     * latestSettingId is passed to the cache store along with the whole list. This is separate
     * from saveVocabBuilderSetting, which stores a single setting.
     */
    override fun saveVocabBuilderSettings(settings: List<VocabBuilderAccountSetting>, latestSettingId: Long): Completable {
        return cacheVocabBuilderStore.saveVocabBuilderSettings(settings, latestSettingId)
    }

    override fun getVocabBuilderSettings(accountId: Long): Observable<List<VocabBuilderAccountSetting>> {
        return cacheVocabBuilderStore.getVocabBuilderSettings(accountId)
    }

    override fun saveVocabBuilderSetting(setting: VocabBuilderAccountSetting): Completable {
        return cacheVocabBuilderStore.saveVocabBuilderSetting(setting)
    }

    override fun getVocabBuilderSetting(accountId: Long, wordListTypeId: Long): Observable<VocabBuilderAccountSetting> {
        return cacheVocabBuilderStore.getVocabBuilderSetting(accountId, wordListTypeId)
    }

    /**
     * The listener is passed straight to the speak-recall store, and the recording file is not
     * read here.
     */
    override fun postSpeakRecallRecording(accountId: Long, dialogLineText: String, fileName: String, recordingFile: File, recognizerProcessListener: RecognizerProcessListener): Observable<SpeakResult>  {
        return cloudSpeakRecallDataStore.postSpeakRecallRecording(accountId, dialogLineText,fileName, recordingFile, recognizerProcessListener)
    }

    override fun getVocabBuilderClassCourseSettings(classId: Long): Observable<List<VocabBuilderClassCourseSetting>> {
        return cloudVocabBuilderDataStore.getVocabBuilderClassCourseSettings(classId)
    }

    override fun getVocabBuilderClassCourseSettingRank(classId: Long, accountId: Long, wordListTypeId: Long): Observable<Int> {
        return cloudVocabBuilderDataStore.getVocabBuilderClassCourseSettingRank(classId, accountId, wordListTypeId)
    }

    override fun getVocabBuilderClassAccountSettings(accountId: Long, classId: Long, wordListTypeId: Long): Observable<VocabBuilderAccountSetting> {
        return cloudVocabBuilderDataStore.getVocabBuilderClassAccountSettings(accountId, classId, wordListTypeId)
    }

    override fun getNeverCorrectRank(accountId: Long, classId: Long, wordListTypeId: Long): Observable<Int> {
        return cloudVocabBuilderDataStore.getNeverCorrectRank(accountId, classId, wordListTypeId)
    }

    companion object {
        /**
         * 60000 ms, or one minute, is the cache lifetime for organization word lists and is passed
         * to getCache by getVocabWordLists only.
         */
        const val ORGANIZATION_WORD_LISTS_TIMEOUT = 60000L// 1 min
    }

    /**
     * This repository does no work at the start or end of a transaction, and endTransaction below
     * is empty as well.
     */
    override fun startTransaction() {
    }

    override fun endTransaction() {
    }
}
