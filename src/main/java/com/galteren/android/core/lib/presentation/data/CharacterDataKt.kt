/*
 * Maps a stored character entity to the parcelable data class, field for field.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity

fun CharacterEntity.toCharacterData() = CharacterData(characterId, name, description)
