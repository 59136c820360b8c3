/*
 * Supplies the insert statement and the field-to-parameter binding for LoginEntity, which
 * LoginDao_Impl uses to write new or replacement rows. The 13 bind indexes follow the column list
 * in the SQL, so adding, removing or reordering a column must be done in both places.
 */
package com.galteren.android.core.lib.data.source.local.dao.login

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["LocalVariableName", "ArrayInDataClass", "RemoveRedundantQualifierName"])
internal class LoginEntityInsertAdapter() : EntityInsertAdapter<LoginEntity>() {
  /**
   * nullif(?, 0) turns an id of 0 into NULL so the table can assign the key. For example, id 0
   * inserts a new row, while id 5 replaces any existing row 5.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `login` (`id`,`identityId`,`verifier`,`authenticationId`,`isNewRegistration`,`partnerId`,`isActive`,`accessToken`,`accessSecret`,`jwt`,`accountId`,`authenticationType`,`loginType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: LoginEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.identityId)
    statement.bindText(3, entity.verifier)
    statement.bindText(4, entity.authenticationId)
    // Booleans are written as 1 or 0.
    val _tmp: Int = if (entity.isNewRegistration) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    statement.bindLong(6, entity.partnerId.toLong())
    val _tmp_1: Int = if (entity.isActive) 1 else 0
    statement.bindLong(7, _tmp_1.toLong())
    statement.bindText(8, entity.accessToken)
    statement.bindText(9, entity.accessSecret)
    statement.bindText(10, entity.jwt)
    val _tmpAccountId: Long? = entity.accountId
    // Null values in the nullable fields are bound as SQL NULL rather than 0, so reads can map
    // them back to null.
    if (_tmpAccountId == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpAccountId)
    }
    val _tmpAuthenticationType: Int? = entity.authenticationType
    if (_tmpAuthenticationType == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmpAuthenticationType.toLong())
    }
    val _tmpLoginType: Int? = entity.loginType
    if (_tmpLoginType == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpLoginType.toLong())
    }
  }
}
