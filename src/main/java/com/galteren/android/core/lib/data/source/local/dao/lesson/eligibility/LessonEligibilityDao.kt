/*
 * Stores lesson eligibility rows per account and session type in a Room database.
 * saveLessonEligibility is the upsert path: it looks up any row for the same account and session
 * type, then calls insert or update. The lookup and the write run inside one transaction. The two
 * single-row reads share the same SQL but differ on an empty result: one returns null, the other
 * fails.
 */
package com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class LessonEligibilityDao {

    /**
     * The id is returned in both branches: the new row id from insert, or the id reused from the
     * existing row.
     */
    @Transaction
    open fun saveLessonEligibility(lessonEligibility: LessonEligibilityEntity): Long {
        // check for an existing eligibility of the same account and session type
        val alreadyExists = getLessonEligibility(
            lessonEligibility.accountId,
            lessonEligibility.sessionType
        )
        // insert when none exists, otherwise update the existing row
        return if (alreadyExists == null) {
            insert(lessonEligibility)
        } else {
            // reuse the id of the existing row
            lessonEligibility.lessonEligibilityId = alreadyExists.lessonEligibilityId
            // update matches on lessonEligibilityId, so the id copied above must be set before
            // this call.
            update(lessonEligibility)
            // update returns nothing, so the id is taken from the entity just updated.
            lessonEligibility.lessonEligibilityId
        }
    }

    @Query(
        """
            SELECT * FROM lessonEligibility
            WHERE accountId = :accountId
        """
    )
    /**
     * Returns every row for the account, one per stored session type, or an empty list when there
     * are none.
     */
    abstract fun getLessonEligibilities(accountId: Long): List<LessonEligibilityEntity>

    @Query(
        """
        SELECT * FROM lessonEligibility
        WHERE accountId = :accountId
        AND sessionType = :sessionType
    """
    )
    abstract fun getLessonEligibility(
        accountId: Long,
        sessionType: String
    ): LessonEligibilityEntity?

    @Query(
        """
        SELECT * FROM lessonEligibility
        WHERE accountId = :accountId
        AND sessionType = :sessionType
    """
    )
    /**
     * Same query as getLessonEligibility but non-null; with no matching row it throws instead of
     * returning null.
     */
    abstract fun getLessonEligibilityBySessionType(
        accountId: Long,
        sessionType: String
    ): LessonEligibilityEntity

    @Update
    abstract fun update(eligibilityEntity: LessonEligibilityEntity)

    /**
     * REPLACE means an insert that hits an existing key overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insert(eligibilityEntity: LessonEligibilityEntity): Long
}
