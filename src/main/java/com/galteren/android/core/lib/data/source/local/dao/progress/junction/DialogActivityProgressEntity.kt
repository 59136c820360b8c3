package com.galteren.android.core.lib.data.source.local.dao.progress.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Junction entity connecting dialog progress to activity progress.
 *
 * @property dialogActivityProgressId The unique identifier for this dialog-activity-progress relationship.
 * @property dialogProgressId The ID of the dialog progress this activity belongs to.
 * @property activityProgressId The ID of the activity progress being tracked.
 */
@Entity(
  tableName = "dialogActivityProgress"
)
class DialogActivityProgressEntity(
  @PrimaryKey(autoGenerate = true)
  var dialogActivityProgressId: Long = 0,
  var dialogProgressId: Long,
  var activityProgressId: Long
)
