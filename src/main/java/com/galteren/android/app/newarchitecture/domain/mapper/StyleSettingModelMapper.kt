/*
 * Converts style settings between the StyleSetting contract and StyleSettingModel by copying
 * settingType, rank and range one to one, building a StyleSettingVM in mapFrom and a
 * StyleSettingEntity in mapTo. VocabBuilderAccountSettingModelMapper injects this singleton to
 * convert its nested style setting.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.StyleSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.StyleSetting
import com.galteren.android.core.newarchitecture.presentation.contract.StyleSettingModel
import com.galteren.android.core.newarchitecture.presentation.model.StyleSettingVM

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StyleSettingModelMapper @Inject constructor() :
    ModelMapper<StyleSetting, StyleSettingModel>() {

    override fun mapFrom(from: StyleSetting): StyleSettingModel = StyleSettingVM(
        settingType = from.settingType,
        rank = from.rank,
        range = from.range
    )


    override fun mapTo(to: StyleSettingModel): StyleSetting {
        return StyleSettingEntity(
            settingType = to.settingType,
            rank = to.rank,
            range = to.range
        )
    }

}
