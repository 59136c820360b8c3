/*
 * Room query result that loads a discussion progress row together with all of its question
 * progress rows, each expanded into its own nested feedback and transcription.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Embedded
import androidx.room.Relation

class ComplDiscussionProgressEntity {
    @Embedded
    var discussionProgressEntity: DiscussionProgressEntity? = null

    /**
     * This matches question rows whose discussion_progress_fk equals this row's
     * discussion_progress_id. The entity is named explicitly because each list element is itself a
     * composite.
     */
    @Relation(
        parentColumn = "discussion_progress_id",
        entityColumn = "discussion_progress_fk",
        entity = QuestionProgressEntity::class
    )
    var complQuestionsProgresses: List<ComplQuestionProgressEntity> = emptyList()
}
