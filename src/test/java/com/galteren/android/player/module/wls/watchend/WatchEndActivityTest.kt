/*
 * Checks the watch end screen reached after watching video 1001 while the comprehension quiz is
 * turned off on the server. The first test taps continue and expects the activity to finish with
 * result 1001. The second deletes the stored XP reference before the end screen loads. It then
 * expects the default XP and the screen finishing on its own with the same result.
 */
package com.galteren.android.player.module.wls.watchend

import com.galteren.android.app.presentation.AppHost
import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.VideoActivityTest
import android.view.View
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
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
class WatchEndActivityTest {

    @Test
    fun aWatchedVideoEndsOnTheCompleteScreenWithItsXp() {
        val app = AppHost.prepareDevice()
        // The host's part: the device's media player (the word audio), as in watch mode.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        // A learner of no class whose account has the comprehension quiz off.
        server!!.setFeature("isAccountComprehensionQuizEnabled", "false")
        VideoActivityTest.logIn(app)
        val video = VideoActivityTest.openVideo(app, 1001)
        video.findViewById<View>(R.id.btn_watch_mode).performClick()
        // Launches the watch activity from the video's intent. Waiting 6 s then yields the
        // WatchEndActivity intent, launched on the next line.
        AppHost.launch(app, AppHost.settle(app, 3_000)!!)
        val end = AppHost.launch(app, AppHost.settle(app, 6_000)!!)
        AppHost.settle(app, 2_000)
        // The screen's texts must be exactly the title and the XP, in this order.
        assertEquals(listOf("At the Coffee Shop", "20XP"), AppHost.texts(end.window.decorView))

        end.findViewById<View>(R.id.btn_we_continue).performClick()
        assertTrue(end.isFinishing)
        // resultCode is the result the activity set before finishing.
        assertEquals(1001, shadowOf(end).resultCode)
    }

    @Test
    fun whenTheXpReferenceCannotBeReadTheCompleteScreenShowsTheDefaultXpAndStillFinishes() {
        val app = AppHost.prepareDevice()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        server!!.setFeature("isAccountComprehensionQuizEnabled", "false")
        // Logs in with a separate email, because the server keeps its accounts for the whole
        // class.
        VideoActivityTest.logIn(app, "bob@example.org")
        val video = VideoActivityTest.openVideo(app, 1001)
        video.findViewById<View>(R.id.btn_watch_mode).performClick()
        AppHost.launch(app, AppHost.settle(app, 3_000)!!)
        // The end intent is held back here so that the reference can be deleted before the end
        // screen starts.
        val toEnd = AppHost.settle(app, 6_000)!!
        // Once the watch's own sync is through, the stored XP reference goes: the end screen's
        // cache-only load of it fails.
        AppHost.settle(app, 2_000)
        val database = GalteRenDatabase.getInstance(app)
        // Deletes every row of experiencePointsReference on the io scheduler and blocks until it
        // is done.
        Completable.fromAction { database.openHelper.writableDatabase.execSQL("DELETE FROM experiencePointsReference") }
            .subscribeOn(Schedulers.io()).blockingAwait()
        val end = AppHost.launch(app, toEnd)
        AppHost.settle(app, 2_000)
        // 10XP is the default shown when the reference cannot be read, compared with 20XP in the
        // first test.
        assertEquals(listOf("At the Coffee Shop", "10XP"), AppHost.texts(end.window.decorView))

        // There is no tap here: after 3 more seconds the screen is already finishing, with the
        // same result code.
        AppHost.settle(app, 3_000)
        assertTrue(end.isFinishing)
        assertEquals(1001, shadowOf(end).resultCode)
    }

    companion object {
        /**
         * Set in startBackend and shared by both tests.
         */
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
