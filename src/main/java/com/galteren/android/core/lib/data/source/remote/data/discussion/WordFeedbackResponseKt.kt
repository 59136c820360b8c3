/*
 * Maps one word's feedback response to a WordFeedbackEntity, copying label and level unchanged;
 * toComplVocabularyFeedbackEntity calls it for each entry.
 */
@file:JvmName("WordFeedbackResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackEntity

fun WordFeedbackResponse.toWordFeedbackEntity(): WordFeedbackEntity =
    WordFeedbackEntity(
        label = label,
        level = level
    )
