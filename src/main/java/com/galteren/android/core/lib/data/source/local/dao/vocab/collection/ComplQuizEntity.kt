/*
 * Holds a quiz with its words, each carried with its related data in a ComplQuizWordEntity.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizEntity

class ComplQuizEntity {
    var quiz: QuizEntity? = null
    var quizWords: List<ComplQuizWordEntity> = emptyList()
}
