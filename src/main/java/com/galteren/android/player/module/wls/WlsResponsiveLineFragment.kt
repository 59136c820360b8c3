/*
 * Lets fragment subclasses check whether the transcript and translation views have grown to fill
 * most of the fragment's height. The helper adds each view's measured height to its LinearLayout
 * top and bottom margins, then compares the total with the root view height minus an offset. It
 * logs every term. It reads measured heights, so it only gives a real answer after layout has run.
 */
package com.galteren.android.player.module.wls

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.LayoutRes

abstract class WlsResponsiveLineFragment(@LayoutRes contentLayoutId: Int) :
    BaseWlsFragment(contentLayoutId) {
    companion object {
        private const val TAG = "WlsResponsiveLineFragment"
    }

    /**
     * Checks whether the transcript and translation views, including their margins,
     * take up at least the fragment height minus the given offset.
     */
    protected fun isTranscriptAndTranslationOverflows(
        transcriptView: View?,
        translationView: View?,
        offset: Int = 200
    ): Boolean {
        // With no fragment view the height is 0, so the threshold becomes -offset and any
        // non-negative total returns true.
        val parentViewHeight = view?.height ?: 0
        // Margins only count when the layout params are LinearLayout.LayoutParams; any other
        // params or a null view add 0.
        val transcriptMarginTop = (transcriptView?.layoutParams as? LinearLayout.LayoutParams)?.topMargin ?: 0
        val transcriptMarginBottom = (transcriptView?.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin ?: 0
        val translationMarginTop = (translationView?.layoutParams as? LinearLayout.LayoutParams)?.topMargin ?: 0
        val translationMarginBottom = (translationView?.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin ?: 0

        val calcTextHeight =
            (transcriptView?.height ?: 0) + transcriptMarginTop + transcriptMarginBottom +
            (translationView?.height ?: 0) + translationMarginTop + translationMarginBottom
        val expectedOverAllTextHeights = parentViewHeight - offset

        Log.d(TAG, "fragmentId: $fragmentId, parentHeight: $parentViewHeight, expectedCoveredHeight: $expectedOverAllTextHeights, calcTextHeight: $calcTextHeight, " +
                "transcriptMarginTop: $transcriptMarginTop, transcriptMarginBottom: $transcriptMarginBottom. " +
                "translationMarginTop: $translationMarginTop, translationMarginBottom: $translationMarginBottom")

        // Example: parent 1000, offset 200 gives threshold 800; transcript 500+20+10 plus
        // translation 250+10+10 is 800, so the result is true.
        return calcTextHeight >= expectedOverAllTextHeights
    }
}
