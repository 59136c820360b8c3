/*
 * Room row for a character's name, description, age and integer gender, keyed by a characterId the
 * caller supplies.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CharacterEntity(
    @PrimaryKey(autoGenerate = false)
    var characterId: Long  = 0,
    var name: String = "",
    var description: String = "",
    var age: Int = 0,
    var gender: Int = 0
)
