/*
 * Rank, range and setting type that parameterize a vocab builder style.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts

interface StyleSetting {
    val rank: Int
    val range: Int
    val settingType: String
}
