/*
 * Declares the Room queries for the activity table and adds helpers on top of the insert and
 * update methods from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity

@Dao
abstract class ActivityDao : BaseDao<ActivityEntity> {
  @Query("""
        SELECT * FROM activity
        WHERE activityId = :activityId
    """)
  abstract fun getActivity(activityId: Long): ActivityEntity?

  fun createActivities(activityEntities: List<ActivityEntity>) {
    // An empty list returns here, before insertAll would open a write transaction.
    if (activityEntities.isEmpty()) return
    insertAll(activityEntities)
  }

  /**
   * The lookup and the insert or update that follows it run in one transaction, so no other write
   * can slip in between the check and the write.
   */
  @Transaction
  protected open fun createActivity(activity: ActivityEntity) {
    if (getActivity(activity.activityId) == null) {
      insert(activity)
    } else {
      update(activity)
    }
  }
}
