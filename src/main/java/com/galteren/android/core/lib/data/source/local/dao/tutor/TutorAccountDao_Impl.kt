/*
 * Implements the tutor account DAO on a RoomDatabase by pairing fixed SQL statements with binders
 * that copy an entity's nineteen fields into numbered placeholders. The constructor builds three
 * adapters once: a replacing insert, an ignoring insert and an update matched by key. Each public
 * method hands one adapter a connection inside performBlocking, which runs the work synchronously
 * as a write inside a transaction. All three adapters bind columns in the order their SQL lists
 * them, so adding or reordering an entity column means editing every query string and bind body
 * together.
 */
package com.galteren.android.core.lib.data.source.local.dao.tutor

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class TutorAccountDao_Impl(
  __db: RoomDatabase,
) : TutorAccountDao {
  /**
   * Database that every method gets its blocking, transactional connection from.
   */
  private val __db: RoomDatabase

  /**
   * Used by insert, insertOrReplace and insertAll. A row whose accountId already exists is
   * replaced instead of raising a conflict error.
   */
  private val __insertAdapterOfTutorAccountEntity: EntityInsertAdapter<TutorAccountEntity>

  /**
   * Used only by insertAllIgnoreConflict. A row whose accountId already exists is skipped, and the
   * stored row is left untouched.
   */
  private val __insertAdapterOfTutorAccountEntity_1: EntityInsertAdapter<TutorAccountEntity>

  /**
   * Used only by update. Rows are matched by accountId, so an entity with no stored row changes
   * nothing.
   */
  private val __updateAdapterOfTutorAccountEntity: EntityDeleteOrUpdateAdapter<TutorAccountEntity>

  /**
   * The adapters are created once per DAO instance and reused on every call.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfTutorAccountEntity = object : EntityInsertAdapter<TutorAccountEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `tutorAccount` (`accountId`,`displayName`,`name`,`nickName`,`skypeId`,`siteLanguage`,`nativeLanguage`,`timezone`,`geolocatorCountry`,`thumbnailUrl`,`profilePictureUrl`,`teachingStyle`,`majors`,`topics`,`favoriteReadings`,`specialSkills`,`nativeTutor`,`tutorLevel`,`offerTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TutorAccountEntity) {
        // Placeholder indexes start at 1 and follow the column list in the query: accountId is 1
        // and offerTypes is 19.
        statement.bindLong(1, entity.accountId)
        statement.bindText(2, entity.displayName)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.nickName)
        statement.bindText(5, entity.skypeId)
        statement.bindText(6, entity.siteLanguage)
        statement.bindText(7, entity.nativeLanguage)
        statement.bindText(8, entity.timezone)
        statement.bindText(9, entity.geolocatorCountry)
        statement.bindText(10, entity.thumbnailUrl)
        statement.bindText(11, entity.profilePictureUrl)
        statement.bindText(12, entity.teachingStyle)
        statement.bindText(13, entity.majors)
        statement.bindText(14, entity.topics)
        statement.bindText(15, entity.favoriteReadings)
        statement.bindText(16, entity.specialSkills)
        statement.bindText(17, entity.nativeTutor)
        statement.bindText(18, entity.tutorLevel)
        statement.bindText(19, entity.offerTypes)
      }
    }
    this.__insertAdapterOfTutorAccountEntity_1 = object :
        EntityInsertAdapter<TutorAccountEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `tutorAccount` (`accountId`,`displayName`,`name`,`nickName`,`skypeId`,`siteLanguage`,`nativeLanguage`,`timezone`,`geolocatorCountry`,`thumbnailUrl`,`profilePictureUrl`,`teachingStyle`,`majors`,`topics`,`favoriteReadings`,`specialSkills`,`nativeTutor`,`tutorLevel`,`offerTypes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Same binding order as the replacing adapter; only the conflict clause in the query
      // differs.
      protected override fun bind(statement: SQLiteStatement, entity: TutorAccountEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindText(2, entity.displayName)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.nickName)
        statement.bindText(5, entity.skypeId)
        statement.bindText(6, entity.siteLanguage)
        statement.bindText(7, entity.nativeLanguage)
        statement.bindText(8, entity.timezone)
        statement.bindText(9, entity.geolocatorCountry)
        statement.bindText(10, entity.thumbnailUrl)
        statement.bindText(11, entity.profilePictureUrl)
        statement.bindText(12, entity.teachingStyle)
        statement.bindText(13, entity.majors)
        statement.bindText(14, entity.topics)
        statement.bindText(15, entity.favoriteReadings)
        statement.bindText(16, entity.specialSkills)
        statement.bindText(17, entity.nativeTutor)
        statement.bindText(18, entity.tutorLevel)
        statement.bindText(19, entity.offerTypes)
      }
    }
    this.__updateAdapterOfTutorAccountEntity = object :
        EntityDeleteOrUpdateAdapter<TutorAccountEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `tutorAccount` SET `accountId` = ?,`displayName` = ?,`name` = ?,`nickName` = ?,`skypeId` = ?,`siteLanguage` = ?,`nativeLanguage` = ?,`timezone` = ?,`geolocatorCountry` = ?,`thumbnailUrl` = ?,`profilePictureUrl` = ?,`teachingStyle` = ?,`majors` = ?,`topics` = ?,`favoriteReadings` = ?,`specialSkills` = ?,`nativeTutor` = ?,`tutorLevel` = ?,`offerTypes` = ? WHERE `accountId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TutorAccountEntity) {
        statement.bindLong(1, entity.accountId)
        statement.bindText(2, entity.displayName)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.nickName)
        statement.bindText(5, entity.skypeId)
        statement.bindText(6, entity.siteLanguage)
        statement.bindText(7, entity.nativeLanguage)
        statement.bindText(8, entity.timezone)
        statement.bindText(9, entity.geolocatorCountry)
        statement.bindText(10, entity.thumbnailUrl)
        statement.bindText(11, entity.profilePictureUrl)
        statement.bindText(12, entity.teachingStyle)
        statement.bindText(13, entity.majors)
        statement.bindText(14, entity.topics)
        statement.bindText(15, entity.favoriteReadings)
        statement.bindText(16, entity.specialSkills)
        statement.bindText(17, entity.nativeTutor)
        statement.bindText(18, entity.tutorLevel)
        statement.bindText(19, entity.offerTypes)
        // The twentieth placeholder feeds the WHERE clause. An entity with accountId 42 rewrites
        // the row keyed 42, and SET writes 42 back, so the key itself never changes.
        statement.bindLong(20, entity.accountId)
      }
    }
  }

  /**
   * Returns the row id SQLite reports for the written row. Room stores a Long primary key as an
   * integer primary key, so this equals obj.accountId. An existing row with that key is replaced,
   * not rejected.
   */
  public override fun insert(obj: TutorAccountEntity): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfTutorAccountEntity.insertAndReturnId(_connection, obj)
    _result
  }

  /**
   * Same replacing write as insert, but the row id is discarded.
   */
  public override fun insertOrReplace(obj: TutorAccountEntity): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfTutorAccountEntity.insert(_connection, obj)
  }

  /**
   * Writes the whole list in one transaction and returns one row id per element, in list order. A
   * later element with the same accountId as an earlier one replaces it. An empty list writes
   * nothing.
   */
  public override fun insertAll(objs: List<@JvmSuppressWildcards TutorAccountEntity>):
      List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfTutorAccountEntity.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * Skips any element whose accountId is already stored or repeats an earlier element. Room
   * reports -1 for each skipped element, so with key 5 stored, inputs 5 and 6 give [-1, 6].
   */
  public override fun insertAllIgnoreConflict(objs: List<@JvmSuppressWildcards TutorAccountEntity>):
      List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfTutorAccountEntity_1.insertAndReturnIdsList(_connection, objs)
    _result
  }

  /**
   * The affected-row count from handle is dropped, so callers cannot tell whether any row matched.
   * A constraint violation aborts the statement and comes back as an exception.
   */
  public override fun update(obj: TutorAccountEntity): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfTutorAccountEntity.handle(_connection, obj)
  }

  public companion object {
    /**
     * Empty because every column is a Long or a String that SQLite stores directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
