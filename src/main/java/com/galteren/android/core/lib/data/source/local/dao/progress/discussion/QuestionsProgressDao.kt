/*
 * Room DAO for questionProgress rows that adds a getAll query to the BaseDao methods.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface QuestionsProgressDao : BaseDao<QuestionProgressEntity> {

    /**
     * Returns the rows in no guaranteed order, and an empty list when the table has none.
     */
    @Query("select * from questionProgress")
    fun getAll(): List<QuestionProgressEntity>
}
