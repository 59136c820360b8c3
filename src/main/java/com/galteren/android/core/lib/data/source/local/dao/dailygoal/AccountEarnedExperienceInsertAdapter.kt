/*
 * Supplies the SQL and bindings for writing one AccountEarnedExperienceEntity. With OR REPLACE, a
 * conflicting eventHash row is deleted and the new values are written in its place.
 */
package com.galteren.android.core.lib.data.source.local.dao.dailygoal

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

internal class AccountEarnedExperienceInsertAdapter() :
    EntityInsertAdapter<AccountEarnedExperienceEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `accountEarnedExperience` (`eventHash`,`accountId`,`xpEarned`,`date`) VALUES (?,?,?,?)"

  /**
   * Positions 1–4 follow the column list in the SQL; xpEarned is widened to Long for bindLong.
   */
  protected override fun bind(statement: SQLiteStatement, entity: AccountEarnedExperienceEntity) {
    statement.bindText(1, entity.eventHash)
    statement.bindLong(2, entity.accountId)
    statement.bindLong(3, entity.xpEarned.toLong())
    statement.bindLong(4, entity.date)
  }
}
