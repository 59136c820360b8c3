/*
 * Follows an existing user from login through the English level and track choices and the
 * notification prompt to the main web app container. At each step it checks which activity the app
 * starts next. Each screen is launched from the intent the previous one started and given time to
 * settle before its views are used.
 */
package com.galteren.android.identity.module.presentation.englishlevel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.app.presentation.twa.TwaContainerActivity
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.presentation.login.LoginJobTest
import com.galteren.android.identity.module.presentation.permission.NotificationPermissionActivity
import com.galteren.android.identity.module.presentation.trackselector.TrackSelectorActivity
import com.galteren.android.identity.module.presentation.view.pager.LevelSelectorViewPager
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
class EnglishLevelJobTest {

    @Test
    fun theLevelTheTrackAndTheEmailPermissionLeadToTheMainWebApp() {
        val landing = LoginJobTest.openLoginScreen(server!!)
        val app = landing.application
        // Logging in yields the English level screen's intent, which is launched directly.
        val level = AppHost.launch(app, LoginJobTest.logIn(landing, "ana@example.com", "secret12")!!)
        AppHost.settle(app, 2_000)

        // The highest level the selector shows is one the backend knows.
        level.findViewById<LevelSelectorViewPager>(R.id.lsvp_english_selector).scrollToLevel(7)
        level.findViewById<View>(R.id.btn_select_english_level).performClick()
        val toTrack = AppHost.settle(app, 3_000)
        assertEquals(TrackSelectorActivity::class.java.name, toTrack?.component?.className)

        val track = AppHost.launch(app, toTrack!!)
        AppHost.settle(app, 2_000)
        val list = track.findViewById<RecyclerView>(R.id.erv_track_selector)
        // Position 1 is the second track in the list; its view holder exists only once the list
        // has been laid out during the settle above.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        track.findViewById<View>(R.id.btn_select_track).performClick()
        val toPermission = AppHost.settle(app, 3_000)
        assertEquals(NotificationPermissionActivity::class.java.name, toPermission?.component?.className)

        val permission = AppHost.launch(app, toPermission!!)
        // Allowing notifications ends the flow in the main web app container.
        permission.findViewById<View>(R.id.btn_allow_notification).performClick()
        assertEquals(TwaContainerActivity::class.java.name, AppHost.settle(app, 3_000)?.component?.className)
    }

    companion object {
        private var server: StandInServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // One backend for the class; clearAppData after each test leaves the device fresh.
            server = AppHost.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }
}
