/*
 * Checks that setting level on a LevelView2 that is already attached and laid out in a 100 by 100
 * px window updates the number shown in its first child. The main looper is idled after attaching
 * and again after the set, so work posted by either step runs before the check.
 */
package com.galteren.android.core.lib.presentation.view.level

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LevelView2Test {

    @Test
    fun aLevelSetOnAShownViewShowsItsNumber() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LevelView2(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(100, 100))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        view.level = 5
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals("5", (view.getChildAt(0) as TextView).text.toString())
    }
}
