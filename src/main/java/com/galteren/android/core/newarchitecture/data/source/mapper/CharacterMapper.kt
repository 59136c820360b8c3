/*
 * Converts a character between its server response form and its entity form in both directions by
 * copying the same nine fields, listed in the same order each way.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.CharacterEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.Character
import com.galteren.android.core.newarchitecture.data.source.service.response.CharacterResponse

import javax.inject.Inject

class CharacterMapper @Inject constructor() : Mapper<CharacterResponse, Character>() {
    /**
     * Positional arguments follow the entity constructor order, ending with characterID and age.
     */
    override fun mapFrom(from: CharacterResponse): Character {
        return CharacterEntity(
            from.babelOrig,
            from.gender,
            from.voiceOverActor,
            from.name,
            from.description,
            from.photoShootModel,
            from.thumbnailAssetId,
            from.characterID,
            from.age
        )
    }

    /**
     * Uses the same field order as mapFrom, so any field added to one direction must be added to
     * the other in the matching place.
     */
    override fun mapTo(to: Character): CharacterResponse {
        return CharacterResponse(
            to.babelOrig,
            to.gender,
            to.voiceOverActor,
            to.name,
            to.description,
            to.photoShootModel,
            to.thumbnailAssetId,
            to.characterID,
            to.age
        )
    }
}
