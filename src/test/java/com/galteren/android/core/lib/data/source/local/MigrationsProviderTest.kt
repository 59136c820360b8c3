/*
 * Checks the migration chain on a real database file. The file is created at the current schema,
 * then taken back to version 3 with plain SQLite. It is then reopened through Room with every
 * migration from MigrationsProvider. Room runs the steps in order and validates the result, so a
 * step that leaves the schema unlike the entities fails the open.
 */
package com.galteren.android.core.lib.data.source.local

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventEntity
import com.galteren.android.core.lib.data.source.local.migrations.MigrationsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationsProviderTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every open uses the same file name and the full migration list, so the second open finds the
     * downgraded file and must migrate it rather than create it.
     */
    private fun open(): GalteRenDatabase =
        Room.databaseBuilder(context, GalteRenDatabase::class.java, "upgrade.db")
            .addMigrations(*MigrationsProvider.get().toTypedArray())
            .allowMainThreadQueries()
            .build()

    @Test
    fun version3DatabaseMigratesToTheSchemaTheDatabaseChecks() {
        // Touching writableDatabase makes Room create the file at the current version; closing
        // releases it before it is edited outside Room.
        open().apply { openHelper.writableDatabase; close() }
        // Take the file back to version 3: drop what the steps 3->4 to 19->20 add.
        SQLiteDatabase.openDatabase(context.getDatabasePath("upgrade.db").path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            listOf(
                "dialogLastActivity", "wordFeedbackEntity", "vocabularyFeedback", "fluencySubScore", "fluencyFeedback",
                "grammarFeedback", "wordPerMinute", "syllablesPerSecond", "speechFeedback", "transcriptionWordPhoneme",
                "transcriptionWord", "transcription", "questionProgress", "discussionProgress", "contactInformation",
                "postOfficeEvent", "wordLegacy", "wordToLegacyWord", "pronunciation", "phone", "accountDailyGoal",
                "accountEarnedExperience", "vocabularyQuizEntity", "lineCharacter", "character", "accountSentence",
                "remotePaywallHit", "marketingEmailDisplayed", "questionChatInstructionGroup", "chatInstructionJunction",
                "chatInstructionGroup", "chatInstruction", "supportedLanguages", "accountProperties",
            ).forEach { db.execSQL("DROP TABLE `$it`") }
            // Pairs are (table, column); a table that gained several columns appears once per
            // column.
            listOf(
                "experiencePointsReference" to "discussion", "inAppPurchaseReceipt" to "currencyCode",
                "inAppPurchaseReceipt" to "amount", "account" to "trackId", "selectedWord" to "linedId",
                "selectedWord" to "sequence", "activity" to "activityTypeVariantId", "account" to "dateSubscriptionExpiration",
                "line" to "translation", "line" to "translationSourceId", "activityTest" to "activityTypeVariantId",
                "account" to "userLanguage", "testQuestion" to "chatEnabled", "testQuestion" to "shortQuestionText",
                "testQuestion" to "questionCompletionUserResponseCount", "testQuestion" to "translatedQuestionText",
                "spokenLine" to "nativeness", "spokenLine" to "deletionWords", "spokenLine" to "insertionWords",
                "spokenLine" to "substitutionWords", "affiliatedClass" to "openResponseChat", "affiliatedClass" to "dialogChatEnabled",
                "affiliatedClass" to "chatTranslations", "affiliatedClass" to "dateEnrolled", "track" to "testPrep", "track" to "global",
            ).forEach { (table, column) -> db.execSQL("ALTER TABLE `$table` DROP COLUMN `$column`") }
            // The index sits on a table that stays, so dropping tables alone would not remove it.
            db.execSQL("DROP INDEX `index_testQuestion_activityDataQuestionId`")
            // The stored version of 3 is what makes Room treat the file as old; left at the
            // current version, Room would run no step and find the dropped tables missing.
            db.version = 3
        }

        // Opening runs the steps 3->4 to 19->20 and then checks the result against the schema.
        val migrated = open()
        // An insert and read on a table the steps must recreate shows it is usable through its
        // DAO.
        migrated.postOfficeEventDao.insert(PostOfficeEventEntity(payload = "{}", accountId = 9))
        assertEquals(listOf("{}"), migrated.postOfficeEventDao.getAccountEventsEvents(9).map { it.payload })
        // 20 is the version the last step reaches.
        assertEquals(20, migrated.openHelper.readableDatabase.version)
        migrated.close()
    }
}
