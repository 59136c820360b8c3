/*
 * Room entity for one scored word within a spoken line, stored in table word_performance, with
 * each row tied to its parent SpokenLineEntity through line_performance_fk. Status, evaluation and
 * classifier status are stored as raw Int values, and the helper methods compare them against the
 * matching enum values, so callers never decode the numbers themselves.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.dialog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.galteren.android.core.lib.enums.ClassifierStatus
import com.galteren.android.core.lib.enums.SpokenWordEvaluation
import com.galteren.android.core.lib.enums.SpokenWordStatus

/**
 * Both update and delete cascade, so deleting a spoken line removes all of its words, and changing
 * its spoken_line_id rewrites their line_performance_fk; the index on that column keeps those
 * cascades and per-line lookups from scanning the whole table.
 */
@Entity(
    tableName = "word_performance",
    foreignKeys = [
        ForeignKey(
            entity = SpokenLineEntity::class,
            parentColumns = ["spoken_line_id"],
            childColumns = ["line_performance_fk"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("word_performance_id", unique = true),
        Index("line_performance_fk")
    ]
)
class SpokenWordEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "word_performance_id") var spokenWordId: Long = 0L,

    @ColumnInfo(name = "word_instance_id") var wordInstanceId: Long = 0L,

    @ColumnInfo(name = "word_root_id") var wordRootId: Long = 0L,

    @ColumnInfo(name = "speak_result_word_id") var speakResultWordId: Long = 0L,

    @ColumnInfo(name = "word_index") var sequence: Int = 0,

    @ColumnInfo(name = "word_status") var status: Int = SpokenWordStatus.NONE.value,

    @ColumnInfo(name = "word_eval") var evaluation: Int = 0,

    @ColumnInfo(name = "sentence") var classifierStatus: Int? = null,

    @ColumnInfo(name = "display_text") var label: String = "",

    @ColumnInfo(name = "word_score") var score: Double = 0.0,

    @ColumnInfo(name = "start_time") var startTime: Long = 0L,

    @ColumnInfo(name = "end_time") var endTime: Long = 0L,

    /**
     * Evaluations of "errors" that occur after the main word.
     */
    @ColumnInfo(name = "trailing_word_evaluation", defaultValue = "") var trailingWordEvaluations: String = "",

    @ColumnInfo(name = "line_performance_fk") var spokenLineId: Long = 0L

) {

    fun isClassifierStatusGood(): Boolean {
        // A row with a null classifierStatus is not counted as good, because the null value is
        // compared with the enum's value and does not match it.
        return classifierStatus == ClassifierStatus.GOOD.value
    }

    /** Ignored or blacklisted classifier statuses. */
    fun isClassifierStatusIgnored(): Boolean {
        // Either of the two enum values counts, and a null classifierStatus matches neither of
        // them.
        return classifierStatus == ClassifierStatus.IGNORED.value
                || classifierStatus == ClassifierStatus.BLACKLIST.value
    }

    fun isEvaluationBad(): Boolean {
        // Only the DELETION and UNINTELLIGIBLE values count as bad; every other stored evaluation
        // returns false.
        return evaluation == SpokenWordEvaluation.DELETION.value || evaluation == SpokenWordEvaluation.UNINTELLIGIBLE.value
    }

}
