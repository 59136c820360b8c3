/*
 * Declares a Room query that returns the single dialogOfTheDay row matching a dialog id, a track
 * id, a site language and a date string; the other write methods are inherited through BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialogoftheday

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class DialogOfTheDayDao : BaseDao<DialogOfTheDayEntity> {
    @Query(
        """
        SELECT * FROM dialogOfTheDay
        WHERE dialogId = :dialogId
        AND trackId = :trackId
        AND siteLanguage = :siteLanguage
        AND date = :dateString 
    """
    )
    abstract fun getDialogOfTheDay(
        dialogId: Long,
        trackId: Long,
        siteLanguage: String,
        dateString: String,
    ): DialogOfTheDayEntity
}
