/*
 * Groups a quiz step history record with its style setting and a list of word history rows. The
 * two records start null and the list starts empty until a caller fills them.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.collection

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizStepHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity

class ComplQuizStepHistoryEntity {
    var quizStepHistory: QuizStepHistoryEntity? = null
    var styleSetting: StyleSettingEntity? = null
    var quizWords: List<QuizWordHistoryEntity> = emptyList()
}
