package com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Entity representing a word or phrase associated with a specific English level.
 *
 * Used to store example vocabulary for different levels in the local database.
 *
 * @property wordId  Unique identifier for the word/phrase.
 * @property levelId Foreign key linking this word to an EnglishLevel.
 * @property word    The vocabulary item or phrase.
 */
@Entity
class EnglishLevelWordEntity(
    @NonNull
    @ColumnInfo(defaultValue = "0")
    @PrimaryKey
    var wordId: Long = 0,
    @NonNull
    @ColumnInfo(defaultValue = "0")
    var levelId: Long = 0,
    @NonNull
    @ColumnInfo(defaultValue = "")
    var word: String = ""
)
