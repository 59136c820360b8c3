/*
 * Checks which Go Live screen an account reaches, against a StandInServer tutor backend whose
 * accounts and lessons the tests change directly. loggedIn logs in and syncs the dialog, the
 * lesson eligibility and the upcoming lessons through the app's repositories, blocking on each. It
 * must run again after every backend change so the app's stored copies catch up. goLiveScreen then
 * launches GoLiveActivity and polls until the activity holds fragments, which tells free, premium,
 * booked and held accounts apart. Each test uses its own email, since the backend lives for the
 * whole class.
 */
package com.galteren.android.player.module.wls.golive

import android.app.Application
import androidx.fragment.app.Fragment
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.player.module.wls.golive.completed.GoLiveCompletedFragment
import com.galteren.android.player.module.wls.golive.data.GoLiveParam
import com.galteren.android.player.module.wls.golive.reachedlimit.GoLiveReachedLimitFragment
import com.galteren.android.player.module.wls.golive.scheduled.GoLiveScheduledFragment
import com.galteren.android.player.module.wls.golive.unscheduled.GoLiveUnscheduledFragment
import com.galteren.android.root.injection.base.RootInjection
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class GoLiveActivityTest {

    /**
     * Logs in through the app's own repositories; then, as the video lesson does before its mode
     * picker, loads the dialog and syncs the lesson eligibility and the lessons from the tutor stand-in.
     */
    private fun loggedIn(app: Application, email: String = EMAIL) {
        val graph = RootInjection.playerMainSubComponent(app)
        // The account id from this login keys the eligibility sync and the lesson fetch below.
        val login = graph.provideLoginRepository().login(email, PASSWORD).subscribeOn(Schedulers.io()).blockingFirst()
        graph.provideDialogRepository().getDialog(DIALOG_ID, 0, 0, true, "en", false, true)
            .subscribeOn(Schedulers.io()).blockingFirst()
        graph.provideLessonRepository().syncLessonEligibility(login.accountId!!).subscribeOn(Schedulers.io()).blockingAwait()
        graph.provideTutorSessionRepository().getUpcomingLesson(login.accountId!!, false).subscribeOn(Schedulers.io()).blockingFirst()
    }

    private fun goLiveScreen(app: Application): List<Fragment> {
        val activity = AppHost.launch(app, GoLiveActivity.createIntent(app, GoLiveParam(DIALOG_ID, 0, 0, "At the Coffee Shop")))
        // Up to 120 rounds of 250 ms, about 30 seconds of app time, for the activity to pick its
        // fragment; an empty list means none appeared.
        repeat(120) {
            AppHost.settle(app, 250)
            val fragments = (activity as GoLiveActivity).supportFragmentManager.fragments
            if (fragments.isNotEmpty()) return fragments
        }
        return emptyList()
    }

    @Test
    fun aFreeAccountIsOfferedItsFreeLessonAndAPremiumOneWithoutExperiencePointsHasReachedTheLimit() {
        val app = AppHost.prepareDevice()
        RootInjection.playerMainSubComponent(app).provideRegistrationRepository()
            .register("Ana", EMAIL, PASSWORD, "en", "en").subscribeOn(Schedulers.io()).blockingAwait()
        loggedIn(app)
        val free = goLiveScreen(app)
        // The fragment list is the failure message, so a failure names the screen shown instead.
        assertTrue(free.toString(), free.any { it is GoLiveUnscheduledFragment })

        // Only the backend flag changes here; logging in again syncs it before the screen is
        // reopened.
        server!!.setPremium(EMAIL, true)
        loggedIn(app)
        val premium = goLiveScreen(app)
        assertTrue(premium.toString(), premium.any { it is GoLiveReachedLimitFragment })
    }

    @Test
    fun aFreeAccountsBookedLessonShowsAsScheduledAndOnceHeldTheFreeLessonIsUsed() {
        val app = AppHost.prepareDevice()
        RootInjection.playerMainSubComponent(app).provideRegistrationRepository()
            .register("Ben", BOOKED_EMAIL, PASSWORD, "en", "en").subscribeOn(Schedulers.io()).blockingAwait()
        // A lesson one day ahead, on the hour. The returned lesson is what holdLesson marks later.
        val lesson = server!!.bookLesson(BOOKED_EMAIL, "LT", Instant.now().plus(Duration.ofDays(1)).truncatedTo(ChronoUnit.HOURS), 0)
        loggedIn(app, BOOKED_EMAIL)
        val booked = goLiveScreen(app)
        assertTrue(booked.toString(), booked.any { it is GoLiveScheduledFragment })

        // Marks the booked lesson as held with a completed status, then syncs again so the screen
        // reads the new state.
        server!!.holdLesson(BOOKED_EMAIL, lesson, "Completed")
        loggedIn(app, BOOKED_EMAIL)
        val held = goLiveScreen(app)
        assertTrue(held.toString(), held.any { it is GoLiveCompletedFragment })
    }

    @Test
    fun aBookedLessonsTutorIsStoredWithTheAnswersOfTheirProfile() {
        val app = AppHost.prepareDevice()
        val graph = RootInjection.playerMainSubComponent(app)
        graph.provideRegistrationRepository().register("Cai", PROFILE_EMAIL, PASSWORD, "en", "en").subscribeOn(Schedulers.io()).blockingAwait()
        server!!.bookLesson(PROFILE_EMAIL, "LT", Instant.now().plus(Duration.ofDays(2)).truncatedTo(ChronoUnit.HOURS), 0)
        val login = graph.provideLoginRepository().login(PROFILE_EMAIL, PASSWORD).subscribeOn(Schedulers.io()).blockingFirst()

        // Read straight from the repository without opening a screen; the tutor must come back
        // with the teaching style from their profile.
        val lessons = graph.provideTutorSessionRepository().getUpcomingLesson(login.accountId!!, false).subscribeOn(Schedulers.io()).blockingFirst()

        // Exactly one upcoming lesson, the one booked above.
        assertEquals("Patient, Conversational", lessons.single().tutorAccountEntity!!.teachingStyle)
    }

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }

    companion object {
        /**
         * The dialog that loggedIn loads and the Go Live screen is opened for.
         */
        private const val DIALOG_ID = 1001L
        private const val EMAIL = "ana.golive@example.com"
        private const val BOOKED_EMAIL = "ben.golive@example.com"
        private const val PROFILE_EMAIL = "cai.golive@example.com"
        private const val PASSWORD = "secret1"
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
