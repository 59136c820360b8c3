package com.galteren.android.player.module.wls.learn

import android.app.Activity
import android.app.Application
import android.inputmethodservice.KeyboardView
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.core.lib.presentation.view.keyboard.KeyboardUtils
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.video.VideoActivityTest
import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment
import com.galteren.android.player.module.wls.learnend.LearnEndActivity
import com.galteren.android.root.injection.base.EcBaseApplication
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class LearnModeFragmentTest {

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }

    @Test
    fun typedAnswersWrongAndRightEndWithTheWordsLearnedAndTheirXp() {
        val app = openLearn("ann@example.org") { settings ->
            settings.findViewById<CompoundButton>(R.id.sc_show_learn_start_screen).apply { if (!isChecked) performClick() }
        }
        // The word selector offers the line's featured words, both selected.
        val selector = AppHost.texts(app.second.window.decorView)
        assertTrue(selector.toString(), selector.containsAll(listOf("Learn 2 words", "morning", "coffee")))
        app.second.findViewById<View>(R.id.btn_ws_start_learning).performClick()
        AppHost.settle(app.first, 2_000)
        val wls = app.second as FragmentActivity
        assertTrue(wls.supportFragmentManager.fragments.any { it is LearnModeFragment })
        // The video shows under the app's own Play and Next, with no control bar of the player library's own.
        assertFalse(wls.findViewById<PlayerView>(R.id.rx_lm_player_view).isControllerFullyVisible)
        val texts = AppHost.texts(wls.window.decorView)
        assertEquals(listOf("Good", "can", "I", "have", "a", "please?", "Slow"), texts.subList(texts.indexOf("Good"), texts.size))
        // Slow on this first line plays the dialog's slow clip from the line's start in it.
        wls.findViewById<View>(R.id.iv_lm_kv_slow_speak).performClick()
        val fragment = wls.supportFragmentManager.fragments.filterIsInstance<LearnModeFragment>().single()
        val slow = ReflectionHelpers.getField<ExoPlayer>(ReflectionHelpers.getField<Lazy<Any>>(fragment, "slowSpeakPlayer\$delegate").value, "audioPlayer")
        assertEquals(server!!.url() + "/media/clip.m4a", slow.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(slow.playWhenReady)
        assertEquals(100L, slow.currentPosition)

        // "morning": a wrong letter, then Check; the word's detail shows its meaning. Skip.
        type(wls, "G")
        press(wls, KeyboardUtils.RETURN_KEY_CODE)
        AppHost.settle(app.first, 1_000)
        assertTrue(AppHost.texts(wls.window.decorView).contains("the early part of the day"))
        wls.findViewById<View>(R.id.tv_learn_mode_skip_incorrect).performClick()
        AppHost.settle(app.first, 1_000)
        // "coffee" typed right; its tooltip's continue leads to the end of learn.
        type(wls, "COFFEE")
        AppHost.settle(app.first, 1_000)
        AppHost.windows().last().findViewById<View>(R.id.tv_correct_tooltip_continue).performClick()
        val end = AppHost.settle(app.first, 3_000)!!
        assertEquals(LearnEndActivity::class.java.name, end.component?.className)
        val learnEnd = AppHost.launch(app.first, end)
        val endTexts = AppHost.waitForText(app.first, learnEnd, "points")
        assertTrue(endTexts.toString(), endTexts.containsAll(listOf("morning", "coffee", "You got 1 of 2 words and earned 5 points.")))
    }

    @Test
    fun multipleChoiceAnswersWrongAndRight() {
        val app = openLearn("ben@example.org") { settings ->
            // The second segment of the learn settings is multiple choice.
            settings.findViewById<ViewGroup>(R.id.sv_learn_mode_settings).getChildAt(1).performClick()
        }
        val wls = app.second
        // "morning": a meaning of another word. Skip.
        choose(app.first, wls) { it != "the early part of the day" }
        AppHost.settle(app.first, 1_000)
        wls.findViewById<View>(R.id.tv_learn_mode_skip_incorrect).performClick()
        // "coffee": its own meaning, which ends the line and so the learn.
        choose(app.first, wls) { it == "a hot drink made from roasted beans" }
        val end = AppHost.settle(app.first, 3_000)!!
        assertEquals(LearnEndActivity::class.java.name, end.component?.className)
        val endTexts = AppHost.waitForText(app.first, AppHost.launch(app.first, end), "points")
        assertTrue(endTexts.toString(), endTexts.contains("You got 1 of 2 words and earned 5 points."))
    }

    @Test
    fun aSelectionThatCannotBeSavedSaysSoAndStaysOnTheWordSelector() {
        val app = openLearn("cal@example.org") { settings ->
            settings.findViewById<CompoundButton>(R.id.sc_show_learn_start_screen).apply { if (!isChecked) performClick() }
        }
        // The connection drops before Learn is tapped, so the selection can't be saved.
        server!!.stop()
        try {
            app.second.findViewById<View>(R.id.btn_ws_start_learning).performClick()
            AppHost.settle(app.first, 2_000)
            assertEquals(app.first.getString(R.string.whoops_there_was_a_problem), ShadowToast.getTextOfLatestToast())
            assertFalse((app.second as FragmentActivity).supportFragmentManager.fragments.any { it is LearnModeFragment })
        } finally {
            server = AppHost.startBackend()
        }
    }

    @Test
    fun aWordSelectorThatCannotLoadItsWordsSaysSo() {
        val app = openLearn("dan@example.org") { settings ->
            settings.findViewById<CompoundButton>(R.id.sc_show_learn_start_screen).apply { if (!isChecked) performClick() }
            // The connection drops before learn opens, so the word selector can't load its words.
            server!!.stop()
        }
        try {
            assertEquals(app.first.getString(R.string.whoops_there_was_a_problem), ShadowToast.getTextOfLatestToast())
        } finally {
            server = AppHost.startBackend()
        }
    }

    /** Registers and logs in a learner of its own, opens the video, sets its settings and starts learn. */
    private fun openLearn(email: String, setting: (View) -> Unit): Pair<Application, Activity> {
        val app = AppHost.prepareDevice()
        // The host's part: the device's media player plays a word's audio (a clip of one second).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        val graph = EcBaseApplication.coreComponent(app).mainSubComponentBuilder().build()
        graph.provideRegistrationRepository().register("Ann Lee", email, "s3cret pass", "es", "en")
            .subscribeOn(Schedulers.io()).blockingAwait()
        graph.provideLoginRepository().login(email, "s3cret pass").subscribeOn(Schedulers.io()).blockingFirst()
        val video = VideoActivityTest.openVideo(app, 1001) as VideoActivity
        video.onMenuSettings()
        AppHost.settle(app, 1_000)
        val settings = video.supportFragmentManager.fragments.filterIsInstance<VideoSettingsDialogFragment>().single().requireView()
        setting(settings)
        settings.findViewById<View>(R.id.btn_video_settings_close).performClick()
        AppHost.settle(app, 500)
        video.findViewById<View>(R.id.btn_learn_mode).performClick()
        val wls = AppHost.launch(app, AppHost.settle(app, 3_000)!!)
        AppHost.settle(app, 2_000)
        return app to wls
    }

    /** Taps the first choice that [which] accepts, once the app offers one (up to 5 s). */
    private fun choose(app: Application, activity: Activity, which: (String) -> Boolean) {
        val choices = activity.findViewById<ViewGroup>(R.id.mc_learn_mode)
        var texts = emptyList<TextView>()
        repeat(20) {
            texts = (0 until choices.childCount).map { choices.getChildAt(it) as TextView }
            texts.firstOrNull { which(it.text.toString()) }?.let {
                // Each choice is a meaning of its own.
                assertEquals(texts.map { t -> t.text }.distinct(), texts.map { t -> t.text })
                it.performClick(); return
            }
            AppHost.settle(app, 250)
        }
        throw AssertionError("no such choice in " + texts.map { it.text })
    }

    private fun type(activity: Activity, word: String) = word.forEach { press(activity, KeyEvent.KEYCODE_A + (it - 'A')) }

    /** Taps the key of the learn keyboard, as a finger does. */
    @Suppress("DEPRECATION")
    private fun press(activity: Activity, code: Int) {
        val keyboard = activity.findViewById<KeyboardView>(R.id.lm_tk_keyboard)
        val key = keyboard.keyboard.keys.single { it.codes[0] == code }
        val x = (key.x + key.width / 2).toFloat()
        val y = (key.y + key.height / 2).toFloat()
        val time = SystemClock.uptimeMillis()
        keyboard.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        keyboard.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
