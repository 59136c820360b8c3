/*
 * Converts vocab builder account settings between the VocabBuilderAccountSetting contract and
 * VocabBuilderAccountSettingModel. Scalar fields are copied, and styleSetting goes through the
 * injected StyleSettingModelMapper. The wordListTypeIdToAccountSettings map is rebuilt under the
 * same keys, and each nested value is converted by a private helper that sets the value's own map
 * to empty, so only one level of nesting survives. The lateinit style mapper must be injected
 * before any method here runs.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.VocabBuilderAccountSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.StyleSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting
import com.galteren.android.core.newarchitecture.presentation.contract.StyleSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel
import com.galteren.android.core.newarchitecture.presentation.model.VocabBuilderAccountSettingVM

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VocabBuilderAccountSettingModelMapper @Inject constructor() :
    ModelMapper<VocabBuilderAccountSetting, VocabBuilderAccountSettingModel>() {

    @Inject
    lateinit var styleSettingModelMapper: StyleSettingModelMapper


    /**
     * The source's dateCreated is passed as the VM's created argument, and the nested map is
     * converted through mapToListModel.
     */
    override fun mapFrom(from: VocabBuilderAccountSetting): VocabBuilderAccountSettingModel = VocabBuilderAccountSettingVM(
        id = from.id,
        source = from.source,
        sourceId = from.sourceId,
        accountId = from.accountId,
        quizItemCount = from.quizItemCount,
        vocabBuilderModeIds = from.vocabBuilderModeIds,
        wordListTypeId = from.wordListTypeId,
        created = from.dateCreated,
        vocabBuilderStyleId = from.vocabBuilderStyleId,
        type = from.type,
        styleSetting = styleSettingModelMapper.mapFrom(from.styleSetting),
        wordListTypeIdToAccountSettings = mapToListModel(from.wordListTypeIdToAccountSettings)
    )


    /**
     * Reverse of mapFrom: dateCreated is passed as the entity's created argument, and the nested
     * map goes through mapToListEntity.
     */
    override fun mapTo(to: VocabBuilderAccountSettingModel): VocabBuilderAccountSetting {
        return VocabBuilderAccountSettingEntity(
            id = to.id,
            source = to.source,
            sourceId = to.sourceId,
            accountId = to.accountId,
            quizItemCount = to.quizItemCount,
            vocabBuilderModeIds = to.vocabBuilderModeIds,
            wordListTypeId = to.wordListTypeId,
            created = to.dateCreated,
            vocabBuilderStyleId = to.vocabBuilderStyleId,
            type = to.type,
            styleSetting = styleSettingModelMapper.mapTo(to.styleSetting),
            wordListTypeIdToAccountSettings = mapToListEntity(to.wordListTypeIdToAccountSettings)
        )
    }

    // Nested settings are not mapped recursively
    private fun mapFromSettingModel(from: VocabBuilderAccountSettingModel): VocabBuilderAccountSetting {
        // Apart from the emptied map, this builds the same entity as mapTo, style setting
        // included.
        return VocabBuilderAccountSettingEntity(
            id = from.id,
            source = from.source,
            sourceId = from.sourceId,
            accountId = from.accountId,
            quizItemCount = from.quizItemCount,
            vocabBuilderModeIds = from.vocabBuilderModeIds,
            wordListTypeId = from.wordListTypeId,
            created = from.dateCreated,
            vocabBuilderStyleId = from.vocabBuilderStyleId,
            type = from.type,
            styleSetting = styleSettingModelMapper.mapTo(from.styleSetting),
            wordListTypeIdToAccountSettings = mapOf()
        )
    }

    // Nested settings are not mapped recursively
    private fun mapFromSettingEntity(from: VocabBuilderAccountSetting): VocabBuilderAccountSettingModel {
        // Apart from the emptied map, this builds the same VM as mapFrom, style setting included.
        return VocabBuilderAccountSettingVM(
            id = from.id,
            source = from.source,
            sourceId = from.sourceId,
            accountId = from.accountId,
            quizItemCount = from.quizItemCount,
            vocabBuilderModeIds = from.vocabBuilderModeIds,
            wordListTypeId = from.wordListTypeId,
            created = from.dateCreated,
            vocabBuilderStyleId = from.vocabBuilderStyleId,
            type = from.type,
            styleSetting = styleSettingModelMapper.mapFrom(from.styleSetting),
            wordListTypeIdToAccountSettings = mapOf()
        )
    }

    /**
     * Builds a new HashMap with one entry per source key, so an empty source gives an empty map
     * and the source's iteration order is not kept. For example, source keys "a" and "b", each
     * holding a setting that has its own map, yield models under "a" and "b" whose maps are empty.
     */
    private fun mapToListModel(wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSetting>): Map<String, VocabBuilderAccountSettingModel> {
        val map = HashMap<String, VocabBuilderAccountSettingModel>()

        wordListTypeIdToAccountSettings.entries.forEach { (key, value) ->
            val setting = mapFromSettingEntity(value)
            map[key] = setting
        }

        return map
    }

    /**
     * Same as mapToListModel in the other direction: the keys are kept, and each value becomes an
     * entity with an empty nested map.
     */
    private fun mapToListEntity(wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingModel>): Map<String, VocabBuilderAccountSetting> {
        val map = HashMap<String, VocabBuilderAccountSetting>()

        wordListTypeIdToAccountSettings.entries.forEach { (key, value) ->
            val setting = mapFromSettingModel(value)
            map[key] = setting
        }

        return map
    }
}
