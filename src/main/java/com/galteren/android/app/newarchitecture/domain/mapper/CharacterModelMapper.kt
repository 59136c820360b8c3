/*
 * Converts between the data-layer Character and the presentation CharacterModel by copying gender,
 * voice-over actor, name and description one field at a time in each direction.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.CharacterEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.Character
import com.galteren.android.core.newarchitecture.presentation.contract.CharacterModel
import com.galteren.android.core.newarchitecture.presentation.model.CharacterVM

import javax.inject.Inject

class CharacterModelMapper @Inject constructor() : ModelMapper<Character, CharacterModel>() {
    override fun mapFrom(from: Character): CharacterModel = CharacterVM(
        gender = from.gender,
        voiceOverActor = from.voiceOverActor,
        name = from.name,
        description = from.description
    )

    /**
     * The name is read through geName() rather than a name property, and each call builds a new
     * CharacterEntity, so mapFrom followed by mapTo never returns the original object.
     */
    override fun mapTo(to: CharacterModel): Character = CharacterEntity(
        gender = to.gender,
        voiceOverActor = to.voiceOverActor,
        name = to.geName(),
        description = to.description
    )
}
