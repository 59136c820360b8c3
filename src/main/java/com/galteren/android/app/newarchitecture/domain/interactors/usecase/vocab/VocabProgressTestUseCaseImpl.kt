/*
 * Builds vocab-builder reference data, class exam settings, generated quizzes and exam-completion
 * reports for the vocab progress test, and filters the quiz types a user may take. Repository
 * streams are mapped into presentation models through the injected mappers. The reference lookup
 * reads three cached lists first and falls back to a remote fetch, whose result is then written
 * back to preferences and the cache. Completion reuses the cached report when it can be read and
 * otherwise builds a new one; either way the report is saved. The injected lateinit fields must be
 * populated before any method runs.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab

import android.util.Log
import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamSettingModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.ClassQuizModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper
import com.galteren.android.core.newarchitecture.data.entity.ClassExamReportEntity
import com.galteren.android.core.newarchitecture.data.entity.VocabBuilderReferenceEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizType
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyMode
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderReference
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordList
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.ClassQuizModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderReferenceModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import javax.inject.Inject

/**
 * The constructor only forwards the schedulers to BaseUseCase; every repository and mapper arrives
 * through field injection afterwards.
 */
class VocabProgressTestUseCaseImpl @Inject constructor(
    threadExecutorProvider: ThreadExecutorProvider,
    postExecutionThread: PostExecutionThread
) : BaseUseCase(threadExecutorProvider, postExecutionThread),
    VocabProgressTestUseCase {
    companion object {
        internal val TAG = VocabProgressTestUseCaseImpl::class.java.simpleName
    }

    @Inject
    lateinit var vocabBuilderReferenceModelMapper: VocabBuilderReferenceModelMapper

    @Inject
    lateinit var vocabBuilderRepository: VocabBuilderRepository

    @Inject
    lateinit var preferenceRepository: PreferenceRepository

    @Inject
    lateinit var vocabProgressTestRepository: VocabProgressTestRepository

    @Inject
    lateinit var classExamSettingModelMapper: ClassExamSettingModelMapper

    @Inject
    lateinit var classQuizModelMapper: ClassQuizModelMapper

    @Inject
    lateinit var userSessionRepository: UserSessionRepository

    @Inject
    lateinit var progressRepository: ProgressRepository

    @Inject
    lateinit var featureKnobUseCase: FeatureKnobUseCase

    /**
     * zip pairs the first emission of each of the three sources, so the result waits for all three
     * and emits nothing if any of them completes without a value.
     */
    override fun getVocabBuilderReference(classID: Long): Observable<VocabBuilderReferenceModel> {
        return Observable.zip(
            vocabBuilderRepository.getVocabWordLists(listOf(classID)),
            vocabBuilderRepository.getQuizTypesFromCache(),
            vocabBuilderRepository.getStudyModesFromCache(),
            Function3<List<WordList>, List<QuizType>, List<StudyMode>, VocabBuilderReferenceEntity> { wordlists, quizTypes, studyModes ->
                VocabBuilderReferenceEntity(wordlists, quizTypes, studyModes)
            }
        ).flatMap({ vbReferenceResponse ->
            // Fetch and cache the reference when word lists or quiz types are missing locally
            return@flatMap if (vbReferenceResponse.wordLists.isNotEmpty() && vbReferenceResponse.quizTypes.isNotEmpty()) {
                // Study modes are not checked, so an empty cached study-mode list alone does not
                // trigger a remote fetch.
                Observable.just(vbReferenceResponse)
            } else {
                // The remote response overwrites all cached reference lists, not just the missing
                // ones; the cache write is started in doOnNext and is not awaited before the model
                // is mapped.
                vocabBuilderRepository.getVocabBuilderReference(listOf(classID))
                    .doOnNext { vbReferenceResponse ->
                        cacheQuizReference(vbReferenceResponse)
                    }
            }
        }).map { vbReferenceResponse ->
            vocabBuilderReferenceModelMapper.mapFrom(vbReferenceResponse)
        }
    }


    override fun getClassExamSettings(
        classId: Long,
        classExamIds: List<Long>
    ): Observable<List<ClassExamSettingModel>> {
        // Each emitted entity list is mapped element by element, so an empty list comes out as an
        // empty model list.
        return vocabProgressTestRepository.getClassExamSettings(classId, classExamIds).flatMap { classes ->
            val mapped = classes.map {
                classExamSettingModelMapper.mapFrom(it)
            }
            Observable.just(mapped)
        }
    }

    /**
     * Each exam entity emitted by the repository becomes one ClassQuizModel.
     */
    override fun generateQuiz(accountId: Long, classTestExamId: Long): Observable<ClassQuizModel> =
        vocabProgressTestRepository.getClassTestExams(accountId, classTestExamId).flatMap {
            Observable.just(classQuizModelMapper.mapFrom(it))
        }

    override fun getCurrentUserAccount(): Account = userSessionRepository.getCurrentUserAccount()

    override fun getAllowedVocabBuilderPublicModes(): List<Long> = featureKnobUseCase.getVocabBuilderPublicModes()

    override fun classExamCompleted(
        accountId: Long,
        classExamId: Long,
        currentTotal: Int,
        currentCorrect: Int,
        currentIncorrect: Int
    ): Completable = vocabProgressTestRepository.getClassExamReportFromCache(accountId, classExamId)
        .map {
            // The cached report is mutated in place and then passed on to be saved.
            it.classTestExamId = classExamId
            it.currentCorrect = currentCorrect
            it.currentIncorrect = currentIncorrect
            // For example, with currentTotal 10, currentCorrect 7 and currentIncorrect 2,
            // percentageCorrect is 0.7 and the completion ratio is 0.9. If currentTotal is 0, a
            // positive count divides to Infinity, which is capped to 1.0, while 0/0 gives NaN,
            // which the cap leaves as it is.
            it.percentageCorrect = normalizePercentage(currentCorrect.toDouble() / currentTotal)
            it.setRationComplete(
                normalizePercentage((currentCorrect + currentIncorrect).toDouble() / currentTotal))
            it.isCompleted = true
            it
        }.onErrorReturn {
            it.printStackTrace()
            ClassExamReportEntity(
                accountId,
                classExamId,
                percentageCorrect = normalizePercentage(currentCorrect.toDouble() / currentTotal),
                ratioComplete = normalizePercentage((currentCorrect + currentIncorrect).toDouble() / currentTotal),
                currentTotal = currentTotal,
                currentCorrect = currentCorrect,
                currentIncorrect = currentIncorrect,
                completed = true
            )
        }.flatMapCompletable {
            // The Completable finishes when the repository save of the updated or new report
            // finishes.
            vocabProgressTestRepository.saveClassExamReport(it)
        }

    /**
     * Mixed modes go to preferences synchronously on the caller's thread. Quiz types and then
     * study modes are saved in sequence on the io scheduler. The subscription is kept in
     * compositeDisposables, and save errors are only printed, so they never reach the caller of
     * getVocabBuilderReference.
     */
    internal fun cacheQuizReference(vocabBuilderReference: VocabBuilderReference) {
        //save SavedMixedMode
        saveMixedModeSequence(vocabBuilderReference.mixedModes)
        compositeDisposables.add(
            vocabBuilderRepository.saveQuizTypes(vocabBuilderReference.quizTypes)
                .andThen(vocabBuilderRepository.saveStudyModes(vocabBuilderReference.studyModes))
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(
                    {
                        Log.d(TAG, "Quiz Reference Saved!")
                    },
                    { it.printStackTrace() }
                )
        )
    }

    private fun saveMixedModeSequence(modeIds: List<Long>) {
        // joinToString uses its default ", " separator, so ids [3, 1, 2] are stored as "3, 1, 2".
        val modeString = modeIds.joinToString { it.toString() }
        preferenceRepository.setMixedModeSequence(modeString)
    }

    /**
     * Filtering happens in two stages. Types the QuizType helper rejects are dropped first. The
     * remaining types are kept only if their id is in the allowed public modes. For example,
     * allowed modes [1, 4] and type ids 1, 2 and 4 leave the types with ids 1 and 4. Because the
     * allowed list holds non-null Longs, a null entry or null id never matches.
     */
    override fun filterQuizTypes(quizTypes: List<QuizTypeModel>) =
        com.galteren.android.app.newarchitecture.presentation.vocabbuilder.QuizType.filterOutUnsupportedTypes(quizTypes).let { filteredtypes ->
            val availableQuizzes = getAllowedVocabBuilderPublicModes()
            filteredtypes.filter { quiz ->
                availableQuizzes.any { it == quiz?.id }
            }
        }

    /**
     * Caps the @param percentage ratio at 1.0
     */
    private fun normalizePercentage(percentage: Double): Double {
        // Only the upper bound is capped, so negative values pass unchanged; for example, 12
        // correct out of 10 gives 1.2, which becomes 1.0.
        return if (percentage > 1.0) 1.0 else percentage
    }
}
