/*
 * Implements the login DAO over a Room database by running fixed SQL through performBlocking and
 * copying each result row into a LoginEntity. The flags passed to performBlocking pick a read-only
 * connection with no transaction for the SELECT methods, and a writable connection inside a
 * transaction for the insert, update, delete and deactivate methods. Inserts and updates go
 * through two adapter objects created once in the constructor, which hold the SQL text and the
 * order in which entity fields are bound. Single-row reads either throw or return null when
 * nothing matches, while the list read returns an empty list. Each prepared statement is closed in
 * a finally block, so an exception while reading or mapping a row does not leave it open.
 */
package com.galteren.android.core.lib.data.source.local.dao.login

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Concrete DAO bound to one RoomDatabase. The base LoginDao supplies the logic behind
 * insertOrUpdate, and this class supplies the protected insertLogin and update primitives and all
 * the query methods.
 */
@Suppress(names = ["LocalVariableName", "ArrayInDataClass", "RemoveRedundantQualifierName"])
public class LoginDao_Impl(
  __db: RoomDatabase,
) : LoginDao() {
  /**
   * Database from which every method gets its connection through performBlocking. It is held for
   * the whole lifetime of this object.
   */
  private val __db: RoomDatabase

  /**
   * Insert helper whose statement is INSERT OR REPLACE, so inserting an entity whose id matches an
   * existing row replaces that row instead of failing.
   */
  private val __insertAdapterOfLoginEntity: EntityInsertAdapter<LoginEntity>

  /**
   * Update helper that rewrites every column of the row whose id equals the entity's id. An entity
   * with no matching row changes nothing.
   */
  private val __updateAdapterOfLoginEntity: EntityDeleteOrUpdateAdapter<LoginEntity>
  /**
   * Both adapters are built once here and reused by every insert and update call made on this DAO.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfLoginEntity = LoginEntityInsertAdapter()
    this.__updateAdapterOfLoginEntity = LoginEntityUpdateAdapter()
  }

  /**
   * Writes one entity on a writable connection inside a transaction (second flag false for not
   * read-only, third true for a transaction). It returns the row id SQLite reports for the
   * inserted row, for example the newly assigned id when the entity's id was 0.
   */
  protected override fun insertLogin(login: LoginEntity): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLoginEntity.insertAndReturnId(_connection, login)
    }
    return _result
  }

  /**
   * Runs the update adapter in a write transaction. The affected-row count that handle produces is
   * discarded, so a caller cannot tell from this method whether any row matched.
   */
  protected override fun update(login: LoginEntity) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfLoginEntity.handle(_connection, login)
    }
  }

  /**
   * Wraps the base class implementation in one write transaction, so its database work is
   * committed as one unit or rolled back if it throws. The Long it returns is passed through
   * unchanged.
   */
  public override fun insertOrUpdate(login: LoginEntity): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      super@LoginDao_Impl.insertOrUpdate(login)
    }
    return _result
  }

  /**
   * Returns the first row whose accountId equals the argument, mapped into a new LoginEntity. When
   * no row matches it throws IllegalStateException through error() rather than returning null.
   */
  public override fun getLoginByAccountId(accountId: Long): LoginEntity {
    val _sql: String = "SELECT * FROM login WHERE accountId = ?"
    // The flags true, false request a read-only connection and no transaction. The value of the
    // block becomes this method's return value.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters are 1-based, so the single ? in the query takes index 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, accountId)
        // Column positions are resolved by name before stepping. If the result set lacks any of
        // these columns, the call throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdentityId: Int = getColumnIndexOrThrow(_stmt, "identityId")
        val _columnIndexOfVerifier: Int = getColumnIndexOrThrow(_stmt, "verifier")
        val _columnIndexOfAuthenticationId: Int = getColumnIndexOrThrow(_stmt, "authenticationId")
        val _columnIndexOfIsNewRegistration: Int = getColumnIndexOrThrow(_stmt,
            "isNewRegistration")
        val _columnIndexOfPartnerId: Int = getColumnIndexOrThrow(_stmt, "partnerId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
        val _columnIndexOfAccessSecret: Int = getColumnIndexOrThrow(_stmt, "accessSecret")
        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfAuthenticationType: Int = getColumnIndexOrThrow(_stmt,
            "authenticationType")
        val _columnIndexOfLoginType: Int = getColumnIndexOrThrow(_stmt, "loginType")
        // _result is assigned only on the success branch, and the else branch throws, so _result
        // always has a value when it is returned.
        val _result: LoginEntity
        // Only the first row is read. If several rows share this accountId the rest are ignored,
        // and which one comes first is left to SQLite because the query has no ORDER BY.
        if (_stmt.step()) {
          // A fresh entity is created on each call and filled field by field through its setters,
          // which relies on LoginEntity having a no-argument constructor and mutable properties.
          _result = LoginEntity()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result.id = _tmpId
          val _tmpIdentityId: String
          _tmpIdentityId = _stmt.getText(_columnIndexOfIdentityId)
          _result.identityId = _tmpIdentityId
          val _tmpVerifier: String
          _tmpVerifier = _stmt.getText(_columnIndexOfVerifier)
          _result.verifier = _tmpVerifier
          val _tmpAuthenticationId: String
          _tmpAuthenticationId = _stmt.getText(_columnIndexOfAuthenticationId)
          _result.authenticationId = _tmpAuthenticationId
          val _tmpIsNewRegistration: Boolean
          val _tmp: Int
          // Booleans are stored as integers, and any nonzero value reads as true: 1 or 2 both give
          // true, and only 0 gives false.
          _tmp = _stmt.getLong(_columnIndexOfIsNewRegistration).toInt()
          _tmpIsNewRegistration = _tmp != 0
          _result.isNewRegistration = _tmpIsNewRegistration
          val _tmpPartnerId: Int
          // The stored 64-bit value is narrowed to Int, keeping only the low 32 bits. For example,
          // 4294967297 would read as 1.
          _tmpPartnerId = _stmt.getLong(_columnIndexOfPartnerId).toInt()
          _result.partnerId = _tmpPartnerId
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          _result.isActive = _tmpIsActive
          val _tmpAccessToken: String
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          _result.accessToken = _tmpAccessToken
          val _tmpAccessSecret: String
          _tmpAccessSecret = _stmt.getText(_columnIndexOfAccessSecret)
          _result.accessSecret = _tmpAccessSecret
          val _tmpJwt: String
          _tmpJwt = _stmt.getText(_columnIndexOfJwt)
          _result.jwt = _tmpJwt
          // Nullable columns are tested with isNull first because getLong on a NULL column yields
          // 0, which could not be told apart from a real stored 0.
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _result.accountId = null
          } else {
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            _result.accountId = _tmpAccountId
          }
          // authenticationType and loginType are nullable Ints: NULL stays null, while a stored
          // value is narrowed to Int the same way as partnerId.
          if (_stmt.isNull(_columnIndexOfAuthenticationType)) {
            _result.authenticationType = null
          } else {
            val _tmpAuthenticationType: Int
            _tmpAuthenticationType = _stmt.getLong(_columnIndexOfAuthenticationType).toInt()
            _result.authenticationType = _tmpAuthenticationType
          }
          if (_stmt.isNull(_columnIndexOfLoginType)) {
            _result.loginType = null
          } else {
            val _tmpLoginType: Int
            _tmpLoginType = _stmt.getLong(_columnIndexOfLoginType).toInt()
            _result.loginType = _tmpLoginType
          }
        } else {
          // Reached when the query returned no rows. error() throws IllegalStateException with
          // this message, and the finally block still closes the statement.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.login.LoginEntity'.")
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement on the success path and on every
        // exception path above, including a missing column or an empty result.
        _stmt.close()
      }
    }
  }

  /**
   * Returns one row with isActive = 1 and throws when no active login exists. The row-to-entity
   * mapping below is the same as in getLoginByAccountId.
   */
  public override fun getActiveLogin(): LoginEntity {
    // LIMIT 1 makes SQLite stop after the first match. When several rows are active, which one is
    // returned is unspecified because there is no ORDER BY.
    val _sql: String = "SELECT * FROM login WHERE isActive = 1 LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdentityId: Int = getColumnIndexOrThrow(_stmt, "identityId")
        val _columnIndexOfVerifier: Int = getColumnIndexOrThrow(_stmt, "verifier")
        val _columnIndexOfAuthenticationId: Int = getColumnIndexOrThrow(_stmt, "authenticationId")
        val _columnIndexOfIsNewRegistration: Int = getColumnIndexOrThrow(_stmt,
            "isNewRegistration")
        val _columnIndexOfPartnerId: Int = getColumnIndexOrThrow(_stmt, "partnerId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
        val _columnIndexOfAccessSecret: Int = getColumnIndexOrThrow(_stmt, "accessSecret")
        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfAuthenticationType: Int = getColumnIndexOrThrow(_stmt,
            "authenticationType")
        val _columnIndexOfLoginType: Int = getColumnIndexOrThrow(_stmt, "loginType")
        val _result: LoginEntity
        // With LIMIT 1, at most one step can succeed, so reaching the else branch means there are
        // zero active rows.
        if (_stmt.step()) {
          _result = LoginEntity()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result.id = _tmpId
          val _tmpIdentityId: String
          _tmpIdentityId = _stmt.getText(_columnIndexOfIdentityId)
          _result.identityId = _tmpIdentityId
          val _tmpVerifier: String
          _tmpVerifier = _stmt.getText(_columnIndexOfVerifier)
          _result.verifier = _tmpVerifier
          val _tmpAuthenticationId: String
          _tmpAuthenticationId = _stmt.getText(_columnIndexOfAuthenticationId)
          _result.authenticationId = _tmpAuthenticationId
          val _tmpIsNewRegistration: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNewRegistration).toInt()
          _tmpIsNewRegistration = _tmp != 0
          _result.isNewRegistration = _tmpIsNewRegistration
          val _tmpPartnerId: Int
          _tmpPartnerId = _stmt.getLong(_columnIndexOfPartnerId).toInt()
          _result.partnerId = _tmpPartnerId
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          _result.isActive = _tmpIsActive
          val _tmpAccessToken: String
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          _result.accessToken = _tmpAccessToken
          val _tmpAccessSecret: String
          _tmpAccessSecret = _stmt.getText(_columnIndexOfAccessSecret)
          _result.accessSecret = _tmpAccessSecret
          val _tmpJwt: String
          _tmpJwt = _stmt.getText(_columnIndexOfJwt)
          _result.jwt = _tmpJwt
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _result.accountId = null
          } else {
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            _result.accountId = _tmpAccountId
          }
          if (_stmt.isNull(_columnIndexOfAuthenticationType)) {
            _result.authenticationType = null
          } else {
            val _tmpAuthenticationType: Int
            _tmpAuthenticationType = _stmt.getLong(_columnIndexOfAuthenticationType).toInt()
            _result.authenticationType = _tmpAuthenticationType
          }
          if (_stmt.isNull(_columnIndexOfLoginType)) {
            _result.loginType = null
          } else {
            val _tmpLoginType: Int
            _tmpLoginType = _stmt.getLong(_columnIndexOfLoginType).toInt()
            _result.loginType = _tmpLoginType
          }
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.login.LoginEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row with isActive = 1 as a list. The list is empty, rather than an error, when
   * no row is active.
   */
  public override fun getAllActiveLogin(): List<LoginEntity> {
    val _sql: String = "SELECT * FROM login WHERE isActive = 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdentityId: Int = getColumnIndexOrThrow(_stmt, "identityId")
        val _columnIndexOfVerifier: Int = getColumnIndexOrThrow(_stmt, "verifier")
        val _columnIndexOfAuthenticationId: Int = getColumnIndexOrThrow(_stmt, "authenticationId")
        val _columnIndexOfIsNewRegistration: Int = getColumnIndexOrThrow(_stmt,
            "isNewRegistration")
        val _columnIndexOfPartnerId: Int = getColumnIndexOrThrow(_stmt, "partnerId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
        val _columnIndexOfAccessSecret: Int = getColumnIndexOrThrow(_stmt, "accessSecret")
        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfAuthenticationType: Int = getColumnIndexOrThrow(_stmt,
            "authenticationType")
        val _columnIndexOfLoginType: Int = getColumnIndexOrThrow(_stmt, "loginType")
        // Each step() advances to the next row and returns false after the last one. The loop
        // therefore adds one new LoginEntity per matching row, in the order SQLite returns them.
        val _result: MutableList<LoginEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: LoginEntity
          _item = LoginEntity()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _item.id = _tmpId
          val _tmpIdentityId: String
          _tmpIdentityId = _stmt.getText(_columnIndexOfIdentityId)
          _item.identityId = _tmpIdentityId
          val _tmpVerifier: String
          _tmpVerifier = _stmt.getText(_columnIndexOfVerifier)
          _item.verifier = _tmpVerifier
          val _tmpAuthenticationId: String
          _tmpAuthenticationId = _stmt.getText(_columnIndexOfAuthenticationId)
          _item.authenticationId = _tmpAuthenticationId
          val _tmpIsNewRegistration: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNewRegistration).toInt()
          _tmpIsNewRegistration = _tmp != 0
          _item.isNewRegistration = _tmpIsNewRegistration
          val _tmpPartnerId: Int
          _tmpPartnerId = _stmt.getLong(_columnIndexOfPartnerId).toInt()
          _item.partnerId = _tmpPartnerId
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          _item.isActive = _tmpIsActive
          val _tmpAccessToken: String
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          _item.accessToken = _tmpAccessToken
          val _tmpAccessSecret: String
          _tmpAccessSecret = _stmt.getText(_columnIndexOfAccessSecret)
          _item.accessSecret = _tmpAccessSecret
          val _tmpJwt: String
          _tmpJwt = _stmt.getText(_columnIndexOfJwt)
          _item.jwt = _tmpJwt
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _item.accountId = null
          } else {
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            _item.accountId = _tmpAccountId
          }
          if (_stmt.isNull(_columnIndexOfAuthenticationType)) {
            _item.authenticationType = null
          } else {
            val _tmpAuthenticationType: Int
            _tmpAuthenticationType = _stmt.getLong(_columnIndexOfAuthenticationType).toInt()
            _item.authenticationType = _tmpAuthenticationType
          }
          if (_stmt.isNull(_columnIndexOfLoginType)) {
            _item.loginType = null
          } else {
            val _tmpLoginType: Int
            _tmpLoginType = _stmt.getLong(_columnIndexOfLoginType).toInt()
            _item.loginType = _tmpLoginType
          }
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first row whose loginType is 0 and throws when there is none. Because the query
   * has no LIMIT, when several such rows exist only the first one stepped is mapped.
   */
  public override fun getAnonymousLogin(): LoginEntity {
    // A row with a NULL loginType never satisfies = 0 in SQL, so rows without a loginType are
    // never returned here.
    val _sql: String = "SELECT * FROM login WHERE loginType = 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdentityId: Int = getColumnIndexOrThrow(_stmt, "identityId")
        val _columnIndexOfVerifier: Int = getColumnIndexOrThrow(_stmt, "verifier")
        val _columnIndexOfAuthenticationId: Int = getColumnIndexOrThrow(_stmt, "authenticationId")
        val _columnIndexOfIsNewRegistration: Int = getColumnIndexOrThrow(_stmt,
            "isNewRegistration")
        val _columnIndexOfPartnerId: Int = getColumnIndexOrThrow(_stmt, "partnerId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
        val _columnIndexOfAccessSecret: Int = getColumnIndexOrThrow(_stmt, "accessSecret")
        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfAuthenticationType: Int = getColumnIndexOrThrow(_stmt,
            "authenticationType")
        val _columnIndexOfLoginType: Int = getColumnIndexOrThrow(_stmt, "loginType")
        val _result: LoginEntity
        if (_stmt.step()) {
          _result = LoginEntity()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result.id = _tmpId
          val _tmpIdentityId: String
          _tmpIdentityId = _stmt.getText(_columnIndexOfIdentityId)
          _result.identityId = _tmpIdentityId
          val _tmpVerifier: String
          _tmpVerifier = _stmt.getText(_columnIndexOfVerifier)
          _result.verifier = _tmpVerifier
          val _tmpAuthenticationId: String
          _tmpAuthenticationId = _stmt.getText(_columnIndexOfAuthenticationId)
          _result.authenticationId = _tmpAuthenticationId
          val _tmpIsNewRegistration: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNewRegistration).toInt()
          _tmpIsNewRegistration = _tmp != 0
          _result.isNewRegistration = _tmpIsNewRegistration
          val _tmpPartnerId: Int
          _tmpPartnerId = _stmt.getLong(_columnIndexOfPartnerId).toInt()
          _result.partnerId = _tmpPartnerId
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          _result.isActive = _tmpIsActive
          val _tmpAccessToken: String
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          _result.accessToken = _tmpAccessToken
          val _tmpAccessSecret: String
          _tmpAccessSecret = _stmt.getText(_columnIndexOfAccessSecret)
          _result.accessSecret = _tmpAccessSecret
          val _tmpJwt: String
          _tmpJwt = _stmt.getText(_columnIndexOfJwt)
          _result.jwt = _tmpJwt
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _result.accountId = null
          } else {
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            _result.accountId = _tmpAccountId
          }
          if (_stmt.isNull(_columnIndexOfAuthenticationType)) {
            _result.authenticationType = null
          } else {
            val _tmpAuthenticationType: Int
            _tmpAuthenticationType = _stmt.getLong(_columnIndexOfAuthenticationType).toInt()
            _result.authenticationType = _tmpAuthenticationType
          }
          if (_stmt.isNull(_columnIndexOfLoginType)) {
            _result.loginType = null
          } else {
            val _tmpLoginType: Int
            _tmpLoginType = _stmt.getLong(_columnIndexOfLoginType).toInt()
            _result.loginType = _tmpLoginType
          }
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.login.LoginEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query, mapping and failure behaviour as getAnonymousLogin. It also blocks the calling
   * thread inside performBlocking until the row has been read.
   */
  public override fun getAnonymousLoginAsync(): LoginEntity {
    val _sql: String = "SELECT * FROM login WHERE loginType = 0"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdentityId: Int = getColumnIndexOrThrow(_stmt, "identityId")
        val _columnIndexOfVerifier: Int = getColumnIndexOrThrow(_stmt, "verifier")
        val _columnIndexOfAuthenticationId: Int = getColumnIndexOrThrow(_stmt, "authenticationId")
        val _columnIndexOfIsNewRegistration: Int = getColumnIndexOrThrow(_stmt,
            "isNewRegistration")
        val _columnIndexOfPartnerId: Int = getColumnIndexOrThrow(_stmt, "partnerId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
        val _columnIndexOfAccessSecret: Int = getColumnIndexOrThrow(_stmt, "accessSecret")
        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfAuthenticationType: Int = getColumnIndexOrThrow(_stmt,
            "authenticationType")
        val _columnIndexOfLoginType: Int = getColumnIndexOrThrow(_stmt, "loginType")
        val _result: LoginEntity
        if (_stmt.step()) {
          _result = LoginEntity()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result.id = _tmpId
          val _tmpIdentityId: String
          _tmpIdentityId = _stmt.getText(_columnIndexOfIdentityId)
          _result.identityId = _tmpIdentityId
          val _tmpVerifier: String
          _tmpVerifier = _stmt.getText(_columnIndexOfVerifier)
          _result.verifier = _tmpVerifier
          val _tmpAuthenticationId: String
          _tmpAuthenticationId = _stmt.getText(_columnIndexOfAuthenticationId)
          _result.authenticationId = _tmpAuthenticationId
          val _tmpIsNewRegistration: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNewRegistration).toInt()
          _tmpIsNewRegistration = _tmp != 0
          _result.isNewRegistration = _tmpIsNewRegistration
          val _tmpPartnerId: Int
          _tmpPartnerId = _stmt.getLong(_columnIndexOfPartnerId).toInt()
          _result.partnerId = _tmpPartnerId
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          _result.isActive = _tmpIsActive
          val _tmpAccessToken: String
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          _result.accessToken = _tmpAccessToken
          val _tmpAccessSecret: String
          _tmpAccessSecret = _stmt.getText(_columnIndexOfAccessSecret)
          _result.accessSecret = _tmpAccessSecret
          val _tmpJwt: String
          _tmpJwt = _stmt.getText(_columnIndexOfJwt)
          _result.jwt = _tmpJwt
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _result.accountId = null
          } else {
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            _result.accountId = _tmpAccountId
          }
          if (_stmt.isNull(_columnIndexOfAuthenticationType)) {
            _result.authenticationType = null
          } else {
            val _tmpAuthenticationType: Int
            _tmpAuthenticationType = _stmt.getLong(_columnIndexOfAuthenticationType).toInt()
            _result.authenticationType = _tmpAuthenticationType
          }
          if (_stmt.isNull(_columnIndexOfLoginType)) {
            _result.loginType = null
          } else {
            val _tmpLoginType: Int
            _tmpLoginType = _stmt.getLong(_columnIndexOfLoginType).toInt()
            _result.loginType = _tmpLoginType
          }
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.galteren.android.core.lib.`data`.source.local.dao.login.LoginEntity'.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up a row by its id. Unlike the other single-row reads, it returns null instead of
   * throwing when nothing matches.
   */
  public override fun getLoginById(loginId: Long): LoginEntity? {
    val _sql: String = "SELECT * FROM login WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, loginId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIdentityId: Int = getColumnIndexOrThrow(_stmt, "identityId")
        val _columnIndexOfVerifier: Int = getColumnIndexOrThrow(_stmt, "verifier")
        val _columnIndexOfAuthenticationId: Int = getColumnIndexOrThrow(_stmt, "authenticationId")
        val _columnIndexOfIsNewRegistration: Int = getColumnIndexOrThrow(_stmt,
            "isNewRegistration")
        val _columnIndexOfPartnerId: Int = getColumnIndexOrThrow(_stmt, "partnerId")
        val _columnIndexOfIsActive: Int = getColumnIndexOrThrow(_stmt, "isActive")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
        val _columnIndexOfAccessSecret: Int = getColumnIndexOrThrow(_stmt, "accessSecret")
        val _columnIndexOfJwt: Int = getColumnIndexOrThrow(_stmt, "jwt")
        val _columnIndexOfAccountId: Int = getColumnIndexOrThrow(_stmt, "accountId")
        val _columnIndexOfAuthenticationType: Int = getColumnIndexOrThrow(_stmt,
            "authenticationType")
        val _columnIndexOfLoginType: Int = getColumnIndexOrThrow(_stmt, "loginType")
        // Declared nullable so that an empty result has a value to return instead of an error.
        val _result: LoginEntity?
        if (_stmt.step()) {
          _result = LoginEntity()
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _result.id = _tmpId
          val _tmpIdentityId: String
          _tmpIdentityId = _stmt.getText(_columnIndexOfIdentityId)
          _result.identityId = _tmpIdentityId
          val _tmpVerifier: String
          _tmpVerifier = _stmt.getText(_columnIndexOfVerifier)
          _result.verifier = _tmpVerifier
          val _tmpAuthenticationId: String
          _tmpAuthenticationId = _stmt.getText(_columnIndexOfAuthenticationId)
          _result.authenticationId = _tmpAuthenticationId
          val _tmpIsNewRegistration: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNewRegistration).toInt()
          _tmpIsNewRegistration = _tmp != 0
          _result.isNewRegistration = _tmpIsNewRegistration
          val _tmpPartnerId: Int
          _tmpPartnerId = _stmt.getLong(_columnIndexOfPartnerId).toInt()
          _result.partnerId = _tmpPartnerId
          val _tmpIsActive: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsActive).toInt()
          _tmpIsActive = _tmp_1 != 0
          _result.isActive = _tmpIsActive
          val _tmpAccessToken: String
          _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          _result.accessToken = _tmpAccessToken
          val _tmpAccessSecret: String
          _tmpAccessSecret = _stmt.getText(_columnIndexOfAccessSecret)
          _result.accessSecret = _tmpAccessSecret
          val _tmpJwt: String
          _tmpJwt = _stmt.getText(_columnIndexOfJwt)
          _result.jwt = _tmpJwt
          if (_stmt.isNull(_columnIndexOfAccountId)) {
            _result.accountId = null
          } else {
            val _tmpAccountId: Long
            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId)
            _result.accountId = _tmpAccountId
          }
          if (_stmt.isNull(_columnIndexOfAuthenticationType)) {
            _result.authenticationType = null
          } else {
            val _tmpAuthenticationType: Int
            _tmpAuthenticationType = _stmt.getLong(_columnIndexOfAuthenticationType).toInt()
            _result.authenticationType = _tmpAuthenticationType
          }
          if (_stmt.isNull(_columnIndexOfLoginType)) {
            _result.loginType = null
          } else {
            val _tmpLoginType: Int
            _tmpLoginType = _stmt.getLong(_columnIndexOfLoginType).toInt()
            _result.loginType = _tmpLoginType
          }
        } else {
          // No row has this id, so the method returns null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row in the login table inside a write transaction. A single step() runs the
   * DELETE, which produces no result rows.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM login"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes only rows with isActive = 1, leaving rows whose isActive is 0 in place.
   */
  public override fun deleteAllActiveLogin() {
    val _sql: String = "DELETE FROM login WHERE isActive = 1"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Switches every active row to inactive in one statement without deleting any row. The adapters
   * always bind isActive as 0 or 1, so the isActive = 1 filter matches every row they stored as
   * active.
   */
  public override fun deactivateAllActiveLogin() {
    // The newlines and indentation inside this SQL text are plain whitespace to SQLite and do not
    // change the statement.
    val _sql: String = "\n        UPDATE login \n        SET isActive = 0 \n        WHERE isActive = 1"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reports the type converter classes this DAO depends on. The list is empty because every column
   * is read and bound directly as an integer or as text.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
