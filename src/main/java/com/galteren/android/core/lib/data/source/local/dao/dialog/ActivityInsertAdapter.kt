/*
 * Supplies the SQL and bindings for writing an ActivityEntity into the activity table. OR REPLACE
 * means an existing row with the same activityId is deleted and rewritten from the entity. Room
 * calls bind once per entity, so insertAll reuses the same statement for every item in the list.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity

internal class ActivityInsertAdapter() : EntityInsertAdapter<ActivityEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `activity` (`activityId`,`activityPoints`,`activityTypeId`,`activityTypeVariantId`,`thumbnailURL`,`metadataTitle`) VALUES (?,?,?,?,?,?)"

  /**
   * Int fields are widened to Long for bindLong; positions 1–6 follow the column list in the SQL.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ActivityEntity) {
    statement.bindLong(1, entity.activityId)
    statement.bindLong(2, entity.activityPoints.toLong())
    statement.bindLong(3, entity.activityTypeId)
    statement.bindLong(4, entity.activityTypeVariantId.toLong())
    // A null thumbnailURL or metadataTitle is bound as SQL NULL, because bindText needs a non-null
    // String.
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
  }
}
