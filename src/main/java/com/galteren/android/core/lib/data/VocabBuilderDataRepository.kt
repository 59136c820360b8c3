/*
 * Adapts the remote vocabulary store to VocabBuilderRepository. Each method calls
 * CloudVocabBuilderDataStore once, or twice for the reference, and maps the response into
 * presentation or entity types inside the Observable. The class keeps no state apart from the
 * injected store, so every result reflects a fresh remote call. Settings pass from response to
 * entity to data in toSettingData, and generateQuiz runs the reverse chain before posting. Store
 * errors reach the returned Observable unchanged, since no method handles them.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse
import com.galteren.android.core.lib.data.source.remote.data.generateWordList
import com.galteren.android.core.lib.data.source.remote.data.toComplQuizStepHistoryEntity
import com.galteren.android.core.lib.data.source.remote.data.toMyWordsOverallProgress
import com.galteren.android.core.lib.data.source.remote.data.toQuizWordData
import com.galteren.android.core.lib.data.source.remote.data.toVocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.data.source.remote.data.toVocabBuilderAccountSettingResponse
import com.galteren.android.core.lib.data.source.remote.data.toVocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.remote.data.toWordFromLegacyData
import com.galteren.android.core.lib.data.source.remote.data.toWordListEntity
import com.galteren.android.core.lib.data.source.remote.store.vocab.CloudVocabBuilderDataStore
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository
import com.galteren.android.core.lib.presentation.data.LegacyWordData
import com.galteren.android.core.lib.presentation.data.QuizData
import com.galteren.android.core.lib.presentation.data.QuizStepHistoryData
import com.galteren.android.core.lib.presentation.data.QuizWordData
import com.galteren.android.core.lib.presentation.data.VocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.data.WordListType
import com.galteren.android.core.lib.presentation.data.toQuizStepHistoryData
import com.galteren.android.core.lib.presentation.data.toVocabBuilderAccountSettingData
import com.galteren.android.core.lib.presentation.data.toVocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.presentation.data.toWordData
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class VocabBuilderDataRepository @Inject constructor(
    private val cloudVocabBuilderDataStore: CloudVocabBuilderDataStore
) : VocabBuilderRepository {

    /**
     * Sends the word head ids and activity id to the store and maps each quiz word in the
     * response, keeping its order; an empty quizWords list yields an empty list.
     */
    override fun getVocabularyQuiz(wordHeadIds: List<Long>, activityId: Long): Observable<List<QuizWordData>> {
        return cloudVocabBuilderDataStore.getVocabularyQuiz(
                wordHeadIds = wordHeadIds,
                activityId = activityId
        ).map { response -> response.quizWords.map { it.toQuizWordData() } }
    }

    /**
     * The response's latestSettings becomes the returned object, and its per-type map is then
     * replaced by the response's wordListTypeIdToAccountSettings, with each value converted the
     * same way.
     */
    override fun getVocabBuilderAccountSettings(accountId: Long): Observable<VocabBuilderAccountSettingData> =
        cloudVocabBuilderDataStore.getVocabBuilderAccountSettings(accountId).map { response ->
            response.latestSettings.toSettingData().apply {
                // mapValues keeps every key, so a response holding types 1 and 2 yields a map with
                // exactly keys 1 and 2; an empty response map leaves an empty map and overwrites
                // whatever toSettingData produced.
                wordListTypeIdToAccountSettings = response.wordListTypeIdToAccountSettings
                    .mapValues { it.value.toSettingData() }
            }
        }

    override fun getVocabBuilderClassAccountSettings(accountId: Long, classId: Long, wordListTypeId: Long): Observable<VocabBuilderAccountSettingData> =
        cloudVocabBuilderDataStore.getVocabBuilderClassAccountSettings(accountId, classId, wordListTypeId)
            .map { it.toSettingData() }

    /**
     * Passed straight through, since the store already returns an Observable of Int.
     */
    override fun getVocabBuilderClassCourseSettingRank(classId: Long, accountId: Long, wordListTypeId: Long): Observable<Int> =
        cloudVocabBuilderDataStore.getVocabBuilderClassCourseSettingRank(classId, accountId, wordListTypeId)

    /**
     * zip pairs the nth reference with the nth word-list response, so nothing is emitted until
     * both sources have emitted, and an error from either ends the result with that error.
     */
    override fun getVocabBuilderReference(classIds: List<Long>): Observable<ComplVocabBuilderReferenceEntity> =
        Observables.zip(
            cloudVocabBuilderDataStore.getVocabBuilderReference(),
            cloudVocabBuilderDataStore.getVocabWordLists(classIds)
        ) { reference, wordLists ->
            reference.toVocabBuilderReferenceEntity().apply {
                // The zipped word lists replace the reference entity's wordList, each converted to
                // a WordListEntity.
                wordList = wordLists.map { it.toWordListEntity() }
            }
        }

    /**
     * Settings are converted from data to entity to response before posting, the reverse of
     * toSettingData. The quiz response is then copied field by field into QuizData, with its words
     * mapped as in getVocabularyQuiz.
     */
    override fun generateQuiz(accountId: Long, settings: VocabBuilderAccountSettingData, size: Int): Observable<QuizData> =
        cloudVocabBuilderDataStore.postVocabBuilderSettingsToGenerateQuiz(
            accountId,
            settings.toVocabBuilderAccountSettingEntity().toVocabBuilderAccountSettingResponse(),
            size
        ).map { quiz ->
            QuizData(
                quizType = quiz.quizType,
                quizStyleId = quiz.quizStyleId,
                wordListTypeId = quiz.wordListTypeId,
                quizStepId = quiz.quizStepId,
                quizWords = quiz.quizWords.map { it.toQuizWordData() },
                currentTotal = quiz.currentTotal,
                currentCorrect = quiz.currentCorrect,
                currentIncorrect = quiz.currentIncorrect
            )
        }

    /**
     * Two-step conversion: the response becomes a history entity first, then presentation data.
     */
    override fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryData> =
        cloudVocabBuilderDataStore.getQuizProgress(accountId)
            .map { it.toComplQuizStepHistoryEntity().toQuizStepHistoryData() }

    /**
     * Each full word's base data goes through the legacy form to WordData. Then rank is always
     * set, while label and definition are replaced only when the remote values are non-empty.
     */
    override fun getWords(wordListTypeId: Long, siteLanguage: String, page: Int, pageSize: Int): Observable<List<WordData>> =
        cloudVocabBuilderDataStore.getWords(wordListTypeId, siteLanguage, page, pageSize).map { words ->
            words.map { fullWord ->
                fullWord.word.toWordFromLegacyData().toWordData().apply {
                    rank = fullWord.rank
                    // Example: a remote label "run" replaces the converted label, while an empty
                    // remote label keeps the one from the legacy data.
                    if (fullWord.label.isNotEmpty()) label = fullWord.label
                    if (fullWord.shortDefinition.isNotEmpty()) definition = fullWord.shortDefinition
                }
            }
        }

    override fun getMyWords(filter: String, page: Int, pageSize: Int): Observable<List<WordData>> =
        cloudVocabBuilderDataStore.getMyWordsProgress(
            // Mastered words are left out of every list but their own.
            if (filter == WordListType.MASTERED_WORDS.filter) "" else WordListType.MASTERED_WORDS.filter,
            filter,
            true,
            page,
            pageSize,
            "ready",
            true
        ).map { words ->
            words.map {
                // Only these fields come from the progress response; the other WordData properties
                // keep their defaults, and LegacyWordData carries only the wordHeadId.
                WordData(
                    label = it.word,
                    difficultyLevel = it.difficulty,
                    missed = it.missed,
                    isReady = it.isReady,
                    progress = it.progress,
                    isKnown = it.isKnown,
                    isFavorite = it.isFavorite,
                    legacyWordData = LegacyWordData(wordHeadId = it.wordHeadId)
                )
            }
        }

    /**
     * accountId is not sent to the store; it is used only when converting the response, before
     * generateWordList builds the entities.
     */
    override fun getMyWordsOverallProgress(accountId: Long): Observable<List<WordListEntity>> =
        cloudVocabBuilderDataStore.getMyWordsOverallProgress()
            .map { it.toMyWordsOverallProgress(accountId).generateWordList() }

    /**
     * Shared by the three settings methods: response to entity, then entity to presentation data.
     */
    private fun VocabBuilderAccountSettingResponse.toSettingData() =
        toVocabBuilderAccountSettingEntity().toVocabBuilderAccountSettingData()
}
