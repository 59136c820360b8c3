/*
 * Receives position polls and the first-ready notice from BasicQuizExoPlayerView.
 */
package com.galteren.android.quiz.module.video

interface PlayerListener {
    fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long)
    fun onVideoReady()
}
