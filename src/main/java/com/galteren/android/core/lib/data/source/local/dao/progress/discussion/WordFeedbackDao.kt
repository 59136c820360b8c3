/*
 * Declares the Room DAO for WordFeedbackEntity rows, inheriting every operation from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface WordFeedbackDao: BaseDao<WordFeedbackEntity>{
}
