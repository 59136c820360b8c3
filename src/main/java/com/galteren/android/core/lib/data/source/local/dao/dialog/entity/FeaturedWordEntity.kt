/*
 * Defines the Room table FeaturedWord, where each row ties a dialog line to a word's root, head
 * and instance ids under a string primary key.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a parent dialog line or word row cascades to its rows here. All four id columns are
 * indexed.
 */
@Entity(tableName = "FeaturedWord",
    foreignKeys = [(ForeignKey(entity = DialogLineEntity::class, parentColumns = ["dialogLineId"], childColumns = ["dialogLineId"],
        onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE)),
      (ForeignKey(entity = WordRootEntity::class, parentColumns = ["wordRootId"], childColumns = ["wordRootId"],
        onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE)),
      (ForeignKey(entity = WordHeadEntity::class, parentColumns = ["wordHeadId"], childColumns = ["wordHeadId"],
        onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE)),
      (ForeignKey(entity = WordInstanceEntity::class, parentColumns = ["wordInstanceId"], childColumns = ["wordInstanceId"],
        onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE))],
    indices = [Index("dialogLineId"), Index("wordRootId"), Index("wordHeadId"), Index("wordInstanceId")])
/**
 * As a data class, its equality and copy cover all five properties, including the key. Two rows
 * with equal ids but different keys are therefore unequal.
 */
data class FeaturedWordEntity(
    @PrimaryKey @NonNull var featureWordId: String = "",
    val dialogLineId: Long = 0L,
    val wordRootId: Long = 0L,
    val wordHeadId: Long = 0L,
    val wordInstanceId: Long = 0L)
