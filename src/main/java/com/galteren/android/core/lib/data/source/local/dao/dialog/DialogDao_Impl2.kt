/*
 * Binds a DialogEntity to an INSERT OR IGNORE statement that covers the same 33 dialog columns as
 * DialogDao_Impl1. When the new row would break a uniqueness constraint, the insert is skipped and
 * the stored row stays untouched. bind fills each placeholder in query order, so adding or moving
 * a column means changing createQuery and bind together.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.converter.ListConverter
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity

internal class DialogDao_Impl2 : EntityInsertAdapter<DialogEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `dialog` (`dialogId`,`copyright`,`popularityWeight`,`viewCountsTotal`,`keywords`,`mediumVideoUrl`,`description`,`videoDetailsUrl`,`cliplistOnly`,`title`,`duration`,`goalIDs`,`promotionalDialog`,`channelOnly`,`difficultyLevelDescription`,`seriesThumbnailUrl`,`slowSpeakAudioUrl`,`thumbnailUrl`,`dialogMAAudioUrl`,`smallVideoUrl`,`featuredWordsOnly`,`featuredWordsLocked`,`dialogUrl`,`inSite`,`difficulty`,`statusPublished`,`featurePictureUrl`,`largeVideoUrl`,`hVideoUrl`,`demoPictureUrl`,`dateFirstPublished`,`dateModified`,`distinctWordCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: DialogEntity) {
    statement.bindLong(1, entity.dialogId)
    statement.bindText(2, entity.copyright)
    statement.bindDouble(3, entity.popularityWeight)
    statement.bindLong(4, entity.viewCountsTotal.toLong())
    statement.bindText(5, entity.keywords)
    statement.bindText(6, entity.mediumVideoUrl)
    statement.bindText(7, entity.description)
    statement.bindText(8, entity.videoDetailsUrl)
    // Each boolean becomes an integer; for example, promotionalDialog = false binds 0 at position
    // 13.
    val _tmp: Int = if (entity.cliplistOnly) 1 else 0
    statement.bindLong(9, _tmp.toLong())
    statement.bindText(10, entity.title)
    statement.bindText(11, entity.duration)
    val _tmpGoalIDs: List<Int>? = entity.goalIDs
    // A null goalIDs list, or a null string returned by ListConverter, is bound as SQL NULL at
    // position 12; any other list is stored as the converter's text.
    val _tmp_1: String? = if (_tmpGoalIDs == null) null else ListConverter.fromListIntToString(_tmpGoalIDs)
    if (_tmp_1 == null) {
      statement.bindNull(12)
    } else {
      statement.bindText(12, _tmp_1)
    }
    val _tmp_2: Int = if (entity.promotionalDialog) 1 else 0
    statement.bindLong(13, _tmp_2.toLong())
    val _tmp_3: Int = if (entity.channelOnly) 1 else 0
    statement.bindLong(14, _tmp_3.toLong())
    statement.bindText(15, entity.difficultyLevelDescription)
    statement.bindText(16, entity.seriesThumbnailUrl)
    statement.bindText(17, entity.slowSpeakAudioUrl)
    statement.bindText(18, entity.thumbnailUrl)
    statement.bindText(19, entity.dialogMAAudioUrl)
    statement.bindText(20, entity.smallVideoUrl)
    val _tmp_4: Int = if (entity.featuredWordsOnly) 1 else 0
    statement.bindLong(21, _tmp_4.toLong())
    val _tmp_5: Int = if (entity.featuredWordsLocked) 1 else 0
    statement.bindLong(22, _tmp_5.toLong())
    statement.bindText(23, entity.dialogUrl)
    val _tmp_6: Int = if (entity.inSite) 1 else 0
    statement.bindLong(24, _tmp_6.toLong())
    // difficulty is bound as a Long after toLong(), like the other integer counts.
    statement.bindLong(25, entity.difficulty.toLong())
    val _tmp_7: Int = if (entity.statusPublished) 1 else 0
    statement.bindLong(26, _tmp_7.toLong())
    statement.bindText(27, entity.featurePictureUrl)
    statement.bindText(28, entity.largeVideoUrl)
    statement.bindText(29, entity.hVideoUrl)
    statement.bindText(30, entity.demoPictureUrl)
    // dateFirstPublished and dateModified go in unchanged as Longs at positions 31 and 32.
    statement.bindLong(31, entity.dateFirstPublished)
    statement.bindLong(32, entity.dateModified)
    statement.bindLong(33, entity.distinctWordCount.toLong())
  }
}
