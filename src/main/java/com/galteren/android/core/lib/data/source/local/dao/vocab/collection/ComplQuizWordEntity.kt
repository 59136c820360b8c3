/*
 * Bundles a quiz word with its word entity, the words used as distractors and example lines. Both
 * single entities start null and both lists start empty, so readers must check them.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordEntity

class ComplQuizWordEntity {
    var quizWord: QuizWordEntity? = null
    var word: WordEntity? = null
    var distractors: List<WordEntity> = emptyList()
    var examples: List<LineEntity> = emptyList()
}
