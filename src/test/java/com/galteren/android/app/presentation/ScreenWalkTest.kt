/*
 * Walks one path through the app by touch and collects every usability fault met on the way,
 * asserting the list empty only at the end, so a run reports the faults of all screens, not just
 * the first. look records a screen: its view tree, a picture and AppHost.unusable. touch taps a
 * control through AppHost.tap and returns the activity the app starts within 3 s. open launches
 * that intent and asserts that the new screen starts nothing else while it loads. Screens are
 * numbered across the walk by a shared counter, and app data is cleared after the test.
 */
package com.galteren.android.app.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galteren.android.app.presentation.twa.TwaContainerActivity
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.presentation.login.LoginJobTest
import com.galteren.android.identity.module.presentation.login.LoginJobTest.Companion.top
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInServer
import com.galteren.android.app.R as AppR
import com.galteren.android.player.module.R as PlayerR

/**
 * The ways in from the start, walked by touch in the start's window: each screen's controls and
 * texts are shown whole, uncovered and inside the window (or a scrolling view), and each touch of
 * the walk reaches its control. A picture of each screen is written to target/walk/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ScreenWalkTest {
    /**
     * Set at the start of the test. open, touch and back use it to settle the app.
     */
    private lateinit var app: Application
    private var screen = 0
    /**
     * Each entry is prefixed with the numbered screen name that look builds.
     */
    private val faults = mutableListOf<String>()

    @Test
    fun fromTheStartThroughTheSignInToTheWebAppAndALesson() {
        // Ana has signed up before; the app starts afresh.
        LoginJobTest.signUpAna(server!!)
        // The device is prepared after the account exists on the server and before the app
        // launches. The launcher's screen must start the next screen within 8 s, since open
        // requires an intent.
        app = AppHost.prepareDevice()
        look(AppHost.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        val onboarding = open(AppHost.settle(app, 8_000))
        // Four next-taps stay on the same activity, and each screen is looked at before the tap.
        // The fifth tap below leaves it for the landing screen.
        repeat(4) { look(onboarding); touch(onboarding, AppR.id.btn_onboarding_next) }
        look(onboarding)

        val landing = open(touch(onboarding, AppR.id.btn_onboarding_next)) as FragmentActivity
        // The view top(landing) returns serves as the root both for look and for finding ids. The
        // register and forgot-password screens are each opened and then closed with back, which
        // must start no activity.
        look(landing, top(landing))
        touch(landing, R.id.btn_register, top(landing))
        look(landing, top(landing))
        back(landing)
        touch(landing, R.id.btn_login, top(landing))
        look(landing, top(landing))
        touch(landing, R.id.btn_forgot_password, top(landing))
        look(landing, top(landing))
        back(landing)
        // The fields are filled by setText, not by touch. The login touch must then start the
        // level screen within 3 s.
        top(landing).findViewById<EditText>(R.id.tie_email).setText("ana@example.com")
        top(landing).findViewById<EditText>(R.id.tie_password).setText("secret12")
        val level = open(touch(landing, R.id.btn_login, top(landing)))
        look(level)
        val track = open(touch(level, R.id.btn_select_english_level))
        look(track)
        // Picks the item at adapter position 1 by touch. findViewHolderForAdapterPosition returns
        // null, failing the !!, when that item isn't laid out.
        AppHost.tap(track.findViewById<RecyclerView>(R.id.erv_track_selector).findViewHolderForAdapterPosition(1)!!.itemView)
        val permission = open(touch(track, R.id.btn_select_track))
        look(permission)
        // The allow button must start the TWA container, which is not launched here; the walk
        // continues from a link instead.
        assertEquals(TwaContainerActivity::class.java.name, touch(permission, R.id.btn_allow_notification)?.component?.className)

        // The web app opens a lesson by a link; its modes lead to the study screens.
        AppHost.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("ecapp://galteren/video/1001")))
        // The link's activity has 3 s to start the video screen, which then gets 4 s to load
        // instead of the default 2.
        val video = open(AppHost.settle(app, 3_000), 4_000)
        look(video)
        // The settings touch shows a dialog fragment, and look's default root is the newest
        // window, so the next look pictures the dialog. The single dialog is then dismissed in
        // code so that later touches reach the video screen.
        touch(video, PlayerR.id.btn_menu_settings)
        look(video)
        (video as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dismiss()
        // Upgrade and learn mode each start an activity that is opened and looked at. The video
        // activity stays the root searched for their buttons.
        look(open(touch(video, PlayerR.id.btn_vd_upgrade)))
        look(open(touch(video, PlayerR.id.btn_learn_mode)))
        assertEquals(emptyList<String>(), faults)
    }

    /** Shows the screen that the app starts with [intent], once it has loaded. */
    private fun open(intent: Intent?, millis: Long = 2_000): Activity =
        AppHost.launch(app, intent!!).also { assertNull(AppHost.settle(app, millis)) }

    /** Touches the view [id] of [screen] as a finger would; the screen the app then starts, if any. */
    private fun touch(activity: Activity, id: Int, screen: View = activity.window.decorView): Intent? {
        // findViewById takes the first match in that subtree, and tap fails if another view would
        // take the touch. The 3 s settle returns the activity the touch started, or null if it
        // started none.
        AppHost.tap(screen.findViewById(id))
        return AppHost.settle(app, 3_000)
    }

    private fun back(activity: FragmentActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        // Going back must not start an activity within 0.5 s.
        assertNull(AppHost.settle(app, 500))
    }

    /** Prints the screen's views, writes its picture and checks that a person can use each control on it. */
    private fun look(activity: Activity, view: View = AppHost.windows().last()) {
        // The counter increments before use, so screens are numbered from 01. The default root is
        // the last of AppHost.windows(), the newest window, e.g. a dialog over the activity. The
        // picture covers the whole window of that root.
        val name = "%02d-%s".format(++screen, activity.javaClass.simpleName)
        println("Screen $name")
        AppHost.views(view).forEach { println("  $it") }
        AppHost.picture(view.rootView, File("target/walk/$name.png"))
        faults += AppHost.unusable(view).map { "$name: $it" }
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

    @After
    fun clearAppData() {
        // Runs after the test so that the next test in the same sandbox starts without this run's
        // rows and sign-in.
        AppHost.clearAppData()
    }
}
