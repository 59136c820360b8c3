/*
 * Junction row mapping a word adapter id to a word's string entity id.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is not generated, so each row needs its own value before insert.
 */
@Entity(tableName = "word_to_legacy_word_junction")
class WordToLegacyWordEntity(
    @PrimaryKey var id: Long = 0L,
    var wordAdapterId: Long = 0,
    var wordEntityId: String = ""
)
