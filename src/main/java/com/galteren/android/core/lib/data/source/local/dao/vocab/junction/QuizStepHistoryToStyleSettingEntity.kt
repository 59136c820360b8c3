/*
 * Room junction row tying a quiz step history, keyed with id as (id, quizStepId), to a style
 * setting. Deleting a StyleSettingEntity cascades to its rows here, while quizStepId is not
 * checked against any table.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.junction

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity

@Entity(tableName = "quizStepHistoryToStyleSetting",
    primaryKeys = ["id", "quizStepId"],
    foreignKeys = [
        ForeignKey(entity = StyleSettingEntity::class,
            parentColumns = arrayOf("styleSettingId"),
            childColumns = arrayOf("styleSettingId"),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
            ),
    ],
)
class QuizStepHistoryToStyleSettingEntity() {
    var id: Long = 0L
    var quizStepId: Long = 0L

    // Indexed foreign key column, so cascading deletes find matching rows without a full table
    // scan.
    @ColumnInfo(index = true)
    var styleSettingId: Long = 0L

    constructor(id: Long, quizStepId: Long, styleSettingId: Long) : this() {
        this.id = id
        this.quizStepId = quizStepId
        this.styleSettingId = styleSettingId
    }
}
