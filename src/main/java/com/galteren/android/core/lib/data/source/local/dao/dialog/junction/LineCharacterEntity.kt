/*
 * Junction row linking a dialog line to a character, with foreign keys that keep each link tied to
 * an existing line row and character row.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity

/**
 * id is generated, so rows built with the default id of 0 each get their own key.
 */
@Entity(
    tableName = "lineCharacter",
    foreignKeys = [
        ForeignKey(entity = LineEntity::class, parentColumns = ["lineId"], childColumns = ["lineId"], onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = CharacterEntity::class, parentColumns = ["characterId"], childColumns = ["characterId"], onDelete = ForeignKey.CASCADE),
    ],
    indices = [Index("lineId"), Index("characterId")]
)
/**
 * Deleting a line or a character also deletes its link rows through ON DELETE CASCADE, and
 * inserting a link whose lineId or characterId has no parent row fails the foreign key check; the
 * indices on both columns keep those lookups and cascades from scanning the whole table.
 */
class LineCharacterEntity(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    var lineId: Long = 0,
    var characterId: Long = 0
)
