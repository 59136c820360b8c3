/*
 * Supplies the full-row update statement and its bindings for LoginEntity, used by
 * LoginDao_Impl.update. It binds the 13 SET parameters in column order and then binds the entity's
 * id again for the WHERE clause, so the row is located by its current id.
 */
package com.galteren.android.core.lib.data.source.local.dao.login

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

@Suppress(names = ["LocalVariableName", "ArrayInDataClass", "RemoveRedundantQualifierName"])
internal class LoginEntityUpdateAdapter() : EntityDeleteOrUpdateAdapter<LoginEntity>() {
  /**
   * OR ABORT makes a constraint conflict fail this statement and undo its changes. When no row has
   * the given id, the update changes nothing and raises no error.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `login` SET `id` = ?,`identityId` = ?,`verifier` = ?,`authenticationId` = ?,`isNewRegistration` = ?,`partnerId` = ?,`isActive` = ?,`accessToken` = ?,`accessSecret` = ?,`jwt` = ?,`accountId` = ?,`authenticationType` = ?,`loginType` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: LoginEntity) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.identityId)
    statement.bindText(3, entity.verifier)
    statement.bindText(4, entity.authenticationId)
    // Stored as 1 or 0, which the reads in LoginDao_Impl turn back into false or true.
    val _tmp: Int = if (entity.isNewRegistration) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    statement.bindLong(6, entity.partnerId.toLong())
    val _tmp_1: Int = if (entity.isActive) 1 else 0
    statement.bindLong(7, _tmp_1.toLong())
    statement.bindText(8, entity.accessToken)
    statement.bindText(9, entity.accessSecret)
    statement.bindText(10, entity.jwt)
    val _tmpAccountId: Long? = entity.accountId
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
    // Parameter 14 is the WHERE id. It is the same value bound to SET id, so the id column itself
    // never changes through this update.
    statement.bindLong(14, entity.id)
  }
}
