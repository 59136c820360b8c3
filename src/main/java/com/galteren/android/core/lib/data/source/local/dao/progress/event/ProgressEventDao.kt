package com.galteren.android.core.lib.data.source.local.dao.progress.event

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Update
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

/**
 * Data Access Object (DAO) for pending progress events.
 * Follows standard [BaseDao] pattern for generic operations.
 */
@Dao
abstract class ProgressEventDao : BaseDao<ProgressEventEntity> {

  /**
   * Retrieves progress events for the given account with a specific status.
   *
   * @param accountId The account identifier to filter events.
   * @param status The status to filter events by.
   * @param includedStrategy Inclusion list of strategies to select.
   * @return A list of [ProgressEventEntity] for the given account and status.
   */
  @Query(
    "SELECT * FROM progressEvent " +
            "WHERE progressEvent.accountId = :accountId AND progressEvent.status = :status AND progressEvent.retryStrategy in (:includedStrategy)"
  )
  /**
   * Room expands includedStrategy into one placeholder per element. An empty list gives an IN with
   * no values, which matches no rows, so the result is empty.
   */
  abstract fun getEvents(
    accountId: Long,
    status: Int,
    includedStrategy: List<Int>,
  ): List<ProgressEventEntity>

  /**
   * Retrieves a specified number of progress events for the given account.
   *
   * @param accountId The account identifier to filter events.
   * @param limit The maximum number of events to retrieve.
   * @return A list of [ProgressEventEntity] for the given account.
   */
  @Query(
    "SELECT * FROM progressEvent " +
            "WHERE progressEvent.accountId = :accountId " +
            "ORDER BY eventId ASC " +
            "LIMIT :limit"
  )
  abstract fun getEvents(accountId: Long, limit: Int): List<ProgressEventEntity>

  /**
   * Deletes a progress event from the local database.
   *
   * @param event The progress event to delete.
   */
  @Delete
  abstract fun delete(event: ProgressEventEntity)

  /**
   * Deletes a list of progress events from the local database.
   *
   * @param events The list of progress events to delete.
   */
  @Delete
  abstract fun deleteEvents(events: List<ProgressEventEntity>)

  /**
   * Updates the status and retry strategy of events for a specific account.
   *
   * @param accountId The account identifier.
   * @param status The new status to set.
   * @param retryStrategy The new retry strategy to set.
   */
  @Query(
    "UPDATE progressEvent " +
            "SET status = :status, retryStrategy = :retryStrategy " +
            "WHERE progressEvent.accountId = :accountId"
  )
  /**
   * This rewrites every event of the account whatever its current status, since there is no status
   * or strategy filter.
   */
  abstract fun updateErrorEventAs(
    accountId: Long,
    status: Int,
    retryStrategy: Int,
  )

  /**
   * Updates a list of progress events in the local database.
   *
   * @param events The list of updated [ProgressEventEntity] objects.
   */
  @Update
  abstract fun updateEvents(events: List<ProgressEventEntity>)

  /**
   * Deletes all progress events from the database.
   */
  @Query("DELETE FROM progressEvent")
  abstract fun deleteAll()
}
