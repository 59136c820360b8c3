/*
 * Room DAO interface for DailyGoalStreakEntity; every operation it has comes from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity

@Dao
interface DailyGoalStreakDao : BaseDao<DailyGoalStreakEntity>
