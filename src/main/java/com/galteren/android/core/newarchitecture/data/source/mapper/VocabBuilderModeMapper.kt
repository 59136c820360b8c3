/*
 * Translates a vocab-builder mode from the reference response into a QuizType entity and back by
 * copying id, name, isActive and description, with nothing derived or dropped.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.QuizTypeEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizType
import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderReferenceResponse.VocabBuilderModeResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VocabBuilderModeMapper @Inject constructor() : Mapper<VocabBuilderModeResponse, QuizType>() {
    /**
     * A mode response becomes a QuizType here, so quiz types on the entity side come from the
     * service's mode data.
     */
    override fun mapFrom(from: VocabBuilderModeResponse): QuizType = QuizTypeEntity(
        id = from.id,
        name = from.name,
        isActive = from.isActive,
        description = from.description
    )

    override fun mapTo(to: QuizType): VocabBuilderModeResponse = VocabBuilderModeResponse(
        id = to.id,
        name = to.name,
        isActive = to.isActive,
        description = to.description
    )
}
