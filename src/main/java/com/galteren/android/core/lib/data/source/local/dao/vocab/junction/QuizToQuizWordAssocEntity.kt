package com.galteren.android.core.lib.data.source.local.dao.vocab.junction

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizEntity

/**
 * Composite key (id, quizId). Deleting a QuizEntity removes its rows here; quizWordId is
 * indexed but not checked against any table.
 */
@Entity(
    tableName = "quizToQuizWordAssoc",
    primaryKeys = ["id", "quizId"],
    foreignKeys = [
        ForeignKey(
            entity = QuizEntity::class,
            parentColumns = arrayOf("quizId"),
            childColumns = arrayOf("quizId"),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        ),
    ],
)
class QuizToQuizWordAssocEntity () {
    var id: Long = 0L
    var quizId: Long = 0L

    @ColumnInfo(index = true)
    var quizWordId: Long = 0L

    constructor (id: Long, quizId: Long, quizWordId: Long):this () {
        this.id = id
        this.quizId = quizId
        this.quizWordId = quizWordId
    }

}
