/*
 * Writes CourseDialogFeaturedWord rows through Room in two ways. createCourseDialogFeaturedWords
 * handles one entity at a time. It looks the row up by all five ids with
 * getCourseDialogFeaturedWord and inserts only when nothing matches, leaving the new row's key at
 * its default. createCourseDialogFeaturedWordsAssoc instead derives each key from the ids and
 * passes the whole list to insertAll in one call, with no lookup first. insert and insertAll come
 * from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CourseDialogFeaturedWordEntity

@Dao
abstract class CourseDialogFeaturedWordDao : BaseDao<CourseDialogFeaturedWordEntity> {

  /**
   * Only the five ids of each input are read, so any courseDialogFeaturedWordId it carries is
   * dropped. An empty list does nothing.
   */
  open fun createCourseDialogFeaturedWords(featuredWordEntities: List<CourseDialogFeaturedWordEntity>) = featuredWordEntities.forEach {
    createCourseDialogFeaturedWord(
        unitId = it.unitId,
        linedId = it.dialogLineId,
        wordRootId = it.wordRootId,
        wordHeadId = it.wordHeadId,
        wordInstanceId = it.wordInstanceId
    )
  }

  fun createCourseDialogFeaturedWordsAssoc(featuredWordEntities: List<CourseDialogFeaturedWordEntity>) {
    val courseDialogFeaturedWordsAssoc = mutableListOf<CourseDialogFeaturedWordEntity>()
    featuredWordEntities.forEach {
      // The id is the concatenation of all referenced ids
      val courseDialogFeaturedWordId = "${it.unitId}${it.dialogLineId}${it.wordRootId}${it.wordHeadId}${it.wordInstanceId}"
      courseDialogFeaturedWordsAssoc.add(CourseDialogFeaturedWordEntity(
          courseDialogFeaturedWordId = courseDialogFeaturedWordId,
          unitId = it.unitId,
          dialogLineId = it.dialogLineId,
          wordRootId = it.wordRootId,
          wordHeadId = it.wordHeadId,
          wordInstanceId = it.wordInstanceId
      ))
    }
    insertAll(courseDialogFeaturedWordsAssoc)
  }

  /**
   * Matches on all five ids, so a row that differs in any one of them counts as absent. Null means
   * no row matched.
   */
  @Query("SELECT * FROM CourseDialogFeaturedWord WHERE unitId = :unitId AND dialogLineId = :linedId AND wordRootId = :wordRootId AND wordHeadId = :wordHeadId AND wordInstanceId = :wordInstanceId")
  abstract fun getCourseDialogFeaturedWord(unitId: Long,
                                           linedId: Long,
                                           wordRootId: Long,
                                           wordHeadId: Long,
                                           wordInstanceId: Long): CourseDialogFeaturedWordEntity?

  protected open fun createCourseDialogFeaturedWord(unitId: Long,
                                                    linedId: Long,
                                                    wordRootId: Long,
                                                    wordHeadId: Long,
                                                    wordInstanceId: Long) {
    // The lookup runs before the insert, so calling this again with the same ids adds nothing.
    if (getCourseDialogFeaturedWord(unitId, linedId, wordRootId, wordHeadId, wordInstanceId) == null) {
      insert(CourseDialogFeaturedWordEntity(
          unitId = unitId,
          dialogLineId = linedId,
          wordRootId = wordRootId,
          wordHeadId = wordHeadId,
          wordInstanceId = wordInstanceId
      ))
    }
  }
}
