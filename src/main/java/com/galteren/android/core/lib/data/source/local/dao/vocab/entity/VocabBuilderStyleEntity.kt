/*
 * Room row for a style, holding names, a description, two flags and a seconds count.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "vb_styles"
)
/**
 * Leaving id at its default of 0 lets Room assign a new key on insert.
 */
data class VocabBuilderStyleEntity (
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var referenceId: Long = 0,
    var name: String = "",
    var translatedName: String = "",
    var description: String = "",
    var isActive: Boolean = false,
    var isFallback: Boolean = false,
    var retryAfterSeconds: Int = 0
)
