/*
 * Runs talking text views on Robolectric's shadow media player: a TalkingTextView removed and
 * re-added while talking, and a TalkingPhonemeTextView given either a phoneme with no sound or no
 * word at all. The media info provider gives every clip a fixed duration. Idling the main looper
 * then advances time past it, so completion callbacks fire within the test.
 */
package com.galteren.android.core.lib.presentation.view.text

import android.app.Activity
import android.media.MediaPlayer
import android.os.Looper
import android.widget.FrameLayout
import com.galteren.android.core.lib.presentation.view.phoneme.TalkingPhonemeTextView
import com.galteren.android.player.module.wls.word.adapter.WordDetailPhonemeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TalkingTextViewTest {

    @Test
    fun aViewTakenOffTheScreenReleasesItsPlayerAndPlaysAgainWhenBack() {
        // The host's part: the device's media player plays the word's audio (a clip of one second).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        val players = mutableListOf<MediaPlayer>()
        // Records every player the views create, so players.last() is the newest one.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = FrameLayout(activity).also { activity.setContentView(it) }
        val word = TalkingTextView(activity).apply { soundUrl = "https://example.org/media/morning.m4a" }
        screen.addView(word)
        word.talk()
        shadowOf(Looper.getMainLooper()).idle()

        screen.removeView(word)
        // Removing the view from the screen must have released the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.last()).state)

        screen.addView(word)
        word.talk()
        shadowOf(Looper.getMainLooper()).idle()
        // After the view is re-added and talks again, the latest player must be playing.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.last()).state)
    }

    @Test
    fun talkingAWordWithAPhonemeThatHasNoSoundSkipsItAndFinishes() {
        // Each phoneme clip lasts 300 ms, and the 3 seconds idled below cover the whole word.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The doubled space leaves an empty phoneme, which has no sound.
        val phonemes = TalkingPhonemeTextView(activity).apply {
            setAdapter(WordDetailPhonemeAdapter("HH  AH", mutableListOf()))
        }
        activity.setContentView(phonemes)
        var finished = false
        phonemes.talk { finished = true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(finished)
    }

    @Test
    fun talkingBeforeAWordIsSetFinishesWithNothingToSay() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val phonemes = TalkingPhonemeTextView(activity).also { activity.setContentView(it) }
        var finished = false
        phonemes.talk { finished = true }
        // A view with no adapter must call its finish callback within one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(finished)
    }
}
