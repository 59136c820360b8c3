/*
 * Copies a vocab builder mode entity field by field into QuizTypeData, with the entity's active
 * flag becoming isActive.
 */
@file:JvmName("QuizTypeDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity

fun VocabBuilderModeEntity.toQuizTypeData() = QuizTypeData(
  id = id,
  name = name,
  isActive = active,
  isFallback = isFallback,
  retryAfterSeconds = retryAfterSeconds,
  description = description
)
