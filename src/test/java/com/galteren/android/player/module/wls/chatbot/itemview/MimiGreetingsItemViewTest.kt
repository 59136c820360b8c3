/*
 * Checks that MimiGreetingsItemView's bubble background draws its pointer only when it is marked
 * as the last chat. For each case the background is bounded to 300 by 100 px and drawn into a
 * Canvas over a real bitmap. Any drawPath call counts as the pointer, so nothing else in the
 * background may draw a path.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.galteren.android.player.module.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MimiGreetingsItemViewTest {

    @Test
    fun onlyTheLastGreetingDrawsTheBubblePointer() {
        val view = MimiGreetingsItemView(ApplicationProvider.getApplicationContext())
        val pointerDrawn = listOf(true, false).map { lastChat ->
            view.setIsLastChat(lastChat)
            var pointer = false
            view.findViewById<View>(R.id.fl_bubble).background.apply { setBounds(0, 0, 300, 100) }
                .draw(object : Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)) {
                    override fun drawPath(path: Path, paint: Paint) { pointer = true }
                })
            pointer
        }

        assertEquals(listOf(true, false), pointerDrawn)
    }
}
