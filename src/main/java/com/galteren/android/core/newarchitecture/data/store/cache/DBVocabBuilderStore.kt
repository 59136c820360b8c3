/*
 * Caches vocabulary-builder reference data (word lists, quiz types, study modes) and per-account
 * settings in the local content database, behind the CacheVocabBuilderDataStore contract. Save
 * methods convert contract objects into Ec* database rows and write them inside a Completable.
 * List getters read rows from the EcContentDb singleton, map them back to entity objects and emit
 * them as one list. Settings keep their mode ids as one comma-separated string, which both setting
 * readers split back into Long values.
 */
package com.galteren.android.core.newarchitecture.data.store.cache

import com.galteren.android.core.data.db.content.EcQuizType
import com.galteren.android.core.data.db.content.EcStudyMode
import com.galteren.android.core.data.db.content.EcVocabBuilderSetting
import com.galteren.android.core.data.db.content.EcWordListType
import com.galteren.android.core.data.processor.EcContentDb
import com.galteren.android.core.newarchitecture.data.entity.QuizTypeEntity
import com.galteren.android.core.newarchitecture.data.entity.StudyModeEntity
import com.galteren.android.core.newarchitecture.data.entity.StyleSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.VocabBuilderAccountSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.WordListEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizType
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyMode
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabBuilderDataStore
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state of its own; every call goes through EcContentDb.getInstance().
 */
@Singleton
class DBVocabBuilderStore @Inject constructor() : CacheVocabBuilderDataStore {

    /**
     * Conversion and insert run only when the Completable is subscribed, and each subscription
     * writes again.
     */
    override fun saveWordList(wordListTypes: List<WordList>): Completable =
            Completable.fromCallable {
                val ecWordListType = wordListTypes.mapTo(ArrayList()) { EcWordListType.create(it) }
                EcContentDb.getInstance().insertWordListTypesInTx(ecWordListType)
            }

    /**
     * The database read runs when this method is called, because the load is evaluated as the
     * argument to fromIterable; only the mapping waits for subscription. With no rows, toList
     * still emits a single empty list.
     */
    override fun getWordList(): Observable<List<WordList>> =
            Observable.fromIterable(EcContentDb.getInstance().loadActiveWordListTypes())
                    .map<WordList> {
                        WordListEntity(it.active, it.maxWordRank, it.name, it.wordListTypeId, it.description)
                    }
                    .toList()
                    .toObservable()

    override fun saveQuizTypes(quizTypes: List<QuizType>): Completable =
            Completable.fromCallable {
                val ecQuizTypes = quizTypes.mapTo(ArrayList()) { EcQuizType.create(it) }
                EcContentDb.getInstance().insertQuizTypesInTx(ecQuizTypes)
            }

    override fun getQuizTypes(): Observable<List<QuizType>> =
            Observable.fromIterable(EcContentDb.getInstance().loadActiveQuizTypes())
                    .map<QuizType> {
                        // Only description is passed by name, so any other constructor parameters
                        // keep their defaults.
                        QuizTypeEntity(it.quizTypeId, it.name, it.active, description = it.description)
                    }
                    .toList()
                    .toObservable()

    override fun saveStudyModes(studyModes: List<StudyMode>): Completable =
            Completable.fromCallable {
                val ecStudyModes = studyModes.mapTo(ArrayList()) { EcStudyMode.create(it) }
                EcContentDb.getInstance().insertStudyModeInTx(ecStudyModes)
            }

    override fun getStudyModes(): Observable<List<StudyMode>> =
            Observable.fromIterable(EcContentDb.getInstance().loadActiveStudyModes())
                    .map<StudyMode> {
                        StudyModeEntity(it.name, it.vocabBuilderStyleId, it.translatedName, it.description, it.active)
                    }
                    .toList()
                    .toObservable()

