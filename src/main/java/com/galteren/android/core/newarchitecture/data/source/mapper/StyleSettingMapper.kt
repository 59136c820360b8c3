/*
 * Copies the setting type, rank and range between response and contract forms field for field,
 * with no nested mappers and no injected state, so each direction is the exact inverse of the
 * other.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.StyleSettingEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.StyleSetting
import com.galteren.android.core.newarchitecture.data.source.service.response.StyleSettingResponse
import javax.inject.Inject

class StyleSettingMapper @Inject constructor() :
        Mapper<StyleSettingResponse, StyleSetting>() {

    override fun mapFrom(from: StyleSettingResponse): StyleSetting {
        return StyleSettingEntity(from.settingType, from.rank, from.range)
    }

    override fun mapTo(to: StyleSetting): StyleSettingResponse {
        return StyleSettingResponse(to.settingType, to.rank, to.range)
    }
}
