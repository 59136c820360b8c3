/*
 * Maps one dialogOfTheDay row; its default key of 0 lets Room treat the key as unset, so SQLite
 * assigns the id when the row is inserted.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialogoftheday

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dialogOfTheDay")
class DialogOfTheDayEntity(
    @PrimaryKey(autoGenerate = true)
    var contentUpdateCuratedContentId: Long = 0L,
    var dialogId: Long,
    var siteLanguage: String,
    var date: String,
    var level: Int,
    var trackId: Long,
    var introductionMessage: String,
    var active: Boolean,
    var dateCreated: Long,
)
