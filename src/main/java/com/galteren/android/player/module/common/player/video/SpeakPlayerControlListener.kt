/*
 * Declares callbacks for slow play, recording, comparing and skipping actions.
 */
package com.galteren.android.player.module.common.player.video

interface SpeakPlayerControlListener {
    fun onPlaySlow()
    fun onRecordClick()
    fun onCompareClick()
    fun onSkipClick()
}
