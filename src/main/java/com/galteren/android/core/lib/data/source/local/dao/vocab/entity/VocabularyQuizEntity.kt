/*
 * Room row linking a caller-supplied vocabularyQuizId key, which Room does not auto-generate, to a
 * session title.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

import androidx.room.Entity

@Entity(
    tableName = "vocabulary_quiz_list",
    primaryKeys = ["vocabularyQuizId"]
)
data class VocabularyQuizEntity (
    var vocabularyQuizId: Long = 0,
    var sessionTitle: String = ""
)
