/*
 * Converts class exam settings between the data-layer ClassExamSetting and the presentation
 * ClassExamSettingModel. Scalar fields are copied directly, and the nested style setting goes to
 * an injected StyleSettingModelMapper in the matching direction. Because of @Singleton, one
 * instance is shared within its injection component.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.ClassExamSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamSetting
import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamSettingModel
import com.galteren.android.core.newarchitecture.presentation.model.ClassExamSettingVM

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClassExamSettingModelMapper @Inject constructor() :
    ModelMapper<ClassExamSetting, ClassExamSettingModel>() {

    /**
     * Set by field injection after construction, so calling mapFrom or mapTo before injection
     * finishes throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var styleSettingModelMapper: StyleSettingModelMapper

    /**
     * The source's dateCreated goes into the view model's created parameter, and styleSetting is
     * converted through mapFrom rather than copied.
     */
    override fun mapFrom(from: ClassExamSetting): ClassExamSettingModel =
        ClassExamSettingVM(
            id = from.id,
            vocabBuilderModeIds = from.vocabBuilderModeIds,
            wordListTypeId = from.wordListTypeId,
            created = from.dateCreated,
            vocabBuilderStyleId = from.vocabBuilderStyleId,
            type = from.type,
            styleSetting = styleSettingModelMapper.mapFrom(from = from.styleSetting),
            initialRank = from.initialRank,
            vocabBuilderClassExamSettingId = from.vocabBuilderClassExamSettingId
        )

    /**
     * Mirrors mapFrom: dateCreated again feeds created, and styleSetting goes back through mapTo.
     */
    override fun mapTo(to: ClassExamSettingModel): ClassExamSetting =
        ClassExamSettingEntity(
            id = to.id,
            vocabBuilderModeIds = to.vocabBuilderModeIds,
            wordListTypeId = to.wordListTypeId,
            created = to.dateCreated,
            vocabBuilderStyleId = to.vocabBuilderStyleId,
            type = to.type,
            styleSetting = styleSettingModelMapper.mapTo(to = to.styleSetting),
            initialRank = to.initialRank,
            vocabBuilderClassExamSettingId = to.vocabBuilderClassExamSettingId
        )
}
