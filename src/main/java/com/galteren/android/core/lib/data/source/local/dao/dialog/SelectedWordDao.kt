/*
 * Keeps the selectedWord table of a Room database in step with the words chosen for an account and
 * activity. The batch create and delete methods each run as one transaction, and the create batch
 * hands each entity to createSelectedWord. That method reads the rows already stored for the
 * entity's head word and then either inserts a new row or updates a stored one, using insert and
 * update from BaseDao. Deletion works by head word lists (IN or NOT IN), by the exact head word
 * and instance pair, or across the whole table.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity

@Dao
abstract class SelectedWordDao : BaseDao<SelectedWordEntity> {
    @Transaction
    open fun createSelectedWords(
        accountId: Long, activityId: Long, selectedWordEntities: List<SelectedWordEntity>
    ) {
        // Entities are handled in list order inside the one transaction, so a later entity for the
        // same head word sees rows written for earlier ones.
        for (selectedWordEntity in selectedWordEntities) {
            createSelectedWord(selectedWordEntity)
        }
    }

    @Transaction
    open fun createSelectedWord(selectedWordEntity: SelectedWordEntity) {
        // Every branch below depends on how many rows this head word already has for the entity's
        // own account and activity.
        val selectedWordEntities = getSelectedWordsByWordHeadId(
            accountId = selectedWordEntity.accountId,
            activityId = selectedWordEntity.activityId,
            wordHeadId = selectedWordEntity.wordHeadId
        )
        if (selectedWordEntities.isNotEmpty()) {
            // Words without an instance id are ignored once the head word is already selected
            if (selectedWordEntity.wordInstanceId != 0L) {
                // With several rows for the head word, the incoming instance id picks which row,
                // if any, is refreshed.
                if (selectedWordEntities.size > 1) {
                    val existing = selectedWordEntities.firstOrNull { it.wordInstanceId == selectedWordEntity.wordInstanceId }
                    if (existing != null) {
                        // A non-zero selectedWordId means the caller already holds a stored row,
                        // so its entity is written back as given. Otherwise sequence and linedId
                        // are copied onto the stored match, which keeps its own id.
                        if (selectedWordEntity.selectedWordId != 0L) {
                            update(selectedWordEntity)
                        } else {
                            existing.sequence = selectedWordEntity.sequence
                            existing.linedId = selectedWordEntity.linedId
                            update(existing)
                        }
                    } else {
                        insert(selectedWordEntity)
                    }
                } else {
                    with(selectedWordEntities.first()) {
                        // A single stored row without an instance id is claimed by the incoming
                        // instance rather than gaining a sibling. For example, a stored row (head
                        // 7, instance 0) plus an incoming (head 7, instance 3) leaves one row with
                        // instance 3.
                        if (wordInstanceId == 0L) {
                            wordInstanceId = selectedWordEntity.wordInstanceId
                            sequence = selectedWordEntity.sequence
                            linedId = selectedWordEntity.linedId
                            update(this)
                        } else {
                            if (selectedWordEntity.selectedWordId != 0L) {
                                update(selectedWordEntity)
                            } else {
                                // If the instance id matches, only the position fields are
                                // refreshed. A different instance adds a second row for the head
                                // word, which later calls handle through the several-rows branch.
                                if (wordInstanceId == selectedWordEntity.wordInstanceId) {
                                    wordInstanceId = selectedWordEntity.wordInstanceId
                                    sequence = selectedWordEntity.sequence
                                    linedId = selectedWordEntity.linedId
                                    update(this)
                                } else {
                                    insert(selectedWordEntity)
                                }
                            }
                        }
                    }
                }
            }

        } else {
            // No row yet for this head word, so the entity is stored whatever its instance id.
            insert(selectedWordEntity)
        }
    }

    @Transaction
    open fun deleteSelectedWords(
        accountId: Long, activityId: Long, selectedWordEntities: List<SelectedWordEntity>
    ) {
        for (selectedWordEntity in selectedWordEntities) {
            // Rows are matched by the method's accountId and activityId, not by the values carried
            // in each entity.
            deleteSelectedWord(
                accountId = accountId,
                activityId = activityId,
                wordHeadId = selectedWordEntity.wordHeadId,
                wordInstanceId = selectedWordEntity.wordInstanceId
            )
        }
    }

    @Query(
        """
        SELECT * FROM selectedWord
        WHERE accountId = :accountId
        AND activityId = :activityId
        AND wordHeadId = :wordHeadId
    """
    )
    /**
     * If several rows share the head word, only one of them comes back.
     */
    abstract fun getSelectedWord(
        accountId: Long,
        activityId: Long,
        wordHeadId: Long,
    ): SelectedWordEntity?

    @Query(
        """
        SELECT * FROM selectedWord
        WHERE accountId = :accountId
        AND activityId = :activityId
    """
    )
    abstract fun getSelectedWordsByActivityId(
        accountId: Long, activityId: Long
    ): List<SelectedWordEntity>

    @Query(
        """
        SELECT * FROM selectedWord
        WHERE accountId = :accountId
        AND activityId = :activityId
        AND wordHeadId = :wordHeadId
    """
    )
    abstract fun getSelectedWordsByWordHeadId(
        accountId: Long,
        activityId: Long,
        wordHeadId: Long,
    ): List<SelectedWordEntity>

    @Query(
        """
        DELETE FROM selectedWord
        WHERE accountId = :accountId
        AND activityId = :activityId
        AND wordHeadId IN (:wordHeadIds)
    """
    )
    abstract fun deleteIn(accountId: Long, activityId: Long, wordHeadIds: List<Long>)

    @Query(
        """
        DELETE FROM selectedWord
        WHERE accountId = :accountId
        AND activityId = :activityId
        AND wordHeadId NOT IN (:wordHeadIds)
    """
    )
    /**
     * Removes every head word of the account and activity that is not in the list.
     */
    abstract fun deleteNotIn(accountId: Long, activityId: Long, wordHeadIds: List<Long>)

    @Query(
        """
        DELETE FROM selectedWord
        WHERE accountId = :accountId
        AND activityId = :activityId
        AND wordHeadId = :wordHeadId
        AND wordInstanceId = :wordInstanceId
    """
    )
    abstract fun deleteSelectedWord(
        accountId: Long,
        activityId: Long,
        wordHeadId: Long,
        wordInstanceId: Long,
    )

    @Query(
        """
        DELETE FROM selectedWord
    """
    )
    /**
     * Not limited to one account or activity; this empties the whole table.
     */
    abstract fun deleteAll()
}
