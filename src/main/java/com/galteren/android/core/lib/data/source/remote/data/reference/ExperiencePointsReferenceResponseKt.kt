/*
 * Converts the experience point response into its local entity, copying each value field by field.
 */
@file:JvmName("ExperiencePointsReferenceResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.reference

import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceEntity

/**
 * openTalk is stored as openTalkTest, and a null discussion becomes 0, so the entity never
 * receives null.
 */
fun ExperiencePointsReferenceResponse.toExperiencePointsReferenceEntity() = ExperiencePointsReferenceEntity(
    watch = watch,
    word = word,
    line = line,
    sharing = sharing,
    levelTest = levelTest,
    goLive = goLive,
    levelUpTest = levelUpTest,
    openTalkTest = openTalk,
    discussion = discussion ?: 0
)
