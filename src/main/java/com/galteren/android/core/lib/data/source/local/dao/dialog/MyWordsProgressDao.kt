/*
 * Room DAO for MyWordsProgressEntity rows that adds nothing of its own; every operation comes from
 * BaseDao and is implemented in MyWordsProgressDao_Impl.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsProgressEntity

@Dao
interface MyWordsProgressDao : BaseDao<MyWordsProgressEntity> {
}
