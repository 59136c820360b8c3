/*
 * Room row for one answer option to a question, with its order and whether it is correct.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class AnswerEntity (
    @PrimaryKey(autoGenerate = false)
    var activityDataAnswerId: Long = 0,
    var activityDataQuestionId: Long = 0,
    var sequence: Int = 0,
    var correct: Boolean = false,
    var answerText: String = ""
)
