/*
 * Saves learnedWord rows through the insert and update that BaseDao declares, keyed by word head,
 * word root and learned line. saveLearnedWord looks the triple up with getLearnedWord and inserts
 * when nothing is stored. Otherwise it merges into the stored row and updates it. The lookup and
 * the write are separate calls, with no @Transaction joining them here.
 */
package com.galteren.android.core.lib.data.source.local.dao.progress

import androidx.room.Dao
import androidx.room.Query

import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity

@Dao
abstract class LearnedWordDao : BaseDao<LearnedWordEntity> {

  open fun saveLearnedWord(learnedWordEntity: LearnedWordEntity) {
    // The match is on all three ids, and the learnedWordId of the passed entity plays no part.
    val learnedWord = getLearnedWord(
      wordHeadId = learnedWordEntity.wordHeadId,
      wordRootId = learnedWordEntity.wordRootId,
      learnedLineId = learnedWordEntity.learnedLineId)
    if (learnedWord == null) {
      insert(learnedWordEntity)
      return
    }
    // An empty incorrect answer keeps the one already stored.
    val incorrectAnswer = if (learnedWordEntity.incorrectAnswer.isEmpty())
      learnedWord.incorrectAnswer
    else learnedWordEntity.incorrectAnswer

    // Taking the stored id makes the update land on that row. The caller's entity is changed in
    // place, in both its id and its incorrectAnswer.
    learnedWordEntity.learnedWordId = learnedWord.learnedWordId
    learnedWordEntity.incorrectAnswer = incorrectAnswer
    update(learnedWordEntity)
  }

  @Query(
    """
        SELECT * FROM learnedWord
        WHERE wordHeadId = :wordHeadId
        AND wordRootId = :wordRootId
        AND learnedLineId = :learnedLineId
    """
  )
  abstract fun getLearnedWord(
    wordHeadId: Long,
    wordRootId: Long,
    learnedLineId: Long
  ): LearnedWordEntity?

  @Query("DELETE FROM learnedWord")
  abstract fun deleteAll()
}
