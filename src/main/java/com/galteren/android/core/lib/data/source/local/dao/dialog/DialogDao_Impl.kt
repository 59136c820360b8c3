/*
 * Stores, updates and deletes rows of the dialog table, and reads them back either as a plain
 * DialogEntity or as a ComplDialogEntity that carries a tree of related rows. Writes go through
 * three adapter objects. All three bind the same 33 columns in the same order and differ only in
 * their conflict clause: replace, ignore, or abort on update. The tree read steps the dialog row
 * once to register its key in one map per relation, resets the statement, has a private fetch
 * method fill each map with one IN query per batch, and then steps the row again to assemble the
 * result from the filled maps. Several fetch methods repeat this two-pass pattern for their own
 * children: lines pull words and characters, words pull legacy adapters and pronunciations,
 * pronunciations pull phones, activity tests pull questions, and questions pull answers, a
 * selected answer and chat instruction groups with their instructions.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.galteren.android.core.lib.data.source.local.converter.ListConverter
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplActivityTestEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplChatInstructionGroupEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplPronunciationEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionGroupEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LegacyWordAdapterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PhoneEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PronunciationEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity

import kotlin.reflect.KClass

/**
 * Implements DialogDao against the RoomDatabase passed in. Its only fields are that database and
 * three write adapters, which hold no per-call data. Every public method obtains its connection
 * through performBlocking. The private fetch methods take that connection as a parameter, so they
 * run on the caller's connection and inside its transaction. The maps that relation reads fill are
 * created fresh inside each call and never kept on the instance.
 */
