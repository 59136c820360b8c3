/*
 * Junction row linking a dialog to an activity by their ids.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.junction

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is supplied by the caller; a repeated id collides on the primary key.
 */
@Entity(tableName = "activity_entity_junction")
class DialogActivityEntity(
    @PrimaryKey
    var id: String = "",
    var dialogId: Long = 0,
    var activityId: Long =0
)
