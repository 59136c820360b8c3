/*
 * Converts a vocab-builder setting (type, style id and style setting) between its service response
 * and the VocabBuilderSetting entity. The nested style setting is delegated to the injected
 * styleSettingMapper in both directions. Unlike the other mappers here, the class carries no
 * @Singleton annotation.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.VocabBuilderSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderSetting
import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderSettingResponse
import javax.inject.Inject

class VocabBuilderSettingMapper @Inject constructor() :
    Mapper<VocabBuilderSettingResponse, VocabBuilderSetting>() {
    /**
     * Must be injected before either mapping method runs, because reading it earlier throws.
     */
    @Inject
    lateinit var styleSettingMapper: StyleSettingMapper

    override fun mapFrom(from: VocabBuilderSettingResponse): VocabBuilderSetting =
        VocabBuilderSettingEntity(
            type = from.type,
            styleSetting = styleSettingMapper.mapFrom(from.styleSetting),
            vocabBuilderStyleId = from.vocabBuilderStyleId
        )

    override fun mapTo(to: VocabBuilderSetting): VocabBuilderSettingResponse =
        VocabBuilderSettingResponse(
            type = to.type,
            styleSetting = styleSettingMapper.mapTo(to.styleSetting),
            vocabBuilderStyleId = to.vocabBuilderStyleId
        )
}
