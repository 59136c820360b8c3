package com.galteren.android.core.lib.data.source.local.dao.language

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity

/**
 * Data Access Object (DAO) for managing supported language records in the local database.
 *
 * Extends [BaseDao] to provide CRUD operations and includes custom query methods.
 */
@Dao
abstract class SupportedLanguagesDao : BaseDao<SupportedLanguageEntity> {

    /**
     * Retrieves all supported languages from the database.
     *
     * @return list of [SupportedLanguageEntity] objects, empty if none exist
     */
    @Query(
        """
        SELECT * FROM supportedLanguages
    """
    )
    /**
     * There is no ORDER BY, so the row order is not fixed and callers should not depend on it. An
     * empty table gives an empty list.
     */
    abstract fun getSupportedLanguages(): List<SupportedLanguageEntity>
}
