/*
 * Maps a response to an entity by position, replacing null with 0 or empty text; babelOrig and
 * thumbnailAssetID are dropped.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity

fun CharacterResponse.toCharacterEntity() = CharacterEntity(
    this.characterID ?: 0L,
    this.name ?: "",
    this.description ?: "",
    this.age ?: 0,
    this.gender ?: 0,
)
