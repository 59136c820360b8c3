/*
 * Converts a topic response into a TopicEntity linked to the given dialog id, storing a null name
 * as an empty string.
 */
@file:JvmName("DialogTopicResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity

fun DialogTopicResponse.toTopic(dialogId: Long) = TopicEntity(id, name.orEmpty(), dialogId)
