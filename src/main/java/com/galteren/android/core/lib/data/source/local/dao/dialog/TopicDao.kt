/*
 * Declares access to the topic table and adds a query that removes every topic row in one
 * statement.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity

@Dao
interface TopicDao : BaseDao<TopicEntity> {

    @Query("""
        DELETE FROM topic
    """)
    fun deleteAll()
}
