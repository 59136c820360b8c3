/*
 * Copies the corrected sentence and score one-to-one into the local grammar entity, with no change
 * or validation.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackEntity

fun GrammarFeedbackResponse.toGrammarFeedbackEntity() = GrammarFeedbackEntity(
        correctedSentence = this@toGrammarFeedbackEntity.correctedSentence,
        score = this@toGrammarFeedbackEntity.score
)
