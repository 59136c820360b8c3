/*
 * Maps a discussion progress response into a compound local entity. The flat ids go into one
 * progress entity, and each question detail is converted on its own.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplDiscussionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressEntity

fun DiscussionProgressResponse.toComplDiscussionProgressEntity(): ComplDiscussionProgressEntity {
    // Both properties are assigned inside apply, after the empty instance is constructed.
    return ComplDiscussionProgressEntity().apply {
        discussionProgressEntity = DiscussionProgressEntity(
            accountId = accountId,
            activityId = activityId,
            activityTypeId = activityTypeId,
            dialogId = dialogId
        )
        // Keeps the response order; an empty questionDetails list gives an empty progress list.
        complQuestionsProgresses = questionProgressDetailResponse.map {
            it.toComplQuestionProgressEntity()
        }
    }
}
