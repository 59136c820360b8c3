/*
 * Upgrades the database from version 5 to 6 by adding a discussion column to
 * experiencePointsReference and creating the accountDailyGoal and accountEarnedExperience tables.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration5To6 : Migration(5, 6) {
  override fun migrate(db: SupportSQLiteDatabase) {
    // SQLite needs a DEFAULT when it adds a NOT NULL column, so existing rows get discussion 0.
    db.execSQL(
      """ALTER TABLE experiencePointsReference ADD COLUMN discussion INTEGER NOT NULL DEFAULT 0"""
    )
    db.execSQL(
      """CREATE TABLE IF NOT EXISTS `accountDailyGoal` (`accountId` INTEGER NOT NULL, `dailyGoalId` INTEGER NOT NULL, `pointsPerDay` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, PRIMARY KEY(`accountId`))"""
    )
    // eventHash is the key, so each event hash can be stored only once.
    db.execSQL(
      """CREATE TABLE IF NOT EXISTS `accountEarnedExperience` (`eventHash` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `xpEarned` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`eventHash`))"""
    )
  }
}
