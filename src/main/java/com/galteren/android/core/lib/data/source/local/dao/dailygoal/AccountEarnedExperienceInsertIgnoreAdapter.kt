/*
 * Supplies the SQL and bindings for inserting AccountEarnedExperienceEntity rows that must never
 * overwrite existing data.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class AccountEarnedExperienceInsertIgnoreAdapter() :
    EntityInsertAdapter<AccountEarnedExperienceEntity>() {
  /**
   * With OR IGNORE, a row whose eventHash is already stored leaves that row as it was and writes
   * nothing.
   */
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `accountEarnedExperience` (`eventHash`,`accountId`,`xpEarned`,`date`) VALUES (?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: AccountEarnedExperienceEntity) {
    statement.bindText(1, entity.eventHash)
    statement.bindLong(2, entity.accountId)
    statement.bindLong(3, entity.xpEarned.toLong())
    statement.bindLong(4, entity.date)
  }
}
