/*
 * Declares the Room access interface for the activityTest table, adding one query for every row of
 * a given dialogId to the methods inherited from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity

@Dao
interface ActivityTestDao : BaseDao<ActivityTestEntity> {

    @Query(
        """
            SELECT * FROM activityTest
            WHERE dialogId = :dialogId
        """
    )
    fun getActivityTest(dialogId: Long): List<ActivityTestEntity>
}
