/*
 * Page listener that adds user-drag reporting and a past-the-last-page signal.
 */
package com.galteren.android.player.module.common.viewpager

import androidx.viewpager.widget.ViewPager

interface TranscriptOnPageListener : ViewPager.OnPageChangeListener {
    fun onUserPageScroll(userControl: Boolean)
    fun onTranscriptEnd()
}
