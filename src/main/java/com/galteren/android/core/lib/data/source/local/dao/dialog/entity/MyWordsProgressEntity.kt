/*
 * Defines a Room table of per-word progress rows with mutable fields, so a loaded row can be
 * changed and written back.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A plain class, so equality is by instance; the key is wordHeadId alone, so there is one row per
 * word whatever its accountId.
 */
@Entity
class MyWordsProgressEntity(
    @PrimaryKey(autoGenerate = false)
    var wordHeadId: Long = 0,
    var accountId: Long = 0,
    var difficulty: Int = 0,
    var missed: Boolean = false,
    var isReady: Boolean = false,
    var progress: Int = 0,
    var isKnown: Boolean = false,
    var word: String = "",
    var wordRootCount: Int = 0,
    var isFavorite: Boolean = false,
    var readyTimestamp: Long = 0
)
