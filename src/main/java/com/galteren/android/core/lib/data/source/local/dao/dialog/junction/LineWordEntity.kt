/*
 * Junction row linking a line to a word by the word's string id.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is not generated, so rows left at 0 share one key and collide.
 */
@Entity(tableName = "line_word_junction")
class LineWordEntity(
    @PrimaryKey var id: Long = 0L,
    var lineId: Long = 0,
    var wordEntityId: String = ""
)
