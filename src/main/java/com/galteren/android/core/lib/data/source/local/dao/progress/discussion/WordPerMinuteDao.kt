/*
 * Room DAO for WordPerMinuteEntity rows, taking all its operations from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface WordPerMinuteDao : BaseDao<WordPerMinuteEntity>
