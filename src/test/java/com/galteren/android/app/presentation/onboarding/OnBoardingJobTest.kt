/*
 * Drives a first launch from start to finish under Robolectric. The launcher intent opens a screen
 * whose next started intent is the onboarding. The onboarding's button is clicked through to the
 * landing screen, and a second launch must then land there directly. AppHost settles the app and
 * hands back the next started intent, which the test launches itself.
 */
package com.galteren.android.app.presentation.onboarding

import android.widget.Button
import com.galteren.android.app.R
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.identity.module.presentation.landing.LandingActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class OnBoardingJobTest {

    @Test
    fun startNowOpensTheLandingScreenAndTheNextLaunchSkipsTheOnboarding() {
        val app = AppHost.prepareDevice()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        AppHost.launch(app, launcher)
        val onboarding = AppHost.launch(app, AppHost.settle(app, 8_000)!!)
        val next = onboarding.findViewById<Button>(R.id.btn_onboarding_next)

        // After four clicks the same button carries the start-now label, so the fifth click below
        // is the one that leaves the onboarding.
        repeat(4) { next.performClick() }
        assertEquals(app.getString(R.string.label_start_now), next.text.toString())
        next.performClick()
        assertEquals(LandingActivity::class.java.name, AppHost.settle(app, 2_000)?.component?.className)

        // The same launcher intent again, with app data kept from the first launch: the landing
        // screen must follow without the onboarding.
        AppHost.launch(app, launcher)
        assertEquals(LandingActivity::class.java.name, AppHost.settle(app, 8_000)?.component?.className)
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

    /**
     * App data is wiped after each test, so every test begins as a first run.
     */
    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }
}
