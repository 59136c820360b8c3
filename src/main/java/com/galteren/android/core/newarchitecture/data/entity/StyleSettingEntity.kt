/*
 * Holds one style setting: a type string with an integer rank and range, all defaulting to empty
 * or zero.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.StyleSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

class StyleSettingEntity(
    override val settingType: String = "",
    override val rank: Int = 0,
    override val range: Int = 0
) : Model(), StyleSetting
