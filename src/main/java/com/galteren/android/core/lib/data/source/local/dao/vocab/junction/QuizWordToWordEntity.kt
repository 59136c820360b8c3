package com.galteren.android.core.lib.data.source.local.dao.vocab.junction

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordEntity

/**
 * Both foreign keys target QuizWordEntity ids. Deleting one quiz word removes every row that
 * names it as quizWordId or as wordId, and inserts need both ids present there.
 */
@Entity(
    tableName = "quizWordToWord",
    primaryKeys = ["id", "quizWordId"],
    foreignKeys = [
        ForeignKey(
            entity = QuizWordEntity::class,
            parentColumns = arrayOf("quizWordId"),
            childColumns = arrayOf("quizWordId"),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = QuizWordEntity::class,
            parentColumns = arrayOf("quizWordId"),
            childColumns = arrayOf("wordId"),
            onUpdate = ForeignKey.NO_ACTION,
            onDelete = ForeignKey.CASCADE
        ),
    ],
)
class QuizWordToWordEntity () {
    var id: Long = 0L
    var quizWordId: Long = 0L

    @ColumnInfo(index = true)
    var wordId: Long = 0L

    constructor(id: Long, quizWordId: Long, wordId: Long) : this() {
        this.id = id
        this.quizWordId = quizWordId
        this.wordId = wordId
    }
}
