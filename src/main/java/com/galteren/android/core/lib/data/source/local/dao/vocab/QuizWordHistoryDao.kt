/*
 * A Room DAO for QuizWordHistoryEntity with an empty body, so all of its operations come from
 * BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity

@Dao
abstract class QuizWordHistoryDao : BaseDao<QuizWordHistoryEntity> { }
