/*
 * Converts class exam settings between their server response and entity forms, and hands the
 * nested style setting to an injected StyleSettingMapper in both directions. On the way in, the
 * creation date comes from the response's getDateCreated; on the way out, it is formatted as a
 * string with millisecond precision. A single instance is shared through @Singleton.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassExamSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamSetting
import com.galteren.android.core.newarchitecture.data.source.service.response.ClassExamSettingResponse
import com.galteren.android.core.util.DateUtils

import java.text.ParseException

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClassExamSettingMapper @Inject constructor() :
    Mapper<ClassExamSettingResponse, ClassExamSetting>() {

    /**
     * Field-injected, so it must be set before either mapping method runs; both directions use it
     * for the nested styleSetting.
     */
    @Inject
    lateinit var styleSettingMapper: StyleSettingMapper

    /**
     * The arguments follow the entity constructor order, which is not the order the response
     * constructor uses in mapTo, so each list has to be checked against its own constructor.
     */
    @Throws(ParseException::class)
    override fun mapFrom(from: ClassExamSettingResponse): ClassExamSetting {
        return ClassExamSettingEntity(
            from.classExamId,
            from.vocabBuilderModeIds,
            from.wordListTypeId,
            from.getDateCreated(),
            from.vocabBuilderStyleId,
            from.type,
            styleSettingMapper.mapFrom(from.styleSetting),
            from.initialRank,
            from.vocabBuilderClassExamSettingId
        )
    }

    /**
     * The entity's id goes into the response's second position, which corresponds to classExamId
     * on the way in.
     */
    override fun mapTo(to: ClassExamSetting): ClassExamSettingResponse {
        return ClassExamSettingResponse(
            to.type,
            to.id,
            to.initialRank,
            to.vocabBuilderClassExamSettingId,
            to.vocabBuilderModeIds,
            to.wordListTypeId,
            to.vocabBuilderStyleId,
            styleSettingMapper.mapTo(to.styleSetting),
            DateUtils.dateToString(to.dateCreated, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
    }
}
