/*
 * Style setting with a mutable setting type and rank and a fixed range; duplicate returns another
 * StyleSettingModel.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

interface StyleSettingModel {
    var settingType: String
    val range: Int
    var rank: Int
    fun duplicate(): StyleSettingModel
}
