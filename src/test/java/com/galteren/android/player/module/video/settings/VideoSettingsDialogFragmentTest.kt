/*
 * Checks that the video settings dialog keeps its pause-after-each-line and comprehension-quiz
 * switches across a close and a fresh open. The test logs in and opens video 1001. It flips both
 * switches from whatever state they start in, closes the dialog, then opens the same video and its
 * settings again and expects both switches inverted. The companion object starts a backend once
 * for the whole class and stops it after the last test.
 */
package com.galteren.android.player.module.video.settings

import android.widget.CompoundButton
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.video.VideoActivityTest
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
class VideoSettingsDialogFragmentTest {

    @Test
    fun pauseAfterEachLineAndTheQuizAreKept() {
        val app = AppHost.prepareDevice()
        VideoActivityTest.logIn(app)
        val video = VideoActivityTest.openVideo(app, 1001) as VideoActivity
        val first = openSettings(app, video)
        val pause = first.requireView().findViewById<CompoundButton>(R.id.sc_pause_after_each_line)
        val quiz = first.requireView().findViewById<CompoundButton>(R.id.sc_comprehension_quiz)
        // Both starting states are recorded so that the check holds whichever way each switch
        // begins: the test expects their negation, not a fixed value.
        val was = pause.isChecked to quiz.isChecked
        pause.performClick()
        quiz.performClick()
        first.requireView().findViewById<android.view.View>(R.id.btn_video_settings_close).performClick()
        AppHost.settle(app, 500)

        // A new VideoActivity for the same video is opened, so the states read here do not come
        // from the first dialog's views.
        val again = openSettings(app, VideoActivityTest.openVideo(app, 1001) as VideoActivity).requireView()
        assertEquals(!was.first, again.findViewById<CompoundButton>(R.id.sc_pause_after_each_line).isChecked)
        assertEquals(!was.second, again.findViewById<CompoundButton>(R.id.sc_comprehension_quiz).isChecked)
    }

    private fun openSettings(app: android.app.Application, video: VideoActivity): VideoSettingsDialogFragment {
        video.onMenuSettings()
        AppHost.settle(app, 1_000)
        // single() fails the test if no settings dialog is attached, or if more than one is.
        return video.supportFragmentManager.fragments.filterIsInstance<VideoSettingsDialogFragment>().single()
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
