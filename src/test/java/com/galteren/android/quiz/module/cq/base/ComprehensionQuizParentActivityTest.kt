/*
 * Drives the comprehension quiz end to end under Robolectric, against a backend started once for
 * the class. A logged-in student syncs classes in the web app container, watches video 1001 in
 * watch mode, takes the quiz its end screen offers, answers one question wrong and one right, and
 * is shown the score. Each next screen is the activity AppHost.settle returns after waiting,
 * launched in turn, and views are looked up by id or by their text.
 */
package com.galteren.android.quiz.module.cq.base

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galteren.android.app.constants.TwaDeepLinkParam
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.app.presentation.twa.TwaContainerActivity
import com.galteren.android.app.utils.PwaUriUtil
import com.galteren.android.core.lib.presentation.view.choice.MultipleChoiceView
import com.galteren.android.player.module.video.VideoActivityTest
import com.galteren.android.quiz.module.R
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
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class ComprehensionQuizParentActivityTest {

    @Test
    fun aStudentOfAClassWithTheQuizTakesItAfterWatchingAndGetsScoreAndXp() {
        val app = AppHost.prepareDevice()
        // The host's part: the device's media player (the word audio), as in watch mode.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        // Cara's class (stand-in data) has the quiz on; the web app's container syncs her classes.
        VideoActivityTest.logIn(app, "cara@example.org")
        AppHost.launch(app, TwaContainerActivity.createIntent(app, TwaDeepLinkParam(PwaUriUtil.getPwaBaseUrl(app))))
        AppHost.settle(app, 3_000)

        val video = VideoActivityTest.openVideo(app, 1001)
        video.findViewById<View>(com.galteren.android.player.module.R.id.btn_watch_mode).performClick()
        // settle returns the activity to launch next, and !! fails the test at the step where none
        // appears.
        AppHost.launch(app, AppHost.settle(app, 3_000)!!)
        val end = AppHost.launch(app, AppHost.settle(app, 6_000)!!)
        // The end of the watch offers the quiz.
        var ready: View? = null
        // Polls for the ready button up to 40 times, 250 ms apart, about 10 s in all; if it never
        // appears, ready stays null and the click below fails.
        for (i in 0 until 40) {
            ready = end.findViewById(com.galteren.android.player.module.R.id.btn_wcq_ready)
            if (ready != null) break
            AppHost.settle(app, 250)
        }
        ready!!.performClick()
        val quiz = AppHost.launch(app, AppHost.settle(app, 3_000)!!)
        AppHost.waitForText(app, quiz, "What does Anna order?")

        val wrong = button(quiz, "A tea")
        wrong.performClick()
        val choices = quiz.findViewById<MultipleChoiceView>(R.id.mc_comp_quiz)
        // The tapped wrong answer's background must be a plain color equal to the choice view's
        // incorrectColor.
        assertEquals(choices.incorrectColor, (wrong.background as ColorDrawable).color)
        AppHost.waitForText(app, quiz, "What does Anna want in her drink?")
        button(quiz, "Milk and sugar").performClick()
        val result = AppHost.waitForText(app, quiz, "You answered")
        // On failure the message lists all the text found.
        assertTrue(result.toString(), result.containsAll(listOf("You answered 1 of 2 correctly.", "10", "Check your errors")))
    }

    private fun button(activity: android.app.Activity, text: String): View =
        find(activity.window.decorView) { it is TextView && it.text.toString() == text }!!

    /**
     * Searches depth first, parent before children, so the first match in tree order wins when a
     * text appears twice.
     */
    private fun find(v: View, pred: (View) -> Boolean): View? {
        if (pred(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), pred)?.let { return it }
        return null
    }

    companion object {
        /**
         * Shared by all tests: started before the first and stopped after the last; null until
         * startBackend sets it.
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

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }
}
