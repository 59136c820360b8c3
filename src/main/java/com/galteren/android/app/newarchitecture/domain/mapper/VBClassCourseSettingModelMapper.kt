/*
 * Converts vocab builder class course settings between the VocabBuilderClassCourseSetting contract
 * and VBClassCourseSettingModel, building a VBClassCourseSettingVM in one direction and a
 * VocabBuilderClassCourseSettingEntity in the other.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.app.newarchitecture.presentation.models.VBClassCourseSettingVM
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VBClassCourseSettingModel
import com.galteren.android.core.newarchitecture.data.entity.VocabBuilderClassCourseSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderClassCourseSetting

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VBClassCourseSettingModelMapper @Inject constructor() :
    ModelMapper<VocabBuilderClassCourseSetting, VBClassCourseSettingModel>() {

    /**
     * Copies every field by name with no conversion or default, so a null or empty value on the
     * source passes through as it is; a field added to the contracts needs a matching line here
     * and in mapTo.
     */
    override fun mapFrom(from: VocabBuilderClassCourseSetting): VBClassCourseSettingModel = VBClassCourseSettingVM(
        vocabBuilderClassSettingId = from.vocabBuilderClassSettingId,
        wordListTypeId = from.wordListTypeId,
        classId = from.classId,
        startRank = from.startRank,
        vocabBuilderStyleId = from.vocabBuilderStyleId,
        numberOfWeeks = from.numberOfWeeks,
        numberOfWordsPerWeek = from.numberOfWordsPerWeek,
        name = from.name,
        created = from.created,
        vocabBuilderModeIds = from.vocabBuilderModeIds
    )

    /**
     * Mirrors mapFrom field for field, including created and the vocabBuilderModeIds list, so the
     * two methods must be kept in step when fields change.
     */
    override fun mapTo(to: VBClassCourseSettingModel): VocabBuilderClassCourseSetting {
        return VocabBuilderClassCourseSettingEntity(
            vocabBuilderClassSettingId = to.vocabBuilderClassSettingId,
            wordListTypeId = to.wordListTypeId,
            classId = to.classId,
            startRank = to.startRank,
            vocabBuilderStyleId = to.vocabBuilderStyleId,
            numberOfWeeks = to.numberOfWeeks,
            numberOfWordsPerWeek = to.numberOfWordsPerWeek,
            name = to.name,
            created = to.created,
            vocabBuilderModeIds = to.vocabBuilderModeIds
        )
    }
}
