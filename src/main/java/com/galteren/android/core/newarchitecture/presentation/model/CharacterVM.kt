/*
 * Immutable CharacterModel that gives every field a default, so callers can pass only the values
 * they have. name is private and can only be read through geName.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.CharacterModel

class CharacterVM(
    override val babelOrig: Boolean = false,
    override val gender: Int = 0,
    override val voiceOverActor: String = "",
    private val name: String = "",
    override val description: String = "",
    override val photoShootModel: String = "",
    override val thumbnailAssetId: Long = 0,
    override val characterID: Long = 0,
    override val age: Int = 0
) : CharacterModel {
    override fun geName(): String = name
}
