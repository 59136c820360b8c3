/*
 * Checks the mode buttons on a video's activities screen and where the learn button leads,
 * depending on the account and the lesson. The first test reads which mode buttons are visible for
 * one account, then checks that learn hands WlsActivity a WlsParam for the same video in LEARN
 * mode. The second test records locked lessons as studied directly through the paywall repository,
 * then reopens the same locked lesson to see when the lock appears and learn switches to
 * UpgradeActivity. openModes waits for the buttons to appear, because they load after the video
 * opens.
 */
package com.galteren.android.player.module.video.activities

import android.app.Application
import android.view.View
import com.galteren.android.app.presentation.upgrade.UpgradeActivity
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.root.injection.base.EcBaseApplication
import io.reactivex.schedulers.Schedulers
import org.junit.After
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.VideoActivityTest
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.player.module.wls.WlsParam
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
class VideoActivitiesFragmentTest {

    @Test
    fun theModesOfTheAccountAreOfferedAndLearnOpensTheLearnLesson() {
        val app = AppHost.prepareDevice()
        // Cara is a student of a class whose dialog chat is off.
        VideoActivityTest.logIn(app, "cara@example.org")
        val video = VideoActivityTest.openVideo(app, 1001)
        // Only visible buttons are kept, and each is reduced to its first text, so the hidden chat
        // button drops out and the order of ids fixes the expected order.
        val modes = listOf(R.id.btn_watch_mode, R.id.btn_learn_mode, R.id.btn_speak_mode, R.id.btn_go_live_mode, R.id.btn_chat_mode)
            .map { video.findViewById<View>(it) }.filter { it.visibility == View.VISIBLE }.map { AppHost.texts(it).first() }
        assertEquals(listOf("Watch mode", "Learn mode", "Speak mode", "Go Live lesson with a tutor"), modes)

        video.findViewById<View>(R.id.btn_learn_mode).performClick()
        // The Intent the tap starts carries its WlsParam under the wlsParams key.
        val param = AppHost.settle(app, 2_000)!!.getParcelableExtra<WlsParam>("wlsParams")!!
        assertEquals(1001L, param.dialogId)
        assertEquals(WlsMode.LEARN, param.mode)
    }

    @Test
    fun aLockedLessonShowsThePaywallOnceTwoOtherLockedLessonsWereStudiedThisMonth() {
        val app = AppHost.prepareDevice()
        VideoActivityTest.logIn(app, "bo@example.org")
        val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
        // The paywall hits are recorded against the active account's id, read after logIn.
        val accountId = graph.provideAccountRepository().getActiveAccount().subscribeOn(Schedulers.io()).blockingGet().accountId
        // Bo studies locked lessons; each counts once against the monthly limit, as the study modes record it.
        fun studied(dialogId: Long) =
            graph.providePaywallRepository().addPaywallHit(accountId, dialogId).subscribeOn(Schedulers.io()).blockingAwait()

        // After one other locked lesson, 1005 still opens: no lock overlay is shown, and learn
        // leads to WlsActivity.
        studied(1003)
        var learn = openModes(app, 1005)
        assertEquals(View.GONE, learn.findViewById<View>(R.id.ll_lock_mode).visibility)
        learn.performClick()
        assertEquals(WlsActivity::class.java.name, AppHost.settle(app, 2_000)?.component?.className)

        // After a second other locked lesson, 1005 shows the lock, and learn leads to
        // UpgradeActivity instead.
        studied(1004)
        learn = openModes(app, 1005)
        assertEquals(View.VISIBLE, learn.findViewById<View>(R.id.ll_lock_mode).visibility)
        learn.performClick()
        assertEquals(UpgradeActivity::class.java.name, AppHost.settle(app, 2_000)?.component?.className)
        // A free lesson stays open.
        openModes(app, 1002).performClick()
        assertEquals(WlsActivity::class.java.name, AppHost.settle(app, 2_000)?.component?.className)
    }

    /** Opens the video and waits until its modes are loaded; the learn button. */
    private fun openModes(app: Application, dialogId: Long): View {
        val learn = VideoActivityTest.openVideo(app, dialogId).findViewById<View>(R.id.btn_learn_mode)
        // This polls at most 40 times 250 ms, about 10 s, and stops early as soon as the learn
        // button is visible.
        for (i in 0 until 40) {
            if (learn.visibility == View.VISIBLE) break
            AppHost.settle(app, 250)
        }
        // One more settle lets the lock overlay take its final state after the button appears.
        AppHost.settle(app, 250)
        return learn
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
        AppHost.clearAppData()
    }
}
