/*
 * Maps the experience-points reference entity to its presentation holder.
 */
@file:JvmName("ExperiencePointsReferenceDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceEntity

/**
 * Arguments are passed by position, so this list must follow the constructor's parameter order
 * exactly.
 */
fun ExperiencePointsReferenceEntity.toExperiencePointsReferenceData() =
    ExperiencePointsReferenceData(watch, word, line, sharing, levelTest, goLive, levelUpTest, openTalkTest, discussion)
