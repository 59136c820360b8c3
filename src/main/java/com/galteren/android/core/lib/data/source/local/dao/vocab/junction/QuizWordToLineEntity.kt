package com.galteren.android.core.lib.data.source.local.dao.vocab.junction

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordEntity

/**
 * Composite key (id, quizWordId). Deleting a QuizWordEntity removes its line links; lineId is
 * indexed but not checked against any table.
 */
@Entity(
    tableName = "quizWordToLine",
    primaryKeys = ["id", "quizWordId"],
    foreignKeys = [
        ForeignKey(
            entity = QuizWordEntity::class,
            parentColumns = arrayOf("quizWordId"),
            childColumns = arrayOf("quizWordId"),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        ),
    ],
)
class QuizWordToLineEntity () {
    var id: Long = 0L
    var quizWordId: Long = 0L

    @ColumnInfo(index = true)
    var lineId: Long = 0L

    constructor(id: Long, quizWordId: Long, lineId: Long) : this() {
        this.id = id
        this.quizWordId = quizWordId
        this.lineId = lineId
    }
}
