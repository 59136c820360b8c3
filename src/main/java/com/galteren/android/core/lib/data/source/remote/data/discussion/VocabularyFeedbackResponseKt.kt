/*
 * Builds a ComplVocabularyFeedbackEntity by wrapping the level in a VocabularyFeedbackEntity and
 * converting each word entry with toWordFeedbackEntity.
 */
@file:JvmName("VocabularyFeedbackResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.ComplVocabularyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackEntity

fun VocabularyFeedbackResponse.toComplVocabularyFeedbackEntity(): ComplVocabularyFeedbackEntity =
    ComplVocabularyFeedbackEntity().apply {
        vocabularyFeedbackEntity = VocabularyFeedbackEntity(vocabularyLevel = vocabularyLevel)
        // A null word list stays null rather than becoming empty, so code reading wordsFeedback
        // must handle both null and empty.
        wordsFeedback = wordFeedbackResponseList?.map { it.toWordFeedbackEntity() }
    }
