/*
 * Declares the Room DAO for vocabularyFeedback rows, with all operations inherited from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface VocabularyFeedbackDao: BaseDao<VocabularyFeedbackEntity> {
}
