/*
 * Pairs a vocabulary quiz entity with its quiz words, using ComplQuizWordEntity for each word. The
 * quiz starts null and the list starts empty.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabularyQuizEntity

class ComplVocabularyQuizEntity {
    var vocabularyQuizEntity: VocabularyQuizEntity? = null
    var quizWords: List<ComplQuizWordEntity> = emptyList()
}
