/*
 * Converts the vocab builder style item of the reference response to the StudyMode contract and
 * back. Both methods copy the same five fields by position, so mapTo turns a StudyMode into the
 * response type again.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.StudyModeEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyMode
import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderReferenceResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VocabBuilderStyleMapper @Inject constructor() :
    Mapper<VocabBuilderReferenceResponse.VocabBuilderStyleResponse, StudyMode>() {
    /**
     * Arguments are positional, so their order must match the StudyModeEntity constructor exactly.
     * Swapping two fields of the same type would still compile but put values in the wrong
     * properties.
     */
    override fun mapFrom(from: VocabBuilderReferenceResponse.VocabBuilderStyleResponse): StudyMode {
        return StudyModeEntity(
            from.name,
            from.id,
            from.translatedName,
            from.description,
            from.isActive
        )
    }

    override fun mapTo(to: StudyMode): VocabBuilderReferenceResponse.VocabBuilderStyleResponse {
        return VocabBuilderReferenceResponse.VocabBuilderStyleResponse(
            to.name,
            to.id,
            to.translatedName,
            to.description,
            to.isActive
        )
    }
}
