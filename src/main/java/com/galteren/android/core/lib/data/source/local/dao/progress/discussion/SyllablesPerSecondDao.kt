/*
 * Room DAO for syllables-per-second rows, adding nothing to BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface SyllablesPerSecondDao : BaseDao<SyllablesPerSecondEntity>
