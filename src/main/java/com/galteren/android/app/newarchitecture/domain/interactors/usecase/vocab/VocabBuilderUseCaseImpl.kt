/*
 * Serves the vocab builder screens. It loads account and per-class word list settings, loads quiz
 * reference data with a repository fallback, generates quizzes, and records quiz answers as
 * progress events. Three fields are shared state: endPointConfig from setEndpointConfig, plus
 * accountId and classId, which getVocabBuilderAccountSettings writes. The class-specific lookups
 * read those fields, so setEndpointConfig has to run before getVocabBuilderAccountSettings.
 * Background saves are added to compositeDisposables from BaseUseCase. Progress events are only
 * stored locally until syncQuizProgress flushes them through progressEventSender.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab

import android.util.Log

import com.galteren.android.app.newarchitecture.domain.mapper.QuizModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.QuizStepHistoryModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.QuizType
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.ClassEndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.EndPointConfig
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.config.RecommendedThumbEndPointConfig
import com.galteren.android.core.newarchitecture.data.entity.ProgressEventEntity
import com.galteren.android.core.newarchitecture.data.entity.VocabBuilderReferenceEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderReference
import com.galteren.android.core.newarchitecture.data.source.service.request.KnownWordEventRequest
import com.galteren.android.core.newarchitecture.data.source.service.request.SpokenQuizWordEventRequest
import com.galteren.android.core.newarchitecture.data.source.service.request.TypedQuizWordEventRequest
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender
import com.galteren.android.core.newarchitecture.presentation.contract.QuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizStepHistoryModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.newarchitecture.presentation.contract.VBQuizSettingsModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderReferenceModel
import com.galteren.android.core.newarchitecture.presentation.model.VBQuizSettingsVM

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import java.util.Date

import javax.inject.Inject

class VocabBuilderUseCaseImpl
@Inject constructor(
    threadExecutorProvider: ThreadExecutorProvider,
    postExecutionThread: PostExecutionThread
) : BaseUseCase(threadExecutorProvider, postExecutionThread), VocabBuilderUseCase {

    companion object {
        private val TAG = VocabBuilderUseCaseImpl::class.java.simpleName
    }

    @Inject
    lateinit var vocabBuilderRepository: VocabBuilderRepository
    @Inject
    lateinit var vocabBuilderAccountSettingMapper: VocabBuilderAccountSettingModelMapper
    @Inject
    lateinit var vocabBuilderReferenceModelMapper: VocabBuilderReferenceModelMapper
    @Inject
    lateinit var quizModelMapper: QuizModelMapper
    @Inject
    lateinit var quizStepHistoryModelMapper: QuizStepHistoryModelMapper
    @Inject
    lateinit var userSessionRepository: UserSessionRepository
    @Inject
    lateinit var progressEventSender: ProgressEventSender
    @Inject
    lateinit var progressRepository: ProgressRepository
    @Inject
    lateinit var preferenceRepository: PreferenceRepository
    @Inject
    lateinit var featureKnobUseCase: FeatureKnobUseCase

    // Until setEndpointConfig is called, this default config applies. Its activityId and
    // activityTypeId end up in every typed and spoken progress event.
    private var endPointConfig: EndPointConfig = RecommendedThumbEndPointConfig()
    // Written only by getVocabBuilderAccountSettings and read by the per-word-list class lookup.
    // It stays 0 until that method runs.
    private var accountId: Long = 0
    // Set only in the class-config branch of getVocabBuilderAccountSettings. With any other config
    // it keeps its previous value, or 0.
    private var classId: Long = 0

    // Replacing the config changes which branch later settings loads take and which activity ids
    // later progress events carry.
    override fun setEndpointConfig(endPointConfig: EndPointConfig) {
        this.endPointConfig = endPointConfig
        Log.d(TAG, "loaded endpoint config for vocab builder => " + endPointConfig.name)
    }

    override fun getWordListInfo(accountId: Long, wordListTypeId: Long): Observable<String> =

        vocabBuilderRepository.getWordListInfo(accountId, wordListTypeId)

    // A ClassEndPointConfig loads the account settings together with one settings entry per class
    // word list type id. Any other config returns the account settings with an empty per-list map.
    override fun getVocabBuilderAccountSettings(accountId: Long): Observable<VBQuizSettingsModel> {
        this.accountId = accountId
        return if (endPointConfig is ClassEndPointConfig) {
            val classEndPointConfig = endPointConfig as ClassEndPointConfig
            this.classId = classEndPointConfig.classId

            Log.d(
                TAG, "classEndPointConfig => classId: " + classId + ", wordListTypeId: "
                        + classEndPointConfig.wordListTypeId
            )

            // zip emits only once both sources have emitted, pairing them in order. Because the
            // map source emits once, after all its lists finish, the result waits for the slowest
            // per-list request.
            Observables.zip(
                vocabBuilderRepository.getVocabBuilderAccountSettings(accountId).subscribeOn(
                    threadExecutorProvider.ioScheduler()
                ),
                generateClassWordListSettingsMap(classEndPointConfig.classWordListTypeIds)
                    .subscribeOn(
                        threadExecutorProvider.ioScheduler()
                    )
            ) { accountSettings, settingsMap ->
                VBQuizSettingsVM(
                    settingsMap,
                    vocabBuilderAccountSettingMapper.mapFrom(accountSettings)
                )
            }


        } else {
            // The map is empty in this branch, so callers see no per-class word list settings.
            vocabBuilderRepository.getVocabBuilderAccountSettings(accountId)
                .map {
                    VBQuizSettingsVM(
                        mapOf<Long, VocabBuilderAccountSettingModel>(),
                        vocabBuilderAccountSettingMapper.mapFrom(it)
                    )
                }

        }

    }

    // Starts one request per word list type id, merges the results as they arrive and collects
    // them into a map keyed by each model's wordListTypeId. For example, ids [3, 5] give {3 to
    // settings3, 5 to settings5}. An empty list emits an empty map at once. If two models share a
    // key, the later arrival replaces the earlier one.
    private fun generateClassWordListSettingsMap(wordListTypeIds: List<Long>): Observable<Map<Long, VocabBuilderAccountSettingModel>> {
        val settingObservables = wordListTypeIds.map { wordListId ->
            generateClassWordListSettingsMap(wordListId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
        }

        return Observable.merge(settingObservables)
            .toMap({ it.wordListTypeId }, { it }).toObservable()

    }

    // Pairs the class course rank with the class account setting for a single word list. It then
    // writes that rank into styleSetting.rank of the mapped model, so the rank from the account
    // setting itself is replaced. It uses the accountId and classId fields, not parameters.
    private fun generateClassWordListSettingsMap(wordListTypeId: Long): Observable<VocabBuilderAccountSettingModel> {
        return Observables.zip(
            vocabBuilderRepository.getVocabBuilderClassCourseSettingRank(
                classId,
                accountId,
                wordListTypeId
            ).subscribeOn(threadExecutorProvider.ioScheduler()),
            vocabBuilderRepository.getVocabBuilderClassAccountSettings(
                accountId,
                classId,
                wordListTypeId
            ).subscribeOn(threadExecutorProvider.ioScheduler())
        ) { classRank, accountSetting ->
            vocabBuilderAccountSettingMapper.mapFrom(accountSetting).apply {
                styleSetting.rank = classRank
            }
        }

    }


    // Returns only the quizItemCount of the stored setting for this account and word list.
    override fun getVocabBuilderAccountSettingQuizItems(accountId: Long, wordListTypeId: Long): Observable<Int> {
        return vocabBuilderRepository.getVocabBuilderSetting(accountId,wordListTypeId).map {
            it.quizItemCount
        }
    }

    // Fire-and-forget update. It reads the setting, overwrites quizItemCount, and saves the same
    // object on the io scheduler. Errors are only printed, and the caller gets no completion
    // signal. Clearing compositeDisposables stops it.
    override fun setVocabBuilderAccountSettingQuizItems(accountId: Long,wordListTypeId: Long,itemCount: Int) {
        compositeDisposables.add(
            vocabBuilderRepository.getVocabBuilderSetting(accountId,wordListTypeId).map {
                it.quizItemCount = itemCount
                it
            }.flatMapCompletable {
                vocabBuilderRepository.saveVocabBuilderSetting(it)
            }.subscribeOn(threadExecutorProvider.ioScheduler()).subscribe({
                Log.d(TAG, "Vocab Builder Account Settings Saved!")
            }) { it.printStackTrace() }
        )
    }

    // Uses the cached quiz types and study modes together with the word lists. If the word lists
    // or quiz types come back empty, it fetches the full reference from the repository instead and
    // caches it in the background. Empty study modes alone do not trigger the fetch.
    override fun getVocabBuilderReference(classIds: List<Long>): Observable<VocabBuilderReferenceModel> =
        Observables.zip(
            vocabBuilderRepository.getVocabWordLists(classIds),
            vocabBuilderRepository.getQuizTypesFromCache(),
            vocabBuilderRepository.getStudyModesFromCache()
        )

        { wordList, quizTypes, studyModes ->
            VocabBuilderReferenceEntity(wordList, quizTypes, studyModes)
        }.flatMap { vocabRef ->
            if (vocabRef.wordLists.isNotEmpty() && vocabRef.quizTypes.isNotEmpty()) {
                Observable.just(vocabRef)
            } else {
                vocabBuilderRepository.getVocabBuilderReference(classIds).doOnNext { vocabRef2 ->
                    cacheQuizReference(vocabRef2)
                }
            }
        }.map {
            vocabBuilderReferenceModelMapper.mapFrom(it)
        }

    // The mixed mode preference is written synchronously inside flatMapCompletable, when the
    // reference arrives. The quiz type and study mode saves then run in order, as part of the
    // returned Completable.
    override fun syncVocabBuilderReference(classIds: List<Long>): Completable {
        return vocabBuilderRepository.getVocabBuilderReference(classIds).flatMapCompletable { vocabRef ->
            vocabBuilderRepository
                .saveQuizTypes(vocabRef.quizTypes)
                .andThen(vocabBuilderRepository.saveStudyModes(vocabRef.studyModes))
                .apply {
                    saveMixedModeSequence(vocabRef.mixedModes)
                }.andThen(Observable.just(Unit).ignoreElements())
        }
    }

    // The mixed mode sequence is stored immediately. Quiz types and then study modes are saved
    // later on the io scheduler, so callers do not wait for them.
    internal fun cacheQuizReference(vocabBuilderReference: VocabBuilderReference) {
        saveMixedModeSequence(vocabBuilderReference.mixedModes)
        compositeDisposables.add(
            vocabBuilderRepository.saveQuizTypes(vocabBuilderReference.quizTypes).andThen(
                vocabBuilderRepository.saveStudyModes(vocabBuilderReference.studyModes)
            ).subscribeOn(threadExecutorProvider.ioScheduler()).subscribe({
                Log.d(TAG, "Quiz Reference Saved!")
            }) { it.printStackTrace() }
        )
    }

    // Stored as one comma-joined string. For example, [4, 7, 2] becomes "4,7,2", and
    // getMixedModeSequence parses it back to [4, 7, 2].
    private fun saveMixedModeSequence(ids: List<Long>) {
        preferenceRepository.mixedModeSequence = ids.joinToString(separator = ",")
    }

    override fun getMixedModeSequence(): List<Long> {
        // Every non-empty piece between commas is parsed with toLong, so a piece that is not a
        // number throws NumberFormatException.
        return preferenceRepository.mixedModeSequence.split(",").filter { it.isNotEmpty() }.map {
            it.toLong()
        }
    }


    // Falls back to 0L when no user account is in the session.
    override fun getCurrentAccountId(): Long {
        return getCurrentUserAccount()?.accountId ?: 0L
    }

    override fun getCurrentUserAccount(): Account? {
        return userSessionRepository.currentUserAccount
    }


    // Maps the model to its repository form, sends it, and maps the returned setting back to a
    // model. flatMap with just acts here as a plain map.
    override fun putVocabBuilderAccountSettings(
        accountId: Long,
        wordListTypeId: Long,
        settings: VocabBuilderAccountSettingModel
    ): Observable<VocabBuilderAccountSettingModel> =

        vocabBuilderRepository
            .putVocabBuilderAccountSettings(accountId, wordListTypeId,vocabBuilderAccountSettingMapper.mapTo(settings))
            .flatMap {
                Observable.just(vocabBuilderAccountSettingMapper.mapFrom(it))
            }



    // The settings model is mapped back before the repository call. Each generated quiz the
    // repository emits is mapped to a QuizModel.
    override fun generateQuiz(
        accountId: Long,
        settings: VocabBuilderAccountSettingModel,
        size: Int
    ): Observable<QuizModel> =

        vocabBuilderRepository
            .generateQuiz(
                accountId,
                vocabBuilderAccountSettingMapper.mapTo(settings),
                size
            )
            .flatMap { Observable.just(quizModelMapper.mapFrom(it)) }


    // Maps each step history the repository emits to its model.
    override fun getQuizProgress(accountId: Long): Observable<QuizStepHistoryModel> =

        vocabBuilderRepository
            .getQuizProgress(accountId)
            .flatMap { Observable.just(quizStepHistoryModelMapper.mapFrom(it)) }


    override fun saveQuizProgress(
        quiz: QuizWordModel?,
        accountId: Long, quizStepId: Long,
        typedAnswer: String,
        itemResponseTime: Long
    ): Completable {
        // Concatenates activityId, the session account id and the current epoch milliseconds with
        // no separator. For example, activityId 12, account 345 and time 999 give "12345999". The
        // session account is used here, not the accountId parameter.
        val requestUUID: String = endPointConfig.activityId.toString() + userSessionRepository.currentUserAccount.accountId +
                Date().getTime()
        val arrivalId: String = preferenceRepository.getArrivalId()
        val quizEvent: TypedQuizWordEventRequest = TypedQuizWordEventRequest().toTypedWordEventRequest(
            quiz, accountId, quizStepId, typedAnswer,
            itemResponseTime, endPointConfig.activityId, endPointConfig.activityTypeId, arrivalId,
            requestUUID
        )
        // The event is stored as a JSON payload with its account id. Nothing is sent until
        // syncQuizProgress flushes the stored events.
        val entity = ProgressEventEntity()
        entity.payload = quizEvent.toJsonString()
        entity.accountId = (accountId)
        return progressRepository.saveProgress(entity)
    }

    // Same flow as saveQuizProgress, but for spoken answers. The event also carries the correct
    // and accepted flags, the audio url and the session line time key.
    override fun saveSpeakingQuizProgress(
        quiz: QuizWordModel?, accountId: Long, quizStepId: Long,
        spokenWord: String,
        correct: Boolean, accepted: Boolean, itemResponseTime: Long,
        audioUrl: String,
        sessionLineTimeKey: String
    ): Completable {
        val requestUUID: String = endPointConfig.activityId.toString() + userSessionRepository.currentUserAccount.accountId +
                Date().getTime()
        val arrivalId: String = preferenceRepository.getArrivalId()

        val speakingQuizEvent = SpokenQuizWordEventRequest().toEventRequest(
            quiz, accountId, quizStepId,
            spokenWord, correct, accepted, itemResponseTime, endPointConfig.activityId,
            endPointConfig.activityTypeId, arrivalId, requestUUID, audioUrl,
            sessionLineTimeKey
        )

        val entity = ProgressEventEntity()
        entity.payload = speakingQuizEvent.toJsonString()
        entity.accountId = (accountId)
        return progressRepository.saveProgress(entity)
    }

    // Unlike the quiz answer events, this event gets no request id, arrival id or endpoint
    // activity ids.
    override fun knownWord(quiz: QuizWordModel?, markAs: Boolean, accountId: Long): Completable {
        val knownWordEvent = KnownWordEventRequest().toEventRequest(quiz, markAs, accountId)

        val entity = ProgressEventEntity()
        entity.payload = knownWordEvent.toJsonString()
        entity.accountId = (accountId)
        return progressRepository.saveProgress(entity)
    }

    // Sends the progress events saved by the methods above.
    override fun syncQuizProgress() {

        progressEventSender.flushEvents()

    }

    // Returns the repository Completable unchanged, so nothing runs until the caller subscribes.
    override fun saveQuizAsComplete(quizStepId: Long): Completable {

        return vocabBuilderRepository
            .postQuizCompleted(quizStepId)

    }

    // Comes straight from the feature knob use case.
    override fun getAllowedVocabBuilderPublicModes(): List<Long> =
        featureKnobUseCase.vocabBuilderPublicModes

    /**
     * Filters out Quiz types that aren't recognized by VocabBuilder or aren't allowed public modes
     * @return List<QuizTypeModel>
     */
    override fun filterQuizTypes(quizTypes: List<QuizTypeModel>): List<QuizTypeModel> {
        // A type survives only if QuizType supports it and its id is in the allowed public modes.
        // The supported order is kept. For example, supported ids [1, 2, 5] with allowed [2, 5, 9]
        // give [2, 5]. An empty allowed list removes every type.
        val supportedTypes = QuizType.filterOutUnsupportedTypes(quizTypes)
        val allowedModes = getAllowedVocabBuilderPublicModes()
        return supportedTypes.filter { quiz ->
            allowedModes.any { quiz?.id == it }
        }
    }


}
