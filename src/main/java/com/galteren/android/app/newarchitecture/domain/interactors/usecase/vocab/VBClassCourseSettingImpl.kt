/*
 * Builds the list of vocab builder course settings for a class, each with display names and a
 * rank. getVBClassCourseItems records the active account, loads the reference caches, then fetches
 * the class's settings. Each setting goes through createVBMetadata and applyRank in parallel on
 * the io scheduler. Merged results arrive in no set order, so they are collected and sorted by
 * creation time into a single list emission.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab

import com.galteren.android.app.newarchitecture.domain.mapper.VBClassCourseSettingModelMapper
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VBClassCourseSettingModel
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderClassCourseSetting
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel

import io.reactivex.Observable

import javax.inject.Inject

class VBClassCourseSettingImpl @Inject
constructor(threadExecutorProvider: ThreadExecutorProvider, postExecutionThread: PostExecutionThread)
    : BaseVocabUseCase(threadExecutorProvider, postExecutionThread), VBClassCourseSettingUseCase {


    @Inject
    lateinit var vocabBuilderRepository: VocabBuilderRepository

    @Inject
    lateinit var vbClassCourseSettingMapper: VBClassCourseSettingModelMapper

    override fun getVBClassCourseItems(cm: ClassModel): Observable<List<VBClassCourseSettingModel>> {
        // This must be set before mapping because applyRank reads the field instead of taking an
        // id parameter.
        accountId = getActiveAccountId()
        // andThen subscribes to the settings fetch only after the reference completes, so the name
        // lookups see filled caches.
        return retrieveReference(cm.id)
                .andThen(vocabBuilderRepository.getVocabBuilderClassCourseSettings(cm.id).flatMap {
                    val settings: List<Observable<VBClassCourseSettingModel>> = it.map { createVBMetadata(it).subscribeOn(threadExecutorProvider.ioScheduler()) }
                    return@flatMap Observable.merge(settings)
                }).toSortedList { a, b -> compareValues(a.created, b.created) }.toObservable()
    }

    private fun createVBMetadata(courseSetting: VocabBuilderClassCourseSetting): Observable<VBClassCourseSettingModel> {
        return Observable.fromCallable<VBClassCourseSettingModel> {
            val metadata = vbClassCourseSettingMapper.mapFrom(courseSetting)
            var wordListName = getWordListNameFromId(metadata.wordListTypeId)
            // An unknown word list id falls back to the first cached list's name; with no cached
            // lists the name stays empty.
            if (wordListName.isEmpty() && wordListTypes.isNotEmpty()) wordListName = wordListTypes[0].name
            metadata.apply {
                this.wordListName = wordListName
                // Overwrites whatever id the mapper set with the entity's own wordListTypeId.
                this.wordListTypeId = courseSetting.wordListTypeId
                // Two or more mode ids mark the setting as mixed and leave quizTypeName unset.
                // Exactly one is named through the quiz lookup, so ids [3] yield quiz type 3's
                // name. None sets neither.
                if (vocabBuilderModeIds.size > 1) setIsMixedMode(true)
                else if (vocabBuilderModeIds.size == 1)
                    quizTypeName = getQuizTypeNameFromId(vocabBuilderModeIds[0].toLong())

            }
        }.flatMap {
            applyRank(it)
        }
    }

    private fun applyRank(setting: VBClassCourseSettingModel): Observable<VBClassCourseSettingModel> {
        // Runs once per setting, and the rank it returns is written onto the same model object
        // that is passed on.
        return vocabBuilderRepository.getVocabBuilderClassCourseSettingRank(setting.classId, accountId, setting.wordListTypeId)
                .map {
                    setting.rank = it
                    setting
                }
    }

    private fun applyNeverCorrectRank(setting: VBClassCourseSettingModel): Observable<VBClassCourseSettingModel> {
        return vocabBuilderRepository.getNeverCorrectRank(accountId, setting.classId, setting.wordListTypeId).map {
            setting.rank = it
            setting
        }.onErrorReturn {
            setting.rank = -1
            setting
        }
    }
}
