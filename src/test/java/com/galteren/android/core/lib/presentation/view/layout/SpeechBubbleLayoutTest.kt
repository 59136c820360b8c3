/*
 * Lays out a SpeechBubbleLayout wrapping padded text far wider than a 360 dp screen, then checks
 * that the text wraps inside the bubble and that the layout settles. Native graphics make text
 * measurement real, and at mdpi one dp is one pixel, so the screen is 360 px wide.
 */
package com.galteren.android.core.lib.presentation.view.layout

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class SpeechBubbleLayoutTest {

    @Test
    fun aMessageWiderThanTheScreenWrapsInsideTheBubbleAndTheLayoutSettles() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Twenty repeats of a 35-character sentence give 700 characters, which cannot fit on one
        // 360 px line.
        val message = TextView(activity).apply { text = "A long message in a speech bubble. ".repeat(20) }
        val content = LinearLayout(activity).apply { setPadding(16, 16, 16, 16); addView(message, WRAP_CONTENT, WRAP_CONTENT) }
        val bubble = SpeechBubbleLayout(activity).apply { addView(content, WRAP_CONTENT, WRAP_CONTENT) }
        activity.setContentView(FrameLayout(activity).apply { addView(bubble, WRAP_CONTENT, WRAP_CONTENT) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(content.width <= bubble.width)
        assertTrue(message.right <= content.width - content.paddingRight)
        assertTrue(message.lineCount > 1)
        // If no layout is still requested after a second of main-looper time, measuring did not
        // keep asking for another pass.
        assertFalse(content.isLayoutRequested)
    }
}
