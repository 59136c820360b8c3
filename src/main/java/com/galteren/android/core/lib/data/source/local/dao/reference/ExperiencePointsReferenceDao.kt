/*
 * Room DAO for the experiencePointsReference table, adding to the generic BaseDao operations a
 * read of one row from it.
 */
package com.galteren.android.core.lib.data.source.local.dao.reference

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface ExperiencePointsReferenceDao : BaseDao<ExperiencePointsReferenceEntity> {

    @Query("SELECT * FROM experiencePointsReference LIMIT 1")
    fun getExperiencePointsReference(): ExperiencePointsReferenceEntity

}
