/*
 * Writes FeaturedWord rows through Room in the same way as the course DAO, but without a unit id.
 * createFeaturedWords inserts row by row after a lookup, while createFeaturedWordsAssoc builds the
 * keys and inserts the list at once. deleteAll empties the table.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.FeaturedWordEntity

@Dao
abstract class FeatureWordDao : BaseDao<FeaturedWordEntity> {

  open fun createFeaturedWords(featuredWordEntities: List<FeaturedWordEntity>) = featuredWordEntities.forEach {
    createFeaturedWord(
        linedId = it.dialogLineId,
        wordRootId = it.wordRootId,
        wordHeadId = it.wordHeadId,
        wordInstanceId = it.wordInstanceId
    )
  }

  fun createFeaturedWordsAssoc(featuredWordEntities: List<FeaturedWordEntity>) {
    val featuredWordsAssoc = mutableListOf<FeaturedWordEntity>()
    featuredWordEntities.forEach {
      // The id is the concatenation of all referenced ids
      val featureWordId = "${it.dialogLineId}${it.wordRootId}${it.wordHeadId}${it.wordInstanceId}"
      featuredWordsAssoc.add(FeaturedWordEntity(
          featureWordId = featureWordId,
          dialogLineId = it.dialogLineId,
          wordRootId = it.wordRootId,
          wordHeadId = it.wordHeadId,
          wordInstanceId = it.wordInstanceId
      ))
    }
    insertAll(featuredWordsAssoc)
  }

  @Query("DELETE FROM FeaturedWord")
  abstract fun deleteAll()

  /**
   * The filter leaves out wordInstanceId, so createFeaturedWord treats rows that differ only in
   * instance as the same row.
   */
  @Query("SELECT * FROM FeaturedWord WHERE dialogLineId = :linedId AND wordRootId = :wordRootId AND wordHeadId = :wordHeadId")
  abstract fun getFeaturedWord(linedId: Long, wordRootId: Long, wordHeadId: Long): FeaturedWordEntity?

  open fun createFeaturedWord(linedId: Long, wordRootId: Long, wordHeadId: Long, wordInstanceId: Long) {
    if (getFeaturedWord(linedId, wordRootId, wordHeadId) == null) {
      insert(FeaturedWordEntity(
          dialogLineId = linedId,
          wordRootId = wordRootId,
          wordHeadId = wordHeadId,
          wordInstanceId = wordInstanceId
      ))
    }
  }
}
