/*
 * Converts a vocab builder setting between its data contract and its presentation model. type and
 * vocabBuilderStyleId are copied across unchanged, while the nested style setting is converted by
 * the injected StyleSettingModelMapper. Both directions therefore need that field injected before
 * the first call.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.VocabBuilderSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.StyleSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderSetting
import com.galteren.android.core.newarchitecture.presentation.VocabBuilderSettingVM
import com.galteren.android.core.newarchitecture.presentation.contract.StyleSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderSettingModel

import javax.inject.Inject

class VocabBuilderSettingModelMapper @Inject constructor(): ModelMapper<VocabBuilderSetting, VocabBuilderSettingModel>()
{
    @Inject
    lateinit var styleSettingModelMapper: StyleSettingModelMapper

    /**
     * The nested style model is built first because VocabBuilderSettingVM takes it as its second
     * positional argument.
     */
    override fun mapFrom(from: VocabBuilderSetting): VocabBuilderSettingModel
    {
        val type = from.type
        val model: StyleSettingModel = styleSettingModelMapper.mapFrom(from.styleSetting)
        val vocabBuilderStyleId = from.vocabBuilderStyleId
        return VocabBuilderSettingVM(type, model, vocabBuilderStyleId)
    }

    /**
     * This mirrors mapFrom, with the arguments in the same order: type, converted style setting,
     * style id.
     */
    override fun mapTo(to: VocabBuilderSettingModel): VocabBuilderSetting
    {
        val type = to.type
        val setting: StyleSetting = styleSettingModelMapper.mapTo(to.styleSetting)
        val vocabBuilderStyleId = to.vocabBuilderStyleId
        return VocabBuilderSettingEntity(type, setting, vocabBuilderStyleId)
    }
}
