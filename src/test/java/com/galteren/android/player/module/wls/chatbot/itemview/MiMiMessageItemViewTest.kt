package com.galteren.android.player.module.wls.chatbot.itemview

import android.app.Activity
import android.os.Looper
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
}
