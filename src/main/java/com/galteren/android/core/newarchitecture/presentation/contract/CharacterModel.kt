/*
 * Contract for a character's details. It is Serializable, and DialogLineModel, which is also
 * Serializable, holds one of these.
 */
package com.galteren.android.core.newarchitecture.presentation.contract

import java.io.Serializable

interface CharacterModel : Serializable {

    val babelOrig: Boolean
    fun geName(): String
    val age: Int
    val gender: Int
    val characterID: Long
    val voiceOverActor: String
    val description: String
    val photoShootModel: String
    val thumbnailAssetId: Long

}
