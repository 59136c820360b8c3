/*
 * Room row for one test question of an activity, holding its full, short and translated text, a
 * chat flag, a response count and its answers.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is not generated, so activityDataQuestionId must be set before insert or questions left
 * at 0 share one key.
 */
@Entity(tableName = "test_questions")
class TestQuestionEntity(
    @PrimaryKey
    var activityDataQuestionId: Long = 0,
    var sequence: Int = 0,
    var questionText: String = "",
    var activityId: Long = 0,
    var chatEnabled: Boolean = false,
    var shortQuestionText: String = "",
    var translatedQuestionText: String = "",
    var questionCompletionUserResponseCount: Int = 0,

    var answers: List<AnswerEntity> = emptyList()
)
