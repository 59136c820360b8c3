/*
 * Defines a Room table that links a phoneme id to a label and a pronunciationId.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Property id is stored in column assetPhonemeId; no foreign key is declared, so Room never checks
 * pronunciationId.
 */
@Entity
data class PhoneEntity(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "assetPhonemeId")
        val id: Long,
        @ColumnInfo
        val label: String = "",
        @ColumnInfo
        val pronunciationId: Long
)
