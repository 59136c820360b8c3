/*
 * Mutable Character implementation whose properties are all constructor vars with defaults, so an
 * instance can be built empty and filled in by assignment later.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.Character

class CharacterEntity(
		override var babelOrig: Boolean = false,
		override var gender: Int = 0,
		override var voiceOverActor: String = "",
		override var name: String = "",
		override var description: String = "",
		override var photoShootModel: String = "",
		override var thumbnailAssetId: Long = 0L,
		override var characterID: Long = 0L,
		override var age: Int = 0
) : Character
{
}
