/*
 * Drives the role-play chat's settings sheet end to end against a StandInServer backend: picking a
 * voice, a speed and a translation language, and picking a language after the screen is recreated.
 * A helper registers and logs in through the app's repositories. The tests then open
 * ConversationsActivity, wait for its opening line, and open the settings from the interaction
 * view. Fragments are found by walking every fragment manager and its child managers, and views by
 * walking the view tree, because the sheet and its language selector are nested fragments. The
 * backend lives for the whole class while app data is cleared after each test.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.galteren.android.app.presentation.AppHost
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.chat.PlaybackSpeedSliderView
import com.galteren.android.player.module.wls.chatbot.ConversationsActivity
import com.galteren.android.root.injection.base.RootInjection
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StandInServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class DiscussionQuestionChatSettingFragmentTest {

    /**
     * Registers and logs in through the app's own repositories, against the stand-in. A teacher:
     * a student has chat translation only through a class that allows it.
     */
    private fun loggedIn(email: String = EMAIL): Application {
        val app = AppHost.prepareDevice()
        val graph = RootInjection.playerMainSubComponent(app)
        // Both calls block on the io scheduler, so the account exists and is logged in before the
        // caller launches anything.
        graph.provideRegistrationRepository().register("Ana", email, PASSWORD, "en", "en", isTeacher = true)
            .subscribeOn(Schedulers.io()).blockingAwait()
        graph.provideLoginRepository().login(email, PASSWORD).subscribeOn(Schedulers.io()).blockingFirst()
        return app
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun views(view: View, match: (View) -> Boolean): List<View> =
        (if (match(view)) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), match) } } ?: emptyList())

    /** Opens the chat's settings from its interaction view. */
    private fun settings(app: Application, activity: Activity): DiscussionQuestionChatSettingFragment {
        // Only a shown settings control is clicked; where several shown views share the id, the
        // last one is taken.
        views(activity.window.decorView) { it.id == R.id.defaultControlSettings && it.isShown }.last().performClick()
        AppHost.settle(app, 1_000)
        // The sheet may be nested, so every manager is searched and the last instance found is
        // returned.
        return fragments((activity as FragmentActivity).supportFragmentManager)
            .filterIsInstance<DiscussionQuestionChatSettingFragment>().last()
    }

    /** A finger on the middle of the check box's word, where it is drawn in its window. */
    private fun tapWord(app: Application, box: CheckBox) {
        // The position is taken in window coordinates because the touch is dispatched to the root
        // view.
        val at = IntArray(2).also { box.getLocationInWindow(it) }
        // The word's middle lies past the compound padding plus half the text width. For example,
        // a box at x 40 with 32 px of padding and an 80 px word gives x 112.
        val x = at[0] + box.compoundPaddingLeft + box.paint.measureText(box.text.toString()) / 2
        val y = at[1] + box.height / 2f
        val time = SystemClock.uptimeMillis()
        // A finger down and up, 50 ms apart, sent through the root view so hit testing picks the
        // target, rather than a direct performClick.
        box.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        box.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppHost.settle(app, 300)
    }

    @Test
    fun theVoiceTheSpeedAndTheTranslationLanguagePickedAreKept() {
        val app = loggedIn()
        val activity = AppHost.launch(app, ConversationsActivity.createIntent(app, ROLE_PLAY_ID))
        AppHost.waitForText(app, activity, "What can I get for you?")

        val first = settings(app, activity)
        // The voice is chosen by a tap on its word rather than on its box.
        tapWord(app, first.requireView().findViewById(R.id.cb_american_female))
        // Exactly one accent box, the chosen one, is checked.
        assertEquals(listOf(R.id.cb_american_female), views(first.requireView().findViewById(R.id.ll_accent_options)) { it is CheckBox && it.isChecked }.map { it.id })
        first.requireView().findViewById<View>(R.id.tvSpeed125).performClick()
        first.requireView().findViewById<View>(R.id.tv_translation_language).performClick()
        AppHost.settle(app, 1_000)
        val selector = fragments(first.childFragmentManager).filterIsInstance<ChatLanguageSelectorFragment>().single()
        var japanese: View? = views(selector.requireView()) { it is TextView && it.text.toString() == "Japanese" }.first()
        // Climbs from the label to the nearest ancestor that holds a click listener, which is the
        // row that reacts to the click.
        while (japanese != null && !japanese.hasOnClickListeners()) japanese = japanese.parent as? View
        japanese!!.performClick()
        AppHost.settle(app, 1_000)
        // Closing and reopening the sheet checks that the choices were kept, not only shown.
        first.dismiss()
        AppHost.settle(app, 1_000)

        val again = settings(app, activity).requireView()
        assertTrue(again.findViewById<CheckBox>(R.id.cb_american_female).isChecked)
        assertEquals(1.25f, again.findViewById<PlaybackSpeedSliderView>(R.id.playbackSpeedSlider).getSpeed())
        // The chosen language reads back as its short code.
        assertEquals("JA", again.findViewById<TextView>(R.id.tv_translation_language).text.toString())
    }

    @Test
    fun theTranslationLanguageCanStillBePickedAfterTheScreenTurns() {
        // A separate email, because EMAIL may already be registered by the other test on the same
        // backend.
        val app = loggedIn("ana.turned@example.com")
        val screen = Robolectric.buildActivity(ConversationsActivity::class.java, ConversationsActivity.createIntent(app, ROLE_PLAY_ID)).setup()
        AppHost.waitForText(app, screen.get(), "What can I get for you?")
        settings(app, screen.get()).requireView().findViewById<View>(R.id.tv_translation_language).performClick()
        AppHost.settle(app, 1_000)

        // Recreating the activity rebuilds the sheet and its open selector, so both are looked up
        // again.
        screen.recreate()
        AppHost.settle(app, 1_000)
        val restored = fragments(screen.get().supportFragmentManager).filterIsInstance<DiscussionQuestionChatSettingFragment>().last()
        val selector = fragments(restored.childFragmentManager).filterIsInstance<ChatLanguageSelectorFragment>().single()
        var japanese: View? = views(selector.requireView()) { it is TextView && it.text.toString() == "Japanese" }.first()
        while (japanese != null && !japanese.hasOnClickListeners()) japanese = japanese.parent as? View
        japanese!!.performClick()
        AppHost.settle(app, 1_000)

        // The pick must reach the restored sheet, not the instance from before recreation.
        assertEquals("JA", restored.requireView().findViewById<TextView>(R.id.tv_translation_language).text.toString())
    }

    @After
    fun clearAppData() {
        AppHost.clearAppData()
    }

    companion object {
        /**
         * The role play passed to createIntent, whose conversation opens with the line the tests
         * wait for.
         */
        private const val ROLE_PLAY_ID = 501L
        private const val EMAIL = "ana.settings@example.com"
        private const val PASSWORD = "secret1"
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
