/*
 * Registers and logs in an account against the StandInServer, schedules the midnight alarm through
 * MidnightCountdownInteractor, and fires that alarm's PendingIntent by hand. It then polls the
 * goal repository until a daily goal of 50 points per day comes back. The server is started once
 * for the class and stopped after it.
 */
package com.galteren.android.app.domain.dailygoal

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.root.injection.base.EcBaseApplication
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StandInServer
import java.time.Duration

/** The midnight alarm the main web app sets fires, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MidnightBroadcastReceiverTest {

    @Test
    fun theMidnightAlarmResyncsTheDailyGoalFromTheServer() {
        val app = AppHost.prepareDevice()
        // The main subcomponent supplies the app's own repositories, so registration, login and
        // the goal reads go through the app's code to the server.
        val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
        graph.provideRegistrationRepository().register("Ann Lee", "ann@example.org", "s3cret pass", "es", "en")
            .subscribeOn(Schedulers.io()).blockingAwait()
        val accountId = graph.provideLoginRepository().login("ann@example.org", "s3cret pass")
            .subscribeOn(Schedulers.io()).blockingFirst().accountId!!
        val goals = graph.provideGoalRepository()

        MidnightCountdownInteractor(app).scheduleAlarm()
        // The alarm the interactor just set. The !! fails the test if nothing was scheduled.
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        // Sending the alarm's operation delivers its broadcast at once instead of at the set time.
        alarm.operation!!.send()

        val deadline = System.currentTimeMillis() + 10_000
        // Each pass fetches again with the second argument true, and an error becomes an empty
        // result, so a failed fetch only means another pass. The loop ends once an emitted goal
        // has 50 points per day, or fails after 10 s of wall time. Idling the main looper runs
        // main-thread work, and the sleep gives the io threads time.
        while (goals.getAccountDailyGoal(accountId, true).onErrorResumeNext(Observable.empty()).subscribeOn(Schedulers.io())
                .blockingIterable().none { it.pointsPerDay == 50 }) {
            assertTrue("no resync", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    companion object {
        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = AppHost.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }
}
