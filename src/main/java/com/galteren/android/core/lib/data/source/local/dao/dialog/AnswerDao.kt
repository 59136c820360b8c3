/*
 * Declares the Room access interface for the answer table, adding one query for every answer under
 * a given activityDataQuestionId to what BaseDao provides.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity

@Dao
interface AnswerDao : BaseDao<AnswerEntity> {

    @Query("""
            SELECT * FROM answer
            WHERE activityDataQuestionId = :activityDataQuestionId
        """)
    fun getAnswers(activityDataQuestionId: Long): List<AnswerEntity>
}
