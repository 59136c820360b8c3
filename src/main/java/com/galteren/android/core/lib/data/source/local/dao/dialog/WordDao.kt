package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity

/**
 * Abstract class, not interface, so createWordsFromLines can carry a body next to the generated
 * queries.
 */
@Dao
abstract class WordDao : BaseDao<WordEntity> {

    /**
     * Accepts a [List] of [ComplLineEntity] objects.  Extracts the [WordEntity] objects from every
     * word associated with each [ComplLineEntity].  Each set of [WordEntity] objects that
     * is extracted is flattened into a single [List] of [WordEntity] objects.  This [List] of
     * [WordEntity] objects is then inserted.
     */
    fun createWordsFromLines(lines: List<ComplLineEntity>) {
        // Empty input returns before insertAll, so no write transaction is opened.
        if (lines.isEmpty()) {
            return
        }

        val wordLists: MutableList<List<WordEntity>> = ArrayList(lines.size)
        for (line in lines) {
            val lineWords: MutableList<WordEntity> = ArrayList()
            for (word in line.words) {
                // Words without a wordEntity are skipped, so fewer rows than words may be
                // inserted.
                word.wordEntity?.let { lineWords.add(it) }
            }

            wordLists.add(lineWords)
        }

        // One insertAll call for all lines. For example, lines yielding 2 and 3 entities insert 5
        // rows together.
        insertAll(wordLists.flatten())
    }

    @Query("""
        DELETE FROM word
    """)
    abstract fun deleteAll()
}
