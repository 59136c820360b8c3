package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is not generated, so each row must set a distinct id.
 */
@Entity(tableName = "line_character_junction")
class LineCharacterEntity(
    @PrimaryKey var id: Long = 0L,
    var lineId: Long = 0,
    var characterId: Long = 0
)
