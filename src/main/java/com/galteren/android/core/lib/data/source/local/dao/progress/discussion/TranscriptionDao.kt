/*
 * Room DAO for TranscriptionEntity; it takes all of its methods from BaseDao and declares none of
 * its own.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress.discussion

import androidx.room.Dao
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class TranscriptionDao :
    BaseDao<TranscriptionEntity> {

}
