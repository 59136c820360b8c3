/*
 * Checks MiMiMessageItemView's audio and translation wiring: delayed auto-play requests, how many
 * listeners it keeps on a shared AudioPlayer, tap to play then tap to pause, and translation taps
 * on a rebound bubble. The player object records loaded urls and pauses, and reports each loaded
 * url as playing to every registered listener at once. JUnit builds a new instance per test, so
 * each test gets a fresh activity, listener list and counters.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.app.Activity
import android.os.Looper
import android.view.View
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class MiMiMessageItemViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The shared player: it plays each url it is given at once and reports so to its listeners. */
    private val listeners = mutableListOf<(String, Boolean) -> Unit>()
    private val played = mutableListOf<String>()
    private var pauses = 0
    private val player = object : AudioPlayer {
        override fun addPlayerStatusChangeListener(listener: (String, Boolean) -> Unit) { listeners += listener }
        override fun removePlayerStatusChangeListener(listener: (String, Boolean) -> Unit) { listeners -= listener }
        // Listeners are called over a copy, so one that removes itself during the call does not
        // disturb the loop.
        override fun loadAudioUrl(url: String) { played += url; listeners.toList().forEach { it(url, true) } }
        override fun destroy() {}
        override fun prepare(listener: (() -> Unit)?) {}
        override fun play(startTime: Long, endTime: Long, onFinish: (() -> Unit)?) {}
        override fun playUntilEnd(startTime: Long) {}
        override fun stop() {}
        override fun pause() { pauses++ }
        override fun reset() {}
        override fun isPlaying() = false
        override fun isPlayerReady() = false
    }

    @Test
    fun aMessageWithoutAudioAsksForItHalfASecondLaterWithoutHoldingTheScreen() {
        val view = MiMiMessageItemView(activity).also { activity.setContentView(it) }
        var asked = 0
        view.setAudioPlayerListener { asked++ }
        view.showSender(true)

        view.setAutoPlay(true)
        // Read before any looper time passes, so a request made inside setAutoPlay would show up
        // here.
        val askedAtOnce = asked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // None at once and one after 500 ms: the request is posted, not run inline.
        assertEquals(listOf(0, 1), listOf(askedAtOnce, asked))
    }

    @Test
    fun theSharedPlayerHoldsOneListenerOfAMessageOnScreenAndNoneOnceItLeaves() {
        val view = MiMiMessageItemView(activity)
        // The list binds the same view again and again as it scrolls.
        repeat(3) { view.setAudioPlayer(player) }
        activity.setContentView(view)
        // Binding three times must still leave exactly one listener once the view is attached, and
        // replacing the content to detach the view must remove it.
        val onScreen = listeners.size
        activity.setContentView(View(activity))

        assertEquals(listOf(1, 0), listOf(onScreen, listeners.size))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the tap tells the play and stop icons apart by their pixels
    fun aTapOnAMessageWhoseAudioTheListenerSuppliedPausesIt() {
        val view = MiMiMessageItemView(activity)
        view.setAudioPlayer(player)
        view.showSender(true)
        // The listener answers at once with a url, which the player object loads and reports as
        // playing.
        view.setAudioPlayerListener { callback -> callback("https://example.org/mimi.mp3") }
        activity.setContentView(view)
        val sender = view.findViewById<View>(R.id.ll_mimi)

        sender.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The second tap finds the message playing and pauses it instead of loading again.
        sender.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // One load and one pause in total.
        assertEquals(listOf(1, 1), listOf(played.size, pauses))
    }

    @Test
    fun aRecycledBubbleOfAnUntranslatedMessageTranslatesOnTap() {
        val view = MiMiMessageItemView(activity).also { activity.setContentView(it) }
        var asked = 0
        view.setTranslateListener { asked++ }
        val translate = view.findViewById<View>(R.id.btn_google_translate)

        view.setTranslation(TranslationData(true, ""))
        // A tap as a finger makes it: a disabled button takes none.
        shadowOf(translate).checkedPerformClick()
        // The list binds the same bubble to another message that has no translation yet.
        view.setTranslation(TranslationData(true, ""))
        // checkedPerformClick fails the test if the button is not enabled and shown, so both taps
        // count only if rebinding leaves it tappable.
        shadowOf(translate).checkedPerformClick()

        // Each of the two taps must reach the listener.
        assertEquals(2, asked)
    }
}
