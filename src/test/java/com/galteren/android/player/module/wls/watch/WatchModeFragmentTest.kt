/*
 * Runs watch mode end to end under Robolectric against a backend that is started once for the
 * class and shared by its tests, with app data cleared after each test. The first test logs Ann
 * in, opens video 1001 and starts watch mode. It then checks the first line's words, the subtitle
 * menu and a word's detail, and continues to the watch end. It checks the watched lines twice:
 * first in the local record, then as read back from the server after the app data is wiped. The
 * second test turns a backend feature off for its own run and restores it in finally, because the
 * server outlives the test.
 */
package com.galteren.android.player.module.wls.watch

import com.galteren.android.app.presentation.AppHost
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.VideoActivityTest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.test.platform.app.InstrumentationRegistry
import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.root.injection.base.EcBaseApplication
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
class WatchModeFragmentTest {

    @Test
    fun linesAdvanceWithSubtitlesAWordOpensItsDetailAndTheWatchEnds() {
        val app = AppHost.prepareDevice()
        // The host's part: the device's media player plays the word's audio (a clip of one second).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        VideoActivityTest.logIn(app)
        val video = VideoActivityTest.openVideo(app, 1001)
        video.findViewById<View>(R.id.btn_watch_mode).performClick()
        // settle returns the Intent the app started, if any; the !! expects tapping watch mode to
        // start one, and launch brings that activity up.
        val wls = AppHost.launch(app, AppHost.settle(app, 3_000)!!)
        // The subtitle shows the word with its trailing comma, so the wait and the checks match
        // "morning," rather than "morning".
        val first = AppHost.waitForText(app, wls, "morning,")
        assertTrue(first.toString(), first.containsAll(listOf("Good", "morning,", "coffee", "please?")))
        // Ann is a Spanish speaker: the subtitle menu offers subtitles in her language.
        wls.findViewById<View>(R.id.btn_show_subtitles).performClick()
        // A null from settle means no new activity was started: the subtitle menu opens on the
        // same screen.
        assertNull(AppHost.settle(app, 500))
        assertTrue(AppHost.texts(wls.window.decorView).contains("Spanish subtitles"))
        wls.findViewById<View>(R.id.btn_subtitle_continue).performClick()

        // Tapping the word as the subtitle shows it, comma and all, opens its detail, which names
        // the word without the comma.
        find(wls.window.decorView) { it is TextView && it.text.toString() == "morning," }!!.performClick()
        assertNull(AppHost.settle(app, 1_000))
        val detail = AppHost.texts(wls.window.decorView)
        assertTrue(detail.toString(), detail.containsAll(listOf("morning", "the early part of the day")))

        // isShown skips any hidden view whose text is also "Continue", so only the button on
        // screen is tapped.
        find(wls.window.decorView) { it is TextView && it.isShown && it.text.toString() == "Continue" }!!.performClick()
        val end = AppHost.settle(app, 5_000)
        assertEquals(WatchEndActivity::class.java.name, end?.component?.className)
        assertTrue(AppHost.texts(wls.window.decorView).contains("3/3"))

        // The app's record of the watch activity holds the three lines watched.
        val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
        // The account id is read now, while the account is still stored, so the same id can be
        // used to query progress after the data is wiped.
        val accountId = graph.provideAccountRepository().getActiveAccount().subscribeOn(Schedulers.io()).blockingGet().accountId
        val progress = graph.provideDialogProgressRepository().getDialogProgress(1001, accountId)
            .subscribeOn(Schedulers.io()).blockingFirst()
        // single fails if no progress entry, or more than one, has activity id 10011.
        val watch = progress.activityProgresses.single { it.activityProgress?.activityId == 10011L }
        assertEquals(3, watch.watchedLines.size)

        // The lines reach the server as progress (the host pauses the watch as the watch end comes to
        // the front): after a reinstall the app reads the three back from it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(wls)
        AppHost.settle(app, 1_000)
        // Once local data is wiped, the count of three read after the new login can only have come
        // from the server.
        AppHost.clearAppData()
        graph.provideLoginRepository().login("ann@example.org", "s3cret pass").subscribeOn(Schedulers.io()).blockingFirst()
        val fromServer = graph.provideDialogProgressRepository().getDialogProgress(1001, accountId)
            .subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals(3, fromServer.activityProgresses.single { it.activityProgress?.activityId == 10011L }.watchedLines.size)
    }

    @Test
    fun withLineTranslationsOffTheReportButtonStaysHiddenThoughTranslatedSubtitlesWereOn() {
        val app = AppHost.prepareDevice()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        // The back office has turned line translations off; Ben had turned translated subtitles on.
        server!!.setFeature("isWatchDialogLineTranslationEnabled", "false")
        try {
            VideoActivityTest.logIn(app, "ben@example.org")
            // With translated subtitles switched on for Ben, only the backend feature can account
            // for the hidden report button.
            EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build().provideAccountRepository()
                .setPlayerTranscriptTranslationEnabled(true).subscribeOn(Schedulers.io()).blockingAwait()
            val video = VideoActivityTest.openVideo(app, 1001)
            video.findViewById<View>(R.id.btn_watch_mode).performClick()
            val wls = AppHost.launch(app, AppHost.settle(app, 3_000)!!)
            assertTrue(AppHost.waitForText(app, wls, "morning,").contains("morning,"))

            assertFalse(wls.findViewById<View>(R.id.ll_report_button).isVisible)
        } finally {
            // Restoring the feature in finally keeps it on for the next test even when an
            // assertion above fails.
            server!!.setFeature("isWatchDialogLineTranslationEnabled", "true")
        }
    }

    /**
     * Searches depth first in pre-order and returns the first match, which may be v itself;
     * returns null when no view in the tree matches.
     */
    private fun find(v: View, pred: (View) -> Boolean): View? {
        if (pred(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), pred)?.let { return it }
        return null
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
        // Wipes what each test stored, so every test starts with no account and no saved progress.
        AppHost.clearAppData()
    }
}
