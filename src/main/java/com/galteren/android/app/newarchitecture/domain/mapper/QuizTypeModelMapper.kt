/*
 * Converts quiz types between QuizType and QuizTypeModel by copying id, name, active flag and
 * description. Unlike its siblings it extends the data-source Mapper rather than ModelMapper.
 * @Singleton makes one instance shared per injection scope.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.QuizTypeEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizType
import com.galteren.android.core.newarchitecture.data.source.mapper.Mapper
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.model.QuizTypeVM

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuizTypeModelMapper @Inject constructor() : Mapper<QuizType, QuizTypeModel>() {
    override fun mapFrom(from: QuizType): QuizTypeModel = QuizTypeVM(from.id, from.name, from.isActive, description = from.description)

    override fun mapTo(to: QuizTypeModel): QuizType = QuizTypeEntity(to.id, to.name, to.isActive, description = to.description)
}