@Suppress("ktlint:standard:function-naming")
public class DialogDao_Impl(
  private val __db: RoomDatabase,
) : DialogDao() {
  /**
   * Writer behind insert, insertOrReplace and insertAll. With INSERT OR REPLACE, when a row with
   * the same dialogId already exists, SQLite deletes it and writes the new one. The stored row
   * then takes every value from the entity; nothing is merged from the old row. The 33
   * placeholders match the 33 listed columns one to one, so the bind method below must fill them
   * in exactly this order.
   */
  private val __insertAdapterOfDialogEntity: EntityInsertAdapter<DialogEntity> = object : EntityInsertAdapter<DialogEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `dialog` (`dialogId`,`copyright`,`popularityWeight`,`viewCountsTotal`,`keywords`,`mediumVideoUrl`,`description`,`videoDetailsUrl`,`cliplistOnly`,`title`,`duration`,`goalIDs`,`promotionalDialog`,`channelOnly`,`difficultyLevelDescription`,`seriesThumbnailUrl`,`slowSpeakAudioUrl`,`thumbnailUrl`,`dialogMAAudioUrl`,`smallVideoUrl`,`featuredWordsOnly`,`featuredWordsLocked`,`dialogUrl`,`inSite`,`difficulty`,`statusPublished`,`featurePictureUrl`,`largeVideoUrl`,`hVideoUrl`,`demoPictureUrl`,`dateFirstPublished`,`dateModified`,`distinctWordCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds by position, so index n must match the nth column named in the query above. Moving a
    // column in one place but not the other writes values into the wrong column with no error, as
    // long as the types still fit. Booleans are stored as 1 or 0, Int fields are widened to Long,
    // and popularityWeight is the one value bound as a floating-point number.
    protected override fun bind(statement: SQLiteStatement, entity: DialogEntity) {
      statement.bindLong(1, entity.dialogId)
      statement.bindText(2, entity.copyright)
      statement.bindDouble(3, entity.popularityWeight)
      // viewCountsTotal is held as an Int in the entity but widened to a 64-bit integer for
      // storage; the readers narrow it back with toInt.
      statement.bindLong(4, entity.viewCountsTotal.toLong())
      statement.bindText(5, entity.keywords)
      statement.bindText(6, entity.mediumVideoUrl)
      statement.bindText(7, entity.description)
      statement.bindText(8, entity.videoDetailsUrl)
      // Booleans become 1L for true and 0L for false. Every reader in this class turns them back
      // with a non-zero test, so any non-zero stored value reads as true.
      statement.bindLong(9, if (entity.cliplistOnly) 1L else 0L)
      statement.bindText(10, entity.title)
      statement.bindText(11, entity.duration)
      // goalIDs is the only column here that passes through a converter. A null result from
      // ListConverter is written as SQL NULL rather than as text, and that is what the readers
      // test with isNull before converting back.
      val _tmp: String? = ListConverter.fromListIntToString(entity.goalIDs)
      if (_tmp == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmp)
      }
      statement.bindLong(13, if (entity.promotionalDialog) 1L else 0L)
      statement.bindLong(14, if (entity.channelOnly) 1L else 0L)
      statement.bindText(15, entity.difficultyLevelDescription)
      statement.bindText(16, entity.seriesThumbnailUrl)
      statement.bindText(17, entity.slowSpeakAudioUrl)
      statement.bindText(18, entity.thumbnailUrl)
      statement.bindText(19, entity.dialogMAAudioUrl)
      statement.bindText(20, entity.smallVideoUrl)
      statement.bindLong(21, if (entity.featuredWordsOnly) 1L else 0L)
      statement.bindLong(22, if (entity.featuredWordsLocked) 1L else 0L)
      statement.bindText(23, entity.dialogUrl)
      statement.bindLong(24, if (entity.inSite) 1L else 0L)
      // difficulty is widened from Int to Long the same way as the other counts; getById narrows
      // it back with toInt.
      statement.bindLong(25, entity.difficulty.toLong())
      statement.bindLong(26, if (entity.statusPublished) 1L else 0L)
      statement.bindText(27, entity.featurePictureUrl)
      statement.bindText(28, entity.largeVideoUrl)
      statement.bindText(29, entity.hVideoUrl)
      statement.bindText(30, entity.demoPictureUrl)
      // Both dates are bound as raw Long values with no conversion, so whatever unit the entity
      // holds is what the column stores.
      statement.bindLong(31, entity.dateFirstPublished)
      statement.bindLong(32, entity.dateModified)
      statement.bindLong(33, entity.distinctWordCount.toLong())
    }
  }

  /**
   * Same column list and binding order as the replace adapter, but with INSERT OR IGNORE. When a
   * row with the same dialogId already exists, the stored row stays untouched and the new entity
   * is skipped without an exception. Only insertAllIgnoreConflict uses it.
   */
  private val __insertAdapterOfDialogEntity_1: EntityInsertAdapter<DialogEntity> = object : EntityInsertAdapter<DialogEntity>() {
    protected override fun createQuery(): String = "INSERT OR IGNORE INTO `dialog` (`dialogId`,`copyright`,`popularityWeight`,`viewCountsTotal`,`keywords`,`mediumVideoUrl`,`description`,`videoDetailsUrl`,`cliplistOnly`,`title`,`duration`,`goalIDs`,`promotionalDialog`,`channelOnly`,`difficultyLevelDescription`,`seriesThumbnailUrl`,`slowSpeakAudioUrl`,`thumbnailUrl`,`dialogMAAudioUrl`,`smallVideoUrl`,`featuredWordsOnly`,`featuredWordsLocked`,`dialogUrl`,`inSite`,`difficulty`,`statusPublished`,`featurePictureUrl`,`largeVideoUrl`,`hVideoUrl`,`demoPictureUrl`,`dateFirstPublished`,`dateModified`,`distinctWordCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Identical to the bind of the replace adapter. The two must change together; otherwise the
    // two insert paths would write different columns for the same entity.
    protected override fun bind(statement: SQLiteStatement, entity: DialogEntity) {
      statement.bindLong(1, entity.dialogId)
      statement.bindText(2, entity.copyright)
      statement.bindDouble(3, entity.popularityWeight)
      statement.bindLong(4, entity.viewCountsTotal.toLong())
      statement.bindText(5, entity.keywords)
      statement.bindText(6, entity.mediumVideoUrl)
      statement.bindText(7, entity.description)
      statement.bindText(8, entity.videoDetailsUrl)
      statement.bindLong(9, if (entity.cliplistOnly) 1L else 0L)
      statement.bindText(10, entity.title)
      statement.bindText(11, entity.duration)
      val _tmp: String? = ListConverter.fromListIntToString(entity.goalIDs)
      if (_tmp == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmp)
      }
      statement.bindLong(13, if (entity.promotionalDialog) 1L else 0L)
      statement.bindLong(14, if (entity.channelOnly) 1L else 0L)
      statement.bindText(15, entity.difficultyLevelDescription)
      statement.bindText(16, entity.seriesThumbnailUrl)
      statement.bindText(17, entity.slowSpeakAudioUrl)
      statement.bindText(18, entity.thumbnailUrl)
      statement.bindText(19, entity.dialogMAAudioUrl)
      statement.bindText(20, entity.smallVideoUrl)
      statement.bindLong(21, if (entity.featuredWordsOnly) 1L else 0L)
      statement.bindLong(22, if (entity.featuredWordsLocked) 1L else 0L)
      statement.bindText(23, entity.dialogUrl)
      statement.bindLong(24, if (entity.inSite) 1L else 0L)
      statement.bindLong(25, entity.difficulty.toLong())
      statement.bindLong(26, if (entity.statusPublished) 1L else 0L)
      statement.bindText(27, entity.featurePictureUrl)
      statement.bindText(28, entity.largeVideoUrl)
      statement.bindText(29, entity.hVideoUrl)
      statement.bindText(30, entity.demoPictureUrl)
      statement.bindLong(31, entity.dateFirstPublished)
      statement.bindLong(32, entity.dateModified)
      statement.bindLong(33, entity.distinctWordCount.toLong())
    }
  }

  /**
   * Writer behind update. It rewrites all 33 columns of the row whose dialogId matches. With OR
   * ABORT, a constraint failure undoes this statement's own change and raises an exception to the
   * caller. A dialogId with no stored row matches nothing, and the statement then changes nothing
   * and raises no error.
   */
  private val __updateAdapterOfDialogEntity: EntityDeleteOrUpdateAdapter<DialogEntity> = object : EntityDeleteOrUpdateAdapter<DialogEntity>() {
    protected override fun createQuery(): String = "UPDATE OR ABORT `dialog` SET `dialogId` = ?,`copyright` = ?,`popularityWeight` = ?,`viewCountsTotal` = ?,`keywords` = ?,`mediumVideoUrl` = ?,`description` = ?,`videoDetailsUrl` = ?,`cliplistOnly` = ?,`title` = ?,`duration` = ?,`goalIDs` = ?,`promotionalDialog` = ?,`channelOnly` = ?,`difficultyLevelDescription` = ?,`seriesThumbnailUrl` = ?,`slowSpeakAudioUrl` = ?,`thumbnailUrl` = ?,`dialogMAAudioUrl` = ?,`smallVideoUrl` = ?,`featuredWordsOnly` = ?,`featuredWordsLocked` = ?,`dialogUrl` = ?,`inSite` = ?,`difficulty` = ?,`statusPublished` = ?,`featurePictureUrl` = ?,`largeVideoUrl` = ?,`hVideoUrl` = ?,`demoPictureUrl` = ?,`dateFirstPublished` = ?,`dateModified` = ?,`distinctWordCount` = ? WHERE `dialogId` = ?"

    // The 33 SET values come first and the WHERE key goes at position 34, so dialogId is bound
    // twice. Both bindings read the same entity.dialogId, so the SET never moves a row to a
    // different key.
    protected override fun bind(statement: SQLiteStatement, entity: DialogEntity) {
      statement.bindLong(1, entity.dialogId)
      statement.bindText(2, entity.copyright)
      statement.bindDouble(3, entity.popularityWeight)
      statement.bindLong(4, entity.viewCountsTotal.toLong())
      statement.bindText(5, entity.keywords)
      statement.bindText(6, entity.mediumVideoUrl)
      statement.bindText(7, entity.description)
      statement.bindText(8, entity.videoDetailsUrl)
      statement.bindLong(9, if (entity.cliplistOnly) 1L else 0L)
      statement.bindText(10, entity.title)
      statement.bindText(11, entity.duration)
      val _tmp: String? = ListConverter.fromListIntToString(entity.goalIDs)
      if (_tmp == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmp)
      }
      statement.bindLong(13, if (entity.promotionalDialog) 1L else 0L)
      statement.bindLong(14, if (entity.channelOnly) 1L else 0L)
      statement.bindText(15, entity.difficultyLevelDescription)
      statement.bindText(16, entity.seriesThumbnailUrl)
      statement.bindText(17, entity.slowSpeakAudioUrl)
      statement.bindText(18, entity.thumbnailUrl)
      statement.bindText(19, entity.dialogMAAudioUrl)
      statement.bindText(20, entity.smallVideoUrl)
      statement.bindLong(21, if (entity.featuredWordsOnly) 1L else 0L)
      statement.bindLong(22, if (entity.featuredWordsLocked) 1L else 0L)
      statement.bindText(23, entity.dialogUrl)
      statement.bindLong(24, if (entity.inSite) 1L else 0L)
      statement.bindLong(25, entity.difficulty.toLong())
      statement.bindLong(26, if (entity.statusPublished) 1L else 0L)
      statement.bindText(27, entity.featurePictureUrl)
      statement.bindText(28, entity.largeVideoUrl)
      statement.bindText(29, entity.hVideoUrl)
      statement.bindText(30, entity.demoPictureUrl)
      statement.bindLong(31, entity.dateFirstPublished)
      statement.bindLong(32, entity.dateModified)
      statement.bindLong(33, entity.distinctWordCount.toLong())
      // Key of the row to update
      statement.bindLong(34, entity.dialogId)
    }
  }

  /**
   * Returns the row id that insertAndReturnId reports for the written row. The flags passed to
   * performBlocking mark the work as a write (not read-only) that runs inside a transaction.
   * Because the adapter replaces on conflict, inserting dialogId 7 when a row 7 exists removes the
   * old row and writes the new one rather than failing.
   */
  public override fun insert(obj: DialogEntity): Long = performBlocking(this.__db, false, true) { _connection ->
        this.__insertAdapterOfDialogEntity.insertAndReturnId(_connection, obj)
      }

  /**
   * Writes through the same replace adapter as insert, but discards the row id. A caller that does
   * not need the id avoids no work by using this instead; the only difference is the return value.
   */
  override fun insertOrReplace(obj: DialogEntity) {
    performBlocking(this.__db, false, true) { _connection
      ->
      this.__insertAdapterOfDialogEntity.insert(_connection, obj)
    }
  }

  /**
   * Inserts the entities in list order inside one transaction and returns one row id per entity in
   * the same order. An empty list writes nothing. If any statement throws, the transaction rolls
   * back, so none of the list is kept.
   */
  override fun insertAll(objs: List<DialogEntity>): List<Long> = performBlocking(this.__db, false, true) { _connection ->
        this.__insertAdapterOfDialogEntity.insertAndReturnIdsList(_connection, objs)
      }

  /**
   * Uses the OR IGNORE adapter, so an entity whose dialogId is already stored leaves the existing
   * row as it was. Room reports -1 for each skipped entity. Example: inserting ids 1, 2 and 3 when
   * 2 is already stored writes 1 and 3 and puts -1 in the second slot of the result.
   */
  override fun insertAllIgnoreConflict(objs: List<DialogEntity>): List<Long> = performBlocking(this.__db, false, true) { _connection ->
        this.__insertAdapterOfDialogEntity_1.insertAndReturnIdsList(_connection, objs)
      }

  /**
   * Runs the abort-on-conflict update inside a write transaction. handle returns the number of
   * changed rows, but that number is dropped here, so a caller cannot tell from this method
   * whether any row matched.
   */
  public override fun update(obj: DialogEntity) {
    performBlocking(this.__db, false, true) { _connection ->
      this.__updateAdapterOfDialogEntity.handle(_connection, obj)
    }
  }

  /**
   * Runs DialogDao's own refresh body inside one write transaction on this database. Whatever
   * steps that body performs therefore commit together or, if one throws, roll back together. The
   * list is passed through unchanged.
   */
  override fun refresh(dialogs: List<DialogEntity>) {
    performBlocking(this.__db, false, true) { _connection ->
      super@DialogDao_Impl.refresh(dialogs)
    }
  }

  /**
   * Reads one dialog row as a plain DialogEntity with no relations. The flags ask for read-only
   * work without a transaction, since a single SELECT needs none. An id with no row throws
   * IllegalStateException rather than returning null, so an absent dialog surfaces as an
   * exception.
   */
  public override fun getById(id: Long): DialogEntity = performBlocking(this.__db, true, false) { _connection ->
        val _sql: String = """
        SELECT * FROM dialog
        WHERE dialogId = ?
    """.trimIndent()
        // The statement is prepared before the try block and closed in the finally block. Closing
        // it there also covers the empty-result throw and any failure while reading columns.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          // The single placeholder is the dialog id. _argIndex starts at 1 because SQLite
          // parameter indexes are 1-based, while column indexes below are 0-based.
          _stmt.bindLong(_argIndex, id)
          // Each column position is looked up by name once, before stepping, because SELECT *
          // returns columns in the table's own order. getColumnIndexOrThrow fails at once if a
          // column named here does not exist in the result, instead of reading a wrong position.
          val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
          val _columnIndexOfCopyright: Int = getColumnIndexOrThrow(_stmt, "copyright")
          val _columnIndexOfPopularityWeight: Int = getColumnIndexOrThrow(_stmt, "popularityWeight")
          val _columnIndexOfViewCountsTotal: Int = getColumnIndexOrThrow(_stmt, "viewCountsTotal")
          val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
          val _columnIndexOfMediumVideoUrl: Int = getColumnIndexOrThrow(_stmt, "mediumVideoUrl")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfVideoDetailsUrl: Int = getColumnIndexOrThrow(_stmt, "videoDetailsUrl")
          val _columnIndexOfCliplistOnly: Int = getColumnIndexOrThrow(_stmt, "cliplistOnly")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
          val _columnIndexOfGoalIds: Int = getColumnIndexOrThrow(_stmt, "goalIDs")
          val _columnIndexOfPromotionalDialog: Int = getColumnIndexOrThrow(_stmt, "promotionalDialog")
          val _columnIndexOfChannelOnly: Int = getColumnIndexOrThrow(_stmt, "channelOnly")
          val _columnIndexOfDifficultyLevelDescription: Int = getColumnIndexOrThrow(_stmt, "difficultyLevelDescription")
          val _columnIndexOfSeriesThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "seriesThumbnailUrl")
          val _columnIndexOfSlowSpeakAudioUrl: Int = getColumnIndexOrThrow(_stmt, "slowSpeakAudioUrl")
          val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
          val _columnIndexOfDialogMaAudioUrl: Int = getColumnIndexOrThrow(_stmt, "dialogMAAudioUrl")
          val _columnIndexOfSmallVideoUrl: Int = getColumnIndexOrThrow(_stmt, "smallVideoUrl")
          val _columnIndexOfFeaturedWordsOnly: Int = getColumnIndexOrThrow(_stmt, "featuredWordsOnly")
          val _columnIndexOfFeaturedWordsLocked: Int = getColumnIndexOrThrow(_stmt, "featuredWordsLocked")
          val _columnIndexOfDialogUrl: Int = getColumnIndexOrThrow(_stmt, "dialogUrl")
          val _columnIndexOfInSite: Int = getColumnIndexOrThrow(_stmt, "inSite")
          val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
          val _columnIndexOfStatusPublished: Int = getColumnIndexOrThrow(_stmt, "statusPublished")
          val _columnIndexOfFeaturePictureUrl: Int = getColumnIndexOrThrow(_stmt, "featurePictureUrl")
          val _columnIndexOfLargeVideoUrl: Int = getColumnIndexOrThrow(_stmt, "largeVideoUrl")
          val _columnIndexOfHVideoUrl: Int = getColumnIndexOrThrow(_stmt, "hVideoUrl")
          val _columnIndexOfDemoPictureUrl: Int = getColumnIndexOrThrow(_stmt, "demoPictureUrl")
          val _columnIndexOfDateFirstPublished: Int = getColumnIndexOrThrow(_stmt, "dateFirstPublished")
          val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
          val _columnIndexOfDistinctWordCount: Int = getColumnIndexOrThrow(_stmt, "distinctWordCount")
          val _result: DialogEntity
          // Only the first row is read. The id is matched by equality, and any further rows would
          // be left unread. With no row at all, control goes to the throw below.
          if (_stmt.step()) {
            val _tmpDialogId: Long
            _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
            val _tmpCopyright: String
            _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
            val _tmpPopularityWeight: Double
            _tmpPopularityWeight = _stmt.getDouble(_columnIndexOfPopularityWeight)
            val _tmpViewCountsTotal: Int
            // Stored as a 64-bit integer and narrowed with toInt, which keeps the low 32 bits. For
            // example, 2147483648 would read back as -2147483648.
            _tmpViewCountsTotal = _stmt.getLong(_columnIndexOfViewCountsTotal).toInt()
            val _tmpKeywords: String
            _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
            val _tmpMediumVideoUrl: String
            _tmpMediumVideoUrl = _stmt.getText(_columnIndexOfMediumVideoUrl)
            val _tmpDescription: String
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            val _tmpVideoDetailsUrl: String
            _tmpVideoDetailsUrl = _stmt.getText(_columnIndexOfVideoDetailsUrl)
            val _tmpCliplistOnly: Boolean
            // The stored value is narrowed to Int before the non-zero test. So 1 and 2 both read
            // as true and 0 as false, while 4294967296 narrows to 0 and reads as false.
            _tmpCliplistOnly = _stmt.getLong(_columnIndexOfCliplistOnly).toInt() != 0
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpDuration: String
            _tmpDuration = _stmt.getText(_columnIndexOfDuration)
            // Of the dialog columns, only goalIDs is read as nullable. Every other column goes
            // straight into a non-null Kotlin type.
            val _tmp_goalIds: List<Int>?
            val _tmp_goalIds_tmp: String?
            if (_stmt.isNull(_columnIndexOfGoalIds)) {
              _tmp_goalIds_tmp = null
            } else {
              _tmp_goalIds_tmp = _stmt.getText(_columnIndexOfGoalIds)
            }
            // A NULL column is handed to the converter as null, and the converter yields null.
            _tmp_goalIds = ListConverter.fromStringToListInt(_tmp_goalIds_tmp)
            val _tmpPromotionalDialog: Boolean
            _tmpPromotionalDialog = _stmt.getLong(_columnIndexOfPromotionalDialog).toInt() != 0
            val _tmpChannelOnly: Boolean
            _tmpChannelOnly = _stmt.getLong(_columnIndexOfChannelOnly).toInt() != 0
            val _tmpDifficultyLevelDescription: String
            _tmpDifficultyLevelDescription = _stmt.getText(_columnIndexOfDifficultyLevelDescription)
            val _tmpSeriesThumbnailUrl: String
            _tmpSeriesThumbnailUrl = _stmt.getText(_columnIndexOfSeriesThumbnailUrl)
            val _tmpSlowSpeakAudioUrl: String
            _tmpSlowSpeakAudioUrl = _stmt.getText(_columnIndexOfSlowSpeakAudioUrl)
            val _tmpThumbnailUrl: String
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
            val _tmpDialogMaAudioUrl: String
            _tmpDialogMaAudioUrl = _stmt.getText(_columnIndexOfDialogMaAudioUrl)
            val _tmpSmallVideoUrl: String
            _tmpSmallVideoUrl = _stmt.getText(_columnIndexOfSmallVideoUrl)
            val _tmpFeaturedWordsOnly: Boolean
            _tmpFeaturedWordsOnly = _stmt.getLong(_columnIndexOfFeaturedWordsOnly).toInt() != 0
            val _tmpFeaturedWordsLocked: Boolean
            _tmpFeaturedWordsLocked = _stmt.getLong(_columnIndexOfFeaturedWordsLocked).toInt() != 0
            val _tmpDialogUrl: String
            _tmpDialogUrl = _stmt.getText(_columnIndexOfDialogUrl)
            val _tmpInSite: Boolean
            _tmpInSite = _stmt.getLong(_columnIndexOfInSite).toInt() != 0
            val _tmpDifficulty: Int
            // difficulty is narrowed from the stored 64-bit value with toInt, wrapping in the same
            // way as viewCountsTotal if it were ever out of Int range.
            _tmpDifficulty = _stmt.getLong(_columnIndexOfDifficulty).toInt()
            val _tmpStatusPublished: Boolean
            _tmpStatusPublished = _stmt.getLong(_columnIndexOfStatusPublished).toInt() != 0
            val _tmpFeaturePictureUrl: String
            _tmpFeaturePictureUrl = _stmt.getText(_columnIndexOfFeaturePictureUrl)
            val _tmpLargeVideoUrl: String
            _tmpLargeVideoUrl = _stmt.getText(_columnIndexOfLargeVideoUrl)
            val _tmpHVideoUrl: String
            _tmpHVideoUrl = _stmt.getText(_columnIndexOfHVideoUrl)
            val _tmpDemoPictureUrl: String
            _tmpDemoPictureUrl = _stmt.getText(_columnIndexOfDemoPictureUrl)
            val _tmpDateFirstPublished: Long
            _tmpDateFirstPublished = _stmt.getLong(_columnIndexOfDateFirstPublished)
            val _tmpDateModified: Long
            _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
            val _tmpDistinctWordCount: Int
            _tmpDistinctWordCount = _stmt.getLong(_columnIndexOfDistinctWordCount).toInt()
            // The arguments are positional, so their order must follow DialogEntity's constructor
            // parameters, not the order of the columns in the table. The two orders happen to
            // match here.
            _result = DialogEntity(_tmpDialogId,_tmpCopyright,_tmpPopularityWeight,_tmpViewCountsTotal,_tmpKeywords,_tmpMediumVideoUrl,_tmpDescription,_tmpVideoDetailsUrl,_tmpCliplistOnly,_tmpTitle,_tmpDuration,_tmp_goalIds,_tmpPromotionalDialog,_tmpChannelOnly,_tmpDifficultyLevelDescription,_tmpSeriesThumbnailUrl,_tmpSlowSpeakAudioUrl,_tmpThumbnailUrl,_tmpDialogMaAudioUrl,_tmpSmallVideoUrl,_tmpFeaturedWordsOnly,_tmpFeaturedWordsLocked,_tmpDialogUrl,_tmpInSite,_tmpDifficulty,_tmpStatusPublished,_tmpFeaturePictureUrl,_tmpLargeVideoUrl,_tmpHVideoUrl,_tmpDemoPictureUrl,_tmpDateFirstPublished,_tmpDateModified,_tmpDistinctWordCount)
          } else {
            throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.dialog.entity.DialogEntity'.")
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * Reads one dialog together with its related rows as a ComplDialogEntity. Unlike getById, it is
   * still read-only but runs inside a transaction. The dialog query and the many relation queries
   * that follow therefore all see the same database state. When no row matches, it throws
   * IllegalStateException.
   */
  public override fun getComplDialogById(id: Long): ComplDialogEntity = performBlocking(this.__db, true, true) { _connection ->
        val _sql: String = """
        SELECT * FROM dialog 
        WHERE dialogId = ?
        """.trimIndent()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, id)
          // The same by-name lookup as in getById. These positions serve both passes over the row,
          // so they are computed once before the first step.
          val _columnIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialogId")
          val _columnIndexOfCopyright: Int = getColumnIndexOrThrow(_stmt, "copyright")
          val _columnIndexOfPopularityWeight: Int = getColumnIndexOrThrow(_stmt, "popularityWeight")
          val _columnIndexOfViewCountsTotal: Int = getColumnIndexOrThrow(_stmt, "viewCountsTotal")
          val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
          val _columnIndexOfMediumVideoUrl: Int = getColumnIndexOrThrow(_stmt, "mediumVideoUrl")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfVideoDetailsUrl: Int = getColumnIndexOrThrow(_stmt, "videoDetailsUrl")
          val _columnIndexOfCliplistOnly: Int = getColumnIndexOrThrow(_stmt, "cliplistOnly")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
          val _columnIndexOfGoalIds: Int = getColumnIndexOrThrow(_stmt, "goalIDs")
          val _columnIndexOfPromotionalDialog: Int = getColumnIndexOrThrow(_stmt, "promotionalDialog")
          val _columnIndexOfChannelOnly: Int = getColumnIndexOrThrow(_stmt, "channelOnly")
          val _columnIndexOfDifficultyLevelDescription: Int = getColumnIndexOrThrow(_stmt, "difficultyLevelDescription")
          val _columnIndexOfSeriesThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "seriesThumbnailUrl")
          val _columnIndexOfSlowSpeakAudioUrl: Int = getColumnIndexOrThrow(_stmt, "slowSpeakAudioUrl")
          val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
          val _columnIndexOfDialogMaAudioUrl: Int = getColumnIndexOrThrow(_stmt, "dialogMAAudioUrl")
          val _columnIndexOfSmallVideoUrl: Int = getColumnIndexOrThrow(_stmt, "smallVideoUrl")
          val _columnIndexOfFeaturedWordsOnly: Int = getColumnIndexOrThrow(_stmt, "featuredWordsOnly")
          val _columnIndexOfFeaturedWordsLocked: Int = getColumnIndexOrThrow(_stmt, "featuredWordsLocked")
          val _columnIndexOfDialogUrl: Int = getColumnIndexOrThrow(_stmt, "dialogUrl")
          val _columnIndexOfInSite: Int = getColumnIndexOrThrow(_stmt, "inSite")
          val _columnIndexOfDifficulty: Int = getColumnIndexOrThrow(_stmt, "difficulty")
          val _columnIndexOfStatusPublished: Int = getColumnIndexOrThrow(_stmt, "statusPublished")
          val _columnIndexOfFeaturePictureUrl: Int = getColumnIndexOrThrow(_stmt, "featurePictureUrl")
          val _columnIndexOfLargeVideoUrl: Int = getColumnIndexOrThrow(_stmt, "largeVideoUrl")
          val _columnIndexOfHVideoUrl: Int = getColumnIndexOrThrow(_stmt, "hVideoUrl")
          val _columnIndexOfDemoPictureUrl: Int = getColumnIndexOrThrow(_stmt, "demoPictureUrl")
          val _columnIndexOfDateFirstPublished: Int = getColumnIndexOrThrow(_stmt, "dateFirstPublished")
          val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
          val _columnIndexOfDistinctWordCount: Int = getColumnIndexOrThrow(_stmt, "distinctWordCount")
          // One map per relation, keyed by dialogId; each value is a list that the matching fetch
          // method appends to. The lists are created in the first pass and later handed to the
          // result as they are, so the result holds these same list objects.
          val _collectionActivities: LongSparseArray<MutableList<ActivityEntity>> = LongSparseArray<MutableList<ActivityEntity>>()
          val _collectionCourseActivities: LongSparseArray<MutableList<ActivityEntity>> = LongSparseArray<MutableList<ActivityEntity>>()
          val _collectionLines: LongSparseArray<MutableList<ComplLineEntity>> = LongSparseArray<MutableList<ComplLineEntity>>()
          val _collectionGoals: LongSparseArray<MutableList<GoalEntity>> = LongSparseArray<MutableList<GoalEntity>>()
          val _collectionTopics: LongSparseArray<MutableList<TopicEntity>> = LongSparseArray<MutableList<TopicEntity>>()
          val _collectionActivityTests: LongSparseArray<MutableList<ComplActivityTestEntity>> = LongSparseArray<MutableList<ComplActivityTestEntity>>()
          val _collectionAssets: LongSparseArray<MutableList<DialogAssetEntity>> = LongSparseArray<MutableList<DialogAssetEntity>>()
          // First pass: the row is visited only to register its non-null dialogId in all seven
          // maps. containsKey keeps one list per key, even if the same id were seen twice. A NULL
          // dialogId registers nothing, and the second pass then gives that row empty lists.
          while (_stmt.step()) {
            val _tmpKey: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey = null
            } else {
              _tmpKey = _stmt.getLong(_columnIndexOfDialogId)
            }
            if (_tmpKey != null) {
              // Only a key that has no list yet gets one. Putting a new list over an existing one
              // would discard items that a shared key might already hold.
              if (!_collectionActivities.containsKey(_tmpKey)) {
                _collectionActivities.put(_tmpKey, mutableListOf<ActivityEntity>())
              }
            }
            val _tmpKey_1: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_1 = null
            } else {
              _tmpKey_1 = _stmt.getLong(_columnIndexOfDialogId)
            }
            if (_tmpKey_1 != null) {
              if (!_collectionCourseActivities.containsKey(_tmpKey_1)) {
                _collectionCourseActivities.put(_tmpKey_1, mutableListOf<ActivityEntity>())
              }
            }
            val _tmpKey_2: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _stmt.getLong(_columnIndexOfDialogId)
            }
            if (_tmpKey_2 != null) {
              if (!_collectionLines.containsKey(_tmpKey_2)) {
                _collectionLines.put(_tmpKey_2, mutableListOf<ComplLineEntity>())
              }
            }
            val _tmpKey_3: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _stmt.getLong(_columnIndexOfDialogId)
            }
            if (_tmpKey_3 != null) {
              if (!_collectionGoals.containsKey(_tmpKey_3)) {
                _collectionGoals.put(_tmpKey_3, mutableListOf<GoalEntity>())
              }
            }
            val _tmpKey_4: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_4 = null
            } else {
              _tmpKey_4 = _stmt.getLong(_columnIndexOfDialogId)
            }
            if (_tmpKey_4 != null) {
              if (!_collectionTopics.containsKey(_tmpKey_4)) {
                _collectionTopics.put(_tmpKey_4, mutableListOf<TopicEntity>())
              }
            }
            val _tmpKey_5: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_5 = null
            } else {
              _tmpKey_5 = _stmt.getLong(_columnIndexOfDialogId)
            }
            if (_tmpKey_5 != null) {
              if (!_collectionActivityTests.containsKey(_tmpKey_5)) {
                _collectionActivityTests.put(_tmpKey_5, mutableListOf<ComplActivityTestEntity>())
              }
            }
            val _tmpKey_6: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_6 = null
            } else {
              _tmpKey_6 = _stmt.getLong(_columnIndexOfDialogId)
            }
            if (_tmpKey_6 != null) {
              if (!_collectionAssets.containsKey(_tmpKey_6)) {
                _collectionAssets.put(_tmpKey_6, mutableListOf<DialogAssetEntity>())
              }
            }
          }
          // Rewinds the statement so the same row can be stepped again once the relation maps are
          // filled. SQLite keeps parameter bindings across a reset, so the id does not need to be
          // bound again.
          _stmt.reset()
          // Fills the activities reached through the dialogActivity junction. All seven fetches
          // must finish before the second pass, which takes its lists from these maps. Running a
          // fetch after the result was built would leave the result with an empty list.
          __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity(_connection, _collectionActivities)
          // Same ActivityEntity type, but read through the courseUnitActivity junction and stored
          // as courseDialogActivities. The two maps are kept apart so activities from the two
          // junctions never mix.
          __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity_1(_connection, _collectionCourseActivities)
          // Lines are the deepest branch. This call in turn fetches each line's words, with their
          // legacy adapters, pronunciations and phones, and each line's character.
          __fetchRelationshiplineAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplLineEntity(_connection, _collectionLines)
          // Goals come through the dialogGoal junction; topics, fetched next, come from the topic
          // table by its own dialogId column.
          __fetchRelationshipgoalAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityGoalEntity(_connection, _collectionGoals)
          __fetchRelationshiptopicAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityTopicEntity(_connection, _collectionTopics)
          // Activity tests fetch their questions. The questions fetch their answers, their
          // selected answer, and their chat instruction groups with the instructions of each
          // group.
          __fetchRelationshipactivityTestAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplActivityTestEntity(_connection, _collectionActivityTests)
          // Assets are read directly from dialogAsset by its dialogId column, with no junction and
          // no nested relations.
          __fetchRelationshipdialogAssetAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogAssetEntity(_connection, _collectionAssets)
          val _result: ComplDialogEntity
          // The second pass reads only the first row. With a single id bound, that row is the
          // dialog requested.
          if (_stmt.step()) {
            val _tmpDialog: DialogEntity?
            if (_stmt.isNull(_columnIndexOfDialogId) && _stmt.isNull(_columnIndexOfCopyright) && _stmt.isNull(_columnIndexOfPopularityWeight) && _stmt.isNull(_columnIndexOfViewCountsTotal) && _stmt.isNull(_columnIndexOfKeywords) && _stmt.isNull(_columnIndexOfMediumVideoUrl) && _stmt.isNull(_columnIndexOfDescription) && _stmt.isNull(_columnIndexOfVideoDetailsUrl) && _stmt.isNull(_columnIndexOfCliplistOnly) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDuration) && _stmt.isNull(_columnIndexOfGoalIds) && _stmt.isNull(_columnIndexOfPromotionalDialog) && _stmt.isNull(_columnIndexOfChannelOnly) && _stmt.isNull(_columnIndexOfDifficultyLevelDescription) && _stmt.isNull(_columnIndexOfSeriesThumbnailUrl) && _stmt.isNull(_columnIndexOfSlowSpeakAudioUrl) && _stmt.isNull(_columnIndexOfThumbnailUrl) && _stmt.isNull(_columnIndexOfDialogMaAudioUrl) && _stmt.isNull(_columnIndexOfSmallVideoUrl) && _stmt.isNull(_columnIndexOfFeaturedWordsOnly) && _stmt.isNull(_columnIndexOfFeaturedWordsLocked) && _stmt.isNull(_columnIndexOfDialogUrl) && _stmt.isNull(_columnIndexOfInSite) && _stmt.isNull(_columnIndexOfDifficulty) && _stmt.isNull(_columnIndexOfStatusPublished) && _stmt.isNull(_columnIndexOfFeaturePictureUrl) && _stmt.isNull(_columnIndexOfLargeVideoUrl) && _stmt.isNull(_columnIndexOfHVideoUrl) && _stmt.isNull(_columnIndexOfDemoPictureUrl) && _stmt.isNull(_columnIndexOfDateFirstPublished) && _stmt.isNull(_columnIndexOfDateModified) && _stmt.isNull(_columnIndexOfDistinctWordCount)) {
              _tmpDialog = null
            } else {
              val _tmpDialogId: Long
              _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
              val _tmpCopyright: String
              _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
              val _tmpPopularityWeight: Double
              _tmpPopularityWeight = _stmt.getDouble(_columnIndexOfPopularityWeight)
              val _tmpViewCountsTotal: Int
              _tmpViewCountsTotal = _stmt.getLong(_columnIndexOfViewCountsTotal).toInt()
              val _tmpKeywords: String
              _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
              val _tmpMediumVideoUrl: String
              _tmpMediumVideoUrl = _stmt.getText(_columnIndexOfMediumVideoUrl)
              val _tmpDescription: String
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
              val _tmpVideoDetailsUrl: String
              _tmpVideoDetailsUrl = _stmt.getText(_columnIndexOfVideoDetailsUrl)
              val _tmpCliplistOnly: Boolean
              _tmpCliplistOnly = _stmt.getLong(_columnIndexOfCliplistOnly).toInt() != 0
              val _tmpTitle: String
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
              val _tmpDuration: String
              _tmpDuration = _stmt.getText(_columnIndexOfDuration)
              val _tmp_goalIds: List<Int>?
              val _tmp_goalIds_tmp: String?
              if (_stmt.isNull(_columnIndexOfGoalIds)) {
                _tmp_goalIds_tmp = null
              } else {
                _tmp_goalIds_tmp = _stmt.getText(_columnIndexOfGoalIds)
              }
              // Same conversion as in getById: a NULL goalIDs column reaches ListConverter as
              // null.
              _tmp_goalIds = ListConverter.fromStringToListInt(_tmp_goalIds_tmp)
              val _tmpPromotionalDialog: Boolean
              _tmpPromotionalDialog = _stmt.getLong(_columnIndexOfPromotionalDialog).toInt() != 0
              val _tmpChannelOnly: Boolean
              _tmpChannelOnly = _stmt.getLong(_columnIndexOfChannelOnly).toInt() != 0
              val _tmpDifficultyLevelDescription: String
              _tmpDifficultyLevelDescription = _stmt.getText(_columnIndexOfDifficultyLevelDescription)
              val _tmpSeriesThumbnailUrl: String
              _tmpSeriesThumbnailUrl = _stmt.getText(_columnIndexOfSeriesThumbnailUrl)
              val _tmpSlowSpeakAudioUrl: String
              _tmpSlowSpeakAudioUrl = _stmt.getText(_columnIndexOfSlowSpeakAudioUrl)
              val _tmpThumbnailUrl: String
              _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
              val _tmpDialogMaAudioUrl: String
              _tmpDialogMaAudioUrl = _stmt.getText(_columnIndexOfDialogMaAudioUrl)
              val _tmpSmallVideoUrl: String
              _tmpSmallVideoUrl = _stmt.getText(_columnIndexOfSmallVideoUrl)
              val _tmpFeaturedWordsOnly: Boolean
              _tmpFeaturedWordsOnly = _stmt.getLong(_columnIndexOfFeaturedWordsOnly).toInt() != 0
              val _tmpFeaturedWordsLocked: Boolean
              _tmpFeaturedWordsLocked = _stmt.getLong(_columnIndexOfFeaturedWordsLocked).toInt() != 0
              val _tmpDialogUrl: String
              _tmpDialogUrl = _stmt.getText(_columnIndexOfDialogUrl)
              val _tmpInSite: Boolean
              _tmpInSite = _stmt.getLong(_columnIndexOfInSite).toInt() != 0
              val _tmpDifficulty: Int
              _tmpDifficulty = _stmt.getLong(_columnIndexOfDifficulty).toInt()
              val _tmpStatusPublished: Boolean
              _tmpStatusPublished = _stmt.getLong(_columnIndexOfStatusPublished).toInt() != 0
              val _tmpFeaturePictureUrl: String
              _tmpFeaturePictureUrl = _stmt.getText(_columnIndexOfFeaturePictureUrl)
              val _tmpLargeVideoUrl: String
              _tmpLargeVideoUrl = _stmt.getText(_columnIndexOfLargeVideoUrl)
              val _tmpHVideoUrl: String
              _tmpHVideoUrl = _stmt.getText(_columnIndexOfHVideoUrl)
              val _tmpDemoPictureUrl: String
              _tmpDemoPictureUrl = _stmt.getText(_columnIndexOfDemoPictureUrl)
              val _tmpDateFirstPublished: Long
              _tmpDateFirstPublished = _stmt.getLong(_columnIndexOfDateFirstPublished)
              val _tmpDateModified: Long
              _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
              val _tmpDistinctWordCount: Int
              _tmpDistinctWordCount = _stmt.getLong(_columnIndexOfDistinctWordCount).toInt()
              _tmpDialog = DialogEntity(_tmpDialogId,_tmpCopyright,_tmpPopularityWeight,_tmpViewCountsTotal,_tmpKeywords,_tmpMediumVideoUrl,_tmpDescription,_tmpVideoDetailsUrl,_tmpCliplistOnly,_tmpTitle,_tmpDuration,_tmp_goalIds,_tmpPromotionalDialog,_tmpChannelOnly,_tmpDifficultyLevelDescription,_tmpSeriesThumbnailUrl,_tmpSlowSpeakAudioUrl,_tmpThumbnailUrl,_tmpDialogMaAudioUrl,_tmpSmallVideoUrl,_tmpFeaturedWordsOnly,_tmpFeaturedWordsLocked,_tmpDialogUrl,_tmpInSite,_tmpDifficulty,_tmpStatusPublished,_tmpFeaturePictureUrl,_tmpLargeVideoUrl,_tmpHVideoUrl,_tmpDemoPictureUrl,_tmpDateFirstPublished,_tmpDateModified,_tmpDistinctWordCount)
            }
            // The key is read from the row again for each relation. Any non-null key was put into
            // all seven maps in the first pass, and no fetch removes keys, so for these rows the
            // error branch below is not reached.
            val _tmpKey_7: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_7 = null
            } else {
              _tmpKey_7 = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpActivitiesCollection: MutableList<ActivityEntity>
            if (_tmpKey_7 != null) {
              val _item: MutableList<ActivityEntity>? = _collectionActivities.get(_tmpKey_7)
              if (_item == null) {
                error("Required value was null.")
              } else {
                _tmpActivitiesCollection = _item
              }
            } else {
              // A NULL dialogId yields a fresh empty list rather than an error, matching the first
              // pass, which registered nothing for it.
              _tmpActivitiesCollection = mutableListOf<ActivityEntity>()
            }
            val _tmpKey_8: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_8 = null
            } else {
              _tmpKey_8 = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpCourseDialogActivitiesCollection: MutableList<ActivityEntity>
            if (_tmpKey_8 != null) {
              val _item_1: MutableList<ActivityEntity>? = _collectionCourseActivities.get(_tmpKey_8)
              if (_item_1 == null) {
                error("Required value was null.")
              } else {
                _tmpCourseDialogActivitiesCollection = _item_1
              }
            } else {
              _tmpCourseDialogActivitiesCollection = mutableListOf<ActivityEntity>()
            }
            val _tmpKey_9: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_9 = null
            } else {
              _tmpKey_9 = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpLinesCollection: MutableList<ComplLineEntity>
            if (_tmpKey_9 != null) {
              val _item_2: MutableList<ComplLineEntity>? = _collectionLines.get(_tmpKey_9)
              if (_item_2 == null) {
                error("Required value was null.")
              } else {
                _tmpLinesCollection = _item_2
              }
            } else {
              _tmpLinesCollection = mutableListOf<ComplLineEntity>()
            }
            val _tmpKey_10: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_10 = null
            } else {
              _tmpKey_10 = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpGoalsCollection: MutableList<GoalEntity>
            if (_tmpKey_10 != null) {
              val _item_3: MutableList<GoalEntity>? = _collectionGoals.get(_tmpKey_10)
              if (_item_3 == null) {
                error("Required value was null.")
              } else {
                _tmpGoalsCollection = _item_3
              }
            } else {
              _tmpGoalsCollection = mutableListOf<GoalEntity>()
            }
            val _tmpKey_11: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_11 = null
            } else {
              _tmpKey_11 = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpTopicsCollection: MutableList<TopicEntity>
            if (_tmpKey_11 != null) {
              val _item_4: MutableList<TopicEntity>? = _collectionTopics.get(_tmpKey_11)
              if (_item_4 == null) {
                error("Required value was null.")
              } else {
                _tmpTopicsCollection = _item_4
              }
            } else {
              _tmpTopicsCollection = mutableListOf<TopicEntity>()
            }
            val _tmpKey_12: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_12 = null
            } else {
              _tmpKey_12 = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpActivityTestsCollection: MutableList<ComplActivityTestEntity>
            if (_tmpKey_12 != null) {
              val _item_5: MutableList<ComplActivityTestEntity>? = _collectionActivityTests.get(_tmpKey_12)
              if (_item_5 == null) {
                error("Required value was null.")
              } else {
                _tmpActivityTestsCollection = _item_5
              }
            } else {
              _tmpActivityTestsCollection = mutableListOf<ComplActivityTestEntity>()
            }
            val _tmpKey_13: Long?
            if (_stmt.isNull(_columnIndexOfDialogId)) {
              _tmpKey_13 = null
            } else {
              _tmpKey_13 = _stmt.getLong(_columnIndexOfDialogId)
            }
            val _tmpAssetsCollection: MutableList<DialogAssetEntity>
            if (_tmpKey_13 != null) {
              val _item_6: MutableList<DialogAssetEntity>? = _collectionAssets.get(_tmpKey_13)
              if (_item_6 == null) {
                error("Required value was null.")
              } else {
                _tmpAssetsCollection = _item_6
              }
            } else {
              _tmpAssetsCollection = mutableListOf<DialogAssetEntity>()
            }
            // ComplDialogEntity is created empty and then filled property by property, so its
            // properties must be settable. The dialog may be null while the lists are non-null.
            _result = ComplDialogEntity()
            _result.dialog = _tmpDialog
            _result.activities = _tmpActivitiesCollection
            _result.courseDialogActivities = _tmpCourseDialogActivitiesCollection
            _result.lines = _tmpLinesCollection
            _result.goals = _tmpGoalsCollection
            _result.topics = _tmpTopicsCollection
            _result.activityTests = _tmpActivityTestsCollection
            _result.assets = _tmpAssetsCollection
          } else {
            throw IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.dialog.collection.ComplDialogEntity'.")
          }
          _result
        } finally {
          _stmt.close()
        }
      }

  /**
   * Deletes all rows of dialog in one statement inside a write transaction. An empty table is not
   * an error; the statement simply removes nothing.
   */
  public override fun deleteAll(): Unit = performBlocking(this.__db, false, true) { _connection ->
        val _sql: String = """
        DELETE FROM dialog
    """.trimIndent()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
          // A DELETE returns no rows, so one step runs it to completion. Its Boolean result is
          // ignored.
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

  /**
   * Fills each dialog's activity list from the dialogActivity junction joined to activity. The
   * map's keys are the dialogIds to look up and its values are the lists to append to. The method
   * changes those lists in place and returns nothing. An empty map returns at once, which also
   * avoids building an IN clause with no values.
   */
  private fun __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ActivityEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // More than 999 keys are split into batches of at most 999, and this method runs once per
    // batch. That keeps the bound parameters within SQLite's long-standing default limit of 999.
    // For example, 2500 keys run as 999, 999 and 502. The true flag says the values are lists, so
    // each batch appends directly into the shared list objects.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity(_connection, _tmpMap)
      }
      return
    }
    // Builds the query text with one placeholder per key; appendPlaceholders writes n
    // comma-separated question marks. For example, three keys give IN (?,?,?).
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `activity`.`activityId` AS `activityId`,`activity`.`activityPoints` AS `activityPoints`,`activity`.`activityTypeId` AS `activityTypeId`,`activity`.`activityTypeVariantId` AS `activityTypeVariantId`,`activity`.`thumbnailURL` AS `thumbnailURL`,`activity`.`metadataTitle` AS `metadataTitle`,_junction.`dialogId` FROM `dialogActivity` AS _junction INNER JOIN `activity` ON (_junction.`activityId` = `activity`.`activityId`) WHERE _junction.`dialogId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds keys in LongSparseArray index order, which is ascending by key. The order only has to
    // match the placeholder count, because rows are matched back to lists by the key column, not
    // by position.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Positions are fixed by the explicit SELECT list: the six activity columns sit at 0 to 5
      // and the junction's dialogId at 6. That last column is the key that picks the target list.
      val _itemKeyIndex: Int = 6
      val _columnIndexOfActivityId: Int = 0
      val _columnIndexOfActivityPoints: Int = 1
      val _columnIndexOfActivityTypeId: Int = 2
      val _columnIndexOfActivityTypeVariantId: Int = 3
      val _columnIndexOfThumbnailURL: Int = 4
      val _columnIndexOfMetadataTitle: Int = 5
      // An activity linked to two dialogs in the map comes back once per link and is added to both
      // lists as separate objects. A row whose key is not in the map is skipped.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ActivityEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ActivityEntity
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpActivityPoints: Int
          _tmpActivityPoints = _stmt.getLong(_columnIndexOfActivityPoints).toInt()
          val _tmpActivityTypeId: Long
          _tmpActivityTypeId = _stmt.getLong(_columnIndexOfActivityTypeId)
          val _tmpActivityTypeVariantId: Int
          _tmpActivityTypeVariantId = _stmt.getLong(_columnIndexOfActivityTypeVariantId).toInt()
          // thumbnailURL and metadataTitle are the two activity columns read as nullable. The two
          // null tests are written in opposite order but have the same effect.
          val _tmpThumbnailURL: String?
          if (_stmt.isNull(_columnIndexOfThumbnailURL)) {
            _tmpThumbnailURL = null
          } else {
            _tmpThumbnailURL = _stmt.getText(_columnIndexOfThumbnailURL)
          }
          val _tmpMetadataTitle: String?
          if (!_stmt.isNull(_columnIndexOfMetadataTitle)) {
            _tmpMetadataTitle = _stmt.getText(_columnIndexOfMetadataTitle)
          } else {
            _tmpMetadataTitle = null
          }
          _item_1 = ActivityEntity(_tmpActivityId,_tmpActivityPoints,_tmpActivityTypeId,_tmpActivityTypeVariantId,_tmpThumbnailURL,_tmpMetadataTitle)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same as the dialogActivity fetch above, but reads the courseUnitActivity junction. The two
   * bodies differ only in the junction table name, so a change to the activity columns must be
   * made in both.
   */
  private fun __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity_1(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ActivityEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipactivityAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityActivityEntity_1(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `activity`.`activityId` AS `activityId`,`activity`.`activityPoints` AS `activityPoints`,`activity`.`activityTypeId` AS `activityTypeId`,`activity`.`activityTypeVariantId` AS `activityTypeVariantId`,`activity`.`thumbnailURL` AS `thumbnailURL`,`activity`.`metadataTitle` AS `metadataTitle`,_junction.`dialogId` FROM `courseUnitActivity` AS _junction INNER JOIN `activity` ON (_junction.`activityId` = `activity`.`activityId`) WHERE _junction.`dialogId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = 6
      val _columnIndexOfActivityId: Int = 0
      val _columnIndexOfActivityPoints: Int = 1
      val _columnIndexOfActivityTypeId: Int = 2
      val _columnIndexOfActivityTypeVariantId: Int = 3
      val _columnIndexOfThumbnailURL: Int = 4
      val _columnIndexOfMetadataTitle: Int = 5
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ActivityEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ActivityEntity
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpActivityPoints: Int
          _tmpActivityPoints = _stmt.getLong(_columnIndexOfActivityPoints).toInt()
          val _tmpActivityTypeId: Long
          _tmpActivityTypeId = _stmt.getLong(_columnIndexOfActivityTypeId)
          val _tmpActivityTypeVariantId: Int
          _tmpActivityTypeVariantId = _stmt.getLong(_columnIndexOfActivityTypeVariantId).toInt()
          val _tmpThumbnailURL: String?
          if (_stmt.isNull(_columnIndexOfThumbnailURL)) {
            _tmpThumbnailURL = null
          } else {
            _tmpThumbnailURL = _stmt.getText(_columnIndexOfThumbnailURL)
          }
          val _tmpMetadataTitle: String?
          if (!_stmt.isNull(_columnIndexOfMetadataTitle)) {
            _tmpMetadataTitle = _stmt.getText(_columnIndexOfMetadataTitle)
          } else {
            _tmpMetadataTitle = null
          }
          _item_1 = ActivityEntity(_tmpActivityId,_tmpActivityPoints,_tmpActivityTypeId,_tmpActivityTypeVariantId,_tmpThumbnailURL,_tmpMetadataTitle)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills a one-to-one relation keyed by a word's text wordEntityId. For each key in the ArrayMap
   * it sets the LegacyWordAdapterEntity reached through the wordToLegacyWord junction. Keys with
   * no linked row keep the null they were registered with.
   */
  private fun __fetchRelationshipwordLegacyAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityLegacyWordAdapterEntity(_connection: SQLiteConnection, _map: ArrayMap<String, LegacyWordAdapterEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // The false flag marks single values. Each batch puts its results into a batch map, and those
    // results are then copied back into this map, rather than appended to shared lists.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipwordLegacyAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityLegacyWordAdapterEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `wordLegacy`.`wordAdapterId` AS `wordAdapterId`,`wordLegacy`.`wordId` AS `wordId`,`wordLegacy`.`wordHeadId` AS `wordHeadId`,`wordLegacy`.`wordInstanceId` AS `wordInstanceId`,`wordLegacy`.`wordRootId` AS `wordRootId`,`wordLegacy`.`headPick` AS `headPick`,`wordLegacy`.`headUsageCount` AS `headUsageCount`,`wordLegacy`.`instanceUsageCount` AS `instanceUsageCount`,`wordLegacy`.`rootPick` AS `rootPick`,`wordLegacy`.`rootUsageCount` AS `rootUsageCount`,`wordLegacy`.`wordUsageCount` AS `wordUsageCount`,_junction.`wordEntityId` FROM `wordToLegacyWord` AS _junction INNER JOIN `wordLegacy` ON (_junction.`wordAdapterId` = `wordLegacy`.`wordAdapterId`) WHERE _junction.`wordEntityId` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Text keys are bound with bindText in the map's iteration order. Order does not matter,
    // because rows are matched back by the junction's key column.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction's wordEntityId is column 11, after the eleven wordLegacy columns at 0 to 10.
      val _itemKeyIndex: Int = 11
      val _columnIndexOfWordAdapterId: Int = 0
      val _columnIndexOfWordId: Int = 1
      val _columnIndexOfWordHeadId: Int = 2
      val _columnIndexOfWordInstanceId: Int = 3
      val _columnIndexOfWordRootId: Int = 4
      val _columnIndexOfHeadPick: Int = 5
      val _columnIndexOfHeadUsageCount: Int = 6
      val _columnIndexOfInstanceUsageCount: Int = 7
      val _columnIndexOfRootPick: Int = 8
      val _columnIndexOfRootUsageCount: Int = 9
      val _columnIndexOfWordUsageCount: Int = 10
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // put replaces, so when a word is linked to several legacy rows, the one from the last row
        // stepped wins. The query has no ORDER BY, so nothing fixes which row that is.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: LegacyWordAdapterEntity
          val _tmpWordAdapterId: Long
          _tmpWordAdapterId = _stmt.getLong(_columnIndexOfWordAdapterId)
          val _tmpWordId: Long
          _tmpWordId = _stmt.getLong(_columnIndexOfWordId)
          val _tmpWordHeadId: Long
          _tmpWordHeadId = _stmt.getLong(_columnIndexOfWordHeadId)
          val _tmpWordInstanceId: Long
          _tmpWordInstanceId = _stmt.getLong(_columnIndexOfWordInstanceId)
          val _tmpWordRootId: Long
          _tmpWordRootId = _stmt.getLong(_columnIndexOfWordRootId)
          val _tmpHeadPick: Boolean
          // headPick and rootPick are stored as integers and read as true when non-zero, in the
          // same way as the dialog flags.
          _tmpHeadPick = _stmt.getLong(_columnIndexOfHeadPick).toInt() != 0
          val _tmpHeadUsageCount: Int
          _tmpHeadUsageCount = _stmt.getLong(_columnIndexOfHeadUsageCount).toInt()
          val _tmpInstanceUsageCount: Int
          _tmpInstanceUsageCount = _stmt.getLong(_columnIndexOfInstanceUsageCount).toInt()
          val _tmpRootPick: Boolean
          _tmpRootPick = _stmt.getLong(_columnIndexOfRootPick).toInt() != 0
          val _tmpRootUsageCount: Int
          _tmpRootUsageCount = _stmt.getLong(_columnIndexOfRootUsageCount).toInt()
          val _tmpWordUsageCount: Int
          _tmpWordUsageCount = _stmt.getLong(_columnIndexOfWordUsageCount).toInt()
          _item_1 = LegacyWordAdapterEntity(_tmpWordAdapterId,_tmpWordId,_tmpWordHeadId,_tmpWordInstanceId,_tmpWordRootId,_tmpHeadPick,_tmpHeadUsageCount,_tmpInstanceUsageCount,_tmpRootPick,_tmpRootUsageCount,_tmpWordUsageCount)
          // Replaces the null placeholder for this key with the entity just read. The caller later
          // reads the value with get.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills phone lists keyed by pronunciationId. It reads phone directly, with no junction; the key
   * is an ordinary column of that table. Only the pronunciation fetch calls it.
   */
  private fun __fetchRelationshipphoneAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityPhoneEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<PhoneEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipphoneAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityPhoneEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`label`,`pronunciationId` FROM `phone` WHERE `pronunciationId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemKeyIndex = 2
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "pronunciationId")
      // If the result has no pronunciationId column, the lists stay empty and the method returns.
      // The finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfLabel: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<PhoneEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: PhoneEntity
          val _tmpEntity: Long
          _tmpEntity = _stmt.getLong(_columnIndexOfId)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpPronunciationId: Long
          // pronunciationId is read through the key index because it is the same column that
          // matched the row to its list.
          _tmpPronunciationId = _stmt.getLong(_itemKeyIndex)
          _item_1 = PhoneEntity(_tmpEntity,_tmpLabel,_tmpPronunciationId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one ComplPronunciationEntity per pronunciationId key, each with its phones. It uses the
   * same two-pass pattern as getComplDialogById: register keys, reset, fetch phones, then step
   * again and assemble.
   */
  private fun __fetchRelationshippronunciationAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplPronunciationEntity(_connection: SQLiteConnection, _map: LongSparseArray<ComplPronunciationEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Batches use false because each value is a single wrapper put into the map, so each batch's
    // results are copied back into the caller's map.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshippronunciationAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplPronunciationEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `pronunciationId`,`active`,`assetId`,`dateAdded`,`dateModified`,`label`,`phonemes`,`syllableCount` FROM `pronunciation` WHERE `pronunciationId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemKeyIndex = 0
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "pronunciationId")
      if (_itemKeyIndex == -1) {
        return
      }
      // pronunciationId is both column 0 and the key column. The first pass reads it at column 0
      // to register phone keys.
      val _columnIndexOfPronunciationId: Int = 0
      val _collectionPhones: LongSparseArray<MutableList<PhoneEntity>> = LongSparseArray<MutableList<PhoneEntity>>()
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfPronunciationId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfPronunciationId)
        }
        if (_tmpKey != null) {
          // Keeps one phone list per pronunciation id, so the phone fetch sees each id once even
          // if rows repeat it.
          if (!_collectionPhones.containsKey(_tmpKey)) {
            _collectionPhones.put(_tmpKey, mutableListOf<PhoneEntity>())
          }
        }
      }
      // Rewinds so the rows can be read again after the phones are loaded. The phone fetch has to
      // run between the two passes, because the second pass takes the phone lists from
      // _collectionPhones.
      _stmt.reset()
      __fetchRelationshipphoneAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityPhoneEntity(_connection, _collectionPhones)
      val _columnIndexOfActive: Int = 1
      val _columnIndexOfAssetId: Int = 2
      val _columnIndexOfDateAdded: Int = 3
      val _columnIndexOfDateModified: Int = 4
      val _columnIndexOfLabel: Int = 5
      val _columnIndexOfPhonemes: Int = 6
      val _columnIndexOfSyllableCount: Int = 7
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        // Rows whose key is not in the map are skipped. A matching key gets a newly built wrapper
        // put over its null placeholder.
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpCompleted: ComplPronunciationEntity
          val _tmpPronunciationEntity: PronunciationEntity?
          if (_stmt.isNull(_columnIndexOfPronunciationId) && _stmt.isNull(_columnIndexOfActive) && _stmt.isNull(_columnIndexOfAssetId) && _stmt.isNull(_columnIndexOfDateAdded) && _stmt.isNull(_columnIndexOfDateModified) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfPhonemes) && _stmt.isNull(_columnIndexOfSyllableCount)) {
            _tmpPronunciationEntity = null
          } else {
            val _tmpPronunciationId: Long
            _tmpPronunciationId = _stmt.getLong(_columnIndexOfPronunciationId)
            val _tmpActive: Boolean
            _tmpActive = _stmt.getLong(_columnIndexOfActive).toInt() != 0
            val _tmpAssetId: Long
            _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
            val _tmpDateAdded: Long
            _tmpDateAdded = _stmt.getLong(_columnIndexOfDateAdded)
            val _tmpDateModified: Long
            _tmpDateModified = _stmt.getLong(_columnIndexOfDateModified)
            val _tmpLabel_1: String
            _tmpLabel_1 = _stmt.getText(_columnIndexOfLabel)
            val _tmpPhonemes: String
            _tmpPhonemes = _stmt.getText(_columnIndexOfPhonemes)
            val _tmpSyllableCount: Int
            _tmpSyllableCount = _stmt.getLong(_columnIndexOfSyllableCount).toInt()
            _tmpPronunciationEntity = PronunciationEntity(_tmpPronunciationId,_tmpActive,_tmpAssetId,_tmpDateAdded,_tmpDateModified,_tmpLabel_1,_tmpPhonemes,_tmpSyllableCount)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfPronunciationId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfPronunciationId)
          }
          val _tmpPhonesCollection: MutableList<PhoneEntity>
          if (_tmpKey_2 != null) {
            // Any non-null pronunciation id was registered in the first pass, so this lookup finds
            // a list for every row seen then.
            val _item_2: MutableList<PhoneEntity>? = _collectionPhones.get(_tmpKey_2)
            if (_item_2 == null) {
              error("Required value was null.")
            } else {
              _tmpPhonesCollection = _item_2
            }
          } else {
            _tmpPhonesCollection = mutableListOf<PhoneEntity>()
          }
          _tmpCompleted = ComplPronunciationEntity()
          _tmpCompleted.pronunciationEntity = _tmpPronunciationEntity
          _tmpCompleted.phones = _tmpPhonesCollection
          _map.put(_tmpKey_1, _tmpCompleted)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each line's list of words through the lineWord junction joined to word, and gives each
   * word its legacy adapter and its pronunciation. The map's keys are lineIds, and its lists are
   * those created by the line fetch.
   */
  private fun __fetchRelationshipwordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplWordEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ComplWordEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // With more than 999 lines, each batch runs the whole body, including the nested legacy and
    // pronunciation fetches, for its own subset of lines.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipwordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplWordEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `word`.`wordEntityId` AS `wordEntityId`,`word`.`wordId` AS `wordId`,`word`.`wordRootId` AS `wordRootId`,`word`.`difficultyLevel` AS `difficultyLevel`,`word`.`partOfSpeech` AS `partOfSpeech`,`word`.`usageCount` AS `usageCount`,`word`.`example` AS `example`,`word`.`excluded` AS `excluded`,`word`.`sequence` AS `sequence`,`word`.`audioUrl` AS `audioUrl`,`word`.`wordInstanceId` AS `wordInstanceId`,`word`.`definition` AS `definition`,`word`.`isStudiable` AS `isStudiable`,`word`.`featured` AS `featured`,`word`.`phonemes` AS `phonemes`,`word`.`label` AS `label`,`word`.`wordRootLabel` AS `wordRootLabel`,`word`.`wordDefinitionId` AS `wordDefinitionId`,`word`.`wordFamilyId` AS `wordFamilyId`,`word`.`sharedMeaningId` AS `sharedMeaningId`,`word`.`pronunciationId` AS `pronunciationId`,`word`.`definitionEn` AS `definitionEn`,`word`.`adjectiveType` AS `adjectiveType`,`word`.`nounType` AS `nounType`,`word`.`properNoun` AS `properNoun`,`word`.`wordLanguage` AS `wordLanguage`,`word`.`baseForm` AS `baseForm`,`word`.`idiom` AS `idiom`,`word`.`cliplistKeyword` AS `cliplistKeyword`,`word`.`learnWord` AS `learnWord`,`word`.`cambridgeBand` AS `cambridgeBand`,`word`.`canonicalDialogLineId` AS `canonicalDialogLineId`,`word`.`translation` AS `translation`,`word`.`translationSourceId` AS `translationSourceId`,_junction.`lineId` FROM `lineWord` AS _junction INNER JOIN `word` ON (_junction.`wordEntityId` = `word`.`wordEntityId`) WHERE _junction.`lineId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction's lineId is column 34, after the 34 word columns at 0 to 33. It picks the
      // line list, while wordEntityId and pronunciationId pick the word's own relations.
      val _itemKeyIndex: Int = 34
      val _columnIndexOfWordEntityId: Int = 0
      val _columnIndexOfWordId: Int = 1
      val _columnIndexOfWordRootId: Int = 2
      val _columnIndexOfDifficultyLevel: Int = 3
      val _columnIndexOfPartOfSpeech: Int = 4
      val _columnIndexOfUsageCount: Int = 5
      val _columnIndexOfExample: Int = 6
      val _columnIndexOfExcluded: Int = 7
      val _columnIndexOfSequence: Int = 8
      val _columnIndexOfAudioUrl: Int = 9
      val _columnIndexOfWordInstanceId: Int = 10
      val _columnIndexOfDefinition: Int = 11
      val _columnIndexOfStudiable: Int = 12
      val _columnIndexOfFeatured: Int = 13
      val _columnIndexOfPhonemes: Int = 14
      val _columnIndexOfLabel: Int = 15
      val _columnIndexOfWordRootLabel: Int = 16
      val _columnIndexOfWordDefinitionId: Int = 17
      val _columnIndexOfWordFamilyId: Int = 18
      val _columnIndexOfSharedMeaningId: Int = 19
      val _columnIndexOfPronunciationId: Int = 20
      val _columnIndexOfDefinitionEn: Int = 21
      val _columnIndexOfAdjectiveType: Int = 22
      val _columnIndexOfNounType: Int = 23
      val _columnIndexOfProperNoun: Int = 24
      val _columnIndexOfWordLanguage: Int = 25
      val _columnIndexOfBaseForm: Int = 26
      val _columnIndexOfIdiom: Int = 27
      val _columnIndexOfCliplistKeyword: Int = 28
      val _columnIndexOfLearnWord: Int = 29
      val _columnIndexOfCambridgeBand: Int = 30
      val _columnIndexOfCanonicalDialogLineId: Int = 31
      val _columnIndexOfTranslation: Int = 32
      val _columnIndexOfTranslationSourceId: Int = 33
      // Two one-to-one maps: legacy adapters keyed by the word's text id, and full pronunciations
      // keyed by pronunciationId. Both start with null values that the nested fetches replace.
      val _collectionWordLegacy: ArrayMap<String, LegacyWordAdapterEntity?> = ArrayMap<String, LegacyWordAdapterEntity?>()
      val _collectionPronunciation: LongSparseArray<ComplPronunciationEntity?> = LongSparseArray<ComplPronunciationEntity?>()
      // First pass registers keys only. Words that share a pronunciationId register it once, since
      // putting null again changes nothing. That pronunciation is then fetched once, and the same
      // wrapper object is handed to all of those words.
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfWordEntityId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfWordEntityId)
        }
        if (_tmpKey != null) {
          // wordEntityId is text, so it is read with getText and goes into the String-keyed
          // ArrayMap rather than a LongSparseArray.
          _collectionWordLegacy.put(_tmpKey, null)
        }
        val _tmpKey_1: Long?
        if (_stmt.isNull(_columnIndexOfPronunciationId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_columnIndexOfPronunciationId)
        }
        if (_tmpKey_1 != null) {
          _collectionPronunciation.put(_tmpKey_1, null)
        }
      }
      // Rewinds so the word rows can be assembled after both nested fetches have filled their
      // maps.
      _stmt.reset()
      __fetchRelationshipwordLegacyAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityLegacyWordAdapterEntity(_connection, _collectionWordLegacy)
      __fetchRelationshippronunciationAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplPronunciationEntity(_connection, _collectionPronunciation)
      // Second pass. A word linked to two lines in the map yields two rows and two ComplWordEntity
      // objects, one in each line's list. Each row builds its own WordEntity.
      while (_stmt.step()) {
        val _tmpKey_2: Long
        _tmpKey_2 = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ComplWordEntity>? = _map.get(_tmpKey_2)
        if (_tmpRelation != null) {
          val _tmpCompleted: ComplWordEntity
          val _tmpWordEntity: WordEntity?
          if (_stmt.isNull(_columnIndexOfWordEntityId) && _stmt.isNull(_columnIndexOfWordId) && _stmt.isNull(_columnIndexOfWordRootId) && _stmt.isNull(_columnIndexOfDifficultyLevel) && _stmt.isNull(_columnIndexOfPartOfSpeech) && _stmt.isNull(_columnIndexOfUsageCount) && _stmt.isNull(_columnIndexOfExample) && _stmt.isNull(_columnIndexOfExcluded) && _stmt.isNull(_columnIndexOfSequence) && _stmt.isNull(_columnIndexOfAudioUrl) && _stmt.isNull(_columnIndexOfWordInstanceId) && _stmt.isNull(_columnIndexOfDefinition) && _stmt.isNull(_columnIndexOfStudiable) && _stmt.isNull(_columnIndexOfFeatured) && _stmt.isNull(_columnIndexOfPhonemes) && _stmt.isNull(_columnIndexOfLabel) && _stmt.isNull(_columnIndexOfWordRootLabel) && _stmt.isNull(_columnIndexOfWordDefinitionId) && _stmt.isNull(_columnIndexOfWordFamilyId) && _stmt.isNull(_columnIndexOfSharedMeaningId) && _stmt.isNull(_columnIndexOfPronunciationId) && _stmt.isNull(_columnIndexOfDefinitionEn) && _stmt.isNull(_columnIndexOfAdjectiveType) && _stmt.isNull(_columnIndexOfNounType) && _stmt.isNull(_columnIndexOfProperNoun) && _stmt.isNull(_columnIndexOfWordLanguage) && _stmt.isNull(_columnIndexOfBaseForm) && _stmt.isNull(_columnIndexOfIdiom) && _stmt.isNull(_columnIndexOfCliplistKeyword) && _stmt.isNull(_columnIndexOfLearnWord) && _stmt.isNull(_columnIndexOfCambridgeBand) && _stmt.isNull(_columnIndexOfCanonicalDialogLineId) && _stmt.isNull(_columnIndexOfTranslation) && _stmt.isNull(_columnIndexOfTranslationSourceId)) {
            _tmpWordEntity = null
          } else {
            // WordEntity is built with a no-argument constructor and then filled property by
            // property, unlike most entities in this class, which take constructor arguments. Its
            // properties must therefore be settable.
            val _tmp: WordEntity = WordEntity()
            _tmp.wordEntityId = _stmt.getText(_columnIndexOfWordEntityId)
            _tmp.wordId = _stmt.getLong(_columnIndexOfWordId)
            _tmp.wordRootId = _stmt.getLong(_columnIndexOfWordRootId)
            _tmp.difficultyLevel = _stmt.getLong(_columnIndexOfDifficultyLevel).toInt()
            _tmp.partOfSpeech = _stmt.getText(_columnIndexOfPartOfSpeech)
            _tmp.usageCount = _stmt.getLong(_columnIndexOfUsageCount).toInt()
            _tmp.example = _stmt.getText(_columnIndexOfExample)
            _tmp.excluded = _stmt.getLong(_columnIndexOfExcluded).toInt() != 0
            _tmp.sequence = _stmt.getLong(_columnIndexOfSequence).toInt()
            _tmp.audioUrl = _stmt.getText(_columnIndexOfAudioUrl)
            _tmp.wordInstanceId = _stmt.getLong(_columnIndexOfWordInstanceId)
            _tmp.definition = _stmt.getText(_columnIndexOfDefinition)
            _tmp.isStudiable = _stmt.getLong(_columnIndexOfStudiable).toInt() != 0
            _tmp.featured = _stmt.getLong(_columnIndexOfFeatured).toInt() != 0
            _tmp.phonemes = _stmt.getText(_columnIndexOfPhonemes)
            _tmp.label = _stmt.getText(_columnIndexOfLabel)
            _tmp.wordRootLabel = _stmt.getText(_columnIndexOfWordRootLabel)
            _tmp.wordDefinitionId = _stmt.getLong(_columnIndexOfWordDefinitionId)
            _tmp.wordFamilyId = _stmt.getLong(_columnIndexOfWordFamilyId)
            _tmp.sharedMeaningId = _stmt.getLong(_columnIndexOfSharedMeaningId)
            _tmp.pronunciationId = _stmt.getLong(_columnIndexOfPronunciationId)
            _tmp.definitionEn = _stmt.getText(_columnIndexOfDefinitionEn)
            _tmp.adjectiveType = _stmt.getLong(_columnIndexOfAdjectiveType).toInt()
            _tmp.nounType = _stmt.getLong(_columnIndexOfNounType).toInt()
            _tmp.properNoun = _stmt.getLong(_columnIndexOfProperNoun).toInt() != 0
            _tmp.wordLanguage = _stmt.getText(_columnIndexOfWordLanguage)
            _tmp.baseForm = _stmt.getLong(_columnIndexOfBaseForm).toInt() != 0
            _tmp.idiom = _stmt.getLong(_columnIndexOfIdiom).toInt() != 0
            _tmp.cliplistKeyword = _stmt.getLong(_columnIndexOfCliplistKeyword).toInt() != 0
            _tmp.learnWord = _stmt.getLong(_columnIndexOfLearnWord).toInt() != 0
            _tmp.cambridgeBand = _stmt.getLong(_columnIndexOfCambridgeBand).toInt()
            _tmp.canonicalDialogLineId = _stmt.getLong(_columnIndexOfCanonicalDialogLineId)
            _tmp.translation = _stmt.getText(_columnIndexOfTranslation)
            // translationSourceId is the one word property read as nullable. A NULL stays null
            // instead of becoming 0.
            _tmp.translationSourceId =
                if (_stmt.isNull(_columnIndexOfTranslationSourceId)) {
                  null
                } else {
                  _stmt.getLong(_columnIndexOfTranslationSourceId).toInt()
                }
            _tmpWordEntity = _tmp
          }
          val _tmpKey_3: String?
          if (_stmt.isNull(_columnIndexOfWordEntityId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfWordEntityId)
          }
          val _tmpLegacyWordAdapter: LegacyWordAdapterEntity?
          if (_tmpKey_3 != null) {
            // A key with no legacy row linked yields the null placeholder, so the wrapper's
            // adapter is null rather than an error.
            _tmpLegacyWordAdapter = _collectionWordLegacy.get(_tmpKey_3)
          } else {
            _tmpLegacyWordAdapter = null
          }
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfPronunciationId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfPronunciationId)
          }
          val _tmpPronunciation: ComplPronunciationEntity?
          if (_tmpKey_4 != null) {
            // The lookup returns the shared wrapper built by the pronunciation fetch, or null if
            // no pronunciation row had this id.
            _tmpPronunciation = _collectionPronunciation.get(_tmpKey_4)
          } else {
            _tmpPronunciation = null
          }
          _tmpCompleted = ComplWordEntity()
          _tmpCompleted.wordEntity = _tmpWordEntity
          _tmpCompleted.legacyWordAdapterEntity = _tmpLegacyWordAdapter
          _tmpCompleted.pronunciationEntity = _tmpPronunciation
          _tmpRelation.add(_tmpCompleted)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one character per lineId through the lineCharacter junction. Keys without a linked
   * character keep null. A line linked to several characters ends with the one from the last row
   * stepped, since put replaces.
   */
  private fun __fetchRelationshipcharacterAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityCharacterEntity(_connection: SQLiteConnection, _map: LongSparseArray<CharacterEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Single-valued, so batches pass false, and each batch's characters are copied back into the
    // caller's map.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipcharacterAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityCharacterEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `character`.`characterId` AS `characterId`,`character`.`name` AS `name`,`character`.`description` AS `description`,`character`.`age` AS `age`,`character`.`gender` AS `gender`,_junction.`lineId` FROM `lineCharacter` AS _junction INNER JOIN `character` ON (_junction.`characterId` = `character`.`characterId`) WHERE _junction.`lineId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction's lineId is column 5, after the five character columns at 0 to 4.
      val _itemKeyIndex: Int = 5
      val _columnIndexOfCharacterId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfDescription: Int = 2
      val _columnIndexOfAge: Int = 3
      val _columnIndexOfGender: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // containsKey rather than get, because the value for a registered key is still null at
        // this point and could not tell a registered key from a missing one.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: CharacterEntity
          val _tmpCharacterId: Long
          _tmpCharacterId = _stmt.getLong(_columnIndexOfCharacterId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpAge: Int
          _tmpAge = _stmt.getLong(_columnIndexOfAge).toInt()
          val _tmpGender: Int
          _tmpGender = _stmt.getLong(_columnIndexOfGender).toInt()
          _item_1 = CharacterEntity(_tmpCharacterId,_tmpName,_tmpDescription,_tmpAge,_tmpGender)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each dialog's list of lines from the line table, where dialogId is an ordinary column,
   * and completes each line with its words and its character. The keys are dialogIds; lines whose
   * dialogId is not in the map are skipped.
   */
  private fun __fetchRelationshiplineAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplLineEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ComplLineEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshiplineAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplLineEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `lineId`,`cueStart`,`cueEnd`,`slowSpeakEnd`,`dialogId`,`pointsMax`,`sequence`,`transcript`,`videoUrl`,`dialogTitle`,`slowSpeakStart`,`thumbnailUrl`,`translation`,`translationSourceId` FROM `line` WHERE `dialogId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemKeyIndex = 4
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "dialogId")
      // A result without a dialogId column leaves every list empty. The maps of getComplDialogById
      // still hold their empty lists, so its second pass does not fail.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfLineId: Int = 0
      val _columnIndexOfCueStart: Int = 1
      val _columnIndexOfCueEnd: Int = 2
      val _columnIndexOfSlowSpeakEnd: Int = 3
      val _columnIndexOfDialogId: Int = 4
      val _columnIndexOfPointsMax: Int = 5
      val _columnIndexOfSequence: Int = 6
      val _columnIndexOfTranscript: Int = 7
      val _columnIndexOfVideoUrl: Int = 8
      val _columnIndexOfDialogTitle: Int = 9
      val _columnIndexOfSlowSpeakStart: Int = 10
      val _columnIndexOfThumbnailUrl: Int = 11
      val _columnIndexOfTranslation: Int = 12
      val _columnIndexOfTranslationSourceId: Int = 13
      // Per-line maps keyed by lineId: words as lists, because a line can have many, and the
      // character as one nullable value.
      val _collectionWords: LongSparseArray<MutableList<ComplWordEntity>> = LongSparseArray<MutableList<ComplWordEntity>>()
      val _collectionCharacter: LongSparseArray<CharacterEntity?> = LongSparseArray<CharacterEntity?>()
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfLineId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfLineId)
        }
        if (_tmpKey != null) {
          // The word map gets one list per line id, and the word fetch appends into it.
          if (!_collectionWords.containsKey(_tmpKey)) {
            _collectionWords.put(_tmpKey, mutableListOf<ComplWordEntity>())
          }
        }
        val _tmpKey_1: Long?
        if (_stmt.isNull(_columnIndexOfLineId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_columnIndexOfLineId)
        }
        if (_tmpKey_1 != null) {
          // Single-valued relations register with null and need no containsKey test, since putting
          // null twice changes nothing.
          _collectionCharacter.put(_tmpKey_1, null)
        }
      }
      // Rewinds so the line rows can be assembled after the word and character fetches. Both
      // fetches must run before the loop below reads their maps.
      _stmt.reset()
      __fetchRelationshipwordAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplWordEntity(_connection, _collectionWords)
      __fetchRelationshipcharacterAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityCharacterEntity(_connection, _collectionCharacter)
      while (_stmt.step()) {
        val _tmpKey_2: Long
        // The key read here is the line's dialogId, which picks the dialog list. The lineId read
        // later picks the line's own words and character.
        _tmpKey_2 = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ComplLineEntity>? = _map.get(_tmpKey_2)
        if (_tmpRelation != null) {
          val _tmpCompleted: ComplLineEntity
          val _tmpLine: LineEntity?
          if (_stmt.isNull(_columnIndexOfLineId) && _stmt.isNull(_columnIndexOfCueStart) && _stmt.isNull(_columnIndexOfCueEnd) && _stmt.isNull(_columnIndexOfSlowSpeakEnd) && _stmt.isNull(_columnIndexOfDialogId) && _stmt.isNull(_columnIndexOfPointsMax) && _stmt.isNull(_columnIndexOfSequence) && _stmt.isNull(_columnIndexOfTranscript) && _stmt.isNull(_columnIndexOfVideoUrl) && _stmt.isNull(_columnIndexOfDialogTitle) && _stmt.isNull(_columnIndexOfSlowSpeakStart) && _stmt.isNull(_columnIndexOfThumbnailUrl) && _stmt.isNull(_columnIndexOfTranslation) && _stmt.isNull(_columnIndexOfTranslationSourceId)) {
            _tmpLine = null
          } else {
            val _tmpLineId: Long
            _tmpLineId = _stmt.getLong(_columnIndexOfLineId)
            val _tmpCueStart: Long
            _tmpCueStart = _stmt.getLong(_columnIndexOfCueStart)
            val _tmpCueEnd: Long
            _tmpCueEnd = _stmt.getLong(_columnIndexOfCueEnd)
            val _tmpSlowSpeakEnd: Long
            _tmpSlowSpeakEnd = _stmt.getLong(_columnIndexOfSlowSpeakEnd)
            val _tmpDialogId: Long
            _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
            val _tmpPointsMax: Int
            _tmpPointsMax = _stmt.getLong(_columnIndexOfPointsMax).toInt()
            val _tmpSequence: Int
            _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
            val _tmpTranscript: String
            _tmpTranscript = _stmt.getText(_columnIndexOfTranscript)
            val _tmpVideoUrl: String
            _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
            val _tmpDialogTitle: String
            _tmpDialogTitle = _stmt.getText(_columnIndexOfDialogTitle)
            val _tmpSlowSpeakStart: Long
            _tmpSlowSpeakStart = _stmt.getLong(_columnIndexOfSlowSpeakStart)
            val _tmpThumbnailUrl: String
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
            // translation and translationSourceId are the two line columns read as nullable. The
            // others go into non-null types.
            val _tmpTranslation: String?
            if (_stmt.isNull(_columnIndexOfTranslation)) {
              _tmpTranslation = null
            } else {
              _tmpTranslation = _stmt.getText(_columnIndexOfTranslation)
            }
            val _tmpTranslationSourceId: Int?
            if (_stmt.isNull(_columnIndexOfTranslationSourceId)) {
              _tmpTranslationSourceId = null
            } else {
              _tmpTranslationSourceId = _stmt.getLong(_columnIndexOfTranslationSourceId).toInt()
            }
            _tmpLine = LineEntity(_tmpLineId,_tmpCueStart,_tmpCueEnd,_tmpSlowSpeakEnd,_tmpDialogId,_tmpPointsMax,_tmpSequence,_tmpTranscript,_tmpVideoUrl,_tmpDialogTitle,_tmpSlowSpeakStart,_tmpThumbnailUrl,_tmpTranslation,_tmpTranslationSourceId)
          }
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfLineId)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfLineId)
          }
          val _tmpWordsCollection: MutableList<ComplWordEntity>
          if (_tmpKey_3 != null) {
            val _item_1: MutableList<ComplWordEntity>? = _collectionWords.get(_tmpKey_3)
            if (_item_1 == null) {
              error("Required value was null.")
            } else {
              _tmpWordsCollection = _item_1
            }
          } else {
            _tmpWordsCollection = mutableListOf<ComplWordEntity>()
          }
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfLineId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfLineId)
          }
          // A line with no linked character gets null from the placeholder, not an error.
          val _tmpCharacter: CharacterEntity?
          if (_tmpKey_4 != null) {
            _tmpCharacter = _collectionCharacter.get(_tmpKey_4)
          } else {
            _tmpCharacter = null
          }
          _tmpCompleted = ComplLineEntity()
          _tmpCompleted.line = _tmpLine
          _tmpCompleted.words = _tmpWordsCollection
          _tmpCompleted.character = _tmpCharacter
          _tmpRelation.add(_tmpCompleted)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each dialog's goals through the dialogGoal junction joined to goal. Goals are leaves
   * here, with no nested fetch.
   */
  private fun __fetchRelationshipgoalAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityGoalEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<GoalEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipgoalAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityGoalEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `goal`.`goalId` AS `goalId`,`goal`.`summary` AS `summary`,`goal`.`isCourseEnabled` AS `isCourseEnabled`,`goal`.`description` AS `description`,`goal`.`isVideoEnabled` AS `isVideoEnabled`,`goal`.`isPrivate` AS `isPrivate`,`goal`.`title` AS `title`,`goal`.`skillGoal` AS `skillGoal`,_junction.`dialogId` FROM `dialogGoal` AS _junction INNER JOIN `goal` ON (_junction.`goalId` = `goal`.`goalId`) WHERE _junction.`dialogId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction's dialogId is column 8, after the eight goal columns at 0 to 7.
      val _itemKeyIndex: Int = 8
      val _columnIndexOfGoalId: Int = 0
      val _columnIndexOfSummary: Int = 1
      val _columnIndexOfIsCourseEnabled: Int = 2
      val _columnIndexOfDescription: Int = 3
      val _columnIndexOfIsVideoEnabled: Int = 4
      val _columnIndexOfIsPrivate: Int = 5
      val _columnIndexOfTitle: Int = 6
      val _columnIndexOfSkillGoal: Int = 7
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // A goal linked to several dialogs in the map is added once to each of their lists.
        val _tmpRelation: MutableList<GoalEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: GoalEntity
          val _tmpGoalId: Long
          _tmpGoalId = _stmt.getLong(_columnIndexOfGoalId)
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          val _tmpIsCourseEnabled: Boolean
          _tmpIsCourseEnabled = _stmt.getLong(_columnIndexOfIsCourseEnabled).toInt() != 0
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpIsVideoEnabled: Boolean
          _tmpIsVideoEnabled = _stmt.getLong(_columnIndexOfIsVideoEnabled).toInt() != 0
          val _tmpIsPrivate: Boolean
          _tmpIsPrivate = _stmt.getLong(_columnIndexOfIsPrivate).toInt() != 0
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpSkillGoal: Boolean
          _tmpSkillGoal = _stmt.getLong(_columnIndexOfSkillGoal).toInt() != 0
          _item_1 = GoalEntity(_tmpGoalId,_tmpSummary,_tmpIsCourseEnabled,_tmpDescription,_tmpIsVideoEnabled,_tmpIsPrivate,_tmpTitle,_tmpSkillGoal)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each dialog's topics straight from the topic table by its dialogId column. Topics have
   * no nested relations.
   */
  private fun __fetchRelationshiptopicAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityTopicEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<TopicEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshiptopicAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityTopicEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `topicId`,`name`,`dialogId` FROM `topic` WHERE `dialogId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemKeyIndex = 2
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "dialogId")
      // A result without a dialogId column leaves the topic lists empty and returns.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfTopicId: Int = 0
      val _columnIndexOfName: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<TopicEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: TopicEntity
          val _tmpTopicId: Long
          _tmpTopicId = _stmt.getLong(_columnIndexOfTopicId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDialogId: Long
          // The topic's own dialogId is read from the key column, because that column is both the
          // match key and a field of the entity.
          _tmpDialogId = _stmt.getLong(_itemKeyIndex)
          _item_1 = TopicEntity(_tmpTopicId,_tmpName,_tmpDialogId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each question's answers from the answer table by activityDataQuestionId. Only the
   * test-question fetch calls it, with the question ids it collected.
   */
  private fun __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<AnswerEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `activityDataAnswerId`,`activityDataQuestionId`,`sequence`,`correct`,`answerText` FROM `answer` WHERE `activityDataQuestionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemKeyIndex = 1
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "activityDataQuestionId")
      if (_itemKeyIndex == -1) {
        return
      }
      // Column 1 is missing from this list because it is the key column and is read through
      // _itemKeyIndex instead.
      val _columnIndexOfActivityDataAnswerId: Int = 0
      val _columnIndexOfSequence: Int = 2
      val _columnIndexOfCorrect: Int = 3
      val _columnIndexOfAnswerText: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<AnswerEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: AnswerEntity
          val _tmpActivityDataAnswerId: Long
          _tmpActivityDataAnswerId = _stmt.getLong(_columnIndexOfActivityDataAnswerId)
          val _tmpActivityDataQuestionId: Long
          _tmpActivityDataQuestionId = _stmt.getLong(_itemKeyIndex)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          val _tmpCorrect: Boolean
          _tmpCorrect = _stmt.getLong(_columnIndexOfCorrect).toInt() != 0
          val _tmpAnswerText: String
          _tmpAnswerText = _stmt.getText(_columnIndexOfAnswerText)
          _item_1 = AnswerEntity(_tmpActivityDataAnswerId,_tmpActivityDataQuestionId,_tmpSequence,_tmpCorrect,_tmpAnswerText)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills at most one SelectedAnswerEntity per question id from selectedAnswer. Questions with no
   * row keep null. If several rows share a questionId, the last one stepped wins, since put
   * replaces.
   */
  private fun __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_connection: SQLiteConnection, _map: LongSparseArray<SelectedAnswerEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Single-valued, so batches pass false, and each batch's results are copied back into this
    // map.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `activityId`,`questionId`,`selectedAnswerId`,`correct`,`accountId`,`activityProgressId` FROM `selectedAnswer` WHERE `questionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemKeyIndex = 1
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "questionId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfActivityId: Int = 0
      val _columnIndexOfSelectedAnswerId: Int = 2
      val _columnIndexOfCorrect: Int = 3
      val _columnIndexOfAccountId: Int = 4
      val _columnIndexOfActivityProgressId: Int = 5
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // containsKey is used because registered keys still map to null at this point.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: SelectedAnswerEntity?
          val _tmpActivityId: Long
          _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
          val _tmpQuestionId: Long
          _tmpQuestionId = _stmt.getLong(_itemKeyIndex)
          val _tmpSelectedAnswerId: Long
          _tmpSelectedAnswerId = _stmt.getLong(_columnIndexOfSelectedAnswerId)
          val _tmpCorrect: Boolean
          _tmpCorrect = _stmt.getLong(_columnIndexOfCorrect).toInt() != 0
          val _tmpAccountId: Long
          _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
          val _tmpActivityProgressId: Long
          _tmpActivityProgressId = _stmt.getLong(_columnIndexOfActivityProgressId)
          _item_1 = SelectedAnswerEntity(_tmpActivityId,_tmpQuestionId,_tmpSelectedAnswerId,_tmpCorrect,_tmpAccountId,_tmpActivityProgressId)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each chat instruction group's list of instructions through chatInstructionJunction
   * joined to chatInstruction. The keys are chatInstructionGroupIds.
   */
  private fun __fetchRelationshipchatInstructionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityChatInstructionEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ChatInstructionEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipchatInstructionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityChatInstructionEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `chatInstruction`.`chatInstructionId` AS `chatInstructionId`,`chatInstruction`.`text` AS `text`,_junction.`chatInstructionGroupId` FROM `chatInstructionJunction` AS _junction INNER JOIN `chatInstruction` ON (_junction.`chatInstructionId` = `chatInstruction`.`chatInstructionId`) WHERE _junction.`chatInstructionGroupId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction's chatInstructionGroupId is column 2, after the instruction's id and text.
      val _itemKeyIndex: Int = 2
      val _columnIndexOfChatInstructionId: Int = 0
      val _columnIndexOfText: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ChatInstructionEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ChatInstructionEntity
          val _tmpChatInstructionId: Long
          _tmpChatInstructionId = _stmt.getLong(_columnIndexOfChatInstructionId)
          val _tmpText: String
          _tmpText = _stmt.getText(_columnIndexOfText)
          _item_1 = ChatInstructionEntity(_tmpChatInstructionId,_tmpText)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each question's list of chat instruction groups through the questionChatInstructionGroup
   * junction. The keys are activityDataQuestionIds. Each group is then completed with its
   * instructions by a nested fetch keyed on the group id.
   */
  private fun __fetchRelationshipchatInstructionGroupAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplChatInstructionGroupEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ComplChatInstructionGroupEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipchatInstructionGroupAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplChatInstructionGroupEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `chatInstructionGroup`.`chatInstructionGroupId` AS `chatInstructionGroupId`,`chatInstructionGroup`.`chatInstructionRoleId` AS `chatInstructionRoleId`,`chatInstructionGroup`.`chatInstructionRoleName` AS `chatInstructionRoleName`,_junction.`activityDataQuestionId` FROM `questionChatInstructionGroup` AS _junction INNER JOIN `chatInstructionGroup` ON (_junction.`chatInstructionGroupId` = `chatInstructionGroup`.`chatInstructionGroupId`) WHERE _junction.`activityDataQuestionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The junction's activityDataQuestionId is column 3. The group id at column 0 is the key for
      // the nested instruction fetch.
      val _itemKeyIndex: Int = 3
      val _columnIndexOfChatInstructionGroupId: Int = 0
      val _collectionChatInstructions: LongSparseArray<MutableList<ChatInstructionEntity>> = LongSparseArray<MutableList<ChatInstructionEntity>>()
      // First pass registers group ids only. A group linked to several questions registers once,
      // and its instructions are fetched once.
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfChatInstructionGroupId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfChatInstructionGroupId)
        }
        if (_tmpKey != null) {
          if (!_collectionChatInstructions.containsKey(_tmpKey)) {
            _collectionChatInstructions.put(_tmpKey, mutableListOf<ChatInstructionEntity>())
          }
        }
      }
      // Rewinds so the group rows can be assembled after the instruction lists are filled.
      _stmt.reset()
      __fetchRelationshipchatInstructionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityChatInstructionEntity(_connection, _collectionChatInstructions)
      val _columnIndexOfChatInstructionRoleId: Int = 1
      val _columnIndexOfChatInstructionRoleName: Int = 2
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ComplChatInstructionGroupEntity>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _tmpCompleted: ComplChatInstructionGroupEntity
          val _tmpChatInstructionGroupEntity: ChatInstructionGroupEntity?
          if (_stmt.isNull(_columnIndexOfChatInstructionGroupId) && _stmt.isNull(_columnIndexOfChatInstructionRoleId) && _stmt.isNull(_columnIndexOfChatInstructionRoleName)) {
            _tmpChatInstructionGroupEntity = null
          } else {
            val _tmpChatInstructionGroupId: Long
            _tmpChatInstructionGroupId = _stmt.getLong(_columnIndexOfChatInstructionGroupId)
            val _tmpChatInstructionRoleId: Long
            _tmpChatInstructionRoleId = _stmt.getLong(_columnIndexOfChatInstructionRoleId)
            val _tmpChatInstructionRoleName: String
            _tmpChatInstructionRoleName = _stmt.getText(_columnIndexOfChatInstructionRoleName)
            _tmpChatInstructionGroupEntity = ChatInstructionGroupEntity(_tmpChatInstructionGroupId,_tmpChatInstructionRoleId,_tmpChatInstructionRoleName)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfChatInstructionGroupId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfChatInstructionGroupId)
          }
          val _tmpChatInstructionsCollection: MutableList<ChatInstructionEntity>
          if (_tmpKey_2 != null) {
            // A group linked to two questions hands the same instruction list object to both of
            // its wrappers.
            val _item_1: MutableList<ChatInstructionEntity>? = _collectionChatInstructions.get(_tmpKey_2)
            if (_item_1 == null) {
              error("Required value was null.")
            } else {
              _tmpChatInstructionsCollection = _item_1
            }
          } else {
            _tmpChatInstructionsCollection = mutableListOf<ChatInstructionEntity>()
          }
          _tmpCompleted = ComplChatInstructionGroupEntity()
          _tmpCompleted.chatInstructionGroupEntity = _tmpChatInstructionGroupEntity
          _tmpCompleted.chatInstructions = _tmpChatInstructionsCollection
          _tmpRelation.add(_tmpCompleted)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each activity test's question list from testQuestion by its activityId column. Each
   * question is completed with its answers, its selected answer, and its chat instruction groups.
   */
  private fun __fetchRelationshiptestQuestionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplTestQuestionEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ComplTestQuestionEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshiptestQuestionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplTestQuestionEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `activityDataQuestionId`,`sequence`,`questionText`,`activityId`,`chatEnabled`,`shortQuestionText`,`translatedQuestionText`,`questionCompletionUserResponseCount` FROM `testQuestion` WHERE `activityId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemKeyIndex = 3
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "activityId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfActivityDataQuestionId: Int = 0
      val _columnIndexOfSequence: Int = 1
      val _columnIndexOfQuestionText: Int = 2
      val _columnIndexOfActivityId: Int = 3
      val _columnIndexOfChatEnabled: Int = 4
      val _columnIndexOfShortQuestionText: Int = 5
      val _columnIndexOfTranslatedQuestionText: Int = 6
      val _columnIndexOfQuestionCompletionUserResponseCount: Int = 7
      // Three maps keyed by activityDataQuestionId: answers and chat groups as lists, and the
      // selected answer as one nullable value.
      val _collectionAnswers: LongSparseArray<MutableList<AnswerEntity>> = LongSparseArray<MutableList<AnswerEntity>>()
      val _collectionSelectedAnswer: LongSparseArray<SelectedAnswerEntity?> = LongSparseArray<SelectedAnswerEntity?>()
      val _collectionChatInstructionGroups: LongSparseArray<MutableList<ComplChatInstructionGroupEntity>> = LongSparseArray<MutableList<ComplChatInstructionGroupEntity>>()
      // First pass registers each non-null question id in all three maps, so the second pass can
      // look each one up without hitting the error branch.
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
        }
        if (_tmpKey != null) {
          if (!_collectionAnswers.containsKey(_tmpKey)) {
            _collectionAnswers.put(_tmpKey, mutableListOf<AnswerEntity>())
          }
        }
        val _tmpKey_1: Long?
        if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
        }
        if (_tmpKey_1 != null) {
          _collectionSelectedAnswer.put(_tmpKey_1, null)
        }
        val _tmpKey_2: Long?
        if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
          _tmpKey_2 = null
        } else {
          _tmpKey_2 = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
        }
        if (_tmpKey_2 != null) {
          if (!_collectionChatInstructionGroups.containsKey(_tmpKey_2)) {
            _collectionChatInstructionGroups.put(_tmpKey_2, mutableListOf<ComplChatInstructionGroupEntity>())
          }
        }
      }
      // Rewinds, then runs the three nested fetches. All three must finish before the second pass,
      // which reads their maps.
      _stmt.reset()
      __fetchRelationshipanswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityAnswerEntity(_connection, _collectionAnswers)
      __fetchRelationshipselectedAnswerAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntitySelectedAnswerEntity(_connection, _collectionSelectedAnswer)
      __fetchRelationshipchatInstructionGroupAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplChatInstructionGroupEntity(_connection, _collectionChatInstructionGroups)
      while (_stmt.step()) {
        val _tmpKey_3: Long
        // The key here is the question's activityId, which picks the activity test's list. The
        // question id read below picks the question's own relations.
        _tmpKey_3 = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ComplTestQuestionEntity>? = _map.get(_tmpKey_3)
        if (_tmpRelation != null) {
          val _tmpCompleted: ComplTestQuestionEntity
          val _tmpTestQuestionEntity: TestQuestionEntity?
          if (_stmt.isNull(_columnIndexOfActivityDataQuestionId) && _stmt.isNull(_columnIndexOfSequence) && _stmt.isNull(_columnIndexOfQuestionText) && _stmt.isNull(_columnIndexOfActivityId) && _stmt.isNull(_columnIndexOfChatEnabled) && _stmt.isNull(_columnIndexOfShortQuestionText) && _stmt.isNull(_columnIndexOfTranslatedQuestionText) && _stmt.isNull(_columnIndexOfQuestionCompletionUserResponseCount)) {
            _tmpTestQuestionEntity = null
          } else {
            // TestQuestionEntity is filled through properties after a no-argument constructor, so
            // its properties must be settable.
            val _tmp_1: TestQuestionEntity = TestQuestionEntity()
            _tmp_1.activityDataQuestionId = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
            _tmp_1.sequence = _stmt.getLong(_columnIndexOfSequence).toInt()
            _tmp_1.questionText = _stmt.getText(_columnIndexOfQuestionText)
            _tmp_1.activityId = _stmt.getLong(_columnIndexOfActivityId)
            _tmp_1.chatEnabled = _stmt.getLong(_columnIndexOfChatEnabled).toInt() != 0
            _tmp_1.shortQuestionText = _stmt.getText(_columnIndexOfShortQuestionText)
            _tmp_1.translatedQuestionText = _stmt.getText(_columnIndexOfTranslatedQuestionText)
            _tmp_1.questionCompletionUserResponseCount = _stmt.getLong(_columnIndexOfQuestionCompletionUserResponseCount).toInt()
            _tmpTestQuestionEntity = _tmp_1
          }
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          }
          val _tmpAnswersCollection: MutableList<AnswerEntity>
          if (_tmpKey_4 != null) {
            val _item_1: MutableList<AnswerEntity>? = _collectionAnswers.get(_tmpKey_4)
            if (_item_1 == null) {
              error("Required value was null.")
            } else {
              _tmpAnswersCollection = _item_1
            }
          } else {
            _tmpAnswersCollection = mutableListOf<AnswerEntity>()
          }
          val _tmpKey_5: Long?
          if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          }
          val _tmpSelectedAnswer: SelectedAnswerEntity?
          if (_tmpKey_5 != null) {
            // A question with no selected-answer row gets null from its placeholder.
            _tmpSelectedAnswer = _collectionSelectedAnswer.get(_tmpKey_5)
          } else {
            _tmpSelectedAnswer = null
          }
          val _tmpKey_6: Long?
          if (_stmt.isNull(_columnIndexOfActivityDataQuestionId)) {
            _tmpKey_6 = null
          } else {
            _tmpKey_6 = _stmt.getLong(_columnIndexOfActivityDataQuestionId)
          }
          val _tmpChatInstructionGroupsCollection: MutableList<ComplChatInstructionGroupEntity>
          if (_tmpKey_6 != null) {
            val _item_2: MutableList<ComplChatInstructionGroupEntity>? = _collectionChatInstructionGroups.get(_tmpKey_6)
            if (_item_2 == null) {
              error("Required value was null.")
            } else {
              _tmpChatInstructionGroupsCollection = _item_2
            }
          } else {
            _tmpChatInstructionGroupsCollection = mutableListOf<ComplChatInstructionGroupEntity>()
          }
          _tmpCompleted = ComplTestQuestionEntity()
          _tmpCompleted.testQuestion = _tmpTestQuestionEntity
          _tmpCompleted.answers = _tmpAnswersCollection
          _tmpCompleted.selectedAnswer = _tmpSelectedAnswer
          _tmpCompleted.chatInstructionGroups = _tmpChatInstructionGroupsCollection
          _tmpRelation.add(_tmpCompleted)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each dialog's activity test list from activityTest by its dialogId column. Each test is
   * completed with its questions, keyed by the test's activityId.
   */
  private fun __fetchRelationshipactivityTestAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplActivityTestEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ComplActivityTestEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipactivityTestAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplActivityTestEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `activityId`,`title`,`activityTypeId`,`activityTypeVariantId`,`dialogId` FROM `activityTest` WHERE `dialogId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemKeyIndex = 4
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "dialogId")
      // A result without a dialogId column leaves the lists empty and returns before any nested
      // fetch.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfActivityId: Int = 0
      // Keyed by activityId, which the question fetch matches against testQuestion.activityId.
      val _collectionTestQuestions: LongSparseArray<MutableList<ComplTestQuestionEntity>> = LongSparseArray<MutableList<ComplTestQuestionEntity>>()
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_columnIndexOfActivityId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_columnIndexOfActivityId)
        }
        if (_tmpKey != null) {
          if (!_collectionTestQuestions.containsKey(_tmpKey)) {
            _collectionTestQuestions.put(_tmpKey, mutableListOf<ComplTestQuestionEntity>())
          }
        }
      }
      // Rewinds so the tests can be assembled after their question lists are filled.
      _stmt.reset()
      __fetchRelationshiptestQuestionAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogCollectionComplTestQuestionEntity(_connection, _collectionTestQuestions)
      val _columnIndexOfTitle: Int = 1
      val _columnIndexOfActivityTypeId: Int = 2
      val _columnIndexOfActivityTypeVariantId: Int = 3
      while (_stmt.step()) {
        val _tmpKey_1: Long
        _tmpKey_1 = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<ComplActivityTestEntity>? = _map.get(_tmpKey_1)
        if (_tmpRelation != null) {
          val _tmpCompleted: ComplActivityTestEntity
          val _tmpActivityTestEntity: ActivityTestEntity?
          if (_stmt.isNull(_columnIndexOfActivityId) && _stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfActivityTypeId) && _stmt.isNull(_columnIndexOfActivityTypeVariantId) && _stmt.isNull(_itemKeyIndex)) {
            _tmpActivityTestEntity = null
          } else {
            val _tmpActivityId: Long
            _tmpActivityId = _stmt.getLong(_columnIndexOfActivityId)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpActivityTypeId: Long
            _tmpActivityTypeId = _stmt.getLong(_columnIndexOfActivityTypeId)
            val _tmpActivityTypeVariantId: Int
            _tmpActivityTypeVariantId = _stmt.getLong(_columnIndexOfActivityTypeVariantId).toInt()
            val _tmpDialogId: Long
            _tmpDialogId = _stmt.getLong(_itemKeyIndex)
            _tmpActivityTestEntity = ActivityTestEntity(_tmpActivityId,_tmpTitle,_tmpActivityTypeId,_tmpActivityTypeVariantId,_tmpDialogId)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfActivityId)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfActivityId)
          }
          val _tmpTestQuestionsCollection: MutableList<ComplTestQuestionEntity>
          if (_tmpKey_2 != null) {
            val _item_1: MutableList<ComplTestQuestionEntity>? = _collectionTestQuestions.get(_tmpKey_2)
            if (_item_1 == null) {
              error("Required value was null.")
            } else {
              _tmpTestQuestionsCollection = _item_1
            }
          } else {
            _tmpTestQuestionsCollection = mutableListOf<ComplTestQuestionEntity>()
          }
          _tmpCompleted = ComplActivityTestEntity()
          _tmpCompleted.activityTestEntity = _tmpActivityTestEntity
          _tmpCompleted.testQuestions = _tmpTestQuestionsCollection
          _tmpRelation.add(_tmpCompleted)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each dialog's asset list from dialogAsset by its dialogId column. Assets have no nested
   * relations.
   */
  private fun __fetchRelationshipdialogAssetAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogAssetEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DialogAssetEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipdialogAssetAscomGalterenAndroidCoreLibDataSourceLocalDaoDialogEntityDialogAssetEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `assetId`,`dialogId`,`description`,`assetUrl`,`assetTypeId` FROM `dialogAsset` WHERE `dialogId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // _itemKeyIndex = 1
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "dialogId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfAssetId: Int = 0
      // dialogId is at position 1, the same column the key index points to, so both reads return
      // the same value.
      val _columnIndexOfDialogId: Int = 1
      val _columnIndexOfDescription: Int = 2
      val _columnIndexOfAssetUrl: Int = 3
      val _columnIndexOfAssetTypeId: Int = 4
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<DialogAssetEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DialogAssetEntity
          val _tmpAssetId: Long
          _tmpAssetId = _stmt.getLong(_columnIndexOfAssetId)
          val _tmpDialogId: Long
          _tmpDialogId = _stmt.getLong(_columnIndexOfDialogId)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpAssetUrl: String
          _tmpAssetUrl = _stmt.getText(_columnIndexOfAssetUrl)
          val _tmpAssetTypeId: Long
          _tmpAssetTypeId = _stmt.getLong(_columnIndexOfAssetTypeId)
          _item_1 = DialogAssetEntity(_tmpAssetId,_tmpDialogId,_tmpDescription,_tmpAssetUrl,_tmpAssetTypeId)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Holds the converter list that the database asks for when it sets up this DAO.
   */
  public companion object {
    /**
     * Returns an empty list. The ListConverter calls in this class go directly through the type
     * rather than through an instance handed in from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
