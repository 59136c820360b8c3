/*
 * Defines a Room table of pronunciation records, each with a label, its phonemes held as one
 * string, and a syllable count.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PronunciationEntity(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo
        val pronunciationId: Long,
        @ColumnInfo
        val active: Boolean = false,
        @ColumnInfo
        val assetId: Long = 0,
        @ColumnInfo
        val dateAdded: Long = 0,
        @ColumnInfo
        val dateModified: Long = 0,
        @ColumnInfo
        val label: String = "",
        @ColumnInfo
        val phonemes: String = "",
        @ColumnInfo
        val syllableCount: Int = 0
)
