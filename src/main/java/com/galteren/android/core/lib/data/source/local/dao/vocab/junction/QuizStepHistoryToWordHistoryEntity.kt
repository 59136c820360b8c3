/*
 * Room junction row tying a quiz step history, keyed as (id, quizStepId), to a quiz word history.
 * Deleting a QuizWordHistoryEntity cascades to its rows here, and quizStepId is not checked
 * against any table.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.junction

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity

@Entity(tableName = "quizStepHistoryToWordHistory",
    primaryKeys = ["id", "quizStepId"],
    foreignKeys = [
        ForeignKey(entity = QuizWordHistoryEntity::class,
            parentColumns = arrayOf("quizWordHistoryId"),
            childColumns = arrayOf("quizWordHistoryId"),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        ),
    ],
)
class QuizStepHistoryToWordHistoryEntity() {
    var id: Long = 0L
    var quizStepId: Long = 0L

    // Indexed foreign key column, so cascading deletes from the word history table locate rows
    // without scanning.
    @ColumnInfo(index = true)
    var quizWordHistoryId: Long = 0L

    constructor(id: Long, quizStepId: Long, quizWordHistoryId: Long) : this() {
        this.id = id
        this.quizStepId = quizStepId
        this.quizWordHistoryId = quizWordHistoryId
    }
}
