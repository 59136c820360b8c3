/*
 * Tests how ProgressEventInteractor stores queued progress events in Room and posts them through
 * the data store on flush. Each test gets a fresh in-memory database with account 42 signed in.
 * interactor() wires a recording Server into a real ProgressEventDataRepository over that
 * database, so the assertions can compare what was posted with what is still stored. The Server
 * fails its first posts with queued errors to drive the rejection paths.
 */
package com.galteren.android.progress.event.lib.domain.event

import androidx.room.Room
import com.galteren.android.core.lib.data.ProgressEventDataRepository
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore
import com.galteren.android.core.lib.domain.executors.test.TestThreadExecutorProvider
import com.galteren.android.core.lib.enums.AuthenticationType
import com.galteren.android.core.lib.exceptions.network.ProgressEventException
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ProgressEventInteractorTest {

    /** The progress service: records each batch it is handed, failing first with the given errors. */
    private class Server(private val failures: MutableList<Throwable> = mutableListOf()) : CloudProgressEventDataStore {
        val batches = mutableListOf<List<String>>()
        /**
         * defer runs the block on every subscription, so each post the interactor subscribes to is
         * recorded as its own batch, including a resubscription of the same Completable.
         */
        override fun postEvents(events: List<ProgressEventEntity>): Completable = Completable.defer {
            batches += events.map { it.payload }
            // Queued errors are used in order, one per post; once they run out, every post
            // succeeds.
            if (failures.isEmpty()) Completable.complete() else Completable.error(failures.removeAt(0))
        }
    }

    private lateinit var db: GalteRenDatabase

    @Before
    fun signIn() {
        // A database of its own: the app's Application has already opened the singleton, off test mode.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GalteRenDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val loginId = db.loginDao.insertOrUpdate(
            LoginEntity(jwt = "token", authenticationType = AuthenticationType.JWT.id, isActive = true, accountId = 42)
        )
        db.accountDao.insert(AccountEntity(accountId = 42, loginId = loginId))
    }

    /**
     * Any repository call other than getActiveAccount throws UnsupportedOperationException named
     * after the method, and getActiveAccount throws on !! if no account is active.
     */
    private fun interactor(server: Server): ProgressEventInteractor {
        // The interactor asks the account repository only for the signed-in account, read here from Room.
        val accounts = Proxy.newProxyInstance(AccountRepository::class.java.classLoader, arrayOf(AccountRepository::class.java)) { _, method, _ ->
            if (method.name == "getActiveAccount") Single.just(db.accountDao.getActiveAccount()!!)
            else throw UnsupportedOperationException(method.name)
        } as AccountRepository
        return ProgressEventInteractor(ProgressEventDataRepository(server, db), accounts, TestThreadExecutorProvider())
    }

    @Test
    fun queuedEventsAreStoredAndHandedOnInBatchesOfTen() {
        val server = Server()
        val events = interactor(server)
        val payloads = (1..25).map { """{"n":$it}""" }

        payloads.forEach { events.queueEvent(it) }
        // The limit of 100 exceeds the 25 queued, so the read shows every stored row, in queue
        // order.
        assertEquals(payloads, db.progressEventDao.getEvents(42, 100).map { it.payload })

        events.flushEvents()

        // 25 events in batches of ten: 10, 10 and the remaining 5.
        assertEquals(listOf(10, 10, 5), server.batches.map { it.size })
        assertEquals(payloads, server.batches.flatten())
        assertEquals(0, db.progressEventDao.getEvents(42, 100).size)
    }

    @Test
    fun rejectedBatchDropsBadAndAcceptedEventsAndResendsOnlyTheRetriableOne() {
        // Indexes point into the posted batch: {"n":2} is marked bad, {"n":3} retriable, and
        // {"n":1} is not named.
        val errors = """[{"index":1,"exceptionKey":"EVENT_BAD"},{"index":2,"exceptionKey":"EVENT_RETRY"}]"""
        val server = Server(mutableListOf(ProgressEventException(405, errors, Throwable(errors))))
        val events = interactor(server)
        listOf("""{"n":1}""", """{"n":2}""", """{"n":3}""").forEach { events.queueEvent(it) }

        events.flushEvents()

        // Only {"n":3} is posted again; the unnamed {"n":1} and the bad {"n":2} are not, and none
        // of the three stays stored.
        assertEquals(listOf(listOf("""{"n":1}""", """{"n":2}""", """{"n":3}"""), listOf("""{"n":3}""")), server.batches)
        assertEquals(0, db.progressEventDao.getEvents(42, 100).size)
    }

    /**
     * A flush that kept resending the rejected event would otherwise never end.
     */
    @Test(timeout = 20_000)
    fun rejectedEventWithoutExceptionKeyIsKeptAndNotResentInTheSameFlush() {
        val errors = """[{"index":0}]"""
        val server = Server(mutableListOf(ProgressEventException(405, errors, Throwable(errors))))
        val events = interactor(server)
        events.queueEvent("""{"n":1}""")

        events.flushEvents()

        // With no key the event is neither dropped nor resent: there is one post, and the row is
        // still stored.
        assertEquals(listOf(listOf("""{"n":1}""")), server.batches)
        assertEquals(listOf("""{"n":1}"""), db.progressEventDao.getEvents(42, 100).map { it.payload })
    }
}
