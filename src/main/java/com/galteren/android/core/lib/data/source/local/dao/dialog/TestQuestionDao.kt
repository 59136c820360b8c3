/*
 * Declares read queries over the activityDataQuestion table, each filtered by a single activity
 * id.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.annotation.VisibleForTesting
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity

@Dao
interface TestQuestionDao : BaseDao<TestQuestionEntity> {

    @VisibleForTesting
    @Query("SELECT * FROM activityDataQuestion WHERE activityId = :activityId")
    fun getTestQuestions(activityId: Long): List<TestQuestionEntity>

    @VisibleForTesting
    @Transaction
    @Query("SELECT * FROM activityDataQuestion WHERE activityId = :activityId AND questionType = 3")
    fun getComprehensionQuestion(activityId: Long): List<ComplTestQuestionEntity>

    /**
     * Returns 0 when the activity has no rows.
     */
    @VisibleForTesting
    @Query("SELECT count(*) FROM activityDataQuestion WHERE activityId = :cqActivityId")
    fun getCountOfActivity(cqActivityId: Long): Int

}
