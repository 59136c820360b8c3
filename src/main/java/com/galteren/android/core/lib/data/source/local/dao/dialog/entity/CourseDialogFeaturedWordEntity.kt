/*
 * Defines the Room table CourseDialogFeaturedWord, where each row links a unit, a dialog line and
 * a word's root, head and instance ids under a string primary key.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Each id column must match a row of its parent table. Deleting any parent row deletes the linked
 * rows here, while updates to parent keys take no action. Only unitId has no index of its own.
 */
@Entity(tableName = "CourseDialogFeaturedWord",
    foreignKeys = [(ForeignKey(entity = UnitEntity::class, parentColumns = ["unitId"], childColumns = ["unitId"],
        onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE)),
      (ForeignKey(entity = DialogLineEntity::class, parentColumns = ["dialogLineId"], childColumns = ["dialogLineId"],
        onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE)),
      (ForeignKey(entity = WordRootEntity::class, parentColumns = ["wordRootId"], childColumns = ["wordRootId"],
        onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE)),
      (ForeignKey(entity = WordHeadEntity::class, parentColumns = ["wordHeadId"], childColumns = ["wordHeadId"],
        onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE)),
      (ForeignKey(entity = WordInstanceEntity::class, parentColumns = ["wordInstanceId"], childColumns = ["wordInstanceId"],
        onUpdate = ForeignKey.NO_ACTION, onDelete = ForeignKey.CASCADE))],
    indices = [Index("dialogLineId"), Index("wordRootId"), Index("wordHeadId"), Index("wordInstanceId")])
/**
 * This is a plain class, so equality is by reference. The key is a var so it can be set after
 * construction.
 */
class CourseDialogFeaturedWordEntity(
    @PrimaryKey @NonNull var courseDialogFeaturedWordId: String = "",
    val unitId: Long = 0L,
    val dialogLineId: Long = 0L,
    val wordRootId: Long = 0L,
    val wordHeadId: Long = 0L,
    val wordInstanceId: Long = 0L)
