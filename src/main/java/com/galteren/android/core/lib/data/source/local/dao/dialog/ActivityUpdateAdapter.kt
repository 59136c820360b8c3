/*
 * Supplies the SQL and bindings for overwriting all six columns of the activity row matched by
 * activityId. An entity with no matching row changes nothing.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity

internal class ActivityUpdateAdapter() : EntityDeleteOrUpdateAdapter<ActivityEntity>() {
  /**
   * OR ABORT undoes this statement's changes on a constraint error, such as a value that breaks a
   * column constraint.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `activity` SET `activityId` = ?,`activityPoints` = ?,`activityTypeId` = ?,`activityTypeVariantId` = ?,`thumbnailURL` = ?,`metadataTitle` = ? WHERE `activityId` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ActivityEntity) {
    statement.bindLong(1, entity.activityId)
    statement.bindLong(2, entity.activityPoints.toLong())
    statement.bindLong(3, entity.activityTypeId)
    statement.bindLong(4, entity.activityTypeVariantId.toLong())
    val _tmpThumbnailURL: String? = entity.thumbnailURL
    if (_tmpThumbnailURL == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpThumbnailURL)
    }
    val _tmpMetadataTitle: String? = entity.metadataTitle
    if (_tmpMetadataTitle == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpMetadataTitle)
    }
    // Placeholder 7 is the WHERE key. Since it repeats the id bound at position 1, the row keeps
    // its activityId and only the other five columns change.
    statement.bindLong(7, entity.activityId)
  }
}
