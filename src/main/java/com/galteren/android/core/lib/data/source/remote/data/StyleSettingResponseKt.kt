/*
 * Converts style settings both ways between the Gson response and the local StyleSettingEntity,
 * copying settingType, rank and range one for one.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity

fun StyleSettingResponse.toStyleSettingEntity(): StyleSettingEntity {
    return StyleSettingEntity(
        settingType = settingType,
        rank = rank,
        range = range
    )
}

/**
 * Inverse of toStyleSettingEntity, so a stored setting can be rebuilt in response form.
 */
fun StyleSettingEntity.toStyleSettingResponse(): StyleSettingResponse {
    return StyleSettingResponse(
        settingType = settingType,
        rank = rank,
        range = range
    )
}
