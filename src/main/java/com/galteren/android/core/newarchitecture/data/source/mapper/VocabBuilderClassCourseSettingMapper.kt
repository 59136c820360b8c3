/*
 * Copies a class-course setting field by field between its service response and the
 * VocabBuilderClassCourseSetting entity, so both directions must list the same fields. Only the
 * creation date changes form.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.VocabBuilderClassCourseSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderClassCourseSetting
import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderClassCourseSettingResponse
import com.galteren.android.core.util.DateUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VocabBuilderClassCourseSettingMapper @Inject constructor() :
    Mapper<VocabBuilderClassCourseSettingResponse, VocabBuilderClassCourseSetting>() {

    /**
     * The creation date is read through the response's getDateCreated rather than its raw created
     * field.
     */
    override fun mapFrom(from: VocabBuilderClassCourseSettingResponse): VocabBuilderClassCourseSetting =
        VocabBuilderClassCourseSettingEntity(
            vocabBuilderClassSettingId = from.vocabBuilderClassSettingId,
            wordListTypeId = from.wordListTypeId,
            classId = from.classId,
            startRank = from.startRank,
            vocabBuilderStyleId = from.vocabBuilderStyleId,
            numberOfWeeks = from.numberOfWeeks,
            numberOfWordsPerWeek = from.numberOfWordsPerWeek,
            name = from.name,
            created = from.getDateCreated(),
            vocabBuilderModeIds = from.vocabBuilderModeIds
        )

    /**
     * Writes the date back as text with the pattern below. The quoted T and Z are literal
     * characters, so the pattern itself produces no zone offset, and any zone handling rests on
     * DateUtils.
     */
    override fun mapTo(to: VocabBuilderClassCourseSetting): VocabBuilderClassCourseSettingResponse =
        VocabBuilderClassCourseSettingResponse(
            vocabBuilderClassSettingId = to.vocabBuilderClassSettingId,
            wordListTypeId = to.wordListTypeId,
            classId = to.classId,
            startRank = to.startRank,
            vocabBuilderStyleId = to.vocabBuilderStyleId,
            numberOfWeeks = to.numberOfWeeks,
            numberOfWordsPerWeek = to.numberOfWordsPerWeek,
            name = to.name,
            created = DateUtils.dateToString(to.created, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            vocabBuilderModeIds = to.vocabBuilderModeIds
        )
}
