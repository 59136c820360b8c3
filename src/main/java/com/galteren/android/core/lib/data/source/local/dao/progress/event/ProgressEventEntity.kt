package com.galteren.android.core.lib.data.source.local.dao.progress.event

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Progress event entity for storing pending progress operations in the local database.
 *
 * @property payload The serialized ProgressEvent data.
 * @property eventId Always 0, this primary key will be auto generated.
 * @property accountId The account the event belongs to.
 * @property status The event status.
 * @property retryStrategy The error strategy, by default none.
 */
@Entity(tableName = "progressEvent")
class ProgressEventEntity(
  @PrimaryKey(autoGenerate = true)
  var eventId: Long = 0L,
  var payload: String = "",
  var accountId: Long = 0L,
  var status: Int = 0,
  var retryStrategy: Int = 0,
)
