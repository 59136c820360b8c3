/*
 * Holds a setting's type, rank and range, plus an optional nested duplicate.
 */
package com.galteren.android.core.lib.presentation.data

data class StyleSettingData(
    var settingType: String = "",
    var rank: Int = 0,
    var range: Int = 0,
    var duplicate: StyleSettingData? = null
)
