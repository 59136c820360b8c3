/*
 * Holds a style setting whose type and rank can be changed in place.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.StyleSettingModel

data class StyleSettingVM(
    override var settingType: String = "",
    override var rank: Int = 0,
    override val range: Int = 0
) : StyleSettingModel {
    /**
     * All fields are strings or numbers, so changing the copy's settingType or rank leaves the
     * original unchanged.
     */
    override fun duplicate(): StyleSettingModel =
        copy()
}
