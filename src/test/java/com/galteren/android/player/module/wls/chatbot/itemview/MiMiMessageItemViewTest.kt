package com.galteren.android.player.module.wls.chatbot.itemview

import android.app.Activity
import android.os.Looper
import android.view.View
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiMiMessageItemViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aMessageWithoutAudioAsksForItHalfASecondLaterWithoutHoldingTheScreen() {
        val view = MiMiMessageItemView(activity).also { activity.setContentView(it) }
        var asked = 0
        view.setAudioPlayerListener { asked++ }
        view.showSender(true)

        view.setAutoPlay(true)
        val askedAtOnce = asked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals(listOf(0, 1), listOf(askedAtOnce, asked))
    }

    @Test
    fun theSharedPlayerHoldsOneListenerOfAMessageOnScreenAndNoneOnceItLeaves() {
        val listeners = mutableListOf<(String, Boolean) -> Unit>()
        val player = object : AudioPlayer {
            override fun addPlayerStatusChangeListener(listener: (String, Boolean) -> Unit) { listeners += listener }
            override fun removePlayerStatusChangeListener(listener: (String, Boolean) -> Unit) { listeners -= listener }
            override fun loadAudioUrl(url: String) {}
            override fun destroy() {}
            override fun prepare(listener: (() -> Unit)?) {}
            override fun play(startTime: Long, endTime: Long, onFinish: (() -> Unit)?) {}
            override fun playUntilEnd(startTime: Long) {}
            override fun stop() {}
            override fun pause() {}
            override fun reset() {}
            override fun isPlaying() = false
            override fun isPlayerReady() = false
        }
        val view = MiMiMessageItemView(activity)
        // The list binds the same view again and again as it scrolls.
        repeat(3) { view.setAudioPlayer(player) }
        activity.setContentView(view)
        val onScreen = listeners.size
        activity.setContentView(View(activity))

        assertEquals(listOf(1, 0), listOf(onScreen, listeners.size))
    }
}
