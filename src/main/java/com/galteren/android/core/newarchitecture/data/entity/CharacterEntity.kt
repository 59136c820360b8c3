package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.Character

/**
 * Fields are declared var but only getters are exposed, so values stay fixed after construction.
 * The defaults are zeros, empty strings and false.
 */
class CharacterEntity(
		private var babelOrig: Boolean = false,
		private var gender: Int = 0,
		private var voiceOverActor: String = "",
		private var name: String = "",
		private var description: String = "",
		private var photoShootModel: String = "",
		private var thumbnailAssetId: Long = 0L,
		private var characterID: Long = 0L,
		private var age: Int = 0
) : Character
{
    override fun getBabelOrig() = babelOrig

    override fun getGender() = gender

    override fun getVoiceOverActor() = voiceOverActor

    override fun getName() = name

    override fun getDescription() = description

    override fun getPhotoShootModel() = photoShootModel

    override fun getThumbnailAssetId() = thumbnailAssetId

    override fun getCharacterID() = characterID

    override fun getAge(): Int = age
}
