/*
 * Room row for a word list type, keyed by a caller-supplied wordListTypeId and holding a maximum
 * word rank, name, description and active flag.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity

@Entity(
    tableName = "word_list_type",
    primaryKeys = ["wordListTypeId"]
)
data class WordListEntity (
    var wordListTypeId: Long = 0,
    var maxWordRank: Int = 0,
    var name: String = "",
    var description: String = "",
    var isActive: Boolean = false
)
