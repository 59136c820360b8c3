/*
 * Maps goal and topic response lists to entities, one entity per item, in the same order.
 */
@file:JvmName("DialogResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity

fun mapToGoalList(goals: List<GoalResponse>): List<GoalEntity> {
    return goals.map(GoalResponse::toGoal)
}

/**
 * Every topic gets the dialogId the caller passes in.
 */
fun mapToTopicList(dialogId: Long, topics: List<TopicResponse>): List<TopicEntity> {
    return topics.map { it.toTopic(dialogId = dialogId) }
}