    /**
     * Unlike the other saves, this wipes the stored settings first, so the result is exactly the
     * given list.
     */
    override fun saveVocabBuilderSettings(settings: List<VocabBuilderAccountSetting>, latestSettingId: Long): Completable =
            Completable.fromCallable {
                val ecVocabBuilderSettings = settings.mapTo(ArrayList()) { setting ->
                    val ecSetting: EcVocabBuilderSetting = EcVocabBuilderSetting.create(setting)
                    // Flags only rows whose settingId equals latestSettingId; for example, ids 5
                    // and 7 with latestSettingId 7 mark only 7. If no id matches, no row is
                    // flagged.
                    ecSetting.setIsLatest(ecSetting.settingId == latestSettingId)
                    ecSetting
                }
                // Replaces all stored settings with the given ones
                EcContentDb.getInstance().deleteAllVocabBuilderSettings()
                // The delete must come before the insert; the reverse order would remove the rows
                // just written.
                EcContentDb.getInstance().insertVocabBuilderSettingInTx(ecVocabBuilderSettings)
            }

    /**
     * Writes one row through an upsert without deleting other settings, and without applying the
     * latest flag that the list save sets.
     */
    override fun saveVocabBuilderSetting(setting: VocabBuilderAccountSetting): Completable =
            Completable.fromCallable {
                val ecSetting = EcVocabBuilderSetting.create(setting)
                EcContentDb.getInstance().upsertEcVocabBuilderSetting(ecSetting)
            }

    /**
     * As with the other list getters, the database query runs at call time, not at subscription.
     */
    override fun getVocabBuilderSettings(accountId: Long): Observable<List<VocabBuilderAccountSetting>> =
            Observable.fromIterable(EcContentDb.getInstance().loadAccountVocabBuilderSettings(accountId))
                    .map<VocabBuilderAccountSetting> {
                        // Mode ids are stored as a comma-separated string
                        var vocabBuilderModeIds = emptyList<Long>()
                        // Splitting an empty string yields [""], and "".toLong() throws, so an
                        // empty column maps to an empty list. For example, "3,12" becomes [3, 12].
                        // Any entry that is not a plain number, such as " 12", makes toLong throw
                        // and fails the stream.
                        if (it.vocabBuilderModeIds.isNotEmpty()) {
                            vocabBuilderModeIds = it.vocabBuilderModeIds.split(",").map { id -> id.toLong() }
                        }
                        // The style setting and the map are always fresh defaults, not values read
                        // from the row.
                        VocabBuilderAccountSettingEntity(
                                it.source,
                                it.settingId,
                                it.accountId,
                                it.sourceId,
                                it.numberOfQuizItems,
                                vocabBuilderModeIds,
                                it.wordListTypeId,
                                it.created,
                                it.vocabBuilderStyleId,
                                it.type,
                                StyleSettingEntity(),
                                emptyMap()
                        )
                    }
                    .toList()
                    .toObservable()

    /**
     * The query is deferred to subscription by fromCallable. A missing row becomes an
     * EcRuntimeException with NO_CACHED_DATA, so subscribers get an error instead of an item.
     */
    override fun getVocabBuilderSetting(accountId: Long, wordListTypeId: Long): Observable<VocabBuilderAccountSetting> =
            Observable.fromCallable<VocabBuilderAccountSetting> {
                val ecVbSetting = EcContentDb.getInstance().loadVocabBuilderSetting(accountId, wordListTypeId)
                        ?: throw EcRuntimeException(EcRuntimeException.NO_CACHED_DATA)
                // Mode ids are stored as a comma-separated string
                var vocabBuilderModeIds = emptyList<Long>()
                // The same empty-string guard as in the list reader.
                if (ecVbSetting.vocabBuilderModeIds.isNotEmpty()) {
                    vocabBuilderModeIds = ecVbSetting.vocabBuilderModeIds.split(",").map { it.toLong() }
                }
                // As in the list reader, the style setting and the map are defaults rather than
                // stored values.
                VocabBuilderAccountSettingEntity(
                        ecVbSetting.source,
                        ecVbSetting.settingId,
                        ecVbSetting.accountId,
                        ecVbSetting.sourceId,
                        ecVbSetting.numberOfQuizItems,
                        vocabBuilderModeIds,
                        ecVbSetting.wordListTypeId,
                        ecVbSetting.created,
                        ecVbSetting.vocabBuilderStyleId,
                        ecVbSetting.type,
                        StyleSettingEntity(),
                        emptyMap()
                )
            }

}
