/*
 * Runs speak mode end to end over video 1001 in two ways. The first test turns on the speak start
 * screen and goes through the line selector and the microphone permission request. It makes one
 * recording fed by Microphone, then checks the stored spoken line and the summary's grade. The
 * second test stores a spoken line that has only a score before speak mode opens, skips the line,
 * and checks that the summary grades it from that score. Both tests follow the intents the app
 * starts, caught by AppHost.settle and launched by hand, against a StandInServer kept for the
 * class, with app data cleared after each test.
 */
package com.galteren.android.player.module.wls.speak

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.core.lib.data.source.remote.data.speakresult.SpeakResult
import com.galteren.android.core.lib.enums.SpokenLineStatus
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.video.VideoActivityTest
import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryActivity
import com.galteren.android.root.injection.base.EcBaseApplication
import io.reactivex.schedulers.Schedulers
import kotlin.math.sin
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class SpeakModeFragmentTest {

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }

    @Test
    fun theMicrophoneIsAskedForAndTheSpokenLineGetsItsScoreAndSummary() {
        val app = AppHost.prepareDevice()
        // Every clip opened by the framework MediaPlayer reports a duration of 1 000 ms and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        // The host's part: the device's microphone, which hears the learner speak.
        ShadowAudioRecord.setSource(Microphone())
        VideoActivityTest.logIn(app)
        val video = VideoActivityTest.openVideo(app, 1001) as VideoActivity
        video.onMenuSettings()
        AppHost.settle(app, 1_000)
        val settings = video.supportFragmentManager.fragments.filterIsInstance<VideoSettingsDialogFragment>().single().requireView()
        // Clicked only when it is off, because performClick toggles the switch.
        settings.findViewById<CompoundButton>(R.id.sc_show_speak_start_screen).apply { if (!isChecked) performClick() }
        settings.findViewById<View>(R.id.btn_video_settings_close).performClick()
        AppHost.settle(app, 500)

        video.findViewById<View>(R.id.btn_speak_mode).performClick()
        // The cast to FragmentActivity gives access to the fragment manager, used to check for the
        // selector and speak fragments.
        val wls = AppHost.launch(app, AppHost.settle(app, 3_000)!!) as FragmentActivity
        AppHost.settle(app, 2_000)
        assertTrue(wls.supportFragmentManager.fragments.any { it is LineSelectorFragment })
        // The selector lists three lines in all, with one selected to speak.
        assertTrue(AppHost.texts(wls.window.decorView).containsAll(listOf("Speak 1 line", "All lines: 3")))
        wls.findViewById<View>(R.id.btn_ls_start_speak).performClick()
        AppHost.settle(app, 3_000)
        assertTrue(wls.supportFragmentManager.fragments.any { it is SpeakModeFragment })
        // The video shows under the app's own Listen, Record and Skip, with no control bar of the player library's own.
        assertFalse(wls.findViewById<PlayerView>(R.id.rx_sm_player_view).isControllerFullyVisible)

        // Without the microphone permission the app explains and asks for it; the host grants it.
        wls.findViewById<View>(R.id.iv_speak).performClick()
        AppHost.settle(app, 1_000)
        val ask = AppHost.windows().last()
        assertTrue(AppHost.texts(ask).contains("Microphone access is needed to record your voice."))
        ask.findViewById<View>(android.R.id.button1).performClick()
        AppHost.settle(app, 300)
        val request = shadowOf(wls).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // Robolectric records the request but sends no answer. The test therefore grants the
        // permission on the shadow application and calls onRequestPermissionsResult itself, with
        // the request code and permissions that were asked for.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        wls.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        AppHost.settle(app, 500)

        // Record, then stop: the audio goes to the recognizer, and the line's result ends speak.
        wls.findViewById<View>(R.id.iv_speak).performClick()
        // The first tap starts recording and the second stops it; the 2 s of settling in between
        // let the recorder read from Microphone.
        AppHost.settle(app, 2_000)
        wls.findViewById<View>(R.id.iv_speak).performClick()
        // Waits up to 10 s for the recognizer's result and the SpeakSummaryActivity intent that
        // follows it; !! fails the test if none came.
        val end = AppHost.settle(app, 10_000)!!
        assertEquals(SpeakSummaryActivity::class.java.name, end.component?.className)

        // Every word heard: the line's 10 points, grade A+.
        val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
        val accountId = graph.provideAccountRepository().getActiveAccount().subscribeOn(Schedulers.io()).blockingGet().accountId
        val progress = graph.provideDialogProgressRepository().getDialogProgress(1001, accountId)
            .subscribeOn(Schedulers.io()).blockingFirst()
        // single throws unless there is exactly one progress entry for activity 10013 with exactly
        // one spoken line in it, and !! requires that line's entity.
        val spoken = progress.activityProgresses.single { it.activityProgress?.activityId == 10013L }.spokenLines.single().spokenLineEntity!!
        assertEquals(Triple(100101L, 10, "A+"), Triple(spoken.dialogLineId, spoken.linePoints, spoken.grade))

        val summary = AppHost.launch(app, end)
        val texts = AppHost.waitForText(app, summary, "Overall grade")
        assertTrue(texts.toString(), texts.containsAll(listOf("Good", "please?", "Overall grade: A+")))
    }

    @Test
    fun aLineKeptWithoutMaxPointsGradesTheSummaryByItsScore() {
        val app = AppHost.prepareDevice()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        VideoActivityTest.logIn(app, "bo@example.org")
        val video = VideoActivityTest.openVideo(app, 1001) as VideoActivity
        // A line spoken before, kept with its score and no max points, as progress synced from the server is.
        val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
        val accountId = graph.provideAccountRepository().getActiveAccount().subscribeOn(Schedulers.io()).blockingGet().accountId
        // With linePoints and maxPoints both 0, the summary's grade can only come from lineScore
        // 0.8, which the test expects to be B.
        val kept = SpeakResult(
            SpeakResult.SpeakResultMeta(xmlUrl = "", recognizerType = "0"),
            SpeakResult.SpeakResultRequest(sessionLineTimeKey = "", dialogLineId = 100101),
            audio = SpeakResult.SpeakResultAudio(audioUrl = ""),
            score = SpeakResult.SpeakResultScore(SpokenLineStatus.GOOD, linePoints = 0, maxPoints = 0, lineScore = 0.8)
        )
        // Stored under activity 10013 of dialog 1001 for the active account before speak mode
        // opens, so speak mode finds the line already spoken.
        graph.provideDialogProgressRepository().saveSpokenLine(accountId, 1001, 10013, kept).subscribeOn(Schedulers.io()).blockingAwait()

        video.findViewById<View>(R.id.btn_speak_mode).performClick()
        val wls = AppHost.launch(app, AppHost.settle(app, 3_000)!!) as FragmentActivity
        // No microphone source or permission is set up in this test; the line is skipped, not
        // recorded.
        AppHost.settle(app, 3_000)
        // Skipping the only line ends speak; the summary grades the line's 0.8.
        wls.findViewById<View>(R.id.iv_nav_forward).performClick()
        val end = AppHost.settle(app, 2_000)!!
        assertEquals(SpeakSummaryActivity::class.java.name, end.component?.className)
        val texts = AppHost.waitForText(app, AppHost.launch(app, end), "Overall grade")
        assertTrue(texts.toString(), texts.contains("Overall grade: B"))
    }

    /**
     * A microphone that hears someone speaking: bursts of 250 ms with pauses of 50 ms, at 44.1 kHz
     * and 16 bit, each read blocking for the time its audio lasts, as a device's does.
     */
    private class Microphone : ShadowAudioRecord.AudioRecordSource {
        private var sample = 0L

        /**
         * Writes 16-bit little-endian mono samples into the buffer. sample keeps counting across
         * calls, so the burst pattern runs on from one read to the next.
         */
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            for (i in 0 until sizeInBytes / 2) {
                // A 300 ms cycle is 44 100 × 300 / 1 000 = 13 230 samples, and the first 11 025 of
                // them (250 ms) are voiced. Sample 11 025 starts a 2 205-sample silence, and
                // sample 13 230 starts the next burst.
                val voiced = sample % (RATE * 300 / 1_000) < RATE * 250 / 1_000
                // Voiced samples follow a sine of amplitude 8 000, well inside the 16-bit range,
                // stepping 0.2 rad per sample, which is about 1 404 Hz at this rate.
                val s = if (voiced) (8_000 * sin(sample * 0.2)).toInt() else 0
                // The low byte is written first and the high byte second: s = 300 (0x012C) becomes
                // 0x2C, 0x01.
                audioData[offsetInBytes + 2 * i] = s.toByte()
                audioData[offsetInBytes + 2 * i + 1] = (s shr 8).toByte()
                sample++
            }
            // Sleeps for as long as the audio lasts: 4 096 bytes are 2 048 samples, and 2 048 000
            // / 44 100 gives 46 ms after integer division. It always reports the full requested
            // size as read.
            Thread.sleep(sizeInBytes / 2 * 1_000L / RATE)
            return sizeInBytes
        }

        companion object {
            const val RATE = 44_100
        }
    }

    companion object {
        /**
         * Set in startBackend and kept for every test in the class.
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
