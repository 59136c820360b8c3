/*
 * Supplies the SQL and bindings for updating one stored AccountEarnedExperienceEntity found by its
 * eventHash.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class AccountEarnedExperienceUpdateAdapter() :
    EntityDeleteOrUpdateAdapter<AccountEarnedExperienceEntity>() {
  /**
   * OR ABORT undoes this statement's changes if it breaks a constraint.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `accountEarnedExperience` SET `eventHash` = ?,`accountId` = ?,`xpEarned` = ?,`date` = ? WHERE `eventHash` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: AccountEarnedExperienceEntity) {
    statement.bindText(1, entity.eventHash)
    statement.bindLong(2, entity.accountId)
    statement.bindLong(3, entity.xpEarned.toLong())
    statement.bindLong(4, entity.date)
    // The fifth placeholder is the WHERE key. Because it repeats the value bound first, the key of
    // a row is never changed.
    statement.bindText(5, entity.eventHash)
  }
}
