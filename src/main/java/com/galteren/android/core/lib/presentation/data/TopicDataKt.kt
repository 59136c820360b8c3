/*
 * Builds TopicData from a TopicEntity, leaving dialogId at its default 0.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity

fun TopicEntity.toTopicData() = TopicData(topicId, name)
