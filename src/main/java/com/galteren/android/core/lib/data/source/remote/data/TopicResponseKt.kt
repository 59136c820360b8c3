/*
 * Builds a TopicEntity from the response and attaches the dialogId from the caller, because the
 * response does not carry one.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity

fun TopicResponse.toTopic(dialogId: Long): TopicEntity {
    return TopicEntity(topicId = topicId, name = name, dialogId = dialogId)
}
