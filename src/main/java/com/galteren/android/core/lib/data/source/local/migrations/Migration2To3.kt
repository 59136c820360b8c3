/*
 * Upgrades the local Room database from schema version 2 to 3 through one migrate call that runs a
 * fixed list of SQL statements in order. It adds the track and dailyGoalStreak tables. It then
 * empties and drops seven word- and dialog-related tables and recreates them with new layouts, so
 * none of their version-2 rows reach version 3. Each recreated join table gets one index per
 * foreign-key column, named in Room's index_<table>_<column> form so the result can match the
 * schema Room expects.
 */
package com.galteren.android.core.lib.data.source.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2To3 : Migration(2, 3){
  override fun migrate(db: SupportSQLiteDatabase) {
      // The composite key lets one trackId appear once per partnerId: (trackId 1, partnerId 10)
      // and (1, 20) are both valid rows, but a second (1, 10) conflicts with the key.
      db.execSQL(
          """
            CREATE TABLE IF NOT EXISTS 
            `track`(`trackId` INTEGER NOT NULL, 
            `partnerId` INTEGER NOT NULL, 
            `internalName` TEXT NOT NULL, 
            `name` TEXT NOT NULL, 
            `description` TEXT NOT NULL, 
            PRIMARY KEY(`trackId`, `partnerId`))
        """
      )
      // Keyed by accountId alone, so each account has at most one streak row; points is stored as
      // TEXT rather than as a number.
      db.execSQL(
          """
            CREATE TABLE IF NOT EXISTS 
            `dailyGoalStreak`(`accountId` INTEGER NOT NULL, 
            `dailyGoal` INTEGER NOT NULL, 
            `streakCount` INTEGER NOT NULL, 
            `points` TEXT NOT NULL, 
            PRIMARY KEY(`accountId`))
        """
      )



      // The seven tables emptied here are all dropped below, so their existing data is discarded
      // and the recreated tables start empty.
      db.execSQL(
          """
           DELETE FROM dialogActivity
        """
      )
      db.execSQL(
          """
           DELETE FROM dialogGoal
        """
      )
      db.execSQL(
          """
           DELETE FROM courseUnitActivity
        """
      )
      db.execSQL(
          """
           DELETE FROM courseDialogFeaturedWord 
        """
      )
      db.execSQL(
          """
           DELETE FROM featuredWord 
        """
      )
      db.execSQL(
          """
           DELETE FROM lineWord 
        """
      )
      db.execSQL(
          """
           DELETE FROM word 
        """
      )
      // The drops are needed because the later CREATE TABLE IF NOT EXISTS statements would
      // otherwise find the old tables and silently keep the old layouts.
      db.execSQL(
          """
           DROP TABLE dialogActivity
        """
      )
      db.execSQL(
          """
           DROP TABLE dialogGoal
        """
      )
      db.execSQL(
          """
           DROP TABLE courseUnitActivity
        """
      )
      db.execSQL(
          """
           DROP TABLE courseDialogFeaturedWord 
        """
      )
      db.execSQL(
          """
           DROP TABLE featuredWord 
        """
      )
      db.execSQL(
          """
           DROP TABLE lineWord 
        """
      )
      db.execSQL(
          """
           DROP TABLE word 
        """
      )
      // word is created before lineWord, which references word(wordId); because wordId is a TEXT
      // primary key, lineWord.wordId is TEXT too.
      db.execSQL(
          """
            CREATE TABLE IF NOT EXISTS 
            `word`(`wordId` TEXT NOT NULL, 
            `pronunciation` TEXT NOT NULL, 
            `wordRootId` INTEGER NOT NULL, 
            `orthography` TEXT NOT NULL, 
            `difficultyLevel` INTEGER NOT NULL, 
            `partOfSpeech` TEXT NOT NULL, 
            `cliplistCount` INTEGER NOT NULL, 
            `jsonType` TEXT NOT NULL, 
            `usageCount` INTEGER NOT NULL, 
            `example` TEXT NOT NULL, 
            `excluded` INTEGER NOT NULL, 
            `sequence` INTEGER NOT NULL, 
            `audioUrl` TEXT NOT NULL, 
            `wordRootOrthography` TEXT NOT NULL, 
            `wordRootDefinitionId` INTEGER NOT NULL, 
            `wordInstanceId` INTEGER NOT NULL, 
            `definition` TEXT NOT NULL, 
            `wordHeadId` INTEGER NOT NULL, 
            `thumbnailUrl` TEXT NOT NULL, 
            `isStudiable` INTEGER NOT NULL, 
            `featured` INTEGER NOT NULL, 
            PRIMARY KEY(`wordId`))
        """
      )

      // courseDialogFeaturedWord and featuredWord declare no foreign keys, so no delete cascades
      // into them through a key.
      db.execSQL(
          """
            CREATE TABLE IF NOT EXISTS 
            `courseDialogFeaturedWord`(`courseDialogFeaturedWordId` TEXT NOT NULL, 
            `unitId` INTEGER NOT NULL, 
            `dialogLineId` INTEGER NOT NULL, 
            `wordRootId` INTEGER NOT NULL, 
            `wordHeadId` INTEGER NOT NULL, 
            `wordInstanceId` INTEGER NOT NULL, 
            PRIMARY KEY(`courseDialogFeaturedWordId`))
        """
      )
      db.execSQL(
          """
            CREATE TABLE IF NOT EXISTS 
            `featuredWord`(`featureWordId` TEXT NOT NULL, 
            `dialogLineId` INTEGER NOT NULL, 
            `wordRootId` INTEGER NOT NULL, 
            `wordHeadId` INTEGER NOT NULL, 
            `wordInstanceId` INTEGER NOT NULL, 
            PRIMARY KEY(`featureWordId`))
        """
      )
      // With ON DELETE CASCADE and foreign-key enforcement on, deleting a dialog or activity row
      // also deletes its dialogActivity links.
      db.execSQL(
          """
            CREATE TABLE IF NOT EXISTS
            `dialogActivity`(`id` TEXT NOT NULL,
            `dialogId` INTEGER NOT NULL,
            `activityId` INTEGER NOT NULL,
            PRIMARY KEY(`id`),
            FOREIGN KEY(dialogId) REFERENCES dialog(dialogId) ON DELETE CASCADE,
            FOREIGN KEY(activityId) REFERENCES activity(activityId) ON DELETE CASCADE)
        """
      )

      // These CREATE INDEX statements have no IF NOT EXISTS, so an index of the same name left in
      // the database would make migrate throw; dropping a table also drops its indices.
      db.execSQL(
          """
            CREATE INDEX index_dialogActivity_dialogId
            ON dialogActivity(dialogId)
            """
      )
      db.execSQL(
          """
            CREATE INDEX index_dialogActivity_activityId
            ON dialogActivity(activityId)
            """
      )
      db.execSQL(
          """
            CREATE TABLE IF NOT EXISTS
            `dialogGoal`(`id` TEXT NOT NULL,
            `dialogId` INTEGER NOT NULL,
            `goalId` INTEGER NOT NULL,
            PRIMARY KEY(`id`),
            FOREIGN KEY(dialogId) REFERENCES dialog(dialogId) ON DELETE CASCADE,
            FOREIGN KEY(goalId) REFERENCES goal(goalId) ON DELETE CASCADE)
        """
      )
      db.execSQL(
          """
            CREATE INDEX index_dialogGoal_dialogId
            ON dialogGoal(dialogId)
            """
      )
      db.execSQL(
          """
            CREATE INDEX index_dialogGoal_goalId
            ON dialogGoal(goalId)
            """
      )


      // Unlike dialogActivity and dialogGoal, these foreign keys have no ON DELETE action, so with
      // enforcement on, deleting a dialog or activity that is still referenced here is rejected
      // instead of cascading.
      db.execSQL(
          """
            CREATE TABLE IF NOT EXISTS
            `courseUnitActivity`(`id` TEXT NOT NULL,
            `unitId` INTEGER NOT NULL,
            `dialogId` INTEGER NOT NULL,
            `activityId` INTEGER NOT NULL,
            PRIMARY KEY(`id`),
            FOREIGN KEY(dialogId) REFERENCES dialog(dialogId),
            FOREIGN KEY(activityId) REFERENCES activity(activityId))
        """
      )

      db.execSQL(
          """
            CREATE INDEX index_courseUnitActivity_dialogId
            ON courseUnitActivity(dialogId)
            """
      )
      db.execSQL(
          """
            CREATE INDEX index_courseUnitActivity_activityId
            ON courseUnitActivity(activityId)
            """
      )
      // Deleting either the line or the word removes the linking row, because both foreign keys
      // cascade.
      db.execSQL(
          """
            CREATE TABLE IF NOT EXISTS 
            `lineWord`(`id` INTEGER NOT NULL, 
            `lineId` INTEGER NOT NULL, 
            `wordId` TEXT NOT NULL, 
            PRIMARY KEY(`id`),  
            FOREIGN KEY(lineId) REFERENCES line(lineId) ON DELETE CASCADE,
            FOREIGN KEY(wordId) REFERENCES word(wordId) ON DELETE CASCADE)
        """
      )
      db.execSQL(
          """
            CREATE INDEX index_lineWord_lineId
            ON lineWord(lineId)
            """
      )
      db.execSQL(
          """
            CREATE INDEX index_lineWord_wordId
            ON lineWord(wordId)
            """
      )
    }

}
