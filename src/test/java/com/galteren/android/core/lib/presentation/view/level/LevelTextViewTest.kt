/*
 * Builds a LevelTextView from an attribute set with level 3 and checks that its text color equals
 * LevelUtil's color for that level. The check runs right after construction, so the color must be
 * applied while the attribute is read.
 */
package com.galteren.android.core.lib.presentation.view.level

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.galteren.android.core.lib.R
import com.galteren.android.core.lib.presentation.view.utils.LevelUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LevelTextViewTest {

    @Test
    fun aLevelFromTheLayoutShowsTheLevelColor() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val view = LevelTextView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.level, "3").build())

        assertEquals(LevelUtil.getLevelColor(context, 3), view.currentTextColor)
    }
}
