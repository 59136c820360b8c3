/*
 * Room access to goal rows: BaseDao's writes plus deleteAll, which empties the goal table.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity

@Dao
interface GoalDao: BaseDao<GoalEntity> {
    @Query("DELETE FROM goal")
    fun deleteAll()
}
