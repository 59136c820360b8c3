/*
 * Checks the Room database's DAOs against a fresh in-memory instance: one preference row per
 * account and key, line-to-character links, null goal ids, missing favorites, a one-day window
 * over earned experience, and dialog-goal links. Each test gets its own database from
 * openDatabase, built with main-thread queries allowed so DAO calls run straight on the test
 * thread. The link test reads the lineCharacter table with raw SQL through the open helper rather
 * than through a DAO.
 */
package com.galteren.android.core.lib.data.source.local

import androidx.room.Room
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GalteRenDatabaseTest {

    /**
     * Rebuilt before every test, so no rows carry over between tests.
     */
    private lateinit var db: GalteRenDatabase

    @Before
    fun openDatabase() {
        // A database of its own: the app's Application has already opened the singleton, off test mode.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GalteRenDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @Test
    fun freshDatabasePassesItsSchemaCheckAndKeepsOnePreferenceRowPerAccountAndKey() {
        // The first DAO call creates every table and checks them against the open delegate's schema.
        val dao = db.accountPreferenceDao
        val id = dao.saveAccountPreference(AccountPreferenceEntity(accountId = 7, key = "siteLanguage", value = "en"))
        // The second save for the same account and key returns the same row id and replaces the
        // value, so "de" is what reads back.
        val sameId = dao.saveAccountPreference(AccountPreferenceEntity(accountId = 7, key = "siteLanguage", value = "de"))

        assertEquals(id, sameId)
        assertEquals("de", dao.getAccountPreferenceByKey(7, "siteLanguage")?.value)
    }

    @Test
    fun everyLineOfADialogKeepsItsCharacterLink() {
        val lines = listOf(1L to 11L, 2L to 12L).map { (lineId, characterId) ->
            ComplLineEntity().apply {
                line = LineEntity(lineId = lineId, dialogId = 5)
                character = CharacterEntity(characterId = characterId, name = "c$characterId")
            }
        }
        db.lineDao.createLines(lines)
        // Lines and characters are stored first, so both ends of each link exist when the links
        // are written.
        db.characterDao.insertAll(lines.mapNotNull { it.character })

        db.lineCharacterDao.createLineCharacterAssoc(lines)

        db.openHelper.readableDatabase.query("SELECT lineId, characterId FROM lineCharacter ORDER BY lineId").use {
            // Walks the cursor until moveToNext returns false, collecting each row as a lineId to
            // characterId pair.
            val links = generateSequence { if (it.moveToNext()) it.getLong(0) to it.getLong(1) else null }.toList()
            assertEquals(listOf(1L to 11L, 2L to 12L), links)
        }
    }

    @Test
    fun aDialogWithoutGoalsReadsBackWithoutGoals() {
        db.dialogDao.insert(DialogEntity(dialogId = 3, goalIDs = null))

        // A dialog stored with a null goal list must read back as null.
        assertNull(db.dialogDao.getById(3)!!.goalIDs)
    }

    @Test
    fun aContentNotMarkedAsFavoriteReadsAsNull() {
        assertNull(db.accountFavoriteContentDao.getAccountFavorite(7, 42, 1))
    }

    @Test
    fun earnedExperienceOfADayHoldsEveryEntryOfThatDayAndNoneOfTheNext() {
        // A fixed epoch-millisecond instant. Entries fall at +0 h, +5 h and +24 h, so e2 sits at
        // 1_700_086_400_000, exactly one day on, and must be left out of the query for day.
        val day = 1_700_000_000_000L
        val hour = 60 * 60 * 1000L
        db.accountEarnedExperienceDao.insertAll(listOf(0L, 5 * hour, 24 * hour).mapIndexed { i, at ->
            AccountEarnedExperienceEntity("e$i", 7, 10, day + at)
        })

        // Sorted because the order in which the query returns rows is not part of what is checked.
        assertEquals(listOf("e0", "e1"), db.accountEarnedExperienceDao.getAccountEarnedExperiences(7, day).map { it.eventHash }.sorted())
    }

    @Test
    fun aSecondDialogGoalLinkKeepsTheFirst() {
        listOf(1L, 3L).forEach { db.dialogDao.insert(DialogEntity(dialogId = it, goalIDs = null)) }
        db.goalDao.insertAll(listOf(GoalEntity(goalId = 2), GoalEntity(goalId = 4)))

        // Two links with different dialog and goal ids; the second insert must not replace the
        // first.
        db.dialogGoalDao.createDialogGoal(1, 2)
        db.dialogGoalDao.createDialogGoal(3, 4)

        assertNotNull(db.dialogGoalDao.getDialogGoal(1, 2))
    }
}
